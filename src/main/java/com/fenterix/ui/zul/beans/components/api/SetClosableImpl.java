/*
 * Exposes a bean's properties as triples in an RDF model. Each triple has the bean's identity as
 * subject and an R2bHelper property constant as predicate. Single-value setters clear the
 * predicate before adding, collection setters clear and then call the matching add method per
 * item, and getters read values back through getValues or getValue. Each property has two
 * validation forms: isXValid stops at the first bad value and returns a boolean, while
 * getXInvalidityReasons checks every value and collects reasons. Object properties are checked by
 * resolving values through the bean space and testing the Java type of the result; literal
 * properties are checked for literal form, datatype and lexical validity. isValid and getValidity
 * combine all eight properties.
 */
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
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
 * Bean with three object properties (on-component, using, on-content-holder) and five literal
 * properties, two of them boolean and three string.
 */
public class SetClosableImpl extends AbstractRdfBean implements SetClosable {

	/**
	 * Fixed set of six type URIs handed out by getAssociatedTypes. Because it is shared by every
	 * instance and wrapped as unmodifiable, callers that try to add or remove entries get
	 * UnsupportedOperationException instead of changing the types of all beans.
	 */
	private final static Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<>(
			Arrays.asList(new URIRef[] { R2bHelper.C_AZC_SET_CLOSABLE, R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,
					R2bHelper.C_COMMONS_HAS_DESCRIPTION, R2bHelper.C_UI_COMPONENT_COMMAND,
					R2bHelper.C_VAR_HAS_USING, R2bHelper.C_VAR_COMMAND })));

	/**
	 * A single member of ASSOCIATED_TYPES, returned when only one type is wanted.
	 */
	private final static URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_SET_CLOSABLE;

	public SetClosableImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}

	public SetClosableImpl(RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}

	@Override
	public Set<URIRef> getAssociatedTypes() {
		return (ASSOCIATED_TYPES);
	}

	@Override
	public URIRef getOneAssociatedType() {
		return (ONE_ASSOCIATED_TYPE);
	}

	@Override
	public void setOnComponent(Component pOnComponent) {
		// Clearing the predicate first makes the new component replace every earlier value rather
		// than join them.
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
		this.getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
	}

	@Override
	public void setOnComponent(Collection<Component> pOnComponent) {
		// An empty collection leaves the property with no value at all. A null collection throws
		// NullPointerException in the for-each, but only after the old values have already been
		// removed.
		removeOnComponent();
		for (Component aux : pOnComponent) {
			addOnComponent(aux);
		}
	}

	@Override
	public void addOnComponent(Component pOnComponent) {
		// Appends without removing anything, so two calls with different components leave both
		// values on the bean.
		this.getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
	}

	@Override
	public void removeOnComponent(Component pOnComponent) {
		this.removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
	}

	@Override
	public void removeOnComponent() {
		this.removeTriples(R2bHelper.P_UI_ON_COMPONENT);
	}

	@Override
	public Collection<Component> getOnComponent() {
		// Typed read of the on-component values; isOnComponentValid below is the check for values
		// that are not Components.
		return (getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT));
	}

	@Override
	public Component getOneOnComponent() {
		// Returns null when there is no value. With several values, which one comes back depends
		// on the collection's iteration order.
		Collection<Component> all = getOnComponent();
		if (all.isEmpty()) {
			return (null);
		}
		return (all.iterator().next());
	}

	@Override
	public boolean hasOnComponent() {
		// Matches any object for this subject and predicate, so this returns true even when every
		// stored value would fail validation.
		return (this.getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT)));
	}

	@Override
	public boolean isOnComponentValid() {
		// First pass: each value must resolve through the space to a bean whose runtime class
		// implements Component.
		Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
		boolean result = true;
		for (Element value : values) {
			try {
				// A lookup that returns null and a lookup that throws are both counted as invalid,
				// so neither case escapes this method.
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = Component.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				result = false;
			}
			// Stops at the first failing value. For example, with values [a, b] where a resolves
			// to a Component and b resolves to null, b sets result to false, the loop ends, and
			// the closable pass below is skipped.
			if (!result) {
				break;
			}
		}
		if (result) {
			// any value not resolving to a ClosableComponent makes the property invalid
			for (Element value : values) {
				// A value counts against the property when the space does not resolve it as a
				// closable component, even though it passed the Component check above; this second
				// pass runs only if every value already resolved to a Component.
				if (!(getSpace().get(value, R2bHelper.C_AZC_CLOSABLE_COMPONENT) instanceof ClosableComponent)) {
					// Unlike the first pass, this lookup is not inside a try block, so an
					// exception from get(value, type) propagates to the caller.
					result = false;
					break;
				}
			}

		}
		// With no values, both loops are skipped and the property counts as valid.
		return (result);
	}

	@Override
	public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
		// Reasons go into a HashSet, so violations that are equal by their own equals method are
		// kept only once.
		Collection<InvalidityReason> reasons = new HashSet<>(3);
		Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
		boolean result = true;
		for (Element value : values) {
			// The model's types for the value are read before resolution so every range violation
			// can report them, including when the lookup fails.
			Collection<Element> types = this.getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!Component.class.isAssignableFrom(aux.getClass())) {
						reasons.add(
								new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class,
										types));
					}
				} else {
					// A value the space cannot resolve is reported the same way as one of the
					// wrong class.
					reasons.add(
							new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class,
									types));
				}
			} catch (Exception ex) {
				reasons.add(
						new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
			}
		}
		// This pass runs whatever the first loop found, so one bad value can produce both an
		// ObjectPropertyRangeViolation and the AllValuesFromViolation. As in isOnComponentValid,
		// this lookup is not guarded by try.
		for (Element value : values) {
			if (!(getSpace().get(value, R2bHelper.C_AZC_CLOSABLE_COMPONENT) instanceof ClosableComponent)) {
				result = false;
				break;
			}
		}
		// A single AllValuesFromViolation is added no matter how many values fail to resolve as
		// closable components; it names the property and the class, not the offending value.
		if (!result) {
			reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, ClosableComponent.class));
		}

		return (reasons);
	}

	@Override
	public void setIcon(String pIcon) {
		removeTriples(R2bHelper.P_VAR_ICON);
		// Stored as a literal typed XSD.STRING, which is the datatype isIconValid requires.
		this.getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
	}

	@Override
	public void setIcon(Collection<String> pIcon) {
		// Same order as the other collection setters: all icons are cleared first, then each
		// string is added one by one.
		removeIcon();
		for (String aux : pIcon) {
			addIcon(aux);
		}
	}

	@Override
	public void addIcon(String pIcon) {
		this.getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
	}

	@Override
	public void removeIcon(String pIcon) {
		this.removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
	}

	@Override
	public void removeIcon() {
		this.removeTriples(R2bHelper.P_VAR_ICON);
	}

	@Override
	public Collection<String> getIcon() {
		// Values that are not literals are skipped silently instead of failing, so the result can
		// be smaller than the stored set.
		Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
		// Converted strings go into a HashSet. For example, two stored literals that convert to
		// the same Java string give a single entry.
		Collection<String> values = new HashSet<>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return (values);
	}

	@Override
	public String getOneIcon() {
		Collection<String> all = getIcon();
		if (all.isEmpty()) {
			return (null);
		}
		return (all.iterator().next());
	}

	@Override
	public boolean hasIcon() {
		return (this.getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON)));
	}

	@Override
	public boolean isIconValid() {
		Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
		boolean result = true;
		for (Element value : values) {
			// A non-literal fails at once; a literal must carry a datatype, that datatype must be
			// XSD.STRING, and the lexical form must pass getDtMappings().isValid.
			if (!value.isLiteral()) {
				result = false;
			} else {
				// The || order matters: getDatatype is only compared once hasDatatype is true, and
				// isValid is only called for literals typed XSD.STRING.
				if (!(value.asLiteral().hasDatatype()) || !XSD.STRING.equals(value.asLiteral().getDatatype())
						|| !getDtMappings().isValid(value.asLiteral()))
					result = false;
			}
			if (!result) {
				break;
			}
		}

		return (result);
	}

	@Override
	public Collection<InvalidityReason> getIconInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING,
						LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				// Each literal yields at most one reason, the first check it fails. For example, a
				// literal typed other than XSD.STRING gets WRONG_TYPE, and its lexical form is
				// never examined.
				LiteralRangeViolationType type = null;
				if (!(value.asLiteral().hasDatatype())) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else {
					if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
						type = LiteralRangeViolationType.WRONG_TYPE;
					} else {
						if (!getDtMappings().isValid(value.asLiteral())) {
							type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
						}
					}
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, type));
				}
			}
		}

		return (reasons);
	}

	@Override
	public void setUsing(ContentHolder pUsing) {
		// Same replace-all pattern as setOnComponent, applied to the using predicate.
		removeTriples(R2bHelper.P_VAR_USING);
		this.getModel().add(newTriple(R2bHelper.P_VAR_USING, pUsing));
	}

	@Override
	public void setUsing(Collection<ContentHolder> pUsing) {
		removeUsing();
		for (ContentHolder aux : pUsing) {
			addUsing(aux);
		}
	}

	@Override
	public void addUsing(ContentHolder pUsing) {
		this.getModel().add(newTriple(R2bHelper.P_VAR_USING, pUsing));
	}

	@Override
	public void removeUsing(ContentHolder pUsing) {
		this.removeTriple(R2bHelper.P_VAR_USING, pUsing);
	}

	@Override
	public void removeUsing() {
		this.removeTriples(R2bHelper.P_VAR_USING);
	}

	@Override
	public Collection<ContentHolder> getUsing() {
		return (getValues(ContentHolder.class, R2bHelper.P_VAR_USING));
	}

	@Override
	public ContentHolder getOneUsing() {
		Collection<ContentHolder> all = getUsing();
		if (all.isEmpty()) {
			return (null);
		}
		return (all.iterator().next());
	}

	@Override
	public boolean hasUsing() {
		return (this.getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_USING)));
	}

	@Override
	public boolean isUsingValid() {
		// Only the range check is done here; unlike on-component, there is no second per-class
		// pass.
		Collection<Element> values = getValues(R2bHelper.P_VAR_USING);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = ContentHolder.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return (result);
	}

	@Override
	public Collection<InvalidityReason> getUsingInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_USING);
		for (Element value : values) {
			// Types are captured per value so each violation carries the model's view of what the
			// value is.
			Collection<Element> types = this.getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_USING, value, ContentHolder.class,
								types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_USING, value, ContentHolder.class,
							types));
				}
			} catch (Exception ex) {
				reasons.add(
						new ObjectPropertyRangeViolation(R2bHelper.P_VAR_USING, value, ContentHolder.class, types));
			}
		}

		return (reasons);
	}

	@Override
	public void setIgnoreInExecution(Boolean pIgnoreInExecution) {
		// Boolean properties have no add or collection setter; this single setter clears any
		// earlier values before storing one XSD.BOOLEAN literal.
		removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		this.getModel().add(newTriple(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, pIgnoreInExecution, XSD.BOOLEAN));
	}

	@Override
	public Boolean getIgnoreInExecution() {
		// Returns null when getValue finds nothing for the predicate.
		Element aux = getValue(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		if (aux == null)
			return (null);
		// No isLiteral check precedes asLiteral here, unlike getIcon; isIgnoreInExecutionValid is
		// the way to detect a non-literal value beforehand.
		return (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}

	@Override
	public void removeIgnoreInExecution() {
		this.removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
	}

	@Override
	public boolean hasIgnoreInExecution() {
		return (this.getModel()
				.contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_IGNORE_IN_EXECUTION)));
	}

	@Override
	public boolean isIgnoreInExecutionValid() {
		Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else {
				// Same three-step literal check as for icons, with XSD.BOOLEAN as the required
				// datatype.
				if (!(value.asLiteral().hasDatatype()) || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype())
						|| !getDtMappings().isValid(value.asLiteral()))
					result = false;
			}
			if (!result) {
				break;
			}
		}

		return (result);
	}

	@Override
	public Collection<InvalidityReason> getIgnoreInExecutionInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, value, XSD.BOOLEAN,
						LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				// type stays null when the literal passes all three checks, and only a non-null
				// type adds a reason.
				LiteralRangeViolationType type = null;
				if (!(value.asLiteral().hasDatatype())) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else {
					if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
						type = LiteralRangeViolationType.WRONG_TYPE;
					} else {
						if (!getDtMappings().isValid(value.asLiteral())) {
							type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
						}
					}
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, value, XSD.BOOLEAN,
							type));
				}
			}
		}

		return (reasons);
	}

	@Override
	public void setLabel(String pLabel) {
		// Label is single-valued here: clearing first keeps earlier labels from piling up.
		removeTriples(R2bHelper.P_VAR_LABEL);
		this.getModel().add(newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING));
	}

	@Override
	public String getLabel() {
		Element aux = getValue(R2bHelper.P_VAR_LABEL);
		if (aux == null)
			return (null);
		// The stored lexical value is converted back to a Java String through the datatype
		// mappings using XSD.STRING.
		return (String) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING);
	}

	@Override
	public void removeLabel() {
		this.removeTriples(R2bHelper.P_VAR_LABEL);
	}

	@Override
	public boolean hasLabel() {
		return (this.getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_LABEL)));
	}

	@Override
	public boolean isLabelValid() {
		Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else {
				// A label typed with any datatype other than XSD.STRING fails, even when its text
				// is otherwise valid.
				if (!(value.asLiteral().hasDatatype()) || !XSD.STRING.equals(value.asLiteral().getDatatype())
						|| !getDtMappings().isValid(value.asLiteral()))
					result = false;
			}
			if (!result) {
				break;
			}
		}

		return (result);
	}

	@Override
	public Collection<InvalidityReason> getLabelInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING,
						LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				if (!(value.asLiteral().hasDatatype())) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else {
					if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
						type = LiteralRangeViolationType.WRONG_TYPE;
					} else {
						if (!getDtMappings().isValid(value.asLiteral())) {
							type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
						}
					}
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, type));
				}
			}
		}

		return (reasons);
	}

	@Override
	public void setDescription(String pDescription) {
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
		// Replaces all descriptions; addDescription is the call that keeps the existing ones.
		this.getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
	}

	@Override
	public void setDescription(Collection<String> pDescription) {
		removeDescription();
		for (String aux : pDescription) {
			addDescription(aux);
		}
	}

	@Override
	public void addDescription(String pDescription) {
		this.getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
	}

	@Override
	public void removeDescription(String pDescription) {
		this.removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
	}

	@Override
	public void removeDescription() {
		this.removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
	}

	@Override
	public Collection<String> getDescription() {
		// Same conversion as getIcon: non-literals are dropped and equal strings collapse in the
		// HashSet.
		Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		Collection<String> values = new HashSet<>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return (values);
	}

	@Override
	public String getOneDescription() {
		Collection<String> all = getDescription();
		if (all.isEmpty()) {
			return (null);
		}
		return (all.iterator().next());
	}

	@Override
	public boolean hasDescription() {
		// True when any description triple exists, whether or not it is a valid string literal.
		return (this.getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION)));
	}

	@Override
	public boolean isDescriptionValid() {
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else {
				if (!(value.asLiteral().hasDatatype()) || !XSD.STRING.equals(value.asLiteral().getDatatype())
						|| !getDtMappings().isValid(value.asLiteral()))
					result = false;
			}
			if (!result) {
				break;
			}
		}

		return (result);
	}

	@Override
	public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<>(3);
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING,
						LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				// The checks run in order NO_TYPE, then WRONG_TYPE, then
				// WRONG_LEXICAL_REPRESENTATION, and only the first one to fail is recorded.
				LiteralRangeViolationType type = null;
				if (!(value.asLiteral().hasDatatype())) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else {
					if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
						type = LiteralRangeViolationType.WRONG_TYPE;
					} else {
						if (!getDtMappings().isValid(value.asLiteral())) {
							type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
						}
					}
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, type));
				}
			}
		}

		return (reasons);
	}

	@Override
	public void setOnContentHolder(ContentHolder pOnContentHolder) {
		removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		// Stores a reference to the content holder bean as the object of the on-content-holder
		// predicate.
		this.getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
	}

	@Override
	public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder) {
		removeOnContentHolder();
		for (ContentHolder aux : pOnContentHolder) {
			addOnContentHolder(aux);
		}
	}

	@Override
	public void addOnContentHolder(ContentHolder pOnContentHolder) {
		this.getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
	}

	@Override
	public void removeOnContentHolder(ContentHolder pOnContentHolder) {
		this.removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
	}

	@Override
	public void removeOnContentHolder() {
		this.removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}

	@Override
	public Collection<ContentHolder> getOnContentHolder() {
		return (getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER));
	}

	@Override
	public ContentHolder getOneOnContentHolder() {
		Collection<ContentHolder> all = getOnContentHolder();
		if (all.isEmpty()) {
			return (null);
		}
		return (all.iterator().next());
	}

	@Override
	public boolean hasOnContentHolder() {
		return (this.getModel()
				.contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER)));
	}

	@Override
	public boolean isOnContentHolderValid() {
		// Range check only: each value must resolve to a bean whose class implements
		// ContentHolder, and a null or throwing lookup counts as invalid.
		Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = ContentHolder.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return (result);
	}

	@Override
	public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		for (Element value : values) {
			Collection<Element> types = this.getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value,
								ContentHolder.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value,
							ContentHolder.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value,
						ContentHolder.class, types));
			}
		}

		return (reasons);
	}

	@Override
	public void setApplyToAllRenderers(Boolean pApplyToAllRenderers) {
		removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		// Clears earlier values, then stores the Boolean as an XSD.BOOLEAN literal.
		this.getModel().add(newTriple(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, pApplyToAllRenderers, XSD.BOOLEAN));
	}

	@Override
	public Boolean getApplyToAllRenderers() {
		Element aux = getValue(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		if (aux == null)
			return (null);
		// Converts the lexical value back through the mappings; a value that is not a literal
		// reaches asLiteral unchecked.
		return (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}

	@Override
	public void removeApplyToAllRenderers() {
		this.removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
	}

	@Override
	public boolean hasApplyToAllRenderers() {
		return (this.getModel()
				.contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS)));
	}

	@Override
	public boolean isApplyToAllRenderersValid() {
		Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else {
				// Short-circuit order: a missing datatype fails before the datatype is compared,
				// and isValid runs only for XSD.BOOLEAN literals.
				if (!(value.asLiteral().hasDatatype()) || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype())
						|| !getDtMappings().isValid(value.asLiteral()))
					result = false;
			}
			if (!result) {
				break;
			}
		}

		return (result);
	}

	@Override
	public Collection<InvalidityReason> getApplyToAllRenderersInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<>(3);
		Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, value, XSD.BOOLEAN,
						LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				// Each value gets one classification, with the most basic failure winning.
				LiteralRangeViolationType type = null;
				if (!(value.asLiteral().hasDatatype())) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else {
					if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
						type = LiteralRangeViolationType.WRONG_TYPE;
					} else {
						if (!getDtMappings().isValid(value.asLiteral())) {
							type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
						}
					}
				}
				if (type != null) {
					reasons.add(
							new LiteralRangeViolation(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, value, XSD.BOOLEAN, type));
				}
			}
		}

		return (reasons);
	}

	/**
	 * The three object properties, reported to the superclass through getRestrictedProperties. The
	 * list comes from Arrays.asList, so it has a fixed size.
	 */
	private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays
			.asList(new URIRef[] { R2bHelper.P_UI_ON_COMPONENT, R2bHelper.P_VAR_USING,
					R2bHelper.P_VAR_ON_CONTENT_HOLDER });

	@Override
	protected Collection<URIRef> getRestrictedProperties() {
		return RESTRICTED_PROPERTIES;
	}

	@Override
	public boolean isValid() {
		// && stops at the first invalid property in the order written, so later checks, including
		// their space lookups, are skipped. The on-component check includes the ClosableComponent
		// pass, and that pass can throw.
		return isOnComponentValid() && isIconValid() && isUsingValid() && isIgnoreInExecutionValid()
				&& isLabelValid() && isDescriptionValid() && isOnContentHolderValid()
				&& isApplyToAllRenderersValid();
	}

	@Override
	public Validity getValidity() {
		// Unlike isValid, every property's reasons are gathered, so one call reports all problems.
		// Groups are added in a fixed property order, while order within a group follows its
		// HashSet.
		Validity validity = new Validity();
		for (InvalidityReason reason : getOnComponentInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}

		for (InvalidityReason reason : getIconInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}

		for (InvalidityReason reason : getUsingInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}

		for (InvalidityReason reason : getIgnoreInExecutionInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}

		for (InvalidityReason reason : getLabelInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}

		for (InvalidityReason reason : getDescriptionInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}

		for (InvalidityReason reason : getOnContentHolderInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}

		for (InvalidityReason reason : getApplyToAllRenderersInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}

		// A bean with no invalid values returns a Validity to which no reason was added.
		return (validity);
	}
}
