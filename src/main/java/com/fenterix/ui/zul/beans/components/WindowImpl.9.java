package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Measure;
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
import com.fenterix.ui.zul.beans.events.DropEvent;
import com.fenterix.ui.zul.beans.events.MouseEvent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import java.util.Collection;
import java.util.HashSet;

/**
 * Each property is stored as triples on this bean's identity in the model. Setters replace
 * existing triples, add methods append, and the valid and reasons methods check stored values
 * against the expected range without changing anything.
 */
public class WindowImpl
	extends AbstractRdfBean
	implements Window
{
	@Override
	public boolean isContentStyleValid() {
		Collection<Element> values = getValues( R2bHelper.P_AZC_CONTENT_STYLE );

		boolean result = true;

		// The checks are ordered so that asLiteral is only reached for literals. hasDatatype is
		// tested before the datatype comparison, and the lexical check through getDtMappings runs
		// last, only for values already typed xsd:string. An empty value set is valid.
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			}
			else if (
					!value.asLiteral().hasDatatype() ||
					!XSD.STRING.equals( value.asLiteral().getDatatype() ) ||
					!getDtMappings().isValid( value.asLiteral() )
			) {
				result = false;
			}

			if (!result) {
				break;
			}
		}

		return result;
	}

	@Override
	public Collection<InvalidityReason> getContentStyleInvalidityReasons() {
		// Reasons are gathered for every value, unlike isContentStyleValid, which stops at the
		// first failure. An empty result means the property is valid. The result flag here is
		// never read.
		Collection<InvalidityReason> reasons = new HashSet<>( 3 );

		Collection<Element> values = getValues( R2bHelper.P_AZC_CONTENT_STYLE );

		boolean result = true;

		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(
						new LiteralRangeViolation(
								R2bHelper.P_AZC_CONTENT_STYLE,
								value,
								XSD.STRING,
								LiteralRangeViolationType.NOT_A_LITERAL
						)
				);

				continue;
			}

			// For each literal, only the first failing check is reported, in the order missing
			// datatype, wrong datatype, bad lexical form. A non-literal is reported as
			// NOT_A_LITERAL and skips these checks.
			LiteralRangeViolationType type = null;

			if (!value.asLiteral().hasDatatype()) {
				type = LiteralRangeViolationType.NO_TYPE;
			} else if (!XSD.STRING.equals( value.asLiteral().getDatatype() )) {
				type = LiteralRangeViolationType.WRONG_TYPE;
			} else if (!getDtMappings().isValid( value.asLiteral() )) {
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}

			if (type != null) {
				reasons.add(
						new LiteralRangeViolation(
								R2bHelper.P_AZC_CONTENT_STYLE,
								value,
								XSD.STRING,
								type
						)
				);
			}
		}

		return reasons;
	}

	@Override
	public void setHeight(Measure pHeight) {
		// Clearing every existing height first makes this a single-value replace. Passing a
		// Measure here leaves exactly one triple, while addHeight appends to whatever is already
		// there.
		removeTriples( R2bHelper.P_AZC_HEIGHT );

		getModel().add( newTriple( R2bHelper.P_AZC_HEIGHT, pHeight ) );
	}

	@Override
	public void setHeight(Collection<Measure> pHeight) {
		// The collection form clears the property and then appends each element, so an empty
		// collection leaves the property with no values. Adding the same Measure twice depends on
		// how the model handles an identical triple.
		removeHeight();

		for (Measure aux : pHeight) {
			addHeight( aux );
		}
	}

	@Override
	public void addHeight(Measure pHeight) {
		getModel().add( newTriple( R2bHelper.P_AZC_HEIGHT, pHeight ) );
	}

	@Override
	public void removeHeight(Measure pHeight) {
		removeTriple( R2bHelper.P_AZC_HEIGHT, pHeight );
	}

	@Override
	public void removeHeight() {
		removeTriples( R2bHelper.P_AZC_HEIGHT );
	}

	@Override
	public Collection<Measure> getHeight() {
		return getValues(
				Measure.class,
				R2bHelper.P_AZC_HEIGHT
		);
	}

	@Override
	public Measure getOneHeight() {
		Collection<Measure> all = getHeight();

		// Returns null when there is no value. With several values, which one comes first depends
		// on the iteration order of the collection returned by getValues.
		if (all.isEmpty()) return null;

		return all.iterator().next();
	}

	@Override
	public boolean hasHeight() {
		// This checks for the subject and predicate pattern in the model, so it reports true even
		// when the stored values would fail isHeightValid or cannot be mapped to Measure.
		return getModel().contains(
				MutablePattern.newSP(
						getIdentity(),
						R2bHelper.P_AZC_HEIGHT
				)
		);
	}

	@Override
	public boolean isHeightValid() {
		Collection<Element> values = getValues( R2bHelper.P_AZC_HEIGHT );

		boolean result = true;

		// A value counts as valid only if the space resolves it to a bean whose class is Measure
		// or a subtype. A null result or any exception during lookup makes it invalid, and the
		// first failure stops the scan.
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get( value );

				if (aux != null) {
					// This assignment overwrites result for each value. That is only sound because
					// the loop breaks on the first false, so a later valid value cannot reset it
					// to true.
					result = Measure.class.isAssignableFrom( aux.getClass() );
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

		return result;
	}

	@Override
	public Collection<InvalidityReason> getHeightInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<>( 3 );

		Collection<Element> values = getValues( R2bHelper.P_AZC_HEIGHT );

		boolean result = true;

		for (Element value : values) {
			// Types are read from the model before the bean lookup, so a value that cannot be
			// resolved or throws still reports its declared types in the violation.
			Collection<Element> types = getModel().getTypes( value );

			try {
				RdfBean aux = getSpace().get( value );

				if (aux != null) {
					if (!Measure.class.isAssignableFrom( aux.getClass() )) {
						reasons.add(
								new ObjectPropertyRangeViolation(
										R2bHelper.P_AZC_HEIGHT,
										value,
										Measure.class,
										types
								)
						);
					}
				} else {
					reasons.add(
							new ObjectPropertyRangeViolation(
									R2bHelper.P_AZC_HEIGHT,
									value,
									Measure.class,
									types
							)
					);
				}
			} catch (Exception ex) {
				reasons.add(
						new ObjectPropertyRangeViolation(
								R2bHelper.P_AZC_HEIGHT,
								value,
								Measure.class,
								types
						)
				);
			}
		}

		return reasons;
	}

	@Override
	public void setDefaultActionOnShow(DefaultActionOnShowEnum pDefaultActionOnShow) {
		removeTriples( R2bHelper.P_CZC_DEFAULT_ACTION_ON_SHOW );

		getModel().add( newTriple( R2bHelper.P_CZC_DEFAULT_ACTION_ON_SHOW, pDefaultActionOnShow ) );
	}

	@Override
	public void setDefaultActionOnShow(Collection<DefaultActionOnShowEnum> pDefaultActionOnShow) {
		removeDefaultActionOnShow();

		for (DefaultActionOnShowEnum aux : pDefaultActionOnShow) {
			addDefaultActionOnShow( aux );
		}
	}

	@Override
	public void addDefaultActionOnShow(DefaultActionOnShowEnum pDefaultActionOnShow) {
		getModel().add( newTriple( R2bHelper.P_CZC_DEFAULT_ACTION_ON_SHOW, pDefaultActionOnShow ) );
	}

	@Override
	public void removeDefaultActionOnShow(DefaultActionOnShowEnum pDefaultActionOnShow) {
		removeTriple( R2bHelper.P_CZC_DEFAULT_ACTION_ON_SHOW, pDefaultActionOnShow );
	}

	@Override
	public void removeDefaultActionOnShow() {
		removeTriples( R2bHelper.P_CZC_DEFAULT_ACTION_ON_SHOW );
	}

	@Override
	public Collection<DefaultActionOnShowEnum> getDefaultActionOnShow() {
		return getValues(
				DefaultActionOnShowEnum.class,
				R2bHelper.P_CZC_DEFAULT_ACTION_ON_SHOW
		);
	}

	@Override
	public DefaultActionOnShowEnum getOneDefaultActionOnShow() {
		Collection<DefaultActionOnShowEnum> all = getDefaultActionOnShow();

		if (all.isEmpty()) return null;

		return all.iterator().next();
	}

	@Override
	public boolean hasDefaultActionOnShow() {
		return getModel().contains(
				MutablePattern.newSP(
						getIdentity(),
						R2bHelper.P_CZC_DEFAULT_ACTION_ON_SHOW
				)
		);
	}

	@Override
	public boolean isDefaultActionOnShowValid() {
		Collection<Element> values = getValues( R2bHelper.P_CZC_DEFAULT_ACTION_ON_SHOW );

		boolean result = true;

		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get( value );

				if (aux != null) {
					result = DefaultActionOnShowEnum.class.isAssignableFrom( aux.getClass() );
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

		// Only DefaultActionOnShow enforces a count: once every value resolves to a
		// DefaultActionOnShowEnum bean, more than one value still makes the property invalid. Zero
		// values pass, so the property is optional but single-valued.
		if (result) {
			int aux = values.size();

			result = aux <= 1;
		}

		return result;
	}

	@Override
	public Collection<InvalidityReason> getDefaultActionOnShowInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<>( 3 );

		Collection<Element> values = getValues( R2bHelper.P_CZC_DEFAULT_ACTION_ON_SHOW );

		boolean result = true;

		for (Element value : values) {
			Collection<Element> types = getModel().getTypes( value );

			try {
				RdfBean aux = getSpace().get( value );

				if (aux != null) {
					if (!DefaultActionOnShowEnum.class.isAssignableFrom( aux.getClass() )) {
						reasons.add(
								new ObjectPropertyRangeViolation(
										R2bHelper.P_CZC_DEFAULT_ACTION_ON_SHOW,
										value,
										DefaultActionOnShowEnum.class,
										types
								)
						);
					}
				} else {
					reasons.add(
							new ObjectPropertyRangeViolation(
									R2bHelper.P_CZC_DEFAULT_ACTION_ON_SHOW,
									value,
									DefaultActionOnShowEnum.class,
									types
							)
					);
				}
			} catch (Exception ex) {
				reasons.add(
						new ObjectPropertyRangeViolation(
								R2bHelper.P_CZC_DEFAULT_ACTION_ON_SHOW,
								value,
								DefaultActionOnShowEnum.class,
								types
						)
				);
			}
		}

		// The cardinality check runs after the per-value loop and does not depend on it, so two
		// values that are each of the wrong type give three reasons: two range violations plus one
		// InvalidCardinality, for example EXACT, 1, 2.
		int aux = values.size();

		if (aux > 1) {
			reasons.add(
					new InvalidCardinality(
							R2bHelper.P_CZC_DEFAULT_ACTION_ON_SHOW,
							Cardinality.EXACT,
							1,
							aux
					)
			);
		}

		return reasons;
	}

	@Override
	public void setFocus(Boolean pFocus) {
		// Focus is written with an explicit xsd:boolean datatype so that isFocusValid and getFocus
		// accept it. Any existing values are removed first, so it holds at most one value when set
		// only through this method.
		removeTriples( R2bHelper.P_AZC_FOCUS );

		getModel().add( newTriple( R2bHelper.P_AZC_FOCUS, pFocus, XSD.BOOLEAN ) );
	}

	@Override
	public Boolean getFocus() {
		// getValue yields a single element or null. asLiteral assumes the stored value is a
		// literal, so a non-literal focus value is not guarded here, unlike getContentSclass,
		// which filters with isLiteral.
		Element aux = getValue( R2bHelper.P_AZC_FOCUS );

		return aux == null ? null : (Boolean) getDtMappings().toJava( aux.asLiteral().getValue(), XSD.BOOLEAN );
	}

	@Override
	public void removeFocus() {
		removeTriples( R2bHelper.P_AZC_FOCUS );
	}

	@Override
	public boolean hasFocus() {
		return getModel().contains(
				MutablePattern.newSP(
						getIdentity(),
						R2bHelper.P_AZC_FOCUS
				)
		);
	}

	@Override
	public boolean isFocusValid() {
		Collection<Element> values = getValues( R2bHelper.P_AZC_FOCUS );

		boolean result = true;

		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			}
			else if (
					!value.asLiteral().hasDatatype() ||
					!XSD.BOOLEAN.equals( value.asLiteral().getDatatype() ) ||
					!getDtMappings().isValid( value.asLiteral() )
			) {
				result = false;
			}

			if (!result) {
				break;
			}
		}

		return result;
	}

	@Override
	public Collection<InvalidityReason> getFocusInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<>( 3 );

		Collection<Element> values = getValues( R2bHelper.P_AZC_FOCUS );

		boolean result = true;

		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(
						new LiteralRangeViolation(
								R2bHelper.P_AZC_FOCUS,
								value,
								XSD.BOOLEAN,
								LiteralRangeViolationType.NOT_A_LITERAL
						)
				);

				continue;
			}

			LiteralRangeViolationType type = null;

			if (!value.asLiteral().hasDatatype()) {
				type = LiteralRangeViolationType.NO_TYPE;
			} else if (!XSD.BOOLEAN.equals( value.asLiteral().getDatatype() )) {
				type = LiteralRangeViolationType.WRONG_TYPE;
			} else if (!getDtMappings().isValid( value.asLiteral() )) {
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}

			if (type != null) {
				reasons.add(
						new LiteralRangeViolation(
								R2bHelper.P_AZC_FOCUS,
								value,
								XSD.BOOLEAN,
								type
						)
				);
			}
		}

		return reasons;
	}

	@Override
	public void setContentSclass(String pContentSclass) {
		removeTriples( R2bHelper.P_AZC_CONTENT_SCLASS );

		// Content sclass values are stored as xsd:string literals. Removal must pass the same
		// datatype, otherwise the triple to delete would not match the stored one.
		getModel().add( newTriple( R2bHelper.P_AZC_CONTENT_SCLASS, pContentSclass, XSD.STRING ) );
	}

	@Override
	public void setContentSclass(Collection<String> pContentSclass) {
		removeContentSclass();

		for (String aux : pContentSclass) {
			addContentSclass( aux );
		}
	}

	@Override
	public void addContentSclass(String pContentSclass) {
		getModel().add( newTriple( R2bHelper.P_AZC_CONTENT_SCLASS, pContentSclass, XSD.STRING ) );
	}

	@Override
	public void removeContentSclass(String pContentSclass) {
		removeTriple( R2bHelper.P_AZC_CONTENT_SCLASS, pContentSclass, XSD.STRING );
	}

	@Override
	public void removeContentSclass() {
		removeTriples( R2bHelper.P_AZC_CONTENT_SCLASS );
	}

	@Override
	public Collection<String> getContentSclass() {
		Collection<Element> literals = getValues( R2bHelper.P_AZC_CONTENT_SCLASS );

		// Non-literal values are silently dropped here rather than reported. Because the result is
		// a HashSet, distinct literals that map to equal strings collapse into one entry.
		Collection<String> values = new HashSet<>( literals.size() );

		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add( (String) getDtMappings().toJava( literal.asLiteral().getValue(), XSD.STRING ) );
			}
		}

		return values;
	}

	@Override
	public String getOneContentSclass() {
		Collection<String> all = getContentSclass();

		// Picks an arbitrary element of a HashSet, so with several sclass values the one returned
		// is not stable across calls or changes.
		if (all.isEmpty()) return null;

		return all.iterator().next();
	}

	@Override
	public boolean hasContentSclass() {
		return getModel().contains(
				MutablePattern.newSP(
						getIdentity(),
						R2bHelper.P_AZC_CONTENT_SCLASS
				)
		);
	}

	@Override
	public boolean isContentSclassValid() {
		Collection<Element> values = getValues( R2bHelper.P_AZC_CONTENT_SCLASS );

		boolean result = true;

		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			}
			else if (
					!value.asLiteral().hasDatatype() ||
					!XSD.STRING.equals( value.asLiteral().getDatatype() ) ||
					!getDtMappings().isValid( value.asLiteral() )
			) {
				result = false;
			}

			if (!result) {
				break;
			}
		}

		return result;
	}

	@Override
	public Collection<InvalidityReason> getContentSclassInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<>( 3 );

		Collection<Element> values = getValues( R2bHelper.P_AZC_CONTENT_SCLASS );

		boolean result = true;

		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(
						new LiteralRangeViolation(
								R2bHelper.P_AZC_CONTENT_SCLASS,
								value,
								XSD.STRING,
								LiteralRangeViolationType.NOT_A_LITERAL
						)
				);

				continue;
			}

			LiteralRangeViolationType type = null;

			if (!value.asLiteral().hasDatatype()) {
				type = LiteralRangeViolationType.NO_TYPE;
			} else if (!XSD.STRING.equals( value.asLiteral().getDatatype() )) {
				type = LiteralRangeViolationType.WRONG_TYPE;
			} else if (!getDtMappings().isValid( value.asLiteral() )) {
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}

			if (type != null) {
				reasons.add(
						new LiteralRangeViolation(
								R2bHelper.P_AZC_CONTENT_SCLASS,
								value,
								XSD.STRING,
								type
						)
				);
			}
		}

		return reasons;
	}

	@Override
	public void setOnClick(MouseEvent pOnClick) {
		// Same replace-then-add pattern as setHeight. After this call, onClick holds only the
		// given MouseEvent.
		removeTriples( R2bHelper.P_CZE_ON_CLICK );

		getModel().add( newTriple( R2bHelper.P_CZE_ON_CLICK, pOnClick ) );
	}

	@Override
	public void setOnClick(Collection<MouseEvent> pOnClick) {
		removeOnClick();

		for (MouseEvent aux : pOnClick) {
			addOnClick( aux );
		}
	}

	@Override
	public void addOnClick(MouseEvent pOnClick) {
		getModel().add( newTriple( R2bHelper.P_CZE_ON_CLICK, pOnClick ) );
	}

	@Override
	public void removeOnClick(MouseEvent pOnClick) {
		removeTriple( R2bHelper.P_CZE_ON_CLICK, pOnClick );
    }

	@Override
	public void removeOnClick() {
		removeTriples( R2bHelper.P_CZE_ON_CLICK );
    }

	@Override
	public Collection<MouseEvent> getOnClick() {
		return getValues(
		        MouseEvent.class,
				R2bHelper.P_CZE_ON_CLICK
        );
	}

	@Override
	public MouseEvent getOneOnClick() {
		Collection<MouseEvent> all = getOnClick();

		if (all.isEmpty()) return null;

		return all.iterator().next();
	}

	@Override
	public boolean hasOnClick() {
		return getModel().contains(
				MutablePattern.newSP(
						getIdentity(),
						R2bHelper.P_CZE_ON_CLICK
				)
		);
	}

	/**
	 * Same resolution rule as isHeightValid but for MouseEvent: a value is invalid if it is
	 * unresolved, of the wrong class, or throws during lookup. No count limit applies.
	 */
	@Override
	public boolean isOnClickValid() {
		Collection<Element> values = getValues( R2bHelper.P_CZE_ON_CLICK );

		boolean result = true;

		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get( value );

				if (aux != null) {
					result = MouseEvent.class.isAssignableFrom( aux.getClass() );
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

		return result;
	}

	@Override
	public Collection<InvalidityReason> getOnClickInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<>( 3 );

		Collection<Element> values = getValues( R2bHelper.P_CZE_ON_CLICK );

		boolean result = true;

		// Each value gets at most one ObjectPropertyRangeViolation, whether it fails by wrong
		// class, null lookup or exception. Because the reasons are collected in a set, the three
		// cases are not told apart.
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes( value );

			try {
				RdfBean aux = getSpace().get( value );

				if (aux != null) {
					if (!MouseEvent.class.isAssignableFrom( aux.getClass() )) {
						reasons.add(
								new ObjectPropertyRangeViolation(
										R2bHelper.P_CZE_ON_CLICK,
										value,
										MouseEvent.class,
										types
								)
						);
					}
				} else {
					reasons.add(
							new ObjectPropertyRangeViolation(
									R2bHelper.P_CZE_ON_CLICK,
									value,
									MouseEvent.class,
									types
							)
					);
				}
			} catch (Exception ex) {
				reasons.add(
						new ObjectPropertyRangeViolation(
								R2bHelper.P_CZE_ON_CLICK,
								value,
								MouseEvent.class,
								types
						)
				);
			}
		}

		return reasons;
	}

	@Override
	public void setOnDrop(DropEvent pOnDrop) {
		removeTriples( R2bHelper.P_CZE_ON_DROP );

		getModel().add( newTriple( R2bHelper.P_CZE_ON_DROP, pOnDrop ) );
	}

	@Override
	public void setOnDrop(Collection<DropEvent> pOnDrop) {
		removeOnDrop();

		for (DropEvent aux : pOnDrop) {
			addOnDrop( aux );
		}
	}

	@Override
	public void addOnDrop(DropEvent pOnDrop) {
		getModel().add( newTriple( R2bHelper.P_CZE_ON_DROP, pOnDrop ) );
	}

	@Override
	public void removeOnDrop(DropEvent pOnDrop) {
		removeTriple( R2bHelper.P_CZE_ON_DROP, pOnDrop );
    }

	@Override
	public void removeOnDrop() {
		removeTriples( R2bHelper.P_CZE_ON_DROP );
    }

	@Override
	public Collection<DropEvent> getOnDrop() {
		return getValues(
		        DropEvent.class,
				R2bHelper.P_CZE_ON_DROP
        );
	}

	@Override
	public DropEvent getOneOnDrop() {
		Collection<DropEvent> all = getOnDrop();

		if (all.isEmpty()) return null;

		return all.iterator().next();
	}

	@Override
	public boolean hasOnDrop() {
		return getModel().contains(
				MutablePattern.newSP(
						getIdentity(),
						R2bHelper.P_CZE_ON_DROP
				)
		);
	}

	/**
	 * Validity for onDrop follows the same rule with DropEvent as the required class. The scan
	 * stops at the first value that does not resolve to a DropEvent.
	 */
	@Override
	public boolean isOnDropValid() {
		Collection<Element> values = getValues( R2bHelper.P_CZE_ON_DROP );

		boolean result = true;

		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get( value );

				if (aux != null) {
					result = DropEvent.class.isAssignableFrom( aux.getClass() );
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

		return result;
	}

}
