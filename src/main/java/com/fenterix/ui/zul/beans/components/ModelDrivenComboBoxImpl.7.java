package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Children;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.Triple;
import com.fenterix.sw.elements.XSD;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.LiteralRangeViolation;
import com.fenterix.sw.tools.r2b.LiteralRangeViolationType;
import com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.events.CtrlKeyEvent;
import com.fenterix.ui.zul.beans.events.OpenEvent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import com.fenterix.var.beans.ContentHolder;
import java.util.Collection;
import java.util.HashSet;

/**
 * Bean view over the RDF model: each property is stored as triples with this bean's identity as
 * subject, and every accessor reads or writes the model directly, so no state is cached in the
 * object.
 */
public class ModelDrivenComboBoxImpl extends AbstractRdfBean implements ModelDrivenComboBox {
  @Override
  public void setVisible( final Boolean pVisible ) {

    // Clearing first makes this a single-valued set: any earlier visible triples, valid or not,
    // are dropped before the new one is added.
    removeTriples( R2bHelper.P_AZC_VISIBLE );
    this.getModel().add( new Triple[] {newTriple( R2bHelper.P_AZC_VISIBLE, pVisible, XSD.BOOLEAN )} );
  }

  @Override
  public Boolean getVisible() {

    final Element aux = this.getValue( R2bHelper.P_AZC_VISIBLE );
    // Only one value is read; if the model holds several visible triples, which one comes back is
    // decided by getValue, not here. Returns null when the property is absent.
    return aux == null ? null : (Boolean) this.getDtMappings().toJava( aux.asLiteral().getValue(), XSD.BOOLEAN );
  }

  @Override
  public void removeVisible() {

    this.removeTriples( R2bHelper.P_AZC_VISIBLE );
  }

