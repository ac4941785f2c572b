package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Container;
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
import com.fenterix.ui.zul.beans.events.CtrlKeyEvent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import com.fenterix.var.beans.ContentHolder;
import java.util.Collection;
import java.util.HashSet;

/**
 * RDF-backed bean for a button: every property is stored as triples on this bean's identity in the
 * shared model, so setters and getters read and write the model directly and keep no field state.
 */
public class ButtonImpl extends AbstractRdfBean implements Button{
	
	@Override
	public void removeWidth(Measure pWidth){
		removeTriple(R2bHelper.P_AZC_WIDTH, pWidth);
	}

	@Override
	public void removeWidth(){
		removeTriples(R2bHelper.P_AZC_WIDTH);
	}

	@Override
	public Collection<Measure> getWidth(){
		return getValues(Measure.class, R2bHelper.P_AZC_WIDTH);
	}
	
	@Override
	public Measure getOneWidth(){
		final Collection<Measure> all = getWidth();
		// Picks an arbitrary value when several are stored, since the collection order is not
		// defined here; null means none.
		return all.isEmpty() ? null : all.iterator().next(); 
	}

	@Override
	public boolean hasWidth(){
		// Checks for any triple with this predicate, whatever its object, so this can be true
		// while getWidth drops values that don't map to Measure.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_WIDTH));
	}

