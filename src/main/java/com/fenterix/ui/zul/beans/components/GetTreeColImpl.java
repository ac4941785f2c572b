/*
 * Reads and writes six properties of one RDF resource as triples in the bean's model: three
 * literal properties (a boolean read-only flag, a string label, string icons) and three object
 * properties (content, on-component, on-content-holder). Setters edit triples directly, getters
 * convert literals through the datatype mappings or resolve objects as beans, and each property
 * has a boolean check that stops at the first bad value plus a collector that reports every bad
 * value. Content carries an extra hasValue restriction and on-component an allValuesFrom
 * restriction. isValid and getValidity combine the per-property checks in one fixed order.
 */
package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.elements.XSD;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.AllValuesFromViolation;
import com.fenterix.sw.tools.r2b.HasValueViolation;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.LiteralRangeViolation;
import com.fenterix.sw.tools.r2b.LiteralRangeViolationType;
import com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.sw.tools.r2b.Validity;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import com.fenterix.var.beans.ContentDescription;
import com.fenterix.var.beans.ContentHolder;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public class GetTreeColImpl extends AbstractRdfBean implements GetTreeCol {

  /**
   * Class URIs returned by getAssociatedTypes; five entries, wrapped unmodifiable so callers
   * cannot alter the shared static set.
   */
  private static final java.util.Set<URIRef> ASSOCIATED_TYPES = java.util.Collections.unmodifiableSet(
          new java.util.HashSet<URIRef>(java.util.Arrays.asList(new URIRef[] {R2bHelper.C_CZC_GET_TREE_COL,R2bHelper.C_UI_COMPONENT_BASED_FUNCTION,R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,R2bHelper.C_VAR_FUNCTION,R2bHelper.C_VAR_CONTENT_HOLDER})));

  /**
   * Single type returned by getOneAssociatedType; it is the get-tree-col class, also the first
   * entry of ASSOCIATED_TYPES.
   */
  private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_GET_TREE_COL;

  /**
   * Both constructors defer to AbstractRdfBean; this one receives an explicit identity element,
   * the other only the bean space.
   */
  public GetTreeColImpl(RdfBeanSpace pBeanSpace,
    Element pIdentity) {
super(pBeanSpace, pIdentity);
}

public GetTreeColImpl(RdfBeanSpace pBeanSpace) {
  super(pBeanSpace);
}

  public Set<URIRef> getAssociatedTypes() {
    return ASSOCIATED_TYPES;
  }

  public URIRef getOneAssociatedType() {
    return ONE_ASSOCIATED_TYPE;
  }



  /**
   * Replaces rather than appends: every read-only triple is removed first, so afterwards the
   * property holds exactly one xsd:boolean literal.
   */
  public void setReadOnly(final Boolean pReadOnly) {
removeTriples(R2bHelper.P_VAR_READ_ONLY);
getModel().add(newTriple(R2bHelper.P_VAR_READ_ONLY, pReadOnly, XSD.BOOLEAN));
}

public Boolean getReadOnly() {
Element aux = getValue(R2bHelper.P_VAR_READ_ONLY);
// Converts the literal's lexical value through the datatype mappings with xsd:boolean as target;
// an absent triple gives null, not false.
return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
}

public void removeReadOnly() {
removeTriples(R2bHelper.P_VAR_READ_ONLY);
}

public boolean hasReadOnly() {
// True when any triple with this subject and predicate exists, whether or not its value would pass
// isReadOnlyValid.
return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_READ_ONLY));
}

/**
 * An empty property returns true because the loop never runs; otherwise it stops at the first
 * value that is not a literal, has no datatype, has a datatype other than xsd:boolean, or fails
 * the mapping's lexical check.
 */
public boolean isReadOnlyValid() {
Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
boolean result = true;
for (Element value : values) {
if (!value.isLiteral()) {
result = false;
} else if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
result = false;
}
if (!result) {
break;
}
}
return result;
}

