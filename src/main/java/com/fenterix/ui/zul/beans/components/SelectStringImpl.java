/*
 * Exposes a select-string UI command as an RDF bean. Every property value is a triple in the model
 * returned by getModel(), and presence tests use getIdentity() as the subject. Setters remove all
 * triples of their predicate and then add new ones. Add and remove methods change single values,
 * and getters convert stored elements back to Java objects through getValues and getDtMappings().
 * Each property has a yes/no check (isXValid) and a method that lists violation reasons
 * (getXInvalidityReasons). isValid chains the yes/no checks, while getValidity gathers the reasons
 * of all eight properties into one Validity object.
 */
package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.elements.XSD;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.AllValuesFromViolation;
import com.fenterix.sw.tools.r2b.Cardinality;
import com.fenterix.sw.tools.r2b.InvalidCardinality;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.LiteralRangeViolation;
import com.fenterix.sw.tools.r2b.LiteralRangeViolationType;
import com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.sw.tools.r2b.Validity;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import com.fenterix.var.beans.ContentHolder;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import static com.fenterix.ui.zul.beans.helper.R2bHelper.*;

/**
 * Declares no instance fields, so a bean's whole state lives in the shared model: two instances
 * with the same identity in the same space see the same values.
 */
public class SelectStringImpl extends AbstractRdfBean implements SelectString{

	/**
	 * One set shared by every instance; it holds the six RDF types built in the static block.
	 */
	private static final Set<URIRef> ASSOCIATED_TYPES;

	private final static URIRef ONE_ASSOCIATED_TYPE;

