/*
 * Maps one RDF resource of the set-position type to a Java bean, reading and writing triples in
 * the model and bean space inherited from AbstractRdfBean, keyed by this bean's identity and
 * predicate constants from R2bHelper. Literal properties (icon, label, description and two
 * booleans) convert between lexical values and Java objects through the datatype mappings. Object
 * properties (on-component, using-as-pos, position, on-content-holder) store bean references and
 * resolve them back through the space. No instance state is kept here, so every getter reads the
 * model afresh. Each property pairs a boolean validator with a reasons collector applying the same
 * checks, and isValid and getValidity combine them.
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

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;

/**
 * Rdf bean implementation mapping the SetPosition type between rdf and java.
 */
public class SetPositionImpl extends AbstractRdfBean implements 
						com.fenterix.ui.zul.beans.components.SetPosition{
	//Attributes
	private static final java.util.Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(
		R2bHelper.C_CZC_SET_POSITION,
		R2bHelper.C_COMMONS_HAS_DESCRIPTION,
		R2bHelper.C_UI_COMPONENT_COMMAND,
		R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,
		R2bHelper.C_VAR_COMMAND
	)));
	/**
	 * The single type reported when one type is needed; it is also one of the five members of
	 * ASSOCIATED_TYPES, which is the set returned by getAssociatedTypes.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE= R2bHelper.C_CZC_SET_POSITION;
	/**
	 * Binds the bean to an existing resource given by pIdentity within the space.
	 */
	public SetPositionImpl(final RdfBeanSpace pBeanSpace, final Element pIdentity) {
		super(pBeanSpace,pIdentity);
	}
	
	/**
	 * Leaves the choice of identity to the AbstractRdfBean constructor.
	 */
	public SetPositionImpl(final RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}
	
	/**
	 * Every instance returns the same unmodifiable set, so callers cannot add or remove types
	 * through it.
	 */
	public java.util.Set<URIRef> getAssociatedTypes() {
		return ASSOCIATED_TYPES;
	}
	
	@Override
	public URIRef getOneAssociatedType() {
		return ONE_ASSOCIATED_TYPE;
	}
	
	public void setIcon(
					final String pIcon
					) {
		// Clearing every icon triple before adding makes this a replace. For example, icons {a, b}
		// followed by setIcon("c") leave only c.
		this.removeTriples(R2bHelper.P_VAR_ICON);
		this.getModel().add(this.newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
	}
	public void setIcon(
					final java.util.Collection<String> pIcon
					) {
		// Removal runs before the loop, so an empty collection leaves no icons at all. A null
		// collection throws NullPointerException from the for-each only after the old icons are
		// already gone.
		this.removeIcon();
		for(final String aux: pIcon) {
			this.addIcon(aux);
		}
	}
	
	public void addIcon(
					final String pIcon
					) {
		// Appends without removing anything, so the property can hold several icons at once.
		this.getModel().add(this.newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
	}
	
	public void removeIcon(
					final String pIcon
					) {
		// Matches the value and the xsd:string datatype together, so a literal with the same text
		// but another datatype is kept.
		this.removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
	}
	
	
	
	public void removeIcon(
					) {
		this.removeTriples(R2bHelper.P_VAR_ICON);
	}
	
	public java.util.Collection<String> getIcon() {
		// Collects all values of the predicate, whether literals or resources; the loop below
		// filters them.
		final java.util.Collection<Element> literals = this.getValues(R2bHelper.P_VAR_ICON);
		// Being a HashSet, the result drops duplicate strings and keeps no order. It is sized to
		// the raw count, which may exceed the result once non-literals are skipped.
		final java.util.Collection<String> values = new HashSet<String>(literals.size());
		for(final Element literal: literals) {
			// Non-literal values are skipped silently here and are reported only by the validity
			// checks.
			if(literal.isLiteral()) {
		final String value = (String)this.getDtMappings().toJava(literal.asLiteral().getValue(),XSD.STRING);
				values.add(value);
			}
		}
		return values;
	}
	
	public String getOneIcon() {
		// With several icons the value returned follows HashSet iteration order, not insertion
		// order, so which one comes back is not specified.
		final java.util.Collection<String> all = this.getIcon();
		if(all.isEmpty()) 
			return null;
		else
			return all.iterator().next();
	}
	
	public boolean hasIcon() {
		// Matches any triple with this subject and predicate, literal or not. hasIcon can
		// therefore be true while getIcon is empty, for example when the only value is a resource.
		return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_VAR_ICON));
	}
	
	public boolean isIconValid() {
		final java.util.Collection<Element> values = this.getValues(R2bHelper.P_VAR_ICON);
		// An absent property counts as valid, so an empty value collection yields true.
		boolean result = true;
		for (final Element value : values) {
			if(!value.isLiteral()) {
				result = false;
			} else {
				// The || chain short-circuits, so the datatype is read only when one exists and
				// the mappings validate only literals typed xsd:string.
				if(!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !this.getDtMappings().isValid(value.asLiteral())){
	result = false;
				}
			}

			// Stops at the first bad value; use getIconInvalidityReasons to see every failure.
			if(!result) {
				break;
			}
		}
		return result;
	}
	
	public java.util.Collection<InvalidityReason> getIconInvalidityReasons() {
		// The capacity 3 is only a sizing hint for the HashSet and sets no limit on the number of
		// reasons.
		final java.util.Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final java.util.Collection<Element> values = this.getValues(R2bHelper.P_VAR_ICON);
		for (final Element value : values) {
			if(!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON,value,XSD.STRING,LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				// A null type at the end means the literal passed every check. Otherwise it holds
				// the first failing check in the order no datatype, wrong datatype, bad lexical
				// form, so each value yields at most one reason.
				LiteralRangeViolationType type=null;
				if(!value.asLiteral().hasDatatype()) {
					type= LiteralRangeViolationType.NO_TYPE;
				} else {
					if(!XSD.STRING.equals(value.asLiteral().getDatatype())) {
						type= LiteralRangeViolationType.WRONG_TYPE;
					} else {
						if(!this.getDtMappings().isValid(value.asLiteral())) {
							type= LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
						}
					}
				}

				if(type!=null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON,value,XSD.STRING,type));
				}
			}

		}
		return reasons;
	}
	
	public void setOnComponent(
					final Component pOnComponent
					) {
		// Replaces every existing target with the single given component.
		this.removeTriples(R2bHelper.P_UI_ON_COMPONENT);
		this.getModel().add(this.newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
	}
	public void setOnComponent(
					final java.util.Collection<Component> pOnComponent
					) {
		// As with setIcon(Collection), the old values are removed before the loop adds the new
		// ones.
		this.removeOnComponent();
		for(final Component aux: pOnComponent) {
			this.addOnComponent(aux);
		}
	}
	
	public void addOnComponent(
					final Component pOnComponent
					) {
		this.getModel().add(this.newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
	}
	
	public void removeOnComponent(
					final Component pOnComponent
					) {
		this.removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
	}
	
	
	
	public void removeOnComponent(
					) {
		this.removeTriples(R2bHelper.P_UI_ON_COMPONENT);
	}
	
	@Override
	public java.util.Collection<Component>  getOnComponent() {
		// The inherited typed getValues does the resolution of values to Component beans.
		return this.getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
	}
	
	public Component getOneOnComponent() {
		final java.util.Collection<Component> all = this.getOnComponent();
		if(all.isEmpty()) 
			return null;
		else
			return all.iterator().next();
	}
	
	public boolean hasOnComponent() {
		// Like hasIcon, this is true for any value, including one that fails the range or window
		// checks.
		return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
	}
	
	public boolean isOnComponentValid() {
		// Validation runs in two passes: every value must first resolve to a Component bean, then
		// every value must resolve as a window.
		final java.util.Collection<Element> values = this.getValues(R2bHelper.P_UI_ON_COMPONENT);
		boolean result = true;
		for (final Element value : values) {
			try{
				// A null lookup and an exception are both treated as a range failure, so an
				// unresolvable value makes the property invalid rather than throwing.
				final RdfBean aux = this.getSpace().get(value);
				if(aux!=null) {
result = Component.class.isAssignableFrom(aux.getClass());
				} else {
					result=false;
				}
			} catch(final Exception ex) {
				result=false;
			}
			if(!result) {
				break;
			}
		}
		// The window pass runs only when all values passed the range pass. An empty property skips
		// both loops and stays valid.
		if(result) {
			for(final Element value: values) {
				// A value is rejected when the space cannot resolve it as a window bean, so only a
				// window may be the target of this property, even though other components pass the
				// range check above.
				if(!(this.getSpace().get(value, R2bHelper.C_CZC_WINDOW) instanceof Window)) {
					result = false;
					break;
				}
			}
		}
		return result;
	}
	
	public java.util.Collection<InvalidityReason> getOnComponentInvalidityReasons() {
		final java.util.Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final java.util.Collection<Element> values = this.getValues(R2bHelper.P_UI_ON_COMPONENT);
		// Unlike the validators, result here tracks only the window pass; range failures go
		// straight into reasons.
		boolean result=true;
		for(final Element value: values) {
			// The resource's rdf types are read before the lookup, so the violation can report
			// them even when resolving the bean fails.
			final java.util.Collection<Element> types = this.getModel().getTypes(value);
			try {
				final RdfBean aux = this.getSpace().get(value);
				if(aux!=null) {
					if(!Component.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value,Component.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value,Component.class, types));
				}
			} catch(final Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value,Component.class, types));
			}
		}
		
		// Runs whether or not range reasons were already added, so one value can contribute both a
		// range violation and the window violation.
		for(final Element value: values) {
			if(!(this.getSpace().get(value, R2bHelper.C_CZC_WINDOW) instanceof Window)) {
				result= false;
				break;
			}
		}
		// At most one window reason is added, however many values do not resolve as windows.
		if(!result) {
			reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT,Window.class));
		}
		return reasons;
	}
	public void setIgnoreInExecution(
					final Boolean pIgnoreInExecution
					) {
		// Single-valued property: there are no add or collection setters, and this replace leaves
		// only the new Boolean.
		this.removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		this.getModel().add(this.newTriple(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, pIgnoreInExecution, XSD.BOOLEAN));
	}
	
	public Boolean getIgnoreInExecution() {
		// getValue yields one element or null. When no triple exists the getter returns null
		// rather than false.
		final Element aux = this.getValue(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		return aux==null
			? null
			: (Boolean)this.getDtMappings().toJava(aux.asLiteral().getValue(),XSD.BOOLEAN);
	}
	
	public void removeIgnoreInExecution(
					) {
		this.removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
	}
	
	public boolean hasIgnoreInExecution() {
		return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_VAR_IGNORE_IN_EXECUTION));
	}
	
	public boolean isIgnoreInExecutionValid() {
		final java.util.Collection<Element> values = this.getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		// Same checks as isIconValid, but the expected datatype is xsd:boolean.
		boolean result = true;
		for (final Element value : values) {
			if(!value.isLiteral()) {
				result = false;
			} else {
				if(!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !this.getDtMappings().isValid(value.asLiteral())){
	result = false;
				}
			}

			if(!result) {
				break;
			}
		}
		return result;
	}
	
	public java.util.Collection<InvalidityReason> getIgnoreInExecutionInvalidityReasons() {
		// Follows the same one-reason-per-value order as getIconInvalidityReasons, checked against
		// xsd:boolean.
		final java.util.Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final java.util.Collection<Element> values = this.getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		for (final Element value : values) {
			if(!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_IGNORE_IN_EXECUTION,value,XSD.BOOLEAN,LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type=null;
				if(!value.asLiteral().hasDatatype()) {
					type= LiteralRangeViolationType.NO_TYPE;
				} else {
					if(!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
						type= LiteralRangeViolationType.WRONG_TYPE;
					} else {
						if(!this.getDtMappings().isValid(value.asLiteral())) {
							type= LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
						}
					}
				}

				if(type!=null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_IGNORE_IN_EXECUTION,value,XSD.BOOLEAN,type));
				}
			}

		}
		return reasons;
	}
	public void setLabel(
					final String pLabel
					) {
		// Single-valued like ignore-in-execution: setting replaces any existing labels, and there
		// is no add method.
		this.removeTriples(R2bHelper.P_VAR_LABEL);
		this.getModel().add(this.newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING));
	}
	
	public String getLabel() {
		// Returns null when the label is absent. When several label triples exist, getValue
		// decides which one is read.
		final Element aux = this.getValue(R2bHelper.P_VAR_LABEL);
		return aux==null
			? null
			: (String)this.getDtMappings().toJava(aux.asLiteral().getValue(),XSD.STRING);
	}
	
	public void removeLabel(
					) {
		this.removeTriples(R2bHelper.P_VAR_LABEL);
	}
	
	public boolean hasLabel() {
		return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_VAR_LABEL));
	}
	
	public boolean isLabelValid() {
		// Same checks as isIconValid for xsd:string, with no cardinality limit even though the
		// accessors treat the label as single-valued.
		final java.util.Collection<Element> values = this.getValues(R2bHelper.P_VAR_LABEL);
		boolean result = true;
		for (final Element value : values) {
			if(!value.isLiteral()) {
				result = false;
			} else {
				if(!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !this.getDtMappings().isValid(value.asLiteral())){
	result = false;
				}
			}

			if(!result) {
				break;
			}
		}
		return result;
	}
	
	public java.util.Collection<InvalidityReason> getLabelInvalidityReasons() {
		final java.util.Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final java.util.Collection<Element> values = this.getValues(R2bHelper.P_VAR_LABEL);
		for (final Element value : values) {
			if(!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL,value,XSD.STRING,LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type=null;
				if(!value.asLiteral().hasDatatype()) {
					type= LiteralRangeViolationType.NO_TYPE;
				} else {
					if(!XSD.STRING.equals(value.asLiteral().getDatatype())) {
						type= LiteralRangeViolationType.WRONG_TYPE;
					} else {
						if(!this.getDtMappings().isValid(value.asLiteral())) {
							type= LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
						}
					}
				}

				if(type!=null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL,value,XSD.STRING,type));
				}
			}

		}
		return reasons;
	}@Override
	public void setUsingAsPos(
					final com.fenterix.var.beans.ContentHolder pUsingAsPos
					) {
		// Stores a reference to the content holder bean, after removing every earlier one.
		this.removeTriples(R2bHelper.P_CZC_USING_AS_POS);
		this.getModel().add(this.newTriple(R2bHelper.P_CZC_USING_AS_POS, pUsingAsPos));
	}
	@Override
	public void setUsingAsPos(
					final java.util.Collection<com.fenterix.var.beans.ContentHolder> pUsingAsPos
					) {
		this.removeUsingAsPos();
		for(final com.fenterix.var.beans.ContentHolder aux: pUsingAsPos) {
			this.addUsingAsPos(aux);
		}
	}
	@Override
	public void addUsingAsPos(
					final com.fenterix.var.beans.ContentHolder pUsingAsPos
					) {
		this.getModel().add(this.newTriple(R2bHelper.P_CZC_USING_AS_POS, pUsingAsPos));
	}
	@Override
	public void removeUsingAsPos(
					final com.fenterix.var.beans.ContentHolder pUsingAsPos
					) {
		this.removeTriple(R2bHelper.P_CZC_USING_AS_POS, pUsingAsPos);
	}
	
	@Override
	public void removeUsingAsPos(
					) {
		this.removeTriples(R2bHelper.P_CZC_USING_AS_POS);
	}
	@Override
	public java.util.Collection<com.fenterix.var.beans.ContentHolder>  getUsingAsPos() {
		// Resolves each stored reference back to a ContentHolder bean through the inherited typed
		// lookup.
		return this.getValues(com.fenterix.var.beans.ContentHolder.class, R2bHelper.P_CZC_USING_AS_POS);
	}
	@Override
	public com.fenterix.var.beans.ContentHolder getOneUsingAsPos() {
		final java.util.Collection<com.fenterix.var.beans.ContentHolder> all = this.getUsingAsPos();
		if(all.isEmpty()) 
			return null;
		else
			return all.iterator().next();
	}
	@Override
	public boolean hasUsingAsPos() {
		return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_CZC_USING_AS_POS));
	}
	@Override
	public boolean isUsingAsPosValid() {
		// Range first, then cardinality, so a single bad reference returns false before the count
		// is looked at.
		final java.util.Collection<Element> values = this.getValues(R2bHelper.P_CZC_USING_AS_POS);
		boolean result = true;
		for (final Element value : values) {
			try{
				final RdfBean aux = this.getSpace().get(value);
				if(aux!=null) {
result = com.fenterix.var.beans.ContentHolder.class.isAssignableFrom(aux.getClass());
				} else {
					result=false;
				}
			} catch(final Exception ex) {
				result=false;
			}
			if(!result) {
				break;
			}
		}
		if(result) {
			// The count is the raw number of values. Two well-typed holders give 2, so the check
			// below yields false, while zero or one pass.
			final int aux= values.size();
			
			result = aux<=1;
		}
		return result;
	}
	@Override
	public java.util.Collection<InvalidityReason> getUsingAsPosInvalidityReasons() {
		final java.util.Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final java.util.Collection<Element> values = this.getValues(R2bHelper.P_CZC_USING_AS_POS);
		for(final Element value: values) {
			// The types are collected up front so they can be attached to any range violation
			// found for this value.
			final java.util.Collection<Element> types = this.getModel().getTypes(value);
			try {
				final RdfBean aux = this.getSpace().get(value);
				if(aux!=null) {
					if(!com.fenterix.var.beans.ContentHolder.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZC_USING_AS_POS, value,com.fenterix.var.beans.ContentHolder.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZC_USING_AS_POS, value,com.fenterix.var.beans.ContentHolder.class, types));
				}
			} catch(final Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZC_USING_AS_POS, value,com.fenterix.var.beans.ContentHolder.class, types));
			}
		}
		// Zero values add no reason here; only a count above one does. For example, three values
		// add InvalidCardinality(EXACT, 1, 3).
		final int aux= values.size();
		if(aux>1) {
			reasons.add(new InvalidCardinality(R2bHelper.P_CZC_USING_AS_POS,Cardinality.EXACT,1,aux));
		}
		return reasons;
	}@Override
	public void setPosition(
					final com.fenterix.ui.zul.beans.components.WindowPositionEnum pPosition
					) {
		this.removeTriples(R2bHelper.P_CZC_POSITION);
		// The enum value is stored as an object reference through newTriple rather than as a typed
		// literal.
		this.getModel().add(this.newTriple(R2bHelper.P_CZC_POSITION, pPosition));
	}
	@Override
	public void setPosition(
					final java.util.Collection<com.fenterix.ui.zul.beans.components.WindowPositionEnum> pPosition
					) {
		this.removePosition();
		for(final com.fenterix.ui.zul.beans.components.WindowPositionEnum aux: pPosition) {
			this.addPosition(aux);
		}
	}
	@Override
	public void addPosition(
					final com.fenterix.ui.zul.beans.components.WindowPositionEnum pPosition
					) {
		this.getModel().add(this.newTriple(R2bHelper.P_CZC_POSITION, pPosition));
	}
	@Override
	public void removePosition(
					final com.fenterix.ui.zul.beans.components.WindowPositionEnum pPosition
					) {
		this.removeTriple(R2bHelper.P_CZC_POSITION, pPosition);
	}
	
	@Override
	public void removePosition(
					) {
		this.removeTriples(R2bHelper.P_CZC_POSITION);
	}
	@Override
	public java.util.Collection<com.fenterix.ui.zul.beans.components.WindowPositionEnum>  getPosition() {
		// Reads positions back through the bean space, typed as WindowPositionEnum.
		return this.getValues(com.fenterix.ui.zul.beans.components.WindowPositionEnum.class, R2bHelper.P_CZC_POSITION);
	}
	@Override
	public com.fenterix.ui.zul.beans.components.WindowPositionEnum getOnePosition() {
		final java.util.Collection<com.fenterix.ui.zul.beans.components.WindowPositionEnum> all = this.getPosition();
		if(all.isEmpty()) 
			return null;
		else
			return all.iterator().next();
	}
	@Override
	public boolean hasPosition() {
		return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_CZC_POSITION));
	}
	@Override
	public boolean isPositionValid() {
		final java.util.Collection<Element> values = this.getValues(R2bHelper.P_CZC_POSITION);
		boolean result = true;
		for (final Element value : values) {
			try{
				// Each position must resolve in the space to a bean whose class is assignable to
				// WindowPositionEnum; a null result or an exception fails the check.
				final RdfBean aux = this.getSpace().get(value);
				if(aux!=null) {
result = com.fenterix.ui.zul.beans.components.WindowPositionEnum.class.isAssignableFrom(aux.getClass());
				} else {
					result=false;
				}
			} catch(final Exception ex) {
				result=false;
			}
			if(!result) {
				break;
			}
		}
		if(result) {
			final int aux= values.size();
			
			// At most one position is accepted, matching the using-as-pos rule.
			result = aux<=1;
		}
		return result;
	}
	@Override
	public java.util.Collection<InvalidityReason> getPositionInvalidityReasons() {
		final java.util.Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final java.util.Collection<Element> values = this.getValues(R2bHelper.P_CZC_POSITION);
		for(final Element value: values) {
			final java.util.Collection<Element> types = this.getModel().getTypes(value);
			try {
				final RdfBean aux = this.getSpace().get(value);
				if(aux!=null) {
					if(!com.fenterix.ui.zul.beans.components.WindowPositionEnum.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZC_POSITION, value,com.fenterix.ui.zul.beans.components.WindowPositionEnum.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZC_POSITION, value,com.fenterix.ui.zul.beans.components.WindowPositionEnum.class, types));
				}
			} catch(final Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZC_POSITION, value,com.fenterix.ui.zul.beans.components.WindowPositionEnum.class, types));
			}
		}
		// As for using-as-pos, only a count above one is reported, with the actual count as the
		// last argument.
		final int aux= values.size();
		if(aux>1) {
			reasons.add(new InvalidCardinality(R2bHelper.P_CZC_POSITION,Cardinality.EXACT,1,aux));
		}
		return reasons;
	}@Override
	public void setDescription(
					final String pDescription
					) {
		this.removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
		// Description behaves like icon: it has the same replace, add, remove and xsd:string
		// checks, but implements interface methods under a different predicate.
		this.getModel().add(this.newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
	}
	@Override
	public void setDescription(
					final java.util.Collection<String> pDescription
					) {
		this.removeDescription();
		for(final String aux: pDescription) {
			this.addDescription(aux);
		}
	}
	@Override
	public void addDescription(
					final String pDescription
					) {
		this.getModel().add(this.newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
	}
	@Override
	public void removeDescription(
					final String pDescription
					) {
		this.removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
	}
	
	@Override
	public void removeDescription(
					) {
		this.removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
	}
	@Override
	public java.util.Collection<String> getDescription() {
		final java.util.Collection<Element> literals = this.getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		// As in getIcon, this HashSet drops duplicate strings and skips non-literal values.
		final java.util.Collection<String> values = new HashSet<String>(literals.size());
		for(final Element literal: literals) {
			if(literal.isLiteral()) {
		final String value = (String)this.getDtMappings().toJava(literal.asLiteral().getValue(),XSD.STRING);
				values.add(value);
			}
		}
		return values;
	}
	@Override
	public String getOneDescription() {
		// Picks an arbitrary element by HashSet order when several descriptions exist.
		final java.util.Collection<String> all = this.getDescription();
		if(all.isEmpty()) 
			return null;
		else
			return all.iterator().next();
	}
	@Override
	public boolean hasDescription() {
		// True for any value under the description predicate, valid or not.
		return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
	}
	@Override
	public boolean isDescriptionValid() {
		// An empty description is valid; the first value that is not a valid xsd:string literal
		// makes the whole property invalid.
		final java.util.Collection<Element> values = this.getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		boolean result = true;
		for (final Element value : values) {
			if(!value.isLiteral()) {
				result = false;
			} else {
				if(!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !this.getDtMappings().isValid(value.asLiteral())){
	result = false;
				}
			}

			if(!result) {
				break;
			}
		}
		return result;
	}
	@Override
	public java.util.Collection<InvalidityReason> getDescriptionInvalidityReasons() {
		final java.util.Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final java.util.Collection<Element> values = this.getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		for (final Element value : values) {
			if(!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION,value,XSD.STRING,LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type=null;
				if(!value.asLiteral().hasDatatype()) {
					type= LiteralRangeViolationType.NO_TYPE;
				} else {
					if(!XSD.STRING.equals(value.asLiteral().getDatatype())) {
						type= LiteralRangeViolationType.WRONG_TYPE;
					} else {
						if(!this.getDtMappings().isValid(value.asLiteral())) {
							type= LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
						}
					}
				}

				if(type!=null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION,value,XSD.STRING,type));
				}
			}

		}
		return reasons;
	}
	public void setApplyToAllRenderers(
					final Boolean pApplyToAllRenderers
					) {
		// A single-valued Boolean like ignore-in-execution, replaced whole on each set.
		this.removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		this.getModel().add(this.newTriple(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, pApplyToAllRenderers, XSD.BOOLEAN));
	}
	
	public Boolean getApplyToAllRenderers() {
		// Returns null when absent, so callers must tell an unset flag from false.
		final Element aux = this.getValue(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		return aux==null
			? null
			: (Boolean)this.getDtMappings().toJava(aux.asLiteral().getValue(),XSD.BOOLEAN);
	}
	
	public void removeApplyToAllRenderers(
					) {
		this.removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
	}
	
	public boolean hasApplyToAllRenderers() {
		return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS));
	}
	
	public boolean isApplyToAllRenderersValid() {
		// Same literal checks as isIgnoreInExecutionValid, applied to this predicate.
		final java.util.Collection<Element> values = this.getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		boolean result = true;
		for (final Element value : values) {
			if(!value.isLiteral()) {
				result = false;
			} else {
				if(!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !this.getDtMappings().isValid(value.asLiteral())){
	result = false;
				}
			}

			if(!result) {
				break;
			}
		}
		return result;
	}
	
	public java.util.Collection<InvalidityReason> getApplyToAllRenderersInvalidityReasons() {
		// One reason per failing value, chosen by the first failing check.
		final java.util.Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final java.util.Collection<Element> values = this.getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		for (final Element value : values) {
			if(!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS,value,XSD.BOOLEAN,LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type=null;
				if(!value.asLiteral().hasDatatype()) {
					type= LiteralRangeViolationType.NO_TYPE;
				} else {
					if(!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
						type= LiteralRangeViolationType.WRONG_TYPE;
					} else {
						if(!this.getDtMappings().isValid(value.asLiteral())) {
							type= LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
						}
					}
				}

				if(type!=null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS,value,XSD.BOOLEAN,type));
				}
			}

		}
		return reasons;
	}
	public void setOnContentHolder(
					final com.fenterix.var.beans.ContentHolder pOnContentHolder
					) {
		// Replaces every existing holder with the one given.
		this.removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		this.getModel().add(this.newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
	}
	public void setOnContentHolder(
					final java.util.Collection<com.fenterix.var.beans.ContentHolder> pOnContentHolder
					) {
		// Removal first, then one add per element; an empty collection clears the property.
		this.removeOnContentHolder();
		for(final com.fenterix.var.beans.ContentHolder aux: pOnContentHolder) {
			this.addOnContentHolder(aux);
		}
	}
	
	public void addOnContentHolder(
					final com.fenterix.var.beans.ContentHolder pOnContentHolder
					) {
		this.getModel().add(this.newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
	}
	
	public void removeOnContentHolder(
					final com.fenterix.var.beans.ContentHolder pOnContentHolder
					) {
		this.removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
	}
	
	
	
	public void removeOnContentHolder(
					) {
		this.removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}
	
	public java.util.Collection<com.fenterix.var.beans.ContentHolder>  getOnContentHolder() {
		// Uses the same ContentHolder resolution as getUsingAsPos, but under a different
		// predicate.
		return this.getValues(com.fenterix.var.beans.ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}
	
	public com.fenterix.var.beans.ContentHolder getOneOnContentHolder() {
		final java.util.Collection<com.fenterix.var.beans.ContentHolder> all = this.getOnContentHolder();
		if(all.isEmpty()) 
			return null;
		else
			return all.iterator().next();
	}
	
	public boolean hasOnContentHolder() {
		return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));
	}
	
	public boolean isOnContentHolderValid() {
		// Only the range is checked here. Unlike using-as-pos, any number of holders is accepted.
		final java.util.Collection<Element> values = this.getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		boolean result = true;
		for (final Element value : values) {
			try{
				final RdfBean aux = this.getSpace().get(value);
				if(aux!=null) {
result = com.fenterix.var.beans.ContentHolder.class.isAssignableFrom(aux.getClass());
				} else {
					result=false;
				}
			} catch(final Exception ex) {
				result=false;
			}
			if(!result) {
				break;
			}
		}
		return result;
	}
	
	public java.util.Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
		// Only range violations are gathered; no cardinality or window rule applies to this
		// property.
		final java.util.Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final java.util.Collection<Element> values = this.getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		for(final Element value: values) {
			final java.util.Collection<Element> types = this.getModel().getTypes(value);
			try {
				final RdfBean aux = this.getSpace().get(value);
				if(aux!=null) {
					if(!com.fenterix.var.beans.ContentHolder.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value,com.fenterix.var.beans.ContentHolder.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value,com.fenterix.var.beans.ContentHolder.class, types));
				}
			} catch(final Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value,com.fenterix.var.beans.ContentHolder.class, types));
			}
		}
		return reasons;
	}
	//Restricted properties
	private static java.util.Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(R2bHelper.P_CZC_USING_AS_POS,R2bHelper.P_CZC_POSITION,R2bHelper.P_UI_ON_COMPONENT,R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	
	/**
	 * Returns the four object-valued predicates listed above. It lists none of the literal-valued
	 * properties, and the fixed-size list comes from Arrays.asList.
	 */
	protected java.util.Collection<URIRef> getRestrictedProperties() {
		return RESTRICTED_PROPERTIES;
	}
	
	public boolean isValid() {
		// The && chain short-circuits, so evaluation stops at the first invalid property in this
		// order and the later validators are not run.
		return this.isIconValid() && this.isOnComponentValid() && this.isIgnoreInExecutionValid() && this.isLabelValid() && this.isUsingAsPosValid() && this.isPositionValid() && this.isDescriptionValid() && this.isApplyToAllRenderersValid() && this.isOnContentHolderValid();
	}
	
	public Validity getValidity(){
		// Unlike isValid, every property's reasons collector runs, so the Validity gathers all
		// failures across the nine properties, in the same order as isValid.
		final Validity validity = new Validity();
		for(InvalidityReason reason:this.getIconInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason:this.getOnComponentInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason:this.getIgnoreInExecutionInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason:this.getLabelInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason:this.getUsingAsPosInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason:this.getPositionInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason:this.getDescriptionInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason:this.getApplyToAllRenderersInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason:this.getOnContentHolderInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		return validity;
	}
}