public Collection<InvalidityReason> getReadOnlyInvalidityReasons() {
Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
for (Element value : values) {
if (!value.isLiteral()) {
reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY,value,XSD.BOOLEAN,LiteralRangeViolationType.NOT_A_LITERAL));
} else {
// Checks run in order, so each literal gets at most one reason: a literal typed xsd:string is
// reported as WRONG_TYPE and its lexical form is never tested.
LiteralRangeViolationType type = null;
if (!value.asLiteral().hasDatatype()) {
type = LiteralRangeViolationType.NO_TYPE;
} else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
type = LiteralRangeViolationType.WRONG_TYPE;
} else if (!getDtMappings().isValid(value.asLiteral())) {
type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
}
if (type != null) {
reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY,value,XSD.BOOLEAN,type));
}
}
}
return reasons;
}



  /**
   * Same replace-then-add pattern as setReadOnly, with an xsd:string literal.
   */
  public void setLabel(final String pLabel) {
removeTriples(R2bHelper.P_VAR_LABEL);
getModel().add(newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING));
}

public String getLabel() {
Element aux = getValue(R2bHelper.P_VAR_LABEL);
return aux == null ? null : (String) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING);
}

public void removeLabel() {
removeTriples(R2bHelper.P_VAR_LABEL);
}

public boolean hasLabel() {
return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_LABEL));
}

/**
 * Same rules as isReadOnlyValid, with xsd:string as the required datatype.
 */
public boolean isLabelValid() {
Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
boolean result = true;
for (Element value : values) {
if (!value.isLiteral()) {
result = false;
} else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
result = false;
}
if (!result) {
break;
}
}
return result;
}

public Collection<InvalidityReason> getLabelInvalidityReasons() {
Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
for (Element value : values) {
if (!value.isLiteral()) {
reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL,value,XSD.STRING,LiteralRangeViolationType.NOT_A_LITERAL));
} else {
LiteralRangeViolationType type = null;
if (!value.asLiteral().hasDatatype()) {
type = LiteralRangeViolationType.NO_TYPE;
} else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
type = LiteralRangeViolationType.WRONG_TYPE;
} else if (!getDtMappings().isValid(value.asLiteral())) {
type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
}
if (type != null) {
reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL,value,XSD.STRING,type));
}
}
}
return reasons;
}



  /**
   * Single-value setter: clears all content triples, then links this identity to the given bean as
   * object.
   */
  public void setContent(final ContentDescription pContent) {
removeTriples(R2bHelper.P_VAR_CONTENT);
getModel().add(newTriple(R2bHelper.P_VAR_CONTENT, pContent));
}

/**
 * Clears first, so the property ends up holding exactly the given beans; an empty collection
 * leaves it empty and a null one throws from the for-each.
 */
public void setContent(Collection<ContentDescription> pContent) {
removeContent();
for (ContentDescription aux : pContent) {
addContent(aux);
}
}

/**
 * Appends without removing, so repeated calls build a multi-valued property.
 */
public void addContent(final ContentDescription pContent) {
getModel().add(newTriple(R2bHelper.P_VAR_CONTENT, pContent));
}

/**
 * Removes only the triple pointing at this bean; other content values stay.
 */
public void removeContent(final ContentDescription pContent) {
removeTriple(R2bHelper.P_VAR_CONTENT, pContent);
}

public void removeContent() {
removeTriples(R2bHelper.P_VAR_CONTENT);
}

public Collection<ContentDescription> getContent() {
return getValues(ContentDescription.class, R2bHelper.P_VAR_CONTENT);
}

/**
 * With several values, which one comes back depends on the iteration order of getContent's
 * collection; null when there are none.
 */
public ContentDescription getOneContent() {
Collection<ContentDescription> all = getContent();
if (all.isEmpty()) {
return null;
} else {
return all.iterator().next();
}
}

public boolean hasContent() {
return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_CONTENT));
}


/**
 * Two passes: first every value must resolve in the bean space to a ContentDescription bean, with
 * a null bean or an exception counting as failure; only if all pass must each value also equal the
 * tree-col description individual. No values means true.
 */
