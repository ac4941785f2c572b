/*
 * Stores a tree item provider as RDF triples about one identity in an RdfBeanSpace model, and
 * exposes four properties through typed accessors. Name and description are multi-valued
 * xsd:string literals, userDefinedProperty is a multi-valued link to UserDefinedProperty beans,
 * and children is a single link to a Children bean. Writers go to the model from getModel() and
 * readers go back through getValues, so every instance over the same identity and space sees the
 * same data. Each property has a boolean check and a reasons collector. isValid chains the checks
 * with short-circuiting, while getValidity gathers every reason from all four.
 */
package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Children;
import com.fenterix.pfui.beans.ui.UserDefinedProperty;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.elements.XSD;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.LiteralRangeViolation;
import com.fenterix.sw.tools.r2b.LiteralRangeViolationType;
import com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.sw.tools.r2b.Validity;
import com.fenterix.ui.zul.beans.helper.R2bHelper;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * A default implementation of the generated interface <code>TreeItemProvider</code>.
 */
 public class TreeItemProviderImpl extends AbstractRdfBean implements TreeItemProvider {

	/**
	 * RDF classes reported by getAssociatedTypes. The set is wrapped read-only, so its mutators
	 * throw instead of changing the shared set.
	 */
	private final static Set<URIRef> ASSOCIATED_TYPES;

	static {

		// The entries are copied into a HashSet before wrapping, so only membership of the four
		// types matters, not their order.
		ASSOCIATED_TYPES = Collections.unmodifiableSet(
				new HashSet<URIRef>(
						Arrays.asList(
								R2bHelper.C_CZC_TREE_ITEM_PROVIDER,
								R2bHelper.C_COMMONS_HAS_DESCRIPTION,
								R2bHelper.C_COMMONS_HAS_NAME,
								R2bHelper.C_UI_CONTAINER))
		);
	}

	/**
	 * Returned by getOneAssociatedType; this type is also one of the four members of
	 * ASSOCIATED_TYPES.
	 */
	private final static URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_TREE_ITEM_PROVIDER;

	/**
	 * Creates a new instance in the provided <code>pBeanSpace</code> with the identity <code>pIdentity</code>.
	 *
	 * @param pBeanSpace the <code>RdfBeanSpace</code> which should contain the newly created bean.
	 * @param pIdentity the identity of the new bean.
	 */
	public TreeItemProviderImpl(RdfBeanSpace pBeanSpace, Element pIdentity){
		// Identity and space handling come from AbstractRdfBean; this class adds no instance state
		// of its own.
		super(pBeanSpace, pIdentity);
	}

	/**
	 * Creates a new instance in the provided <code>pBeanSpace</code> with a generated identity.
	 *
	 * @param pBeanSpace the <code>RdfBeanSpace</code> which should contain the newly created bean.
	 */
	public TreeItemProviderImpl(RdfBeanSpace pBeanSpace){
		// Same as the two-argument constructor, except that AbstractRdfBean supplies the identity.
		super(pBeanSpace);
	}

	/*(non-Javadoc)
	 * @see com.fenterix.sw.tools.r2b.RdfBean#getAssociatedTypes()
	 */
	public Set<URIRef> getAssociatedTypes(){
		// Every instance returns the same shared unmodifiable set, not a copy.
		return ASSOCIATED_TYPES;
	}

	/*(non-Javadoc)
	 * @see com.fenterix.sw.tools.r2b.RdfBean#getOneAssociatedType()
	 */
	public URIRef getOneAssociatedType(){
		return ONE_ASSOCIATED_TYPE;
	}

	/*(non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.TreeItemProvider#setName(java.lang.String)
	 */
	public void setName(String pName){
		// Calls removeTriples for the name property before adding one string-typed triple; that
		// clearing step is what separates it from addName, which only appends.
		removeTriples(R2bHelper.P_COMMONS_NAME);
		getModel().add(newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING));
	}

	/**
	 * Replaces the names by calling removeName() and then addName for each entry. An empty
	 * collection leaves no names. A null collection throws NullPointerException only after the old
	 * names have been removed.
	 */
	public void setName(Collection<String> pName){
		removeName();
		for (String aux : pName) {
			addName(aux);
		}
	}

	/*(non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.TreeItemProvider#addName(java.lang.String)
	 */
	public void addName(String pName){
		// Appends one more xsd:string name triple and leaves the existing ones in place, so
		// repeated calls accumulate names.
		getModel().add(newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING));
	}

	/*(non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.TreeItemProvider#removeName(java.lang.String)
	 */
	public void removeName(String pName){
		// Removes only the triple whose value matches pName with datatype xsd:string; the other
		// names stay.
		removeTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING);
	}

	/*(non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.TreeItemProvider#removeName()
	 */
	public void removeName(){
		// Also used by setName(Collection) to clear the names before re-adding them.
		removeTriples(R2bHelper.P_COMMONS_NAME);
	}

	/*(non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.TreeItemProvider#getName()
	 */
	public Collection<String> getName(){
		// Reads the raw values of the name property and turns each literal into a Java String
		// through the datatype mappings.
		Collection<Element> literals = getValues(R2bHelper.P_COMMONS_NAME);
		// A HashSet, so equal strings collapse into one entry and the iteration order is
		// undefined.
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals) {
			// Non-literal values are skipped silently here; isNameValid and
			// getNameInvalidityReasons are the methods that report them.
			if(literal.isLiteral()){
				values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}

		}
		return values;
	}

	/**
	 * This method returns a single value for the property "name". This method is useful in case
	 * the cardinality restriction of this property has been set to at most 1.
	 *
	 * @return a single value for the property "name"
	 */
	 public String getOneName(){
		// Returns null when getName is empty. With two or more names the HashSet has no defined
		// order, so which name comes back is not fixed.
		final Collection<String> all = getName();
		if(all.isEmpty()){
			return null;
		}else{
			return all.iterator().next();
		}
	}

	/*(non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.TreeItemProvider#hasName()
	 */
	public boolean hasName(){
		// True if any triple has this identity as subject and the name predicate, whatever its
		// value, so a non-literal value also counts.
		return (getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_NAME)));
	}

	/*(non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.TreeItemProvider#isNameValid()
	 */
	public boolean isNameValid(){
		// Starts true, so a bean with no names is valid. The loop sets false on the first bad
		// value and then stops.
		boolean result = true;

		Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if(!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) break;
		}

		return result;
	}

	/*(non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.TreeItemProvider#getNameInvalidityReasons()
	 */
	public Collection<InvalidityReason> getNameInvalidityReasons(){
		// Unlike isNameValid, visits every value and adds one LiteralRangeViolation per failing
		// value; an empty result means all names pass.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

		Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);

		for (Element value : values) {
			if(!value.isLiteral()){
				reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			}else{

				// Stays null when all three checks pass, which is how a valid literal adds no
				// reason.
				LiteralRangeViolationType type = null;

				// The checks are exclusive and ordered. For example, a literal typed xsd:integer
				// gets WRONG_TYPE, and its lexical form is never checked.
				if(!value.asLiteral().hasDatatype()){
					type = LiteralRangeViolationType.NO_TYPE;
				}else if(!XSD.STRING.equals(value.asLiteral().getDatatype())){
					type = LiteralRangeViolationType.WRONG_TYPE;
				}else if(!getDtMappings().isValid(value.asLiteral())){
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}

				if(type != null){
					reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, type));
				}
			}
		}

		return reasons;
	}

	/*(non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.TreeItemProvider#setUserDefinedProperty(com.fenterix.pfui.beans.ui.UserDefinedProperty)
	 */
	public void setUserDefinedProperty(UserDefinedProperty pUserDefinedProperty){
		// Follows the same clear-then-add pattern as setName(String), but the value is a bean
		// passed to newTriple without a datatype.
		removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		getModel().add(newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty));
	}

	/**
	 * Clears through removeUserDefinedProperty() and then adds each entry; a null collection
	 * throws after the clear has already happened.
	 */
	public void setUserDefinedProperty(Collection<UserDefinedProperty> pUserDefinedProperty){
		removeUserDefinedProperty();
		for (UserDefinedProperty aux : pUserDefinedProperty) {
			addUserDefinedProperty(aux);
		}
	}

	/*(non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.TreeItemProvider#addUserDefinedProperty(com.fenterix.pfui.beans.ui.UserDefinedProperty)
	 */
	public void addUserDefinedProperty(UserDefinedProperty pUserDefinedProperty){
		getModel().add(newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty));
	}

	/*(non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.TreeItemProvider#removeUserDefinedProperty(com.fenterix.pfui.beans.ui.UserDefinedProperty)
	 */
	public void removeUserDefinedProperty(UserDefinedProperty pUserDefinedProperty){
		removeTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty);
	}

	/*(non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.TreeItemProvider#removeUserDefinedProperty()
	 */
	public void removeUserDefinedProperty(){
		removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
	}

	/*(non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.TreeItemProvider#getUserDefinedProperty()
	 */
	public Collection<UserDefinedProperty> getUserDefinedProperty(){
		// Uses the inherited typed getValues overload with UserDefinedProperty.class, so the
		// conversion of values to beans happens there rather than here.
		return getValues(UserDefinedProperty.class, R2bHelper.P_UI_USER_DEFINED_PROPERTY);
	}

	/**
	 * This method returns a single value for the property "userDefinedProperty". This method is useful in case
	 * the cardinality restriction of this property has been set to at most 1.
	 *
	 * @return a single value for the property "userDefinedProperty"
	 */
	 public UserDefinedProperty getOneUserDefinedProperty(){
		// Returns null when there is no link, otherwise the first element in the collection's
		// iteration order.
		final Collection<UserDefinedProperty> all = getUserDefinedProperty();
		if(all.isEmpty()){
			return null;
		}else{
			return all.iterator().next();
		}
	}

	/*(non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.TreeItemProvider#hasUserDefinedProperty()
	 */
	public boolean hasUserDefinedProperty(){
		// True if any such triple exists, even one whose value does not resolve to a
		// UserDefinedProperty.
		return (getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_USER_DEFINED_PROPERTY)));
	}

	/*(non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.TreeItemProvider#isUserDefinedPropertyValid()
	 */
	public boolean isUserDefinedPropertyValid(){
		// No values counts as valid. A value fails if the bean space resolves it to null, to a
		// bean of another class, or throws while resolving it.
		boolean result = true;

		Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		for (Element value : values) {
			try{
				RdfBean aux = getSpace().get(value);

				if(aux!=null){
					// Checks the runtime class of the resolved bean, so any bean implementing
					// UserDefinedProperty passes.
					result = UserDefinedProperty.class.isAssignableFrom(aux.getClass());
				}else{
					result = false;
				}
			} catch(Exception ex) {
				// An exception from the lookup marks the value invalid instead of propagating.
				result = false;
			}

			if (!result) break;
		}

		return result;
	}

	/*(non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.TreeItemProvider#getUserDefinedPropertyInvalidityReasons()
	 */
	public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons(){
		// Adds one ObjectPropertyRangeViolation per failing value and covers all values instead of
		// stopping at the first.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

		Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);

		for (Element value : values) {

			// Read before the try block, so the value's RDF types go into the reason even when the
			// lookup fails; an exception thrown by getTypes itself is not caught.
			final Collection<Element> types = getModel().getTypes(value);

			try{

				RdfBean aux = getSpace().get(value);

				if(aux!=null){
					if (!UserDefinedProperty.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
					}
				}else{
					// The null, wrong-class and exception cases all build the same violation with
					// the same arguments.
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
				}
			} catch(Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
			}
		}
		return reasons;
	}

	/*(non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.TreeItemProvider#setChildren(com.fenterix.pfui.beans.ui.Children)
	 */
	public void setChildren(Children pChildren){
		// Children has a setter but no add method, so clearing before each set keeps the property
		// to one value.
		removeTriples(R2bHelper.P_UI_CHILDREN);
		getModel().add(newTriple(R2bHelper.P_UI_CHILDREN, pChildren));
	}

	/*(non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.TreeItemProvider#getChildren()
	 */
	public Children getChildren(){
		// The collection is raw, so the element is cast explicitly. Returns null when there is no
		// link, otherwise the first element in iteration order.
		Collection c = getValues(Children.class,R2bHelper.P_UI_CHILDREN);
		return c.isEmpty() ? null : (Children)c.iterator().next();
	}

	/*(non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.TreeItemProvider#removeChildren()
	 */
	public void removeChildren(){
		removeTriples(R2bHelper.P_UI_CHILDREN);
	}

	/*(non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.TreeItemProvider#hasChildren()
	 */
	public boolean hasChildren(){
		return (getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_CHILDREN)));
	}

	/*(non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.TreeItemProvider#isChildrenValid()
	 */
	public boolean isChildrenValid(){
		// Uses the same resolution check as isUserDefinedPropertyValid, with Children as the
		// required class.
		boolean result = true;

		Collection<Element> values = getValues(R2bHelper.P_UI_CHILDREN);
		for (Element value : values) {
			try{
				RdfBean aux = getSpace().get(value);

				if(aux!=null){
					result = Children.class.isAssignableFrom(aux.getClass());
				}else{
					result = false;
				}
			} catch(Exception ex) {
				result = false;
			}

			if (!result) break;
		}

		return result;
	}

	/*(non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.TreeItemProvider#getChildrenInvalidityReasons()
	 */
	public Collection<InvalidityReason> getChildrenInvalidityReasons(){
		// Mirrors getUserDefinedPropertyInvalidityReasons, with Children as the expected class.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

		Collection<Element> values = getValues(R2bHelper.P_UI_CHILDREN);

		for (Element value : values) {

			final Collection<Element> types = getModel().getTypes(value);

			try{

				RdfBean aux = getSpace().get(value);

				if(aux!=null){
					if (!Children.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_CHILDREN, value, Children.class, types));
					}
				}else{
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_CHILDREN, value, Children.class, types));
				}
			} catch(Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_CHILDREN, value, Children.class, types));
			}
		}
		return reasons;
	}

	/*(non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.TreeItemProvider#setDescription(java.lang.String)
	 */
	public void setDescription(String pDescription){
		// Description follows the name pattern exactly: set clears and adds one string literal,
		// add appends, and the getters convert literals and skip everything else.
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
		getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
	}

	/**
	 * Clears via removeDescription() before adding each entry; an empty collection leaves no
	 * descriptions.
	 */
	public void setDescription(Collection<String> pDescription){
		removeDescription();
		for (String aux : pDescription) {
			addDescription(aux);
		}
	}

	/*(non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.TreeItemProvider#addDescription(java.lang.String)
	 */
	public void addDescription(String pDescription){
		getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
	}

	/*(non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.TreeItemProvider#removeDescription(java.lang.String)
	 */
	public void removeDescription(String pDescription){
		removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
	}

	/*(non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.TreeItemProvider#removeDescription()
	 */
	public void removeDescription(){
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
	}

	/*(non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.TreeItemProvider#getDescription()
	 */
	public Collection<String> getDescription(){
		Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		// Again a HashSet, so duplicate descriptions collapse and getOneDescription picks from an
		// undefined order.
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals) {
			if(literal.isLiteral()){
				values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}

		}
		return values;
	}

	/**
	 * This method returns a single value for the property "description". This method is useful in case
	 * the cardinality restriction of this property has been set to at most 1.
	 *
	 * @return a single value for the property "description"
	 */
	public String getOneDescription(){
		final Collection<String> all = getDescription();
		if(all.isEmpty()){
			return null;
		}else{
			return all.iterator().next();
		}
	}

	/*(non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.TreeItemProvider#hasDescription()
	 */
	public boolean hasDescription(){
		return (getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION)));
	}

	/*(non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.TreeItemProvider#isDescriptionValid()
	 */
	public boolean isDescriptionValid(){
		// Passes when there are no descriptions, and fails on the first value that is not an
		// xsd:string literal with a valid lexical form.
		boolean result = true;

		Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if(!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) break;
		}

		return result;
	}

	/*(non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.TreeItemProvider#getDescriptionInvalidityReasons()
	 */
	public Collection<InvalidityReason> getDescriptionInvalidityReasons(){
		// Reports one violation per bad description, choosing NOT_A_LITERAL, NO_TYPE, WRONG_TYPE
		// or WRONG_LEXICAL_REPRESENTATION in that order of priority.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

		Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);

		for (Element value : values) {
			if(!value.isLiteral()){
				reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			}else{

				LiteralRangeViolationType type = null;

				if(!value.asLiteral().hasDatatype()){
					type = LiteralRangeViolationType.NO_TYPE;
				}else if(!XSD.STRING.equals(value.asLiteral().getDatatype())){
					type = LiteralRangeViolationType.WRONG_TYPE;
				}else if(!getDtMappings().isValid(value.asLiteral())){
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}

				if(type != null){
					reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, type));
				}
			}
		}

		return reasons;
	}

	/*(non-Javadoc)
	 * @see com.fenterix.sw.tools.r2b.AbstractRdfBean#getRestrictedProperties()
	 */
	protected Collection<URIRef> getRestrictedProperties(){
		// No property is listed as restricted for this bean; the result is an empty immutable set.
		return Collections.emptySet();
	}

	/*(non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.TreeItemProvider#isValid()
	 */
	public boolean isValid(){

		// Short-circuits left to right: if the names are invalid, the other three checks never
		// run, and neither do their bean lookups.
		return isNameValid() && isUserDefinedPropertyValid() && isChildrenValid() && isDescriptionValid();

	}

	/*(non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.TreeItemProvider#getValidity()
	 */
	public Validity getValidity(){

		// Creates a fresh Validity on each call and adds the reasons from all four properties with
		// no short-circuit, so it can hold problems from several properties at once.
		final Validity validity = new Validity();

		for(InvalidityReason reason : getNameInvalidityReasons()){
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getUserDefinedPropertyInvalidityReasons()){
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getChildrenInvalidityReasons()){
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getDescriptionInvalidityReasons()){
			validity.addInvalidityReason(reason);
		}

		return validity;
	}
}
