/*
 * Maps one RDF resource, the subject returned by getIdentity, onto typed Java accessors for six
 * properties: read only, label, content, icon, on component and on content holder. Values are
 * stored as triples in the model returned by getModel. Literal values are converted through
 * getDtMappings against an XSD datatype, and object values are resolved to beans through getSpace.
 * Each property has a boolean check that stops at its first bad value and a reasons method that
 * goes through all values and collects what it finds. isValid and getValidity combine these over
 * the six properties. On component also has a second check: every value must resolve as a
 * FullPagingComponent.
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
import com.fenterix.var.beans.ContentDescription;
import com.fenterix.var.beans.ContentHolder;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Implementation of <code>IsAutoPaging</code>
 * @see com.fenterix.ui.zul.beans.components.api.IsAutoPaging
 *
 */
@SuppressWarnings("all")
public class IsAutoPagingImpl extends AbstractRdfBean implements IsAutoPaging {


	// Types Management

	private static final Set<URIRef> ASSOCIATED_TYPES;
	/**
	 * Single type handed out by getOneAssociatedType; it is also one of the seven entries of
	 * ASSOCIATED_TYPES.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_IS_AUTO_PAGING;

	static {
		// A HashSet keeps no order, so callers must not rely on the listing order of these seven
		// type URIs.
		Set<URIRef> aux = new HashSet<URIRef>( Arrays.asList(
			R2bHelper.C_AZC_IS_AUTO_PAGING
			,R2bHelper.C_VAR_CONDITION
			,R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER
			,R2bHelper.C_VAR_CONTENT_HOLDER
			,R2bHelper.C_UI_COMPONENT_BASED_FUNCTION
			,R2bHelper.C_VAR_FUNCTION
			,R2bHelper.C_UI_COMPONENT_BASED_CONDITION
		));
		// Wrapped as unmodifiable because the same static set is returned to every caller of
		// getAssociatedTypes, and a change through one bean would affect all of them.
		ASSOCIATED_TYPES = Collections.unmodifiableSet(aux);
	}


	// ======================================================
	// Declarations
	// ======================================================

	public IsAutoPagingImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
		// Binds the bean to an existing identity element in the given space.
		super(pBeanSpace, pIdentity);
	}

	public IsAutoPagingImpl(RdfBeanSpace pBeanSpace) {
		// No identity is passed here, so how the subject is obtained is up to the superclass
		// constructor.
		super(pBeanSpace);
	}

	/**
	 * Returns the shared static set itself on each call, not a fresh copy.
	 */
	public Set<URIRef> getAssociatedTypes() {
		return ASSOCIATED_TYPES;
	}
	
	public URIRef getOneAssociatedType() {
		return ONE_ASSOCIATED_TYPE;
	}
	

	// ======================================================
	// read only
	// ======================================================

	public void setReadOnly( Boolean pReadOnly ) {
		// Runs removeTriples before the add, so setting read only replaces earlier values instead
		// of adding a second one beside them.
		removeTriples( R2bHelper.P_VAR_READ_ONLY );
		getModel().add(new Triple[]{newTriple( R2bHelper.P_VAR_READ_ONLY, pReadOnly, XSD.BOOLEAN )});
	}

	public Boolean getReadOnly() {
		Element aux = getValue( R2bHelper.P_VAR_READ_ONLY );
		// Returns null when no value is stored. Otherwise the literal's lexical value is converted
		// by the datatype mappings as xsd:boolean and cast to Boolean.
		return aux == null ? null : (Boolean) getDtMappings().toJava( aux.asLiteral().getValue(), XSD.BOOLEAN);
	}

	public void removeReadOnly() {
		removeTriples( R2bHelper.P_VAR_READ_ONLY );
	}

	public boolean hasReadOnly() {
		// Matches any triple with this subject and predicate, whatever its object, so it returns
		// true even when the stored value would fail isReadOnlyValid.
		return getModel().contains(MutablePattern.newSP( getIdentity(), R2bHelper.P_VAR_READ_ONLY ));
	}

