/*
 * Maps a columns-group bean onto RDF triples whose subject is this bean's identity, with one
 * predicate per property. There are six properties: read-only, label, content, icon, on-component
 * and on-content-holder. Single-value setters first remove every triple for the predicate and then
 * add one. Add methods append a triple without removing any. Getters read values back through
 * getValue or getValues and convert literals with the datatype mappings. Each property has a
 * short-circuiting isXValid check and a getXInvalidityReasons method that collects every problem;
 * isValid and getValidity combine these across all six properties.
 */
package com.fenterix.ui.zul.beans.components;

import static com.fenterix.sw.tools.r2b.LiteralRangeViolationType.*;
import static com.fenterix.ui.zul.beans.helper.R2bHelper.*;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.Triple;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.elements.XSD;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.AllValuesFromViolation;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.LiteralRangeViolation;
import com.fenterix.sw.tools.r2b.LiteralRangeViolationType;
import com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.sw.tools.r2b.Validity;
import com.fenterix.var.beans.ContentDescription;
import com.fenterix.var.beans.ContentHolder;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class IsColumnsGroupImpl extends AbstractRdfBean implements IsColumnsGroup {
  /**
   * Seven type URIs reported for this bean. The set is wrapped unmodifiable, so every caller of
   * getAssociatedTypes shares one static set that cannot be altered through it.
   */
  private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet(Arrays.<URIRef>asList(new URIRef[]{C_CZC_IS_COLUMNS_GROUP,C_VAR_CONDITION,C_VAR_APPLY_ON_CONTENT_HOLDER,C_VAR_CONTENT_HOLDER,C_UI_COMPONENT_BASED_FUNCTION,C_VAR_FUNCTION,C_UI_COMPONENT_BASED_CONDITION})));

  /**
   * The single type given by getOneAssociatedType; it is also one of the seven entries in
   * ASSOCIATED_TYPES.
   */
  private static final URIRef ONE_ASSOCIATED_TYPE = C_CZC_IS_COLUMNS_GROUP;

  /**
   * Builds the bean over an existing identity element in the given bean space.
   */
  public IsColumnsGroupImpl(final RdfBeanSpace pBeanSpace,final Element pIdentity) {
    super(pBeanSpace,pIdentity);
  }

  /**
   * Identity is left to the AbstractRdfBean constructor.
   */
  public IsColumnsGroupImpl(final RdfBeanSpace pBeanSpace) {
    super(pBeanSpace);
  }

  public Set<URIRef> getAssociatedTypes() {
    return ASSOCIATED_TYPES;
  }

  public URIRef getOneAssociatedType() {
    return ONE_ASSOCIATED_TYPE;
  }             
  
  
  /**
   * Removing all read-only triples before adding means that, after this call, the property holds
   * exactly the one new value rather than accumulating values.
   */
  public void setReadOnly(final Boolean pReadOnly) {
		removeTriples(P_VAR_READ_ONLY);
		this.getModel().add(newTriple(P_VAR_READ_ONLY,pReadOnly,XSD.BOOLEAN));

  }
  
  /**
   * Reads one value for the predicate and returns null when there is none; otherwise the literal's
   * lexical value is converted to Java as xsd:boolean.
   */
  public Boolean getReadOnly() {
    final Element aux = this.getValue(P_VAR_READ_ONLY);
    return aux == null ? null :(Boolean)this.getDtMappings().toJava(aux.asLiteral().getValue(),XSD.BOOLEAN);
  }
  
  

  public void removeReadOnly() {
    this.removeTriples(P_VAR_READ_ONLY);
  }

  /**
   * True as soon as any triple with this subject and predicate exists, whether or not its value is
   * a valid boolean literal.
   */
  public boolean hasReadOnly() {
    return this.getModel().contains(MutablePattern.newSP(this.getIdentity(),P_VAR_READ_ONLY));
  }
  
  
  
  /**
   * An empty property is valid, since the loop never runs. Each value must be a literal, carry a
   * datatype, that datatype must be xsd:boolean, and its lexical form must pass the mappings; for
   * example, a literal with no datatype fails at the hasDatatype test. The loop stops at the first
   * bad value.
   */
  public boolean isReadOnlyValid() {
    final Collection<Element> values = this.getValues(P_VAR_READ_ONLY);
    boolean result = true;
    for (final Element value : values) {
      if (!value.isLiteral()) {
        result = false;
      } else if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !this.getDtMappings().isValid(value.asLiteral())) {
        result = false;
      }
      if (!result) {
        break;
      }
    }
    return result;
  }

  /**
   * Unlike isReadOnlyValid, this does not stop early: every bad value yields a reason. The checks
   * run in a fixed order, so each value gets only its first failing type: NOT_A_LITERAL, then
   * NO_TYPE, WRONG_TYPE, WRONG_LEXICAL_REPRESENTATION.
   */
  public Collection<InvalidityReason> getReadOnlyInvalidityReasons() {
    final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    final Collection<Element> values = this.getValues(P_VAR_READ_ONLY);
    for (final Element value : values) {
      if (!value.isLiteral()) {
        reasons.add(new LiteralRangeViolation(P_VAR_READ_ONLY, value, XSD.BOOLEAN, NOT_A_LITERAL));
      } else {
        // Stays null when the literal passes all three checks, and in that case no reason is
        // added.
        LiteralRangeViolationType type = null;
        if (!value.asLiteral().hasDatatype()) {
          type = NO_TYPE;
        } else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
          type = WRONG_TYPE;
        } else if (!this.getDtMappings().isValid(value.asLiteral())) {
          type = WRONG_LEXICAL_REPRESENTATION;
        }
        if (type != null) {
          reasons.add(new LiteralRangeViolation(P_VAR_READ_ONLY, value, XSD.BOOLEAN, type));
        }
      }
    }
    return reasons;
  }
  
  /**
   * Replaces every existing label triple with a single xsd:string literal.
   */
  public void setLabel(final String pLabel) {
		removeTriples(P_VAR_LABEL);
		this.getModel().add(newTriple(P_VAR_LABEL,pLabel,XSD.STRING));

  }
  
  /**
   * Returns null when no label triple exists.
   */
  public String getLabel() {
    final Element aux = this.getValue(P_VAR_LABEL);
    return aux == null ? null :(String)this.getDtMappings().toJava(aux.asLiteral().getValue(),XSD.STRING);
  }
  
  

  public void removeLabel() {
    this.removeTriples(P_VAR_LABEL);
  }

  public boolean hasLabel() {
    return this.getModel().contains(MutablePattern.newSP(this.getIdentity(),P_VAR_LABEL));
  }
  
  
  
  /**
   * Same literal checks as isReadOnlyValid, with xsd:string as the required datatype.
   */
  public boolean isLabelValid() {
    final Collection<Element> values = this.getValues(P_VAR_LABEL);
    boolean result = true;
    for (final Element value : values) {
      if (!value.isLiteral()) {
        result = false;
      } else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !this.getDtMappings().isValid(value.asLiteral())) {
        result = false;
      }
      if (!result) {
        break;
      }
    }
    return result;
  }

  /**
   * Collects one reason per bad label value, choosing the type in the same order as
   * getReadOnlyInvalidityReasons.
   */
  public Collection<InvalidityReason> getLabelInvalidityReasons() {
    final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    final Collection<Element> values = this.getValues(P_VAR_LABEL);
    for (final Element value : values) {
      if (!value.isLiteral()) {
        reasons.add(new LiteralRangeViolation(P_VAR_LABEL, value, XSD.STRING, NOT_A_LITERAL));
      } else {
        LiteralRangeViolationType type = null;
        if (!value.asLiteral().hasDatatype()) {
          type = NO_TYPE;
        } else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
          type = WRONG_TYPE;
        } else if (!this.getDtMappings().isValid(value.asLiteral())) {
          type = WRONG_LEXICAL_REPRESENTATION;
        }
        if (type != null) {
          reasons.add(new LiteralRangeViolation(P_VAR_LABEL, value, XSD.STRING, type));
        }
      }
    }
    return reasons;
  }
  
  /**
   * Replaces all content values with this one.
   */
  public void setContent(final ContentDescription pContent) {
		removeTriples(P_VAR_CONTENT);
		this.getModel().add(newTriple(P_VAR_CONTENT,pContent));

  }

  /**
   * Clears the property first, so an empty collection leaves no content at all; each element is
   * then appended through addContent.
   */
  public void setContent(final Collection<ContentDescription> pContent) {
    this.removeContent();
    for (final ContentDescription aux : pContent) {
      this.addContent(aux);
    }
  }
  /**
   * Appends without removing, so content can hold several values.
   */
  public void addContent(final ContentDescription pContent) {
		this.getModel().add(newTriple(P_VAR_CONTENT,pContent));

  }

  /**
   * Removes only the triple that points at the given bean; any other content values stay.
   */
  public void removeContent(final ContentDescription pContent) {
		removeTriple(P_VAR_CONTENT,pContent);

  }
	public void removeContent() {
		removeTriples(P_VAR_CONTENT);
	}
	
  
  public Collection<ContentDescription> getContent() {
    return this.getValues(ContentDescription.class,P_VAR_CONTENT);
  }
 
  /**
   * Returns null when there is no content. With several values, the one returned is whichever the
   * collection yields first.
   */
  public ContentDescription getOneContent() {
    final Collection<ContentDescription> all = this.getContent();
    if (all.isEmpty()) {
      return null;
    }
    return all.iterator().next();
  }
  

  /**
   * Checks only that a content triple exists, not that its object resolves to a
   * ContentDescription.
   */
  public boolean hasContent() {
    return this.getModel().contains(MutablePattern.newSP(this.getIdentity(),P_VAR_CONTENT));
  }
  
  
  
  /**
   * Each value must resolve in the bean space to a bean whose class implements ContentDescription.
   * A value that resolves to null, or whose lookup throws, makes the property invalid. An empty
   * property is valid.
   */
  public boolean isContentValid() {
    final Collection<Element> values = this.getValues(P_VAR_CONTENT);
    boolean result = true;
    for (final Element value : values) {
      try {
        final RdfBean aux = this.getSpace().get(value);
        if (aux != null) {
          result = ContentDescription.class.isAssignableFrom(aux.getClass());
        } else {
          result = false;
        }
      } catch (final Exception ex) {
        result = false;
      }
      if (!result) {
        break;
      }
    }
    return result;
  }

  /**
   * The value's types are read before the lookup, so the reason carries them even when the lookup
   * throws. Null results, wrong classes and exceptions all produce the same kind of reason.
   */
  public Collection<InvalidityReason> getContentInvalidityReasons() {
    final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    final Collection<Element> values = this.getValues(P_VAR_CONTENT);
    for (final Element value : values) {
      final Collection<Element> types = this.getModel().getTypes(value);
      try {
        final RdfBean aux = this.getSpace().get(value);
        if (aux != null) {
          if (!ContentDescription.class.isAssignableFrom(aux.getClass())) {
            reasons.add(new ObjectPropertyRangeViolation(P_VAR_CONTENT, value, ContentDescription.class, types));
          }
        } else {
          reasons.add(new ObjectPropertyRangeViolation(P_VAR_CONTENT, value, ContentDescription.class, types));      
        }   
      } catch (final Exception ex) {
        reasons.add(new ObjectPropertyRangeViolation(P_VAR_CONTENT, value, ContentDescription.class, types));      
      }
    }
    return reasons;
  }
  
  /**
   * Replaces every icon value with this one string.
   */
  public void setIcon(final String pIcon) {
		removeTriples(P_VAR_ICON);
		this.getModel().add(newTriple(P_VAR_ICON,pIcon,XSD.STRING));

  }

  /**
   * Clears all icons first, so an empty collection removes the property entirely.
   */
  public void setIcon(final Collection<String> pIcon) {
    this.removeIcon();
    for (final String aux : pIcon) {
      this.addIcon(aux);
    }
  }
  /**
   * Appends one more icon; existing icons are kept.
   */
  public void addIcon(final String pIcon) {
		this.getModel().add(newTriple(P_VAR_ICON,pIcon,XSD.STRING));

  }

  /**
   * Removes only the triple whose literal matches this string as xsd:string.
   */
  public void removeIcon(final String pIcon) {
		removeTriple(P_VAR_ICON,pIcon,XSD.STRING);

  }
	public void removeIcon() {
		removeTriples(P_VAR_ICON);
	}
	
  
  /**
   * Non-literal values are skipped without error. Results go into a HashSet, so two literals that
   * convert to the same string appear only once.
   */
  public Collection<String> getIcon() {
    final Collection<Element> literals = this.getValues(P_VAR_ICON);
    final Collection<String> values = new HashSet(literals.size());
    for (final Element literal : literals) {
      if (literal.isLiteral()) {
        values.add((String)this.getDtMappings().toJava(literal.asLiteral().getValue(),XSD.STRING));
      }
    }
    return values;
  }

  /**
   * Returns null with no icons. Otherwise the icon returned follows HashSet iteration order, so it
   * is not predictable when there are several.
   */
  public String getOneIcon() {
    final Collection<String> all = this.getIcon();
    if (all.isEmpty()) {
      return null;
    }
    return all.iterator().next();
  }
  

  public boolean hasIcon() {
    return this.getModel().contains(MutablePattern.newSP(this.getIdentity(),P_VAR_ICON));
  }
  
  
  
  /**
   * Same literal checks as the label, applied to every icon value.
   */
  public boolean isIconValid() {
    final Collection<Element> values = this.getValues(P_VAR_ICON);
    boolean result = true;
    for (final Element value : values) {
      if (!value.isLiteral()) {
        result = false;
      } else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !this.getDtMappings().isValid(value.asLiteral())) {
        result = false;
      }
      if (!result) {
        break;
      }
    }
    return result;
  }

  /**
   * Reasons are chosen per icon value in the same order as for the label.
   */
  public Collection<InvalidityReason> getIconInvalidityReasons() {
    final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    final Collection<Element> values = this.getValues(P_VAR_ICON);
    for (final Element value : values) {
      if (!value.isLiteral()) {
        reasons.add(new LiteralRangeViolation(P_VAR_ICON, value, XSD.STRING, NOT_A_LITERAL));
      } else {
        LiteralRangeViolationType type = null;
        if (!value.asLiteral().hasDatatype()) {
          type = NO_TYPE;
        } else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
          type = WRONG_TYPE;
        } else if (!this.getDtMappings().isValid(value.asLiteral())) {
          type = WRONG_LEXICAL_REPRESENTATION;
        }
        if (type != null) {
          reasons.add(new LiteralRangeViolation(P_VAR_ICON, value, XSD.STRING, type));
        }
      }
    }
    return reasons;
  }
  
  /**
   * Replaces every component value with this one.
   */
  public void setOnComponent(final Component pOnComponent) {
		removeTriples(P_UI_ON_COMPONENT);
		this.getModel().add(newTriple(P_UI_ON_COMPONENT,pOnComponent));

  }

  /**
   * Clears the property before appending each element.
   */
  public void setOnComponent(final Collection<Component> pOnComponent) {
    this.removeOnComponent();
    for (final Component aux : pOnComponent) {
      this.addOnComponent(aux);
    }
  }
  /**
   * Appends a component triple and keeps any existing ones.
   */
  public void addOnComponent(final Component pOnComponent) {
		this.getModel().add(newTriple(P_UI_ON_COMPONENT,pOnComponent));

  }

  /**
   * Removes only the triple that points at the given component.
   */
  public void removeOnComponent(final Component pOnComponent) {
		removeTriple(P_UI_ON_COMPONENT,pOnComponent);

  }
	public void removeOnComponent() {
		removeTriples(P_UI_ON_COMPONENT);
	}
	
  
  public Collection<Component> getOnComponent() {
    return this.getValues(Component.class,P_UI_ON_COMPONENT);
  }
 
  /**
   * Returns null when there is no component; otherwise it returns the first in collection order.
   */
  public Component getOneOnComponent() {
    final Collection<Component> all = this.getOnComponent();
    if (all.isEmpty()) {
      return null;
    }
    return all.iterator().next();
  }
  

  /**
   * Tests only that a triple exists, not that its object is a Component or Columns.
   */
  public boolean hasOnComponent() {
    return this.getModel().contains(MutablePattern.newSP(this.getIdentity(),P_UI_ON_COMPONENT));
  }
  
  
  
  /**
   * Two stages: every value must first resolve to a Component; only then is each value checked
   * that it resolves as Columns, since a columns group may only be placed on a Columns
   * component.
   */
  public boolean isOnComponentValid() {
    final Collection<Element> values = this.getValues(P_UI_ON_COMPONENT);
    boolean result = true;
    for (final Element value : values) {
      try {
        final RdfBean aux = this.getSpace().get(value);
        if (aux != null) {
          result = Component.class.isAssignableFrom(aux.getClass());
        } else {
          result = false;
        }
      } catch (final Exception ex) {
        result = false;
      }
      if (!result) {
        break;
      }
    }
		// The Columns stage runs only when every value passed the Component stage. With no values,
		// neither loop runs and the result stays true.
		if( result ) {
			for( final Element value : values ) {
				  // Lookup is done with the columns type explicitly, so a value that is not typed
				  // as Columns makes the whole property invalid.
				  if( !(getSpace().get(value,C_CZC_COLUMNS) instanceof Columns) ) {
						result = false;
						break;
					} 
			}
		}
		
    return result;
  }

  /**
   * Unlike isOnComponentValid, the Columns check below runs even after range reasons were added. A
   * value that is not a Component can therefore produce both an ObjectPropertyRangeViolation and
   * the AllValuesFromViolation.
   */
  public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
    final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    final Collection<Element> values = this.getValues(P_UI_ON_COMPONENT);
    // Tracks only the outcome of the Columns check; range problems are recorded as reasons
    // instead.
    boolean result = true;    
    for (final Element value : values) {
      final Collection<Element> types = this.getModel().getTypes(value);
      try {
        final RdfBean aux = this.getSpace().get(value);
        if (aux != null) {
          if (!Component.class.isAssignableFrom(aux.getClass())) {
            reasons.add(new ObjectPropertyRangeViolation(P_UI_ON_COMPONENT, value, Component.class, types));
          }
        } else {
          reasons.add(new ObjectPropertyRangeViolation(P_UI_ON_COMPONENT, value, Component.class, types));      
        }   
      } catch (final Exception ex) {
        reasons.add(new ObjectPropertyRangeViolation(P_UI_ON_COMPONENT, value, Component.class, types));      
      }
    }
		// Runs over all values regardless of what the first loop found.
		for( final Element value : values ) {
			  if( !(getSpace().get(value,C_CZC_COLUMNS) instanceof Columns)) {
					result = false;
					break;
				} 
		}
		if( !result ) {
      // Added once, however many values do not resolve as Columns, because the loop stops at the
      // first one.
      reasons.add(new AllValuesFromViolation(P_UI_ON_COMPONENT,Columns.class));
			
		}
    return reasons;
  }

   
  /**
   * Replaces every content-holder value with this one.
   */
  public void setOnContentHolder(final ContentHolder pOnContentHolder) {
		removeTriples(P_VAR_ON_CONTENT_HOLDER);
		this.getModel().add(newTriple(P_VAR_ON_CONTENT_HOLDER,pOnContentHolder));

  }

  /**
   * Clears the property first; an empty collection leaves no content holder.
   */
  public void setOnContentHolder(final Collection<ContentHolder> pOnContentHolder) {
    this.removeOnContentHolder();
    for (final ContentHolder aux : pOnContentHolder) {
      this.addOnContentHolder(aux);
    }
  }
  /**
   * Appends a content-holder triple and keeps any existing ones.
   */
  public void addOnContentHolder(final ContentHolder pOnContentHolder) {
		this.getModel().add(newTriple(P_VAR_ON_CONTENT_HOLDER,pOnContentHolder));

  }

  /**
   * Removes only the triple that points at the given holder.
   */
  public void removeOnContentHolder(final ContentHolder pOnContentHolder) {
		removeTriple(P_VAR_ON_CONTENT_HOLDER,pOnContentHolder);

  }
	public void removeOnContentHolder() {
		removeTriples(P_VAR_ON_CONTENT_HOLDER);
	}
	
  
  public Collection<ContentHolder> getOnContentHolder() {
    return this.getValues(ContentHolder.class,P_VAR_ON_CONTENT_HOLDER);
  }
 
  /**
   * Returns null when there is no content holder; otherwise it returns the first in collection
   * order.
   */
  public ContentHolder getOneOnContentHolder() {
    final Collection<ContentHolder> all = this.getOnContentHolder();
    if (all.isEmpty()) {
      return null;
    }
    return all.iterator().next();
  }
  

  public boolean hasOnContentHolder() {
    return this.getModel().contains(MutablePattern.newSP(this.getIdentity(),P_VAR_ON_CONTENT_HOLDER));
  }
  
  
  
  /**
   * No Columns restriction applies to content holders; only the range is checked.
   */
  public boolean isOnContentHolderValid() {
    final Collection<Element> values = this.getValues(P_VAR_ON_CONTENT_HOLDER);
    boolean result = true;
    for (final Element value : values) {
      try {
        final RdfBean aux = this.getSpace().get(value);
        if (aux != null) {
          result = ContentHolder.class.isAssignableFrom(aux.getClass());
        } else {
          result = false;
        }
      } catch (final Exception ex) {
        result = false;
      }
      if (!result) {
        break;
      }
    }
		
    return result;
  }

  /**
   * Same per-value range reasons as getContentInvalidityReasons, here against ContentHolder.
   */
  public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
    final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    final Collection<Element> values = this.getValues(P_VAR_ON_CONTENT_HOLDER);
    for (final Element value : values) {
      final Collection<Element> types = this.getModel().getTypes(value);
      try {
        final RdfBean aux = this.getSpace().get(value);
        if (aux != null) {
          if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
            reasons.add(new ObjectPropertyRangeViolation(P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
          }
        } else {
          reasons.add(new ObjectPropertyRangeViolation(P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));      
        }   
      } catch (final Exception ex) {
        reasons.add(new ObjectPropertyRangeViolation(P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));      
      }
    }
    return reasons;
  }
  

  /**
   * Lists two of the object properties, on-component and on-content-holder; content is not
   * included.
   */
  private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(new URIRef[]{P_UI_ON_COMPONENT,P_VAR_ON_CONTENT_HOLDER});

  protected Collection<URIRef> getRestrictedProperties() {
    return RESTRICTED_PROPERTIES;
  } 
  
  
  /**
   * The && operator short-circuits, so once one property fails the later checks are not run. The
   * result is true only when all six checks pass.
   */
  public boolean isValid() {
    return this.isReadOnlyValid() && this.isLabelValid() && this.isContentValid() && this.isIconValid() && this.isOnComponentValid() && this.isOnContentHolderValid();
  }

  /**
   * Calls every reasons method in full, with no short-circuit, so problems from all six properties
   * are gathered into one new Validity.
   */
  public Validity getValidity() {
    final Validity validity = new Validity();
    for (final InvalidityReason reason : this.getReadOnlyInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for (final InvalidityReason reason : this.getLabelInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for (final InvalidityReason reason : this.getContentInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for (final InvalidityReason reason : this.getIconInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for (final InvalidityReason reason : this.getOnComponentInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    for (final InvalidityReason reason : this.getOnContentHolderInvalidityReasons()) {
      validity.addInvalidityReason(reason);
    }
    return validity;
  }
}
