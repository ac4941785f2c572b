package com.fenterix.ui.zul.beans.components;
import com.fenterix.pfui.beans.ui.Container;
import com.fenterix.pfui.beans.ui.UserDefinedProperty;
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
import com.fenterix.ui.zul.beans.components.api.PopupComponent;
import com.fenterix.ui.zul.beans.components.api.TextBoxTypeEnum;
import com.fenterix.ui.zul.beans.events.CloseEvent;
import com.fenterix.ui.zul.beans.events.KeyEvent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import java.util.Collection;
import java.util.HashSet;

/**
 * RDF-backed band box: each property is stored as triples with this bean as subject, so a property
 * can hold any number of values. Each property follows one pattern: set replaces, add appends,
 * remove drops one value or all, getOne picks any value or null, and the validity checks test each
 * stored value against the expected range.
 */
public class BandBoxImpl extends AbstractRdfBean implements BandBox {

	/**
	 * Verify that every autodrop value is a valid xsd:boolean literal.
	 * @return true if all autodrop values are valid, false otherwise.
	 */
	@Override
	public boolean isAutodropValid () {
		final Collection<Element> values = getValues(R2bHelper.P_AZC_AUTODROP);
		boolean result = true;
		for(final Element value:values) {
			if (!value.isLiteral()) { result = false; }
			else {
				// A value passes only if it is a typed literal whose datatype is xsd:boolean and
				// whose lexical form the datatype mappings accept. An untyped "true" fails here.
				if (! value.asLiteral().hasDatatype() || ! XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) { result = false; }
			}
			// Stops at the first bad value, so one invalid value makes the whole property invalid.
			// An empty property returns true.
			if(!result){ break; }
		}
		return result;
	}
	
