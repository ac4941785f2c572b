/*
 * Maps a tree-columns component onto triples in an RDF model. Each bean property is read and
 * written as values of one fixed predicate constant from R2bHelper, through helpers inherited from
 * AbstractRdfBean. Literal properties (strings, booleans, ints) are stored with an explicit XSD
 * datatype and turned back into Java values through getDtMappings(). Object properties store
 * references to other beans, which are resolved through getSpace() only when they are checked.
 * Each property follows one pattern of set, add, remove, get, getOne, has, a validity test and an
 * invalidity-reason list, and isValid and getValidity combine the last two across all properties.
 */
package com.fenterix.ui.zul.beans.components;

import static com.fenterix.ui.zul.beans.helper.R2bHelper.*;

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
 * The class declares no instance fields. Every accessor goes to getModel() on each call, so a
 * result reflects whatever triples the model holds at that moment, and nothing is cached here
 * between calls.
 */
public class TreeColsImpl extends AbstractRdfBean implements TreeCols {

    
    /**
     * Type URIs the bean answers to through getAssociatedTypes. The set is built once and shared
     * by all instances. It is wrapped as unmodifiable, so a caller that tries to add or remove
     * through the returned reference gets UnsupportedOperationException instead of changing the
     * set for every bean. The backing HashSet drops duplicates and keeps no order, so the listing
     * order here has no meaning.
     */
    private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(
        R2bHelper.C_CZC_TREE_COLS,
        R2bHelper.C_AZC_SIZABLE_COMPONENT,
        R2bHelper.C_CZE_CTRL_KEYS_LISTENER,
        R2bHelper.C_AZC_TOOLTIP_TEXT_COMPONENT,
        R2bHelper.C_AZC_ABSTRACT_COMPONENT,
        R2bHelper.C_CZE_OK_CANCEL_LISTENER,
        R2bHelper.C_CZC_TREE_DESCENDANT,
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
        R2bHelper.C_CZE_DROP_LISTENER,
        R2bHelper.C_CZE_RIGHT_CLICK_L_ISTENER,
        R2bHelper.C_COMMONS_HAS_DESCRIPTION,
        R2bHelper.C_AZC_HTML_BASED_COMPONENT)));
    
    
    /**
     * The one type returned by getOneAssociatedType. It is also a member of ASSOCIATED_TYPES, so
     * the two accessors agree about the tree-columns type.
     */
    private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_TREE_COLS;
    
    
    /**
     * Builds a bean for a given identity element in the given space; both arguments go to the base
     * constructor unchanged.
     */
    public TreeColsImpl(RdfBeanSpace pBeanSpace, Element pIdentity)
    {
      super(pBeanSpace, pIdentity);
    }
    
    
    /**
     * Builds a bean from the space alone and leaves the handling of identity to the base
     * constructor.
     */
    public TreeColsImpl(RdfBeanSpace pBeanSpace)
    {
      super(pBeanSpace);
    }
    
    
    /**
     * Returns the shared unmodifiable set itself rather than a copy, so every call on every
     * instance yields the same object.
     */
    public Set<URIRef> getAssociatedTypes()
    {
      return ASSOCIATED_TYPES;
    }


    /**
     * Returns only the tree-columns type constant, for callers that need a single type rather than
     * the whole set.
     */
    public URIRef getOneAssociatedType()
    {
      return ONE_ASSOCIATED_TYPE;
    }


    /**
     * Replaces the style values with one string. The only difference from addStyle is the
     * removeTriples call that comes first. Calling addStyle twice keeps both strings, while
     * calling setStyle twice keeps only the last one written.
     */
    @Override
    public void setStyle(final String pStyle)
    {
      // Clearing must come before the add. If the order were reversed, the removal for the
      // predicate would also take out the value just written.
      removeTriples(P_AZC_STYLE);
      
      // The string is stored as a literal tagged XSD.STRING, which is the datatype that
      // isStyleValid later requires.
      getModel().add(newTriple(P_AZC_STYLE, pStyle, XSD.STRING));
    }

    
    /**
     * Replaces all style values with the members of the collection. An empty collection leaves the
     * property with no values. A null collection throws NullPointerException in the for-each after
     * removeStyle has already cleared the old values.
     */
    @Override
    public void setStyle(final Collection<String> pStyle)
    {
      removeStyle();
      
      // Each member goes through addStyle rather than setStyle, because setStyle would clear the
      // earlier members on every pass and leave only the last one.
      for (final String aux : pStyle)
        addStyle(aux);
      
    }

    
    /**
     * Appends one more style literal without touching the existing ones, so the property can hold
     * several values at once; getOneStyle then chooses among them arbitrarily.
     */
    @Override
    public void addStyle(final String pStyle)
    {
      getModel().add(newTriple(P_AZC_STYLE, pStyle, XSD.STRING));
      
    }

    
    /**
     * The datatype is passed along with the string, so the lookup targets the xsd:string literal
     * that setStyle and addStyle write. Other style values stay in place.
     */
    @Override
    public void removeStyle(final String pStyle)
    {
      removeTriple(P_AZC_STYLE, pStyle, XSD.STRING);
    }

    
    /**
     * Clears every style value. setStyle(Collection) relies on this to start from an empty
     * property.
     */
    @Override
    public void removeStyle()
    {
      removeTriples(P_AZC_STYLE);
    }

    
    /**
     * Reads the raw model values, keeps only the literals and converts each one to a Java String
     * through getDtMappings. Non-literal values are skipped silently, so this can return an empty
     * set while hasStyle returns true.
     */
    @Override
    public Collection<String> getStyle()
    {
      final Collection<Element> literals = getValues(P_AZC_STYLE);
      
      // Sized to the raw count. Being a HashSet, it merges equal strings: two literals that both
      // convert to "a" yield one entry. The result has no defined order.
      final Collection<String> values = new HashSet<String>(literals.size());
      
      // The conversion always uses XSD.STRING, whatever datatype the literal itself carries. A
      // mismatched datatype is reported by isStyleValid, not here.
      for (final Element literal : literals)
        if (literal.isLiteral())
          values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
        
      return values;
    }
    
    
    /**
     * Returns null when there are no literal style values, and otherwise the first element that
     * the HashSet from getStyle iterates. With the values "a" and "b", either may come back, so a
     * caller that needs a definite value should keep the property single-valued through setStyle.
     */
    @Override
    public String getOneStyle()
    {
      final Collection<String> all = getStyle();
      
      if (all.isEmpty())
        return null;
      
      return all.iterator().next();
    }

    
    /**
     * Asks the model whether any triple has this bean's identity as subject and the style
     * predicate, whatever its object. Unlike getStyle, this also counts non-literal objects.
     */
    @Override
    public boolean hasStyle()
    {
      return getModel().contains(MutablePattern.newSP(getIdentity(), P_AZC_STYLE));
    }

    
    /**
     * True when every style value is an xsd:string literal that the datatype mappings accept. It
     * is also true when there are no values at all. It stops at the first failing value rather
     * than checking the rest.
     */
    @Override
    public boolean isStyleValid()
    {
      final Collection<Element> values = getValues(P_AZC_STYLE);
      
      boolean result = true;
      
      for (final Element value : values)
      {
        // Three tests run in order. The value must be a literal, it must carry a datatype equal to
        // XSD.STRING, and its lexical form must pass getDtMappings().isValid. hasDatatype is
        // tested first in the middle condition, so getDatatype is compared only when a datatype
        // exists. For example, a literal typed xsd:int fails at the second test, and isValid is
        // never consulted for it.
        if (!value.isLiteral())
          result = false;
        else
          if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()))
            result = false;
          else
            if (!getDtMappings().isValid(value.asLiteral()))
              result = false;
            
        // The break only saves work, since result is never set back to true inside the loop.
        if (!result)
          break;
        
      }
      
      // An empty property reaches this line with result still true, so a missing value never makes
      // the bean invalid.
      return result;
    }
    

    /**
     * Unlike isStyleValid, this examines every value and builds one LiteralRangeViolation per bad
     * value. Each reason names the predicate, the offending value, the expected XSD.STRING and the
     * kind of failure. An empty result means the property passes.
     */
    @Override
    public Collection<InvalidityReason> getStyleInvalidityReasons()
    {
      // The initial capacity of 3 is only a sizing hint; the set grows if more values fail.
      final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      
      final Collection<Element> values = getValues(P_AZC_STYLE);
      
      for (final Element value : values)
      {
        // A non-literal is reported as NOT_A_LITERAL. The continue skips the rest of the loop
        // body, whose tests call asLiteral and apply only to literals.
        if (!value.isLiteral())
        {
          reasons.add(new LiteralRangeViolation(P_AZC_STYLE, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
          continue;
        }
        
        // type stays null when the value passes every test, and a null type means no reason is
        // added for that value.
        LiteralRangeViolationType type = null;

        // The same order as in isStyleValid decides the single kind given to a value. An untyped
        // literal is NO_TYPE, a literal with any datatype other than xsd:string is WRONG_TYPE, and
        // an xsd:string literal rejected by the mappings is WRONG_LEXICAL_REPRESENTATION. Given a
        // resource, an untyped literal and a well-formed string, the result holds NOT_A_LITERAL
        // and NO_TYPE, and nothing for the third value.
        if (!value.asLiteral().hasDatatype())
          type = LiteralRangeViolationType.NO_TYPE;
        else
          if (!XSD.STRING.equals(value.asLiteral().getDatatype()))
            type = LiteralRangeViolationType.WRONG_TYPE;
          else
            if (!getDtMappings().isValid(value.asLiteral()))
              type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
          
        if (type != null)
          reasons.add(new LiteralRangeViolation(P_AZC_STYLE, value, XSD.STRING, type));
        
      }
      
      // Callers such as getValidity merge this set with the sets for the other properties.
      return reasons;
    }


    /**
     * Replaces the right-click handlers with one MouseEvent bean. Unlike the literal setters,
     * newTriple is given the bean itself and no datatype, so the stored object is a reference to
     * that bean.
     */
    @Override
    public void setOnRightClick(final MouseEvent pOnRightClick)
    {
      removeTriples(P_CZE_ON_RIGHT_CLICK);
      
      getModel().add(newTriple(P_CZE_ON_RIGHT_CLICK, pOnRightClick));
    }

    
    /**
     * Clears the right-click handlers, then adds each member in iteration order through
     * addOnRightClick. An empty collection leaves no handler.
     */
    @Override
    public void setOnRightClick(final Collection<MouseEvent> pOnRightClick)
    {
      removeOnRightClick();
      
      for (final MouseEvent aux : pOnRightClick)
        addOnRightClick(aux);
    }


    /**
     * Adds one more right-click handler alongside any already present, without clearing.
     */
    @Override
    public void addOnRightClick(final MouseEvent pOnRightClick)
    {
      getModel().add(newTriple(P_CZE_ON_RIGHT_CLICK, pOnRightClick));
    }


    /**
     * Removes the triple that points at this particular MouseEvent bean and leaves the other
     * handlers in place.
     */
    @Override
    public void removeOnRightClick(final MouseEvent pOnRightClick)
    {
      removeTriple(P_CZE_ON_RIGHT_CLICK, pOnRightClick);
    }


    /**
     * Clears every right-click handler. setOnRightClick relies on it to start from an empty
     * property.
     */
    @Override
    public void removeOnRightClick()
    {
      removeTriples(P_CZE_ON_RIGHT_CLICK);
    }


    /**
     * Returns the handlers as MouseEvent beans through the base class's typed getValues. The
     * conversion from model values to beans is left entirely to that helper.
     */
    @Override
    public Collection<MouseEvent> getOnRightClick()
    {
      return getValues(MouseEvent.class, P_CZE_ON_RIGHT_CLICK);
    }


    /**
     * Null when no handler is stored; otherwise the first element of the collection that
     * getOnRightClick returns, in that collection's iteration order.
     */
    @Override
    public MouseEvent getOneOnRightClick()
    {
      final Collection<MouseEvent> all = getOnRightClick();
      
      if (all.isEmpty())
        return null;
      
      return all.iterator().next();
    }


    /**
     * True as soon as one triple with this subject and the right-click predicate exists, even if
     * its object cannot be resolved to a MouseEvent; that check belongs to isOnRightClickValid.
     */
    @Override
    public boolean hasOnRightClick()
    {
      return getModel().contains(MutablePattern.newSP(getIdentity(), P_CZE_ON_RIGHT_CLICK));
    }


    /**
     * Each stored value must resolve through getSpace().get to a bean whose runtime class is
     * assignable to MouseEvent. A null lookup result, or a lookup that throws, counts as invalid.
     * No values at all counts as valid.
     */
    @Override
    public boolean isOnRightClickValid()
    {
      final Collection<Element> values = getValues(P_CZE_ON_RIGHT_CLICK);
      
      boolean result = true;
      
      for (final Element value : values)
      {
        try
        {
          // The lookup runs inside the try, so any exception it raises turns into a false result
          // instead of escaping from a validity check.
          final RdfBean aux = getSpace().get(value);
          
          // isAssignableFrom compares the resolved bean's class against MouseEvent. For instance,
          // a bean whose class implements KeyEvent but not MouseEvent makes this false.
          if (aux != null)
            result = MouseEvent.class.isAssignableFrom(aux.getClass());
          else
            result = false;
          
        }
        catch (final Exception ex)
        {
          // A failed lookup is treated like a wrong type, so one broken reference is enough to
          // make the whole property invalid.
          result = false;
        }
        
        // After the first failure the loop ends, and false is the final answer.
        if (!result)
          break;
        
      }
      
      return result;
    }


    /**
     * Builds one ObjectPropertyRangeViolation for each value that fails the same tests as
     * isOnRightClickValid. It covers every value instead of stopping at the first.
     */
    @Override
    public Collection<InvalidityReason> getOnRightClickInvalidityReasons()
    {
      final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      
      final Collection<Element> values = getValues(P_CZE_ON_RIGHT_CLICK);
      
      for (final Element value : values)
      {
        // The model's types for the value are read before the lookup, so the report can carry them
        // even when resolution returns null or throws.
        final Collection<Element> types = getModel().getTypes(value);
        
        try
        {
          final RdfBean aux = getSpace().get(value);
          
          if (aux != null)
          {
            // A resolved bean of the wrong class, a null lookup and an exception all lead to the
            // same violation with MouseEvent as the expected class, so the report does not tell
            // the three cases apart.
            if (!MouseEvent.class.isAssignableFrom(aux.getClass()))
              reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types));
              
          }
          else
            reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types));

        }
        catch (final Exception ex)
        {
          reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types));
        }
        
      }
      
      // A value that resolves to a MouseEvent bean contributes nothing, so an all-valid property
      // yields an empty set.
      return reasons;
    }


    /**
     * Replaces the context references with one PopupComponent, using the same clear-then-add order
     * as the other single-value setters.
     */
    @Override
    public void setContext(final PopupComponent pContext)
    {
      removeTriples(P_AZC_CONTEXT);
      
      getModel().add(newTriple(P_AZC_CONTEXT, pContext));
    }

    
    /**
     * Clears all context references, then adds each PopupComponent from the collection in
     * iteration order through addContext.
     */
    @Override
    public void setContext(final Collection<PopupComponent> pContext)
    {
      removeContext();
      
      for (final PopupComponent aux : pContext)
        addContext(aux);
    }


    /**
     * Adds a further context reference. Several may coexist, and getOneContext then returns
     * whichever comes first.
     */
    @Override
    public void addContext(final PopupComponent pContext)
    {
      getModel().add(newTriple(P_AZC_CONTEXT, pContext));
    }


    /**
     * Drops only the reference to the given PopupComponent bean.
     */
    @Override
    public void removeContext(final PopupComponent pContext)
    {
      removeTriple(P_AZC_CONTEXT, pContext);
    }


    /**
     * Removes every context reference for this bean.
     */
    @Override
    public void removeContext()
    {
      removeTriples(P_AZC_CONTEXT);
    }


    /**
     * Returns the context references converted by the base class into PopupComponent beans.
     */
    @Override
    public Collection<PopupComponent> getContext()
    {
      return getValues(PopupComponent.class, P_AZC_CONTEXT);
    }


    /**
     * Null if no context is stored; otherwise the first PopupComponent from getContext.
     */
    @Override
    public PopupComponent getOneContext()
    {
      final Collection<PopupComponent> all = getContext();
      
      if (all.isEmpty())
        return null;
      
      return all.iterator().next();
    }


    /**
     * Checks only for the presence of a triple with this subject and the context predicate, not
     * whether its object is a PopupComponent.
     */
    @Override
    public boolean hasContext()
    {
      return getModel().contains(MutablePattern.newSP(getIdentity(), P_AZC_CONTEXT));
    }


    /**
     * Valid when every context value resolves to a bean of a PopupComponent class. popup and
     * tooltip apply the same PopupComponent check under their own predicates, so one bean can
     * serve all three.
     */
    @Override
    public boolean isContextValid()
    {
      final Collection<Element> values = getValues(P_AZC_CONTEXT);
      
      boolean result = true;
      
      for (final Element value : values)
      {
        try
        {
          // Resolution goes through the bean space, so a value that the space cannot produce as a
          // bean fails here even if the model holds triples about it.
          final RdfBean aux = getSpace().get(value);
          
          if (aux != null)
            result = PopupComponent.class.isAssignableFrom(aux.getClass());
          else
            result = false;
          
        }
        catch (final Exception ex)
        {
          result = false;
        }
        
        // The first non-PopupComponent value ends the scan.
        if (!result)
          break;
        
      }
      
      return result;
    }


    /**
     * Collects a violation naming PopupComponent for each context value that does not resolve, or
     * that resolves to another class, or whose lookup throws.
     */
    @Override
    public Collection<InvalidityReason> getContextInvalidityReasons()
    {
      final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      
      final Collection<Element> values = getValues(P_AZC_CONTEXT);
      
      for (final Element value : values)
      {
        // The types are taken from the model, not from the resolved bean, so they describe the
        // value as stored in the triples.
        final Collection<Element> types = getModel().getTypes(value);
        
        try
        {
          final RdfBean aux = getSpace().get(value);
          
          if (aux != null)
          {
            if (!PopupComponent.class.isAssignableFrom(aux.getClass()))
              reasons.add(new ObjectPropertyRangeViolation(P_AZC_CONTEXT, value, PopupComponent.class, types));
              
          }
          else
            reasons.add(new ObjectPropertyRangeViolation(P_AZC_CONTEXT, value, PopupComponent.class, types));

        }
        catch (final Exception ex)
        {
          reasons.add(new ObjectPropertyRangeViolation(P_AZC_CONTEXT, value, PopupComponent.class, types));
        }
        
      }
      
      return reasons;
    }


    /**
     * Replaces the OK handlers with one KeyEvent bean. onCancel uses the same KeyEvent type under
     * its own predicate, so the two properties are checked alike but stored separately.
     */
    @Override
    public void setOnOK(final KeyEvent pOnOK)
    {
      removeTriples(P_CZE_ON_OK);
      
      getModel().add(newTriple(P_CZE_ON_OK, pOnOK));
    }

    
    /**
     * Clears the OK handlers, then adds each KeyEvent in turn; an empty collection leaves the
     * property empty.
     */
    @Override
    public void setOnOK(final Collection<KeyEvent> pOnOK)
    {
      removeOnOK();
      
      for (final KeyEvent aux : pOnOK)
        addOnOK(aux);
    }


    /**
     * Adds another OK handler and keeps the existing ones.
     */
    @Override
    public void addOnOK(final KeyEvent pOnOK)
    {
      getModel().add(newTriple(P_CZE_ON_OK, pOnOK));
    }


    /**
     * Removes the triple that links this bean to the given KeyEvent, if present.
     */
    @Override
    public void removeOnOK(final KeyEvent pOnOK)
    {
      removeTriple(P_CZE_ON_OK, pOnOK);
    }


    /**
     * Clears every OK handler for this bean.
     */
    @Override
    public void removeOnOK()
    {
      removeTriples(P_CZE_ON_OK);
    }


    /**
     * Returns the OK handlers as KeyEvent beans through the base class's typed getValues.
     */
    @Override
    public Collection<KeyEvent> getOnOK()
    {
      return getValues(KeyEvent.class, P_CZE_ON_OK);
    }


    /**
     * Null when no OK handler exists; otherwise the first in the order of the collection from
     * getOnOK.
     */
    @Override
    public KeyEvent getOneOnOK()
    {
      final Collection<KeyEvent> all = getOnOK();
      
      if (all.isEmpty())
        return null;
      
      return all.iterator().next();
    }


    /**
     * A presence test for any object under the OK predicate, however that object would validate.
     */
    @Override
    public boolean hasOnOK()
    {
      return getModel().contains(MutablePattern.newSP(getIdentity(), P_CZE_ON_OK));
    }


    /**
     * True when each OK value resolves to a KeyEvent bean. A value that resolves to a CtrlKeyEvent
     * bean passes only if CtrlKeyEvent's class is also assignable to KeyEvent, which
     * isAssignableFrom decides at run time.
     */
    @Override
    public boolean isOnOKValid()
    {
      final Collection<Element> values = getValues(P_CZE_ON_OK);
      
      boolean result = true;
      
      for (final Element value : values)
      {
        try
        {
          // Lookup errors are absorbed by the catch below, so this method never throws from the
          // resolution step.
          final RdfBean aux = getSpace().get(value);
          
          if (aux != null)
            result = KeyEvent.class.isAssignableFrom(aux.getClass());
          else
            result = false;
          
        }
        catch (final Exception ex)
        {
          result = false;
        }
        
        // Stops at the first value that is not a KeyEvent.
        if (!result)
          break;
        
      }
      
      return result;
    }


    /**
     * Lists a KeyEvent range violation for every OK value that fails to resolve or resolves to
     * another class, together with the value's model types.
     */
    @Override
    public Collection<InvalidityReason> getOnOKInvalidityReasons()
    {
      final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      
      final Collection<Element> values = getValues(P_CZE_ON_OK);
      
      for (final Element value : values)
      {
        final Collection<Element> types = getModel().getTypes(value);
        
        try
        {
          // The same lookup as in isOnOKValid, so the two methods agree on which values are bad.
          final RdfBean aux = getSpace().get(value);
          
          if (aux != null)
          {
            if (!KeyEvent.class.isAssignableFrom(aux.getClass()))
              reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_OK, value, KeyEvent.class, types));
              
          }
          else
            reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_OK, value, KeyEvent.class, types));

        }
        catch (final Exception ex)
        {
          reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_OK, value, KeyEvent.class, types));
        }
        
      }
      
      return reasons;
    }


    /**
     * Replaces the popup references with one PopupComponent bean.
     */
    @Override
    public void setPopup(final PopupComponent pPopup)
    {
      removeTriples(P_AZC_POPUP);
      
      getModel().add(newTriple(P_AZC_POPUP, pPopup));
    }

    
    /**
     * Clears the popup references, then adds each given PopupComponent through addPopup.
     */
    @Override
    public void setPopup(final Collection<PopupComponent> pPopup)
    {
      removePopup();
      
      for (final PopupComponent aux : pPopup)
        addPopup(aux);
    }


    /**
     * Adds one more popup reference without removing the others.
     */
    @Override
    public void addPopup(final PopupComponent pPopup)
    {
      getModel().add(newTriple(P_AZC_POPUP, pPopup));
    }


    /**
     * Removes the link to this specific popup bean only.
     */
    @Override
    public void removePopup(final PopupComponent pPopup)
    {
      removeTriple(P_AZC_POPUP, pPopup);
    }


    /**
     * Clears all popup references of this bean.
     */
    @Override
    public void removePopup()
    {
      removeTriples(P_AZC_POPUP);
    }


    /**
     * Returns the popup references as PopupComponent beans.
     */
    @Override
    public Collection<PopupComponent> getPopup()
    {
      return getValues(PopupComponent.class, P_AZC_POPUP);
    }


    /**
     * Null when empty, else the first popup in getPopup's iteration order.
     */
    @Override
    public PopupComponent getOnePopup()
    {
      final Collection<PopupComponent> all = getPopup();
      
      if (all.isEmpty())
        return null;
      
      return all.iterator().next();
    }


    /**
     * True if the model holds any triple for this subject and the popup predicate.
     */
    @Override
    public boolean hasPopup()
    {
      return getModel().contains(MutablePattern.newSP(getIdentity(), P_AZC_POPUP));
    }


    /**
     * Valid when each popup value resolves to a PopupComponent bean. Any null lookup or thrown
     * exception makes the result false.
     */
    @Override
    public boolean isPopupValid()
    {
      final Collection<Element> values = getValues(P_AZC_POPUP);
      
      boolean result = true;
      
      for (final Element value : values)
      {
        try
        {
          final RdfBean aux = getSpace().get(value);
          
          if (aux != null)
            result = PopupComponent.class.isAssignableFrom(aux.getClass());
          else
            result = false;
          
        }
        catch (final Exception ex)
        {
          result = false;
        }
        
        // One failing popup value decides the answer, so the remaining values are not looked up.
        if (!result)
          break;
        
      }
      
      return result;
    }


    /**
     * Produces one violation per bad popup value, naming PopupComponent as the expected class.
     */
    @Override
    public Collection<InvalidityReason> getPopupInvalidityReasons()
    {
      final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      
      final Collection<Element> values = getValues(P_AZC_POPUP);
      
      for (final Element value : values)
      {
        // Read outside the try so that the report keeps the types even when the lookup fails.
        final Collection<Element> types = getModel().getTypes(value);
        
        try
        {
          final RdfBean aux = getSpace().get(value);
          
          if (aux != null)
          {
            if (!PopupComponent.class.isAssignableFrom(aux.getClass()))
              reasons.add(new ObjectPropertyRangeViolation(P_AZC_POPUP, value, PopupComponent.class, types));
              
          }
          else
            reasons.add(new ObjectPropertyRangeViolation(P_AZC_POPUP, value, PopupComponent.class, types));

        }
        catch (final Exception ex)
        {
          reasons.add(new ObjectPropertyRangeViolation(P_AZC_POPUP, value, PopupComponent.class, types));
        }
        
      }
      
      return reasons;
    }


    /**
     * Replaces the left offset with one Measure. Measure is handled as an object property, so the
     * stored value is a reference to a Measure bean and not a number literal.
     */
    @Override
    public void setLeft(final Measure pLeft)
    {
      removeTriples(P_AZC_LEFT);
      
      getModel().add(newTriple(P_AZC_LEFT, pLeft));
    }

    
    /**
     * Clears the left values, then adds each Measure from the collection.
     */
    @Override
    public void setLeft(final Collection<Measure> pLeft)
    {
      removeLeft();
      
      for (final Measure aux : pLeft)
        addLeft(aux);
    }


    /**
     * Adds another left Measure next to any already stored.
     */
    @Override
    public void addLeft(final Measure pLeft)
    {
      getModel().add(newTriple(P_AZC_LEFT, pLeft));
    }


    /**
     * Removes the triple that references this Measure bean.
     */
    @Override
    public void removeLeft(final Measure pLeft)
    {
      removeTriple(P_AZC_LEFT, pLeft);
    }


    /**
     * Removes every left value for this bean.
     */
    @Override
    public void removeLeft()
    {
      removeTriples(P_AZC_LEFT);
    }


    /**
     * Returns the left values as Measure beans through the typed getValues.
     */
    @Override
    public Collection<Measure> getLeft()
    {
      return getValues(Measure.class, P_AZC_LEFT);
    }


    /**
     * Null when no left Measure exists; otherwise the first one returned by getLeft.
     */
    @Override
    public Measure getOneLeft()
    {
      final Collection<Measure> all = getLeft();
      
      if (all.isEmpty())
        return null;
      
      return all.iterator().next();
    }


    /**
     * Detects a left triple of any kind, including one whose object is not a Measure.
     */
    @Override
    public boolean hasLeft()
    {
      return getModel().contains(MutablePattern.newSP(getIdentity(), P_AZC_LEFT));
    }


    /**
     * True when every left value resolves through the space to a Measure bean. width, height and
     * top apply the identical Measure check to their own predicates.
     */
    @Override
    public boolean isLeftValid()
    {
      final Collection<Element> values = getValues(P_AZC_LEFT);
      
      boolean result = true;
      
      for (final Element value : values)
      {
        try
        {
          // A value that is not a bean in this space usually makes the lookup return null or
          // throw, and either case ends as false.
          final RdfBean aux = getSpace().get(value);
          
          if (aux != null)
            result = Measure.class.isAssignableFrom(aux.getClass());
          else
            result = false;
          
        }
        catch (final Exception ex)
        {
          result = false;
        }
        
        // The scan ends at the first value that is not a Measure.
        if (!result)
          break;
        
      }
      
      return result;
    }


    /**
     * Gathers a Measure range violation for each left value that fails the lookup or the class
     * test.
     */
    @Override
    public Collection<InvalidityReason> getLeftInvalidityReasons()
    {
      final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      
      final Collection<Element> values = getValues(P_AZC_LEFT);
      
      for (final Element value : values)
      {
        // The value's model types go into the report so a reader can see what the value was typed
        // as instead of Measure.
        final Collection<Element> types = getModel().getTypes(value);
        
        try
        {
          final RdfBean aux = getSpace().get(value);
          
          if (aux != null)
          {
            if (!Measure.class.isAssignableFrom(aux.getClass()))
              reasons.add(new ObjectPropertyRangeViolation(P_AZC_LEFT, value, Measure.class, types));
              
          }
          else
            reasons.add(new ObjectPropertyRangeViolation(P_AZC_LEFT, value, Measure.class, types));

        }
        catch (final Exception ex)
        {
          reasons.add(new ObjectPropertyRangeViolation(P_AZC_LEFT, value, Measure.class, types));
        }
        
      }
      
      return reasons;
    }


    /**
     * Replaces the move handlers with one MoveEvent bean.
     */
    @Override
    public void setOnMove(final MoveEvent pOnMove)
    {
      removeTriples(P_CZE_ON_MOVE);
      
      getModel().add(newTriple(P_CZE_ON_MOVE, pOnMove));
    }

    
    /**
     * Clears the move handlers, then adds each MoveEvent in the collection's order.
     */
    @Override
    public void setOnMove(final Collection<MoveEvent> pOnMove)
    {
      removeOnMove();
      
      for (final MoveEvent aux : pOnMove)
        addOnMove(aux);
    }


    /**
     * Adds one more move handler and keeps the existing ones.
     */
    @Override
    public void addOnMove(final MoveEvent pOnMove)
    {
      getModel().add(newTriple(P_CZE_ON_MOVE, pOnMove));
    }


    /**
     * Removes the link to this MoveEvent only.
     */
    @Override
    public void removeOnMove(final MoveEvent pOnMove)
    {
      removeTriple(P_CZE_ON_MOVE, pOnMove);
    }


    /**
     * Clears all move handlers.
     */
    @Override
    public void removeOnMove()
    {
      removeTriples(P_CZE_ON_MOVE);
    }


    /**
     * Returns the move handlers as MoveEvent beans.
     */
    @Override
    public Collection<MoveEvent> getOnMove()
    {
      return getValues(MoveEvent.class, P_CZE_ON_MOVE);
    }


    /**
     * Null if no move handler is stored; otherwise the first in getOnMove's order.
     */
    @Override
    public MoveEvent getOneOnMove()
    {
      final Collection<MoveEvent> all = getOnMove();
      
      if (all.isEmpty())
        return null;
      
      return all.iterator().next();
    }


    /**
     * Presence of any triple under the move predicate for this bean.
     */
    @Override
    public boolean hasOnMove()
    {
      return getModel().contains(MutablePattern.newSP(getIdentity(), P_CZE_ON_MOVE));
    }


    /**
     * Valid when each move value resolves to a MoveEvent bean, and also when there is none.
     */
    @Override
    public boolean isOnMoveValid()
    {
      final Collection<Element> values = getValues(P_CZE_ON_MOVE);
      
      boolean result = true;
      
      for (final Element value : values)
      {
        try
        {
          final RdfBean aux = getSpace().get(value);
          
          if (aux != null)
            result = MoveEvent.class.isAssignableFrom(aux.getClass());
          else
            result = false;
          
        }
        catch (final Exception ex)
        {
          // An exception from the space is recorded as invalid rather than passed on to the
          // caller.
          result = false;
        }
        
        if (!result)
          break;
        
      }
      
      return result;
    }


    /**
     * One MoveEvent violation for each move value that cannot be resolved, resolves to another
     * class, or throws during the lookup.
     */
    @Override
    public Collection<InvalidityReason> getOnMoveInvalidityReasons()
    {
      final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      
      final Collection<Element> values = getValues(P_CZE_ON_MOVE);
      
      for (final Element value : values)
      {
        final Collection<Element> types = getModel().getTypes(value);
        
        try
        {
          final RdfBean aux = getSpace().get(value);
          
          if (aux != null)
          {
            if (!MoveEvent.class.isAssignableFrom(aux.getClass()))
              reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_MOVE, value, MoveEvent.class, types));
              
          }
          else
            reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_MOVE, value, MoveEvent.class, types));

        }
        catch (final Exception ex)
        {
          reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_MOVE, value, MoveEvent.class, types));
        }
        
      }
      
      return reasons;
    }


    /**
     * Replaces the sizable flag with one Boolean stored as an xsd:boolean literal. For example,
     * setSizable(true) leaves a single boolean literal, whatever values were stored before.
     */
    @Override
    public void setSizable(final Boolean pSizable)
    {
      removeTriples(P_AZC_SIZABLE);
      
      getModel().add(newTriple(P_AZC_SIZABLE, pSizable, XSD.BOOLEAN));
    }

    
    /**
     * Clears the flag, then adds each Boolean. Passing [true, false] stores both, after which
     * getOneSizable may return either one.
     */
    @Override
    public void setSizable(final Collection<Boolean> pSizable)
    {
      removeSizable();
      
      for (final Boolean aux : pSizable)
        addSizable(aux);
      
    }

    
    /**
     * Adds another xsd:boolean literal without clearing, so contradictory flags can coexist.
     */
    @Override
    public void addSizable(final Boolean pSizable)
    {
      getModel().add(newTriple(P_AZC_SIZABLE, pSizable, XSD.BOOLEAN));
      
    }

    
    /**
     * The datatype is passed so the removal targets the xsd:boolean literal written by setSizable
     * and addSizable.
     */
    @Override
    public void removeSizable(final Boolean pSizable)
    {
      removeTriple(P_AZC_SIZABLE, pSizable, XSD.BOOLEAN);
    }

    
    /**
     * Removes every sizable literal for this bean.
     */
    @Override
    public void removeSizable()
    {
      removeTriples(P_AZC_SIZABLE);
    }

    
    /**
     * Converts each literal sizable value to a Boolean with XSD.BOOLEAN and skips non-literals.
     * The HashSet merges repeats, so three literals that all convert to true give a one-element
     * set.
     */
    @Override
    public Collection<Boolean> getSizable()
    {
      final Collection<Element> literals = getValues(P_AZC_SIZABLE);
      
      final Collection<Boolean> values = new HashSet<Boolean>(literals.size());
      
      for (final Element literal : literals)
        if (literal.isLiteral())
          values.add((Boolean)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.BOOLEAN));
        
      return values;
    }
    
    
    /**
     * Null when no literal value exists. When both true and false are stored, which one comes back
     * is not defined.
     */
    @Override
    public Boolean getOneSizable()
    {
      final Collection<Boolean> all = getSizable();
      
      if (all.isEmpty())
        return null;
      
      return all.iterator().next();
    }

    
    /**
     * True whenever a sizable triple exists, even one that getSizable would skip as non-literal.
     */
    @Override
    public boolean hasSizable()
    {
      return getModel().contains(MutablePattern.newSP(getIdentity(), P_AZC_SIZABLE));
    }

    
    /**
     * Each value must be a literal, typed exactly XSD.BOOLEAN, with a lexical form the mappings
     * accept. A literal typed xsd:string fails at the datatype test before isValid is reached.
     */
    @Override
    public boolean isSizableValid()
    {
      final Collection<Element> values = getValues(P_AZC_SIZABLE);
      
      boolean result = true;
      
      for (final Element value : values)
      {
        if (!value.isLiteral())
          result = false;
        else
          if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
            result = false;
          else
            if (!getDtMappings().isValid(value.asLiteral()))
              result = false;
            
        // The first failing value ends the loop with false.
        if (!result)
          break;
        
      }
      
      return result;
    }
    

    /**
     * Reports NOT_A_LITERAL, NO_TYPE, WRONG_TYPE or WRONG_LEXICAL_REPRESENTATION per bad sizable
     * value, with XSD.BOOLEAN as the expected datatype.
     */
    @Override
    public Collection<InvalidityReason> getSizableInvalidityReasons()
    {
      final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      
      final Collection<Element> values = getValues(P_AZC_SIZABLE);
      
      for (final Element value : values)
      {
        // A non-literal is reported and skipped at once, because asLiteral below applies only to
        // literals.
        if (!value.isLiteral())
        {
          reasons.add(new LiteralRangeViolation(P_AZC_SIZABLE, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
          continue;
        }
        
        LiteralRangeViolationType type = null;

        // An untyped literal stops at NO_TYPE, so it is never also reported as WRONG_TYPE.
        if (!value.asLiteral().hasDatatype())
          type = LiteralRangeViolationType.NO_TYPE;
        else
          if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
            type = LiteralRangeViolationType.WRONG_TYPE;
          else
            if (!getDtMappings().isValid(value.asLiteral()))
              type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
          
        if (type != null)
          reasons.add(new LiteralRangeViolation(P_AZC_SIZABLE, value, XSD.BOOLEAN, type));
        
      }
      
      return reasons;
    }


    /**
     * Replaces the draggable values with one string stored as an xsd:string literal.
     */
    @Override
    public void setDraggable(final String pDraggable)
    {
      removeTriples(P_AZC_DRAGGABLE);
      
      getModel().add(newTriple(P_AZC_DRAGGABLE, pDraggable, XSD.STRING));
    }

    
    /**
     * Clears draggable, then adds each string. An empty collection leaves the property unset, so
     * hasDraggable returns false afterwards.
     */
    @Override
    public void setDraggable(final Collection<String> pDraggable)
    {
      removeDraggable();
      
      for (final String aux : pDraggable)
        addDraggable(aux);
    }

    
    /**
     * Adds another draggable string literal next to the existing ones.
     */
    @Override
    public void addDraggable(final String pDraggable)
    {
      getModel().add(newTriple(P_AZC_DRAGGABLE, pDraggable, XSD.STRING));
      
    }

    
    /**
     * Removes the draggable literal equal to this string with datatype xsd:string.
     */
    @Override
    public void removeDraggable(final String pDraggable)
    {
      removeTriple(P_AZC_DRAGGABLE, pDraggable, XSD.STRING);
    }

    
    /**
     * Clears every draggable value for this bean.
     */
    @Override
    public void removeDraggable()
    {
      removeTriples(P_AZC_DRAGGABLE);
    }

    
    /**
     * Returns the literal draggable values as Strings, converted with XSD.STRING. Duplicates merge
     * and non-literals are dropped.
     */
    @Override
    public Collection<String> getDraggable()
    {
      final Collection<Element> literals = getValues(P_AZC_DRAGGABLE);
      
      final Collection<String> values = new HashSet<String>(literals.size());
      
      for (final Element literal : literals)
        if (literal.isLiteral())
          values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
        
      return values;
    }
    
    
    /**
     * Null when there is no literal value, else an arbitrary one of the strings from getDraggable.
     */
    @Override
    public String getOneDraggable()
    {
      final Collection<String> all = getDraggable();
      
      if (all.isEmpty())
        return null;
      
      return all.iterator().next();
    }

    
    /**
     * True for any draggable triple, literal or not.
     */
    @Override
    public boolean hasDraggable()
    {
      return getModel().contains(MutablePattern.newSP(getIdentity(), P_AZC_DRAGGABLE));
    }

    
    /**
     * Checks literalness, the exact XSD.STRING datatype and the lexical form through the mappings,
     * stopping at the first failure.
     */
    @Override
    public boolean isDraggableValid()
    {
      final Collection<Element> values = getValues(P_AZC_DRAGGABLE);
      
      boolean result = true;
      
      for (final Element value : values)
      {
        if (!value.isLiteral())
          result = false;
        else
          if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()))
            result = false;
          else
            if (!getDtMappings().isValid(value.asLiteral()))
              result = false;
            
        // result never goes back to true, so breaking only skips the remaining values.
        if (!result)
          break;
        
      }
      
      return result;
    }
    

    /**
     * One LiteralRangeViolation per bad draggable value, with XSD.STRING as the expected datatype.
     */
    @Override
    public Collection<InvalidityReason> getDraggableInvalidityReasons()
    {
      final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      
      final Collection<Element> values = getValues(P_AZC_DRAGGABLE);
      
      for (final Element value : values)
      {
        if (!value.isLiteral())
        {
          reasons.add(new LiteralRangeViolation(P_AZC_DRAGGABLE, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
          continue;
        }
        
        LiteralRangeViolationType type = null;

        // An untyped literal yields NO_TYPE, a literal typed other than xsd:string yields
        // WRONG_TYPE, and a rejected string yields WRONG_LEXICAL_REPRESENTATION.
        if (!value.asLiteral().hasDatatype())
          type = LiteralRangeViolationType.NO_TYPE;
        else
          if (!XSD.STRING.equals(value.asLiteral().getDatatype()))
            type = LiteralRangeViolationType.WRONG_TYPE;
          else
            if (!getDtMappings().isValid(value.asLiteral()))
              type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
          
        if (type != null)
          reasons.add(new LiteralRangeViolation(P_AZC_DRAGGABLE, value, XSD.STRING, type));
        
      }
      
      return reasons;
    }


    /**
     * Replaces vflex with one Integer stored as an xsd:int literal.
     */
    @Override
    public void setVflex(final Integer pVflex)
    {
      removeTriples(P_AZC_VFLEX);
      
      getModel().add(newTriple(P_AZC_VFLEX, pVflex, XSD.INT));
    }

    
    /**
     * Clears vflex and adds each Integer. With [1, 2, 2], getVflex afterwards returns {1, 2},
     * because the result set merges equal Integers.
     */
    @Override
    public void setVflex(final Collection<Integer> pVflex)
    {
      removeVflex();
      
      for (final Integer aux : pVflex)
        addVflex(aux);
      
    }

    
    /**
     * Adds one more xsd:int literal for vflex without clearing.
     */
    @Override
    public void addVflex(final Integer pVflex)
    {
      getModel().add(newTriple(P_AZC_VFLEX, pVflex, XSD.INT));
      
    }

    
    /**
     * Removes the vflex literal for this Integer tagged XSD.INT.
     */
    @Override
    public void removeVflex(final Integer pVflex)
    {
      removeTriple(P_AZC_VFLEX, pVflex, XSD.INT);
    }

    
    /**
     * Clears every vflex value.
     */
    @Override
    public void removeVflex()
    {
      removeTriples(P_AZC_VFLEX);
    }

    
    /**
     * Converts each literal vflex value to an Integer with XSD.INT and skips non-literals. The
     * result is an unordered set with no duplicates.
     */
    @Override
    public Collection<Integer> getVflex()
    {
      final Collection<Element> literals = getValues(P_AZC_VFLEX);
      
      final Collection<Integer> values = new HashSet<Integer>(literals.size());
      
      for (final Element literal : literals)
        if (literal.isLiteral())
          values.add((Integer)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
        
      return values;
    }
    
    
    /**
     * Null when empty; otherwise one of the Integers from getVflex, with no guaranteed choice when
     * several are stored.
     */
    @Override
    public Integer getOneVflex()
    {
      final Collection<Integer> all = getVflex();
      
      if (all.isEmpty())
        return null;
      
      return all.iterator().next();
    }

    
    /**
     * True if any vflex triple exists, whether or not it would convert to an Integer.
     */
    @Override
    public boolean hasVflex()
    {
      return getModel().contains(MutablePattern.newSP(getIdentity(), P_AZC_VFLEX));
    }

    
    /**
     * Requires every vflex value to be an xsd:int literal that the mappings accept. A literal
     * typed xsd:string fails, even if its text is digits.
     */
    @Override
    public boolean isVflexValid()
    {
      final Collection<Element> values = getValues(P_AZC_VFLEX);
      
      boolean result = true;
      
      for (final Element value : values)
      {
        if (!value.isLiteral())
          result = false;
        else
          if (!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype()))
            result = false;
          else
            if (!getDtMappings().isValid(value.asLiteral()))
              result = false;
            
        // Stops on the first invalid vflex value.
        if (!result)
          break;
        
      }
      
      return result;
    }
    

    /**
     * Reports each invalid vflex value with XSD.INT as the expected datatype and the first failing
     * test as the kind.
     */
    @Override
    public Collection<InvalidityReason> getVflexInvalidityReasons()
    {
      final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      
      final Collection<Element> values = getValues(P_AZC_VFLEX);
      
      for (final Element value : values)
      {
        if (!value.isLiteral())
        {
          reasons.add(new LiteralRangeViolation(P_AZC_VFLEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
          continue;
        }
        
        LiteralRangeViolationType type = null;

        // A literal typed xsd:long, for example, is reported as WRONG_TYPE, because only the exact
        // XSD.INT datatype is accepted.
        if (!value.asLiteral().hasDatatype())
          type = LiteralRangeViolationType.NO_TYPE;
        else
          if (!XSD.INT.equals(value.asLiteral().getDatatype()))
            type = LiteralRangeViolationType.WRONG_TYPE;
          else
            if (!getDtMappings().isValid(value.asLiteral()))
              type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
          
        if (type != null)
          reasons.add(new LiteralRangeViolation(P_AZC_VFLEX, value, XSD.INT, type));
        
      }
      
      return reasons;
    }


    /**
     * Replaces the cancel handlers with one KeyEvent bean.
     */
    @Override
    public void setOnCancel(final KeyEvent pOnCancel)
    {
      removeTriples(P_CZE_ON_CANCEL);
      
      getModel().add(newTriple(P_CZE_ON_CANCEL, pOnCancel));
    }

    
    /**
     * Clears the cancel handlers and adds each KeyEvent from the collection.
     */
    @Override
    public void setOnCancel(final Collection<KeyEvent> pOnCancel)
    {
      removeOnCancel();
      
      for (final KeyEvent aux : pOnCancel)
        addOnCancel(aux);
    }


    /**
     * Adds another cancel handler without clearing.
     */
    @Override
    public void addOnCancel(final KeyEvent pOnCancel)
    {
      getModel().add(newTriple(P_CZE_ON_CANCEL, pOnCancel));
    }


    /**
     * Removes the link to this KeyEvent under the cancel predicate; the same bean under the OK
     * predicate is untouched.
     */
    @Override
    public void removeOnCancel(final KeyEvent pOnCancel)
    {
      removeTriple(P_CZE_ON_CANCEL, pOnCancel);
    }


    /**
     * Clears all cancel handlers.
     */
    @Override
    public void removeOnCancel()
    {
      removeTriples(P_CZE_ON_CANCEL);
    }


    /**
     * Returns the cancel handlers as KeyEvent beans.
     */
    @Override
    public Collection<KeyEvent> getOnCancel()
    {
      return getValues(KeyEvent.class, P_CZE_ON_CANCEL);
    }


    /**
     * Null when no cancel handler exists, else the first from getOnCancel.
     */
    @Override
    public KeyEvent getOneOnCancel()
    {
      final Collection<KeyEvent> all = getOnCancel();
      
      if (all.isEmpty())
        return null;
      
      return all.iterator().next();
    }


    /**
     * True if any triple links this bean under the cancel predicate.
     */
    @Override
    public boolean hasOnCancel()
    {
      return getModel().contains(MutablePattern.newSP(getIdentity(), P_CZE_ON_CANCEL));
    }


    /**
     * Valid when each cancel value resolves to a KeyEvent bean. A null lookup or an exception
     * makes it invalid.
     */
    @Override
    public boolean isOnCancelValid()
    {
      final Collection<Element> values = getValues(P_CZE_ON_CANCEL);
      
      boolean result = true;
      
      for (final Element value : values)
      {
        try
        {
          final RdfBean aux = getSpace().get(value);
          
          if (aux != null)
            result = KeyEvent.class.isAssignableFrom(aux.getClass());
          else
            result = false;
          
        }
        catch (final Exception ex)
        {
          result = false;
        }
        
        // The first failure ends the check.
        if (!result)
          break;
        
      }
      
      return result;
    }


    /**
     * Lists a KeyEvent violation for every cancel value that fails resolution or the class test.
     */
    @Override
    public Collection<InvalidityReason> getOnCancelInvalidityReasons()
    {
      final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      
      final Collection<Element> values = getValues(P_CZE_ON_CANCEL);
      
      for (final Element value : values)
      {
        final Collection<Element> types = getModel().getTypes(value);
        
        try
        {
          final RdfBean aux = getSpace().get(value);
          
          if (aux != null)
          {
            if (!KeyEvent.class.isAssignableFrom(aux.getClass()))
              reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_CANCEL, value, KeyEvent.class, types));
              
          }
          else
            reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_CANCEL, value, KeyEvent.class, types));

        }
        catch (final Exception ex)
        {
          reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_CANCEL, value, KeyEvent.class, types));
        }
        
      }
      
      return reasons;
    }


    /**
     * Replaces the name with one xsd:string literal. It follows the same clear-then-add order as
     * the other literal setters.
     */
    public void setName(final String pName)
    {
      removeTriples(P_COMMONS_NAME);
      
      getModel().add(newTriple(P_COMMONS_NAME, pName, XSD.STRING));
    }

    
    /**
     * Clears the name, then adds each string through addName.
     */
    public void setName(final Collection<String> pName)
    {
      removeName();
      
      for (final String aux : pName)
        addName(aux);
      
    }

    
    /**
     * Adds another name literal, so a bean can carry several names at once.
     */
    public void addName(final String pName)
    {
      getModel().add(newTriple(P_COMMONS_NAME, pName, XSD.STRING));
      
    }

    
    /**
     * Removes the name literal matching this string as xsd:string.
     */
    public void removeName(final String pName)
    {
      removeTriple(P_COMMONS_NAME, pName, XSD.STRING);
    }

    
    /**
     * Removes every name value.
     */
    public void removeName()
    {
      removeTriples(P_COMMONS_NAME);
    }

    
    /**
     * Returns the literal names as Strings. Non-literal name values are skipped and equal strings
     * merge.
     */
    public Collection<String> getName()
    {
      final Collection<Element> literals = getValues(P_COMMONS_NAME);
      
      final Collection<String> values = new HashSet<String>(literals.size());
      
      for (final Element literal : literals)
        if (literal.isLiteral())
          values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
        
      return values;
    }
    
    
    /**
     * Null if there is no literal name; otherwise one of the names, chosen by HashSet iteration.
     */
    @Override
    public String getOneName()
    {
      final Collection<String> all = getName();
      
      if (all.isEmpty())
        return null;
      
      return all.iterator().next();
    }

    
    /**
     * True for any triple under the name predicate.
     */
    public boolean hasName()
    {
      return getModel().contains(MutablePattern.newSP(getIdentity(), P_COMMONS_NAME));
    }

    
    /**
     * Every name must be an xsd:string literal that the mappings accept. An empty name property
     * passes.
     */
    public boolean isNameValid()
    {
      final Collection<Element> values = getValues(P_COMMONS_NAME);
      
      boolean result = true;
      
      for (final Element value : values)
      {
        if (!value.isLiteral())
          result = false;
        else
          if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()))
            result = false;
          else
            if (!getDtMappings().isValid(value.asLiteral()))
              result = false;
            
        // The loop ends at the first bad name.
        if (!result)
          break;
        
      }
      
      return result;
    }
    

    /**
     * One LiteralRangeViolation per bad name value, with XSD.STRING as the expected datatype.
     */
    public Collection<InvalidityReason> getNameInvalidityReasons()
    {
      final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      
      final Collection<Element> values = getValues(P_COMMONS_NAME);
      
      for (final Element value : values)
      {
        // A name that is a resource, not a literal, is reported as NOT_A_LITERAL and not tested
        // further.
        if (!value.isLiteral())
        {
          reasons.add(new LiteralRangeViolation(P_COMMONS_NAME, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
          continue;
        }
        
        LiteralRangeViolationType type = null;

        if (!value.asLiteral().hasDatatype())
          type = LiteralRangeViolationType.NO_TYPE;
        else
          if (!XSD.STRING.equals(value.asLiteral().getDatatype()))
            type = LiteralRangeViolationType.WRONG_TYPE;
          else
            if (!getDtMappings().isValid(value.asLiteral()))
              type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
          
        if (type != null)
          reasons.add(new LiteralRangeViolation(P_COMMONS_NAME, value, XSD.STRING, type));
        
      }
      
      return reasons;
    }


    /**
     * Replaces the style-class references with one StyleClass bean. This differs from sclass,
     * which is stored as a string literal, whereas styleClass is a bean reference.
     */
    @Override
    public void setStyleClass(final StyleClass pStyleClass)
    {
      removeTriples(P_AZC_STYLE_CLASS);
      
      getModel().add(newTriple(P_AZC_STYLE_CLASS, pStyleClass));
    }

    
    /**
     * Clears the style classes and adds each StyleClass bean.
     */
    @Override
    public void setStyleClass(final Collection<StyleClass> pStyleClass)
    {
      removeStyleClass();
      
      for (final StyleClass aux : pStyleClass)
        addStyleClass(aux);
    }


    /**
     * Adds one more StyleClass reference.
     */
    @Override
    public void addStyleClass(final StyleClass pStyleClass)
    {
      getModel().add(newTriple(P_AZC_STYLE_CLASS, pStyleClass));
    }


    /**
     * Removes the reference to this StyleClass bean only.
     */
    @Override
    public void removeStyleClass(final StyleClass pStyleClass)
    {
      removeTriple(P_AZC_STYLE_CLASS, pStyleClass);
    }


    /**
     * Clears every StyleClass reference.
     */
    @Override
    public void removeStyleClass()
    {
      removeTriples(P_AZC_STYLE_CLASS);
    }


    /**
     * Returns the style classes as StyleClass beans through the typed getValues.
     */
    @Override
    public Collection<StyleClass> getStyleClass()
    {
      return getValues(StyleClass.class, P_AZC_STYLE_CLASS);
    }


    /**
     * Null if none is stored, else the first StyleClass from getStyleClass.
     */
    @Override
    public StyleClass getOneStyleClass()
    {
      final Collection<StyleClass> all = getStyleClass();
      
      if (all.isEmpty())
        return null;
      
      return all.iterator().next();
    }


    /**
     * True when any style-class triple exists for this bean.
     */
    @Override
    public boolean hasStyleClass()
    {
      return getModel().contains(MutablePattern.newSP(getIdentity(), P_AZC_STYLE_CLASS));
    }


    /**
     * Valid when every style-class value resolves through the space to a StyleClass bean.
     */
    @Override
    public boolean isStyleClassValid()
    {
      final Collection<Element> values = getValues(P_AZC_STYLE_CLASS);
      
      boolean result = true;
      
      for (final Element value : values)
      {
        try
        {
          final RdfBean aux = getSpace().get(value);
          
          if (aux != null)
            result = StyleClass.class.isAssignableFrom(aux.getClass());
          else
            result = false;
          
        }
        catch (final Exception ex)
        {
          result = false;
        }
        
        // The first unresolved or wrongly typed value ends the loop.
        if (!result)
          break;
        
      }
      
      return result;
    }


    /**
     * One StyleClass range violation per failing value, carrying the value's model types.
     */
    @Override
    public Collection<InvalidityReason> getStyleClassInvalidityReasons()
    {
      final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      
      final Collection<Element> values = getValues(P_AZC_STYLE_CLASS);
      
      for (final Element value : values)
      {
        final Collection<Element> types = getModel().getTypes(value);
        
        try
        {
          final RdfBean aux = getSpace().get(value);
          
          if (aux != null)
          {
            if (!StyleClass.class.isAssignableFrom(aux.getClass()))
              reasons.add(new ObjectPropertyRangeViolation(P_AZC_STYLE_CLASS, value, StyleClass.class, types));
              
          }
          else
            reasons.add(new ObjectPropertyRangeViolation(P_AZC_STYLE_CLASS, value, StyleClass.class, types));

        }
        catch (final Exception ex)
        {
          reasons.add(new ObjectPropertyRangeViolation(P_AZC_STYLE_CLASS, value, StyleClass.class, types));
        }
        
      }
      
      return reasons;
    }


    /**
     * Replaces the tooltip references with one PopupComponent bean; tooltipText is a separate
     * property with ContentHolder values.
     */
    @Override
    public void setTooltip(final PopupComponent pTooltip)
    {
      removeTriples(P_AZC_TOOLTIP);
      
      getModel().add(newTriple(P_AZC_TOOLTIP, pTooltip));
    }

    
    /**
     * Clears the tooltips, then adds each PopupComponent.
     */
    @Override
    public void setTooltip(final Collection<PopupComponent> pTooltip)
    {
      removeTooltip();
      
      for (final PopupComponent aux : pTooltip)
        addTooltip(aux);
    }


    /**
     * Adds another tooltip reference.
     */
    @Override
    public void addTooltip(final PopupComponent pTooltip)
    {
      getModel().add(newTriple(P_AZC_TOOLTIP, pTooltip));
    }


    /**
     * Removes the reference to this PopupComponent under the tooltip predicate only.
     */
    @Override
    public void removeTooltip(final PopupComponent pTooltip)
    {
      removeTriple(P_AZC_TOOLTIP, pTooltip);
    }


    /**
     * Clears every tooltip reference.
     */
    @Override
    public void removeTooltip()
    {
      removeTriples(P_AZC_TOOLTIP);
    }


    /**
     * Returns the tooltips as PopupComponent beans.
     */
    @Override
    public Collection<PopupComponent> getTooltip()
    {
      return getValues(PopupComponent.class, P_AZC_TOOLTIP);
    }


    /**
     * Null when empty, else the first tooltip from getTooltip.
     */
    @Override
    public PopupComponent getOneTooltip()
    {
      final Collection<PopupComponent> all = getTooltip();
      
      if (all.isEmpty())
        return null;
      
      return all.iterator().next();
    }


    /**
     * True if any tooltip triple exists for this subject.
     */
    @Override
    public boolean hasTooltip()
    {
      return getModel().contains(MutablePattern.newSP(getIdentity(), P_AZC_TOOLTIP));
    }


    /**
     * Valid when each tooltip value resolves to a PopupComponent bean.
     */
    @Override
    public boolean isTooltipValid()
    {
      final Collection<Element> values = getValues(P_AZC_TOOLTIP);
      
      boolean result = true;
      
      for (final Element value : values)
      {
        try
        {
          final RdfBean aux = getSpace().get(value);
          
          if (aux != null)
            result = PopupComponent.class.isAssignableFrom(aux.getClass());
          else
            result = false;
          
        }
        catch (final Exception ex)
        {
          result = false;
        }
        
        // Stops at the first tooltip that fails.
        if (!result)
          break;
        
      }
      
      return result;
    }


    /**
     * One PopupComponent violation per failing tooltip value.
     */
    @Override
    public Collection<InvalidityReason> getTooltipInvalidityReasons()
    {
      final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      
      final Collection<Element> values = getValues(P_AZC_TOOLTIP);
      
      for (final Element value : values)
      {
        final Collection<Element> types = getModel().getTypes(value);
        
        try
        {
          final RdfBean aux = getSpace().get(value);
          
          if (aux != null)
          {
            if (!PopupComponent.class.isAssignableFrom(aux.getClass()))
              reasons.add(new ObjectPropertyRangeViolation(P_AZC_TOOLTIP, value, PopupComponent.class, types));
              
          }
          else
            reasons.add(new ObjectPropertyRangeViolation(P_AZC_TOOLTIP, value, PopupComponent.class, types));

        }
        catch (final Exception ex)
        {
          reasons.add(new ObjectPropertyRangeViolation(P_AZC_TOOLTIP, value, PopupComponent.class, types));
        }
        
      }
      
      return reasons;
    }


    /**
     * Replaces the width with one Measure bean reference.
     */
    @Override
    public void setWidth(final Measure pWidth)
    {
      removeTriples(P_AZC_WIDTH);
      
      getModel().add(newTriple(P_AZC_WIDTH, pWidth));
    }

    
    /**
     * Clears the width values and adds each Measure.
     */
    @Override
    public void setWidth(final Collection<Measure> pWidth)
    {
      removeWidth();
      
      for (final Measure aux : pWidth)
        addWidth(aux);
    }


    /**
     * Adds another width Measure alongside the existing ones.
     */
    @Override
    public void addWidth(final Measure pWidth)
    {
      getModel().add(newTriple(P_AZC_WIDTH, pWidth));
    }


    /**
     * Removes the reference to this Measure under the width predicate.
     */
    @Override
    public void removeWidth(final Measure pWidth)
    {
      removeTriple(P_AZC_WIDTH, pWidth);
    }


    /**
     * Clears every width value.
     */
    @Override
    public void removeWidth()
    {
      removeTriples(P_AZC_WIDTH);
    }


    /**
     * Returns the width values as Measure beans.
     */
    @Override
    public Collection<Measure> getWidth()
    {
      return getValues(Measure.class, P_AZC_WIDTH);
    }


    /**
     * Null if no width exists, else the first Measure from getWidth.
     */
    @Override
    public Measure getOneWidth()
    {
      final Collection<Measure> all = getWidth();
      
      if (all.isEmpty())
        return null;
      
      return all.iterator().next();
    }


    /**
     * True when any width triple exists.
     */
    @Override
    public boolean hasWidth()
    {
      return getModel().contains(MutablePattern.newSP(getIdentity(), P_AZC_WIDTH));
    }


    /**
     * Valid when every width value resolves to a Measure bean.
     */
    @Override
    public boolean isWidthValid()
    {
      final Collection<Element> values = getValues(P_AZC_WIDTH);
      
      boolean result = true;
      
      for (final Element value : values)
      {
        try
        {
          final RdfBean aux = getSpace().get(value);
          
          if (aux != null)
            result = Measure.class.isAssignableFrom(aux.getClass());
          else
            result = false;
          
        }
        catch (final Exception ex)
        {
          result = false;
        }
        
        // Ends at the first failing width value.
        if (!result)
          break;
        
      }
      
      return result;
    }


    /**
     * Lists a Measure violation for each width value that cannot be resolved as a Measure.
     */
    @Override
    public Collection<InvalidityReason> getWidthInvalidityReasons()
    {
      final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      
      final Collection<Element> values = getValues(P_AZC_WIDTH);
      
      for (final Element value : values)
      {
        final Collection<Element> types = getModel().getTypes(value);
        
        try
        {
          final RdfBean aux = getSpace().get(value);
          
          if (aux != null)
          {
            if (!Measure.class.isAssignableFrom(aux.getClass()))
              reasons.add(new ObjectPropertyRangeViolation(P_AZC_WIDTH, value, Measure.class, types));
              
          }
          else
            reasons.add(new ObjectPropertyRangeViolation(P_AZC_WIDTH, value, Measure.class, types));

        }
        catch (final Exception ex)
        {
          reasons.add(new ObjectPropertyRangeViolation(P_AZC_WIDTH, value, Measure.class, types));
        }
        
      }
      
      return reasons;
    }


    /**
     * Sets the visible flag as one xsd:boolean literal. visible is single-valued here: there is no
     * add or collection setter, and the getter returns one value rather than a set.
     */
    @Override
    public void setVisible(final Boolean pVisible)
    {
      removeTriples(P_AZC_VISIBLE);
      
      getModel().add(newTriple(P_AZC_VISIBLE, pVisible, XSD.BOOLEAN));
    }


    /**
     * Returns the stored visible flag, or null when none is stored.
     */
    @Override
    public Boolean getVisible()
    {
      // getValue yields one value or null. If several visible triples were present, only one of
      // them is read.
      final Element aux = getValue(P_AZC_VISIBLE);
      
      // The value goes straight through asLiteral without an isLiteral test, so this getter
      // expects a literal; isVisibleValid is where a non-literal value shows up as false.
      return aux == null ? null : 
          (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
    }


    /**
     * Removes the visible flag, after which getVisible returns null.
     */
    @Override
    public void removeVisible()
    {
      removeTriples(P_AZC_VISIBLE);
    }


    /**
     * True if a visible triple exists for this bean.
     */
    @Override
    public boolean hasVisible()
    {
      return getModel().contains(MutablePattern.newSP(getIdentity(), P_AZC_VISIBLE));
    }


    /**
     * Checks every visible value with getValues, so any extra values are validated too. Each must
     * be an xsd:boolean literal that the mappings accept.
     */
    @Override
    public boolean isVisibleValid()
    {
      final Collection<Element> values = getValues(P_AZC_VISIBLE);
      
      boolean result = true;
      
      for (final Element value : values)
      {
        if (!value.isLiteral())
          result = false;
        else
          if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
            result = false;
          else
            if (!getDtMappings().isValid(value.asLiteral()))
              result = false;
            
        // The first bad value ends the check.
        if (!result)
          break;
        
      }
      
      return result;
    }


    /**
     * Reports each visible value that is not a well-formed xsd:boolean literal.
     */
    @Override
    public Collection<InvalidityReason> getVisibleInvalidityReasons()
    {
      final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      
      final Collection<Element> values = getValues(P_AZC_VISIBLE);
      
      for (final Element value : values)
      {
        if (!value.isLiteral())
        {
          reasons.add(new LiteralRangeViolation(P_AZC_VISIBLE, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
          continue;
        }
        
        LiteralRangeViolationType type = null;

        // An untyped literal such as "true" with no datatype is NO_TYPE, not WRONG_TYPE.
        if (!value.asLiteral().hasDatatype())
          type = LiteralRangeViolationType.NO_TYPE;
        else
          if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
            type = LiteralRangeViolationType.WRONG_TYPE;
          else
            if (!getDtMappings().isValid(value.asLiteral()))
              type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
          
        if (type != null)
          reasons.add(new LiteralRangeViolation(P_AZC_VISIBLE, value, XSD.BOOLEAN, type));
        
      }
      
      return reasons;
    }


    /**
     * Sets the single children reference to one Children bean, replacing any earlier one.
     */
    public void setChildren(final Children pChildren)
    {
      removeTriples(P_UI_CHILDREN);
      
      getModel().add(newTriple(P_UI_CHILDREN, pChildren));
    }


    /**
     * Returns the first Children bean found, or null. Like getParent, children has no add or
     * collection setter.
     */
    @Override
    public Children getChildren()
    {
      // getValues is used here without type arguments, so the cast on the next line turns the
      // element into Children.
      final Collection values = getValues(Children.class, P_UI_CHILDREN);
      
      return values.isEmpty() ? null : (Children)values.iterator().next();
    }


    /**
     * Removes the children reference entirely.
     */
    public void removeChildren()
    {
      removeTriples(P_UI_CHILDREN);
    }


    /**
     * True if a children triple exists for this subject.
     */
    public boolean hasChildren()
    {
      return getModel().contains(MutablePattern.newSP(getIdentity(), P_UI_CHILDREN));
    }


    /**
     * Valid when each children value resolves to a Children bean. Extra values beyond the one
     * getChildren returns are checked as well.
     */
    public boolean isChildrenValid()
    {
      final Collection<Element> values = getValues(P_UI_CHILDREN);
      
      boolean result = true;
      
      for (final Element value : values)
      {
        try
        {
          final RdfBean aux = getSpace().get(value);
          
          if (aux != null)
            result = Children.class.isAssignableFrom(aux.getClass());
          else
            result = false;
          
        }
        catch (final Exception ex)
        {
          result = false;
        }
        
        // Stops at the first value that is not a Children bean.
        if (!result)
          break;
        
      }
      
      return result;
    }


    /**
     * One Children range violation per failing children value.
     */
    public Collection<InvalidityReason> getChildrenInvalidityReasons()
    {
      final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      
      final Collection<Element> values = getValues(P_UI_CHILDREN);
      
      for (final Element value : values)
      {
        final Collection<Element> types = getModel().getTypes(value);
        
        try
        {
          final RdfBean aux = getSpace().get(value);
          
          if (aux != null)
          {
            if (!Children.class.isAssignableFrom(aux.getClass()))
              reasons.add(new ObjectPropertyRangeViolation(P_UI_CHILDREN, value, Children.class, types));
              
          }
          else
            reasons.add(new ObjectPropertyRangeViolation(P_UI_CHILDREN, value, Children.class, types));

        }
        catch (final Exception ex)
        {
          reasons.add(new ObjectPropertyRangeViolation(P_UI_CHILDREN, value, Children.class, types));
        }
        
      }
      
      return reasons;
    }


    /**
     * Replaces the ctrl-key handlers with one CtrlKeyEvent bean.
     */
    @Override
    public void setOnCtrlKey(final CtrlKeyEvent pOnCtrlKey)
    {
      removeTriples(P_CZE_ON_CTRL_KEY);
      
      getModel().add(newTriple(P_CZE_ON_CTRL_KEY, pOnCtrlKey));
    }

    
    /**
     * Clears the ctrl-key handlers and adds each CtrlKeyEvent.
     */
    @Override
    public void setOnCtrlKey(final Collection<CtrlKeyEvent> pOnCtrlKey)
    {
      removeOnCtrlKey();
      
      for (final CtrlKeyEvent aux : pOnCtrlKey)
        addOnCtrlKey(aux);
    }


    /**
     * Adds another ctrl-key handler.
     */
    @Override
    public void addOnCtrlKey(final CtrlKeyEvent pOnCtrlKey)
    {
      getModel().add(newTriple(P_CZE_ON_CTRL_KEY, pOnCtrlKey));
    }


    /**
     * Removes this CtrlKeyEvent under the ctrl-key predicate.
     */
    @Override
    public void removeOnCtrlKey(final CtrlKeyEvent pOnCtrlKey)
    {
      removeTriple(P_CZE_ON_CTRL_KEY, pOnCtrlKey);
    }


    /**
     * Clears every ctrl-key handler.
     */
    @Override
    public void removeOnCtrlKey()
    {
      removeTriples(P_CZE_ON_CTRL_KEY);
    }


    /**
     * Returns the ctrl-key handlers as CtrlKeyEvent beans.
     */
    @Override
    public Collection<CtrlKeyEvent> getOnCtrlKey()
    {
      return getValues(CtrlKeyEvent.class, P_CZE_ON_CTRL_KEY);
    }


    /**
     * Null when empty, else the first from getOnCtrlKey.
     */
    @Override
    public CtrlKeyEvent getOneOnCtrlKey()
    {
      final Collection<CtrlKeyEvent> all = getOnCtrlKey();
      
      if (all.isEmpty())
        return null;
      
      return all.iterator().next();
    }


    /**
     * True for any ctrl-key triple on this bean.
     */
    @Override
    public boolean hasOnCtrlKey()
    {
      return getModel().contains(MutablePattern.newSP(getIdentity(), P_CZE_ON_CTRL_KEY));
    }


    /**
     * Valid when each ctrl-key value resolves to a CtrlKeyEvent bean. A plain KeyEvent bean fails
     * unless its class is assignable to CtrlKeyEvent.
     */
    @Override
    public boolean isOnCtrlKeyValid()
    {
      final Collection<Element> values = getValues(P_CZE_ON_CTRL_KEY);
      
      boolean result = true;
      
      for (final Element value : values)
      {
        try
        {
          final RdfBean aux = getSpace().get(value);
          
          if (aux != null)
            result = CtrlKeyEvent.class.isAssignableFrom(aux.getClass());
          else
            result = false;
          
        }
        catch (final Exception ex)
        {
          result = false;
        }
        
        // The first failure ends the loop.
        if (!result)
          break;
        
      }
      
      return result;
    }


    /**
     * One CtrlKeyEvent violation per failing ctrl-key value.
     */
    @Override
    public Collection<InvalidityReason> getOnCtrlKeyInvalidityReasons()
    {
      final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      
      final Collection<Element> values = getValues(P_CZE_ON_CTRL_KEY);
      
      for (final Element value : values)
      {
        final Collection<Element> types = getModel().getTypes(value);
        
        try
        {
          final RdfBean aux = getSpace().get(value);
          
          if (aux != null)
          {
            if (!CtrlKeyEvent.class.isAssignableFrom(aux.getClass()))
              reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types));
              
          }
          else
            reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types));

        }
        catch (final Exception ex)
        {
          reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types));
        }
        
      }
      
      return reasons;
    }


    /**
     * Replaces the tooltip text with one ContentHolder bean reference; the text is held in another
     * bean, not stored as a literal here.
     */
    @Override
    public void setTooltipText(final ContentHolder pTooltipText)
    {
      removeTriples(P_AZC_TOOLTIP_TEXT);
      
      getModel().add(newTriple(P_AZC_TOOLTIP_TEXT, pTooltipText));
    }

    
    /**
     * Clears the tooltip text values and adds each ContentHolder.
     */
    @Override
    public void setTooltipText(final Collection<ContentHolder> pTooltipText)
    {
      removeTooltipText();
      
      for (final ContentHolder aux : pTooltipText)
        addTooltipText(aux);
    }


    /**
     * Adds another ContentHolder for tooltip text.
     */
    @Override
    public void addTooltipText(final ContentHolder pTooltipText)
    {
      getModel().add(newTriple(P_AZC_TOOLTIP_TEXT, pTooltipText));
    }


    /**
     * Removes the reference to this ContentHolder.
     */
    @Override
    public void removeTooltipText(final ContentHolder pTooltipText)
    {
      removeTriple(P_AZC_TOOLTIP_TEXT, pTooltipText);
    }


    /**
     * Clears every tooltip text reference.
     */
    @Override
    public void removeTooltipText()
    {
      removeTriples(P_AZC_TOOLTIP_TEXT);
    }


    /**
     * Returns the tooltip text values as ContentHolder beans.
     */
    @Override
    public Collection<ContentHolder> getTooltipText()
    {
      return getValues(ContentHolder.class, P_AZC_TOOLTIP_TEXT);
    }


    /**
     * Null when empty, else the first ContentHolder from getTooltipText.
     */
    @Override
    public ContentHolder getOneTooltipText()
    {
      final Collection<ContentHolder> all = getTooltipText();
      
      if (all.isEmpty())
        return null;
      
      return all.iterator().next();
    }


    /**
     * True if any tooltip text triple exists.
     */
    @Override
    public boolean hasTooltipText()
    {
      return getModel().contains(MutablePattern.newSP(getIdentity(), P_AZC_TOOLTIP_TEXT));
    }


    /**
     * Valid when every tooltip text value resolves to a ContentHolder bean.
     */
    @Override
    public boolean isTooltipTextValid()
    {
      final Collection<Element> values = getValues(P_AZC_TOOLTIP_TEXT);
      
      boolean result = true;
      
      for (final Element value : values)
      {
        try
        {
          final RdfBean aux = getSpace().get(value);
          
          if (aux != null)
            result = ContentHolder.class.isAssignableFrom(aux.getClass());
          else
            result = false;
          
        }
        catch (final Exception ex)
        {
          result = false;
        }
        
        // Stops at the first value that is not a ContentHolder.
        if (!result)
          break;
        
      }
      
      return result;
    }


    /**
     * One ContentHolder violation per failing tooltip text value.
     */
    @Override
    public Collection<InvalidityReason> getTooltipTextInvalidityReasons()
    {
      final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      
      final Collection<Element> values = getValues(P_AZC_TOOLTIP_TEXT);
      
      for (final Element value : values)
      {
        final Collection<Element> types = getModel().getTypes(value);
        
        try
        {
          final RdfBean aux = getSpace().get(value);
          
          if (aux != null)
          {
            if (!ContentHolder.class.isAssignableFrom(aux.getClass()))
              reasons.add(new ObjectPropertyRangeViolation(P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types));
              
          }
          else
            reasons.add(new ObjectPropertyRangeViolation(P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types));

        }
        catch (final Exception ex)
        {
          reasons.add(new ObjectPropertyRangeViolation(P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types));
        }
        
      }
      
      return reasons;
    }


    /**
     * Replaces mold with one xsd:string literal.
     */
    @Override
    public void setMold(final String pMold)
    {
      removeTriples(P_AZC_MOLD);
      
      getModel().add(newTriple(P_AZC_MOLD, pMold, XSD.STRING));
    }

    
    /**
     * Clears mold and adds each string through addMold.
     */
    @Override
    public void setMold(final Collection<String> pMold)
    {
      removeMold();
      
      for (final String aux : pMold)
        addMold(aux);
      
    }

    
    /**
     * Adds another mold literal without clearing.
     */
    @Override
    public void addMold(final String pMold)
    {
      getModel().add(newTriple(P_AZC_MOLD, pMold, XSD.STRING));
      
    }

    
    /**
     * Removes the mold literal equal to this string as xsd:string.
     */
    @Override
    public void removeMold(final String pMold)
    {
      removeTriple(P_AZC_MOLD, pMold, XSD.STRING);
    }

    
    /**
     * Clears every mold value.
     */
    @Override
    public void removeMold()
    {
      removeTriples(P_AZC_MOLD);
    }

    
    /**
     * Returns the literal mold values as Strings, with duplicates merged and non-literals skipped.
     */
    @Override
    public Collection<String> getMold()
    {
      final Collection<Element> literals = getValues(P_AZC_MOLD);
      
      final Collection<String> values = new HashSet<String>(literals.size());
      
      for (final Element literal : literals)
        if (literal.isLiteral())
          values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
        
      return values;
    }
    
    
    /**
     * Null when there is no literal mold, else one of the strings.
     */
    @Override
    public String getOneMold()
    {
      final Collection<String> all = getMold();
      
      if (all.isEmpty())
        return null;
      
      return all.iterator().next();
    }

    
    /**
     * True for any mold triple.
     */
    @Override
    public boolean hasMold()
    {
      return getModel().contains(MutablePattern.newSP(getIdentity(), P_AZC_MOLD));
    }

    
    /**
     * Every mold value must be an xsd:string literal that the mappings accept.
     */
    @Override
    public boolean isMoldValid()
    {
      final Collection<Element> values = getValues(P_AZC_MOLD);
      
      boolean result = true;
      
      for (final Element value : values)
      {
        if (!value.isLiteral())
          result = false;
        else
          if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()))
            result = false;
          else
            if (!getDtMappings().isValid(value.asLiteral()))
              result = false;
            
        // Stops at the first invalid mold value.
        if (!result)
          break;
        
      }
      
      return result;
    }
    

    /**
     * One LiteralRangeViolation per bad mold value, with XSD.STRING as the expected datatype.
     */
    @Override
    public Collection<InvalidityReason> getMoldInvalidityReasons()
    {
      final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      
      final Collection<Element> values = getValues(P_AZC_MOLD);
      
      for (final Element value : values)
      {
        if (!value.isLiteral())
        {
          reasons.add(new LiteralRangeViolation(P_AZC_MOLD, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
          continue;
        }
        
        LiteralRangeViolationType type = null;

        if (!value.asLiteral().hasDatatype())
          type = LiteralRangeViolationType.NO_TYPE;
        else
          if (!XSD.STRING.equals(value.asLiteral().getDatatype()))
            type = LiteralRangeViolationType.WRONG_TYPE;
          else
            if (!getDtMappings().isValid(value.asLiteral()))
              type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
          
        if (type != null)
          reasons.add(new LiteralRangeViolation(P_AZC_MOLD, value, XSD.STRING, type));
        
      }
      
      return reasons;
    }


    /**
     * Replaces sclass with one xsd:string literal. This literal property is separate from the
     * StyleClass bean reference stored under styleClass.
     */
    @Override
    public void setSclass(final String pSclass)
    {
      removeTriples(P_AZC_SCLASS);
      
      getModel().add(newTriple(P_AZC_SCLASS, pSclass, XSD.STRING));
    }

    
    /**
     * Clears sclass and adds each string.
     */
    @Override
    public void setSclass(final Collection<String> pSclass)
    {
      removeSclass();
      
      for (final String aux : pSclass)
        addSclass(aux);
      
    }

    
    /**
     * Adds another sclass literal.
     */
    @Override
    public void addSclass(final String pSclass)
    {
      getModel().add(newTriple(P_AZC_SCLASS, pSclass, XSD.STRING));
      
    }

    
    /**
     * Removes the sclass literal matching this string as xsd:string.
     */
    @Override
    public void removeSclass(final String pSclass)
    {
      removeTriple(P_AZC_SCLASS, pSclass, XSD.STRING);
    }

    
    /**
     * Clears every sclass value.
     */
    @Override
    public void removeSclass()
    {
      removeTriples(P_AZC_SCLASS);
    }

    
    /**
     * Returns the literal sclass values as a duplicate-free, unordered set of Strings.
     */
    @Override
    public Collection<String> getSclass()
    {
      final Collection<Element> literals = getValues(P_AZC_SCLASS);
      
      final Collection<String> values = new HashSet<String>(literals.size());
      
      for (final Element literal : literals)
        if (literal.isLiteral())
          values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
        
      return values;
    }
    
    
    /**
     * Null when empty, else one of the sclass strings.
     */
    @Override
    public String getOneSclass()
    {
      final Collection<String> all = getSclass();
      
      if (all.isEmpty())
        return null;
      
      return all.iterator().next();
    }

    
    /**
     * True for any sclass triple.
     */
    @Override
    public boolean hasSclass()
    {
      return getModel().contains(MutablePattern.newSP(getIdentity(), P_AZC_SCLASS));
    }

    
    /**
     * Each sclass value must be a well-formed xsd:string literal.
     */
    @Override
    public boolean isSclassValid()
    {
      final Collection<Element> values = getValues(P_AZC_SCLASS);
      
      boolean result = true;
      
      for (final Element value : values)
      {
        if (!value.isLiteral())
          result = false;
        else
          if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()))
            result = false;
          else
            if (!getDtMappings().isValid(value.asLiteral()))
              result = false;
            
        // The first failing value ends the check.
        if (!result)
          break;
        
      }
      
      return result;
    }
    

    /**
     * Reports each bad sclass value with its failure kind.
     */
    @Override
    public Collection<InvalidityReason> getSclassInvalidityReasons()
    {
      final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      
      final Collection<Element> values = getValues(P_AZC_SCLASS);
      
      for (final Element value : values)
      {
        if (!value.isLiteral())
        {
          reasons.add(new LiteralRangeViolation(P_AZC_SCLASS, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
          continue;
        }
        
        LiteralRangeViolationType type = null;

        if (!value.asLiteral().hasDatatype())
          type = LiteralRangeViolationType.NO_TYPE;
        else
          if (!XSD.STRING.equals(value.asLiteral().getDatatype()))
            type = LiteralRangeViolationType.WRONG_TYPE;
          else
            if (!getDtMappings().isValid(value.asLiteral()))
              type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
          
        if (type != null)
          reasons.add(new LiteralRangeViolation(P_AZC_SCLASS, value, XSD.STRING, type));
        
      }
      
      return reasons;
    }


    /**
     * Sets the single parent reference to one Container, replacing any earlier parent.
     */
    public void setParent(final Container pParent)
    {
      removeTriples(P_UI_PARENT);
      
      getModel().add(newTriple(P_UI_PARENT, pParent));
    }


    /**
     * Returns the first Container found under the parent predicate, or null when there is none.
     */
    @Override
    public Container getParent()
    {
      // Raw Collection again, so the element is cast to Container when it is returned.
      final Collection values = getValues(Container.class, P_UI_PARENT);
      
      return values.isEmpty() ? null : (Container)values.iterator().next();
    }


    /**
     * Removes the parent reference; getParent then returns null.
     */
    public void removeParent()
    {
      removeTriples(P_UI_PARENT);
    }


    /**
     * True if a parent triple exists.
     */
    public boolean hasParent()
    {
      return getModel().contains(MutablePattern.newSP(getIdentity(), P_UI_PARENT));
    }


    /**
     * Valid when each parent value resolves to a Container bean, so a parent that the space cannot
     * resolve makes the bean invalid.
     */
    public boolean isParentValid()
    {
      final Collection<Element> values = getValues(P_UI_PARENT);
      
      boolean result = true;
      
      for (final Element value : values)
      {
        try
        {
          final RdfBean aux = getSpace().get(value);
          
          if (aux != null)
            result = Container.class.isAssignableFrom(aux.getClass());
          else
            result = false;
          
        }
        catch (final Exception ex)
        {
          result = false;
        }
        
        // Stops at the first parent value that fails.
        if (!result)
          break;
        
      }
      
      return result;
    }


    /**
     * One Container range violation per failing parent value.
     */
    public Collection<InvalidityReason> getParentInvalidityReasons()
    {
      final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      
      final Collection<Element> values = getValues(P_UI_PARENT);
      
      for (final Element value : values)
      {
        final Collection<Element> types = getModel().getTypes(value);
        
        try
        {
          final RdfBean aux = getSpace().get(value);
          
          if (aux != null)
          {
            if (!Container.class.isAssignableFrom(aux.getClass()))
              reasons.add(new ObjectPropertyRangeViolation(P_UI_PARENT, value, Container.class, types));
              
          }
          else
            reasons.add(new ObjectPropertyRangeViolation(P_UI_PARENT, value, Container.class, types));

        }
        catch (final Exception ex)
        {
          reasons.add(new ObjectPropertyRangeViolation(P_UI_PARENT, value, Container.class, types));
        }
        
      }
      
      return reasons;
    }


    /**
     * Replaces the double-click handlers with one MouseEvent bean. This predicate is distinct from
     * the click and right-click predicates, even though all three hold MouseEvent beans.
     */
    @Override
    public void setOnDoubleClick(final MouseEvent pOnDoubleClick)
    {
      removeTriples(P_CZE_ON_DOUBLE_CLICK);
      
      getModel().add(newTriple(P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick));
    }

    
    /**
     * Clears the double-click handlers and adds each MouseEvent.
     */
    @Override
    public void setOnDoubleClick(final Collection<MouseEvent> pOnDoubleClick)
    {
      removeOnDoubleClick();
      
      for (final MouseEvent aux : pOnDoubleClick)
        addOnDoubleClick(aux);
    }


    /**
     * Adds another double-click handler.
     */
    @Override
    public void addOnDoubleClick(final MouseEvent pOnDoubleClick)
    {
      getModel().add(newTriple(P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick));
    }


    /**
     * Removes this MouseEvent under the double-click predicate only.
     */
    @Override
    public void removeOnDoubleClick(final MouseEvent pOnDoubleClick)
    {
      removeTriple(P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick);
    }


    /**
     * Clears every double-click handler.
     */
    @Override
    public void removeOnDoubleClick()
    {
      removeTriples(P_CZE_ON_DOUBLE_CLICK);
    }


    /**
     * Returns the double-click handlers as MouseEvent beans.
     */
    @Override
    public Collection<MouseEvent> getOnDoubleClick()
    {
      return getValues(MouseEvent.class, P_CZE_ON_DOUBLE_CLICK);
    }


    /**
     * Null when empty, else the first from getOnDoubleClick.
     */
    @Override
    public MouseEvent getOneOnDoubleClick()
    {
      final Collection<MouseEvent> all = getOnDoubleClick();
      
      if (all.isEmpty())
        return null;
      
      return all.iterator().next();
    }


    /**
     * True for any double-click triple.
     */
    @Override
    public boolean hasOnDoubleClick()
    {
      return getModel().contains(MutablePattern.newSP(getIdentity(), P_CZE_ON_DOUBLE_CLICK));
    }


    /**
     * Valid when each double-click value resolves to a MouseEvent bean.
     */
    @Override
    public boolean isOnDoubleClickValid()
    {
      final Collection<Element> values = getValues(P_CZE_ON_DOUBLE_CLICK);
      
      boolean result = true;
      
      for (final Element value : values)
      {
        try
        {
          final RdfBean aux = getSpace().get(value);
          
          if (aux != null)
            result = MouseEvent.class.isAssignableFrom(aux.getClass());
          else
            result = false;
          
        }
        catch (final Exception ex)
        {
          result = false;
        }
        
        // Ends at the first failing value.
        if (!result)
          break;
        
      }
      
      return result;
    }


    /**
     * One MouseEvent violation per failing double-click value.
     */
    @Override
    public Collection<InvalidityReason> getOnDoubleClickInvalidityReasons()
    {
      final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      
      final Collection<Element> values = getValues(P_CZE_ON_DOUBLE_CLICK);
      
      for (final Element value : values)
      {
        final Collection<Element> types = getModel().getTypes(value);
        
        try
        {
          final RdfBean aux = getSpace().get(value);
          
          if (aux != null)
          {
            if (!MouseEvent.class.isAssignableFrom(aux.getClass()))
              reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types));
              
          }
          else
            reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types));

        }
        catch (final Exception ex)
        {
          reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types));
        }
        
      }
      
      return reasons;
    }


    /**
     * Replaces the user-defined properties with one UserDefinedProperty bean.
     */
    public void setUserDefinedProperty(final UserDefinedProperty pUserDefinedProperty)
    {
      removeTriples(P_UI_USER_DEFINED_PROPERTY);
      
      getModel().add(newTriple(P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty));
    }

    
    /**
     * Clears them, then adds each UserDefinedProperty from the collection.
     */
    public void setUserDefinedProperty(final Collection<UserDefinedProperty> pUserDefinedProperty)
    {
      removeUserDefinedProperty();
      
      for (final UserDefinedProperty aux : pUserDefinedProperty)
        addUserDefinedProperty(aux);
    }


    /**
     * Adds one more UserDefinedProperty reference; several can coexist.
     */
    public void addUserDefinedProperty(final UserDefinedProperty pUserDefinedProperty)
    {
      getModel().add(newTriple(P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty));
    }


    /**
     * Removes the reference to this UserDefinedProperty.
     */
    public void removeUserDefinedProperty(final UserDefinedProperty pUserDefinedProperty)
    {
      removeTriple(P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty);
    }


    /**
     * Clears every user-defined property.
     */
    public void removeUserDefinedProperty()
    {
      removeTriples(P_UI_USER_DEFINED_PROPERTY);
    }


    /**
     * Returns the user-defined properties as UserDefinedProperty beans.
     */
    public Collection<UserDefinedProperty> getUserDefinedProperty()
    {
      return getValues(UserDefinedProperty.class, P_UI_USER_DEFINED_PROPERTY);
    }


    /**
     * Null when there is none, else the first from getUserDefinedProperty.
     */
    public UserDefinedProperty getOneUserDefinedProperty()
    {
      final Collection<UserDefinedProperty> all = getUserDefinedProperty();
      
      if (all.isEmpty())
        return null;
      
      return all.iterator().next();
    }


    /**
     * True if any user-defined property triple exists.
     */
    public boolean hasUserDefinedProperty()
    {
      return getModel().contains(MutablePattern.newSP(getIdentity(), P_UI_USER_DEFINED_PROPERTY));
    }


    /**
     * Valid when each value resolves to a UserDefinedProperty bean.
     */
    public boolean isUserDefinedPropertyValid()
    {
      final Collection<Element> values = getValues(P_UI_USER_DEFINED_PROPERTY);
      
      boolean result = true;
      
      for (final Element value : values)
      {
        try
        {
          final RdfBean aux = getSpace().get(value);
          
          if (aux != null)
            result = UserDefinedProperty.class.isAssignableFrom(aux.getClass());
          else
            result = false;
          
        }
        catch (final Exception ex)
        {
          result = false;
        }
        
        // The first failure ends the scan.
        if (!result)
          break;
        
      }
      
      return result;
    }


    /**
     * One UserDefinedProperty violation per failing value.
     */
    public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons()
    {
      final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      
      final Collection<Element> values = getValues(P_UI_USER_DEFINED_PROPERTY);
      
      for (final Element value : values)
      {
        final Collection<Element> types = getModel().getTypes(value);
        
        try
        {
          final RdfBean aux = getSpace().get(value);
          
          if (aux != null)
          {
            if (!UserDefinedProperty.class.isAssignableFrom(aux.getClass()))
              reasons.add(new ObjectPropertyRangeViolation(P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
              
          }
          else
            reasons.add(new ObjectPropertyRangeViolation(P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));

        }
        catch (final Exception ex)
        {
          reasons.add(new ObjectPropertyRangeViolation(P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
        }
        
      }
      
      return reasons;
    }


    /**
     * Replaces top with one Measure bean reference.
     */
    @Override
    public void setTop(final Measure pTop)
    {
      removeTriples(P_AZC_TOP);
      
      getModel().add(newTriple(P_AZC_TOP, pTop));
    }

    
    /**
     * Clears top and adds each Measure.
     */
    @Override
    public void setTop(final Collection<Measure> pTop)
    {
      removeTop();
      
      for (final Measure aux : pTop)
        addTop(aux);
    }


    /**
     * Adds another top Measure.
     */
    @Override
    public void addTop(final Measure pTop)
    {
      getModel().add(newTriple(P_AZC_TOP, pTop));
    }


    /**
     * Removes this Measure under the top predicate.
     */
    @Override
    public void removeTop(final Measure pTop)
    {
      removeTriple(P_AZC_TOP, pTop);
    }


    /**
     * Clears every top value.
     */
    @Override
    public void removeTop()
    {
      removeTriples(P_AZC_TOP);
    }


    /**
     * Returns the top values as Measure beans.
     */
    @Override
    public Collection<Measure> getTop()
    {
      return getValues(Measure.class, P_AZC_TOP);
    }


    /**
     * Null when empty, else the first Measure from getTop.
     */
    @Override
    public Measure getOneTop()
    {
      final Collection<Measure> all = getTop();
      
      if (all.isEmpty())
        return null;
      
      return all.iterator().next();
    }


    /**
     * True if any top triple exists.
     */
    @Override
    public boolean hasTop()
    {
      return getModel().contains(MutablePattern.newSP(getIdentity(), P_AZC_TOP));
    }


    /**
     * Valid when each top value resolves to a Measure bean.
     */
    @Override
    public boolean isTopValid()
    {
      final Collection<Element> values = getValues(P_AZC_TOP);
      
      boolean result = true;
      
      for (final Element value : values)
      {
        try
        {
          final RdfBean aux = getSpace().get(value);
          
          if (aux != null)
            result = Measure.class.isAssignableFrom(aux.getClass());
          else
            result = false;
          
        }
        catch (final Exception ex)
        {
          result = false;
        }
        
        // Stops at the first failing top value.
        if (!result)
          break;
        
      }
      
      return result;
    }


    /**
     * One Measure violation per failing top value.
     */
    @Override
    public Collection<InvalidityReason> getTopInvalidityReasons()
    {
      final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      
      final Collection<Element> values = getValues(P_AZC_TOP);
      
      for (final Element value : values)
      {
        final Collection<Element> types = getModel().getTypes(value);
        
        try
        {
          final RdfBean aux = getSpace().get(value);
          
          if (aux != null)
          {
            if (!Measure.class.isAssignableFrom(aux.getClass()))
              reasons.add(new ObjectPropertyRangeViolation(P_AZC_TOP, value, Measure.class, types));
              
          }
          else
            reasons.add(new ObjectPropertyRangeViolation(P_AZC_TOP, value, Measure.class, types));

        }
        catch (final Exception ex)
        {
          reasons.add(new ObjectPropertyRangeViolation(P_AZC_TOP, value, Measure.class, types));
        }
        
      }
      
      return reasons;
    }


    /**
     * Replaces the z-index with one Integer stored as an xsd:int literal. A negative value such as
     * -1 is stored like any other Integer, since no range check happens here.
     */
    @Override
    public void setZIndex(final Integer pZIndex)
    {
      removeTriples(P_AZC_Z_INDEX);
      
      getModel().add(newTriple(P_AZC_Z_INDEX, pZIndex, XSD.INT));
    }

    
    /**
     * Clears the z-index and adds each Integer.
     */
    @Override
    public void setZIndex(final Collection<Integer> pZIndex)
    {
      removeZIndex();
      
      for (final Integer aux : pZIndex)
        addZIndex(aux);
      
    }

    
    /**
     * Adds another xsd:int z-index literal.
     */
    @Override
    public void addZIndex(final Integer pZIndex)
    {
      getModel().add(newTriple(P_AZC_Z_INDEX, pZIndex, XSD.INT));
      
    }

    
    /**
     * Removes the z-index literal for this Integer tagged XSD.INT.
     */
    @Override
    public void removeZIndex(final Integer pZIndex)
    {
      removeTriple(P_AZC_Z_INDEX, pZIndex, XSD.INT);
    }

    
    /**
     * Clears every z-index value.
     */
    @Override
    public void removeZIndex()
    {
      removeTriples(P_AZC_Z_INDEX);
    }

    
    /**
     * Returns the literal z-index values as Integers converted with XSD.INT, with duplicates
     * merged.
     */
    @Override
    public Collection<Integer> getZIndex()
    {
      final Collection<Element> literals = getValues(P_AZC_Z_INDEX);
      
      final Collection<Integer> values = new HashSet<Integer>(literals.size());
      
      for (final Element literal : literals)
        if (literal.isLiteral())
          values.add((Integer)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
        
      return values;
    }
    
    
    /**
     * Null when empty, else an arbitrary one of the Integers.
     */
    @Override
    public Integer getOneZIndex()
    {
      final Collection<Integer> all = getZIndex();
      
      if (all.isEmpty())
        return null;
      
      return all.iterator().next();
    }

    
    /**
     * True for any z-index triple.
     */
    @Override
    public boolean hasZIndex()
    {
      return getModel().contains(MutablePattern.newSP(getIdentity(), P_AZC_Z_INDEX));
    }

    
    /**
     * Every z-index value must be an xsd:int literal that the mappings accept.
     */
    @Override
    public boolean isZIndexValid()
    {
      final Collection<Element> values = getValues(P_AZC_Z_INDEX);
      
      boolean result = true;
      
      for (final Element value : values)
      {
        if (!value.isLiteral())
          result = false;
        else
          if (!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype()))
            result = false;
          else
            if (!getDtMappings().isValid(value.asLiteral()))
              result = false;
            
        // The first invalid value ends the check.
        if (!result)
          break;
        
      }
      
      return result;
    }
    

    /**
     * Reports each z-index value that is not a well-formed xsd:int literal.
     */
    @Override
    public Collection<InvalidityReason> getZIndexInvalidityReasons()
    {
      final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      
      final Collection<Element> values = getValues(P_AZC_Z_INDEX);
      
      for (final Element value : values)
      {
        if (!value.isLiteral())
        {
          reasons.add(new LiteralRangeViolation(P_AZC_Z_INDEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
          continue;
        }
        
        LiteralRangeViolationType type = null;

        if (!value.asLiteral().hasDatatype())
          type = LiteralRangeViolationType.NO_TYPE;
        else
          if (!XSD.INT.equals(value.asLiteral().getDatatype()))
            type = LiteralRangeViolationType.WRONG_TYPE;
          else
            if (!getDtMappings().isValid(value.asLiteral()))
              type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
          
        if (type != null)
          reasons.add(new LiteralRangeViolation(P_AZC_Z_INDEX, value, XSD.INT, type));
        
      }
      
      return reasons;
    }


    /**
     * Replaces height with one Measure bean reference.
     */
    @Override
    public void setHeight(final Measure pHeight)
    {
      removeTriples(P_AZC_HEIGHT);
      
      getModel().add(newTriple(P_AZC_HEIGHT, pHeight));
    }

    
    /**
     * Clears height and adds each Measure.
     */
    @Override
    public void setHeight(final Collection<Measure> pHeight)
    {
      removeHeight();
      
      for (final Measure aux : pHeight)
        addHeight(aux);
    }


    /**
     * Adds another height Measure.
     */
    @Override
    public void addHeight(final Measure pHeight)
    {
      getModel().add(newTriple(P_AZC_HEIGHT, pHeight));
    }


    /**
     * Removes this Measure under the height predicate.
     */
    @Override
    public void removeHeight(final Measure pHeight)
    {
      removeTriple(P_AZC_HEIGHT, pHeight);
    }


    /**
     * Clears every height value.
     */
    @Override
    public void removeHeight()
    {
      removeTriples(P_AZC_HEIGHT);
    }


    /**
     * Returns the height values as Measure beans.
     */
    @Override
    public Collection<Measure> getHeight()
    {
      return getValues(Measure.class, P_AZC_HEIGHT);
    }


    /**
     * Null when empty, else the first Measure from getHeight.
     */
    @Override
    public Measure getOneHeight()
    {
      final Collection<Measure> all = getHeight();
      
      if (all.isEmpty())
        return null;
      
      return all.iterator().next();
    }


    /**
     * True for any height triple.
     */
    @Override
    public boolean hasHeight()
    {
      return getModel().contains(MutablePattern.newSP(getIdentity(), P_AZC_HEIGHT));
    }


    /**
     * Valid when each height value resolves to a Measure bean.
     */
    @Override
    public boolean isHeightValid()
    {
      final Collection<Element> values = getValues(P_AZC_HEIGHT);
      
      boolean result = true;
      
      for (final Element value : values)
      {
        try
        {
          final RdfBean aux = getSpace().get(value);
          
          if (aux != null)
            result = Measure.class.isAssignableFrom(aux.getClass());
          else
            result = false;
          
        }
        catch (final Exception ex)
        {
          result = false;
        }
        
        // Stops at the first failing height value.
        if (!result)
          break;
        
      }
      
      return result;
    }


    /**
     * One Measure violation per failing height value.
     */
    @Override
    public Collection<InvalidityReason> getHeightInvalidityReasons()
    {
      final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      
      final Collection<Element> values = getValues(P_AZC_HEIGHT);
      
      for (final Element value : values)
      {
        final Collection<Element> types = getModel().getTypes(value);
        
        try
        {
          final RdfBean aux = getSpace().get(value);
          
          if (aux != null)
          {
            if (!Measure.class.isAssignableFrom(aux.getClass()))
              reasons.add(new ObjectPropertyRangeViolation(P_AZC_HEIGHT, value, Measure.class, types));
              
          }
          else
            reasons.add(new ObjectPropertyRangeViolation(P_AZC_HEIGHT, value, Measure.class, types));

        }
        catch (final Exception ex)
        {
          reasons.add(new ObjectPropertyRangeViolation(P_AZC_HEIGHT, value, Measure.class, types));
        }
        
      }
      
      return reasons;
    }


    /**
     * Replaces the size handlers with one SizeEvent bean.
     */
    @Override
    public void setOnSize(final SizeEvent pOnSize)
    {
      removeTriples(P_CZE_ON_SIZE);
      
      getModel().add(newTriple(P_CZE_ON_SIZE, pOnSize));
    }

    
    /**
     * Clears the size handlers and adds each SizeEvent.
     */
    @Override
    public void setOnSize(final Collection<SizeEvent> pOnSize)
    {
      removeOnSize();
      
      for (final SizeEvent aux : pOnSize)
        addOnSize(aux);
    }


    /**
     * Adds another size handler.
     */
    @Override
    public void addOnSize(final SizeEvent pOnSize)
    {
      getModel().add(newTriple(P_CZE_ON_SIZE, pOnSize));
    }


    /**
     * Removes this SizeEvent under the size predicate.
     */
    @Override
    public void removeOnSize(final SizeEvent pOnSize)
    {
      removeTriple(P_CZE_ON_SIZE, pOnSize);
    }


    /**
     * Clears every size handler.
     */
    @Override
    public void removeOnSize()
    {
      removeTriples(P_CZE_ON_SIZE);
    }


    /**
     * Returns the size handlers as SizeEvent beans.
     */
    @Override
    public Collection<SizeEvent> getOnSize()
    {
      return getValues(SizeEvent.class, P_CZE_ON_SIZE);
    }


    /**
     * Null when empty, else the first from getOnSize.
     */
    @Override
    public SizeEvent getOneOnSize()
    {
      final Collection<SizeEvent> all = getOnSize();
      
      if (all.isEmpty())
        return null;
      
      return all.iterator().next();
    }


    /**
     * True for any size triple.
     */
    @Override
    public boolean hasOnSize()
    {
      return getModel().contains(MutablePattern.newSP(getIdentity(), P_CZE_ON_SIZE));
    }


    /**
     * Valid when each size value resolves to a SizeEvent bean.
     */
    @Override
    public boolean isOnSizeValid()
    {
      final Collection<Element> values = getValues(P_CZE_ON_SIZE);
      
      boolean result = true;
      
      for (final Element value : values)
      {
        try
        {
          final RdfBean aux = getSpace().get(value);
          
          if (aux != null)
            result = SizeEvent.class.isAssignableFrom(aux.getClass());
          else
            result = false;
          
        }
        catch (final Exception ex)
        {
          result = false;
        }
        
        // The first failure ends the loop.
        if (!result)
          break;
        
      }
      
      return result;
    }


    /**
     * One SizeEvent violation per failing size value.
     */
    @Override
    public Collection<InvalidityReason> getOnSizeInvalidityReasons()
    {
      final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      
      final Collection<Element> values = getValues(P_CZE_ON_SIZE);
      
      for (final Element value : values)
      {
        final Collection<Element> types = getModel().getTypes(value);
        
        try
        {
          final RdfBean aux = getSpace().get(value);
          
          if (aux != null)
          {
            if (!SizeEvent.class.isAssignableFrom(aux.getClass()))
              reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_SIZE, value, SizeEvent.class, types));
              
          }
          else
            reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_SIZE, value, SizeEvent.class, types));

        }
        catch (final Exception ex)
        {
          reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_SIZE, value, SizeEvent.class, types));
        }
        
      }
      
      return reasons;
    }


    /**
     * Sets the focus flag as one xsd:boolean literal, single-valued like visible.
     */
    @Override
    public void setFocus(final Boolean pFocus)
    {
      removeTriples(P_AZC_FOCUS);
      
      getModel().add(newTriple(P_AZC_FOCUS, pFocus, XSD.BOOLEAN));
    }


    /**
     * Returns the stored focus flag, or null when none is stored.
     */
    @Override
    public Boolean getFocus()
    {
      final Element aux = getValue(P_AZC_FOCUS);
      
      // Converted through asLiteral with XSD.BOOLEAN, so a stored "true" literal becomes
      // Boolean.TRUE; a non-literal value is reported by isFocusValid, not handled here.
      return aux == null ? null : 
          (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
    }


    /**
     * Removes the focus flag, so getFocus returns null afterwards.
     */
    @Override
    public void removeFocus()
    {
      removeTriples(P_AZC_FOCUS);
    }


    /**
     * True when a focus triple exists.
     */
    @Override
    public boolean hasFocus()
    {
      return getModel().contains(MutablePattern.newSP(getIdentity(), P_AZC_FOCUS));
    }


    /**
     * Checks every focus value returned by getValues as a well-formed xsd:boolean literal.
     */
    @Override
    public boolean isFocusValid()
    {
      final Collection<Element> values = getValues(P_AZC_FOCUS);
      
      boolean result = true;
      
      for (final Element value : values)
      {
        if (!value.isLiteral())
          result = false;
        else
          if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
            result = false;
          else
            if (!getDtMappings().isValid(value.asLiteral()))
              result = false;
            
        // Stops at the first bad focus value.
        if (!result)
          break;
        
      }
      
      return result;
    }


    /**
     * One LiteralRangeViolation per bad focus value, with XSD.BOOLEAN as the expected datatype.
     */
    @Override
    public Collection<InvalidityReason> getFocusInvalidityReasons()
    {
      final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      
      final Collection<Element> values = getValues(P_AZC_FOCUS);
      
      for (final Element value : values)
      {
        if (!value.isLiteral())
        {
          reasons.add(new LiteralRangeViolation(P_AZC_FOCUS, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
          continue;
        }
        
        LiteralRangeViolationType type = null;

        if (!value.asLiteral().hasDatatype())
          type = LiteralRangeViolationType.NO_TYPE;
        else
          if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
            type = LiteralRangeViolationType.WRONG_TYPE;
          else
            if (!getDtMappings().isValid(value.asLiteral()))
              type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
          
        if (type != null)
          reasons.add(new LiteralRangeViolation(P_AZC_FOCUS, value, XSD.BOOLEAN, type));
        
      }
      
      return reasons;
    }


    /**
     * Replaces the click handlers with one MouseEvent bean.
     */
    @Override
    public void setOnClick(final MouseEvent pOnClick)
    {
      removeTriples(P_CZE_ON_CLICK);
      
      getModel().add(newTriple(P_CZE_ON_CLICK, pOnClick));
    }

    
    /**
     * Clears the click handlers and adds each MouseEvent.
     */
    @Override
    public void setOnClick(final Collection<MouseEvent> pOnClick)
    {
      removeOnClick();
      
      for (final MouseEvent aux : pOnClick)
        addOnClick(aux);
    }


    /**
     * Adds another click handler.
     */
    @Override
    public void addOnClick(final MouseEvent pOnClick)
    {
      getModel().add(newTriple(P_CZE_ON_CLICK, pOnClick));
    }


    /**
     * Removes this MouseEvent under the click predicate only.
     */
    @Override
    public void removeOnClick(final MouseEvent pOnClick)
    {
      removeTriple(P_CZE_ON_CLICK, pOnClick);
    }


    /**
     * Clears every click handler.
     */
    @Override
    public void removeOnClick()
    {
      removeTriples(P_CZE_ON_CLICK);
    }


    /**
     * Returns the click handlers as MouseEvent beans.
     */
    @Override
    public Collection<MouseEvent> getOnClick()
    {
      return getValues(MouseEvent.class, P_CZE_ON_CLICK);
    }


    /**
     * Null when empty, else the first from getOnClick.
     */
    @Override
    public MouseEvent getOneOnClick()
    {
      final Collection<MouseEvent> all = getOnClick();
      
      if (all.isEmpty())
        return null;
      
      return all.iterator().next();
    }


    /**
     * True for any click triple.
     */
    @Override
    public boolean hasOnClick()
    {
      return getModel().contains(MutablePattern.newSP(getIdentity(), P_CZE_ON_CLICK));
    }


    /**
     * Valid when each click value resolves to a MouseEvent bean.
     */
    @Override
    public boolean isOnClickValid()
    {
      final Collection<Element> values = getValues(P_CZE_ON_CLICK);
      
      boolean result = true;
      
      for (final Element value : values)
      {
        try
        {
          final RdfBean aux = getSpace().get(value);
          
          if (aux != null)
            result = MouseEvent.class.isAssignableFrom(aux.getClass());
          else
            result = false;
          
        }
        catch (final Exception ex)
        {
          result = false;
        }
        
        // Ends at the first failing click value.
        if (!result)
          break;
        
      }
      
      return result;
    }


    /**
     * One MouseEvent violation per failing click value.
     */
    @Override
    public Collection<InvalidityReason> getOnClickInvalidityReasons()
    {
      final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      
      final Collection<Element> values = getValues(P_CZE_ON_CLICK);
      
      for (final Element value : values)
      {
        final Collection<Element> types = getModel().getTypes(value);
        
        try
        {
          final RdfBean aux = getSpace().get(value);
          
          if (aux != null)
          {
            if (!MouseEvent.class.isAssignableFrom(aux.getClass()))
              reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_CLICK, value, MouseEvent.class, types));
              
          }
          else
            reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_CLICK, value, MouseEvent.class, types));

        }
        catch (final Exception ex)
        {
          reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_CLICK, value, MouseEvent.class, types));
        }
        
      }
      
      return reasons;
    }


    /**
     * Replaces the drop handlers with one DropEvent bean.
     */
    @Override
    public void setOnDrop(final DropEvent pOnDrop)
    {
      removeTriples(P_CZE_ON_DROP);
      
      getModel().add(newTriple(P_CZE_ON_DROP, pOnDrop));
    }

    
    /**
     * Clears the drop handlers and adds each DropEvent.
     */
    @Override
    public void setOnDrop(final Collection<DropEvent> pOnDrop)
    {
      removeOnDrop();
      
      for (final DropEvent aux : pOnDrop)
        addOnDrop(aux);
    }


    /**
     * Adds another drop handler.
     */
    @Override
    public void addOnDrop(final DropEvent pOnDrop)
    {
      getModel().add(newTriple(P_CZE_ON_DROP, pOnDrop));
    }


    /**
     * Removes this DropEvent under the drop predicate.
     */
    @Override
    public void removeOnDrop(final DropEvent pOnDrop)
    {
      removeTriple(P_CZE_ON_DROP, pOnDrop);
    }


    /**
     * Clears every drop handler.
     */
    @Override
    public void removeOnDrop()
    {
      removeTriples(P_CZE_ON_DROP);
    }


    /**
     * Returns the drop handlers as DropEvent beans.
     */
    @Override
    public Collection<DropEvent> getOnDrop()
    {
      return getValues(DropEvent.class, P_CZE_ON_DROP);
    }


    /**
     * Null when empty, else the first from getOnDrop.
     */
    @Override
    public DropEvent getOneOnDrop()
    {
      final Collection<DropEvent> all = getOnDrop();
      
      if (all.isEmpty())
        return null;
      
      return all.iterator().next();
    }


    /**
     * True for any drop triple.
     */
    @Override
    public boolean hasOnDrop()
    {
      return getModel().contains(MutablePattern.newSP(getIdentity(), P_CZE_ON_DROP));
    }


    /**
     * Valid when each drop value resolves to a DropEvent bean.
     */
    @Override
    public boolean isOnDropValid()
    {
      final Collection<Element> values = getValues(P_CZE_ON_DROP);
      
      boolean result = true;
      
      for (final Element value : values)
      {
        try
        {
          final RdfBean aux = getSpace().get(value);
          
          if (aux != null)
            result = DropEvent.class.isAssignableFrom(aux.getClass());
          else
            result = false;
          
        }
        catch (final Exception ex)
        {
          result = false;
        }
        
        // Stops at the first failing drop value.
        if (!result)
          break;
        
      }
      
      return result;
    }


    /**
     * One DropEvent violation per failing drop value.
     */
    @Override
    public Collection<InvalidityReason> getOnDropInvalidityReasons()
    {
      final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      
      final Collection<Element> values = getValues(P_CZE_ON_DROP);
      
      for (final Element value : values)
      {
        final Collection<Element> types = getModel().getTypes(value);
        
        try
        {
          final RdfBean aux = getSpace().get(value);
          
          if (aux != null)
          {
            if (!DropEvent.class.isAssignableFrom(aux.getClass()))
              reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_DROP, value, DropEvent.class, types));
              
          }
          else
            reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_DROP, value, DropEvent.class, types));

        }
        catch (final Exception ex)
        {
          reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_DROP, value, DropEvent.class, types));
        }
        
      }
      
      return reasons;
    }


    /**
     * Replaces hflex with one Integer stored as an xsd:int literal, mirroring vflex under its own
     * predicate.
     */
    @Override
    public void setHflex(final Integer pHflex)
    {
      removeTriples(P_AZC_HFLEX);
      
      getModel().add(newTriple(P_AZC_HFLEX, pHflex, XSD.INT));
    }

    
    /**
     * Clears hflex and adds each Integer from the collection.
     */
    @Override
    public void setHflex(final Collection<Integer> pHflex)
    {
      removeHflex();
      
      for (final Integer aux : pHflex)
        addHflex(aux);
      
    }

    
    /**
     * Adds another hflex literal.
     */
    @Override
    public void addHflex(final Integer pHflex)
    {
      getModel().add(newTriple(P_AZC_HFLEX, pHflex, XSD.INT));
      
    }

    
    /**
     * Removes the hflex literal for this Integer tagged XSD.INT.
     */
    @Override
    public void removeHflex(final Integer pHflex)
    {
      removeTriple(P_AZC_HFLEX, pHflex, XSD.INT);
    }

    
    /**
     * Clears every hflex value.
     */
    @Override
    public void removeHflex()
    {
      removeTriples(P_AZC_HFLEX);
    }

    
    /**
     * Returns the literal hflex values as a duplicate-free set of Integers.
     */
    @Override
    public Collection<Integer> getHflex()
    {
      final Collection<Element> literals = getValues(P_AZC_HFLEX);
      
      final Collection<Integer> values = new HashSet<Integer>(literals.size());
      
      for (final Element literal : literals)
        if (literal.isLiteral())
          values.add((Integer)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
        
      return values;
    }
    
    
    /**
     * Null when empty, else one of the hflex Integers.
     */
    @Override
    public Integer getOneHflex()
    {
      final Collection<Integer> all = getHflex();
      
      if (all.isEmpty())
        return null;
      
      return all.iterator().next();
    }

    
    /**
     * True for any hflex triple.
     */
    @Override
    public boolean hasHflex()
    {
      return getModel().contains(MutablePattern.newSP(getIdentity(), P_AZC_HFLEX));
    }

    
    /**
     * Every hflex value must be a well-formed xsd:int literal.
     */
    @Override
    public boolean isHflexValid()
    {
      final Collection<Element> values = getValues(P_AZC_HFLEX);
      
      boolean result = true;
      
      for (final Element value : values)
      {
        if (!value.isLiteral())
          result = false;
        else
          if (!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype()))
            result = false;
          else
            if (!getDtMappings().isValid(value.asLiteral()))
              result = false;
            
        // The first invalid value ends the check.
        if (!result)
          break;
        
      }
      
      return result;
    }
    

    /**
     * Reports each bad hflex value with XSD.INT as the expected datatype.
     */
    @Override
    public Collection<InvalidityReason> getHflexInvalidityReasons()
    {
      final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      
      final Collection<Element> values = getValues(P_AZC_HFLEX);
      
      for (final Element value : values)
      {
        if (!value.isLiteral())
        {
          reasons.add(new LiteralRangeViolation(P_AZC_HFLEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
          continue;
        }
        
        LiteralRangeViolationType type = null;

        if (!value.asLiteral().hasDatatype())
          type = LiteralRangeViolationType.NO_TYPE;
        else
          if (!XSD.INT.equals(value.asLiteral().getDatatype()))
            type = LiteralRangeViolationType.WRONG_TYPE;
          else
            if (!getDtMappings().isValid(value.asLiteral()))
              type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
          
        if (type != null)
          reasons.add(new LiteralRangeViolation(P_AZC_HFLEX, value, XSD.INT, type));
        
      }
      
      return reasons;
    }


    /**
     * Replaces the description with one xsd:string literal.
     */
    @Override
    public void setDescription(final String pDescription)
    {
      removeTriples(P_COMMONS_DESCRIPTION);
      
      getModel().add(newTriple(P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
    }

    
    /**
     * Clears the description and adds each string.
     */
    @Override
    public void setDescription(final Collection<String> pDescription)
    {
      removeDescription();
      
      for (final String aux : pDescription)
        addDescription(aux);
      
    }

    
    /**
     * Adds another description literal.
     */
    @Override
    public void addDescription(final String pDescription)
    {
      getModel().add(newTriple(P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
      
    }

    
    /**
     * Removes the description literal equal to this string as xsd:string.
     */
    @Override
    public void removeDescription(final String pDescription)
    {
      removeTriple(P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
    }

    
    /**
     * Clears every description value.
     */
    @Override
    public void removeDescription()
    {
      removeTriples(P_COMMONS_DESCRIPTION);
    }

    
    /**
     * Returns the literal descriptions as Strings, with duplicates merged and non-literals
     * skipped.
     */
    @Override
    public Collection<String> getDescription()
    {
      final Collection<Element> literals = getValues(P_COMMONS_DESCRIPTION);
      
      final Collection<String> values = new HashSet<String>(literals.size());
      
      for (final Element literal : literals)
        if (literal.isLiteral())
          values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
        
      return values;
    }
    
    
    /**
     * Null when empty, else one of the descriptions.
     */
    @Override
    public String getOneDescription()
    {
      final Collection<String> all = getDescription();
      
      if (all.isEmpty())
        return null;
      
      return all.iterator().next();
    }

    
    /**
     * True for any description triple.
     */
    @Override
    public boolean hasDescription()
    {
      return getModel().contains(MutablePattern.newSP(getIdentity(), P_COMMONS_DESCRIPTION));
    }

    
    /**
     * Every description must be a well-formed xsd:string literal.
     */
    @Override
    public boolean isDescriptionValid()
    {
      final Collection<Element> values = getValues(P_COMMONS_DESCRIPTION);
      
      boolean result = true;
      
      for (final Element value : values)
      {
        if (!value.isLiteral())
          result = false;
        else
          if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()))
            result = false;
          else
            if (!getDtMappings().isValid(value.asLiteral()))
              result = false;
            
        // Stops at the first bad description.
        if (!result)
          break;
        
      }
      
      return result;
    }
    

    /**
     * One LiteralRangeViolation per bad description value.
     */
    @Override
    public Collection<InvalidityReason> getDescriptionInvalidityReasons()
    {
      final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      
      final Collection<Element> values = getValues(P_COMMONS_DESCRIPTION);
      
      for (final Element value : values)
      {
        if (!value.isLiteral())
        {
          reasons.add(new LiteralRangeViolation(P_COMMONS_DESCRIPTION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
          continue;
        }
        
        LiteralRangeViolationType type = null;

        if (!value.asLiteral().hasDatatype())
          type = LiteralRangeViolationType.NO_TYPE;
        else
          if (!XSD.STRING.equals(value.asLiteral().getDatatype()))
            type = LiteralRangeViolationType.WRONG_TYPE;
          else
            if (!getDtMappings().isValid(value.asLiteral()))
              type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
          
        if (type != null)
          reasons.add(new LiteralRangeViolation(P_COMMONS_DESCRIPTION, value, XSD.STRING, type));
        
      }
      
      return reasons;
    }


    /**
     * Returns an empty set, so this bean declares no restricted properties to the base class.
     */
    protected Collection<URIRef> getRestrictedProperties()
    {
      return Collections.emptySet();
    }

    
    /**
     * Combines the per-property checks with &&, so evaluation stops at the first invalid property.
     * For example, a bad style value returns false without any bean lookups for the object
     * properties. An empty bean, with no values anywhere, is valid, since each check passes when
     * it has nothing to test.
     */
    public boolean isValid()
    {
      return isStyleValid()
        && isOnRightClickValid()
        && isContextValid()
        && isOnOKValid()
        && isPopupValid()
        && isLeftValid()
        && isOnMoveValid()
        && isSizableValid()
        && isDraggableValid()
        && isVflexValid()
        && isOnCancelValid()
        && isNameValid()
        && isStyleClassValid()
        && isTooltipValid()
        && isWidthValid()
        && isVisibleValid()
        && isChildrenValid()
        && isOnCtrlKeyValid()
        && isTooltipTextValid()
        && isMoldValid()
        && isSclassValid()
        && isParentValid()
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
     * Unlike isValid, this calls every reason method and never stops early, so the result lists
     * every failing value across all properties, in the same property order as isValid.
     */
    public Validity getValidity()
    {
      // Starts with no reasons; a Validity that receives none represents a valid bean.
      final Validity validity = new Validity();
      
        // Each loop copies one property's reasons in turn. Adding a new property to the bean needs
        // a matching loop here and a matching check in isValid, or it is never validated.
        for (final InvalidityReason reason : getStyleInvalidityReasons())
          validity.addInvalidityReason(reason);
          
        for (final InvalidityReason reason : getOnRightClickInvalidityReasons())
          validity.addInvalidityReason(reason);
          
        for (final InvalidityReason reason : getContextInvalidityReasons())
          validity.addInvalidityReason(reason);
          
        for (final InvalidityReason reason : getOnOKInvalidityReasons())
          validity.addInvalidityReason(reason);
          
        for (final InvalidityReason reason : getPopupInvalidityReasons())
          validity.addInvalidityReason(reason);
          
        for (final InvalidityReason reason : getLeftInvalidityReasons())
          validity.addInvalidityReason(reason);
          
        for (final InvalidityReason reason : getOnMoveInvalidityReasons())
          validity.addInvalidityReason(reason);
          
        for (final InvalidityReason reason : getSizableInvalidityReasons())
          validity.addInvalidityReason(reason);
          
        for (final InvalidityReason reason : getDraggableInvalidityReasons())
          validity.addInvalidityReason(reason);
          
        for (final InvalidityReason reason : getVflexInvalidityReasons())
          validity.addInvalidityReason(reason);
          
        for (final InvalidityReason reason : getOnCancelInvalidityReasons())
          validity.addInvalidityReason(reason);
          
        for (final InvalidityReason reason : getNameInvalidityReasons())
          validity.addInvalidityReason(reason);
          
        for (final InvalidityReason reason : getStyleClassInvalidityReasons())
          validity.addInvalidityReason(reason);
          
        for (final InvalidityReason reason : getTooltipInvalidityReasons())
          validity.addInvalidityReason(reason);
          
        for (final InvalidityReason reason : getWidthInvalidityReasons())
          validity.addInvalidityReason(reason);
          
        for (final InvalidityReason reason : getVisibleInvalidityReasons())
          validity.addInvalidityReason(reason);
          
        for (final InvalidityReason reason : getChildrenInvalidityReasons())
          validity.addInvalidityReason(reason);
          
        for (final InvalidityReason reason : getOnCtrlKeyInvalidityReasons())
          validity.addInvalidityReason(reason);
          
        for (final InvalidityReason reason : getTooltipTextInvalidityReasons())
          validity.addInvalidityReason(reason);
          
        for (final InvalidityReason reason : getMoldInvalidityReasons())
          validity.addInvalidityReason(reason);
          
        for (final InvalidityReason reason : getSclassInvalidityReasons())
          validity.addInvalidityReason(reason);
          
        for (final InvalidityReason reason : getParentInvalidityReasons())
          validity.addInvalidityReason(reason);
          
        for (final InvalidityReason reason : getOnDoubleClickInvalidityReasons())
          validity.addInvalidityReason(reason);
          
        for (final InvalidityReason reason : getUserDefinedPropertyInvalidityReasons())
          validity.addInvalidityReason(reason);
          
        for (final InvalidityReason reason : getTopInvalidityReasons())
          validity.addInvalidityReason(reason);
          
        for (final InvalidityReason reason : getZIndexInvalidityReasons())
          validity.addInvalidityReason(reason);
          
        for (final InvalidityReason reason : getHeightInvalidityReasons())
          validity.addInvalidityReason(reason);
          
        for (final InvalidityReason reason : getOnSizeInvalidityReasons())
          validity.addInvalidityReason(reason);
          
        for (final InvalidityReason reason : getFocusInvalidityReasons())
          validity.addInvalidityReason(reason);
          
        for (final InvalidityReason reason : getOnClickInvalidityReasons())
          validity.addInvalidityReason(reason);
          
        for (final InvalidityReason reason : getOnDropInvalidityReasons())
          validity.addInvalidityReason(reason);
          
        for (final InvalidityReason reason : getHflexInvalidityReasons())
          validity.addInvalidityReason(reason);
          
        for (final InvalidityReason reason : getDescriptionInvalidityReasons())
          validity.addInvalidityReason(reason);
        
      // The returned Validity is newly built on each call, so it holds a snapshot of the model and
      // does not follow later changes.
      return validity;
    }

}
