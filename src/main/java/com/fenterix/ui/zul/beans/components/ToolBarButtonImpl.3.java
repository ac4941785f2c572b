package com.fenterix.ui.zul.beans.components;
import com.fenterix.style.beans.StyleClass;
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
import com.fenterix.ui.zul.beans.events.KeyEvent;
import com.fenterix.ui.zul.beans.events.ZulEvent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import java.util.Collection;
import java.util.HashSet;

/**
 * Bean view of one RDF resource: every property lives as triples on getIdentity() in getModel(),
 * so all getters and validators read the model each time and hold no state of their own.
 */
public class ToolBarButtonImpl extends AbstractRdfBean implements ToolBarButton
{
	 // --- vflex
	
	
	@Override
	public Collection<Integer> getVflex() {
		Collection<Element> literals = getValues(R2bHelper.P_AZC_VFLEX);
		
		// A HashSet merges equal converted values, so two triples whose literals map to the same
		// Integer come back as one element and the size can be smaller than the number of triples.
		Collection<Integer> values = new HashSet<Integer>(literals.size()); 
		for (Element aux : literals) {
			if (aux.isLiteral()) {
				// Only literal values are converted; a non-literal object for this property is
				// skipped here and reported only by the validity checks.
				values.add( (Integer) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.INT) );
			}
		}
		return values; 
	}
	
	@Override
	public Integer getOneVflex() {
		Collection<Integer> all = getVflex(); 
		if (all.isEmpty()) { return null; } 
		// HashSet order is unspecified, so with several values the one returned is arbitrary;
		// callers that need a specific value must not rely on this.
		return all.iterator().next(); 
	}
	
	@Override
	public boolean hasVflex() {
		// Checks for any triple with this subject and predicate, whatever its object, so it is
		// true even when every value is invalid or is not a literal.
		return getModel().contains( MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_VFLEX)  );
	}
	

	@Override
	public boolean isVflexValid() {
		// With no values the loop never runs and the property counts as valid, so an absent
		// property is valid.
		Collection<Element> values = getValues(R2bHelper.P_AZC_VFLEX);
		
		boolean result = true; 
		for (Element aux : values) {
			if (!aux.isLiteral()) {
				result = false;
			}
			else if (!aux.asLiteral().hasDatatype() || !XSD.INT.equals(aux.asLiteral().getDatatype()) ||
					!getDtMappings().isValid(aux.asLiteral())) {
				result = false;
			}
		
			// Stops at the first failing value; use getVflexInvalidityReasons to see every
			// failure.
			if (!result) { break; }
		}
		return result;
	}
	
	@Override
	public Collection<InvalidityReason> getVflexInvalidityReasons() {
		// Unlike isVflexValid this does not stop early: it collects one reason per failing value,
		// so an empty result means valid.
		Collection<InvalidityReason> reasons = new HashSet<>(3); 
		Collection<Element> values = getValues(R2bHelper.P_AZC_VFLEX);
		
		boolean 						result 	= true; 
		LiteralRangeViolationType 		type 	= null;
		for (Element aux : values) {
			// Both flags are reset per value so a failure of one value is not carried over to the
			// next.
			result = true; type = null; 
			
			if (!aux.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VFLEX, aux, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
			}
			else {
				// The branches are ordered so each value gets only the first matching violation
				// type: missing datatype, then wrong datatype, then bad lexical form.
				if (!aux.asLiteral().hasDatatype()) {
					result = false; type = LiteralRangeViolationType.NO_TYPE; 
				}
				else if (!XSD.INT.equals(aux.asLiteral().getDatatype())) {
					result = false; type = LiteralRangeViolationType.WRONG_TYPE; 
				}
				else if (!getDtMappings().isValid(aux.asLiteral())) {
					result = false; type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION; 
				}
				if (!result) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VFLEX, aux, XSD.INT, type));					
				}
			}
		}
		return reasons; 
	} 
					
					
	 // --- draggable
	
	
	@Override
	public void setDraggable(String pDraggable) {
		// Replaces every existing value, so after this call the property has exactly one value.
		removeTriples(R2bHelper.P_AZC_DRAGGABLE); 
		getModel().add( newTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING) ); 
	}

		 
	
	@Override
	public void setDraggable(Collection<String> pDraggable)  {
		// Clears all values first, so an empty collection leaves the property with none.
		removeDraggable(); 
		
		for (String aux : pDraggable) {
			addDraggable(aux); 
		}
	}

		
	@Override
	public void addDraggable(String pDraggable) {
		getModel().add( newTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING) ); 
	}

	@Override
	public void removeDraggable(String pDraggable)  {
		// Removes only the triple whose literal matches this value with datatype XSD.STRING; other
		// values stay.
		removeTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING); 
	}
	
	@Override
	public void removeDraggable()  {
		removeTriples(R2bHelper.P_AZC_DRAGGABLE); 
	}
	
	@Override
	public Collection<String> getDraggable() {
		Collection<Element> literals = getValues(R2bHelper.P_AZC_DRAGGABLE);
		
		Collection<String> values = new HashSet<String>(literals.size()); 
		for (Element aux : literals) {
			if (aux.isLiteral()) {
				values.add( (String) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING) );
			}
		}
		return values; 
	}
	
	@Override
	public String getOneDraggable() {
		Collection<String> all = getDraggable(); 
		if (all.isEmpty()) { return null; } 
		return all.iterator().next(); 
	}
	
	@Override
	public boolean hasDraggable() {
		return getModel().contains( MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_DRAGGABLE)  );
	}
	

	@Override
	public boolean isDraggableValid() {
		// Same rules as isVflexValid, with XSD.STRING as the only accepted datatype.
		Collection<Element> values = getValues(R2bHelper.P_AZC_DRAGGABLE);
		
		boolean result = true; 
		for (Element aux : values) {
			if (!aux.isLiteral()) {
				result = false;
			}
			else if (!aux.asLiteral().hasDatatype() || !XSD.STRING.equals(aux.asLiteral().getDatatype()) ||
					!getDtMappings().isValid(aux.asLiteral())) {
				result = false;
			}
		
			if (!result) { break; }
		}
		return result;
	}
	
	@Override
	public Collection<InvalidityReason> getDraggableInvalidityReasons() {
		// Collects one violation per failing value, ordered checks as in getVflexInvalidityReasons
		// but against XSD.STRING.
		Collection<InvalidityReason> reasons = new HashSet<>(3); 
		Collection<Element> values = getValues(R2bHelper.P_AZC_DRAGGABLE);
		
		boolean 						result 	= true; 
		LiteralRangeViolationType 		type 	= null;
		for (Element aux : values) {
			result = true; type = null; 
			
			if (!aux.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DRAGGABLE, aux, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			}
			else {
				if (!aux.asLiteral().hasDatatype()) {
					result = false; type = LiteralRangeViolationType.NO_TYPE; 
				}
				else if (!XSD.STRING.equals(aux.asLiteral().getDatatype())) {
					result = false; type = LiteralRangeViolationType.WRONG_TYPE; 
				}
				else if (!getDtMappings().isValid(aux.asLiteral())) {
					result = false; type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION; 
				}
				if (!result) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DRAGGABLE, aux, XSD.STRING, type));					
				}
			}
		}
		return reasons; 
	} 
					
					
	 // --- name	
	
	
	public void setName(String pName) {
		removeTriples(R2bHelper.P_COMMONS_NAME); 
		getModel().add( newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING) ); 
	}

		 
	
	public void setName(Collection<String> pName)  {
		removeName(); 
		
		for (String aux : pName) {
			addName(aux); 
		}
	}

		
	public void addName(String pName) {
		getModel().add( newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING) ); 
	}

	public void removeName(String pName)  {
		removeTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING); 
	}
	
	public void removeName()  {
		removeTriples(R2bHelper.P_COMMONS_NAME); 
	}
	
	public Collection<String> getName() {
		Collection<Element> literals = getValues(R2bHelper.P_COMMONS_NAME);
		
		Collection<String> values = new HashSet<String>(literals.size()); 
		for (Element aux : literals) {
			if (aux.isLiteral()) {
				values.add( (String) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING) );
			}
		}
		return values; 
	}
	
	@Override
	public String getOneName() {
		Collection<String> all = getName(); 
		if (all.isEmpty()) { return null; } 
		return all.iterator().next(); 
	}
	
	public boolean hasName() {
		return getModel().contains( MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_NAME)  );
	}
	

	public boolean isNameValid() {
		// A name value is valid only as a literal typed exactly XSD.STRING whose lexical form the
		// mappings accept; no values means valid.
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
		
		boolean result = true; 
		for (Element aux : values) {
			if (!aux.isLiteral()) {
				result = false;
			}
			else if (!aux.asLiteral().hasDatatype() || !XSD.STRING.equals(aux.asLiteral().getDatatype()) ||
					!getDtMappings().isValid(aux.asLiteral())) {
				result = false;
			}
		
			if (!result) { break; }
		}
		return result;
	}
	
	public Collection<InvalidityReason> getNameInvalidityReasons() {
		// One violation per failing name value; the check order decides which violation type is
		// recorded.
		Collection<InvalidityReason> reasons = new HashSet<>(3); 
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
		
		boolean 						result 	= true; 
		LiteralRangeViolationType 		type 	= null;
		for (Element aux : values) {
			result = true; type = null; 
			
			if (!aux.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, aux, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			}
			else {
				if (!aux.asLiteral().hasDatatype()) {
					result = false; type = LiteralRangeViolationType.NO_TYPE; 
				}
				else if (!XSD.STRING.equals(aux.asLiteral().getDatatype())) {
					result = false; type = LiteralRangeViolationType.WRONG_TYPE; 
				}
				else if (!getDtMappings().isValid(aux.asLiteral())) {
					result = false; type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION; 
				}
				if (!result) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, aux, XSD.STRING, type));					
				}
			}
		}
		return reasons; 
	} 
					
					
	 // --- onCancel
	
	
	@Override
	public void setOnCancel(KeyEvent pOnCancel) {
		removeTriples(R2bHelper.P_CZE_ON_CANCEL); 
		// Object-valued property: the triple points at the given bean rather than a typed literal.
		getModel().add( newTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel) ); 
	}

		 
	
	@Override
	public void setOnCancel(Collection<KeyEvent> pOnCancel)  {
		removeOnCancel(); 
		
		for (KeyEvent aux : pOnCancel) {
			addOnCancel(aux); 
		}
	}

		
	@Override
	public void addOnCancel(KeyEvent pOnCancel) {
		getModel().add( newTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel) ); 
	}

	@Override
	public void removeOnCancel(KeyEvent pOnCancel)  {
		removeTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel); 
	}
	
	@Override
	public void removeOnCancel()  {
		removeTriples(R2bHelper.P_CZE_ON_CANCEL); 
	}
	
	@Override
	public Collection<KeyEvent> getOnCancel() {
		// Values are resolved as KeyEvent beans by the superclass helper, unlike the literal
		// properties that convert here.
		return getValues(KeyEvent.class, R2bHelper.P_CZE_ON_CANCEL);
	}
	
	@Override
	public KeyEvent getOneOnCancel() {
		Collection<KeyEvent> all = getOnCancel(); 
		if (all.isEmpty()) { return null; } 
		return all.iterator().next(); 
	}
	
	@Override
	public boolean hasOnCancel() {
		return getModel().contains( MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CANCEL)  );
	}
	

	@Override
	public boolean isOnCancelValid() {
		// Each value must resolve through getSpace() to a bean whose class is a KeyEvent; no
		// values means valid.
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CANCEL);
		
		boolean result = true;
		RdfBean aux = null; 
		for (Element rdf_aux : values) {
			try {
				// A lookup that throws, or that finds no bean, counts as invalid rather than
				// propagating the error.
				aux = getSpace().get(rdf_aux); 
				if (aux != null) {
					result = KeyEvent.class.isAssignableFrom( aux.getClass() ); 					
				}
				else {
					result = false; 
				}
			} catch (Exception ex) {
				result = false; 
			}
			// Stops at the first value that does not resolve to a KeyEvent.
			if (!result) { break; }
		}
		return result;
	}
	
	@Override
	public Collection<InvalidityReason> getOnCancelInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<>(3); 
		Collection<Element> 		values 	= getValues(R2bHelper.P_CZE_ON_CANCEL);
		
		boolean 				result 	= true; 
		Collection<Element> 	types 	= null; 
		RdfBean 				aux 	= null;
		for (Element rdf_aux : values) {
			result = true;
			// Types are read before the lookup so every violation, including one raised by a
			// failing lookup, can report the value's declared types.
			types = getModel().getTypes(rdf_aux);
			try {
				aux = getSpace().get(rdf_aux); 
				if (aux != null) {
					result = KeyEvent.class.isAssignableFrom( aux.getClass() ); 					
					if (!result) {
						// Every failure path, wrong class, missing bean or exception, records the
						// same violation, so the reason does not say which of these happened.
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL, rdf_aux, KeyEvent.class, types)); 
					}
				}
				else {
					result = false;
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL, rdf_aux, KeyEvent.class, types)); 
				}
			} catch (Exception ex) {
				result = false; 
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL, rdf_aux, KeyEvent.class, types)); 
			}
		}
		return reasons; 
	} 

		
	 // --- styleClass
	
	
	@Override
	public void setStyleClass(StyleClass pStyleClass) {
		removeTriples(R2bHelper.P_AZC_STYLE_CLASS); 
		getModel().add( newTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass) ); 
	}

		 
	
	@Override
	public void setStyleClass(Collection<StyleClass> pStyleClass)  {
		removeStyleClass(); 
		
		for (StyleClass aux : pStyleClass) {
			addStyleClass(aux); 
		}
	}

		
	@Override
	public void addStyleClass(StyleClass pStyleClass) {
		getModel().add( newTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass) ); 
	}

	@Override
	public void removeStyleClass(StyleClass pStyleClass)  {
		removeTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass); 
	}
	
	@Override
	public void removeStyleClass()  {
		removeTriples(R2bHelper.P_AZC_STYLE_CLASS); 
	}
	
	@Override
	public Collection<StyleClass> getStyleClass() {
		return getValues(StyleClass.class, R2bHelper.P_AZC_STYLE_CLASS);
	}
	
	@Override
	public StyleClass getOneStyleClass() {
		Collection<StyleClass> all = getStyleClass(); 
		if (all.isEmpty()) { return null; } 
		return all.iterator().next(); 
	}
	
	@Override
	public boolean hasStyleClass() {
		return getModel().contains( MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_STYLE_CLASS)  );
	}
	

	@Override
	public boolean isStyleClassValid() {
		// Same resolution rule as isOnCancelValid, requiring a StyleClass bean for each value.
		Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE_CLASS);
		
		boolean result = true;
		RdfBean aux = null; 
		for (Element rdf_aux : values) {
			try {
				aux = getSpace().get(rdf_aux); 
				if (aux != null) {
					result = StyleClass.class.isAssignableFrom( aux.getClass() ); 					
				}
				else {
					result = false; 
				}
			} catch (Exception ex) {
				result = false; 
			}
			if (!result) { break; }
		}
		return result;
	}
	
	@Override
	public Collection<InvalidityReason> getStyleClassInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<>(3); 
		Collection<Element> 		values 	= getValues(R2bHelper.P_AZC_STYLE_CLASS);
		
		boolean 				result 	= true; 
		Collection<Element> 	types 	= null; 
		RdfBean 				aux 	= null;
		for (Element rdf_aux : values) {
			result = true;
			// Declared types are captured first so each reported violation carries them.
			types = getModel().getTypes(rdf_aux);
			try {
				aux = getSpace().get(rdf_aux); 
				if (aux != null) {
					result = StyleClass.class.isAssignableFrom( aux.getClass() ); 					
					if (!result) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS, rdf_aux, StyleClass.class, types)); 
					}
				}
				else {
					result = false;
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS, rdf_aux, StyleClass.class, types)); 
				}
			} catch (Exception ex) {
				result = false; 
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS, rdf_aux, StyleClass.class, types)); 
			}
		}
		return reasons; 
	} 

		
	 // --- onFocus
	
	
	@Override
	public void setOnFocus(ZulEvent pOnFocus) {
		removeTriples(R2bHelper.P_CZE_ON_FOCUS); 
		getModel().add( newTriple(R2bHelper.P_CZE_ON_FOCUS, pOnFocus) ); 
	}

		 
	
	@Override
	public void setOnFocus(Collection<ZulEvent> pOnFocus)  {
		removeOnFocus(); 
		
		for (ZulEvent aux : pOnFocus) {
			addOnFocus(aux); 
		}
	}

		
	@Override
	public void addOnFocus(ZulEvent pOnFocus) {
		getModel().add( newTriple(R2bHelper.P_CZE_ON_FOCUS, pOnFocus) ); 
	}

	@Override
	public void removeOnFocus(ZulEvent pOnFocus)  {
		removeTriple(R2bHelper.P_CZE_ON_FOCUS, pOnFocus); 
	}
	
	@Override
	public void removeOnFocus()  {
		removeTriples(R2bHelper.P_CZE_ON_FOCUS); 
	}
	
	@Override
	public Collection<ZulEvent> getOnFocus() {
		return getValues(ZulEvent.class, R2bHelper.P_CZE_ON_FOCUS);
	}
	
	@Override
	public ZulEvent getOneOnFocus() {
		Collection<ZulEvent> all = getOnFocus(); 
		if (all.isEmpty()) { return null; } 
		return all.iterator().next(); 
	}
	
	@Override
	public boolean hasOnFocus() {
		return getModel().contains( MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_FOCUS)  );
	}
	

	@Override
	public boolean isOnFocusValid() {
		// Each value must resolve through getSpace() to a ZulEvent bean; lookup failures and
		// missing beans make the property invalid.
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_FOCUS);
		
		boolean result = true;
		RdfBean aux = null; 
		for (Element rdf_aux : values) {
			try {
				aux = getSpace().get(rdf_aux); 
				if (aux != null) {
					result = ZulEvent.class.isAssignableFrom( aux.getClass() ); 					
				}
				else {
					result = false; 
				}
			} catch (Exception ex) {
				result = false; 
			}
			if (!result) { break; }
		}
		return result;
	}
	
	@Override
	public Collection<InvalidityReason> getOnFocusInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<>(3); 
		Collection<Element> 		values 	= getValues(R2bHelper.P_CZE_ON_FOCUS);
		
		boolean 				result 	= true; 
		Collection<Element> 	types 	= null; 
		RdfBean 				aux 	= null;
		for (Element rdf_aux : values) {
			result = true;
			// Types come from the model before the lookup so a violation can still list them when
			// the lookup throws.
			types = getModel().getTypes(rdf_aux);
			try {
				aux = getSpace().get(rdf_aux); 
				if (aux != null) {
					result = ZulEvent.class.isAssignableFrom( aux.getClass() ); 					
					if (!result) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_FOCUS, rdf_aux, ZulEvent.class, types)); 
					}
				}
				else {
					result = false;
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_FOCUS, rdf_aux, ZulEvent.class, types)); 
				}
			} catch (Exception ex) {
				result = false; 
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_FOCUS, rdf_aux, ZulEvent.class, types)); 
			}
		}
		return reasons; 
	} 

		
	 // --- tooltip
	
	
	@Override
	public void setTooltip(PopupComponent pTooltip) {
		removeTriples(R2bHelper.P_AZC_TOOLTIP); 
		getModel().add( newTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip) ); 
	}

		 
	
	@Override
	public void setTooltip(Collection<PopupComponent> pTooltip)  {
		removeTooltip(); 
		
		for (PopupComponent aux : pTooltip) {
			addTooltip(aux); 
		}
	}

		
	@Override
	public void addTooltip(PopupComponent pTooltip) {
		getModel().add( newTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip) ); 
	}

	@Override
	public void removeTooltip(PopupComponent pTooltip)  {
		removeTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip); 
	}
	
	@Override
	public void removeTooltip()  {
		removeTriples(R2bHelper.P_AZC_TOOLTIP); 
	}
	
	@Override
	public Collection<PopupComponent> getTooltip() {
		return getValues(PopupComponent.class, R2bHelper.P_AZC_TOOLTIP);
	}
	
	@Override
	public PopupComponent getOneTooltip() {
		Collection<PopupComponent> all = getTooltip(); 
		if (all.isEmpty()) { return null; } 
		return all.iterator().next(); 
	}
	
	@Override
	public boolean hasTooltip() {
		return getModel().contains( MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOOLTIP)  );
	}
	

	@Override
	public boolean isTooltipValid() {
		// Each tooltip value must resolve to a PopupComponent bean; a missing bean or a lookup
		// exception counts as invalid, and no values counts as valid.
		Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP);
		
		boolean result = true;
		RdfBean aux = null; 
		for (Element rdf_aux : values) {
			try {
				aux = getSpace().get(rdf_aux); 
				if (aux != null) {
					result = PopupComponent.class.isAssignableFrom( aux.getClass() ); 					
				}
				else {
					result = false; 
				}
			} catch (Exception ex) {
				result = false; 
			}
			if (!result) { break; }
		}
		return result;
	}

	

}