public boolean isContentValid() {
Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
boolean result = true;
for (Element value : values) {
try {
RdfBean aux = getSpace().get(value);
if (aux != null) {
result = ContentDescription.class.isAssignableFrom(aux.getClass());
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
// hasValue restriction: every content must be the tree column description
if (result) {
for (Element value : values) {
result = value.equals(R2bHelper.I_CZC_TREE_COL_DESCRIPTION);
if (!result) {
break;
}
}
}
return result;
}

public Collection<InvalidityReason> getContentInvalidityReasons() {
Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
for (Element value : values) {
// Types are read before resolution so each range violation can report what the value is typed as.
Collection<Element> types = getModel().getTypes(value);
try {
RdfBean aux = getSpace().get(value);
if (aux != null) {
if (!ContentDescription.class.isAssignableFrom(aux.getClass())) {
reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types));
}
} else {
reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types));
}
} catch (Exception ex) {
reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types));
}
}
// Runs independently of the range loop, so one value can yield both a range reason and a hasValue
// reason; the comparison is against the element matchIndividual returns for the description
// individual.
for (Element value : values) {
if (!value.equals(getHelper().matchIndividual(R2bHelper.I_CZC_TREE_COL_DESCRIPTION))) {
reasons.add(new HasValueViolation(R2bHelper.P_VAR_CONTENT, value, R2bHelper.I_CZC_TREE_COL_DESCRIPTION));
}
}
return reasons;
}



  public void setIcon(final String pIcon) {
removeTriples(R2bHelper.P_VAR_ICON);
getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
}

public void setIcon(Collection<String> pIcon) {
removeIcon();
for (String aux : pIcon) {
addIcon(aux);
}
}

public void addIcon(final String pIcon) {
getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
}

public void removeIcon(final String pIcon) {
// Removes only the triple whose literal is this string typed xsd:string; other icons remain.
removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
}

public void removeIcon() {
removeTriples(R2bHelper.P_VAR_ICON);
}

/**
 * Non-literal values are skipped silently, and results go into a HashSet, so two literals with the
 * same string collapse into one entry.
 */
public Collection<String> getIcon() {
Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
Collection<String> values = new HashSet<String>(literals.size());
for (Element literal : literals) {
if (literal.isLiteral()) {
values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
}
}
return values;
}

/**
 * HashSet iteration order is unspecified, so with several icons the one returned is arbitrary;
 * null when there are none.
 */
public String getOneIcon() {
Collection<String> all = getIcon();
if (all.isEmpty()) {
return null;
} else {
return all.iterator().next();
}
}

public boolean hasIcon() {
return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));
}

/**
 * Same rules as isLabelValid, applied to every icon value.
 */
public boolean isIconValid() {
Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
boolean result = true;
for (Element value : values) {
if (!value.isLiteral()) {
result = false;
} else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
result = false;
}
if (!result) {
break;
}
}
return result;
}

public Collection<InvalidityReason> getIconInvalidityReasons() {
Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
for (Element value : values) {
if (!value.isLiteral()) {
reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON,value,XSD.STRING,LiteralRangeViolationType.NOT_A_LITERAL));
} else {
LiteralRangeViolationType type = null;
if (!value.asLiteral().hasDatatype()) {
type = LiteralRangeViolationType.NO_TYPE;
} else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
type = LiteralRangeViolationType.WRONG_TYPE;
} else if (!getDtMappings().isValid(value.asLiteral())) {
type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
}
if (type != null) {
reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON,value,XSD.STRING,type));
}
}
}
return reasons;
}



  /**
   * Replaces all on-component links with this single component.
   */
  public void setOnComponent(final Component pOnComponent) {
removeTriples(R2bHelper.P_UI_ON_COMPONENT);
getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
}

/**
 * Clears first, so the property ends up with exactly the given components.
 */
public void setOnComponent(Collection<Component> pOnComponent) {
removeOnComponent();
for (Component aux : pOnComponent) {
addOnComponent(aux);
}
}

public void addOnComponent(final Component pOnComponent) {
getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
}

public void removeOnComponent(final Component pOnComponent) {
removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
}

public void removeOnComponent() {
removeTriples(R2bHelper.P_UI_ON_COMPONENT);
}

public Collection<Component> getOnComponent() {
return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
}

public Component getOneOnComponent() {
Collection<Component> all = getOnComponent();
if (all.isEmpty()) {
return null;
} else {
return all.iterator().next();
}
}

public boolean hasOnComponent() {
return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
}


