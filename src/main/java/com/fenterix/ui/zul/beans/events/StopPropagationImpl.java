/*
 * Maps a stop-propagation bean onto RDF triples in a model. Each property (ignore-in-execution,
 * label, icon, description) is stored as literal triples whose subject is the bean's identity and
 * whose predicate is a constant from R2bHelper. The single-value setters first drop the existing
 * triples for their predicate and then add one new triple. Icon and description can also be added
 * to and removed one value at a time. Reads convert stored literals to Java through the datatype
 * mappings, and each property has both a fast boolean check and a full list of reasons, which
 * isValid and getValidity combine.
 */
package com.fenterix.ui.zul.beans.events;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.elements.XSD;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.LiteralRangeViolation;
import com.fenterix.sw.tools.r2b.LiteralRangeViolationType;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.sw.tools.r2b.Validity;
import com.fenterix.ui.zul.beans.helper.R2bHelper;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class StopPropagationImpl extends AbstractRdfBean implements StopPropagation {
	/**
	 * Type URIs associated with this bean; the set is wrapped unmodifiable, so callers of
	 * getAssociatedTypes share this constant but cannot change it.
	 */
	private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(new URIRef[]{R2bHelper.C_CZE_STOP_PROPAGATION, R2bHelper.C_VAR_LABELLED, R2bHelper.C_VAR_COMMAND})));
	/**
	 * The single type reported by getOneAssociatedType; it is also one of the members of
	 * ASSOCIATED_TYPES.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZE_STOP_PROPAGATION;

	public StopPropagationImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}

	public StopPropagationImpl(RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}

	public Set<URIRef> getAssociatedTypes() {
		return ASSOCIATED_TYPES;
	}

	public URIRef getOneAssociatedType() {
		return ONE_ASSOCIATED_TYPE;
	}
	/**
	 * Removing before adding makes the new value replace the old one instead of sitting beside it
	 * as a second triple with the same predicate.
	 */
	public void setIgnoreInExecution(Boolean pIgnoreInExecution) {
		//single
		this.removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		this.getModel().add(this.newTriple(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, pIgnoreInExecution, XSD.BOOLEAN));
	}

	/**
	 * Returns null when getValue finds nothing; otherwise the literal's lexical value is converted
	 * to a Boolean through the XSD.BOOLEAN mapping.
	 */
	public Boolean getIgnoreInExecution() {
		//0..1
		Element aux = this.getValue(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		return (aux == null) ? null : ((Boolean) this.getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN));
	}

	/**
	 * Afterwards getIgnoreInExecution returns null and hasIgnoreInExecution returns false.
	 */
	public void removeIgnoreInExecution() {
		this.removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
	}

	/**
	 * Matches any triple with this identity and predicate whatever its object, so it is true even
	 * when the stored value would fail isIgnoreInExecutionValid.
	 */
	public boolean hasIgnoreInExecution() {
		return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_VAR_IGNORE_IN_EXECUTION));
	}

	/**
	 * Each stored value must be a literal, carry a datatype equal to XSD.BOOLEAN, and have a
	 * lexical form that the datatype mappings accept. The loop stops at the first failure, and
	 * with no values at all the result is true. For example, a literal typed as XSD.STRING fails
	 * the datatype test and ends the loop.
	 */
	public boolean isIgnoreInExecutionValid() {
		Collection<Element> values = this.getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		boolean result = true;
		for (Element value : values) {
			//literal
			if (!value.isLiteral()) {
				result = false;
			}
			else {
				//datatype
				if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
					result = false;
				}
				//lexical representation
				else {
					if (!this.getDtMappings().isValid(value.asLiteral())) {
						result = false;
					}
				}
			}
			
			if (!result) {
				break;
			}			
		}
		
		return result;
	}

	/**
	 * Unlike the is...Valid check, this keeps going through every value and gives at most one
	 * reason per value. The result is empty exactly when isIgnoreInExecutionValid is true.
	 */
	public Collection<InvalidityReason> getIgnoreInExecutionInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = this.getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		for (Element value : values) {
			//literal
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
			}
			else {
				LiteralRangeViolationType type = null;
				
				//datatype
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				}
				else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				}
				
				//lexical representation
				else {
					if (!this.getDtMappings().isValid(value.asLiteral())) {
						type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
					}
				}
				
				if (type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, value, XSD.BOOLEAN, type));
				}
			}
		}

		return reasons;
	}
	/**
	 * Same replace-then-add scheme as setIgnoreInExecution, with the text stored as an XSD.STRING
	 * literal.
	 */
	public void setLabel(String pLabel) {
		//single
		this.removeTriples(R2bHelper.P_VAR_LABEL);
		this.getModel().add(this.newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING));
	}

	/**
	 * Returns null when no value is found; otherwise the value is converted through the XSD.STRING
	 * mapping.
	 */
	public String getLabel() {
		//0..1
		Element aux = this.getValue(R2bHelper.P_VAR_LABEL);
		return (aux == null) ? null : ((String) this.getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING));
	}

	public void removeLabel() {
		this.removeTriples(R2bHelper.P_VAR_LABEL);
	}

	public boolean hasLabel() {
		return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_VAR_LABEL));
	}

	/**
	 * Applies the same literal, datatype and lexical checks as isIgnoreInExecutionValid, against
	 * XSD.STRING; it stops at the first bad value and is true when there are none.
	 */
	public boolean isLabelValid() {
		Collection<Element> values = this.getValues(R2bHelper.P_VAR_LABEL);
		boolean result = true;
		for (Element value : values) {
			//literal
			if (!value.isLiteral()) {
				result = false;
			}
			else {
				//datatype
				if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype())) {
					result = false;
				}
				//lexical representation
				else {
					if (!this.getDtMappings().isValid(value.asLiteral())) {
						result = false;
					}
				}
			}
			
			if (!result) {
				break;
			}			
		}
		
		return result;
	}

	/**
	 * Gives at most one reason per failing value, with XSD.STRING as the expected datatype; for
	 * example, a literal typed XSD.BOOLEAN yields WRONG_TYPE.
	 */
	public Collection<InvalidityReason> getLabelInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = this.getValues(R2bHelper.P_VAR_LABEL);
		for (Element value : values) {
			//literal
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			}
			else {
				LiteralRangeViolationType type = null;
				
				//datatype
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				}
				else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				}
				
				//lexical representation
				else {
					if (!this.getDtMappings().isValid(value.asLiteral())) {
						type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
					}
				}
				
				if (type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, type));
				}
			}
		}

		return reasons;
	}
	/**
	 * Replaces every existing icon value with this single one; addIcon keeps the values already
	 * stored.
	 */
	public void setIcon(String pIcon) {
		//single
		this.removeTriples(R2bHelper.P_VAR_ICON);
		this.getModel().add(this.newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
	}
	
	/**
	 * Clears all icons first, so an empty collection leaves the bean with no icons.
	 */
	public void setIcon(Collection<String> pIcon) {
		this.removeIcon();
		for (String aux : pIcon) {
			this.addIcon(aux);
		}
	}

	/**
	 * Adds a triple without removing any, which is how the icon property comes to hold several
	 * values.
	 */
	public void addIcon(String pIcon) {
		this.getModel().add(this.newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
	}

	/**
	 * Removes only the triple whose object matches this string as an XSD.STRING literal; other
	 * icons stay.
	 */
	public void removeIcon(String pIcon) {
		this.removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
	}

	public void removeIcon() {
		this.removeTriples(R2bHelper.P_VAR_ICON);
	}

	/**
	 * Values that are not literals are skipped without error, and the HashSet merges equal
	 * strings. The result can therefore be smaller than the number of stored triples.
	 */
	public Collection<String> getIcon() {
		Collection<Element> literals = this.getValues(R2bHelper.P_VAR_ICON);
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((String) this.getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		
		return values;
	}
	
	/**
	 * Returns null when there are no icons. When there are several, HashSet iteration order
	 * decides which one comes back, not the order in which they were added.
	 */
	public String getOneIcon() {
		Collection<String> all = this.getIcon();
		return (all.isEmpty()) ? null : all.iterator().next();
	}
	
	public boolean hasIcon() {
		return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_VAR_ICON));
	}

	/**
	 * Stops at the first bad icon; getIconInvalidityReasons reports every bad one.
	 */
	public boolean isIconValid() {
		Collection<Element> values = this.getValues(R2bHelper.P_VAR_ICON);
		boolean result = true;
		for (Element value : values) {
			//literal
			if (!value.isLiteral()) {
				result = false;
			}
			else {
				//datatype
				if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype())) {
					result = false;
				}
				//lexical representation
				else {
					if (!this.getDtMappings().isValid(value.asLiteral())) {
						result = false;
					}
				}
			}
			
			if (!result) {
				break;
			}			
		}
		
		return result;
	}

	public Collection<InvalidityReason> getIconInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = this.getValues(R2bHelper.P_VAR_ICON);
		for (Element value : values) {
			//literal
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			}
			else {
				LiteralRangeViolationType type = null;
				
				//datatype
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				}
				else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				}
				
				//lexical representation
				else {
					if (!this.getDtMappings().isValid(value.asLiteral())) {
						type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
					}
				}
				
				if (type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, type));
				}
			}
		}

		return reasons;
	}
	/**
	 * Replaces all description values with this one; addDescription appends instead.
	 */
	public void setDescription(String pDescription) {
		//single
		this.removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
		this.getModel().add(this.newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
	}
	
	/**
	 * An empty collection leaves the bean with no description.
	 */
	public void setDescription(Collection<String> pDescription) {
		this.removeDescription();
		for (String aux : pDescription) {
			this.addDescription(aux);
		}
	}

	public void addDescription(String pDescription) {
		this.getModel().add(this.newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
	}

	public void removeDescription(String pDescription) {
		this.removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
	}

	public void removeDescription() {
		this.removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
	}

	/**
	 * As with getIcon, values that are not literals are dropped and duplicate strings collapse
	 * into one entry.
	 */
	public Collection<String> getDescription() {
		Collection<Element> literals = this.getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((String) this.getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		
		return values;
	}
	
	/**
	 * Returns null when there is no description; otherwise it returns whichever element the set
	 * yields first.
	 */
	public String getOneDescription() {
		Collection<String> all = this.getDescription();
		return (all.isEmpty()) ? null : all.iterator().next();
	}
	
	public boolean hasDescription() {
		return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
	}

	/**
	 * An empty set of descriptions counts as valid; otherwise the first bad value makes the result
	 * false.
	 */
	public boolean isDescriptionValid() {
		Collection<Element> values = this.getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		boolean result = true;
		for (Element value : values) {
			//literal
			if (!value.isLiteral()) {
				result = false;
			}
			else {
				//datatype
				if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype())) {
					result = false;
				}
				//lexical representation
				else {
					if (!this.getDtMappings().isValid(value.asLiteral())) {
						result = false;
					}
				}
			}
			
			if (!result) {
				break;
			}			
		}
		
		return result;
	}

	/**
	 * Checks every description value and gives at most one reason per value, with the same check
	 * order as the other reason methods.
	 */
	public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = this.getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		for (Element value : values) {
			//literal
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			}
			else {
				LiteralRangeViolationType type = null;
				
				//datatype
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				}
				else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				}
				
				//lexical representation
				else {
					if (!this.getDtMappings().isValid(value.asLiteral())) {
						type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
					}
				}
				
				if (type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, type));
				}
			}
		}

		return reasons;
	}
	/**
	 * No property of this bean is reported as restricted.
	 */
	protected Collection<URIRef> getRestrictedProperties() {
		return Collections.emptySet();
	}

	/**
	 * The && chain skips the remaining checks once one property fails; getValidity gathers every
	 * reason instead.
	 */
	public boolean isValid() {
		return this.isIgnoreInExecutionValid() && this.isLabelValid() && this.isIconValid() && this.isDescriptionValid();
	}

	/**
	 * Adds reasons property by property in a fixed order: ignore-in-execution, label, icon,
	 * description. A bean whose stored values all pass gets a Validity with no reasons added.
	 */
	public Validity getValidity() {
		Validity validity = new Validity();
		
		for (InvalidityReason reason : this.getIgnoreInExecutionInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : this.getLabelInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : this.getIconInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : this.getDescriptionInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		
		return validity;
	}
}
