package com.fenterix.ui.zul.beans.components;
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
import com.fenterix.ui.zul.beans.events.MaximizeEvent;
import com.fenterix.ui.zul.beans.events.SizeEvent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import com.fenterix.var.beans.ContentHolder;
import com.fenterix.var.beans.DeclaredStringFormat;
import java.util.Collection;
import java.util.HashSet;

/**
 * RDF-backed bean: every property lives as triples on getIdentity() in getModel(), with no Java
 * field, so each accessor reads or writes the model directly and changes are visible to any other
 * bean over the same model.
 */
public class WindowImpl extends AbstractRdfBean implements Window {

	@Override
	public void setForceScrollbars(final Boolean pForceScrollbars){
		// Clearing first keeps the property single-valued; without it a second set would leave two
		// boolean literals and getForceScrollbars would return whichever getValue happens to pick.
		removeTriples(R2bHelper.P_CZC_FORCE_SCROLLBARS); 
		// A null pForceScrollbars is still passed to newTriple; whether that stores anything
		// depends on newTriple, so use removeForceScrollbars to clear the value.
		getModel().add(new Triple[]{newTriple(R2bHelper.P_CZC_FORCE_SCROLLBARS, pForceScrollbars, XSD.BOOLEAN)});
	}

	@Override
	public Boolean getForceScrollbars(){
		Element aux = getValue(R2bHelper.P_CZC_FORCE_SCROLLBARS);
		// Returns null when the triple is absent. A value that is present but not a literal makes
		// asLiteral fail here, so call isForceScrollbarsValid first when the model may hold
		// foreign data.
		return aux == null? null: (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}

	@Override
	public void removeForceScrollbars(){ 
		removeTriples(R2bHelper.P_CZC_FORCE_SCROLLBARS); 
	} 

	@Override
	public boolean hasForceScrollbars(){ 
		// True when any triple with this subject and predicate exists, even one with an invalid
		// value, so hasForceScrollbars can be true while getForceScrollbars fails.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZC_FORCE_SCROLLBARS));
	} 
	@Override
	public boolean isForceScrollbarsValid(){ 
		//is datatype property
		final Collection<Element> values = getValues(R2bHelper.P_CZC_FORCE_SCROLLBARS);
		// No values means valid: an absent optional property passes, and only values that are
		// present are checked.
		boolean result = true;   
		for(final Element value: values){
			if (!value.isLiteral()) {
				result = false;
			}else{
				if (!(value.asLiteral().hasDatatype() && 
						XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))) {
					result = false;
				}else{
					// Reaching this branch means result was true, so assigning here keeps the rule
					// that one bad value makes the whole property invalid.
					result = getDtMappings().isValid(value.asLiteral());
				}
			}
			// Stops at the first bad value because only the boolean matters here;
			// getForceScrollbarsInvalidityReasons keeps going to list every one.
			if(!result){
				break;
			}
		} 
		return result;
	} 
	@Override
	public Collection<InvalidityReason> getForceScrollbarsInvalidityReasons(){
		// Being a set, reasons that compare equal for different values collapse into one entry;
		// the 3 is only an initial capacity, not a limit.
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		//is datatype property
		final Collection<Element> values = getValues(R2bHelper.P_CZC_FORCE_SCROLLBARS);
		// Left unused; the reason list alone carries the outcome.
		boolean result = true;   
		for(final Element value: values){
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_CZC_FORCE_SCROLLBARS, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
			}else{
				// The checks run from the broadest fault to the narrowest, so each value gets one
				// reason: an untyped literal gives NO_TYPE and is never checked for lexical form.
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				}else if(!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())){
					type = LiteralRangeViolationType.WRONG_TYPE;
				}else if (!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				// A null type means the value passed every check and adds no reason, so an empty
				// result corresponds to isForceScrollbarsValid returning true.
				if(type != null){
					reasons.add(new LiteralRangeViolation(R2bHelper.P_CZC_FORCE_SCROLLBARS, value, XSD.BOOLEAN, type));
				}
			}
		} 
		return reasons;
	} 

	@Override
	public void setShadow(final Boolean pShadow){
		// Same single-value rule as setForceScrollbars: the old shadow literals go before the new
		// one is added.
		removeTriples(R2bHelper.P_CZC_SHADOW); 
		getModel().add(new Triple[]{newTriple(R2bHelper.P_CZC_SHADOW, pShadow, XSD.BOOLEAN)});
	}

	@Override
	public Boolean getShadow(){
		Element aux = getValue(R2bHelper.P_CZC_SHADOW);
		// Returns null when absent; a non-literal value makes asLiteral fail, as in
		// getForceScrollbars.
		return aux == null? null: (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}

	@Override
	public void removeShadow(){ 
		removeTriples(R2bHelper.P_CZC_SHADOW); 
	} 

	@Override
	public boolean hasShadow(){ 
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZC_SHADOW));
	} 
	@Override
	public boolean isShadowValid(){ 
		//is datatype property
		final Collection<Element> values = getValues(R2bHelper.P_CZC_SHADOW);
		// Empty means valid; the first non-literal, wrongly typed or badly formed value ends the
		// loop with false.
		boolean result = true;   
		for(final Element value: values){
			if (!value.isLiteral()) {
				result = false;
			}else{
				if (!(value.asLiteral().hasDatatype() && 
						XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))) {
					result = false;
				}else{
					result = getDtMappings().isValid(value.asLiteral());
				}
			}
			if(!result){
				break;
			}
		} 
		return result;
	} 
	@Override
	public Collection<InvalidityReason> getShadowInvalidityReasons(){
		// One reason per bad value, ordered NOT_A_LITERAL, NO_TYPE, WRONG_TYPE,
		// WRONG_LEXICAL_REPRESENTATION; only the first that applies is recorded.
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		//is datatype property
		final Collection<Element> values = getValues(R2bHelper.P_CZC_SHADOW);
		boolean result = true;   
		for(final Element value: values){
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_CZC_SHADOW, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
			}else{
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				}else if(!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())){
					type = LiteralRangeViolationType.WRONG_TYPE;
				}else if (!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if(type != null){
					reasons.add(new LiteralRangeViolation(R2bHelper.P_CZC_SHADOW, value, XSD.BOOLEAN, type));
				}
			}
		} 
		return reasons;
	} 

	/**
	 * setter for pDeclaredExpression
	 */ 
	public void setDeclaredExpression(final DeclaredStringFormat pDeclaredExpression){
		// The single-argument setter replaces every existing declared expression with this one,
		// while addDeclaredExpression keeps the others.
		removeTriples(R2bHelper.P_VAR_DECLARED_EXPRESSION); 
		getModel().add(new Triple[]{newTriple(R2bHelper.P_VAR_DECLARED_EXPRESSION, pDeclaredExpression)});
	}

	/**
	 * setter for pDeclaredExpression
	 */ 
	public void setDeclaredExpression(final Collection<DeclaredStringFormat> pDeclaredExpression){
		// Clearing before the loop makes the collection the full new set; an empty collection
		// therefore just removes them all, and a null one fails after the clear.
		removeDeclaredExpression();
		for(final DeclaredStringFormat aux: pDeclaredExpression){
			addDeclaredExpression(aux);
		}
	}

	/**
	 * adder for pDeclaredExpression
	 */ 
	public void addDeclaredExpression(final DeclaredStringFormat pDeclaredExpression){
		getModel().add(new Triple[]{newTriple(R2bHelper.P_VAR_DECLARED_EXPRESSION, pDeclaredExpression)});
	}

	/**
	 * removal of a specific pDeclaredExpression
	 */ 
	public void removeDeclaredExpression(final DeclaredStringFormat pDeclaredExpression){
		// Removes only the triple pointing at this value; other declared expressions stay.
		removeTriple(R2bHelper.P_VAR_DECLARED_EXPRESSION, pDeclaredExpression);
	}

	/**
	 * remove all pDeclaredExpression
	 */ 
	public void removeDeclaredExpression(){ 
		removeTriples(R2bHelper.P_VAR_DECLARED_EXPRESSION); 
	} 

	/**
	 * getter of pDeclaredExpression as collection
	 */ 
	public Collection<DeclaredStringFormat> getDeclaredExpression(){
		return getValues(DeclaredStringFormat.class, R2bHelper.P_VAR_DECLARED_EXPRESSION);
	}

	/**
	 * getter of a single pDeclaredExpression. If there is none, null is returned.
	 * If there is more than one the first in the list is chosen.
	 */ 
	public DeclaredStringFormat getOneDeclaredExpression(){
		final Collection<DeclaredStringFormat> all = getDeclaredExpression(); 
		// Which element counts as first depends on the iteration order of the collection returned
		// by getValues, so with several values it should not be relied on.
		return all.isEmpty() ? null: all.iterator().next();
	}

	/**
	 * checks existence of pDeclaredExpression
	 */ 
	public boolean hasDeclaredExpression(){ 
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_DECLARED_EXPRESSION));
	} 
	/**
	 * checks if pDeclaredExpression has valid value if it exists
	 */ 
	public boolean isDeclaredExpressionValid(){ 
		//is object property
		final Collection<Element> values = getValues(R2bHelper.P_VAR_DECLARED_EXPRESSION);
		boolean result = true;   
		for(final Element value: values){
			try {
				// A value counts as valid only if the space resolves it to a bean; an unresolved
				// value (null) is invalid just like one of the wrong class.
				final RdfBean aux = getSpace().get(value);
				if(aux != null){
					// Checks the runtime class of the resolved bean, so subclasses of
					// DeclaredStringFormat also pass.
					result = DeclaredStringFormat.class.isAssignableFrom(aux.getClass());
				}else{
					result = false;
				}
			} catch (final Exception ex) {
				// Any failure while resolving is treated as an invalid value rather than passed on
				// to the caller.
				result = false;//something went wrong
			}
			if(!result){
				break;
			}
		} 
		return result;
	} 
	/**
	 * provides a collection of {@link InvalidityReason} if pDeclaredExpression has invalid value
	 */ 
	public Collection<InvalidityReason> getDeclaredExpressionInvalidityReasons(){
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		//is object property
		final Collection<Element> values = getValues(R2bHelper.P_VAR_DECLARED_EXPRESSION);
		boolean result = true;   
		for(final Element value: values){
			// The types are read before resolving so the reason can report what the value is typed
			// as even when resolving fails.
			final Collection<Element> types = getModel().getTypes(value);
			try {
				final RdfBean aux = getSpace().get(value);
				// Missing, wrong class and failed lookup all give the same violation, so callers
				// cannot tell them apart from the reason alone.
				if(aux == null){//not found object of required class
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_DECLARED_EXPRESSION, value, DeclaredStringFormat.class, types));
				}else if(!DeclaredStringFormat.class.isAssignableFrom(aux.getClass())){//not of required class
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_DECLARED_EXPRESSION, value, DeclaredStringFormat.class, types));
				}
			} catch (final Exception ex) {
				//something went wrong
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_DECLARED_EXPRESSION, value, DeclaredStringFormat.class, types));
			}
		} 
		return reasons;
	} 

	/**
	 * setter for pUserDefinedProperty
	 */ 
	@Override
	public void setUserDefinedProperty(final UserDefinedProperty pUserDefinedProperty){
		// Replaces all user defined properties with this one; use addUserDefinedProperty to keep
		// the existing ones.
		removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY); 
		getModel().add(new Triple[]{newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty)});
	}

	/**
	 * setter for pUserDefinedProperty
	 */ 
	@Override
	public void setUserDefinedProperty(final Collection<UserDefinedProperty> pUserDefinedProperty){
		// The old values are removed before the loop, so the collection becomes the whole new set
		// and an empty one clears them.
		removeUserDefinedProperty();
		for(final UserDefinedProperty aux: pUserDefinedProperty){
			addUserDefinedProperty(aux);
		}
	}

	/**
	 * adder for pUserDefinedProperty
	 */ 
	@Override
	public void addUserDefinedProperty(final UserDefinedProperty pUserDefinedProperty){
		getModel().add(new Triple[]{newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty)});
	}

	/**
	 * removal of a specific pUserDefinedProperty
	 */ 
	@Override
	public void removeUserDefinedProperty(final UserDefinedProperty pUserDefinedProperty){
		removeTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty);
	}

	/**
	 * remove all pUserDefinedProperty
	 */ 
	@Override
	public void removeUserDefinedProperty(){ 
		removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY); 
	} 

	/**
	 * getter of pUserDefinedProperty as collection
	 */ 
	@Override
	public Collection<UserDefinedProperty> getUserDefinedProperty(){
		return getValues(UserDefinedProperty.class, R2bHelper.P_UI_USER_DEFINED_PROPERTY);
	}

	/**
	 * getter of a single pUserDefinedProperty. If there is none, null is returned.
	 * If there is more than one the first in the list is chosen.
	 */ 
	@Override
	public UserDefinedProperty getOneUserDefinedProperty(){
		final Collection<UserDefinedProperty> all = getUserDefinedProperty(); 
		return all.isEmpty() ? null: all.iterator().next();
	}

	/**
	 * checks existence of pUserDefinedProperty
	 */ 
	@Override
	public boolean hasUserDefinedProperty(){ 
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_USER_DEFINED_PROPERTY));
	} 
	/**
	 * checks if pUserDefinedProperty has valid value if it exists
	 */ 
	@Override
	public boolean isUserDefinedPropertyValid(){ 
		//is object property
		final Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		boolean result = true;   
		for(final Element value: values){
			try {
				// Invalid when the space cannot resolve the value, when it resolves to a class
				// that is not a UserDefinedProperty, or when resolving throws.
				final RdfBean aux = getSpace().get(value);
				if(aux != null){
					result = UserDefinedProperty.class.isAssignableFrom(aux.getClass());
				}else{
					result = false;
				}
			} catch (final Exception ex) {
				result = false;//something went wrong
			}
			if(!result){
				break;
			}
		} 
		return result;
	} 
	/**
	 * provides a collection of {@link InvalidityReason} if pUserDefinedProperty has invalid value
	 */ 
	@Override
	public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons(){
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		//is object property
		final Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		boolean result = true;   
		for(final Element value: values){
			// Reads the model types first so every violation can report them, including one caused
			// by an exception.
			final Collection<Element> types = getModel().getTypes(value);
			try {
				final RdfBean aux = getSpace().get(value);
				if(aux == null){//not found object of required class
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
				}else if(!UserDefinedProperty.class.isAssignableFrom(aux.getClass())){//not of required class
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
				}
			} catch (final Exception ex) {
				//something went wrong
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
			}
		} 
		return reasons;
	} 

	/**
	 * setter for pOnSize
	 */ 
	@Override
	public void setOnSize(final SizeEvent pOnSize){
		// Replaces every size handler with this one; addOnSize appends instead.
		removeTriples(R2bHelper.P_CZE_ON_SIZE); 
		getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize)});
	}

	/**
	 * setter for pOnSize
	 */ 
	@Override
	public void setOnSize(final Collection<SizeEvent> pOnSize){
		// Clear-then-add makes the collection the complete handler set; an empty collection
		// removes them all.
		removeOnSize();
		for(final SizeEvent aux: pOnSize){
			addOnSize(aux);
		}
	}

	/**
	 * adder for pOnSize
	 */ 
	@Override
	public void addOnSize(final SizeEvent pOnSize){
		getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize)});
	}

	/**
	 * removal of a specific pOnSize
	 */ 
	@Override
	public void removeOnSize(final SizeEvent pOnSize){
		removeTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize);
	}

	/**
	 * remove all pOnSize
	 */ 
	@Override
	public void removeOnSize(){ 
		removeTriples(R2bHelper.P_CZE_ON_SIZE); 
	} 

	/**
	 * getter of pOnSize as collection
	 */ 
	@Override
	public Collection<SizeEvent> getOnSize(){
		return getValues(SizeEvent.class, R2bHelper.P_CZE_ON_SIZE);
	}

	/**
	 * getter of a single pOnSize. If there is none, null is returned.
	 * If there is more than one the first in the list is chosen.
	 */ 
	@Override
	public SizeEvent getOneOnSize(){
		final Collection<SizeEvent> all = getOnSize(); 
		return all.isEmpty() ? null: all.iterator().next();
	}

	/**
	 * checks existence of pOnSize
	 */ 
	@Override
	public boolean hasOnSize(){ 
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_SIZE));
	} 
	/**
	 * checks if pOnSize has valid value if it exists
	 */ 
	@Override
	public boolean isOnSizeValid(){ 
		//is object property
		final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SIZE);
		boolean result = true;   
		for(final Element value: values){
			try {
				// Same rule as the other object properties: the value must resolve to a bean whose
				// class is SizeEvent or a subclass.
				final RdfBean aux = getSpace().get(value);
				if(aux != null){
					result = SizeEvent.class.isAssignableFrom(aux.getClass());
				}else{
					result = false;
				}
			} catch (final Exception ex) {
				result = false;//something went wrong
			}
			if(!result){
				break;
			}
		} 
		return result;
	} 
	/**
	 * provides a collection of {@link InvalidityReason} if pOnSize has invalid value
	 */ 
	@Override
	public Collection<InvalidityReason> getOnSizeInvalidityReasons(){
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		//is object property
		final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SIZE);
		boolean result = true;   
		for(final Element value: values){
			// Each bad value adds one violation carrying its model types, and the loop goes on
			// past failures so that all of them are listed.
			final Collection<Element> types = getModel().getTypes(value);
			try {
				final RdfBean aux = getSpace().get(value);
				if(aux == null){//not found object of required class
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class, types));
				}else if(!SizeEvent.class.isAssignableFrom(aux.getClass())){//not of required class
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class, types));
				}
			} catch (final Exception ex) {
				//something went wrong
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class, types));
			}
		} 
		return reasons;
	} 

	/**
	 * setter for pOnMaximize
	 */ 
	@Override
	public void setOnMaximize(final MaximizeEvent pOnMaximize){
		// Replaces every maximize handler with this one; addOnMaximize appends instead.
		removeTriples(R2bHelper.P_CZE_ON_MAXIMIZE); 
		getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_MAXIMIZE, pOnMaximize)});
	}

	/**
	 * setter for pOnMaximize
	 */ 
	@Override
	public void setOnMaximize(final Collection<MaximizeEvent> pOnMaximize){
		// Clear-then-add: the collection becomes the whole handler set.
		removeOnMaximize();
		for(final MaximizeEvent aux: pOnMaximize){
			addOnMaximize(aux);
		}
	}

	/**
	 * adder for pOnMaximize
	 */ 
	@Override
	public void addOnMaximize(final MaximizeEvent pOnMaximize){
		getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_MAXIMIZE, pOnMaximize)});
	}

	/**
	 * removal of a specific pOnMaximize
	 */ 
	@Override
	public void removeOnMaximize(final MaximizeEvent pOnMaximize){
		removeTriple(R2bHelper.P_CZE_ON_MAXIMIZE, pOnMaximize);
	}

	/**
	 * remove all pOnMaximize
	 */ 
	@Override
	public void removeOnMaximize(){ 
		removeTriples(R2bHelper.P_CZE_ON_MAXIMIZE); 
	} 

	/**
	 * getter of pOnMaximize as collection
	 */ 
	@Override
	public Collection<MaximizeEvent> getOnMaximize(){
		return getValues(MaximizeEvent.class, R2bHelper.P_CZE_ON_MAXIMIZE);
	}

	/**
	 * getter of a single pOnMaximize. If there is none, null is returned.
	 * If there is more than one the first in the list is chosen.
	 */ 
	@Override
	public MaximizeEvent getOneOnMaximize(){
		final Collection<MaximizeEvent> all = getOnMaximize(); 
		return all.isEmpty() ? null: all.iterator().next();
	}

	/**
	 * checks existence of pOnMaximize
	 */ 
	@Override
	public boolean hasOnMaximize(){ 
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_MAXIMIZE));
	} 
	/**
	 * checks if pOnMaximize has valid value if it exists
	 */ 
	@Override
	public boolean isOnMaximizeValid(){ 
		//is object property
		final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_MAXIMIZE);
		boolean result = true;   
		for(final Element value: values){
			try {
				// The value must resolve to a MaximizeEvent bean; a null result or an exception
				// makes the property invalid.
				final RdfBean aux = getSpace().get(value);
				if(aux != null){
					result = MaximizeEvent.class.isAssignableFrom(aux.getClass());
				}else{
					result = false;
				}
			} catch (final Exception ex) {
				result = false;//something went wrong
			}
			if(!result){
				break;
			}
		} 
		return result;
	} 
	/**
	 * provides a collection of {@link InvalidityReason} if pOnMaximize has invalid value
	 */ 
	@Override
	public Collection<InvalidityReason> getOnMaximizeInvalidityReasons(){
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		//is object property
		final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_MAXIMIZE);
		boolean result = true;   
		for(final Element value: values){
			final Collection<Element> types = getModel().getTypes(value);
			try {
				final RdfBean aux = getSpace().get(value);
				if(aux == null){//not found object of required class
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MAXIMIZE, value, MaximizeEvent.class, types));
				}else if(!MaximizeEvent.class.isAssignableFrom(aux.getClass())){//not of required class
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MAXIMIZE, value, MaximizeEvent.class, types));
				}
			} catch (final Exception ex) {
				//something went wrong
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MAXIMIZE, value, MaximizeEvent.class, types));
			}
		} 
		return reasons;
	} 

	/**
	 * setter for pTitle
	 */ 
	@Override
	public void setTitle(final ContentHolder pTitle){
		// Replaces every title with this one; addTitle keeps the existing titles.
		removeTriples(R2bHelper.P_AZC_TITLE); 
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_TITLE, pTitle)});
	}

	/**
	 * setter for pTitle
	 */ 
	@Override
	public void setTitle(final Collection<ContentHolder> pTitle){
		// The old titles are removed first, so an empty collection leaves no title.
		removeTitle();
		for(final ContentHolder aux: pTitle){
			addTitle(aux);
		}
	}

	/**
	 * adder for pTitle
	 */ 
	@Override
	public void addTitle(final ContentHolder pTitle){
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_TITLE, pTitle)});
	}

	/**
	 * removal of a specific pTitle
	 */ 
	@Override
	public void removeTitle(final ContentHolder pTitle){
		removeTriple(R2bHelper.P_AZC_TITLE, pTitle);
	}

	/**
	 * remove all pTitle
	 */ 
	@Override
	public void removeTitle(){ 
		removeTriples(R2bHelper.P_AZC_TITLE); 
	} 

	/**
	 * getter of pTitle as collection
	 */ 
	@Override
	public Collection<ContentHolder> getTitle(){
		return getValues(ContentHolder.class, R2bHelper.P_AZC_TITLE);
	}

	/**
	 * getter of a single pTitle. If there is none, null is returned.
	 * If there is more than one the first in the list is chosen.
	 */ 
	@Override
	public ContentHolder getOneTitle(){
		final Collection<ContentHolder> all = getTitle(); 
		// With several titles the choice depends on the order of the collection from getValues.
		return all.isEmpty() ? null: all.iterator().next();
	}

	/**
	 * checks existence of pTitle
	 */ 
	@Override
	public boolean hasTitle(){ 
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TITLE));
	} 
	/**
	 * checks if pTitle has valid value if it exists
	 */ 
	@Override
	public boolean isTitleValid(){ 
		//is object property
		final Collection<Element> values = getValues(R2bHelper.P_AZC_TITLE);
		boolean result = true;   
		for(final Element value: values){
			try {
				// The value must resolve to a ContentHolder bean; a null result or an exception
				// counts as invalid, and checking stops at the first failure.
				final RdfBean aux = getSpace().get(value);
				if(aux != null){
					result = ContentHolder.class.isAssignableFrom(aux.getClass());
				}else{
					result = false;
				}
			} catch (final Exception ex) {
				result = false;//something went wrong
			}
			if(!result){
				break;
			}
		} 
		return result;
	} 
}
