package com.fenterix.ui.zul.beans.components;
import com.fenterix.pfui.beans.ui.Container;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.XSD;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.Cardinality;
import com.fenterix.sw.tools.r2b.InvalidCardinality;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.LiteralRangeViolation;
import com.fenterix.sw.tools.r2b.LiteralRangeViolationType;
import com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.api.TextBoxTypeEnum;
import com.fenterix.ui.zul.beans.events.CloseEvent;
import com.fenterix.ui.zul.beans.events.SelectEvent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import java.util.Collection;
import java.util.HashSet;

/**
 * RDF-backed bean for a drop-down list: every property is stored as triples on this bean's
 * identity in the model, so the setters, getters and validators below all read and write the
 * shared model rather than fields.
 */
public class DropDownListImpl extends AbstractRdfBean implements com.fenterix.ui.zul.beans.components.DropDownList{

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Collection<InvalidityReason> getInvalidEntryColorInvalidityReasons(){
		// Collects every reason at once instead of stopping at the first. A non-literal, an
		// untyped literal, a literal of another datatype and a malformed string each give their
		// own reason. Because the branches are else-if, a literal reports at most one reason.
		Collection<InvalidityReason> reasons = new java.util.HashSet<InvalidityReason>(3);
		//predicate for multi-values
		Collection<Element> values = this.getValues(R2bHelper.P_CZC_INVALID_ENTRY_COLOR);
		boolean result = true;
		LiteralRangeViolationType type;
		for(Element aux: values){
			if(!aux.isLiteral()){
				reasons.add(new LiteralRangeViolation(R2bHelper.P_CZC_INVALID_ENTRY_COLOR, aux, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			}else{
				type = null;
				if(!aux.asLiteral().hasDatatype()){
					type = LiteralRangeViolationType.NO_TYPE;
				}else if(!XSD.STRING.equals(aux.asLiteral().getDatatype())){
					type = LiteralRangeViolationType.WRONG_TYPE;
				}else if(!this.getDtMappings().isValid(aux.asLiteral())){
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if(null != type){
					reasons.add(new LiteralRangeViolation(R2bHelper.P_CZC_INVALID_ENTRY_COLOR, aux, XSD.STRING, type));
				}
			}
		}
		// The cardinality check runs after the per-value checks, so both kinds of reason can be
		// returned together. For example, three values, one of them untyped, give one NO_TYPE
		// reason plus an InvalidCardinality with expected 1 and actual 3. No values at all give no
		// reason.
		int aux = values.size();
		if(aux > 1){
			reasons.add(new InvalidCardinality(R2bHelper.P_CZC_INVALID_ENTRY_COLOR, Cardinality.EXACT, 1, aux));
		}
		return reasons;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setTextBoxType(TextBoxTypeEnum pTextBoxType){
		// Removing first makes this a replace: afterwards exactly one text box type triple is
		// left, whatever was stored before.
		this.removeTriples(R2bHelper.P_AZC_TEXT_BOX_TYPE);
		this.getModel().add(newTriple(R2bHelper.P_AZC_TEXT_BOX_TYPE, pTextBoxType));
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setTextBoxType(Collection<TextBoxTypeEnum> pTextBoxType){
		// Clears all values and then adds each one in turn. An empty collection therefore leaves
		// the property with no values.
		this.removeTextBoxType();
		for(TextBoxTypeEnum aux: pTextBoxType){
			this.addTextBoxType(aux);
		}
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public void addTextBoxType(TextBoxTypeEnum pTextBoxType){
		// Adds a value without removing the others, so the property can hold several values.
		// Setting the single value replaces them all.
		this.getModel().add(newTriple(R2bHelper.P_AZC_TEXT_BOX_TYPE, pTextBoxType));
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public void removeTextBoxType(TextBoxTypeEnum pTextBoxType){
		this.removeTriple(R2bHelper.P_AZC_TEXT_BOX_TYPE, pTextBoxType);
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public void removeTextBoxType(){
		this.removeTriples(R2bHelper.P_AZC_TEXT_BOX_TYPE);
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public Collection<TextBoxTypeEnum> getTextBoxType(){
        //predicate for multi-values
		return this.getValues(TextBoxTypeEnum.class, R2bHelper.P_AZC_TEXT_BOX_TYPE);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public TextBoxTypeEnum getOneTextBoxType(){
		// Picks an arbitrary element when several values exist, because the order follows the
		// collection returned by getValues. Returns null only when there is no value at all.
		Collection<TextBoxTypeEnum> all = this.getTextBoxType();
		if(all.isEmpty()){
			return null;
		}
		return all.iterator().next();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean hasTextBoxType(){	
        // Checks only that some triple with this subject and predicate exists, without checking
        // that its object is a valid value. It can be true even when getTextBoxType() returns
        // nothing usable.
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(),R2bHelper.P_AZC_TEXT_BOX_TYPE));
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean isTextBoxTypeValid(){	
		//predicate for multi-values
		Collection<Element> values = this.getValues(R2bHelper.P_AZC_TEXT_BOX_TYPE);
		boolean result = true;
		try{
			for(Element aux: values){
				RdfBean bean;
				// A value that the space cannot resolve to a bean yields null and counts as
				// invalid, just as a bean of the wrong class does. The first failure ends the
				// loop, so one bad value makes the whole property invalid.
				bean = this.getSpace().get(aux);
				if(null != bean){
					result = TextBoxTypeEnum.class.isAssignableFrom(bean.getClass());
				}else{
					result = false;
				}
				if(!result){
					break;
				}
			}
		}catch(Exception e){
			result = false;
		}
		return result;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Collection<InvalidityReason> getTextBoxTypeInvalidityReasons(){
		Collection<InvalidityReason> reasons = new java.util.HashSet<InvalidityReason>(3);
		//predicate for multi-values
		Collection<Element> values = this.getValues(R2bHelper.P_AZC_TEXT_BOX_TYPE);
		boolean result = true;
		for(Element aux: values){
            // The types are read before the try block, so a reason added from the catch branch can
            // still report what the model says the offending value is.
            Collection<Element> types = this.getModel().getTypes(aux);
            try{
                RdfBean bean;
				bean = this.getSpace().get(aux);
				if(null != bean){
					if(!TextBoxTypeEnum.class.isAssignableFrom(bean.getClass())){
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TEXT_BOX_TYPE,aux,TextBoxTypeEnum.class,types));
					}
				}else{
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TEXT_BOX_TYPE,aux,TextBoxTypeEnum.class,types));
				}
            }catch(Exception e){
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TEXT_BOX_TYPE,aux,TextBoxTypeEnum.class,types));
            }
		}
		return reasons;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setOnClose(CloseEvent pOnClose){
		// Replaces every existing close handler with this one.
		this.removeTriples(R2bHelper.P_CZE_ON_CLOSE);
		this.getModel().add(newTriple(R2bHelper.P_CZE_ON_CLOSE, pOnClose));
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setOnClose(Collection<CloseEvent> pOnClose){
		this.removeOnClose();
		for(CloseEvent aux: pOnClose){
			this.addOnClose(aux);
		}
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public void addOnClose(CloseEvent pOnClose){
		this.getModel().add(newTriple(R2bHelper.P_CZE_ON_CLOSE, pOnClose));
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public void removeOnClose(CloseEvent pOnClose){
		this.removeTriple(R2bHelper.P_CZE_ON_CLOSE, pOnClose);
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public void removeOnClose(){
		this.removeTriples(R2bHelper.P_CZE_ON_CLOSE);
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public Collection<CloseEvent> getOnClose(){
        //predicate for multi-values
		return this.getValues(CloseEvent.class, R2bHelper.P_CZE_ON_CLOSE);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public CloseEvent getOneOnClose(){
		Collection<CloseEvent> all = this.getOnClose();
		if(all.isEmpty()){
			return null;
		}
		return all.iterator().next();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean hasOnClose(){	
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(),R2bHelper.P_CZE_ON_CLOSE));
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean isOnCloseValid(){	
		//predicate for multi-values
		Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_CLOSE);
		boolean result = true;
		try{
			for(Element aux: values){
				RdfBean bean;
				bean = this.getSpace().get(aux);
				if(null != bean){
					result = CloseEvent.class.isAssignableFrom(bean.getClass());
				}else{
					result = false;
				}
				if(!result){
					break;
				}
			}
		}catch(Exception e){
			result = false;
		}
		return result;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Collection<InvalidityReason> getOnCloseInvalidityReasons(){
		Collection<InvalidityReason> reasons = new java.util.HashSet<InvalidityReason>(3);
		//predicate for multi-values
		Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_CLOSE);
		boolean result = true;
		for(Element aux: values){
            Collection<Element> types = this.getModel().getTypes(aux);
            try{
                RdfBean bean;
				bean = this.getSpace().get(aux);
				if(null != bean){
					if(!CloseEvent.class.isAssignableFrom(bean.getClass())){
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLOSE,aux,CloseEvent.class,types));
					}
				}else{
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLOSE,aux,CloseEvent.class,types));
				}
            }catch(Exception e){
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLOSE,aux,CloseEvent.class,types));
            }
		}
		return reasons;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setAutocomplete(Boolean pAutocomplete){
		// Replaces any earlier value. The literal is stored with the boolean datatype, which is
		// the datatype the validators below require.
		this.removeTriples(R2bHelper.P_CZC_AUTOCOMPLETE);
		this.getModel().add(newTriple(R2bHelper.P_CZC_AUTOCOMPLETE, pAutocomplete, XSD.BOOLEAN));
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Boolean getAutocomplete(){
		Element aux = this.getValue(R2bHelper.P_CZC_AUTOCOMPLETE);
		// Reads one value through getValue, and null means the property is absent. The cast relies
		// on the stored literal mapping to a Boolean. A literal with another datatype is not
		// checked here.
		return (null == aux ? null : (Boolean)this.getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN));
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void removeAutocomplete(){
		this.removeTriples(R2bHelper.P_CZC_AUTOCOMPLETE);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean hasAutocomplete(){	
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(),R2bHelper.P_CZC_AUTOCOMPLETE));
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean isAutocompleteValid(){	
		Collection<Element> values = this.getValues(R2bHelper.P_CZC_AUTOCOMPLETE);
		boolean result = true;
		//check if literal and compatible with boolean
		for(Element aux: values){
			if(!aux.isLiteral()){
				result = false;
			}else{
				// Any datatype other than boolean makes the value invalid, including a missing
				// one. Unlike the entry colours, this check puts no limit on the number of values.
				if(!aux.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(aux.asLiteral().getDatatype())){
					result = false;
				}else if(!this.getDtMappings().isValid(aux.asLiteral())){
					result = false;
				}
			}
			if(!result){
				break;
			}
		}
		return result;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Collection<InvalidityReason> getAutocompleteInvalidityReasons(){
		// Unlike the colour reasons, this adds no cardinality reason, so several well-formed
		// boolean values return an empty set.
		Collection<InvalidityReason> reasons = new java.util.HashSet<InvalidityReason>(3);
		Collection<Element> values = this.getValues(R2bHelper.P_CZC_AUTOCOMPLETE);
		boolean result = true;
		LiteralRangeViolationType type;
		for(Element aux: values){
			if(!aux.isLiteral()){
				reasons.add(new LiteralRangeViolation(R2bHelper.P_CZC_AUTOCOMPLETE, aux, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
			}else{
				type = null;
				if(!aux.asLiteral().hasDatatype()){
					type = LiteralRangeViolationType.NO_TYPE;
				}else if(!XSD.BOOLEAN.equals(aux.asLiteral().getDatatype())){
					type = LiteralRangeViolationType.WRONG_TYPE;
				}else if(!this.getDtMappings().isValid(aux.asLiteral())){
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if(null != type){
					reasons.add(new LiteralRangeViolation(R2bHelper.P_CZC_AUTOCOMPLETE, aux, XSD.BOOLEAN, type));
				}
			}
		}
		return reasons;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setOnSelect(SelectEvent pOnSelect){
		this.removeTriples(R2bHelper.P_CZE_ON_SELECT);
		this.getModel().add(newTriple(R2bHelper.P_CZE_ON_SELECT, pOnSelect));
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setOnSelect(Collection<SelectEvent> pOnSelect){
		this.removeOnSelect();
		for(SelectEvent aux: pOnSelect){
			this.addOnSelect(aux);
		}
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public void addOnSelect(SelectEvent pOnSelect){
		this.getModel().add(newTriple(R2bHelper.P_CZE_ON_SELECT, pOnSelect));
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public void removeOnSelect(SelectEvent pOnSelect){
		this.removeTriple(R2bHelper.P_CZE_ON_SELECT, pOnSelect);
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public void removeOnSelect(){
		this.removeTriples(R2bHelper.P_CZE_ON_SELECT);
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public Collection<SelectEvent> getOnSelect(){
        //predicate for multi-values
		return this.getValues(SelectEvent.class, R2bHelper.P_CZE_ON_SELECT);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public SelectEvent getOneOnSelect(){
		Collection<SelectEvent> all = this.getOnSelect();
		if(all.isEmpty()){
			return null;
		}
		return all.iterator().next();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean hasOnSelect(){	
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(),R2bHelper.P_CZE_ON_SELECT));
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean isOnSelectValid(){	
		//predicate for multi-values
		Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_SELECT);
		boolean result = true;
		try{
			for(Element aux: values){
				RdfBean bean;
				bean = this.getSpace().get(aux);
				if(null != bean){
					result = SelectEvent.class.isAssignableFrom(bean.getClass());
				}else{
					result = false;
				}
				if(!result){
					break;
				}
			}
		}catch(Exception e){
			result = false;
		}
		return result;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Collection<InvalidityReason> getOnSelectInvalidityReasons(){
		Collection<InvalidityReason> reasons = new java.util.HashSet<InvalidityReason>(3);
		//predicate for multi-values
		Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_SELECT);
		boolean result = true;
		for(Element aux: values){
            Collection<Element> types = this.getModel().getTypes(aux);
            try{
                RdfBean bean;
				bean = this.getSpace().get(aux);
				if(null != bean){
					if(!SelectEvent.class.isAssignableFrom(bean.getClass())){
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SELECT,aux,SelectEvent.class,types));
					}
				}else{
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SELECT,aux,SelectEvent.class,types));
				}
            }catch(Exception e){
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SELECT,aux,SelectEvent.class,types));
            }
		}
		return reasons;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setValidEntryColor(String pValidEntryColor){
		this.removeTriples(R2bHelper.P_CZC_VALID_ENTRY_COLOR);
		// Stored with the string datatype, which is the datatype the validators accept. Any other
		// datatype is reported as WRONG_TYPE.
		this.getModel().add(newTriple(R2bHelper.P_CZC_VALID_ENTRY_COLOR, pValidEntryColor, XSD.STRING));
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setValidEntryColor(Collection<String> pValidEntryColor){
		this.removeValidEntryColor();
		for(String aux: pValidEntryColor){
			this.addValidEntryColor(aux);
		}
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public void addValidEntryColor(String pValidEntryColor){
		this.getModel().add(newTriple(R2bHelper.P_CZC_VALID_ENTRY_COLOR, pValidEntryColor, XSD.STRING));
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public void removeValidEntryColor(String pValidEntryColor){
		// The datatype has to match the one used when adding, so that the same literal triple is
		// the one removed.
		this.removeTriple(R2bHelper.P_CZC_VALID_ENTRY_COLOR, pValidEntryColor, XSD.STRING);
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public void removeValidEntryColor(){
		this.removeTriples(R2bHelper.P_CZC_VALID_ENTRY_COLOR);
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public Collection<String> getValidEntryColor(){
        //predicate for multi-values
		Collection<Element> literals = this.getValues(R2bHelper.P_CZC_VALID_ENTRY_COLOR);
		// Non-literal values are skipped silently, and equal strings collapse into one because the
		// result is a HashSet. The result can therefore be smaller than the number of triples.
		Collection<String> values = new java.util.HashSet<String>(literals.size());
		for(Element literal: literals){
			if(literal.isLiteral()){
				values.add((String)this.getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getOneValidEntryColor(){
		Collection<String> all = this.getValidEntryColor();
		if(all.isEmpty()){
			return null;
		}
		return all.iterator().next();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean hasValidEntryColor(){	
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(),R2bHelper.P_CZC_VALID_ENTRY_COLOR));
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean isValidEntryColorValid(){	
		//predicate for multi-values
		Collection<Element> values = this.getValues(R2bHelper.P_CZC_VALID_ENTRY_COLOR);
		boolean result = true;
		//check if literal and compatible with String
		for(Element aux: values){
			if(!aux.isLiteral()){
				result = false;
			}else{
				if(!aux.asLiteral().hasDatatype() || !XSD.STRING.equals(aux.asLiteral().getDatatype())){
					result = false;
				}else if(!this.getDtMappings().isValid(aux.asLiteral())){
					result = false;
				}
			}
			if(!result){
				break;
			}
		}
		// The size limit is checked only when every value already passed, so a single malformed
		// value reports false without counting. Zero or one well-formed value is valid.
		if(result){
			int aux = values.size();
			result = (aux <= 1);
		}
		return result;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Collection<InvalidityReason> getValidEntryColorInvalidityReasons(){
		Collection<InvalidityReason> reasons = new java.util.HashSet<InvalidityReason>(3);
		//predicate for multi-values
		Collection<Element> values = this.getValues(R2bHelper.P_CZC_VALID_ENTRY_COLOR);
		boolean result = true;
		LiteralRangeViolationType type;
		for(Element aux: values){
			if(!aux.isLiteral()){
				reasons.add(new LiteralRangeViolation(R2bHelper.P_CZC_VALID_ENTRY_COLOR, aux, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			}else{
				type = null;
				if(!aux.asLiteral().hasDatatype()){
					type = LiteralRangeViolationType.NO_TYPE;
				}else if(!XSD.STRING.equals(aux.asLiteral().getDatatype())){
					type = LiteralRangeViolationType.WRONG_TYPE;
				}else if(!this.getDtMappings().isValid(aux.asLiteral())){
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if(null != type){
					reasons.add(new LiteralRangeViolation(R2bHelper.P_CZC_VALID_ENTRY_COLOR, aux, XSD.STRING, type));
				}
			}
		}
		int aux = values.size();
		if(aux > 1){
			reasons.add(new InvalidCardinality(R2bHelper.P_CZC_VALID_ENTRY_COLOR, Cardinality.EXACT, 1, aux));
		}
		return reasons;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setParent(Container pParent){
		// Replaces any existing parent, so at most one parent triple remains after the call.
		this.removeTriples(R2bHelper.P_UI_PARENT);
		this.getModel().add(newTriple(R2bHelper.P_UI_PARENT, pParent));
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Container getParent(){
		// When several parent triples exist, for example added straight to the model, the one
		// returned is whichever the collection yields first.
		Collection values = this.getValues(Container.class,R2bHelper.P_UI_PARENT);
		return values.isEmpty() ? null : (Container)values.iterator().next();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void removeParent(){
		this.removeTriples(R2bHelper.P_UI_PARENT);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean hasParent(){	
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(),R2bHelper.P_UI_PARENT));
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean isParentValid(){	
		// Checks only the class of each parent. Having more than one parent is not treated as
		// invalid here.
		Collection<Element> values = this.getValues(R2bHelper.P_UI_PARENT);
		boolean result = true;
		try{
			for(Element aux: values){
				RdfBean bean;
				bean = this.getSpace().get(aux);
				if(null != bean){
					result = Container.class.isAssignableFrom(bean.getClass());
				}else{
					result = false;
				}
				if(!result){
					break;
				}
			}
		}catch(Exception e){
			result = false;
		}
		return result;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Collection<InvalidityReason> getParentInvalidityReasons(){
		Collection<InvalidityReason> reasons = new java.util.HashSet<InvalidityReason>(3);
		Collection<Element> values = this.getValues(R2bHelper.P_UI_PARENT);
		boolean result = true;
		for(Element aux: values){
            Collection<Element> types = this.getModel().getTypes(aux);
            try{
                RdfBean bean;
				bean = this.getSpace().get(aux);
				if(null != bean){
					if(!Container.class.isAssignableFrom(bean.getClass())){
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_PARENT,aux,Container.class,types));
					}
				}else{
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_PARENT,aux,Container.class,types));
				}
            }catch(Exception e){
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_PARENT,aux,Container.class,types));
            }
		}
		return reasons;
	}
}