	public boolean isReadOnlyValid() {
		// With no values the loop never runs and the method returns true, so an absent read only
		// counts as valid.
		Collection<Element> values = getValues( R2bHelper.P_VAR_READ_ONLY );
		boolean result = true;
		for ( Element value : values ) {
			if (!value.isLiteral()) {
				result = false;
			} else {
				// The checks short-circuit in order: datatype present, datatype equal to
				// xsd:boolean, then lexical form. For example, a literal "true" typed xsd:string
				// already fails at the second test.
				if ( !value.asLiteral().hasDatatype() || ! XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()) ) {
					result = false;
				}
			}
			// Stops at the first bad value, because one failure is enough to decide the answer.
			if ( !result ) break;
		}
		return result;
	}

	public Collection<InvalidityReason> getReadOnlyInvalidityReasons() {
		// Starts with room for 3. Unlike isReadOnlyValid, this loop never breaks, so every
		// offending value gets its own reason.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues( R2bHelper.P_VAR_READ_ONLY );
		for ( Element value : values ) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(
					R2bHelper.P_VAR_READ_ONLY
					, value
					, XSD.BOOLEAN
					, LiteralRangeViolationType.NOT_A_LITERAL)
				);
			} else {
				// Only the first failing test sets the type, so each value gets at most one
				// reason. A literal that passes all three tests leaves type null and adds nothing.
				LiteralRangeViolationType type = null;
				if ( !value.asLiteral().hasDatatype() ) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if ( ! XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) ) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if ( !getDtMappings().isValid(value.asLiteral()) ) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if ( type != null ) {
					reasons.add(new LiteralRangeViolation(
						R2bHelper.P_VAR_READ_ONLY
						, value
						, XSD.BOOLEAN
						, type)
					);
				}
			}
		}
		return reasons;
	}

	// ======================================================
	// label
	// ======================================================

	public void setLabel( String pLabel ) {
		removeTriples( R2bHelper.P_VAR_LABEL );
		// Same replace-then-add pattern as read only, but typed as xsd:string.
		getModel().add(new Triple[]{newTriple( R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING )});
	}

	public String getLabel() {
		Element aux = getValue( R2bHelper.P_VAR_LABEL );
		// Returns null when there is no label; otherwise the value is converted as xsd:string.
		return aux == null ? null : (String) getDtMappings().toJava( aux.asLiteral().getValue(), XSD.STRING);
	}

	public void removeLabel() {
		removeTriples( R2bHelper.P_VAR_LABEL );
	}

	public boolean hasLabel() {
		return getModel().contains(MutablePattern.newSP( getIdentity(), R2bHelper.P_VAR_LABEL ));
	}

	public boolean isLabelValid() {
		Collection<Element> values = getValues( R2bHelper.P_VAR_LABEL );
		boolean result = true;
		for ( Element value : values ) {
			if (!value.isLiteral()) {
				result = false;
			} else {
				// Same three ordered literal checks as read only, here against xsd:string.
				if ( !value.asLiteral().hasDatatype() || ! XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()) ) {
					result = false;
				}
			}
			if ( !result ) break;
		}
		return result;
	}

	public Collection<InvalidityReason> getLabelInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues( R2bHelper.P_VAR_LABEL );
		for ( Element value : values ) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(
					R2bHelper.P_VAR_LABEL
					, value
					, XSD.STRING
					, LiteralRangeViolationType.NOT_A_LITERAL)
				);
			} else {
				// Classifies each label value like the read only reasons, reporting at most one
				// violation kind per value.
				LiteralRangeViolationType type = null;
				if ( !value.asLiteral().hasDatatype() ) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if ( ! XSD.STRING.equals(value.asLiteral().getDatatype()) ) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if ( !getDtMappings().isValid(value.asLiteral()) ) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if ( type != null ) {
					reasons.add(new LiteralRangeViolation(
						R2bHelper.P_VAR_LABEL
						, value
						, XSD.STRING
						, type)
					);
				}
			}
		}
		return reasons;
	}

	// ======================================================
	// content
	// ======================================================

	public void setContent( ContentDescription pContent ) {
		removeTriples( R2bHelper.P_VAR_CONTENT );
		// The single-value setter clears every content link first, so exactly one link remains
		// afterwards.
		getModel().add(new Triple[]{newTriple( R2bHelper.P_VAR_CONTENT, pContent )});
	}

	public void setContent( Collection<ContentDescription> pContent ) {
		// Clears all links first, then adds each element. An empty collection leaves no content,
		// and a null collection throws NullPointerException in the for-each.
		removeContent();
		for ( ContentDescription aux : pContent ) {
			addContent(aux);
		}
	}

	public void addContent( ContentDescription pContent ) {
		// Adds without removing anything, so repeated calls build up several content values.
		getModel().add(new Triple[]{newTriple( R2bHelper.P_VAR_CONTENT, pContent )});
	}

	public void removeContent( ContentDescription pContent ) {
		// Removes only the link to the given bean and leaves other content values in place.
		removeTriple( R2bHelper.P_VAR_CONTENT, pContent );
	}

	public void removeContent() {
		removeTriples( R2bHelper.P_VAR_CONTENT );
	}

	public Collection<ContentDescription> getContent() {
		return getValues( ContentDescription.class, R2bHelper.P_VAR_CONTENT );
	}

	public ContentDescription getOneContent() {
		Collection<ContentDescription> all = getContent();
		// Returns null when the collection is empty. With several values, which one comes back
		// depends on the iteration order of the collection getContent returns.
		return all.isEmpty() ? null : all.iterator().next();
	}

	public boolean hasContent() {
		return getModel().contains(MutablePattern.newSP( getIdentity(), R2bHelper.P_VAR_CONTENT ));
	}

	public boolean isContentValid() {
		Collection<Element> values = getValues( R2bHelper.P_VAR_CONTENT );
		boolean result = true;
		for ( Element value : values ) {
			try {
				// A value that does not resolve (null) and a lookup that throws both count as
				// invalid. result is overwritten on each pass, and the break keeps the first
				// false.
				RdfBean aux = getSpace().get( value );
				if ( aux != null ) {
					result = com.fenterix.var.beans.ContentDescription.class.isAssignableFrom( aux.getClass() );
				} else {
					result = false;
				}
			} catch (Exception ex) {
				result = false;
			}
			if ( !result ) break;
		}
		return result;
	}

	public Collection<InvalidityReason> getContentInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues( R2bHelper.P_VAR_CONTENT );
		for ( Element value : values ) {
			// Types are read before the try, so the reason still lists the value's types when
			// resolution throws.
			Collection<Element> types = getModel().getTypes( value );
			try {
				RdfBean aux = getSpace().get( value );
				if ( aux != null ) {
					if ( !com.fenterix.var.beans.ContentDescription.class.isAssignableFrom( aux.getClass() ) ) {
						// Each of the three failure paths (wrong class, null bean, exception) adds
						// the same kind of range violation for this value.
						reasons.add(new ObjectPropertyRangeViolation( R2bHelper.P_VAR_CONTENT, value, com.fenterix.var.beans.ContentDescription.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation( R2bHelper.P_VAR_CONTENT, value, com.fenterix.var.beans.ContentDescription.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation( R2bHelper.P_VAR_CONTENT, value, com.fenterix.var.beans.ContentDescription.class, types));
			}
		}
		return reasons;
	}

	// ======================================================
	// icon
	// ======================================================

	public void setIcon( String pIcon ) {
		removeTriples( R2bHelper.P_VAR_ICON );
		// Replaces every icon with this one string, typed xsd:string.
		getModel().add(new Triple[]{newTriple( R2bHelper.P_VAR_ICON, pIcon, XSD.STRING )});
	}

	public void setIcon( Collection<String> pIcon ) {
		// Clears first, so the result holds exactly the given strings; an empty collection removes
		// all icons.
		removeIcon();
		for ( String aux : pIcon ) {
			addIcon(aux);
		}
	}

	public void addIcon( String pIcon ) {
		getModel().add(new Triple[]{newTriple( R2bHelper.P_VAR_ICON, pIcon, XSD.STRING )});
	}

	public void removeIcon( String pIcon ) {
		// The datatype is passed so that only the literal with this value and xsd:string type is
		// matched for removal.
		removeTriple( R2bHelper.P_VAR_ICON, pIcon, XSD.STRING );
	}

	public void removeIcon() {
		removeTriples( R2bHelper.P_VAR_ICON );
	}

	public Collection<String> getIcon() {
		Collection<Element> literals = getValues( R2bHelper.P_VAR_ICON );
		// Sized from the number of stored values. Because it is a set, two literals that convert
		// to the same string collapse to one entry.
		Collection<String> values = new HashSet<String>(literals.size());
		for ( Element literal : literals ) {
			// Values that are not literals are skipped silently here and only show up through
			// isIconValid or the icon reasons.
			if ( literal.isLiteral() ) {
				values.add( (String) getDtMappings().toJava( literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	public String getOneIcon() {
		Collection<String> all = getIcon();
		// Returns null with no icons; with several, the pick depends on the HashSet's iteration
		// order.
		return all.isEmpty() ? null : all.iterator().next();
	}

	public boolean hasIcon() {
		return getModel().contains(MutablePattern.newSP( getIdentity(), R2bHelper.P_VAR_ICON ));
	}

	public boolean isIconValid() {
		Collection<Element> values = getValues( R2bHelper.P_VAR_ICON );
		boolean result = true;
		for ( Element value : values ) {
			if (!value.isLiteral()) {
				result = false;
			} else {
				// Same ordered literal checks as label, for every icon value.
				if ( !value.asLiteral().hasDatatype() || ! XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()) ) {
					result = false;
				}
			}
			if ( !result ) break;
		}
		return result;
	}

	public Collection<InvalidityReason> getIconInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues( R2bHelper.P_VAR_ICON );
		for ( Element value : values ) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(
					R2bHelper.P_VAR_ICON
					, value
					, XSD.STRING
					, LiteralRangeViolationType.NOT_A_LITERAL)
				);
			} else {
				// Per-value classification is the same as for the other string properties, so each
				// bad icon yields one reason.
				LiteralRangeViolationType type = null;
				if ( !value.asLiteral().hasDatatype() ) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if ( ! XSD.STRING.equals(value.asLiteral().getDatatype()) ) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if ( !getDtMappings().isValid(value.asLiteral()) ) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if ( type != null ) {
					reasons.add(new LiteralRangeViolation(
						R2bHelper.P_VAR_ICON
						, value
						, XSD.STRING
						, type)
					);
				}
			}
		}
		return reasons;
	}

	// ======================================================
	// on component
	// ======================================================

	public void setOnComponent( Component pOnComponent ) {
		removeTriples( R2bHelper.P_UI_ON_COMPONENT );
		// Replaces all on component links with this single component.
		getModel().add(new Triple[]{newTriple( R2bHelper.P_UI_ON_COMPONENT, pOnComponent )});
	}

	public void setOnComponent( Collection<Component> pOnComponent ) {
		// Clears first and then adds each component; a null collection throws NullPointerException
		// in the for-each.
		removeOnComponent();
		for ( Component aux : pOnComponent ) {
			addOnComponent(aux);
		}
	}

	public void addOnComponent( Component pOnComponent ) {
		getModel().add(new Triple[]{newTriple( R2bHelper.P_UI_ON_COMPONENT, pOnComponent )});
	}

	public void removeOnComponent( Component pOnComponent ) {
		removeTriple( R2bHelper.P_UI_ON_COMPONENT, pOnComponent );
	}

	public void removeOnComponent() {
		removeTriples( R2bHelper.P_UI_ON_COMPONENT );
	}

	public Collection<Component> getOnComponent() {
		return getValues( Component.class, R2bHelper.P_UI_ON_COMPONENT );
	}

	public Component getOneOnComponent() {
		Collection<Component> all = getOnComponent();
		return all.isEmpty() ? null : all.iterator().next();
	}

	public boolean hasOnComponent() {
		return getModel().contains(MutablePattern.newSP( getIdentity(), R2bHelper.P_UI_ON_COMPONENT ));
	}

	public boolean isOnComponentValid() {
		Collection<Element> values = getValues( R2bHelper.P_UI_ON_COMPONENT );
		boolean result = true;
		for ( Element value : values ) {
			try {
				RdfBean aux = getSpace().get( value );
				if ( aux != null ) {
					// The first pass only confirms that the resolved bean is some Component; the
					// stricter type is checked after the loop.
					result = com.fenterix.pfui.beans.ui.Component.class.isAssignableFrom( aux.getClass() );
				} else {
					result = false;
				}
			} catch (Exception ex) {
				result = false;
			}
			if ( !result ) break;
		}
		// Second pass, reached only when every value already resolved to a Component: any value
		// that the space does not resolve as a FullPagingComponent makes the whole property
		// invalid.
		if ( result ) {
			for ( Element value : values ) {
					boolean aux;
					// The space is asked for the value as a FullPagingComponent, and only an
					// instanceof match counts, so a null or other bean makes the value
					// unacceptable.
					aux = getSpace().get( value, R2bHelper.C_AZC_FULL_PAGING_COMPONENT ) instanceof FullPagingComponent;
					if ( !aux ) {
						result = false;
						break;
					}
			}
		}
		return result;
	}

	public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues( R2bHelper.P_UI_ON_COMPONENT );
		// result starts true and is used only by the FullPagingComponent pass below, never by the
		// per-value range checks.
		boolean result = true;
		for ( Element value : values ) {
			// Types are captured before resolution so each range violation can list them.
			Collection<Element> types = getModel().getTypes( value );
			try {
				RdfBean aux = getSpace().get( value );
				if ( aux != null ) {
					if ( !com.fenterix.pfui.beans.ui.Component.class.isAssignableFrom( aux.getClass() ) ) {
						reasons.add(new ObjectPropertyRangeViolation( R2bHelper.P_UI_ON_COMPONENT, value, com.fenterix.pfui.beans.ui.Component.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation( R2bHelper.P_UI_ON_COMPONENT, value, com.fenterix.pfui.beans.ui.Component.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation( R2bHelper.P_UI_ON_COMPONENT, value, com.fenterix.pfui.beans.ui.Component.class, types));
			}
		}
			// This pass runs whether or not the range checks above failed, so one call can report
			// both per-value range violations and the FullPagingComponent restriction.
			for ( Element value : values ) {
					boolean aux;
					aux = getSpace().get( value, R2bHelper.C_AZC_FULL_PAGING_COMPONENT ) instanceof FullPagingComponent;
					if ( !aux ) {
						// Stops at the first failing value, because the violation is added once
						// for the whole property.
						result = false;
						break;
					}
			}
		// The restriction is reported once for the property, not per value, and it names the
		// FullPagingComponent class rather than the offending element.
		if ( !result ) {
			reasons.add(new AllValuesFromViolation( R2bHelper.P_UI_ON_COMPONENT, FullPagingComponent.class ));
		}
		return reasons;
	}

	// ======================================================
	// on content holder
	// ======================================================

	public void setOnContentHolder( ContentHolder pOnContentHolder ) {
		removeTriples( R2bHelper.P_VAR_ON_CONTENT_HOLDER );
		// Replaces all on content holder links with this one holder.
		getModel().add(new Triple[]{newTriple( R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder )});
	}

	public void setOnContentHolder( Collection<ContentHolder> pOnContentHolder ) {
		// Clears first, then adds each holder in turn.
		removeOnContentHolder();
		for ( ContentHolder aux : pOnContentHolder ) {
			addOnContentHolder(aux);
		}
	}

	public void addOnContentHolder( ContentHolder pOnContentHolder ) {
		getModel().add(new Triple[]{newTriple( R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder )});
	}

	public void removeOnContentHolder( ContentHolder pOnContentHolder ) {
		removeTriple( R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder );
	}

	public void removeOnContentHolder() {
		removeTriples( R2bHelper.P_VAR_ON_CONTENT_HOLDER );
	}

	public Collection<ContentHolder> getOnContentHolder() {
		return getValues( ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER );
	}

	public ContentHolder getOneOnContentHolder() {
		Collection<ContentHolder> all = getOnContentHolder();
		return all.isEmpty() ? null : all.iterator().next();
	}

	public boolean hasOnContentHolder() {
		return getModel().contains(MutablePattern.newSP( getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER ));
	}

	public boolean isOnContentHolderValid() {
		Collection<Element> values = getValues( R2bHelper.P_VAR_ON_CONTENT_HOLDER );
		boolean result = true;
		for ( Element value : values ) {
			try {
				RdfBean aux = getSpace().get( value );
				if ( aux != null ) {
					// Valid only if every value resolves to a bean whose class is a ContentHolder;
					// a null bean or an exception makes it invalid.
					result = com.fenterix.var.beans.ContentHolder.class.isAssignableFrom( aux.getClass() );
				} else {
					result = false;
				}
			} catch (Exception ex) {
				result = false;
			}
			if ( !result ) break;
		}
		return result;
	}

	public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues( R2bHelper.P_VAR_ON_CONTENT_HOLDER );
		for ( Element value : values ) {
			// Unlike on component, this property has no second pass, so only per-value range
			// violations are reported.
			Collection<Element> types = getModel().getTypes( value );
			try {
				RdfBean aux = getSpace().get( value );
				if ( aux != null ) {
					if ( !com.fenterix.var.beans.ContentHolder.class.isAssignableFrom( aux.getClass() ) ) {
						reasons.add(new ObjectPropertyRangeViolation( R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, com.fenterix.var.beans.ContentHolder.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation( R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, com.fenterix.var.beans.ContentHolder.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation( R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, com.fenterix.var.beans.ContentHolder.class, types));
			}
		}
		return reasons;
	}

	// ======================================================
	// generic
	// ======================================================

	private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(
		 R2bHelper.P_UI_ON_COMPONENT
		,R2bHelper.P_VAR_ON_CONTENT_HOLDER
	);

	/**
	 * Names on component and on content holder as restricted properties for the superclass; the
	 * fixed-size list from Arrays.asList cannot have entries added or removed.
	 */
	@Override
	protected Collection<URIRef> getRestrictedProperties() {
	return RESTRICTED_PROPERTIES;
	}

	public boolean isValid() {
		// The && chain stops at the first property that fails, so later checks, including the
		// object lookups, are skipped once one is invalid.
		return isReadOnlyValid() && isLabelValid() && isContentValid() && isIconValid() && isOnComponentValid() && isOnContentHolderValid();
	}

	public Validity getValidity() {
		// Calls all six reasons methods with no short-circuit, so the result gathers violations
		// from every property even after one has failed.
		Validity validity = new Validity();
		for (InvalidityReason reason : getReadOnlyInvalidityReasons() ) {
			validity.addInvalidityReason( reason );
		}
		for (InvalidityReason reason : getLabelInvalidityReasons() ) {
			validity.addInvalidityReason( reason );
		}
		for (InvalidityReason reason : getContentInvalidityReasons() ) {
			validity.addInvalidityReason( reason );
		}
		for (InvalidityReason reason : getIconInvalidityReasons() ) {
			validity.addInvalidityReason( reason );
		}
		for (InvalidityReason reason : getOnComponentInvalidityReasons() ) {
			validity.addInvalidityReason( reason );
		}
		for (InvalidityReason reason : getOnContentHolderInvalidityReasons() ) {
			validity.addInvalidityReason( reason );
		}
		return validity;
	}

}