/**
 * Same range pass as isContentValid, against Component; only if it passes, each value must resolve
 * through the bean space under the tree-col-associated class to a TreeColAssociated instance. A
 * null lookup fails instanceof, so an unresolvable value makes the result false.
 */
public boolean isOnComponentValid() {
Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
boolean result = true;
for (Element value : values) {
try {
RdfBean aux = getSpace().get(value);
if (aux != null) {
result = Component.class.isAssignableFrom(aux.getClass());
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
// allValuesFrom restriction check against TreeColAssociated
if (result) {
for (Element value : values) {
result = getSpace().get(value, R2bHelper.C_CZC_TREE_COL_ASSOCIATED) instanceof TreeColAssociated;
if (!result) {
break;
}
}
}
return result;
}

/**
 * Range reasons come per value. The allValuesFrom check adds at most one reason for the whole
 * property, no matter how many values fail it.
 */
public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
boolean result = true;
for (Element value : values) {
// Range reasons follow the same three failure paths as content: a bean of the wrong class, no
// bean, or an exception from the lookup.
Collection<Element> types = getModel().getTypes(value);
try {
RdfBean aux = getSpace().get(value);
if (aux != null) {
if (!Component.class.isAssignableFrom(aux.getClass())) {
reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
}
} else {
reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
}
} catch (Exception ex) {
reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
}
}
for (Element value : values) {
// The same lookup as isOnComponentValid. The first non-conforming value ends the scan.
if (!(getSpace().get(value, R2bHelper.C_CZC_TREE_COL_ASSOCIATED) instanceof TreeColAssociated)) {
result = false;
break;
}
}
if (!result) {
reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, TreeColAssociated.class));
}
return reasons;
}



  public void setOnContentHolder(final ContentHolder pOnContentHolder) {
removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
}

public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder) {
removeOnContentHolder();
for (ContentHolder aux : pOnContentHolder) {
addOnContentHolder(aux);
}
}

public void addOnContentHolder(final ContentHolder pOnContentHolder) {
getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
}

public void removeOnContentHolder(final ContentHolder pOnContentHolder) {
removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
}

public void removeOnContentHolder() {
removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
}

public Collection<ContentHolder> getOnContentHolder() {
return getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
}

public ContentHolder getOneOnContentHolder() {
Collection<ContentHolder> all = getOnContentHolder();
if (all.isEmpty()) {
return null;
} else {
return all.iterator().next();
}
}

public boolean hasOnContentHolder() {
return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));
}


/**
 * Range check only; unlike content and on-component, no further restriction applies to content
 * holders.
 */
public boolean isOnContentHolderValid() {
Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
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

public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
for (Element value : values) {
Collection<Element> types = getModel().getTypes(value);
try {
RdfBean aux = getSpace().get(value);
if (aux != null) {
if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
}
} else {
reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
}
} catch (Exception ex) {
// A lookup exception is caught and reported as a range violation rather than thrown to the caller.
reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
}
}
return reasons;
}



  /**
   * Lists the three object-valued properties, each of which is checked against a bean class; the
   * literal properties are not included.
   */
  private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(new URIRef[] {
    R2bHelper.P_UI_ON_COMPONENT,
    R2bHelper.P_VAR_CONTENT,
    R2bHelper.P_VAR_ON_CONTENT_HOLDER
  });

  protected Collection<URIRef> getRestrictedProperties() {
    return RESTRICTED_PROPERTIES;
  }


  public boolean isValid() {
    // && short-circuits, so evaluation stops at the first invalid property in this order and the
    // later checks never run.
    return isReadOnlyValid() && isLabelValid() && isContentValid() && isIconValid() && isOnComponentValid() && isOnContentHolderValid();
  }


  public Validity getValidity() {
    // Unlike isValid, every collector runs, so the result gathers reasons from all six properties
    // in the same order.
    Validity validity = new Validity();


        for (InvalidityReason reason : getReadOnlyInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }

        for (InvalidityReason reason : getLabelInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }

        for (InvalidityReason reason : getContentInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }

        for (InvalidityReason reason : getIconInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }

        for (InvalidityReason reason : getOnComponentInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }

        for (InvalidityReason reason : getOnContentHolderInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }


    return validity;
  }
}
