/*
 * Stores a scroll event's properties as triples in the RDF model returned by getModel(). Each
 * triple has the bean's identity as subject and one of three property constants as predicate, so
 * every getter, setter and check reads or edits that model directly. Single-value setters delete
 * all triples for their predicate before adding one, while add methods append. Each validity check
 * resolves each stored value through the bean space and tests its Java type. isValid and
 * getValidity then combine the checks for all three properties.
 */
package com.fenterix.ui.zul.beans.events;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.Triple;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.Cardinality;
import com.fenterix.sw.tools.r2b.InvalidCardinality;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.sw.tools.r2b.Validity;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import com.fenterix.var.beans.CommandList;
import com.fenterix.var.beans.ContentHolder;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class ScrollEventImpl extends AbstractRdfBean implements ScrollEvent {

  /**
   * Covers both the scroll-event class and the general UI event class. The set is wrapped as
   * unmodifiable so that callers of getAssociatedTypes cannot change it.
   */
  private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(new URIRef[] { R2bHelper.C_CZE_SCROLL_EVENT, R2bHelper.C_UI_EVENT })));
  /**
   * Returned by getOneAssociatedType; it is also one of the two entries in ASSOCIATED_TYPES.
   */
  private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZE_SCROLL_EVENT;

  public ScrollEventImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
    super(pBeanSpace, pIdentity);
  }

  public ScrollEventImpl(RdfBeanSpace pBeanSpace) {
    super(pBeanSpace);
  }

  @Override
  public Set<URIRef> getAssociatedTypes() {
    return ASSOCIATED_TYPES;
  }

  @Override
  public URIRef getOneAssociatedType() {
    return ONE_ASSOCIATED_TYPE;
  }

  @Override
  public void setCapturePosInto(ContentHolder pCapturePosInto) {
    // Clearing the predicate first means exactly one value remains afterwards. For example, with
    // two holders stored, this call leaves only the new one.
    removeTriples(R2bHelper.P_CZE_CAPTURE_POS_INTO);
    getModel().add(new Triple[] { newTriple(R2bHelper.P_CZE_CAPTURE_POS_INTO, pCapturePosInto) });
  }

  @Override
  public void setCapturePosInto(Collection<ContentHolder> pCapturePosInto) {
    // Clearing first makes this a replace rather than a merge. An empty collection leaves the
    // property with no value at all.
    removeCapturePosInto();
    for (ContentHolder aux : pCapturePosInto) {
      addCapturePosInto(aux);
    }
  }

  @Override
  public void addCapturePosInto(ContentHolder pCapturePosInto) {
    // Nothing is removed here, so repeated calls with distinct holders pile up values, and
    // isCapturePosIntoValid fails once more than one is stored.
    getModel().add(new Triple[] { newTriple(R2bHelper.P_CZE_CAPTURE_POS_INTO, pCapturePosInto) });
  }

  @Override
  public void removeCapturePosInto(ContentHolder pCapturePosInto) {
    removeTriple(R2bHelper.P_CZE_CAPTURE_POS_INTO, pCapturePosInto);
  }

  @Override
  public void removeCapturePosInto() {
    removeTriples(R2bHelper.P_CZE_CAPTURE_POS_INTO);
  }

  @Override
  public Collection<ContentHolder> getCapturePosInto() {
    return getValues(ContentHolder.class, R2bHelper.P_CZE_CAPTURE_POS_INTO);
  }

  @Override
  public ContentHolder getOneCapturePosInto() {
    Collection<ContentHolder> all = getCapturePosInto();
    // Returns null when nothing is stored. With several values, the one returned depends on the
    // collection's iteration order.
    if (all.isEmpty()) {
      return null;
    }
    return all.iterator().next();
  }

  @Override
  public boolean hasCapturePosInto() {
    // The pattern fixes only subject and predicate, so any object matches. The result is true even
    // when the stored value would fail validation.
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_CAPTURE_POS_INTO));
  }

  @Override
  public boolean isCapturePosIntoValid() {
    // Reads raw elements rather than typed values, so values that do not resolve to a
    // ContentHolder are still seen and can be rejected.
    Collection<Element> values = getValues(R2bHelper.P_CZE_CAPTURE_POS_INTO);
    boolean result = true;
    for (Element value : values) {
      try {
        // A value that has no bean in the space, or whose lookup throws, counts as invalid. The
        // loop stops at the first failing value.
        RdfBean aux = getSpace().get(value);
        if (aux != null) {
          result = ContentHolder.class.isAssignableFrom(((Object)aux).getClass());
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
    // The count is checked only when every value passed the type test. Zero values give true, and
    // two valid holders give size 2 and therefore false.
    if (result) {
      int aux = values.size();
      result = aux <= 1;
    }
    return result;
  }

  @Override
  public Collection<InvalidityReason> getCapturePosIntoInvalidityReasons() {
    // Unlike the boolean check, this loop does not stop at a bad value, so one range violation is
    // collected per failing value.
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(R2bHelper.P_CZE_CAPTURE_POS_INTO);
    for (Element value : values) {
      // Types are read before the bean lookup so they can go into the violation even when the
      // lookup throws.
      Collection<Element> types = getModel().getTypes(value);
      try {
        RdfBean aux = getSpace().get(value);
        if (aux != null) {
          if (!ContentHolder.class.isAssignableFrom(((Object)aux).getClass())) {
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_CAPTURE_POS_INTO, value, ContentHolder.class, types));
          }
        } else {
          reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_CAPTURE_POS_INTO, value, ContentHolder.class, types));
        }
      } catch (Exception ex) {
        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_CAPTURE_POS_INTO, value, ContentHolder.class, types));
      }
    }
    {
      int aux = values.size();
      // For example, three stored values give an InvalidCardinality with expected 1 and actual 3.
      // It is added even when range violations were also found.
      if (aux > 1) {
        reasons.add(new InvalidCardinality(R2bHelper.P_CZE_CAPTURE_POS_INTO, Cardinality.EXACT, 1, aux));
      }
    }
    return reasons;
  }

  @Override
  public void setCommandsToExecute(CommandList pCommandsToExecute) {
    removeTriples(R2bHelper.P_UI_COMMANDS_TO_EXECUTE);
    // Replaces any existing value. This property has no add method, so at most one triple is
    // written through this class.
    getModel().add(new Triple[] { newTriple(R2bHelper.P_UI_COMMANDS_TO_EXECUTE, pCommandsToExecute) });
  }

  @Override
  public CommandList getCommandsToExecute() {
    Collection<CommandList> values = getValues(CommandList.class, R2bHelper.P_UI_COMMANDS_TO_EXECUTE);
    // Returns null when nothing is stored; otherwise returns the first value in iteration order.
    return values.isEmpty() ? null : values.iterator().next();
  }

  @Override
  public void removeCommandsToExecute() {
    removeTriples(R2bHelper.P_UI_COMMANDS_TO_EXECUTE);
  }

  @Override
  public boolean hasCommandsToExecute() {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_COMMANDS_TO_EXECUTE));
  }

  @Override
  public boolean isCommandsToExecuteValid() {
    // There is no count check here, so several stored command lists still pass if each resolves to
    // a CommandList.
    Collection<Element> values = getValues(R2bHelper.P_UI_COMMANDS_TO_EXECUTE);
    boolean result = true;
    for (Element value : values) {
      try {
        RdfBean aux = getSpace().get(value);
        if (aux != null) {
          result = CommandList.class.isAssignableFrom(((Object)aux).getClass());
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

  @Override
  public Collection<InvalidityReason> getCommandsToExecuteInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(R2bHelper.P_UI_COMMANDS_TO_EXECUTE);
    for (Element value : values) {
      Collection<Element> types = getModel().getTypes(value);
      try {
        RdfBean aux = getSpace().get(value);
        if (aux != null) {
          if (!CommandList.class.isAssignableFrom(((Object)aux).getClass())) {
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_COMMANDS_TO_EXECUTE, value, CommandList.class, types));
          }
        } else {
          reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_COMMANDS_TO_EXECUTE, value, CommandList.class, types));
        }
      } catch (Exception ex) {
        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_COMMANDS_TO_EXECUTE, value, CommandList.class, types));
      }
    }
    // Holds range violations only; no cardinality reason is produced for this property.
    return reasons;
  }

  @Override
  public void setCaptureTargetComponentInto(ContentHolder pCaptureTargetComponentInto) {
    removeTriples(R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO);
    // Same replace behaviour as the single-value setter for capture position: all previous targets
    // are dropped first.
    getModel().add(new Triple[] { newTriple(R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO, pCaptureTargetComponentInto) });
  }

  @Override
  public void setCaptureTargetComponentInto(Collection<ContentHolder> pCaptureTargetComponentInto) {
    removeCaptureTargetComponentInto();
    // An empty collection leaves the property cleared; each element is appended through the add
    // method.
    for (ContentHolder aux : pCaptureTargetComponentInto) {
      addCaptureTargetComponentInto(aux);
    }
  }

  @Override
  public void addCaptureTargetComponentInto(ContentHolder pCaptureTargetComponentInto) {
    getModel().add(new Triple[] { newTriple(R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO, pCaptureTargetComponentInto) });
  }

  @Override
  public void removeCaptureTargetComponentInto(ContentHolder pCaptureTargetComponentInto) {
    removeTriple(R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO, pCaptureTargetComponentInto);
  }

  @Override
  public void removeCaptureTargetComponentInto() {
    removeTriples(R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO);
  }

  @Override
  public Collection<ContentHolder> getCaptureTargetComponentInto() {
    return getValues(ContentHolder.class, R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO);
  }

  @Override
  public ContentHolder getOneCaptureTargetComponentInto() {
    Collection<ContentHolder> all = getCaptureTargetComponentInto();
    if (all.isEmpty()) {
      return null;
    }
    return all.iterator().next();
  }

  @Override
  public boolean hasCaptureTargetComponentInto() {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO));
  }

  @Override
  public boolean isCaptureTargetComponentIntoValid() {
    // Unlike the capture-position check, there is no upper bound on the count, so several valid
    // holders pass.
    Collection<Element> values = getValues(R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO);
    boolean result = true;
    for (Element value : values) {
      try {
        RdfBean aux = getSpace().get(value);
        if (aux != null) {
          result = ContentHolder.class.isAssignableFrom(((Object)aux).getClass());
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

  @Override
  public Collection<InvalidityReason> getCaptureTargetComponentIntoInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    // Reports one range violation per unresolvable or wrongly typed value, and never a cardinality
    // reason.
    Collection<Element> values = getValues(R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO);
    for (Element value : values) {
      Collection<Element> types = getModel().getTypes(value);
      try {
        RdfBean aux = getSpace().get(value);
        if (aux != null) {
          if (!ContentHolder.class.isAssignableFrom(((Object)aux).getClass())) {
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO, value, ContentHolder.class, types));
          }
        } else {
          reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO, value, ContentHolder.class, types));
        }
      } catch (Exception ex) {
        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO, value, ContentHolder.class, types));
      }
    }
    return reasons;
  }

  /**
   * Returned by getRestrictedProperties. It lists only the capture-position property, which is
   * also the only property whose count this class checks.
   */
  private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(new URIRef[] { R2bHelper.P_CZE_CAPTURE_POS_INTO });

  @Override
  protected Collection<URIRef> getRestrictedProperties() {
    return RESTRICTED_PROPERTIES;
  }

  @Override
  public boolean isValid() {
    // Short-circuits, so later properties are not examined once an earlier one is invalid.
    return isCapturePosIntoValid() && isCommandsToExecuteValid() && isCaptureTargetComponentIntoValid();
  }

  @Override
  public Validity getValidity() {
    // Gathers reasons from all three properties without stopping early, so it can report problems
    // in several properties, where isValid stops at the first.
    Validity validity = new Validity();
    for (InvalidityReason reason : getCapturePosIntoInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for (InvalidityReason reason : getCommandsToExecuteInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for (InvalidityReason reason : getCaptureTargetComponentIntoInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    return validity;
  }
}
