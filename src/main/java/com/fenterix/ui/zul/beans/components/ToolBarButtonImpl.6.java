package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Measure;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.XSD;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.LiteralRangeViolation;
import com.fenterix.sw.tools.r2b.LiteralRangeViolationType;
import com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.api.OrientTypeEnum;
import com.fenterix.ui.zul.beans.events.DropEvent;
import com.fenterix.ui.zul.beans.events.MouseEvent;
import com.fenterix.ui.zul.beans.events.SizeEvent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import com.fenterix.var.beans.ContentHolder;
import java.util.Collection;
import java.util.HashSet;

/**
 * Bean view over the RDF model for one toolbar button identity. Each property is stored as triples
 * under a fixed predicate; the "set" methods replace all existing triples, "add" appends one more,
 * and validation reports whether stored values fit the expected Java type or XSD datatype.
 */
public class ToolBarButtonImpl extends AbstractRdfBean implements ToolBarButton{
	
		/* ****************************************************************** */
	/* ZIndex accessors 									              */
	/* ****************************************************************** */

	@Override
	public Collection<Integer> getZIndex() {
		Collection<Element> literals = getValues(R2bHelper.P_AZC_Z_INDEX);
		Collection<Integer> values = new HashSet<>(literals.size());
		for(Element literal : literals) {
			if(literal.isLiteral()) {
				// Only literal values are converted; a resource stored under this property is
				// silently skipped here, while isZIndexValid reports it as invalid. Values go into
				// a HashSet, so two triples holding the same integer yield one entry.
				values.add((Integer)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
			}
		}
		return values;
	}
	
	@Override
	public Integer getOneZIndex() {
		Collection<Integer> all = getZIndex();
		if(all.isEmpty()) return null;
		return all.iterator().next();
	}

	@Override
	public boolean hasZIndex() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_Z_INDEX));
	}
	/* ****************************************************************** */
	/* ZIndex validation 								                  */
	/* ****************************************************************** */

	@Override
	public boolean isZIndexValid() {
		// Stops at the first failing value, so this answers only yes or no; use
		// getZIndexInvalidityReasons to see every offending value. An empty property counts as
		// valid.
		Collection<Element> values = getValues(R2bHelper.P_AZC_Z_INDEX);
		boolean result = true;
		for(Element value : values) {
			if(!value.isLiteral()) {
				result = false;
			}
			else if(!value.asLiteral().hasDatatype() ||
					!XSD.INT.equals(value.asLiteral().getDatatype()) ||
					!getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if(!result) break;
		}
		return result;
	}
	
	/* ****************************************************************** */
	/* ZIndex invalidity reason accessor                                  */
	/* ****************************************************************** */

	@Override
	public Collection<InvalidityReason> getZIndexInvalidityReasons() {
		// Unlike the boolean check, this walks every value and collects one reason per bad value
		// rather than stopping at the first. An empty result means the property is valid,
		// including when it has no values.
		Collection<InvalidityReason> reasons = new HashSet<>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_Z_INDEX);
		boolean result = true;
		for(Element value : values) {
			//In the case of literal validation, for each literal all possible
			//reasons of invalidation are checked.
			//If it is not a literal then a literal range violation is generated
			//and the next literal is checked.
			if(!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_Z_INDEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}
			LiteralRangeViolationType type = null;
			//In the case of literal range violations, the most concrete one is returned.
			if(!value.asLiteral().hasDatatype()) {
				type = LiteralRangeViolationType.NO_TYPE;
			}
			else if(!XSD.INT.equals(value.asLiteral().getDatatype())) {
				type = LiteralRangeViolationType.WRONG_TYPE;
			}
			else if(!getDtMappings().isValid(value.asLiteral())) {
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
			if(type != null) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_Z_INDEX, value, XSD.INT, type));
			}
		}
		return reasons;
	}
	
	/* ****************************************************************** */
	/* Height modifiers                                                   */
	/* ****************************************************************** */

	@Override
	public void setHeight(Measure pHeight) {
		// Existing values are removed first, so after this call the property holds exactly this
		// one value.
		removeTriples(R2bHelper.P_AZC_HEIGHT);
		getModel().add(newTriple(R2bHelper.P_AZC_HEIGHT,pHeight));
	}
	
	@Override
	public void setHeight(Collection<Measure> pHeight) {
		// Clears first and then adds each element, so an empty collection leaves the property with
		// no values at all.
		removeHeight();
		for(Measure aux: pHeight) {
			addHeight(aux);
		}
	}
	
	@Override
	public void addHeight(Measure pHeight) {
		// Appends without removing, so the property may end up with several height values.
		getModel().add(newTriple(R2bHelper.P_AZC_HEIGHT,pHeight));
	}
	
	@Override
	public void removeHeight(Measure pHeight) {
		removeTriple(R2bHelper.P_AZC_HEIGHT, pHeight);
	}
	
	@Override
	public void removeHeight() {
		removeTriples(R2bHelper.P_AZC_HEIGHT);
	}
	
	/* ****************************************************************** */
	/* Height accessors 											      */
	/* ****************************************************************** */

	@Override
	public Collection<Measure> getHeight() {
		return getValues(Measure.class, R2bHelper.P_AZC_HEIGHT);
	}
	
	@Override
	public Measure getOneHeight() {
		// With several values present, which one is returned depends on the iteration order of the
		// collection from getValues.
		Collection<Measure> all = getHeight();
		if(all.isEmpty()) return null;
		return all.iterator().next();
	}

	@Override
	public boolean hasHeight() {
		// True as soon as any triple with this subject and predicate exists, whether or not its
		// object is a valid Measure.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_HEIGHT));
	}
	/* ****************************************************************** */
	/* Height validation									              */
	/* ****************************************************************** */

	@Override
	public boolean isHeightValid() {
		// A value is valid only if the space resolves it to a bean whose class is Measure or a
		// subtype. An unresolved value, or any exception during the lookup, counts as invalid, and
		// the loop stops at the first failure.
		Collection<Element> values = getValues(R2bHelper.P_AZC_HEIGHT);
		boolean result = true;
		for(Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if(aux != null){
					result = Measure.class.isAssignableFrom(aux.getClass());
				}else {
					result = false;
				}
			}catch(Exception ex) {
				result = false;
			}
			if(!result) break;
		}
		return result;
	}
	
	/* ****************************************************************** */
	/* Height invalidity reason accessor                                  */
	/* ****************************************************************** */

	@Override
	public Collection<InvalidityReason> getHeightInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_HEIGHT);
		boolean result = true;
		for(Element value : values) {
			// Types are read before the lookup so the violation can report what the stored value
			// was declared as, even when resolving it throws.
			Collection<Element> types = getModel().getTypes(value);
			try {
				// All three failure paths (wrong bean class, no bean, exception) produce the same
				// kind of violation, so callers cannot tell them apart from the reason alone.
				RdfBean aux = getSpace().get(value);
				if(aux != null){
					if(!Measure.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HEIGHT, value, Measure.class, types));
					}
				}
				else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HEIGHT, value, Measure.class, types));
				}
			}catch(Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HEIGHT, value, Measure.class, types));
			}
		}
		return reasons;
	}

	/* ****************************************************************** */
	/* Label modifiers                                                   */
	/* ****************************************************************** */

	@Override
	public void setLabel(ContentHolder pLabel) {
		// Replaces every existing label with this one holder.
		removeTriples(R2bHelper.P_AZC_LABEL);
		getModel().add(newTriple(R2bHelper.P_AZC_LABEL,pLabel));
	}
	
	@Override
	public void setLabel(Collection<ContentHolder> pLabel) {
		// Clears first, so an empty collection removes all labels.
		removeLabel();
		for(ContentHolder aux: pLabel) {
			addLabel(aux);
		}
	}
	
	@Override
	public void addLabel(ContentHolder pLabel) {
		getModel().add(newTriple(R2bHelper.P_AZC_LABEL,pLabel));
	}
	
	@Override
	public void removeLabel(ContentHolder pLabel) {
		removeTriple(R2bHelper.P_AZC_LABEL, pLabel);
	}
	
	@Override
	public void removeLabel() {
		removeTriples(R2bHelper.P_AZC_LABEL);
	}
	
	/* ****************************************************************** */
	/* Label accessors 											      */
	/* ****************************************************************** */

	@Override
	public Collection<ContentHolder> getLabel() {
		return getValues(ContentHolder.class, R2bHelper.P_AZC_LABEL);
	}
	
	@Override
	public ContentHolder getOneLabel() {
		// With several labels present, which one is returned depends on the iteration order of
		// getLabel's result.
		Collection<ContentHolder> all = getLabel();
		if(all.isEmpty()) return null;
		return all.iterator().next();
	}

	@Override
	public boolean hasLabel() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_LABEL));
	}
	/* ****************************************************************** */
	/* Label validation									              */
	/* ****************************************************************** */

	@Override
	public boolean isLabelValid() {
		// Same resolution rule as for height: each value must resolve in the space to a
		// ContentHolder bean; a missing bean or an exception makes the whole property invalid.
		Collection<Element> values = getValues(R2bHelper.P_AZC_LABEL);
		boolean result = true;
		for(Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if(aux != null){
					result = ContentHolder.class.isAssignableFrom(aux.getClass());
				}else {
					result = false;
				}
			}catch(Exception ex) {
				result = false;
			}
			if(!result) break;
		}
		return result;
	}
	
	/* ****************************************************************** */
	/* Label invalidity reason accessor                                   */
	/* ****************************************************************** */

	@Override
	public Collection<InvalidityReason> getLabelInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_LABEL);
		boolean result = true;
		for(Element value : values) {
			// Types are captured before the lookup that may throw, so every violation carries the
			// declared types of the offending value.
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if(aux != null){
					if(!ContentHolder.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LABEL, value, ContentHolder.class, types));
					}
				}
				else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LABEL, value, ContentHolder.class, types));
				}
			}catch(Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LABEL, value, ContentHolder.class, types));
			}
		}
		return reasons;
	}

	/* ****************************************************************** */
	/* OnSize modifiers                                                   */
	/* ****************************************************************** */

	@Override
	public void setOnSize(SizeEvent pOnSize) {
		// Replaces all size handlers with this single one.
		removeTriples(R2bHelper.P_CZE_ON_SIZE);
		getModel().add(newTriple(R2bHelper.P_CZE_ON_SIZE,pOnSize));
	}
	
	@Override
	public void setOnSize(Collection<SizeEvent> pOnSize) {
		// Clears before adding, so an empty collection leaves no size handlers.
		removeOnSize();
		for(SizeEvent aux: pOnSize) {
			addOnSize(aux);
		}
	}
	
	@Override
	public void addOnSize(SizeEvent pOnSize) {
		getModel().add(newTriple(R2bHelper.P_CZE_ON_SIZE,pOnSize));
	}
	
	@Override
	public void removeOnSize(SizeEvent pOnSize) {
		removeTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize);
	}
	
	@Override
	public void removeOnSize() {
		removeTriples(R2bHelper.P_CZE_ON_SIZE);
	}
	
	/* ****************************************************************** */
	/* OnSize accessors 											      */
	/* ****************************************************************** */

	@Override
	public Collection<SizeEvent> getOnSize() {
		return getValues(SizeEvent.class, R2bHelper.P_CZE_ON_SIZE);
	}
	
	@Override
	public SizeEvent getOneOnSize() {
		Collection<SizeEvent> all = getOnSize();
		if(all.isEmpty()) return null;
		return all.iterator().next();
	}

	@Override
	public boolean hasOnSize() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_SIZE));
	}
	/* ****************************************************************** */
	/* OnSize validation									              */
	/* ****************************************************************** */

	@Override
	public boolean isOnSizeValid() {
		// Every value must resolve to a SizeEvent bean; an unresolved value or a lookup exception
		// makes the result false at once.
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SIZE);
		boolean result = true;
		for(Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if(aux != null){
					result = SizeEvent.class.isAssignableFrom(aux.getClass());
				}else {
					result = false;
				}
			}catch(Exception ex) {
				result = false;
			}
			if(!result) break;
		}
		return result;
	}
	
	/* ****************************************************************** */
	/* OnSize invalidity reason accessor                                  */
	/* ****************************************************************** */

	@Override
	public Collection<InvalidityReason> getOnSizeInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SIZE);
		boolean result = true;
		for(Element value : values) {
			// Collects one violation per bad handler, covering wrong class, unresolved value and
			// lookup failure alike.
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if(aux != null){
					if(!SizeEvent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class, types));
					}
				}
				else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class, types));
				}
			}catch(Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class, types));
			}
		}
		return reasons;
	}
	/* ****************************************************************** */
	/* Orient modifiers                                                   */
	/* ****************************************************************** */

	@Override
	public void setOrient(OrientTypeEnum pOrient) {
		// Replaces every stored orientation with this one.
		removeTriples(R2bHelper.P_AZC_ORIENT);
		getModel().add(newTriple(R2bHelper.P_AZC_ORIENT,pOrient));
	}
	
	@Override
	public void setOrient(Collection<OrientTypeEnum> pOrient) {
		// Clears before adding, so an empty collection removes the orientation entirely.
		removeOrient();
		for(OrientTypeEnum aux: pOrient) {
			addOrient(aux);
		}
	}
	
	@Override
	public void addOrient(OrientTypeEnum pOrient) {
		getModel().add(newTriple(R2bHelper.P_AZC_ORIENT,pOrient));
	}
	
	@Override
	public void removeOrient(OrientTypeEnum pOrient) {
		removeTriple(R2bHelper.P_AZC_ORIENT, pOrient);
	}
	
	@Override
	public void removeOrient() {
		removeTriples(R2bHelper.P_AZC_ORIENT);
	}
	
	/* ****************************************************************** */
	/* Orient accessors 											      */
	/* ****************************************************************** */

	@Override
	public Collection<OrientTypeEnum> getOrient() {
		return getValues(OrientTypeEnum.class, R2bHelper.P_AZC_ORIENT);
	}
	
	@Override
	public OrientTypeEnum getOneOrient() {
		// When several orientations are stored, the one returned depends on the iteration order of
		// getOrient's result.
		Collection<OrientTypeEnum> all = getOrient();
		if(all.isEmpty()) return null;
		return all.iterator().next();
	}

	@Override
	public boolean hasOrient() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_ORIENT));
	}
	/* ****************************************************************** */
	/* Orient validation									              */
	/* ****************************************************************** */

	@Override
	public boolean isOrientValid() {
		// Orientation values are checked as resolved beans, not as literals: each must resolve in
		// the space to an OrientTypeEnum instance.
		Collection<Element> values = getValues(R2bHelper.P_AZC_ORIENT);
		boolean result = true;
		for(Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if(aux != null){
					result = OrientTypeEnum.class.isAssignableFrom(aux.getClass());
				}else {
					result = false;
				}
			}catch(Exception ex) {
				result = false;
			}
			if(!result) break;
		}
		return result;
	}
	
	/* ****************************************************************** */
	/* Orient invalidity reason accessor                                  */
	/* ****************************************************************** */

	@Override
	public Collection<InvalidityReason> getOrientInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_ORIENT);
		boolean result = true;
		for(Element value : values) {
			// Types are read before the lookup so the violation still reports them when resolution
			// throws.
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if(aux != null){
					if(!OrientTypeEnum.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_ORIENT, value, OrientTypeEnum.class, types));
					}
				}
				else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_ORIENT, value, OrientTypeEnum.class, types));
				}
			}catch(Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_ORIENT, value, OrientTypeEnum.class, types));
			}
		}
		return reasons;
	}

	/* ****************************************************************** */
	/* Focus accessors 											      */
	/* ****************************************************************** */

	@Override
	public void setFocus(Boolean pFocus) {
		// Focus holds a single typed literal; any earlier value is removed before the XSD.BOOLEAN
		// literal is added.
		removeTriples(R2bHelper.P_AZC_FOCUS);
		getModel().add(newTriple(R2bHelper.P_AZC_FOCUS, pFocus,XSD.BOOLEAN));
	}

	@Override
	public Boolean getFocus() {
		// Returns null when no focus triple exists, so callers must tell "unset" apart from false.
		Element aux = getValue(R2bHelper.P_AZC_FOCUS);
		return (aux==null)? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(),XSD.BOOLEAN);

	}

	@Override
	public void removeFocus() {
		removeTriples(R2bHelper.P_AZC_FOCUS);
	}

	@Override
	public boolean hasFocus() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_FOCUS));
	}

	/* ****************************************************************** */
	/* Focus validation									              */
	/* ****************************************************************** */

	@Override
	public boolean isFocusValid() {
		// Focus is checked as a literal: it must carry the XSD.BOOLEAN datatype and a lexical form
		// its mappings accept. The first failing value ends the loop.
		Collection<Element> values = getValues(R2bHelper.P_AZC_FOCUS);
		boolean result = true;
		for(Element value : values) {
			if(!value.isLiteral()) {
				result = false;
			}
			else if(!value.asLiteral().hasDatatype() ||
					!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) ||
					!getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if(!result) break;
		}
		return result;
	}
	
	/* ****************************************************************** */
	/* Focus invalidity reason accessor                                   */
	/* ****************************************************************** */

	@Override
	public Collection<InvalidityReason> getFocusInvalidityReasons() {
		// Walks every focus value and records at most one violation each; the order of the checks
		// decides which violation is reported.
		Collection<InvalidityReason> reasons = new HashSet<>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_FOCUS);
		boolean result = true;
		for(Element value : values) {
			//In the case of literal validation, for each literal all possible
			//reasons of invalidation are checked.
			//If it is not a literal then a literal range violation is generated
			//and the next literal is checked.
			if(!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_FOCUS, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}
			LiteralRangeViolationType type = null;
			//In the case of literal range violations, the most concrete one is returned.
			if(!value.asLiteral().hasDatatype()) {
				type = LiteralRangeViolationType.NO_TYPE;
			}
			else if(!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
				type = LiteralRangeViolationType.WRONG_TYPE;
			}
			else if(!getDtMappings().isValid(value.asLiteral())) {
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
			if(type != null) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_FOCUS, value, XSD.BOOLEAN, type));
			}
		}
		return reasons;
	}
	
	

	/* ****************************************************************** */
	/* OnClick modifiers                                                   */
	/* ****************************************************************** */

	@Override
	public void setOnClick(MouseEvent pOnClick) {
		// Replaces all click handlers with this one.
		removeTriples(R2bHelper.P_CZE_ON_CLICK);
		getModel().add(newTriple(R2bHelper.P_CZE_ON_CLICK,pOnClick));
	}
	
	@Override
	public void setOnClick(Collection<MouseEvent> pOnClick) {
		// Clears before adding, so an empty collection leaves no click handlers.
		removeOnClick();
		for(MouseEvent aux: pOnClick) {
			addOnClick(aux);
		}
	}
	
	@Override
	public void addOnClick(MouseEvent pOnClick) {
		getModel().add(newTriple(R2bHelper.P_CZE_ON_CLICK,pOnClick));
	}
	
	@Override
	public void removeOnClick(MouseEvent pOnClick) {
		removeTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick);
	}
	
	@Override
	public void removeOnClick() {
		removeTriples(R2bHelper.P_CZE_ON_CLICK);
	}
	
	/* ****************************************************************** */
	/* OnClick accessors 											      */
	/* ****************************************************************** */

	@Override
	public Collection<MouseEvent> getOnClick() {
		return getValues(MouseEvent.class, R2bHelper.P_CZE_ON_CLICK);
	}
	
	@Override
	public MouseEvent getOneOnClick() {
		// With several click handlers stored, the one returned depends on the collection's
		// iteration order.
		Collection<MouseEvent> all = getOnClick();
		if(all.isEmpty()) return null;
		return all.iterator().next();
	}

	@Override
	public boolean hasOnClick() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CLICK));
	}
	/* ****************************************************************** */
	/* OnClick validation									              */
	/* ****************************************************************** */

	@Override
	public boolean isOnClickValid() {
		// Each value must resolve to a MouseEvent bean; an unresolved value or a lookup exception
		// makes the property invalid.
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CLICK);
		boolean result = true;
		for(Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if(aux != null){
					result = MouseEvent.class.isAssignableFrom(aux.getClass());
				}else {
					result = false;
				}
			}catch(Exception ex) {
				result = false;
			}
			if(!result) break;
		}
		return result;
	}
	
	/* ****************************************************************** */
	/* OnClick invalidity reason accessor                                 */
	/* ****************************************************************** */

	@Override
	public Collection<InvalidityReason> getOnClickInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CLICK);
		boolean result = true;
		for(Element value : values) {
			// Types are captured before the lookup, so every violation reports the declared types
			// even when resolution fails.
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if(aux != null){
					if(!MouseEvent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK, value, MouseEvent.class, types));
					}
				}
				else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK, value, MouseEvent.class, types));
				}
			}catch(Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK, value, MouseEvent.class, types));
			}
		}
		return reasons;
	}
	/* ****************************************************************** */
	/* OnDrop modifiers                                                   */
	/* ****************************************************************** */

	@Override
	public void setOnDrop(DropEvent pOnDrop) {
		// Replaces all drop handlers with this one.
		removeTriples(R2bHelper.P_CZE_ON_DROP);
		getModel().add(newTriple(R2bHelper.P_CZE_ON_DROP,pOnDrop));
	}
	
	@Override
	public void setOnDrop(Collection<DropEvent> pOnDrop) {
		// Clears before adding, so an empty collection removes all drop handlers.
		removeOnDrop();
		for(DropEvent aux: pOnDrop) {
			addOnDrop(aux);
		}
	}
	
	@Override
	public void addOnDrop(DropEvent pOnDrop) {
		// Appends without clearing, so several drop handlers can coexist.
		getModel().add(newTriple(R2bHelper.P_CZE_ON_DROP,pOnDrop));
	}
	
	@Override
	public void removeOnDrop(DropEvent pOnDrop) {
		removeTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop);
	}
	
	@Override
	public void removeOnDrop() {
		removeTriples(R2bHelper.P_CZE_ON_DROP);
	}
	
	/* ****************************************************************** */
	/* OnDrop accessors 											      */
	/* ****************************************************************** */

	@Override
	public Collection<DropEvent> getOnDrop() {
		// Returns the stored values converted to DropEvent beans through the typed getValues
		// overload.
		return getValues(DropEvent.class, R2bHelper.P_CZE_ON_DROP);
	}

}
