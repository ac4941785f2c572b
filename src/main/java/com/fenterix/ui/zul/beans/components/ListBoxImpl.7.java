package com.fenterix.ui.zul.beans.components;
import com.fenterix.pfui.beans.ui.Measure;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.XSD;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.LiteralRangeViolation;
import com.fenterix.sw.tools.r2b.LiteralRangeViolationType;
import com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.events.MouseEvent;
import com.fenterix.ui.zul.beans.events.PagingEvent;
import com.fenterix.ui.zul.beans.events.SizeEvent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import java.util.Collection;
import java.util.HashSet;

/**
 * RDF-backed list box bean: every property is stored as triples on this bean's identity in the
 * model, so getters read the model each time and nothing is cached in fields.
 */
public class ListBoxImpl extends AbstractRdfBean implements ListBox {

    @Override
	public Collection<InvalidityReason> getTopInvalidityReasons() {
		// Collects one range violation per top value that does not resolve to a Measure bean; an
		// empty result means every value is acceptable, including when there are no values at all.
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );

        final Collection<Element> values = getValues(R2bHelper.P_AZC_TOP);

        boolean result = true;
        for ( final Element value : values ) {
            // Types are read before the lookup so the violation can report what the value was
            // typed as, even when the lookup throws.
            final Collection<Element> types = getModel().getTypes( value );
            try {
                // A null bean, a bean of another class, and any exception from the lookup are all
                // reported the same way, as an object property range violation.
                final RdfBean aux = getSpace().get( value );
                if ( aux != null ) {
                    if ( !Measure.class.isAssignableFrom( aux.getClass() ) ) {
                        reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_TOP, value, Measure.class, types ) );
                    }
                } else {
                    reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_TOP, value, Measure.class, types ) );
                }
            } catch ( final Exception ex ) {
                reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_TOP, value, Measure.class, types ) );
            }
        }

        return reasons;
	}

    @Override
	public void setZIndex( final Integer pZIndex ) {
		// Single-value setter: all existing z-index triples are removed first, so afterwards
		// exactly one value remains.
		removeTriples( R2bHelper.P_AZC_Z_INDEX );
		getModel().add( newTriple( R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT ) );
	}

    @Override
	public void setZIndex( final Collection<Integer> pZIndex ) {
		// Replaces every z-index with the given values; an empty collection leaves none, and equal
		// values may collapse into one triple in the model.
		removeZIndex();
		for ( final Integer aux : pZIndex ) {
			addZIndex( aux );
		}
	}

    @Override
	public void addZIndex( final Integer pZIndex ) {
		// Adds without removing, so the property can hold several values at once.
		getModel().add( newTriple( R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT ) );
	}

    @Override
	public void removeZIndex( final Integer pZIndex ) {
		removeTriple( R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT );
	}

    @Override
	public void removeZIndex() {
		removeTriples( R2bHelper.P_AZC_Z_INDEX );
	}

    @Override
	public Collection<Integer> getZIndex() {
		// Non-literal values are skipped silently, and the result is a set, so duplicates are
		// dropped and order is not kept.
		final Collection<Element> literals = getValues(R2bHelper.P_AZC_Z_INDEX);
        final Collection<Integer> values = new HashSet<Integer>( literals.size() );

		for ( final Element literal : literals ) {
            if (literal.isLiteral())
            values.add( (Integer) this.getDtMappings().toJava( literal.asLiteral().getValue(), XSD.INT ) );
		}

        return values;
	}

    @Override
	public Integer getOneZIndex() {
        final Collection<Integer> all = getZIndex();

        // Returns null when no value is stored; with several values, which one comes back depends
        // on HashSet iteration order and is not stable.
        if ( all.isEmpty() ) {
			return null;
		}

        return all.iterator().next();
	}

    @Override
	public boolean hasZIndex() {
		// Presence test on subject and predicate only, so it is true even when the stored value is
		// invalid or not a literal.
		return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_AZC_Z_INDEX ) );
	}

    @Override
	public boolean isZIndexValid() {
        // Stops at the first invalid value; true when there are no values.
        final Collection<Element> values = getValues(R2bHelper.P_AZC_Z_INDEX);

        boolean result = true;
		for ( final Element value : values ) {
			if ( !value.isLiteral() ) {
				result = false;
			} else {
                // A value passes only if it is a literal, carries a datatype, that datatype is
                // exactly XSD.INT, and its lexical form is valid for that type; an untyped literal
                // such as plain "5" fails.
                if ( !value.asLiteral().hasDatatype() || !XSD.INT.equals( value.asLiteral().getDatatype() ) || !this.getDtMappings().isValid( value.asLiteral() ) ) {
					result = false;
				}
			}
            if ( !result ) {
				break;
			}
		}

		return result;
	}

    @Override
	public Collection<InvalidityReason> getZIndexInvalidityReasons() {
		// Unlike isZIndexValid, this does not stop early and reports every invalid value.
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );

        final Collection<Element> values = getValues(R2bHelper.P_AZC_Z_INDEX);

        boolean result = true;
		for ( final Element value : values ) {
			if ( !value.isLiteral() ) {
				reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_Z_INDEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL ) );
			} else {
				LiteralRangeViolationType type = null;

                // The checks run in a fixed order and only the first failure is reported per
                // value: NO_TYPE before WRONG_TYPE before WRONG_LEXICAL_REPRESENTATION.
                if ( !value.asLiteral().hasDatatype() ) {
					type = LiteralRangeViolationType.NO_TYPE;
                } else if ( !XSD.INT.equals( value.asLiteral().getDatatype() ) ) {
					type = LiteralRangeViolationType.WRONG_TYPE;
                } else if ( !this.getDtMappings().isValid( value.asLiteral() ) ) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}

				if ( type != null ) {
					reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_Z_INDEX, value, XSD.INT, type ) );
				}
			}
		}

		return reasons;
	}

    @Override
	public void setOnPaging( final PagingEvent pOnPaging ) {
		removeTriples( R2bHelper.P_CZE_ON_PAGING );
		getModel().add( newTriple( R2bHelper.P_CZE_ON_PAGING, pOnPaging ) );
	}

    @Override
	public void setOnPaging( final Collection<PagingEvent> pOnPaging ) {
		removeOnPaging();
		for ( final PagingEvent aux : pOnPaging ) {
			addOnPaging( aux );
		}
	}

    @Override
	public void addOnPaging( final PagingEvent pOnPaging ) {
		getModel().add( newTriple( R2bHelper.P_CZE_ON_PAGING, pOnPaging ) );
	}

    @Override
	public void removeOnPaging( final PagingEvent pOnPaging ) {
		removeTriple( R2bHelper.P_CZE_ON_PAGING, pOnPaging );
	}

    @Override
	public void removeOnPaging() {
		removeTriples( R2bHelper.P_CZE_ON_PAGING );
	}

    @Override
	public Collection<PagingEvent> getOnPaging() {
		return getValues(PagingEvent.class, R2bHelper.P_CZE_ON_PAGING);
	}

    @Override
	public PagingEvent getOneOnPaging() {
        final Collection<PagingEvent> all = getOnPaging();

        if ( all.isEmpty() ) {
			return null;
		}

        return all.iterator().next();
	}

    @Override
	public boolean hasOnPaging() {
		return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_CZE_ON_PAGING ) );
	}

    @Override
	public boolean isOnPagingValid() {
        // A value is valid only if it resolves to a bean whose class is PagingEvent or a subtype;
        // a missing bean or a lookup exception counts as invalid.
        final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_PAGING);

        boolean result = true;
		for ( final Element value : values ) {
			try {
				final RdfBean aux = getSpace().get( value );
				if ( aux != null ) {
					// Overwrites result on each pass, which is sound only because the loop breaks
					// as soon as it becomes false.
					result = PagingEvent.class.isAssignableFrom( aux.getClass() );
				} else {
					result = false;
				}
			} catch ( final Exception ex ) {
				result = false;
			}
            if ( !result ) {
				break;
			}
		}

		return result;
	}

    @Override
	public Collection<InvalidityReason> getOnPagingInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );

        final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_PAGING);

        boolean result = true;
		for ( final Element value : values ) {
            final Collection<Element> types = getModel().getTypes( value );
			try {
				final RdfBean aux = getSpace().get( value );
				if ( aux != null ) {
					if ( !PagingEvent.class.isAssignableFrom( aux.getClass() ) ) {
						reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_PAGING, value, PagingEvent.class, types ) );
					}
				} else {
					reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_PAGING, value, PagingEvent.class, types ) );
				}
			} catch ( final Exception ex ) {
				reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_PAGING, value, PagingEvent.class, types ) );
			}
		}

		return reasons;
	}

    @Override
	public void setHeight( final Measure pHeight ) {
		// Replaces all height values with the single given Measure.
		removeTriples( R2bHelper.P_AZC_HEIGHT );
		getModel().add( newTriple( R2bHelper.P_AZC_HEIGHT, pHeight ) );
	}

    @Override
	public void setHeight( final Collection<Measure> pHeight ) {
		removeHeight();
		for ( final Measure aux : pHeight ) {
			addHeight( aux );
		}
	}

    @Override
	public void addHeight( final Measure pHeight ) {
		getModel().add( newTriple( R2bHelper.P_AZC_HEIGHT, pHeight ) );
	}

    @Override
	public void removeHeight( final Measure pHeight ) {
		removeTriple( R2bHelper.P_AZC_HEIGHT, pHeight );
	}

    @Override
	public void removeHeight() {
		removeTriples( R2bHelper.P_AZC_HEIGHT );
	}

    @Override
	public Collection<Measure> getHeight() {
		// Only values that map to Measure beans are returned; see getHeightInvalidityReasons for
		// values that do not.
		return getValues(Measure.class, R2bHelper.P_AZC_HEIGHT);
	}

    @Override
	public Measure getOneHeight() {
        final Collection<Measure> all = getHeight();

        if ( all.isEmpty() ) {
			return null;
		}

        return all.iterator().next();
	}

    @Override
	public boolean hasHeight() {
		return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_AZC_HEIGHT ) );
	}

    @Override
	public boolean isHeightValid() {
        final Collection<Element> values = getValues(R2bHelper.P_AZC_HEIGHT);

        boolean result = true;
		for ( final Element value : values ) {
			try {
				final RdfBean aux = getSpace().get( value );
				if ( aux != null ) {
					result = Measure.class.isAssignableFrom( aux.getClass() );
				} else {
					result = false;
				}
			} catch ( final Exception ex ) {
				result = false;
			}
            if ( !result ) {
				break;
			}
		}

		return result;
	}

    @Override
	public Collection<InvalidityReason> getHeightInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );

        final Collection<Element> values = getValues(R2bHelper.P_AZC_HEIGHT);

        boolean result = true;
		for ( final Element value : values ) {
            final Collection<Element> types = getModel().getTypes( value );
			try {
				final RdfBean aux = getSpace().get( value );
				if ( aux != null ) {
					if ( !Measure.class.isAssignableFrom( aux.getClass() ) ) {
						reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_HEIGHT, value, Measure.class, types ) );
					}
				} else {
					reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_HEIGHT, value, Measure.class, types ) );
				}
			} catch ( final Exception ex ) {
				reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_HEIGHT, value, Measure.class, types ) );
			}
		}

		return reasons;
	}

    @Override
	public void setOnSize( final SizeEvent pOnSize ) {
		removeTriples( R2bHelper.P_CZE_ON_SIZE );
		getModel().add( newTriple( R2bHelper.P_CZE_ON_SIZE, pOnSize ) );
	}

    @Override
	public void setOnSize( final Collection<SizeEvent> pOnSize ) {
		removeOnSize();
		for ( final SizeEvent aux : pOnSize ) {
			addOnSize( aux );
		}
	}

    @Override
	public void addOnSize( final SizeEvent pOnSize ) {
		getModel().add( newTriple( R2bHelper.P_CZE_ON_SIZE, pOnSize ) );
	}

    @Override
	public void removeOnSize( final SizeEvent pOnSize ) {
		removeTriple( R2bHelper.P_CZE_ON_SIZE, pOnSize );
	}

    @Override
	public void removeOnSize() {
		removeTriples( R2bHelper.P_CZE_ON_SIZE );
	}

    @Override
	public Collection<SizeEvent> getOnSize() {
		return getValues(SizeEvent.class, R2bHelper.P_CZE_ON_SIZE);
	}

    @Override
	public SizeEvent getOneOnSize() {
        final Collection<SizeEvent> all = getOnSize();

        if ( all.isEmpty() ) {
			return null;
		}

        return all.iterator().next();
	}

    @Override
	public boolean hasOnSize() {
		return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_CZE_ON_SIZE ) );
	}

    @Override
	public boolean isOnSizeValid() {
        final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SIZE);

        boolean result = true;
		for ( final Element value : values ) {
			try {
				final RdfBean aux = getSpace().get( value );
				if ( aux != null ) {
					result = SizeEvent.class.isAssignableFrom( aux.getClass() );
				} else {
					result = false;
				}
			} catch ( final Exception ex ) {
				result = false;
			}
            if ( !result ) {
				break;
			}
		}

		return result;
	}

    @Override
	public Collection<InvalidityReason> getOnSizeInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );

        final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SIZE);

        boolean result = true;
		for ( final Element value : values ) {
            final Collection<Element> types = getModel().getTypes( value );
			try {
				final RdfBean aux = getSpace().get( value );
				if ( aux != null ) {
					if ( !SizeEvent.class.isAssignableFrom( aux.getClass() ) ) {
						reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class, types ) );
					}
				} else {
					reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class, types ) );
				}
			} catch ( final Exception ex ) {
				reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class, types ) );
			}
		}

		return reasons;
	}

    @Override
	public void setAutoPaging( final Boolean pAutoPaging ) {
		removeTriples( R2bHelper.P_AZC_AUTO_PAGING );
		// Stored as an XSD.BOOLEAN typed literal, replacing any earlier value.
		getModel().add( newTriple( R2bHelper.P_AZC_AUTO_PAGING, pAutoPaging, XSD.BOOLEAN ) );
	}

    @Override
	public Boolean getAutoPaging() {
        // Reads a single value; when several are stored, which one is used is up to getValue.
        final Element aux = getValue(R2bHelper.P_AZC_AUTO_PAGING);

        // Assumes the stored value is a literal; a non-literal value reaching asLiteral is not
        // guarded here, so check isAutoPagingValid first when the data is untrusted input.
        return aux == null ? null : (Boolean) this.getDtMappings().toJava( aux.asLiteral().getValue(), XSD.BOOLEAN );
	}

    @Override
	public void removeAutoPaging() {
		removeTriples( R2bHelper.P_AZC_AUTO_PAGING );
	}

    @Override
	public boolean hasAutoPaging() {
		return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_AZC_AUTO_PAGING ) );
	}

    @Override
	public boolean isAutoPagingValid() {
        final Collection<Element> values = getValues(R2bHelper.P_AZC_AUTO_PAGING);

        boolean result = true;
		for ( final Element value : values ) {
			if ( !value.isLiteral() ) {
				result = false;
			} else {
                // Same literal rule as z-index, but the datatype must be exactly XSD.BOOLEAN.
                if ( !value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals( value.asLiteral().getDatatype() ) || !this.getDtMappings().isValid( value.asLiteral() ) ) {
					result = false;
				}
			}
            if ( !result ) {
				break;
			}
		}

		return result;
	}

    @Override
	public Collection<InvalidityReason> getAutoPagingInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );

        final Collection<Element> values = getValues(R2bHelper.P_AZC_AUTO_PAGING);

        boolean result = true;
		for ( final Element value : values ) {
			if ( !value.isLiteral() ) {
				reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_AUTO_PAGING, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL ) );
			} else {
				LiteralRangeViolationType type = null;

                if ( !value.asLiteral().hasDatatype() ) {
					type = LiteralRangeViolationType.NO_TYPE;
                } else if ( !XSD.BOOLEAN.equals( value.asLiteral().getDatatype() ) ) {
					type = LiteralRangeViolationType.WRONG_TYPE;
                } else if ( !this.getDtMappings().isValid( value.asLiteral() ) ) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}

				if ( type != null ) {
					reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_AUTO_PAGING, value, XSD.BOOLEAN, type ) );
				}
			}
		}

		return reasons;
	}

    @Override
	public void setFocus( final Boolean pFocus ) {
		removeTriples( R2bHelper.P_AZC_FOCUS );
		getModel().add( newTriple( R2bHelper.P_AZC_FOCUS, pFocus, XSD.BOOLEAN ) );
	}

    @Override
	public Boolean getFocus() {
        final Element aux = getValue(R2bHelper.P_AZC_FOCUS);

        // Null means no focus value is stored, which differs from a stored false.
        return aux == null ? null : (Boolean) this.getDtMappings().toJava( aux.asLiteral().getValue(), XSD.BOOLEAN );
	}

    @Override
	public void removeFocus() {
		removeTriples( R2bHelper.P_AZC_FOCUS );
	}

    @Override
	public boolean hasFocus() {
		// True whenever any focus triple exists, whatever its value, so it does not mean the value
		// is true.
		return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_AZC_FOCUS ) );
	}

    @Override
	public boolean isFocusValid() {
        final Collection<Element> values = getValues(R2bHelper.P_AZC_FOCUS);

        boolean result = true;
		for ( final Element value : values ) {
			if ( !value.isLiteral() ) {
				result = false;
			} else {
                if ( !value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals( value.asLiteral().getDatatype() ) || !this.getDtMappings().isValid( value.asLiteral() ) ) {
					result = false;
				}
			}
            if ( !result ) {
				break;
			}
		}

		return result;
	}

    @Override
	public Collection<InvalidityReason> getFocusInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );

        final Collection<Element> values = getValues(R2bHelper.P_AZC_FOCUS);

        boolean result = true;
		for ( final Element value : values ) {
			if ( !value.isLiteral() ) {
				reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_FOCUS, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL ) );
			} else {
				LiteralRangeViolationType type = null;

                if ( !value.asLiteral().hasDatatype() ) {
					type = LiteralRangeViolationType.NO_TYPE;
                } else if ( !XSD.BOOLEAN.equals( value.asLiteral().getDatatype() ) ) {
					type = LiteralRangeViolationType.WRONG_TYPE;
                } else if ( !this.getDtMappings().isValid( value.asLiteral() ) ) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}

				if ( type != null ) {
					reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_FOCUS, value, XSD.BOOLEAN, type ) );
				}
			}
		}

		return reasons;
	}

    @Override
	public void setOnClick( final MouseEvent pOnClick ) {
		removeTriples( R2bHelper.P_CZE_ON_CLICK );
		// Replaces all click handlers with this one; use addOnClick to keep the others.
		getModel().add( newTriple( R2bHelper.P_CZE_ON_CLICK, pOnClick ) );
	}

    @Override
	public void setOnClick( final Collection<MouseEvent> pOnClick ) {
		removeOnClick();
		for ( final MouseEvent aux : pOnClick ) {
			addOnClick( aux );
		}
	}

    @Override
	public void addOnClick( final MouseEvent pOnClick ) {
		getModel().add( newTriple( R2bHelper.P_CZE_ON_CLICK, pOnClick ) );
	}

    @Override
	public void removeOnClick( final MouseEvent pOnClick ) {
		removeTriple( R2bHelper.P_CZE_ON_CLICK, pOnClick );
	}

    @Override
	public void removeOnClick() {
		removeTriples( R2bHelper.P_CZE_ON_CLICK );
	}

    @Override
	public Collection<MouseEvent> getOnClick() {
		// Handlers come back as a collection without a defined order.
		return getValues(MouseEvent.class, R2bHelper.P_CZE_ON_CLICK);
	}

    @Override
	public MouseEvent getOneOnClick() {
        final Collection<MouseEvent> all = getOnClick();

        if ( all.isEmpty() ) {
			return null;
		}

        return all.iterator().next();
	}

    @Override
	public boolean hasOnClick() {
		return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_CZE_ON_CLICK ) );
	}

}
