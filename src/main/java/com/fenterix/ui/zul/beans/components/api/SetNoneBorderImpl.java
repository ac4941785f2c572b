/*
 * Maps one RDF resource of the SetNoneBorder class onto Java accessors by reading and writing
 * triples in the bean space's model, with the bean's identity as subject. Each property gets the
 * same family of operations: setters that clear existing triples before adding, add and remove for
 * multi-valued properties, has-checks on subject-predicate patterns, and two validators, one
 * boolean and one listing InvalidityReason objects. Object properties are validated by resolving
 * each value to a bean through the space and checking its class, and onComponent adds a second
 * check that every value resolves as a BorderComponent. Literal properties must be literals with
 * the exact XSD datatype and a lexical form the datatype mappings accept. isValid and getValidity
 * at the end combine all the per-property validators.
 */
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.Triple;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.elements.XSD;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.AllValuesFromViolation;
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

/**
 * Implementation class for beans of type SetNoneBorder
 */
public class SetNoneBorderImpl extends AbstractRdfBean implements 
		SetNoneBorder {

	/**
	 * Every RDF class a SetNoneBorder resource is associated with, its own class plus four others,
	 * held in one unmodifiable set that all instances share, so callers of getAssociatedTypes
	 * cannot change it.
	 */
	private static final Set<URIRef> ASSOCIATED_TYPES = Collections
			.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(new URIRef[] {
				R2bHelper.C_AZC_SET_NONE_BORDER,
				R2bHelper.C_COMMONS_HAS_DESCRIPTION,
				R2bHelper.C_UI_COMPONENT_COMMAND,
				R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,
				R2bHelper.C_VAR_COMMAND })));

	/**
	 * The single most specific class, used where one type is wanted instead of the whole set; it
	 * is also a member of ASSOCIATED_TYPES.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE = 
			 R2bHelper.C_AZC_SET_NONE_BORDER;

	/**
	 * Constructs a new SetNoneBorderImpl
	 * 
	 * @param pBeanSpace the bean space the bean is part of
	 * @param pIdentity the bean's identity
	 */
	public SetNoneBorderImpl(final RdfBeanSpace pBeanSpace, 
			final Element pIdentity) {
		// Holds no property state of its own: every accessor below reads or writes through
		// getModel() on each call, so the bean reflects later changes to the model.
		super(pBeanSpace, pIdentity);
	}
	/**
	 * Constructs a new SetNoneBorderImpl
	 * 
	 * @param pBeanSpace the bean space the bean is part of
	 */
	public SetNoneBorderImpl(final RdfBeanSpace pBeanSpace) {
		// The identity is chosen by AbstractRdfBean's one-argument constructor, not by this class.
		super(pBeanSpace);
	}

	/**
	 * Returns the shared unmodifiable set itself, not a copy.
	 */
	public Set<URIRef> getAssociatedTypes() {
		return ASSOCIATED_TYPES;
	}

	@Override public URIRef getOneAssociatedType() {
		return ONE_ASSOCIATED_TYPE;
	}

		/**
		 * Single-value setter: every stored onComponent triple for this subject is deleted first,
		 * so two old components followed by this call leave only pOnComponent.
		 */
		public void setOnComponent(
				final Component pOnComponent) {
			removeTriples(R2bHelper.P_UI_ON_COMPONENT);
			getModel().add(newTriple(
					R2bHelper.P_UI_ON_COMPONENT,
					pOnComponent ));
		}

		/**
		 * Replaces all values with the collection's; an empty collection just clears the property,
		 * and a null collection throws NullPointerException in the loop after the old values have
		 * already been removed.
		 */
		public void setOnComponent(
				final Collection<Component> pOnComponent) {
			removeOnComponent();
			for (final Component aux : pOnComponent) {
				addOnComponent(aux);
			}
		}

		/**
		 * Appends without removing, so the property can hold several components; nothing here
		 * checks for a BorderComponent, which only the validators detect.
		 */
		public void addOnComponent(
				final Component pOnComponent) {
			getModel().add(newTriple(
					R2bHelper.P_UI_ON_COMPONENT,
					pOnComponent ));
		}

		/**
		 * Removes only the triple pointing to this component; any other values stay.
		 */
		public void removeOnComponent(
				final Component pOnComponent) {
			removeTriple(
					R2bHelper.P_UI_ON_COMPONENT,
					pOnComponent);
		}

		public void removeOnComponent() {
			removeTriples(
					R2bHelper.P_UI_ON_COMPONENT);
		}

		@Override
		public Collection<Component> getOnComponent() {
			return getValues(Component.class,
					R2bHelper.P_UI_ON_COMPONENT);
		}

		/**
		 * Null only when there are no values; otherwise whichever element getOnComponent's
		 * iterator yields first, so with several values the choice follows that collection's
		 * ordering.
		 */
		public Component getOneOnComponent() {
			final Collection<Component> all = getOnComponent();
			if (all.isEmpty()) {
				return null;
			}
			return all.iterator().next();
		}

		/**
		 * Matches any triple with this subject and predicate, so it is true even when the value
		 * would fail isOnComponentValid.
		 */
		public boolean hasOnComponent() {
			return getModel().contains(MutablePattern.newSP(getIdentity(),
					R2bHelper.P_UI_ON_COMPONENT));
		}

		/**
		 * An empty property is valid: both loops do nothing and result stays true.
		 */
		public boolean isOnComponentValid() {
			final Collection<Element> values = getValues(
					R2bHelper.P_UI_ON_COMPONENT);
			boolean result = true;
			// The first pass stops at the first failing value, so later values are never looked
			// up.
			for (final Element value : values) {
				if (result) {
					// First, it must point to an existing bean
					try {
						// A null from the space is treated as a failure, the same as a bean of the
						// wrong class.
						final RdfBean aux = getSpace().get(value);
						if (aux != null) {
							// isAssignableFrom on the runtime class accepts any subtype of
							// Component.
							result = Component.class.isAssignableFrom(
									aux.getClass());
						} else {
							result = false;
						}
					} catch (final Exception ex) {
						// If we got an exception, it means we cannot instantiate
						// the ObjectPropertyTarget type (concrete or abstract),
						// which means it is invalid.
						result = false;
					}
				}
				if (!result) {
					break;
				}
			}
			// Then, every value must be a BorderComponent
			if (result) {
				// This lookup asks the space for the value as the border-component class, whereas
				// the first pass used the plain get(value).
				for (final Element value : values) {
					// A value only breaks this rule when the space does not resolve it as a
					// BorderComponent; this pass runs only after every value has resolved to a
					// Component, so the lookup targets known beans.
					if (!(getSpace().get(value, 
									R2bHelper.C_AZC_BORDER_COMPONENT) 
									instanceof BorderComponent)) {
						result = false;
						break;
					}
				}
			}
			return result;
		}
		
		/**
		 * Unlike isOnComponentValid, this checks every value and runs the BorderComponent pass
		 * even after the first pass found problems, so it can report more than the boolean check
		 * reveals. Example: a value that resolves to a plain Component but not as a
		 * BorderComponent adds no range violation, yet the second pass adds one
		 * AllValuesFromViolation.
		 */
		public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
			// Capacity 3 is only a sizing hint; the set grows as needed, and equal reasons merge
			// according to InvalidityReason.equals.
			final Collection<InvalidityReason> reasons = 
					new HashSet<InvalidityReason>(3);
			final Collection<Element> values = getValues(
					R2bHelper.P_UI_ON_COMPONENT);
			// Used only by the second pass; starting at true means an empty property adds no
			// AllValuesFromViolation.
			boolean result = true;
			for (final Element value : values) {
				// First, it must point to an existing bean
				Collection<Element> types = 
						getModel().getTypes(value);
				// The value's model types, read just above outside the try, go into every
				// violation raised for it, including when no bean could be built.
				try {
					final RdfBean aux = getSpace().get(value);
					if (aux != null) {
						if (!Component.class.isAssignableFrom(
								aux.getClass())) {
							reasons.add(
									new ObjectPropertyRangeViolation(
											R2bHelper.P_UI_ON_COMPONENT,
											value, Component.class, types));
						}
					} else {
						// A value with no bean gets the same violation class as one whose bean has
						// the wrong class.
						reasons.add(
								new ObjectPropertyRangeViolation(
										R2bHelper.P_UI_ON_COMPONENT,
										value, Component.class, types));
					}
				} catch (final Exception ex) {
					// Unable to create a bean from the given OPT. 
					reasons.add(
							new ObjectPropertyRangeViolation(
									R2bHelper.P_UI_ON_COMPONENT,
									value, Component.class, types));
				}
			}
			// Then, every value must be a BorderComponent
			for (final Element value : values) {
				// Any single non-BorderComponent value is enough; one AllValuesFromViolation is
				// added for the property as a whole, not one per value.
				if (!(getSpace().get(value, 
						R2bHelper.C_AZC_BORDER_COMPONENT) 
								instanceof BorderComponent)) {
					result = false;
					break;
				}
			}
			// At most one such reason per call, because the loop breaks at the first failing
			// value.
			if (!result) {
				reasons.add(new AllValuesFromViolation(
								 R2bHelper.P_UI_ON_COMPONENT, 
								 BorderComponent.class));
			}
			return reasons;
		}

		/**
		 * Replaces every stored icon with one string literal typed xsd:string.
		 */
		public void setIcon(
				final String pIcon) {
			removeTriples(R2bHelper.P_VAR_ICON);
			getModel().add(newTriple(
					R2bHelper.P_VAR_ICON,
					pIcon ,
					XSD.STRING));
		}

		/**
		 * Same replace-all pattern as setOnComponent(Collection): clear first, then add each
		 * string as an xsd:string literal; a null collection throws after the clear.
		 */
		public void setIcon(
				final Collection<String> pIcon) {
			removeIcon();
			for (final String aux : pIcon) {
				addIcon(aux);
			}
		}

		public void addIcon(
				final String pIcon) {
			getModel().add(newTriple(
					R2bHelper.P_VAR_ICON,
					pIcon ,
					XSD.STRING));
		}

		/**
		 * Removes the triple for this string as an xsd:string literal; other icons stay.
		 */
		public void removeIcon(
				final String pIcon) {
			removeTriple(
					R2bHelper.P_VAR_ICON,
					pIcon,
					XSD.STRING);
		}

		public void removeIcon() {
			removeTriples(
					R2bHelper.P_VAR_ICON);
		}

		/**
		 * Non-literal values are skipped without notice, and results go into a HashSet, so order
		 * is unspecified and values converting to equal strings collapse to one. Example: three
		 * stored values, one of them a resource node, yield at most two strings.
		 */
		public Collection<String> getIcon() {
			final Collection<Element> literals = getValues(
					R2bHelper.P_VAR_ICON);
			final Collection<String> values = 
					new HashSet<String>(literals.size());
			for (final Element literal : literals) {
				if (literal.isLiteral()) {
					values.add((String) getDtMappings().toJava(
							literal.asLiteral().getValue(),
							XSD.STRING));
				}
			}
			return values;
		}

		/**
		 * The first element of getIcon's HashSet, so with several icons the one returned follows
		 * hash order, not insertion order.
		 */
		public String getOneIcon() {
			final Collection<String> all = getIcon();
			if (all.isEmpty()) {
				return null;
			}
			return all.iterator().next();
		}

		/**
		 * True for any icon triple, including ones getIcon skips because they are not literals.
		 */
		public boolean hasIcon() {
			return getModel().contains(MutablePattern.newSP(getIdentity(),
					R2bHelper.P_VAR_ICON ));
		}


		/**
		 * A value passes only if it is a literal, carries exactly the xsd:string datatype and is
		 * accepted by the datatype mappings; a plain literal without datatype fails. An empty
		 * property is valid.
		 */
		public boolean isIconValid() {
			final Collection<Element> values = getValues(
					R2bHelper.P_VAR_ICON);
			boolean result = true;
			for (final Element value : values) {
				if (result) {
					// It needs to be a literal, not a "node"
					if (!value.isLiteral()) {
						result = false;
					} else {
						if (!value.asLiteral().hasDatatype()
								|| !XSD.STRING.equals(
										value.asLiteral().getDatatype())) {
							result = false;
						} else {
							if (!getDtMappings().isValid(
									value.asLiteral())) { 
								result = false;
							}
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
		 * Adds one LiteralRangeViolation per failing value, naming only the first check it fails
		 * in the order not a literal, no datatype, wrong datatype, bad lexical form. Example: a
		 * literal typed xsd:integer gives WRONG_TYPE, and its lexical form is never checked.
		 */
		public Collection<InvalidityReason> getIconInvalidityReasons() {
			final Collection<InvalidityReason> reasons = 
					new HashSet<InvalidityReason>(3);
			final Collection<Element> values = getValues(
					R2bHelper.P_VAR_ICON);
			for (final Element value : values) {
				// It needs to be a literal, not a "node"
				if (!value.isLiteral()) {
					reasons.add(
							new LiteralRangeViolation(
									R2bHelper.P_VAR_ICON,
									value, 
									XSD.STRING, 
									LiteralRangeViolationType.NOT_A_LITERAL));
				} else {
					// Stays null when all three checks pass; only a non-null type adds a reason.
					LiteralRangeViolationType type = null;
						if (!value.asLiteral().hasDatatype()) {
							type = LiteralRangeViolationType.NO_TYPE;
						} else {
							if (!XSD.STRING.equals(
									value.asLiteral().getDatatype())) {
								type = LiteralRangeViolationType.WRONG_TYPE;
							} else {
								if (!getDtMappings().isValid(
										value.asLiteral())) { 
									type = 
										LiteralRangeViolationType.
											WRONG_LEXICAL_REPRESENTATION;
								}
							}
						}
					if (type != null) {
						reasons.add(
								new LiteralRangeViolation(
										R2bHelper.P_VAR_ICON,
										value, 
										XSD.STRING, 
										type));
					}
				}
			}
			return reasons;
		}

		/**
		 * Single-valued: there is no add or collection variant, and each call replaces every
		 * stored flag with one xsd:boolean literal.
		 */
		public void setIgnoreInExecution(
				final Boolean pIgnoreInExecution) {
			removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
			getModel().add(newTriple(
					R2bHelper.P_VAR_IGNORE_IN_EXECUTION,
					pIgnoreInExecution ,
					XSD.BOOLEAN));
		}

		/**
		 * Null when nothing is stored; a stored value is taken as a literal and converted to
		 * Boolean by the datatype mappings, while isIgnoreInExecutionValid is what checks its form
		 * and datatype.
		 */
		public Boolean getIgnoreInExecution() {
			final Element aux = getValue(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
			return aux == null ? null : (Boolean) getDtMappings().toJava(
					aux.asLiteral().getValue(),
					XSD.BOOLEAN);
		}

		public void removeIgnoreInExecution() {
			removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		}

		public boolean hasIgnoreInExecution() {
			return getModel().contains(
					MutablePattern.newSP(getIdentity(), 
							R2bHelper.P_VAR_IGNORE_IN_EXECUTION));
		}


			/**
			 * Same three literal checks as isIconValid, against xsd:boolean, stopping at the first
			 * bad value.
			 */
			public boolean isIgnoreInExecutionValid() {
				final Collection<Element> values = getValues(
						R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
				boolean result = true;
				for (final Element value : values) {
					if (result) {
						// It needs to be a literal, not a "node"
						if (!value.isLiteral()) {
							result = false;
						} else {
							if (!value.asLiteral().hasDatatype()
									|| !XSD.BOOLEAN.equals(
											value.asLiteral().getDatatype())) {
								result = false;
							} else {
								if (!getDtMappings().isValid(
										value.asLiteral())) { 
									result = false;
								}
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
			 * Same per-value reporting as getIconInvalidityReasons, against xsd:boolean. Example:
			 * a plain literal "true" with no datatype gives NO_TYPE.
			 */
			public Collection<InvalidityReason> 
					getIgnoreInExecutionInvalidityReasons() {
				final Collection<InvalidityReason> reasons = 
						new HashSet<InvalidityReason>(3);
				final Collection<Element> values = getValues(
						R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
				for (final Element value : values) {
					// It needs to be a literal, not a "node"
					if (!value.isLiteral()) {
						reasons.add(
								new LiteralRangeViolation(
										R2bHelper.P_VAR_IGNORE_IN_EXECUTION,
										value, 
										XSD.BOOLEAN, 
										LiteralRangeViolationType.
											NOT_A_LITERAL));
					} else {
						LiteralRangeViolationType type = null;
							if (!value.asLiteral().hasDatatype()) {
								type = LiteralRangeViolationType.NO_TYPE;
							} else {
								if (!XSD.BOOLEAN.equals(
										value.asLiteral().getDatatype())) {
									type = LiteralRangeViolationType.
											WRONG_TYPE;
								} else {
									if (!getDtMappings().isValid(
											value.asLiteral())) { 
										type = 
											LiteralRangeViolationType.
												WRONG_LEXICAL_REPRESENTATION;
									}
								}
							}
						if (type != null) {
							reasons.add(
									new LiteralRangeViolation(
											R2bHelper.P_VAR_IGNORE_IN_EXECUTION,
											value, 
											XSD.BOOLEAN, 
											type));
						}
					}
				}
				return reasons;
			}

		/**
		 * Single-valued like setIgnoreInExecution: all labels are removed, then one xsd:string
		 * literal is stored.
		 */
		public void setLabel(
				final String pLabel) {
			removeTriples(R2bHelper.P_VAR_LABEL);
			getModel().add(newTriple(
					R2bHelper.P_VAR_LABEL,
					pLabel ,
					XSD.STRING));
		}

		/**
		 * Null when no label is stored; otherwise the value from getValue is converted as
		 * xsd:string.
		 */
		public String getLabel() {
			final Element aux = getValue(R2bHelper.P_VAR_LABEL);
			return aux == null ? null : (String) getDtMappings().toJava(
					aux.asLiteral().getValue(),
					XSD.STRING);
		}

		public void removeLabel() {
			removeTriples(R2bHelper.P_VAR_LABEL);
		}

		public boolean hasLabel() {
			return getModel().contains(
					MutablePattern.newSP(getIdentity(), 
							R2bHelper.P_VAR_LABEL));
		}


			/**
			 * Checks every stored label, not just the one getLabel returns, so a second label with
			 * a wrong datatype makes this false.
			 */
			public boolean isLabelValid() {
				final Collection<Element> values = getValues(
						R2bHelper.P_VAR_LABEL);
				boolean result = true;
				for (final Element value : values) {
					if (result) {
						// It needs to be a literal, not a "node"
						if (!value.isLiteral()) {
							result = false;
						} else {
							if (!value.asLiteral().hasDatatype()
									|| !XSD.STRING.equals(
											value.asLiteral().getDatatype())) {
								result = false;
							} else {
								if (!getDtMappings().isValid(
										value.asLiteral())) { 
									result = false;
								}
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
			 * One reason per failing label, using the same ordered checks as the other literal
			 * properties.
			 */
			public Collection<InvalidityReason> 
					getLabelInvalidityReasons() {
				final Collection<InvalidityReason> reasons = 
						new HashSet<InvalidityReason>(3);
				final Collection<Element> values = getValues(
						R2bHelper.P_VAR_LABEL);
				for (final Element value : values) {
					// It needs to be a literal, not a "node"
					if (!value.isLiteral()) {
						reasons.add(
								new LiteralRangeViolation(
										R2bHelper.P_VAR_LABEL,
										value, 
										XSD.STRING, 
										LiteralRangeViolationType.
											NOT_A_LITERAL));
					} else {
						LiteralRangeViolationType type = null;
							if (!value.asLiteral().hasDatatype()) {
								type = LiteralRangeViolationType.NO_TYPE;
							} else {
								if (!XSD.STRING.equals(
										value.asLiteral().getDatatype())) {
									type = LiteralRangeViolationType.
											WRONG_TYPE;
								} else {
									if (!getDtMappings().isValid(
											value.asLiteral())) { 
										type = 
											LiteralRangeViolationType.
												WRONG_LEXICAL_REPRESENTATION;
									}
								}
							}
						if (type != null) {
							reasons.add(
									new LiteralRangeViolation(
											R2bHelper.P_VAR_LABEL,
											value, 
											XSD.STRING, 
											type));
						}
					}
				}
				return reasons;
			}

		/**
		 * Replaces every stored onContentHolder value with this one holder.
		 */
		public void setOnContentHolder(
				final ContentHolder pOnContentHolder) {
			removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
			getModel().add(newTriple(
					R2bHelper.P_VAR_ON_CONTENT_HOLDER,
					pOnContentHolder ));
		}

		/**
		 * Clears first, so an empty collection empties the property and a null one throws after
		 * the clear.
		 */
		public void setOnContentHolder(
				final Collection<ContentHolder> pOnContentHolder) {
			removeOnContentHolder();
			for (final ContentHolder aux : pOnContentHolder) {
				addOnContentHolder(aux);
			}
		}

		/**
		 * Appends without a type check; isOnContentHolderValid is what catches a value that does
		 * not resolve to a ContentHolder bean.
		 */
		public void addOnContentHolder(
				final ContentHolder pOnContentHolder) {
			getModel().add(newTriple(
					R2bHelper.P_VAR_ON_CONTENT_HOLDER,
					pOnContentHolder ));
		}

		public void removeOnContentHolder(
				final ContentHolder pOnContentHolder) {
			removeTriple(
					R2bHelper.P_VAR_ON_CONTENT_HOLDER,
					pOnContentHolder);
		}

		public void removeOnContentHolder() {
			removeTriples(
					R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		}

		public Collection<ContentHolder> getOnContentHolder() {
			return getValues(ContentHolder.class,
					R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		}

		/**
		 * Null when there are none; otherwise the first element in getOnContentHolder's iteration
		 * order.
		 */
		public ContentHolder getOneOnContentHolder() {
			final Collection<ContentHolder> all = getOnContentHolder();
			if (all.isEmpty()) {
				return null;
			}
			return all.iterator().next();
		}

		/**
		 * True for any triple on this predicate, valid or not.
		 */
		public boolean hasOnContentHolder() {
			return getModel().contains(MutablePattern.newSP(getIdentity(),
					R2bHelper.P_VAR_ON_CONTENT_HOLDER));
		}

		/**
		 * Same bean-resolution check as isOnComponentValid, against ContentHolder, but with no
		 * further restriction pass.
		 */
		public boolean isOnContentHolderValid() {
			final Collection<Element> values = getValues(
					R2bHelper.P_VAR_ON_CONTENT_HOLDER);
			boolean result = true;
			for (final Element value : values) {
				if (result) {
					// First, it must point to an existing bean
					try {
						// Exceptions from this lookup or the class test are caught below and count
						// as failure, so an unresolvable value yields false instead of an
						// exception.
						final RdfBean aux = getSpace().get(value);
						if (aux != null) {
							result = ContentHolder.class.isAssignableFrom(
									aux.getClass());
						} else {
							result = false;
						}
					} catch (final Exception ex) {
						// If we got an exception, it means we cannot instantiate
						// the ObjectPropertyTarget type (concrete or abstract),
						// which means it is invalid.
						result = false;
					}
				}
				if (!result) {
					break;
				}
			}
			return result;
		}
		
		/**
		 * Same three range-violation cases as the first pass of getOnComponentInvalidityReasons;
		 * no AllValuesFromViolation is produced, since this property has no further restriction
		 * here.
		 */
		public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
			final Collection<InvalidityReason> reasons = 
					new HashSet<InvalidityReason>(3);
			final Collection<Element> values = getValues(
					R2bHelper.P_VAR_ON_CONTENT_HOLDER);
			for (final Element value : values) {
				// First, it must point to an existing bean
				Collection<Element> types = 
						getModel().getTypes(value);
				try {
					final RdfBean aux = getSpace().get(value);
					if (aux != null) {
						if (!ContentHolder.class.isAssignableFrom(
								aux.getClass())) {
							reasons.add(
									new ObjectPropertyRangeViolation(
											R2bHelper.P_VAR_ON_CONTENT_HOLDER,
											value, ContentHolder.class, types));
						}
					} else {
						reasons.add(
								new ObjectPropertyRangeViolation(
										R2bHelper.P_VAR_ON_CONTENT_HOLDER,
										value, ContentHolder.class, types));
					}
				} catch (final Exception ex) {
					// Unable to create a bean from the given OPT. 
					reasons.add(
							new ObjectPropertyRangeViolation(
									R2bHelper.P_VAR_ON_CONTENT_HOLDER,
									value, ContentHolder.class, types));
				}
			}
			return reasons;
		}

		/**
		 * Single-valued xsd:boolean setter; all stored values are cleared before the new one is
		 * added.
		 */
		public void setApplyToAllRenderers(
				final Boolean pApplyToAllRenderers) {
			removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
			getModel().add(newTriple(
					R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS,
					pApplyToAllRenderers ,
					XSD.BOOLEAN));
		}

		/**
		 * Null when unset, with no default applied, so callers must handle null apart from false.
		 */
		public Boolean getApplyToAllRenderers() {
			final Element aux = getValue(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
			return aux == null ? null : (Boolean) getDtMappings().toJava(
					aux.asLiteral().getValue(),
					XSD.BOOLEAN);
		}

		public void removeApplyToAllRenderers() {
			removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		}

		public boolean hasApplyToAllRenderers() {
			return getModel().contains(
					MutablePattern.newSP(getIdentity(), 
							R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS));
		}


			/**
			 * Any value that is not an xsd:boolean literal accepted by the mappings makes the
			 * property invalid; no values at all count as valid.
			 */
			public boolean isApplyToAllRenderersValid() {
				final Collection<Element> values = getValues(
						R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
				boolean result = true;
				for (final Element value : values) {
					if (result) {
						// It needs to be a literal, not a "node"
						if (!value.isLiteral()) {
							result = false;
						} else {
							if (!value.asLiteral().hasDatatype()
									|| !XSD.BOOLEAN.equals(
											value.asLiteral().getDatatype())) {
								result = false;
							} else {
								if (!getDtMappings().isValid(
										value.asLiteral())) { 
									result = false;
								}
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
			 * One reason per failing value, using the ordered literal checks against xsd:boolean.
			 */
			public Collection<InvalidityReason> 
					getApplyToAllRenderersInvalidityReasons() {
				final Collection<InvalidityReason> reasons = 
						new HashSet<InvalidityReason>(3);
				final Collection<Element> values = getValues(
						R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
				for (final Element value : values) {
					// It needs to be a literal, not a "node"
					if (!value.isLiteral()) {
						reasons.add(
								new LiteralRangeViolation(
										R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS,
										value, 
										XSD.BOOLEAN, 
										LiteralRangeViolationType.
											NOT_A_LITERAL));
					} else {
						LiteralRangeViolationType type = null;
							if (!value.asLiteral().hasDatatype()) {
								type = LiteralRangeViolationType.NO_TYPE;
							} else {
								if (!XSD.BOOLEAN.equals(
										value.asLiteral().getDatatype())) {
									type = LiteralRangeViolationType.
											WRONG_TYPE;
								} else {
									if (!getDtMappings().isValid(
											value.asLiteral())) { 
										type = 
											LiteralRangeViolationType.
												WRONG_LEXICAL_REPRESENTATION;
									}
								}
							}
						if (type != null) {
							reasons.add(
									new LiteralRangeViolation(
											R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS,
											value, 
											XSD.BOOLEAN, 
											type));
						}
					}
				}
				return reasons;
			}

		/**
		 * Discards all existing descriptions and stores just this one, unlike addDescription.
		 */
		public void setDescription(
				final String pDescription) {
			removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
			getModel().add(newTriple(
					R2bHelper.P_COMMONS_DESCRIPTION,
					pDescription ,
					XSD.STRING));
		}

		/**
		 * Clear-then-add like the other collection setters; an empty collection leaves no
		 * description.
		 */
		public void setDescription(
				final Collection<String> pDescription) {
			removeDescription();
			for (final String aux : pDescription) {
				addDescription(aux);
			}
		}

		public void addDescription(
				final String pDescription) {
			getModel().add(newTriple(
					R2bHelper.P_COMMONS_DESCRIPTION,
					pDescription ,
					XSD.STRING));
		}

		public void removeDescription(
				final String pDescription) {
			removeTriple(
					R2bHelper.P_COMMONS_DESCRIPTION,
					pDescription,
					XSD.STRING);
		}

		public void removeDescription() {
			removeTriples(
					R2bHelper.P_COMMONS_DESCRIPTION);
		}

		/**
		 * Same conversion as getIcon: non-literals are skipped and the HashSet result has no
		 * order.
		 */
		public Collection<String> getDescription() {
			final Collection<Element> literals = getValues(
					R2bHelper.P_COMMONS_DESCRIPTION);
			final Collection<String> values = 
					new HashSet<String>(literals.size());
			for (final Element literal : literals) {
				if (literal.isLiteral()) {
					values.add((String) getDtMappings().toJava(
							literal.asLiteral().getValue(),
							XSD.STRING));
				}
			}
			return values;
		}

		/**
		 * Null when getDescription is empty; otherwise its first element in hash order.
		 */
		public String getOneDescription() {
			final Collection<String> all = getDescription();
			if (all.isEmpty()) {
				return null;
			}
			return all.iterator().next();
		}

		/**
		 * True even when only non-literal descriptions exist, in which case getOneDescription
		 * still returns null because getDescription skips them.
		 */
		public boolean hasDescription() {
			return getModel().contains(MutablePattern.newSP(getIdentity(),
					R2bHelper.P_COMMONS_DESCRIPTION ));
		}


		/**
		 * Same checks as isIconValid against xsd:string, stopping at the first bad description.
		 */
		public boolean isDescriptionValid() {
			final Collection<Element> values = getValues(
					R2bHelper.P_COMMONS_DESCRIPTION);
			boolean result = true;
			for (final Element value : values) {
				if (result) {
					// It needs to be a literal, not a "node"
					if (!value.isLiteral()) {
						result = false;
					} else {
						if (!value.asLiteral().hasDatatype()
								|| !XSD.STRING.equals(
										value.asLiteral().getDatatype())) {
							result = false;
						} else {
							if (!getDtMappings().isValid(
									value.asLiteral())) { 
								result = false;
							}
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
		 * One reason per failing description, checked in the order literal, datatype present,
		 * xsd:string, lexical form.
		 */
		public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
			final Collection<InvalidityReason> reasons = 
					new HashSet<InvalidityReason>(3);
			final Collection<Element> values = getValues(
					R2bHelper.P_COMMONS_DESCRIPTION);
			for (final Element value : values) {
				// It needs to be a literal, not a "node"
				if (!value.isLiteral()) {
					reasons.add(
							new LiteralRangeViolation(
									R2bHelper.P_COMMONS_DESCRIPTION,
									value, 
									XSD.STRING, 
									LiteralRangeViolationType.NOT_A_LITERAL));
				} else {
					LiteralRangeViolationType type = null;
						if (!value.asLiteral().hasDatatype()) {
							type = LiteralRangeViolationType.NO_TYPE;
						} else {
							if (!XSD.STRING.equals(
									value.asLiteral().getDatatype())) {
								type = LiteralRangeViolationType.WRONG_TYPE;
							} else {
								if (!getDtMappings().isValid(
										value.asLiteral())) { 
									type = 
										LiteralRangeViolationType.
											WRONG_LEXICAL_REPRESENTATION;
								}
							}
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
	 * The two object properties of this bean, the ones whose values the validators resolve to
	 * beans; the literal properties are not listed. Arrays.asList gives a fixed-size list, so add
	 * or remove on it throws UnsupportedOperationException.
	 */
	private static Collection<URIRef> RESTRICTED_PROPERTIES = 
		Arrays.asList(new URIRef[] {			R2bHelper.P_UI_ON_COMPONENT
					,
			R2bHelper.P_VAR_ON_CONTENT_HOLDER
				});
	
	/**
	 * Returns the static list itself, not a copy.
	 */
	protected Collection<URIRef> getRestrictedProperties() {
		return RESTRICTED_PROPERTIES;
	}

	/**
	 * Short-circuits in the listed order, so once one property fails the later validators are not
	 * called; a bean with no triples at all is valid.
	 */
	public boolean isValid() {
		return
			isOnComponentValid()
				&& isIconValid()
				&& isIgnoreInExecutionValid()
				&& isLabelValid()
				&& isOnContentHolderValid()
				&& isApplyToAllRenderersValid()
				&& isDescriptionValid();
	}

	/**
	 * Unlike isValid, this calls every reason method whatever earlier ones found, so the result
	 * can list problems for several properties at once, added in the same property order isValid
	 * uses.
	 */
	public Validity getValidity() {
		final Validity validity = new Validity();

			for (final InvalidityReason reason : getOnComponentInvalidityReasons()) {
				validity.addInvalidityReason(reason);
			}

			for (final InvalidityReason reason : getIconInvalidityReasons()) {
				validity.addInvalidityReason(reason);
			}

			for (final InvalidityReason reason : getIgnoreInExecutionInvalidityReasons()) {
				validity.addInvalidityReason(reason);
			}

			for (final InvalidityReason reason : getLabelInvalidityReasons()) {
				validity.addInvalidityReason(reason);
			}

			for (final InvalidityReason reason : getOnContentHolderInvalidityReasons()) {
				validity.addInvalidityReason(reason);
			}

			for (final InvalidityReason reason : getApplyToAllRenderersInvalidityReasons()) {
				validity.addInvalidityReason(reason);
			}

			for (final InvalidityReason reason : getDescriptionInvalidityReasons()) {
				validity.addInvalidityReason(reason);
			}

		return validity;
	}
}
