/*
 * Maps a binary-content UI component onto RDF triples whose subject is this bean's identity, all
 * held in the model reached through getModel(). The name and description properties store
 * xsd:string literals, while the user-defined property and content provider properties store
 * references to other beans. Each property has set/add/remove accessors that edit triples, and
 * getters that read them back. Validators check literal datatypes or resolve the referenced beans
 * through the bean space. isValid and getValidity then combine the four checks; only the content
 * provider has an at-most-one limit.
 */
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.UserDefinedProperty;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.elements.XSD;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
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
import java.util.Set;

public class BinContentComponentImpl extends AbstractRdfBean implements
		BinContentComponent {
	/**
	 * Constant collection containing the associated Ontology Classes.
	 */
	private static final Set<URIRef> ASSOCIATED_TYPES;
	static {
		// Holds the three class URIs returned by getAssociatedTypes; the unmodifiable wrapper
		// stops callers from changing this static set, which every instance shares.
		ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(
				Arrays.asList(new URIRef[] { R2bHelper.C_AZC_BIN_CONTENT_COMPONENT,
						R2bHelper.C_COMMONS_HAS_DESCRIPTION,
						R2bHelper.C_COMMONS_HAS_NAME })));
	}
	/**
	 * Constant with one of the associated Ontology Classes.
	 */
	private final static URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_BIN_CONTENT_COMPONENT;
	
	/**
	 * Binds the bean to an existing identity in the given space; both constructors pass straight
	 * to the base class.
	 */
	public BinContentComponentImpl(
			RdfBeanSpace pBeanSpace, 
			Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}
	public BinContentComponentImpl(
			RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}

	public Set<URIRef> getAssociatedTypes() {
		return ASSOCIATED_TYPES;
	}
	public URIRef getOneAssociatedType() {
		return ONE_ASSOCIATED_TYPE;
	}
	// ---------------------
	// ----- name	--------
	// ---------------------
	public void setName(String pName) {
		// Deletes every existing name triple before adding, so one value replaces all names;
		// addName only appends.
		this.removeTriples(R2bHelper.P_COMMONS_NAME);
		this.getModel().add(
			this.newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING));			
	}
	/**
	 * Clears all names first, then adds each element, so an empty collection leaves the bean with
	 * no name; a null collection throws NullPointerException at the loop, after the old names are
	 * already gone.
	 */
	public void setName(Collection<String> pName) {
		this.removeName();
		for (String aux : pName) {
			this.addName(aux);
		}
	}
	public void addName(String pName) {
		this.getModel().add(
			this.newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING));			
	}
	public void removeName(String pName) {
		// Removes only the triple whose value is this string typed as xsd:string; a value stored
		// with another datatype stays.
		this.removeTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING);
	}
	public void removeName() {
		this.removeTriples(R2bHelper.P_COMMONS_NAME);
	}
	public Collection<String> getName() {
		// Values that are not literals are skipped silently, and the HashSet collapses equal
		// strings, so two name triples with the same text give one entry.
		Collection<Element> literals = this.getValues(R2bHelper.P_COMMONS_NAME);
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((String) this.getDtMappings().toJava(
						literal.asLiteral().getValue(), XSD.STRING));
			}			
		}
		return values;
	}
	/* @see com.fenterix.ui.zul.beans.components.api.BinContentComponent#getOneName() */	
	public String getOneName() {
		Collection<String> all = this.getName();
		// Picks whichever element the HashSet iterates first, so with several names the choice is
		// not defined; returns null when there is none.
		if (all.isEmpty()) { return null; } else { return all.iterator().next(); }
	}
	public boolean hasName() {
		// Tests only that some triple with this subject and predicate exists, valid or not, so
		// this can be true while getName is empty because every value is a non-literal.
		return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_COMMONS_NAME));
	}

	/**
	 * True when each value is a literal typed xsd:string whose lexical form the datatype mappings
	 * accept; stops at the first failure, and no values at all counts as valid.
	 */
	public boolean isNameValid() {
		Collection<Element> values = this.getValues(R2bHelper.P_COMMONS_NAME);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else {
				if (!value.asLiteral().hasDatatype()
					|| !XSD.STRING.equals(value.asLiteral().getDatatype())
					|| !this.getDtMappings().isValid(value.asLiteral())) {
					result = false;
				}
			}
			if (!result) { break; }
		}
		return result;
	}
	public Collection<InvalidityReason> getNameInvalidityReasons() {
		// Collects at most one violation per value; the capacity of 3 is only a sizing hint.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = this.getValues(R2bHelper.P_COMMONS_NAME);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(
				    	new LiteralRangeViolation(
				    			R2bHelper.P_COMMONS_NAME, 
				    			value, 
				    			XSD.STRING,
				    			LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				// Checks run in a fixed order and the first failure wins, e.g. an untyped literal
				// reports NO_TYPE only and is never checked for lexical form.
				LiteralRangeViolationType type = null;   					
				if (!value.asLiteral().hasDatatype()) { 
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!this.getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(
							new LiteralRangeViolation(
									R2bHelper.P_COMMONS_NAME, 
									value, 
									XSD.STRING,
									type));
				}
			}		
		}
		return reasons;
	}
	
	// ---------------------
	// - user_defined_property --
	// ---------------------
	public void setUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
		// Same replace-all pattern as setName, but stores a bean reference rather than a typed
		// literal.
		this.removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		this.getModel().add(
			this.newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty));			
	}
	public void setUserDefinedProperty(Collection<UserDefinedProperty> pUserDefinedProperty) {
		this.removeUserDefinedProperty();
		for (UserDefinedProperty aux : pUserDefinedProperty) {
			this.addUserDefinedProperty(aux);
		}
	}
	public void addUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
		this.getModel().add(
			this.newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty));			
	}
	public void removeUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
		this.removeTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty);
	}
	public void removeUserDefinedProperty() {
		this.removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
	}
	public Collection<UserDefinedProperty> getUserDefinedProperty() {
		return this.getValues(UserDefinedProperty.class, R2bHelper.P_UI_USER_DEFINED_PROPERTY);
	}
	/* @see com.fenterix.ui.zul.beans.components.api.BinContentComponent#getOneUserDefinedProperty() */	
	public UserDefinedProperty getOneUserDefinedProperty() {
		Collection<UserDefinedProperty> all = this.getUserDefinedProperty();
		if (all.isEmpty()) { return null; } else { return all.iterator().next(); }
	}
	public boolean hasUserDefinedProperty() {
		return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_UI_USER_DEFINED_PROPERTY));
	}
	/**
	 * Each value must resolve through the bean space to a bean whose class is UserDefinedProperty
	 * or a subtype; an unresolved value (null) or any exception during lookup makes it invalid.
	 */
	public boolean isUserDefinedPropertyValid() {
		Collection<Element> values = this.getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = this.getSpace().get(value);
				if (aux != null) {
					result = UserDefinedProperty.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				result = false;
			}
			if (!result) { break; }
		}
		return result;
	}
	public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = this.getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		for (Element value : values) {
			// The value's types are read before resolution, so the violation still carries them
			// when the lookup fails or throws.
			Collection<Element> types = this.getModel().getTypes(value);
			// The wrong bean class, an unresolved value and a thrown exception all produce the
			// same ObjectPropertyRangeViolation, so callers cannot tell these cases apart.
			try {
				RdfBean aux = this.getSpace().get(value);
				if (aux != null) {
					if (!UserDefinedProperty.class.isAssignableFrom(aux.getClass())) {
					   	reasons.add(
			    				new ObjectPropertyRangeViolation(
			    						R2bHelper.P_UI_USER_DEFINED_PROPERTY, 
			    						value,
			    						UserDefinedProperty.class,
			    						types));
					}
				} else {
				   	reasons.add(
			    				new ObjectPropertyRangeViolation(
			    						R2bHelper.P_UI_USER_DEFINED_PROPERTY, 
			    						value,
			    						UserDefinedProperty.class,
			    						types));
				}
			} catch (Exception ex) {
				reasons.add(
	    				new ObjectPropertyRangeViolation(
	    						R2bHelper.P_UI_USER_DEFINED_PROPERTY, 
	    						value,
	    						UserDefinedProperty.class,
	    						types));
			}
		}
		return reasons;
	}
	
	
	// ---------------------
	// -- bin_content_provider ---
	// ---------------------
	public void setBinContentProvider(ContentHolder pBinContentProvider) {
		this.removeTriples(R2bHelper.P_AZC_BIN_CONTENT_PROVIDER);
		this.getModel().add(
			this.newTriple(R2bHelper.P_AZC_BIN_CONTENT_PROVIDER, pBinContentProvider));			
	}
	public void setBinContentProvider(Collection<ContentHolder> pBinContentProvider) {
		this.removeBinContentProvider();
		for (ContentHolder aux : pBinContentProvider) {
			this.addBinContentProvider(aux);
		}
	}
	public void addBinContentProvider(ContentHolder pBinContentProvider) {
		this.getModel().add(
			this.newTriple(R2bHelper.P_AZC_BIN_CONTENT_PROVIDER, pBinContentProvider));			
	}
	public void removeBinContentProvider(ContentHolder pBinContentProvider) {
		this.removeTriple(R2bHelper.P_AZC_BIN_CONTENT_PROVIDER, pBinContentProvider);
	}
	public void removeBinContentProvider() {
		this.removeTriples(R2bHelper.P_AZC_BIN_CONTENT_PROVIDER);
	}
	public Collection<ContentHolder> getBinContentProvider() {
		return this.getValues(ContentHolder.class, R2bHelper.P_AZC_BIN_CONTENT_PROVIDER);
	}
	/* @see com.fenterix.ui.zul.beans.components.api.BinContentComponent#getOneBinContentProvider() */	
	public ContentHolder getOneBinContentProvider() {
		Collection<ContentHolder> all = this.getBinContentProvider();
		if (all.isEmpty()) { return null; } else { return all.iterator().next(); }
	}
	public boolean hasBinContentProvider() {
		return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_BIN_CONTENT_PROVIDER));
	}
	/**
	 * Runs the same per-value bean check as the user-defined property before applying the count
	 * limit.
	 */
	public boolean isBinContentProviderValid() {
		Collection<Element> values = this.getValues(R2bHelper.P_AZC_BIN_CONTENT_PROVIDER);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = this.getSpace().get(value);
				if (aux != null) {
					result = ContentHolder.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				result = false;
			}
			if (!result) { break; }
		}
		// The count check runs only if every value passed the type check; e.g. two correctly typed
		// providers give size 2 and so false, while zero providers still pass.
		if (result) {
			int aux = values.size();
			result = (aux <= 1);
		}
		return result;
	}
	public Collection<InvalidityReason> getBinContentProviderInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = this.getValues(R2bHelper.P_AZC_BIN_CONTENT_PROVIDER);
		for (Element value : values) {
			Collection<Element> types = this.getModel().getTypes(value);
			try {
				RdfBean aux = this.getSpace().get(value);
				if (aux != null) {
					if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
					   	reasons.add(
			    				new ObjectPropertyRangeViolation(
			    						R2bHelper.P_AZC_BIN_CONTENT_PROVIDER, 
			    						value,
			    						ContentHolder.class,
			    						types));
					}
				} else {
				   	reasons.add(
			    				new ObjectPropertyRangeViolation(
			    						R2bHelper.P_AZC_BIN_CONTENT_PROVIDER, 
			    						value,
			    						ContentHolder.class,
			    						types));
				}
			} catch (Exception ex) {
				reasons.add(
	    				new ObjectPropertyRangeViolation(
	    						R2bHelper.P_AZC_BIN_CONTENT_PROVIDER, 
	    						value,
	    						ContentHolder.class,
	    						types
	    						));
			}
		}
		// Added on top of any per-value violations; e.g. three providers give
		// InvalidCardinality(EXACT, 1, 3), but zero providers add no reason even though EXACT is
		// given.
		int aux = values.size();
		if (aux > 1) {
			reasons.add(new InvalidCardinality(
				R2bHelper.P_AZC_BIN_CONTENT_PROVIDER,
				Cardinality.EXACT,
				1,
				aux));		
		}
		return reasons;
	}
	
	
	
	// ---------------------
	// ----- description --------
	// ---------------------
	public void setDescription(String pDescription) {
		// Same replace-all semantics as setName, applied to the description predicate.
		this.removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
		this.getModel().add(
			this.newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));			
	}
	public void setDescription(Collection<String> pDescription) {
		this.removeDescription();
		for (String aux : pDescription) {
			this.addDescription(aux);
		}
	}
	public void addDescription(String pDescription) {
		this.getModel().add(
			this.newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));			
	}
	public void removeDescription(String pDescription) {
		this.removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
	}
	public void removeDescription() {
		this.removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
	}
	public Collection<String> getDescription() {
		Collection<Element> literals = this.getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		// Like getName: non-literals are dropped and duplicate strings merge in the HashSet.
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((String) this.getDtMappings().toJava(
						literal.asLiteral().getValue(), XSD.STRING));
			}			
		}
		return values;
	}
	public String getOneDescription() {
		// Returns an arbitrary description when there are several, null when there are none.
		Collection<String> all = this.getDescription();
		if (all.isEmpty()) { return null; } else { return all.iterator().next(); }
	}
	public boolean hasDescription() {
		return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
	}

	/**
	 * Same literal rules as isNameValid; description has no count limit, so any number of valid
	 * values passes.
	 */
	public boolean isDescriptionValid() {
		Collection<Element> values = this.getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else {
				if (!value.asLiteral().hasDatatype()
					|| !XSD.STRING.equals(value.asLiteral().getDatatype())
					|| !this.getDtMappings().isValid(value.asLiteral())) {
					result = false;
				}
			}
			if (!result) { break; }
		}
		return result;
	}
	public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = this.getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(
				    	new LiteralRangeViolation(
				    			R2bHelper.P_COMMONS_DESCRIPTION, 
				    			value, 
				    			XSD.STRING,
				    			LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				// First failing check decides the single violation type for this value, in the
				// order NO_TYPE, WRONG_TYPE, WRONG_LEXICAL_REPRESENTATION.
				LiteralRangeViolationType type = null;   					
				if (!value.asLiteral().hasDatatype()) { 
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!this.getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(
							new LiteralRangeViolation(
									R2bHelper.P_COMMONS_DESCRIPTION, 
									value, 
									XSD.STRING,
									type));
				}
			}		
		}
		return reasons;
	}

	
	/**
	 * Lists only the content provider predicate, which is also the only property here with a count
	 * check; Arrays.asList gives a fixed-size list.
	 */
	private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(new URIRef[] {
				R2bHelper.P_AZC_BIN_CONTENT_PROVIDER
			});

	protected Collection<URIRef> getRestrictedProperties() {
		return RESTRICTED_PROPERTIES;
	}

	/**
	 * Short-circuits at the first invalid property, so later validators never run; use getValidity
	 * to see every problem.
	 */
	public boolean isValid() { 
		return this.isNameValid()
			&& this.isUserDefinedPropertyValid()
				&& this.isBinContentProviderValid()
					&& this.isDescriptionValid();	
	}
	/**
	 * Always runs all four reason collectors and merges their results; a bean with no problems
	 * yields a Validity with no reasons added.
	 */
	public Validity getValidity() {
		Validity validity = new Validity();
		for (InvalidityReason reason : this.getNameInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : this.getUserDefinedPropertyInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : this.getBinContentProviderInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : this.getDescriptionInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		return validity;
	}	
}