	@Override
	public Collection<InvalidityReason> getAutodropInvalidityReasons() {
		// Unlike isAutodropValid, this does not stop early: every bad value adds one reason. The
		// three checks are tried in order, so each value reports only the first one it fails.
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_AZC_AUTODROP);
		// This flag is never read; the reasons collection alone carries the result.
		boolean result = true;
		for(final Element value:values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_AUTODROP, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
				// A non-literal gets NOT_A_LITERAL and skips the datatype checks, which would need
				// asLiteral().
				continue;
			}
			LiteralRangeViolationType type = null;
			if (!value.asLiteral().hasDatatype()) {
				type = LiteralRangeViolationType.NO_TYPE;
			} else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
				type = LiteralRangeViolationType.WRONG_TYPE;
			} else if (!getDtMappings().isValid(value.asLiteral())) {
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
			if (type != null) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_AUTODROP, value, XSD.BOOLEAN, type));
			}
		}
		return reasons;
	}

	
	/**
	 * Declare the listener for on-cancel event on this band box
	 * @param pOnCancel 
	 */
	@Override
	public void setOnCancel (
			final KeyEvent pOnCancel ) {
		// Clears every existing onCancel value first, so afterwards exactly one value is stored.
		this.removeTriples(R2bHelper.P_CZE_ON_CANCEL);
		this.getModel().add(this.newTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel));
	}

	/**
	 * Declare the listener for on-cancel event on this band box
	 * @param pOnCancel 
	 */
	@Override
	public void setOnCancel (
			final Collection<KeyEvent> pOnCancel ) {
		// Clears all values before adding, so an empty collection leaves the property with no
		// values at all.
		this.removeOnCancel();
		for(final KeyEvent aux:pOnCancel) { this.addOnCancel(aux); }
	}

	/**
	 * Declare the listener for on-cancel event on this band box
	 * @param pOnCancel 
	 */	
	@Override
	public void addOnCancel (
			final KeyEvent pOnCancel ) {
		// Appends without removing anything, so several listeners can be attached at once.
		this.getModel().add(this.newTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel));
	}

	
	/**
	 * Remove the listener for on-cancel event from this band box

	 * @param pOnCancel 
	 */
	@Override
	public void removeOnCancel (
			final KeyEvent pOnCancel ) {
		this.removeTriple(R2bHelper.P_CZE_ON_CANCEL,pOnCancel);
	}

	/**
	 * Remove the listener for on-cancel event from this band box
	 */
	@Override
	public void removeOnCancel () {
		this.removeTriples(R2bHelper.P_CZE_ON_CANCEL);
	}

	/**
	 * get the listener that captures on-cancel event for this band box
	 * @return the onCancel property values
	 */		
	@Override
	public Collection<KeyEvent> getOnCancel () {
		return this.getValues(KeyEvent.class, R2bHelper.P_CZE_ON_CANCEL);
	}
	
	/**
	 * get one listener that captures on-cancel event for this band box
	 * @return one of the onCancel property values or null if none.
	 */
	@Override
	public KeyEvent getOneOnCancel () {
		final Collection<KeyEvent> all = this.getOnCancel();
		if (all.isEmpty()) { return null; }
		// The values come back as a collection, so which one is "first" is not fixed. With more
		// than one value this may return any of them.
		return all.iterator().next();
	}

	@Override
	public boolean hasOnCancel() {
		// Asks the model directly for any (this, onCancel, *) triple. It can be true even when
		// getOnCancel would not resolve the value to a KeyEvent.
		return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_CZE_ON_CANCEL));
	}
	
	/**
	 * Verify the validity of this instance's onCancel property
	 */
	@Override
	public boolean isOnCancelValid() {
		final Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_CANCEL);
		boolean result = true;
		for(final Element value:values) {
			try{
				// The value must resolve to a bean in the space, and that bean's class must be a
				// KeyEvent. A missing bean, a bean of another class, or any exception from the
				// lookup all count as invalid.
				final RdfBean aux = this.getSpace().get(value);
				if(aux != null) { result = KeyEvent.class.isAssignableFrom(aux.getClass()); }
					else { result = false; }
			} catch (final Exception ex) {
				result = false;
			}
			if(!result){ break; }
		}
		return result;
	}
	
	/**
	 * Retrieve all the reasons for which the onCancel property values are invalid
	 */
	@Override
	public Collection<InvalidityReason> getOnCancelInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_CANCEL);
		@SuppressWarnings("unused")
		boolean result = true;
		for(final Element value:values) {
			// The RDF types are read before the lookup, so the violation can report them even when
			// resolving the bean fails.
			final Collection<Element> types = this.getModel().getTypes(value);
			try{
				final RdfBean aux = this.getSpace().get(value);
				if(aux != null) {
					// A value that resolves to the wrong class and a value that does not resolve
					// at all give the same kind of violation.
					if (!KeyEvent.class.isAssignableFrom(aux.getClass())) { reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL, value, KeyEvent.class, types)); }
				} else { reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL, value, KeyEvent.class, types)); }
			} catch (final Exception ex) {
				// Any exception during resolution is reported as a range violation instead of
				// being thrown to the caller.
				reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL, value, KeyEvent.class, types));
			}
		}
		return reasons;
	}
	
	
	
	/**
	 * Set the name(s) for this band box.
	 * @param pName the name to give for this band box.
	 */
	@Override
	public void setName (
			final String pName ) {
		this.removeTriples(R2bHelper.P_COMMONS_NAME);
		// Names are stored as literals typed xsd:string, which is the type isNameValid expects.
		this.getModel().add(this.newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING));
	}

	/**
	 * Set the names for this box.
	 * @param pName the names collection of names to give for this band box.
	 */
	@Override
	public void setName (
			final Collection<String> pName ) {
		this.removeName();
		for(final String aux:pName) { this.addName(aux); } 
	}

	/**
	 * Add name(s) for this band box.
	 * @param pName the name to give for this band box.
	 */
	@Override
	public void addName (
			final String pName ) {
		this.getModel().add(this.newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING));		
	}
	
	/**
	 * Remove a name from this band box
	 * @param pName the name to remove 
	 */
	@Override
	public void removeName (
			final String pName ) {
		// Only a triple whose literal matches both the text and the xsd:string type is removed. A
		// name with the same text stored under another datatype stays.
		this.removeTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING);		
	}

	/**
	 * Remove all the name(s) for this band box.
	 */
	@Override
	public void removeName () {
		this.removeTriples(R2bHelper.P_COMMONS_NAME);			
	}

	
	/**
	 * Now get the name(s) this band box.
	 * @return a collection of name(s); empty collection, if none; never null
	 */
	@Override
	public Collection<String> getName () {
		final Collection<Element> literals = this.getValues(R2bHelper.P_COMMONS_NAME);
		// Collects into a set, so two literals that map to the same string appear only once.
		final Collection<String> values = new HashSet<String>(literals.size());
		for(final Element literal:literals) {
			// Non-literal values are skipped silently here; isNameValid is the method that reports
			// them.
			if(literal.isLiteral()) { values.add((String) this.getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING)); }
		}
		return values;
	}

	/**
	 * Return one of the name(s) for this band box.
	 * @return the name of band box OR null, if none exists.
	 */
	@Override
	public String getOneName () {
		final Collection<String> all = this.getName();
		if(all.isEmpty()) { return null; } else { return all.iterator().next(); }
	}

	@Override
	public boolean hasName() {
		return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_COMMONS_NAME));
	}

	@Override
	public boolean isNameValid () {
		final Collection<Element> values = this.getValues(R2bHelper.P_COMMONS_NAME);
		boolean result = true;
		for(final Element value:values) {
			if (! value.isLiteral()) { result = false; }
			else {
				// Same three-step test as autodrop, but the datatype must be xsd:string.
				if (! value.asLiteral().hasDatatype() || ! XSD.STRING.equals(value.asLiteral().getDatatype()) || !this.getDtMappings().isValid(value.asLiteral())) { result = false; }
			}
			if(!result){ break; }
		}
		return result;	
	}
	
	@Override
	public Collection<InvalidityReason> getNameInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = this.getValues(R2bHelper.P_COMMONS_NAME);
		// This flag is never read; the reasons collection alone carries the result.
		boolean result = true;
		for(final Element value:values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
				// A non-literal gets NOT_A_LITERAL and skips the datatype checks.
				continue;
			}
			LiteralRangeViolationType type = null;
			if (!value.asLiteral().hasDatatype()) {
				type = LiteralRangeViolationType.NO_TYPE;
			} else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
				type = LiteralRangeViolationType.WRONG_TYPE;
			} else if (!this.getDtMappings().isValid(value.asLiteral())) {
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
			if (type != null) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, type));
			}
		}
		return reasons;
	}

	
	/**
	 * Declare tooltip property for this band box
	 * @param pTooltip 
	 */
	@Override
	public void setTooltip (
			final PopupComponent pTooltip ) {
		// Replaces every existing tooltip with this single value.
		this.removeTriples(R2bHelper.P_AZC_TOOLTIP);
		this.getModel().add(this.newTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip));
	}

	/**
	 * Declare tooltip property for this band box
	 * @param pTooltip 
	 */
	@Override
	public void setTooltip (
			final Collection<PopupComponent> pTooltip ) {
		this.removeTooltip();
		for(final PopupComponent aux:pTooltip) { this.addTooltip(aux); }
	}

	/**
	 * Declare tooltip property for this band box
	 * @param pTooltip 
	 */	
	@Override
	public void addTooltip (
			final PopupComponent pTooltip ) {
		this.getModel().add(this.newTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip));
	}

	
	/**
	 * Remove tooltip property from this band box

	 * @param pTooltip 
	 */
	@Override
	public void removeTooltip (
			final PopupComponent pTooltip ) {
		this.removeTriple(R2bHelper.P_AZC_TOOLTIP,pTooltip);
	}

	/**
	 * Remove tooltip property from this band box
	 */
	@Override
	public void removeTooltip () {
		this.removeTriples(R2bHelper.P_AZC_TOOLTIP);
	}

	/**
	 * get the tooltip property for this band box
	 * @return the tooltip property values
	 */		
	@Override
	public Collection<PopupComponent> getTooltip () {
		return this.getValues(PopupComponent.class, R2bHelper.P_AZC_TOOLTIP);
	}
	
	/**
	 * get one tooltip property for this band box
	 * @return one of the tooltip property values or null if none.
	 */
	@Override
	public PopupComponent getOneTooltip () {
		final Collection<PopupComponent> all = this.getTooltip();
		if (all.isEmpty()) { return null; }
		return all.iterator().next();
	}

	@Override
	public boolean hasTooltip() {
		// True if any tooltip triple exists, whether or not its value resolves to a
		// PopupComponent.
		return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_TOOLTIP));
	}
	
	/**
	 * Verify the validity of this instance's tooltip property
	 */
	@Override
	public boolean isTooltipValid() {
		final Collection<Element> values = this.getValues(R2bHelper.P_AZC_TOOLTIP);
		boolean result = true;
		for(final Element value:values) {
			try{
				final RdfBean aux = this.getSpace().get(value);
				// Valid only when the value resolves to a bean whose class is a PopupComponent.
				if(aux != null) { result = PopupComponent.class.isAssignableFrom(aux.getClass()); }
					else { result = false; }
			} catch (final Exception ex) {
				result = false;
			}
			if(!result){ break; }
		}
		return result;
	}
	
	/**
	 * Retrieve all the reasons for which the tooltip property values are invalid
	 */
	@Override
	public Collection<InvalidityReason> getTooltipInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = this.getValues(R2bHelper.P_AZC_TOOLTIP);
		@SuppressWarnings("unused")
		boolean result = true;
		for(final Element value:values) {
			final Collection<Element> types = this.getModel().getTypes(value);
			try{
				final RdfBean aux = this.getSpace().get(value);
				if(aux != null) {
					if (!PopupComponent.class.isAssignableFrom(aux.getClass())) { reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP, value, PopupComponent.class, types)); }
				} else { reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP, value, PopupComponent.class, types)); }
			} catch (final Exception ex) {
				// Any exception during resolution becomes a range violation instead of being
				// thrown.
				reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP, value, PopupComponent.class, types));
			}
		}
		return reasons;
	}
	
	
	
	/**
	 * Set the text-box-type property for this band box.
	 * @param pTextBoxType the text box type for this band box.
	 */
	@Override
	public void setTextBoxType (
			final TextBoxTypeEnum pTextBoxType ) {
		this.removeTriples(R2bHelper.P_AZC_TEXT_BOX_TYPE);
		// The enum value is stored as an object resource, not a literal, which is why validity
		// resolves it through the space like the other object properties.
		this.getModel().add(this.newTriple(R2bHelper.P_AZC_TEXT_BOX_TYPE, pTextBoxType));
	}

	/**
	 * Set the text-box-types the text box for this band box need to be.
	 * @param pTextBoxType the the collection of text box types for this band box.
	 */
	@Override
	public void setTextBoxType (
			final Collection<TextBoxTypeEnum> pTextBoxType ) {
		this.removeTextBoxType();
		for(final TextBoxTypeEnum aux:pTextBoxType) { this.addTextBoxType(aux); } 
	}

	/**
	 * Add the text-box-type property for this band box.
	 * @param pTextBoxType the text box type for this band box.
	 */
	@Override
	public void addTextBoxType (
			final TextBoxTypeEnum pTextBoxType ) {
		this.getModel().add(this.newTriple(R2bHelper.P_AZC_TEXT_BOX_TYPE, pTextBoxType));		
	}
	
	/**
	 * Remove a text-box-type property for this band box
	 * @param pTextBoxType the text-box-type SW object to remove 
	 */
	@Override
	public void removeTextBoxType (
			final TextBoxTypeEnum pTextBoxType ) {
		// Removes only the triple for this enum value and leaves any others.
		this.removeTriple(R2bHelper.P_AZC_TEXT_BOX_TYPE, pTextBoxType);		
	}

	/**
	 * Remove all the text-box-type properties for this band box.
	 */
	@Override
	public void removeTextBoxType () {
		this.removeTriples(R2bHelper.P_AZC_TEXT_BOX_TYPE);
	}

	
	/**
	 * Now get the properties that determine the type of text box this band box needs to be.
	 * @return a collection of text box types; empty collection, if none; never null
	 */
	@Override
	public Collection<TextBoxTypeEnum> getTextBoxType () {
		return this.getValues(TextBoxTypeEnum.class, R2bHelper.P_AZC_TEXT_BOX_TYPE);
	}

	/**
	 * Return one of the text-box-type properties for this band box.
	 * @return the text-box-type of band box OR null, if none exists.
	 */
	@Override
	public TextBoxTypeEnum getOneTextBoxType () {
		final Collection<TextBoxTypeEnum> all = this.getTextBoxType();
		if(all.isEmpty()) { return null; } else { return all.iterator().next(); }
	}

	@Override
	public boolean hasTextBoxType() {
		return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_TEXT_BOX_TYPE));
	}
	
	/**
	 * Verify the validity of this instance's textBoxType property
	 */
	@Override
	public boolean isTextBoxTypeValid() {
		final Collection<Element> values = this.getValues(R2bHelper.P_AZC_TEXT_BOX_TYPE);
		boolean result = true;
		for(final Element value:values) {
			try{
				final RdfBean aux = this.getSpace().get(value);
				// Valid only when the value resolves to a bean whose class is a TextBoxTypeEnum.
				if(aux != null) { result = TextBoxTypeEnum.class.isAssignableFrom(aux.getClass()); }
					else { result = false; }
			} catch (final Exception ex) {
				result = false;
			}
			if(!result){ break; }
		}
		return result;
	}
	
	/**
	 * Retrieve all the reasons for which the textBoxType property values are invalid
	 */
	@Override
	public Collection<InvalidityReason> getTextBoxTypeInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = this.getValues(R2bHelper.P_AZC_TEXT_BOX_TYPE);
		@SuppressWarnings("unused")
		boolean result = true;
		for(final Element value:values) {
			final Collection<Element> types = this.getModel().getTypes(value);
			try{
				final RdfBean aux = this.getSpace().get(value);
				if(aux != null) {
					if (!TextBoxTypeEnum.class.isAssignableFrom(aux.getClass())) { reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TEXT_BOX_TYPE, value, TextBoxTypeEnum.class, types)); }
				} else { reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TEXT_BOX_TYPE, value, TextBoxTypeEnum.class, types)); }
			} catch (final Exception ex) {
				// Any exception during resolution becomes a range violation instead of being
				// thrown.
				reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TEXT_BOX_TYPE, value, TextBoxTypeEnum.class, types));
			}
		}
		return reasons;
	}
	
	
	
	/**
	 * Declare the listener for on-close event on this band box
	 * @param pOnClose 
	 */
	@Override
	public void setOnClose (
			final CloseEvent pOnClose ) {
		// Replaces every existing onClose value with this single value.
		this.removeTriples(R2bHelper.P_CZE_ON_CLOSE);
		this.getModel().add(this.newTriple(R2bHelper.P_CZE_ON_CLOSE, pOnClose));
	}

	/**
	 * Declare the listener for on-close event on this band box
	 * @param pOnClose 
	 */
	@Override
	public void setOnClose (
			final Collection<CloseEvent> pOnClose ) {
		this.removeOnClose();
		for(final CloseEvent aux:pOnClose) { this.addOnClose(aux); } 
	}

	/**
	 * Declare the listener for on-close event on this band box
	 * @param pOnClose 
	 */	
	@Override
	public void addOnClose (
			final CloseEvent pOnClose ) {
		// Appends without removing anything, so several close listeners can be attached at once.
		this.getModel().add(this.newTriple(R2bHelper.P_CZE_ON_CLOSE, pOnClose));		
	}
	
	
	/**
	 * Remove the listener for on-close event from this band box

	 * @param pOnClose 
	 */
	@Override
	public void removeOnClose (
			final CloseEvent pOnClose ) {
		this.removeTriple(R2bHelper.P_CZE_ON_CLOSE,pOnClose);		
	}

	/**
	 * Remove the listener for on-close event from this band box
	 */
	@Override
	public void removeOnClose () {
		this.removeTriples(R2bHelper.P_CZE_ON_CLOSE);
	}

	/**
	 * get the listener that captures on-close event for this band box
	 * @return the onClose property values
	 */		
	@Override
	public Collection<CloseEvent> getOnClose () {
		return this.getValues(CloseEvent.class, R2bHelper.P_CZE_ON_CLOSE);		
	}
	
	/**
	 * get one listener that captures on-close event for this band box
	 * @return one of the onClose property values or null if none.
	 */
	@Override
	public CloseEvent getOneOnClose () {
		final Collection<CloseEvent> all = this.getOnClose();
		if (all.isEmpty()) { return null; }
		return all.iterator().next();
	}

	@Override
	public boolean hasOnClose() {
		return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_CZE_ON_CLOSE));
	}

	/**
	 * Verify the validity of this instance's onClose property
	 */
	@Override
	public boolean isOnCloseValid() {
		final Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_CLOSE);
		boolean result = true;
		for(final Element value:values) {
			try{
				final RdfBean aux = this.getSpace().get(value);
				// Valid only when the value resolves to a bean whose class is a CloseEvent.
				if(aux != null) { result = CloseEvent.class.isAssignableFrom(aux.getClass()); }
					else { result = false; }
			} catch (final Exception ex) {
				result = false;
			}
			if(!result){ break; }
		}
		return result;
	}

	/**
	 * Retrieve all the reasons for which the onClose property values are invalid
	 */
	@Override
	public Collection<InvalidityReason> getOnCloseInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_CLOSE);
		@SuppressWarnings("unused")
		boolean result = true;
		for(final Element value:values) {
			final Collection<Element> types = this.getModel().getTypes(value);
			try{
				final RdfBean aux = this.getSpace().get(value);
				if(aux != null) {
					if (!CloseEvent.class.isAssignableFrom(aux.getClass())) { reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLOSE, value, CloseEvent.class, types)); }
				} else { reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLOSE, value, CloseEvent.class, types)); }
			} catch (final Exception ex) {
				// Any exception during resolution becomes a range violation instead of being
				// thrown.
				reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLOSE, value, CloseEvent.class, types));
			}
		}
		return reasons;
	}

	
	/**
	 * Declare the container that is the parent of this band box.
	 * @param pParent 
	 */
	@Override
	public void setParent (
			final Container pParent ) {
		// Removes every existing parent triple before adding, so a set leaves exactly one parent.
		// There is no add method for parent.
		this.removeTriples(R2bHelper.P_UI_PARENT);
		this.getModel().add(this.newTriple(R2bHelper.P_UI_PARENT, pParent));
	}
	
	/**
	 * Get the parent container of this band box
	 * @return its parent container OR null; if none.
	 */
	@Override
	public Container getParent() {
		final Collection values =  this.getValues(Container.class, R2bHelper.P_UI_PARENT);
		// Returns null when no parent resolves. If several parent triples were stored some other
		// way, any one of them may be returned.
		return (values.isEmpty())?(null):((Container)values.iterator().next());
	}

	/**
	 * Get rid of any parent assignments this band box may have
	 */
	@Override
	public void removeParent() {
		this.removeTriples(R2bHelper.P_UI_PARENT);
	}

	@Override
	public boolean hasParent() {
		// True if any parent triple exists, whether or not its value resolves to a Container.
		return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_UI_PARENT));
	}

	
	/**
	 * Verify the definition of this instance w.r.t. the parent object property.
	 */
	@Override
	public boolean isParentValid() {
		final Collection<Element> values = this.getValues(R2bHelper.P_UI_PARENT);
		boolean result = true;
		for(final Element value:values) {
			try{
				final RdfBean aux = this.getSpace().get(value);
				// Valid only when the value resolves to a bean whose class is a Container.
				if(aux != null) { result = Container.class.isAssignableFrom(aux.getClass()); }
					else { result = false; }
			} catch (final Exception ex) {
				result = false;
			}
			if(!result){ break; }
		}
		return result;
	}
	

	/**
	 * Retrieve all the reasons for which the parent property values are invalid
	 */
	@Override
	public Collection<InvalidityReason> getParentInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = this.getValues(R2bHelper.P_UI_PARENT);
		@SuppressWarnings("unused")
		boolean result = true;
		for(final Element value:values) {
			final Collection<Element> types = this.getModel().getTypes(value);
			try{
				final RdfBean aux = this.getSpace().get(value);
				if(aux != null) {
					if (!Container.class.isAssignableFrom(aux.getClass())) { reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_UI_PARENT, value, Container.class, types)); }
				} else { reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_UI_PARENT, value, Container.class, types)); } 
			} catch (final Exception ex) {
				// Any exception during resolution becomes a range violation instead of being
				// thrown.
				reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_UI_PARENT, value, Container.class, types));
			}
		}
		return reasons;
	}
	
	
	/**
	 * Define one or more user-defined properties
	 * @param pUserDefinedProperty the custom property to set
	 */
	@Override
	public void setUserDefinedProperty (final UserDefinedProperty pUserDefinedProperty) {
		// Despite the wording "one or more", this drops all existing user-defined properties and
		// keeps only this one.
		this.removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		this.getModel().add(this.newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty));
	}

	/**
	 * Define one or more user-defined properties
	 * @param pUserDefinedProperty the custom property to set
	 */
	@Override
	public void setUserDefinedProperty (final Collection<UserDefinedProperty> pUserDefinedProperty) {
		this.removeUserDefinedProperty();
		// Clears all values before adding, so an empty collection removes every user-defined
		// property.
		for(final UserDefinedProperty aux:pUserDefinedProperty) { this.addUserDefinedProperty(aux); } 
	}
	
	/**
	 * Add a user-defined property
	 * @param pUserDefinedProperty the custom property to set
	 */
	@Override
	public void addUserDefinedProperty (final UserDefinedProperty pUserDefinedProperty) {
		this.getModel().add(this.newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty));
	}	
	
	/**
	 * Remove a user-defined property
	 * @param pUserDefinedProperty the individual custom property to remove
	 */
	@Override
	public void removeUserDefinedProperty (final UserDefinedProperty pUserDefinedProperty) {
		this.removeTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY,pUserDefinedProperty);
	}
		
	/**
	 * Remove the userDefinedProperty property from this element.
	 * This is typically invoked in order to reset the value for this property
	 */
	@Override
	public void removeUserDefinedProperty () {
		this.removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
	}

	
	/**
	 * get the userDefinedProperty property associated with this element
	 * @return the userDefinedProperty property values (not null; may be empty set)
	 */
	@Override
	public Collection<UserDefinedProperty> getUserDefinedProperty () {
		// The shown code defines no validity check for this property.
		return this.getValues(UserDefinedProperty.class, R2bHelper.P_UI_USER_DEFINED_PROPERTY);
	}
	
	/**
	 * get one userDefinedProperty property associated with this element
	 * @return one of the userDefinedProperty property values or null
	 */
	@Override
	public UserDefinedProperty getOneUserDefinedProperty () {
		final Collection<UserDefinedProperty> all = this.getUserDefinedProperty();
		if (all.isEmpty()) { return null; }
		return all.iterator().next();
	}
	
	@Override
	public boolean hasUserDefinedProperty() {
		return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_UI_USER_DEFINED_PROPERTY));
	}

}