  @Override
  public boolean hasVisible() {

    // Checks for any triple with this subject and predicate, so it is true even when the stored
    // value is not a valid boolean literal.
    return this.getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_AZC_VISIBLE ) );
  }

  @Override
  public boolean isVisibleValid() {

    // An empty collection leaves the result true, so a bean with no visible value counts as valid.
    final Collection<Element> values = this.getValues( R2bHelper.P_AZC_VISIBLE );
    boolean result = true;
    for( final Element value : values ) {
      if ( !value.isLiteral() ) {
        result = false;
      }
      else if ( ( !value.asLiteral().hasDatatype() ) || ( !XSD.BOOLEAN.equals( value.asLiteral().getDatatype() ) )
          || ( !this.getDtMappings().isValid( value.asLiteral() ) ) ) {
        result = false;
      }
      if ( !result ) {
        // Stops at the first bad value, since one failure is enough for a false result.
        break;
      }
    }
    return result;
  }

  @Override
  public Collection<InvalidityReason> getVisibleInvalidityReasons() {

    // A set is used, so equal violations for the same value are reported once; unlike the boolean
    // check, every value is examined here.
    final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
    final Collection<Element> values = this.getValues( R2bHelper.P_AZC_VISIBLE );
    boolean result = true;
    for( final Element value : values ) {
      if ( !value.isLiteral() ) {
        reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_VISIBLE, value, XSD.BOOLEAN,
            LiteralRangeViolationType.NOT_A_LITERAL ) );
      }
      else {
        // At most one reason per literal: the first failing check in the order no type, wrong
        // type, bad lexical form wins.
        LiteralRangeViolationType type = null;
        if ( !value.asLiteral().hasDatatype() ) {
          type = LiteralRangeViolationType.NO_TYPE;
        }
        else if ( !XSD.BOOLEAN.equals( value.asLiteral().getDatatype() ) ) {
          type = LiteralRangeViolationType.WRONG_TYPE;
        }
        else if ( !this.getDtMappings().isValid( value.asLiteral() ) ) {
          type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        }
        if ( type != null ) {
          reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_VISIBLE, value, XSD.BOOLEAN, type ) );
        }
      }
    }
    return reasons;
  }

  @Override
  public void setOnOpen( final OpenEvent pOnOpen ) {

    // Unlike addOnOpen, this replaces all existing handlers with the single given one.
    removeTriples( R2bHelper.P_CZE_ON_OPEN );
    this.getModel().add( new Triple[] {newTriple( R2bHelper.P_CZE_ON_OPEN, pOnOpen )} );
  }

  @Override
  public void setOnOpen( final Collection<OpenEvent> pOnOpen ) {

    // Clearing before the loop makes the collection the complete new value set; an empty
    // collection leaves no handlers at all.
    this.removeOnOpen();
    for( final OpenEvent aux : pOnOpen ) {
      this.addOnOpen( aux );
    }
  }

  @Override
  public void addOnOpen( final OpenEvent pOnOpen ) {

    this.getModel().add( new Triple[] {newTriple( R2bHelper.P_CZE_ON_OPEN, pOnOpen )} );
  }

  @Override
  public void removeOnOpen( final OpenEvent pOnOpen ) {

    this.removeTriple( R2bHelper.P_CZE_ON_OPEN, pOnOpen );
  }

  @Override
  public void removeOnOpen() {

    this.removeTriples( R2bHelper.P_CZE_ON_OPEN );
  }

  @Override
  public Collection<OpenEvent> getOnOpen() {

    return this.getValues( OpenEvent.class, R2bHelper.P_CZE_ON_OPEN );
  }

  @Override
  public OpenEvent getOneOnOpen() {

    final Collection<OpenEvent> all = this.getOnOpen();
    if ( all.isEmpty() ) {
      return null;
    }
    // With several handlers stored, which one is returned depends on the iteration order of the
    // collection from getValues.
    return all.iterator().next();
  }

  @Override
  public boolean hasOnOpen() {

    return this.getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_CZE_ON_OPEN ) );
  }

  @Override
  public boolean isOnOpenValid() {

    final Collection<Element> values = this.getValues( R2bHelper.P_CZE_ON_OPEN );
    boolean result = true;
    for( final Element value : values ) {
      try {
        // The referenced node must resolve to a bean in the space and that bean must be an
        // OpenEvent; an unresolved node or any exception during lookup counts as invalid rather
        // than propagating.
        final RdfBean aux = this.getSpace().get( value );
        if ( aux != null ) {
          result = OpenEvent.class.isAssignableFrom( aux.getClass() );
        }
        else {
          result = false;
        }
      }
      catch ( final Exception ex ) {
        result = false;
      }
      if ( !result ) {
        break;
      }
    }
    return result;
  }

  @Override
  public Collection<InvalidityReason> getOnOpenInvalidityReasons() {

    final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
    final Collection<Element> values = this.getValues( R2bHelper.P_CZE_ON_OPEN );
    boolean result = true;
    for( final Element value : values ) {
      // The node's rdf types are fetched before the lookup so they can be attached to the
      // violation, even when resolving the bean fails.
      final Collection<Element> types = this.getModel().getTypes( value );
      try {
        final RdfBean aux = this.getSpace().get( value );
        if ( aux != null ) {
          if ( !OpenEvent.class.isAssignableFrom( aux.getClass() ) ) {
            reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_OPEN, value, OpenEvent.class, types ) );
          }
        }
        else {
          // A node that resolves to no bean is reported with the same violation kind as one of the
          // wrong class.
          reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_OPEN, value, OpenEvent.class, types ) );
        }
      }
      catch ( final Exception ex ) {
        // Any failure while resolving is turned into a range violation instead of being thrown to
        // the caller.
        reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_OPEN, value, OpenEvent.class, types ) );
      }
    }
    return reasons;
  }

  public void setChildren( final Children pChildren ) {

    this.removeTriples( R2bHelper.P_UI_CHILDREN );
    // Children is single-valued: there is no add method, and setting always replaces the previous
    // value.
    this.getModel().add( new Triple[] {newTriple( R2bHelper.P_UI_CHILDREN, pChildren )} );
  }

  @Override
  public Children getChildren() {

    final Collection<Children> values = this.getValues( Children.class, R2bHelper.P_UI_CHILDREN );
    // Returns null when no children are stored; if the model holds several, only the first in
    // iteration order is returned.
    return values.isEmpty() ? null : values.iterator().next();
  }

  public void removeChildren() {

    this.removeTriples( R2bHelper.P_UI_CHILDREN );
  }

  public boolean hasChildren() {

    return this.getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_UI_CHILDREN ) );
  }

  public boolean isChildrenValid() {

    final Collection<Element> values = this.getValues( R2bHelper.P_UI_CHILDREN );
    boolean result = true;
    for( final Element value : values ) {
      try {
        // The same resolve-and-check-class rule as the event properties applies, here against
        // Children.
        final RdfBean aux = this.getSpace().get( value );
        if ( aux != null ) {
          result = Children.class.isAssignableFrom( aux.getClass() );
        }
        else {
          result = false;
        }
      }
      catch ( final Exception ex ) {
        result = false;
      }
      if ( !result ) {
        break;
      }
    }
    return result;
  }

  public Collection<InvalidityReason> getChildrenInvalidityReasons() {

    final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
    final Collection<Element> values = this.getValues( R2bHelper.P_UI_CHILDREN );
    boolean result = true;
    for( final Element value : values ) {
      final Collection<Element> types = this.getModel().getTypes( value );
      try {
        // Every value is checked, and each bad one contributes one violation.
        final RdfBean aux = this.getSpace().get( value );
        if ( aux != null ) {
          if ( !Children.class.isAssignableFrom( aux.getClass() ) ) {
            reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_UI_CHILDREN, value, Children.class, types ) );
          }
        }
        else {
          reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_UI_CHILDREN, value, Children.class, types ) );
        }
      }
      catch ( final Exception ex ) {
        reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_UI_CHILDREN, value, Children.class, types ) );
      }
    }
    return reasons;
  }

  @Override
  public void setOnCtrlKey( final CtrlKeyEvent pOnCtrlKey ) {

    // Replaces every existing ctrl-key handler; use addOnCtrlKey to keep the old ones.
    removeTriples( R2bHelper.P_CZE_ON_CTRL_KEY );
    this.getModel().add( new Triple[] {newTriple( R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey )} );
  }

  @Override
  public void setOnCtrlKey( final Collection<CtrlKeyEvent> pOnCtrlKey ) {

    this.removeOnCtrlKey();
    for( final CtrlKeyEvent aux : pOnCtrlKey ) {
      this.addOnCtrlKey( aux );
    }
  }

  @Override
  public void addOnCtrlKey( final CtrlKeyEvent pOnCtrlKey ) {

    this.getModel().add( new Triple[] {newTriple( R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey )} );
  }

  @Override
  public void removeOnCtrlKey( final CtrlKeyEvent pOnCtrlKey ) {

    this.removeTriple( R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey );
  }

  @Override
  public void removeOnCtrlKey() {

    this.removeTriples( R2bHelper.P_CZE_ON_CTRL_KEY );
  }

  @Override
  public Collection<CtrlKeyEvent> getOnCtrlKey() {

    return this.getValues( CtrlKeyEvent.class, R2bHelper.P_CZE_ON_CTRL_KEY );
  }

  @Override
  public CtrlKeyEvent getOneOnCtrlKey() {

    final Collection<CtrlKeyEvent> all = this.getOnCtrlKey();
    if ( all.isEmpty() ) {
      return null;
    }
    return all.iterator().next();
  }

  @Override
  public boolean hasOnCtrlKey() {

    return this.getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_CZE_ON_CTRL_KEY ) );
  }

  @Override
  public boolean isOnCtrlKeyValid() {

    final Collection<Element> values = this.getValues( R2bHelper.P_CZE_ON_CTRL_KEY );
    boolean result = true;
    for( final Element value : values ) {
      try {
        // A missing bean, a bean of another class, or an exception while resolving all make the
        // property invalid.
        final RdfBean aux = this.getSpace().get( value );
        if ( aux != null ) {
          result = CtrlKeyEvent.class.isAssignableFrom( aux.getClass() );
        }
        else {
          result = false;
        }
      }
      catch ( final Exception ex ) {
        result = false;
      }
      if ( !result ) {
        break;
      }
    }
    return result;
  }

  @Override
  public Collection<InvalidityReason> getOnCtrlKeyInvalidityReasons() {

    final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
    final Collection<Element> values = this.getValues( R2bHelper.P_CZE_ON_CTRL_KEY );
    boolean result = true;
    for( final Element value : values ) {
      final Collection<Element> types = this.getModel().getTypes( value );
      try {
        // Types are gathered outside the try so a lookup failure can still report them.
        final RdfBean aux = this.getSpace().get( value );
        if ( aux != null ) {
          if ( !CtrlKeyEvent.class.isAssignableFrom( aux.getClass() ) ) {
            reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class,
                types ) );
          }
        }
        else {
          reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types ) );
        }
      }
      catch ( final Exception ex ) {
        reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types ) );
      }
    }
    return reasons;
  }

  @Override
  public void setRows( final Integer pRows ) {

    removeTriples( R2bHelper.P_AZC_ROWS );
    // Rows are stored as typed XSD int literals; the same datatype must be passed when removing so
    // the literal matches.
    this.getModel().add( new Triple[] {newTriple( R2bHelper.P_AZC_ROWS, pRows, XSD.INT )} );
  }

  @Override
  public void setRows( final Collection<Integer> pRows ) {

    this.removeRows();
    for( final Integer aux : pRows ) {
      this.addRows( aux );
    }
  }

  @Override
  public void addRows( final Integer pRows ) {

    this.getModel().add( new Triple[] {newTriple( R2bHelper.P_AZC_ROWS, pRows, XSD.INT )} );
  }

  @Override
  public void removeRows( final Integer pRows ) {

    // Removal matches on value and datatype, so a rows literal stored with another datatype is not
    // removed by this call.
    this.removeTriple( R2bHelper.P_AZC_ROWS, pRows, XSD.INT );
  }

  @Override
  public void removeRows() {

    this.removeTriples( R2bHelper.P_AZC_ROWS );
  }

  @Override
  public Collection<Integer> getRows() {

    final Collection<Element> literals = this.getValues( R2bHelper.P_AZC_ROWS );
    // Non-literal values are skipped silently, and equal integers collapse into one entry because
    // a set is used; for example, stored literals 5, 5 and 7 give {5, 7}.
    final Collection<Integer> values = new HashSet<Integer>( literals.size() );
    for( final Element literal : literals ) {
      if ( literal.isLiteral() ) {
        // The conversion assumes an int mapping; whether a literal whose lexical form is not a
        // valid int can be converted depends on the datatype mappings.
        values.add( (Integer) this.getDtMappings().toJava( literal.asLiteral().getValue(), XSD.INT ) );
      }
    }
    return values;
  }

  @Override
  public Integer getOneRows() {

    // With several rows values, the one returned follows the iteration order of the set, which
    // HashSet does not define.
    final Collection<Integer> all = this.getRows();
    if ( all.isEmpty() ) {
      return null;
    }
    return all.iterator().next();
  }

  @Override
  public boolean hasRows() {

    return this.getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_AZC_ROWS ) );
  }

  @Override
  public boolean isRowsValid() {

    final Collection<Element> values = this.getValues( R2bHelper.P_AZC_ROWS );
    boolean result = true;
    for( final Element value : values ) {
      if ( !value.isLiteral() ) {
        result = false;
      }
      else if ( ( !value.asLiteral().hasDatatype() ) || ( !XSD.INT.equals( value.asLiteral().getDatatype() ) )
          || ( !this.getDtMappings().isValid( value.asLiteral() ) ) ) {
        result = false;
      }
      if ( !result ) {
        break;
      }
    }
    return result;
  }

  @Override
  public Collection<InvalidityReason> getRowsInvalidityReasons() {

    final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
    final Collection<Element> values = this.getValues( R2bHelper.P_AZC_ROWS );
    boolean result = true;
    for( final Element value : values ) {
      if ( !value.isLiteral() ) {
        reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_ROWS, value, XSD.INT,
            LiteralRangeViolationType.NOT_A_LITERAL ) );
      }
      else {
        LiteralRangeViolationType type = null;
        if ( !value.asLiteral().hasDatatype() ) {
          type = LiteralRangeViolationType.NO_TYPE;
        }
        else if ( !XSD.INT.equals( value.asLiteral().getDatatype() ) ) {
          type = LiteralRangeViolationType.WRONG_TYPE;
        }
        else if ( !this.getDtMappings().isValid( value.asLiteral() ) ) {
          type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        }
        if ( type != null ) {
          reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_ROWS, value, XSD.INT, type ) );
        }
      }
    }
    return reasons;
  }

  @Override
  public void setTooltipText( final ContentHolder pTooltipText ) {

    removeTriples( R2bHelper.P_AZC_TOOLTIP_TEXT );
    // Tooltip content is stored as a reference to a ContentHolder bean, not as a literal.
    this.getModel().add( new Triple[] {newTriple( R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText )} );
  }

  @Override
  public void setTooltipText( final Collection<ContentHolder> pTooltipText ) {

    this.removeTooltipText();
    for( final ContentHolder aux : pTooltipText ) {
      this.addTooltipText( aux );
    }
  }

  @Override
  public void addTooltipText( final ContentHolder pTooltipText ) {

    this.getModel().add( new Triple[] {newTriple( R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText )} );
  }

  @Override
  public void removeTooltipText( final ContentHolder pTooltipText ) {

    this.removeTriple( R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText );
  }

  @Override
  public void removeTooltipText() {

    this.removeTriples( R2bHelper.P_AZC_TOOLTIP_TEXT );
  }

  @Override
  public Collection<ContentHolder> getTooltipText() {

    return this.getValues( ContentHolder.class, R2bHelper.P_AZC_TOOLTIP_TEXT );
  }

  @Override
  public ContentHolder getOneTooltipText() {

    final Collection<ContentHolder> all = this.getTooltipText();
    if ( all.isEmpty() ) {
      return null;
    }
    return all.iterator().next();
  }

  @Override
  public boolean hasTooltipText() {

    return this.getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_AZC_TOOLTIP_TEXT ) );
  }

  @Override
  public boolean isTooltipTextValid() {

    final Collection<Element> values = this.getValues( R2bHelper.P_AZC_TOOLTIP_TEXT );
    boolean result = true;
    for( final Element value : values ) {
      try {
        // Valid only when every referenced node resolves to a ContentHolder bean.
        final RdfBean aux = this.getSpace().get( value );
        if ( aux != null ) {
          result = ContentHolder.class.isAssignableFrom( aux.getClass() );
        }
        else {
          result = false;
        }
      }
      catch ( final Exception ex ) {
        result = false;
      }
      if ( !result ) {
        break;
      }
    }
    return result;
  }

  @Override
  public Collection<InvalidityReason> getTooltipTextInvalidityReasons() {

    final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
    final Collection<Element> values = this.getValues( R2bHelper.P_AZC_TOOLTIP_TEXT );
    boolean result = true;
    for( final Element value : values ) {
      final Collection<Element> types = this.getModel().getTypes( value );
      try {
        final RdfBean aux = this.getSpace().get( value );
        if ( aux != null ) {
          if ( !ContentHolder.class.isAssignableFrom( aux.getClass() ) ) {
            reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_TOOLTIP_TEXT, value, ContentHolder.class,
                types ) );
          }
        }
        else {
          reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_TOOLTIP_TEXT, value, ContentHolder.class,
              types ) );
        }
      }
      catch ( final Exception ex ) {
        reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_TOOLTIP_TEXT, value, ContentHolder.class,
            types ) );
      }
    }
    return reasons;
  }

  @Override
  public void setMold( final String pMold ) {

    removeTriples( R2bHelper.P_AZC_MOLD );
    // Mold values are stored as XSD string literals; a literal with no datatype later fails
    // validation with NO_TYPE.
    this.getModel().add( new Triple[] {newTriple( R2bHelper.P_AZC_MOLD, pMold, XSD.STRING )} );
  }

  @Override
  public void setMold( final Collection<String> pMold ) {

    this.removeMold();
    for( final String aux : pMold ) {
      this.addMold( aux );
    }
  }

  @Override
  public void addMold( final String pMold ) {

    this.getModel().add( new Triple[] {newTriple( R2bHelper.P_AZC_MOLD, pMold, XSD.STRING )} );
  }

  @Override
  public void removeMold( final String pMold ) {

    this.removeTriple( R2bHelper.P_AZC_MOLD, pMold, XSD.STRING );
  }

  @Override
  public void removeMold() {

    this.removeTriples( R2bHelper.P_AZC_MOLD );
  }

  @Override
  public Collection<String> getMold() {

    final Collection<Element> literals = this.getValues( R2bHelper.P_AZC_MOLD );
    final Collection<String> values = new HashSet<String>( literals.size() );
    for( final Element literal : literals ) {
      if ( literal.isLiteral() ) {
        // Non-literal mold values are skipped, and duplicate strings collapse into one entry.
        values.add( (String) this.getDtMappings().toJava( literal.asLiteral().getValue(), XSD.STRING ) );
      }
    }
    return values;
  }

  @Override
  public String getOneMold() {

    final Collection<String> all = this.getMold();
    // Returns null only when no literal mold values exist; non-literals alone also give null.
    if ( all.isEmpty() ) {
      return null;
    }
    return all.iterator().next();
  }

  @Override
  public boolean hasMold() {

    return this.getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_AZC_MOLD ) );
  }

  @Override
  public boolean isMoldValid() {

    final Collection<Element> values = this.getValues( R2bHelper.P_AZC_MOLD );
    boolean result = true;
    for( final Element value : values ) {
      if ( !value.isLiteral() ) {
        result = false;
      }
      else if ( ( !value.asLiteral().hasDatatype() ) || ( !XSD.STRING.equals( value.asLiteral().getDatatype() ) )
          || ( !this.getDtMappings().isValid( value.asLiteral() ) ) ) {
        result = false;
      }
      if ( !result ) {
        break;
      }
    }
    return result;
  }

  @Override
  public Collection<InvalidityReason> getMoldInvalidityReasons() {

    final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
    final Collection<Element> values = this.getValues( R2bHelper.P_AZC_MOLD );
    boolean result = true;
    for( final Element value : values ) {
      if ( !value.isLiteral() ) {
        reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_MOLD, value, XSD.STRING,
            LiteralRangeViolationType.NOT_A_LITERAL ) );
      }
      else {
        LiteralRangeViolationType type = null;
        if ( !value.asLiteral().hasDatatype() ) {
          type = LiteralRangeViolationType.NO_TYPE;
        }
        else if ( !XSD.STRING.equals( value.asLiteral().getDatatype() ) ) {
          type = LiteralRangeViolationType.WRONG_TYPE;
        }
        else if ( !this.getDtMappings().isValid( value.asLiteral() ) ) {
          type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        }
        if ( type != null ) {
          reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_MOLD, value, XSD.STRING, type ) );
        }
      }
    }
    return reasons;
  }
}