	static{

		// Copying into a HashSet drops any duplicate constants, and the unmodifiable wrapper means
		// a caller of getAssociatedTypes that tries to add or remove gets
		// UnsupportedOperationException instead of changing the set for all instances.
		ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(new URIRef[]{R2bHelper.C_CZC_SELECT_STRING,R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,R2bHelper.C_COMMONS_HAS_DESCRIPTION,R2bHelper.C_UI_COMPONENT_COMMAND,R2bHelper.C_VAR_HAS_USING,R2bHelper.C_VAR_COMMAND})));
		// The primary type is also one of the six entries of ASSOCIATED_TYPES.
		ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_SELECT_STRING;

	}


	/**
	 * Binds the bean to an identity that the caller already has, for example one read from the
	 * model.
	 */
	public SelectStringImpl(RdfBeanSpace pBeanSpace, Element pIdentity){
		super(pBeanSpace,pIdentity);

	}

	/**
	 * Leaves the choice of identity to the superclass constructor.
	 */
	public SelectStringImpl(RdfBeanSpace pBeanSpace){
		super(pBeanSpace);
	}

	/**
	 * @return The set {@link #ASSOCIATED_TYPES} of types associated with this class.
	 */
	public Set<URIRef> getAssociatedTypes(){
		// Returns the same shared instance on every call, not a copy.
		return ASSOCIATED_TYPES;
	}

	/**
	 * @return The value {@link #ONE_ASSOCIATED_TYPE} that is one of the primary types associated with this application class.
	 */
	public URIRef getOneAssociatedType(){
		return ONE_ASSOCIATED_TYPE;
	}

	//----- Getters/setters - onComponent -----

	public void setOnComponent(Component pOnComponent){

		// set removes any existing...
		removeTriples(P_UI_ON_COMPONENT);

		// ... and then adds
		getModel().add(newTriple(P_UI_ON_COMPONENT,pOnComponent));
	}

	/**
	 * Clears first and then adds each element, so an empty collection leaves the property with no
	 * values. A null collection throws NullPointerException in the loop after the old values are
	 * already gone.
	 */
	public void setOnComponent(Collection<Component> pOnComponent){

		// set removes any existing...
		removeOnComponent();

		// ... and then adds
		for(Component aux : pOnComponent){
			// Goes through addOnComponent, so each element becomes its own triple with the same
			// predicate.
			addOnComponent(aux);
		}
	}

	/**
	 * Adds without removing, so the property can end up with several values. isOnComponentValid
	 * then reports false once there are two or more.
	 */
	public void addOnComponent(Component pOnComponent){
		getModel().add(newTriple(P_UI_ON_COMPONENT,pOnComponent));
	}

	public void removeOnComponent(Component pOnComponent){
		removeTriple(P_UI_ON_COMPONENT,pOnComponent);
	}

	public void removeOnComponent(){
		removeTriples(P_UI_ON_COMPONENT);
	}

	public Collection<Component> getOnComponent(){
		// The values come back typed as Component; unlike isOnComponentValid, this does not check
		// that each one fits the combo-box restriction.
		return getValues(Component.class,P_UI_ON_COMPONENT);
	}

	public Component getOneOnComponent(){
		// Returns the first value in the collection's iteration order, which this code does not
		// fix when there are several values.
		Collection<Component> all = getOnComponent();

		if (all.isEmpty()){
			return null;
		} else return all.iterator().next();
	}

	public boolean hasOnComponent(){
		// Matches any triple with this subject and predicate, so it is true even when the value
		// cannot be resolved to a Component.
		return getModel().contains(MutablePattern.newSP(getIdentity(),P_UI_ON_COMPONENT));
	}

	/**
	 * Applies three checks in turn: each value must resolve in the space to a Component bean; each
	 * must also resolve as a ModelDrivenComboBox under the combo-box type; and there may be at
	 * most one value. For example, two values that are both valid combo boxes pass the first two
	 * checks but fail the count check (2 > 1), so the result is false.
	 */
	public boolean isOnComponentValid(){

		Collection<Element> values = getValues(P_UI_ON_COMPONENT);

		boolean result = true;

		for(Element value:values){

			// first - check object property values
			try{
				// Any exception thrown while resolving counts as an invalid reference rather than
				// reaching the caller.
				RdfBean aux = getSpace().get(value);

				if (aux != null){
					// Compares the runtime class of the resolved bean, so any class that
					// implements Component passes.
					result = Component.class.isAssignableFrom(aux.getClass());
				} else{
					result = false;
				}
			} catch(Exception ex){
				result = false;
			}
			// result is overwritten for each value, so without this break a later good value would
			// reset an earlier failure back to true.
			if (!result){
				break;
			}
		}
		// The restriction and count checks run only when every reference resolved as a Component.
		if (result){

			// lets check the property value restrictions

			for(Element value:values){
				// Any value that the space does not resolve as a ModelDrivenComboBox under
				// C_CZC_MODEL_DRIVEN_COMBO_BOX makes the property invalid.
				if (!(getSpace().get(value,C_CZC_MODEL_DRIVEN_COMBO_BOX) instanceof ModelDrivenComboBox)){
					result = false;
					break;
				}
			}


			// Zero values passes (0 <= 1), so leaving the property empty is valid.
			int aux = values.size();

			result = result && (aux <= 1);
		}
		return result;
	}

	/**
	 * Runs the same three checks as isOnComponentValid but gathers reasons instead of stopping
	 * early. The reference check records one violation for each bad value, so two unresolvable
	 * values give two reasons.
	 */
	public Collection<InvalidityReason> getOnComponentInvalidityReasons(){

		// Reasons that are equal collapse in the HashSet; the capacity of 3 is only a starting
		// size.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

		Collection<Element> values = getValues(P_UI_ON_COMPONENT);

		boolean result = true;

		// first - we check if all the references are good references

		for(Element value:values){

			// The types are read before resolution for every value, so each violation reports what
			// the model says the value is.
			Collection<Element> types = getModel().getTypes(value);

			try{
				RdfBean aux = getSpace().get(value);

				if (aux != null){
					if (!Component.class.isAssignableFrom(aux.getClass())){
						reasons.add(new ObjectPropertyRangeViolation(P_UI_ON_COMPONENT,value,Component.class,types));
					}
				} else{
					reasons.add(new ObjectPropertyRangeViolation(P_UI_ON_COMPONENT,value,Component.class,types));
				}
			} catch(Exception ex){
				reasons.add(new ObjectPropertyRangeViolation(P_UI_ON_COMPONENT,value,Component.class,types));
			}
		}

		// second - we check if the restriction about those values are ok (per property)

		for(Element value:values){
			// Only one AllValuesFromViolation is reported, however many values fail, because the
			// loop breaks at the first failing value.
			if (!(getSpace().get(value,C_CZC_MODEL_DRIVEN_COMBO_BOX) instanceof ModelDrivenComboBox)){
				result = false;
				break;
			}
		}
		// The restriction is checked on every value, even ones that already failed the reference
		// check; that differs from isOnComponentValid, where this check is skipped after a failed
		// reference.
		if (!result){
			reasons.add(new AllValuesFromViolation(P_UI_ON_COMPONENT,ModelDrivenComboBox.class));
		}

		// third - we check the restrictions on the amount of values

		int aux = values.size();

		// Only more than one value is reported: with three values this adds
		// InvalidCardinality(EXACT, 1, 3), and with no values it adds nothing, which matches the
		// <= 1 test in isOnComponentValid.
		if (aux > 1){
			reasons.add(new InvalidCardinality(P_UI_ON_COMPONENT,Cardinality.EXACT,1,aux));
		}

		return reasons;
	}

	//----- Getters/setters - icon -----

	public void setIcon(String pIcon){

		// set removes any existing...
		removeTriples(P_VAR_ICON);

		// ... and then adds
		getModel().add(newTriple(P_VAR_ICON,pIcon,XSD.STRING));
	}

	public void setIcon(Collection<String> pIcon){

		// set removes any existing...
		removeIcon();

		// ... and then adds
		for(String aux : pIcon){
			addIcon(aux);
		}
	}

	public void addIcon(String pIcon){
		// Every stored icon is a literal typed as xsd:string, which is what isIconValid expects.
		getModel().add(newTriple(P_VAR_ICON,pIcon,XSD.STRING));
	}

	public void removeIcon(String pIcon){
		removeTriple(P_VAR_ICON,pIcon,XSD.STRING);
	}

	public void removeIcon(){
		removeTriples(P_VAR_ICON);
	}

	/**
	 * Values that are not literals are skipped here, and the HashSet merges equal strings, so the
	 * result can be smaller than the number of stored triples.
	 */
	public Collection<String> getIcon(){

		Collection<Element> literals = getValues(P_VAR_ICON);
		Collection<String> values = new HashSet<String>(literals.size());

		for(Element literal : literals){

			if (literal.isLiteral()){
				// Converts the lexical value through the datatype mappings and casts to String,
				// relying on the xsd:string mapping to produce a String.
				values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(),XSD.STRING));
			}
		}

		return values;
	}

	public String getOneIcon(){
		Collection<String> all = getIcon();

		if (all.isEmpty()){
			return null;
		} else return all.iterator().next();
	}

	public boolean hasIcon(){
		return getModel().contains(MutablePattern.newSP(getIdentity(),P_VAR_ICON));
	}

	/**
	 * Checks only the form of each literal, not the count, so any number of icons is valid.
	 */
	public boolean isIconValid(){

		Collection<Element> values = getValues(P_VAR_ICON);

		boolean result = true;

		for(Element value:values){

			// Check if the literal is valid

			if (!value.isLiteral()){
				result = false;
			} else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())){
				result = false;
			}

			if (!result){
				break;
			}
		}

		return result;
	}

	/**
	 * Reports at most one reason for each value, picked in this order: not a literal, then no
	 * datatype, then wrong datatype, then invalid lexical form. For example, a literal typed
	 * xsd:boolean gives WRONG_TYPE, and its lexical form is never checked.
	 */
	public Collection<InvalidityReason> getIconInvalidityReasons(){

		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

		Collection<Element> values = getValues(P_VAR_ICON);

		for(Element value:values){

			// Check if the literal is valid

			if (!value.isLiteral()){
				reasons.add(new LiteralRangeViolation(P_VAR_ICON,value,XSD.STRING,LiteralRangeViolationType.NOT_A_LITERAL));
			} else{

				// null means the literal passed every check and no reason is added.
				LiteralRangeViolationType type = null;

				if (!value.asLiteral().hasDatatype()){
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.STRING.equals(value.asLiteral().getDatatype())){
					type = LiteralRangeViolationType.WRONG_TYPE;
				}
				else if (!getDtMappings().isValid(value.asLiteral())){
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}

				if (type != null){
					reasons.add(new LiteralRangeViolation(P_VAR_ICON,value,XSD.STRING,type));
				}
			}
		}

		return reasons;
	}

	//----- Getters/setters - using -----

	public void setUsing(ContentHolder pUsing){

		// set removes any existing...
		removeTriples(P_VAR_USING);

		// ... and then adds
		getModel().add(newTriple(P_VAR_USING,pUsing));
	}

	public void setUsing(Collection<ContentHolder> pUsing){

		// set removes any existing...
		removeUsing();

		// ... and then adds
		for(ContentHolder aux : pUsing){
			addUsing(aux);
		}
	}

	public void addUsing(ContentHolder pUsing){
		getModel().add(newTriple(P_VAR_USING,pUsing));
	}

	public void removeUsing(ContentHolder pUsing){
		removeTriple(P_VAR_USING,pUsing);
	}

	public void removeUsing(){
		removeTriples(P_VAR_USING);
	}

	public Collection<ContentHolder> getUsing(){
		return getValues(ContentHolder.class,P_VAR_USING);
	}

	public ContentHolder getOneUsing(){
		Collection<ContentHolder> all = getUsing();

		if (all.isEmpty()){
			return null;
		} else return all.iterator().next();
	}

	public boolean hasUsing(){
		return getModel().contains(MutablePattern.newSP(getIdentity(),P_VAR_USING));
	}

	/**
	 * Checks only that each value resolves to a ContentHolder; this property has neither a
	 * restriction nor a count limit, so any number of good references is valid.
	 */
	public boolean isUsingValid(){

		Collection<Element> values = getValues(P_VAR_USING);

		boolean result = true;

		for(Element value:values){

			// first - check object property values
			try{
				RdfBean aux = getSpace().get(value);

				if (aux != null){
					result = ContentHolder.class.isAssignableFrom(aux.getClass());
				} else{
					result = false;
				}
			} catch(Exception ex){
				result = false;
			}
			if (!result){
				break;
			}
		}

		return result;
	}

	/**
	 * One ObjectPropertyRangeViolation for each value that does not resolve, resolves to another
	 * class, or throws while resolving.
	 */
	public Collection<InvalidityReason> getUsingInvalidityReasons(){

		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

		Collection<Element> values = getValues(P_VAR_USING);

		// first - we check if all the references are good references

		for(Element value:values){

			Collection<Element> types = getModel().getTypes(value);

			try{
				RdfBean aux = getSpace().get(value);

				if (aux != null){
					if (!ContentHolder.class.isAssignableFrom(aux.getClass())){
						reasons.add(new ObjectPropertyRangeViolation(P_VAR_USING,value,ContentHolder.class,types));
					}
				} else{
					reasons.add(new ObjectPropertyRangeViolation(P_VAR_USING,value,ContentHolder.class,types));
				}
			} catch(Exception ex){
				reasons.add(new ObjectPropertyRangeViolation(P_VAR_USING,value,ContentHolder.class,types));
			}
		}

		return reasons;
	}

	//----- Getters/setters - ignoreInExecution -----

	public void setIgnoreInExecution(Boolean pIgnoreInExecution){

		// set removes any existing...
		removeTriples(P_VAR_IGNORE_IN_EXECUTION);

		// Add the value
		getModel().add(newTriple(P_VAR_IGNORE_IN_EXECUTION,pIgnoreInExecution,XSD.BOOLEAN));
	}

	/**
	 * Reads one stored value through getValue and returns null when none is stored; it converts
	 * the value with the xsd:boolean mapping.
	 */
	public Boolean getIgnoreInExecution(){
		Element aux = getValue(P_VAR_IGNORE_IN_EXECUTION);

		return aux == null ? null : (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(),XSD.BOOLEAN);
	}

	public void removeIgnoreInExecution(){
		removeTriples(P_VAR_IGNORE_IN_EXECUTION);
	}

	public boolean hasIgnoreInExecution(){
		return getModel().contains(MutablePattern.newSP(getIdentity(),P_VAR_IGNORE_IN_EXECUTION));
	}

	/**
	 * Accepts any number of values even though the accessors treat the property as holding one;
	 * only the literal form of each value is checked.
	 */
	public boolean isIgnoreInExecutionValid(){

		Collection<Element> values = getValues(P_VAR_IGNORE_IN_EXECUTION);

		boolean result = true;

		for(Element value:values){

			// Check if the literal is valid

			if (!value.isLiteral()){
				result = false;
			} else if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())){
				result = false;
			}

			if (!result){
				break;
			}
		}

		return result;
	}

	/**
	 * Uses the same precedence of literal checks as the icon reasons, with xsd:boolean as the
	 * expected datatype.
	 */
	public Collection<InvalidityReason> getIgnoreInExecutionInvalidityReasons(){

		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

		Collection<Element> values = getValues(P_VAR_IGNORE_IN_EXECUTION);

		for(Element value:values){

			// Check if the literal is valid

			if (!value.isLiteral()){
				reasons.add(new LiteralRangeViolation(P_VAR_IGNORE_IN_EXECUTION,value,XSD.BOOLEAN,LiteralRangeViolationType.NOT_A_LITERAL));
			} else{

				LiteralRangeViolationType type = null;

				if (!value.asLiteral().hasDatatype()){
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())){
					type = LiteralRangeViolationType.WRONG_TYPE;
				}
				else if (!getDtMappings().isValid(value.asLiteral())){
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}

				if (type != null){
					reasons.add(new LiteralRangeViolation(P_VAR_IGNORE_IN_EXECUTION,value,XSD.BOOLEAN,type));
				}
			}
		}

		return reasons;
	}

	//----- Getters/setters - label -----

	public void setLabel(String pLabel){

		// set removes any existing...
		removeTriples(P_VAR_LABEL);

		// Add the value
		getModel().add(newTriple(P_VAR_LABEL,pLabel,XSD.STRING));
	}

	/**
	 * Returns null when no label triple exists; otherwise converts the single value from getValue
	 * as xsd:string.
	 */
	public String getLabel(){
		Element aux = getValue(P_VAR_LABEL);

		return aux == null ? null : (String)getDtMappings().toJava(aux.asLiteral().getValue(),XSD.STRING);
	}

	public void removeLabel(){
		removeTriples(P_VAR_LABEL);
	}

	public boolean hasLabel(){
		return getModel().contains(MutablePattern.newSP(getIdentity(),P_VAR_LABEL));
	}

	/**
	 * Same literal checks as for icons, applied to the label predicate; the count is not limited.
	 */
	public boolean isLabelValid(){

		Collection<Element> values = getValues(P_VAR_LABEL);

		boolean result = true;

		for(Element value:values){

			// Check if the literal is valid

			if (!value.isLiteral()){
				result = false;
			} else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())){
				result = false;
			}

			if (!result){
				break;
			}
		}

		return result;
	}

	public Collection<InvalidityReason> getLabelInvalidityReasons(){

		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

		Collection<Element> values = getValues(P_VAR_LABEL);

		for(Element value:values){

			// Check if the literal is valid

			if (!value.isLiteral()){
				reasons.add(new LiteralRangeViolation(P_VAR_LABEL,value,XSD.STRING,LiteralRangeViolationType.NOT_A_LITERAL));
			} else{

				LiteralRangeViolationType type = null;

				if (!value.asLiteral().hasDatatype()){
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.STRING.equals(value.asLiteral().getDatatype())){
					type = LiteralRangeViolationType.WRONG_TYPE;
				}
				else if (!getDtMappings().isValid(value.asLiteral())){
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}

				if (type != null){
					reasons.add(new LiteralRangeViolation(P_VAR_LABEL,value,XSD.STRING,type));
				}
			}
		}

		return reasons;
	}

	//----- Getters/setters - description -----

	public void setDescription(String pDescription){

		// set removes any existing...
		removeTriples(P_COMMONS_DESCRIPTION);

		// ... and then adds
		getModel().add(newTriple(P_COMMONS_DESCRIPTION,pDescription,XSD.STRING));
	}

	/**
	 * Replaces all descriptions: removeDescription runs first, then each string is added as its
	 * own xsd:string literal.
	 */
	public void setDescription(Collection<String> pDescription){

		// set removes any existing...
		removeDescription();

		// ... and then adds
		for(String aux : pDescription){
			addDescription(aux);
		}
	}

	public void addDescription(String pDescription){
		getModel().add(newTriple(P_COMMONS_DESCRIPTION,pDescription,XSD.STRING));
	}

	public void removeDescription(String pDescription){
		removeTriple(P_COMMONS_DESCRIPTION,pDescription,XSD.STRING);
	}

	public void removeDescription(){
		removeTriples(P_COMMONS_DESCRIPTION);
	}

	/**
	 * As with getIcon, values that are not literals are skipped, and duplicate strings collapse in
	 * the returned set.
	 */
	public Collection<String> getDescription(){

		Collection<Element> literals = getValues(P_COMMONS_DESCRIPTION);
		Collection<String> values = new HashSet<String>(literals.size());

		for(Element literal : literals){

			if (literal.isLiteral()){
				values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(),XSD.STRING));
			}
		}

		return values;
	}

	public String getOneDescription(){
		Collection<String> all = getDescription();

		if (all.isEmpty()){
			return null;
		} else return all.iterator().next();
	}

	public boolean hasDescription(){
		return getModel().contains(MutablePattern.newSP(getIdentity(),P_COMMONS_DESCRIPTION));
	}

	/**
	 * Fails on the first value that is not an xsd:string literal with a valid lexical form; an
	 * empty property is valid.
	 */
	public boolean isDescriptionValid(){

		Collection<Element> values = getValues(P_COMMONS_DESCRIPTION);

		boolean result = true;

		for(Element value:values){

			// Check if the literal is valid

			if (!value.isLiteral()){
				result = false;
			} else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())){
				result = false;
			}

			if (!result){
				break;
			}
		}

		return result;
	}

	public Collection<InvalidityReason> getDescriptionInvalidityReasons(){

		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

		Collection<Element> values = getValues(P_COMMONS_DESCRIPTION);

		for(Element value:values){

			// Check if the literal is valid

			if (!value.isLiteral()){
				reasons.add(new LiteralRangeViolation(P_COMMONS_DESCRIPTION,value,XSD.STRING,LiteralRangeViolationType.NOT_A_LITERAL));
			} else{

				LiteralRangeViolationType type = null;

				if (!value.asLiteral().hasDatatype()){
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.STRING.equals(value.asLiteral().getDatatype())){
					type = LiteralRangeViolationType.WRONG_TYPE;
				}
				else if (!getDtMappings().isValid(value.asLiteral())){
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}

				if (type != null){
					reasons.add(new LiteralRangeViolation(P_COMMONS_DESCRIPTION,value,XSD.STRING,type));
				}
			}
		}

		return reasons;
	}

	//----- Getters/setters - onContentHolder -----

	public void setOnContentHolder(ContentHolder pOnContentHolder){

		// set removes any existing...
		removeTriples(P_VAR_ON_CONTENT_HOLDER);

		// ... and then adds
		getModel().add(newTriple(P_VAR_ON_CONTENT_HOLDER,pOnContentHolder));
	}

	public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder){

		// set removes any existing...
		removeOnContentHolder();

		// ... and then adds
		for(ContentHolder aux : pOnContentHolder){
			addOnContentHolder(aux);
		}
	}

	public void addOnContentHolder(ContentHolder pOnContentHolder){
		getModel().add(newTriple(P_VAR_ON_CONTENT_HOLDER,pOnContentHolder));
	}

	public void removeOnContentHolder(ContentHolder pOnContentHolder){
		removeTriple(P_VAR_ON_CONTENT_HOLDER,pOnContentHolder);
	}

	public void removeOnContentHolder(){
		removeTriples(P_VAR_ON_CONTENT_HOLDER);
	}

	/**
	 * The values come back typed as ContentHolder; the validity of each reference is checked
	 * separately in isOnContentHolderValid.
	 */
	public Collection<ContentHolder> getOnContentHolder(){
		return getValues(ContentHolder.class,P_VAR_ON_CONTENT_HOLDER);
	}

	public ContentHolder getOneOnContentHolder(){
		Collection<ContentHolder> all = getOnContentHolder();

		if (all.isEmpty()){
			return null;
		} else return all.iterator().next();
	}

	public boolean hasOnContentHolder(){
		return getModel().contains(MutablePattern.newSP(getIdentity(),P_VAR_ON_CONTENT_HOLDER));
	}

	/**
	 * Same reference check as isUsingValid, applied to the on-content-holder predicate; there is
	 * no count or restriction check.
	 */
	public boolean isOnContentHolderValid(){

		Collection<Element> values = getValues(P_VAR_ON_CONTENT_HOLDER);

		boolean result = true;

		for(Element value:values){

			// first - check object property values
			try{
				RdfBean aux = getSpace().get(value);

				if (aux != null){
					result = ContentHolder.class.isAssignableFrom(aux.getClass());
				} else{
					result = false;
				}
			} catch(Exception ex){
				result = false;
			}
			if (!result){
				break;
			}
		}

		return result;
	}

	/**
	 * One range violation for each bad reference; good references add nothing, so an empty result
	 * means every value resolved to a ContentHolder.
	 */
	public Collection<InvalidityReason> getOnContentHolderInvalidityReasons(){

		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

		Collection<Element> values = getValues(P_VAR_ON_CONTENT_HOLDER);

		// first - we check if all the references are good references

		for(Element value:values){

			Collection<Element> types = getModel().getTypes(value);

			try{
				RdfBean aux = getSpace().get(value);

				if (aux != null){
					if (!ContentHolder.class.isAssignableFrom(aux.getClass())){
						reasons.add(new ObjectPropertyRangeViolation(P_VAR_ON_CONTENT_HOLDER,value,ContentHolder.class,types));
					}
				} else{
					reasons.add(new ObjectPropertyRangeViolation(P_VAR_ON_CONTENT_HOLDER,value,ContentHolder.class,types));
				}
			} catch(Exception ex){
				reasons.add(new ObjectPropertyRangeViolation(P_VAR_ON_CONTENT_HOLDER,value,ContentHolder.class,types));
			}
		}

		return reasons;
	}

	//----- Getters/setters - applyToAllRenderers -----

	public void setApplyToAllRenderers(Boolean pApplyToAllRenderers){

		// set removes any existing...
		removeTriples(P_UI_APPLY_TO_ALL_RENDERERS);

		// Add the value
		getModel().add(newTriple(P_UI_APPLY_TO_ALL_RENDERERS,pApplyToAllRenderers,XSD.BOOLEAN));
	}

	/**
	 * Returns null when unset; otherwise the single stored value converted with the xsd:boolean
	 * mapping.
	 */
	public Boolean getApplyToAllRenderers(){
		Element aux = getValue(P_UI_APPLY_TO_ALL_RENDERERS);

		return aux == null ? null : (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(),XSD.BOOLEAN);
	}

	public void removeApplyToAllRenderers(){
		removeTriples(P_UI_APPLY_TO_ALL_RENDERERS);
	}

	public boolean hasApplyToAllRenderers(){
		return getModel().contains(MutablePattern.newSP(getIdentity(),P_UI_APPLY_TO_ALL_RENDERERS));
	}

	/**
	 * Each value must be a literal typed xsd:boolean whose lexical form the datatype mappings
	 * accept.
	 */
	public boolean isApplyToAllRenderersValid(){

		Collection<Element> values = getValues(P_UI_APPLY_TO_ALL_RENDERERS);

		boolean result = true;

		for(Element value:values){

			// Check if the literal is valid

			if (!value.isLiteral()){
				result = false;
			} else if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())){
				result = false;
			}

			if (!result){
				break;
			}
		}

		return result;
	}

	/**
	 * Uses the same reason precedence as the other literal properties, with xsd:boolean as the
	 * expected datatype.
	 */
	public Collection<InvalidityReason> getApplyToAllRenderersInvalidityReasons(){

		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

		Collection<Element> values = getValues(P_UI_APPLY_TO_ALL_RENDERERS);

		for(Element value:values){

			// Check if the literal is valid

			if (!value.isLiteral()){
				reasons.add(new LiteralRangeViolation(P_UI_APPLY_TO_ALL_RENDERERS,value,XSD.BOOLEAN,LiteralRangeViolationType.NOT_A_LITERAL));
			} else{

				LiteralRangeViolationType type = null;

				if (!value.asLiteral().hasDatatype()){
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())){
					type = LiteralRangeViolationType.WRONG_TYPE;
				}
				else if (!getDtMappings().isValid(value.asLiteral())){
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}

				if (type != null){
					reasons.add(new LiteralRangeViolation(P_UI_APPLY_TO_ALL_RENDERERS,value,XSD.BOOLEAN,type));
				}
			}
		}

		return reasons;
	}

	/**
	 * Lists the three object-valued properties, whose values are references resolved through the
	 * space; none of the literal properties are included.
	 */
	private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(new URIRef[]{P_UI_ON_COMPONENT,P_VAR_USING,P_VAR_ON_CONTENT_HOLDER});

	/**
	 * Returns the shared list itself; being built with Arrays.asList, it cannot grow or shrink.
	 */
	protected Collection<URIRef> getRestrictedProperties(){
		return RESTRICTED_PROPERTIES;
	}

	//----- Methods that validates and generate the validity of the object -----

	public boolean isValid(){
		// Short-circuits at the first invalid property, in the order written. For the same model
		// state, each check fails exactly when its reasons method returns something, so this is
		// false exactly when getValidity collects at least one reason.
		return isOnComponentValid() && isIconValid() && isUsingValid() && isIgnoreInExecutionValid() && isLabelValid() && isDescriptionValid() 
		&& isOnContentHolderValid() && isApplyToAllRenderersValid();
	}

	/**
	 * Unlike isValid, this calls every reasons method with no short-circuit, adding reasons
	 * property by property in the same order as isValid. A bean whose property checks all pass
	 * yields an empty Validity.
	 */
	public Validity getValidity(){

		Validity validity = new Validity();

		Iterator<InvalidityReason> it;

		it = getOnComponentInvalidityReasons().iterator();

		while(it.hasNext()){
			validity.addInvalidityReason(it.next());
		}

		it = getIconInvalidityReasons().iterator();

		while(it.hasNext()){
			validity.addInvalidityReason(it.next());
		}

		it = getUsingInvalidityReasons().iterator();

		while(it.hasNext()){
			validity.addInvalidityReason(it.next());
		}

		it = getIgnoreInExecutionInvalidityReasons().iterator();

		while(it.hasNext()){
			validity.addInvalidityReason(it.next());
		}

		it = getLabelInvalidityReasons().iterator();

		while(it.hasNext()){
			validity.addInvalidityReason(it.next());
		}

		it = getDescriptionInvalidityReasons().iterator();

		while(it.hasNext()){
			validity.addInvalidityReason(it.next());
		}

		it = getOnContentHolderInvalidityReasons().iterator();

		while(it.hasNext()){
			validity.addInvalidityReason(it.next());
		}

		it = getApplyToAllRenderersInvalidityReasons().iterator();

		while(it.hasNext()){
			validity.addInvalidityReason(it.next());
		}

		return validity;
	}
}