	@Override
	public boolean isWidthValid(){
		final Collection<Element> values = getValues(R2bHelper.P_AZC_WIDTH);
		boolean result = true;
		
		for(Element value : values){
			try {
				// A value counts as valid only if the space resolves it to a bean; a null result
				// or any exception from the lookup marks the whole property invalid.
				final RdfBean aux = getSpace().get(value);
				if(aux != null)
					result &= Measure.class.isAssignableFrom(aux.getClass());
				else
					result = false;
			} catch (Exception ex) {	result = false;		}
			
			// Stops at the first bad value, so the answer is true only when every value passed;
			// with no values at all the property is valid.
			if(!result) break;
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getWidthInvalidityReasons(){
		// A set, so identical violations collapse into one; with no values the result is empty,
		// matching isWidthValid returning true.
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_AZC_WIDTH);
		// Not read anywhere in this method; reasons are collected for every value, not just the
		// first bad one.
		boolean result = true;
		
		for(Element value : values){
			// Types are read before the lookup so the violation can report them even when the
			// lookup throws.
			final Collection<Element> types = getModel().getTypes(value);
			try{
				final RdfBean aux = getSpace().get(value);
				if(aux != null){
					if( !Measure.class.isAssignableFrom(aux.getClass()) )
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH, value, Measure.class, types));
				}
				else
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH, value, Measure.class, types));
			}catch(Exception e){
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH, value, Measure.class, types));
			}
		}
		
		return reasons;
	}

	@Override
	public void setVisible(Boolean pVisible){
		// Clears all old values first, so the single-value setter turns a multi-valued property
		// into exactly one value.
		removeTriples(R2bHelper.P_AZC_VISIBLE);
		getModel().add(newTriple(R2bHelper.P_AZC_VISIBLE, pVisible, XSD.BOOLEAN));
	}

	@Override
	public Boolean getVisible(){
		final Element aux = getValue(R2bHelper.P_AZC_VISIBLE);
		// Takes just one value even if several are stored; a value that is not a literal would
		// fail in asLiteral rather than return null.
		return (aux == null) ? null : (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}

	@Override
	public void removeVisible(){
		removeTriples(R2bHelper.P_AZC_VISIBLE);
	}

	@Override
	public boolean hasVisible(){
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_VISIBLE));
	}

	@Override
	public boolean isVisibleValid(){
		final Collection<Element> values = getValues(R2bHelper.P_AZC_VISIBLE);
		boolean result = true;

		for(Element value : values){
			// Checks in order: must be a literal, must carry a datatype, that datatype must be
			// xsd:boolean, and its lexical form must be valid for it.
			if(!value.isLiteral())	result = false;
			else if ( !value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !(getDtMappings().isValid(value.asLiteral())))
				result = false;
			
			if(!result) break;
		}
		
		return result;
	}

	@Override
	public Collection<InvalidityReason> getVisibleInvalidityReasons(){
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_AZC_VISIBLE);
		boolean result = true;

		for(Element value : values){
			// Non-literal values are reported with the expected datatype so callers see what the
			// property should hold.
			if(!value.isLiteral())	reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VISIBLE, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
			else{
				// Only the first failing check is reported per value, in the same order as
				// isVisibleValid, so a literal with no datatype is reported as NO_TYPE, never
				// WRONG_TYPE.
				LiteralRangeViolationType type = null;
				if ( !value.asLiteral().hasDatatype() )		type = LiteralRangeViolationType.NO_TYPE;
				else if ( !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) )	type = LiteralRangeViolationType.WRONG_TYPE;
				else  if (!(getDtMappings().isValid(value.asLiteral())))	type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;

				if ( type != null)	reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VISIBLE, value, XSD.BOOLEAN, type));
			}
		}
		
		return reasons;
	}

	@Override
	public void setImageProvider(ContentHolder pImageProvider){
		// Unlike addImageProvider, this drops every existing value before storing the new one.
		removeTriples(R2bHelper.P_AZC_IMAGE_PROVIDER);
		getModel().add(newTriple(R2bHelper.P_AZC_IMAGE_PROVIDER, pImageProvider));
	}

	@Override
	public void setImageProvider(Collection<ContentHolder> pImageProvider){
		// Replaces rather than merges: an empty collection leaves the property with no values.
		removeImageProvider();
		for(ContentHolder aux : pImageProvider)
			addImageProvider(aux);
	}

	@Override
	public void addImageProvider(ContentHolder pImageProvider){
		getModel().add(newTriple(R2bHelper.P_AZC_IMAGE_PROVIDER, pImageProvider));
	}

	@Override
	public void removeImageProvider(ContentHolder pImageProvider){
		removeTriple(R2bHelper.P_AZC_IMAGE_PROVIDER, pImageProvider);
	}

	@Override
	public void removeImageProvider(){
		removeTriples(R2bHelper.P_AZC_IMAGE_PROVIDER);
	}

	@Override
	public Collection<ContentHolder> getImageProvider(){
		return getValues(ContentHolder.class, R2bHelper.P_AZC_IMAGE_PROVIDER);
	}
	
	@Override
	public ContentHolder getOneImageProvider(){
		final Collection<ContentHolder> all = getImageProvider();
		return all.isEmpty() ? null : all.iterator().next(); 
	}

	@Override
	public boolean hasImageProvider(){
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_IMAGE_PROVIDER));
	}

	@Override
	public boolean isImageProviderValid(){
		final Collection<Element> values = getValues(R2bHelper.P_AZC_IMAGE_PROVIDER);
		boolean result = true;
		
		for(Element value : values){
			try {
				// Same resolution rule as for width, checked against ContentHolder instead of
				// Measure.
				final RdfBean aux = getSpace().get(value);
				if(aux != null)
					result &= ContentHolder.class.isAssignableFrom(aux.getClass());
				else
					result = false;
			} catch (Exception ex) {	result = false;		}
			
			if(!result) break;
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getImageProviderInvalidityReasons(){
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_AZC_IMAGE_PROVIDER);
		boolean result = true;
		
		for(Element value : values){
			final Collection<Element> types = getModel().getTypes(value);
			try{
				final RdfBean aux = getSpace().get(value);
				if(aux != null){
					// A resolved bean of another type and an unresolvable value give the same
					// violation.
					if( !ContentHolder.class.isAssignableFrom(aux.getClass()) )
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_IMAGE_PROVIDER, value, ContentHolder.class, types));
				}
				else
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_IMAGE_PROVIDER, value, ContentHolder.class, types));
			}catch(Exception e){
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_IMAGE_PROVIDER, value, ContentHolder.class, types));
			}
		}
		
		return reasons;
	}

	@Override
	public void setOnCtrlKey(CtrlKeyEvent pOnCtrlKey){
		removeTriples(R2bHelper.P_CZE_ON_CTRL_KEY);
		getModel().add(newTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey));
	}

	@Override
	public void setOnCtrlKey(Collection<CtrlKeyEvent> pOnCtrlKey){
		// Removes existing handlers before adding, so the result holds exactly the given events.
		removeOnCtrlKey();
		for(CtrlKeyEvent aux : pOnCtrlKey)
			addOnCtrlKey(aux);
	}

	@Override
	public void addOnCtrlKey(CtrlKeyEvent pOnCtrlKey){
		getModel().add(newTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey));
	}

	@Override
	public void removeOnCtrlKey(CtrlKeyEvent pOnCtrlKey){
		removeTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey);
	}

	@Override
	public void removeOnCtrlKey(){
		removeTriples(R2bHelper.P_CZE_ON_CTRL_KEY);
	}

	@Override
	public Collection<CtrlKeyEvent> getOnCtrlKey(){
		return getValues(CtrlKeyEvent.class, R2bHelper.P_CZE_ON_CTRL_KEY);
	}
	
	@Override
	public CtrlKeyEvent getOneOnCtrlKey(){
		final Collection<CtrlKeyEvent> all = getOnCtrlKey();
		return all.isEmpty() ? null : all.iterator().next(); 
	}

	@Override
	public boolean hasOnCtrlKey(){
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CTRL_KEY));
	}

	@Override
	public boolean isOnCtrlKeyValid(){
		final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CTRL_KEY);
		boolean result = true;
		
		for(Element value : values){
			try {
				// Same resolution rule as for width, checked against CtrlKeyEvent.
				final RdfBean aux = getSpace().get(value);
				if(aux != null)
					result &= CtrlKeyEvent.class.isAssignableFrom(aux.getClass());
				else
					result = false;
			} catch (Exception ex) {	result = false;		}
			
			if(!result) break;
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getOnCtrlKeyInvalidityReasons(){
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CTRL_KEY);
		boolean result = true;
		
		for(Element value : values){
			final Collection<Element> types = getModel().getTypes(value);
			try{
				final RdfBean aux = getSpace().get(value);
				if(aux != null){
					if( !CtrlKeyEvent.class.isAssignableFrom(aux.getClass()) )
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types));
				}
				else
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types));
			}catch(Exception e){
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types));
			}
		}
		
		return reasons;
	}

	@Override
	public void setTooltipText(ContentHolder pTooltipText){
		// Drops every existing tooltip value before storing this one.
		removeTriples(R2bHelper.P_AZC_TOOLTIP_TEXT);
		getModel().add(newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText));
	}

	@Override
	public void setTooltipText(Collection<ContentHolder> pTooltipText){
		removeTooltipText();
		for(ContentHolder aux : pTooltipText)
			addTooltipText(aux);
	}

	@Override
	public void addTooltipText(ContentHolder pTooltipText){
		getModel().add(newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText));
	}

	@Override
	public void removeTooltipText(ContentHolder pTooltipText){
		removeTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText);
	}

	@Override
	public void removeTooltipText(){
		removeTriples(R2bHelper.P_AZC_TOOLTIP_TEXT);
	}

	@Override
	public Collection<ContentHolder> getTooltipText(){
		return getValues(ContentHolder.class, R2bHelper.P_AZC_TOOLTIP_TEXT);
	}
	
	@Override
	public ContentHolder getOneTooltipText(){
		final Collection<ContentHolder> all = getTooltipText();
		return all.isEmpty() ? null : all.iterator().next(); 
	}

	@Override
	public boolean hasTooltipText(){
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOOLTIP_TEXT));
	}

	@Override
	public boolean isTooltipTextValid(){
		final Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP_TEXT);
		boolean result = true;
		
		for(Element value : values){
			try {
				// Same resolution rule as for width, checked against ContentHolder.
				final RdfBean aux = getSpace().get(value);
				if(aux != null)
					result &= ContentHolder.class.isAssignableFrom(aux.getClass());
				else
					result = false;
			} catch (Exception ex) {	result = false;		}
			
			if(!result) break;
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getTooltipTextInvalidityReasons(){
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP_TEXT);
		boolean result = true;
		
		for(Element value : values){
			final Collection<Element> types = getModel().getTypes(value);
			try{
				final RdfBean aux = getSpace().get(value);
				if(aux != null){
					if( !ContentHolder.class.isAssignableFrom(aux.getClass()) )
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types));
				}
				else
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types));
			}catch(Exception e){
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types));
			}
		}
		
		return reasons;
	}

	@Override
	public void setHref(ContentHolder pHref){
		// Drops every existing href value before storing this one.
		removeTriples(R2bHelper.P_AZC_HREF);
		getModel().add(newTriple(R2bHelper.P_AZC_HREF, pHref));
	}

	@Override
	public void setHref(Collection<ContentHolder> pHref){
		removeHref();
		for(ContentHolder aux : pHref)
			addHref(aux);
	}

	@Override
	public void addHref(ContentHolder pHref){
		getModel().add(newTriple(R2bHelper.P_AZC_HREF, pHref));
	}

	@Override
	public void removeHref(ContentHolder pHref){
		removeTriple(R2bHelper.P_AZC_HREF, pHref);
	}

	@Override
	public void removeHref(){
		removeTriples(R2bHelper.P_AZC_HREF);
	}

	@Override
	public Collection<ContentHolder> getHref(){
		return getValues(ContentHolder.class, R2bHelper.P_AZC_HREF);
	}
	
	@Override
	public ContentHolder getOneHref(){
		final Collection<ContentHolder> all = getHref();
		return all.isEmpty() ? null : all.iterator().next(); 
	}

	@Override
	public boolean hasHref(){
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_HREF));
	}

	@Override
	public boolean isHrefValid(){
		final Collection<Element> values = getValues(R2bHelper.P_AZC_HREF);
		boolean result = true;
		
		for(Element value : values){
			try {
				// Same resolution rule as for width, checked against ContentHolder.
				final RdfBean aux = getSpace().get(value);
				if(aux != null)
					result &= ContentHolder.class.isAssignableFrom(aux.getClass());
				else
					result = false;
			} catch (Exception ex) {	result = false;		}
			
			if(!result) break;
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getHrefInvalidityReasons(){
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_AZC_HREF);
		boolean result = true;
		
		for(Element value : values){
			final Collection<Element> types = getModel().getTypes(value);
			try{
				final RdfBean aux = getSpace().get(value);
				if(aux != null){
					if( !ContentHolder.class.isAssignableFrom(aux.getClass()) )
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HREF, value, ContentHolder.class, types));
				}
				else
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HREF, value, ContentHolder.class, types));
			}catch(Exception e){
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HREF, value, ContentHolder.class, types));
			}
		}
		
		return reasons;
	}

	@Override
	public void setMold(String pMold){
		removeTriples(R2bHelper.P_AZC_MOLD);
		// Stored as a typed xsd:string literal; removeMold(String) matches on the same datatype,
		// so a plain literal with equal text would not be removed by it.
		getModel().add(newTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING));
	}

	@Override
	public void setMold(Collection<String> pMold){
		removeMold();
		for(String aux : pMold)
			addMold(aux);
	}

	@Override
	public void addMold(String pMold){
		getModel().add(newTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING));
	}

	@Override
	public void removeMold(String pMold){
		// Removes only the literal with this exact text and the xsd:string datatype.
		removeTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING);
	}

	@Override
	public void removeMold(){
		removeTriples(R2bHelper.P_AZC_MOLD);
	}

	@Override
	public Collection<String> getMold(){
		// Non-literal values are skipped silently, and the result is a set, so equal strings
		// stored under different literals appear once.
		final Collection<Element> literals = getValues(R2bHelper.P_AZC_MOLD);
		final Collection<String> values = new HashSet<String>(literals.size());
		
		for(Element literal : literals)
			if( literal.isLiteral() )
				values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));

		return values;
	}
	
	@Override
	public String getOneMold(){
		final Collection<String> all = getMold();
		return all.isEmpty() ? null : all.iterator().next(); 
	}

	@Override
	public boolean hasMold(){
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_MOLD));
	}

	@Override
	public boolean isMoldValid(){
		final Collection<Element> values = getValues(R2bHelper.P_AZC_MOLD);
		boolean result = true;

		for(Element value : values){
			// Same four checks as for visible, with xsd:string as the expected datatype.
			if(!value.isLiteral())	result = false;
			else if ( !value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !(getDtMappings().isValid(value.asLiteral())))
				result = false;
			
			if(!result) break;
		}
		
		return result;
	}

	@Override
	public Collection<InvalidityReason> getMoldInvalidityReasons(){
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_AZC_MOLD);
		boolean result = true;

		for(Element value : values){
			if(!value.isLiteral())	reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MOLD, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			else{
				LiteralRangeViolationType type = null;
				// First failing check wins, in the same order as isMoldValid.
				if ( !value.asLiteral().hasDatatype() )		type = LiteralRangeViolationType.NO_TYPE;
				else if ( !XSD.STRING.equals(value.asLiteral().getDatatype()) )	type = LiteralRangeViolationType.WRONG_TYPE;
				else  if (!(getDtMappings().isValid(value.asLiteral())))	type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;

				if ( type != null)	reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MOLD, value, XSD.STRING, type));
			}
		}
		
		return reasons;
	}

	public void setParent(Container pParent){
		removeTriples(R2bHelper.P_UI_PARENT);
		getModel().add(newTriple(R2bHelper.P_UI_PARENT, pParent));
	}
}
