package com.fenterix.ui.zul.beans.components;
import com.fenterix.pfui.beans.ui.Measure;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.Triple;
import com.fenterix.sw.elements.XSD;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.LiteralRangeViolation;
import com.fenterix.sw.tools.r2b.LiteralRangeViolationType;
import com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.events.MouseEvent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import com.fenterix.var.beans.ContentHolder;
import java.util.Collection;
import java.util.HashSet;

/**
 * Each property of this bean is stored as triples in the model, with this bean's identity as
 * subject. Setters, getters and validity checks all read and write those triples, and the class
 * keeps no fields of its own.
 */
public class BandBoxImpl extends AbstractRdfBean implements BandBox {
	@Override
	public boolean hasMold() {
		return this.getModel().contains(
				MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_MOLD));
	}

	@Override
	public boolean isMoldValid() {
		// Checks each mold value for a literal with the XSD.STRING datatype that the datatype
		// mappings accept. With no mold triples the loop never runs and the result stays true.
		Collection<Element> values = null;
		boolean result = true;

		values = this.getValues(R2bHelper.P_AZC_MOLD);

		for (Element auxValue : values) {
			if (auxValue.isLiteral() == false) {
				result = false;
			} else if (auxValue.asLiteral().hasDatatype() == false
					|| XSD.STRING.equals(auxValue.asLiteral().getDatatype()) == false
					|| this.getDtMappings().isValid(auxValue.asLiteral()) == false) {
				result = false;
			}

			// Stops at the first bad value, since one failure settles the answer. The
			// InvalidityReasons method is the one that visits every value.
			if (result == false) {
				break;
			}
		}

		return result;
	}

	@Override
	public Collection<InvalidityReason> getMoldInvalidityReasons() {
		// Returns a reason for each bad value, not only the first. A value gets at most one
		// reason, because the branches below are exclusive.
		Collection<InvalidityReason> reasons = null;
		Collection<Element> values = null;

		// The initial capacity is only a sizing hint. As a set, it drops equal reasons.
		reasons = new HashSet<InvalidityReason>(3);

		values = this.getValues(R2bHelper.P_AZC_MOLD);

		for (Element auxValue : values) {
			if (auxValue.isLiteral() == false) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MOLD,
						auxValue, XSD.STRING,
						LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;

				// The order matters. A missing datatype is reported as NO_TYPE before the datatype
				// comparison, and the lexical check runs only once the datatype is known to be
				// XSD.STRING.
				if (auxValue.asLiteral().hasDatatype() == false) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (XSD.STRING.equals(auxValue.asLiteral()
						.getDatatype()) == false) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (this.getDtMappings().isValid(auxValue.asLiteral()) == false) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}

				// A null type means the literal passed all three checks, so nothing is recorded
				// for it.
				if (type != null) {
					reasons.add(new LiteralRangeViolation(
							R2bHelper.P_AZC_MOLD, auxValue, XSD.STRING, type));
				}
			}
		}

		return reasons;
	}

	@Override
	public void setValue(ContentHolder pValue) {
		// Removes every existing value first, so after this call the property holds exactly one
		// triple.
		this.removeTriples(R2bHelper.P_AZC_VALUE);
		this.getModel().add(new Triple[] { this.newTriple(R2bHelper.P_AZC_VALUE,
				pValue) });
	}

	@Override
	public void setValue(Collection<ContentHolder> pValue) {
		// Clears first, then adds each element. An empty collection leaves the property with no
		// values.
		this.removeValue();

		for (ContentHolder aux : pValue) {
			this.addValue(aux);
		}
	}

	@Override
	public void addValue(ContentHolder pValue) {
		// Adds alongside any existing values instead of replacing them.
		this.getModel().add(new Triple[] { this.newTriple(R2bHelper.P_AZC_VALUE,
				pValue) });
	}

	@Override
	public void removeValue(ContentHolder pValue) {
		this.removeTriple(R2bHelper.P_AZC_VALUE, pValue);
	}

	@Override
	public void removeValue() {
		this.removeTriples(R2bHelper.P_AZC_VALUE);
	}

	@Override
	public Collection<ContentHolder> getValue() {
		return this.getValues(ContentHolder.class, R2bHelper.P_AZC_VALUE);
	}

	@Override
	public ContentHolder getOneValue() {
		// The element returned is simply whatever the iterator yields first. When several values
		// exist, the code does not say which one that is.
		Collection<ContentHolder> all = this.getValue();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	@Override
	public boolean hasValue() {
		// Tests only that a triple exists, whether or not its object is a valid ContentHolder.
		return this.getModel().contains(
				MutablePattern.newSP(this.getIdentity(),
						R2bHelper.P_AZC_VALUE));
	}

	@Override
	public boolean isValueValid() {
		// A value is valid only if the space resolves it to a bean whose class is assignable to
		// ContentHolder.
		RdfBean aux = null;
		Collection<Element> values = null;
		boolean result = true;

		values = this.getValues(R2bHelper.P_AZC_VALUE);

		for (Element auxValue : values) {
			try {
				// A lookup that returns null or throws counts as invalid and never propagates out
				// of this method.
				aux = this.getSpace().get(auxValue);
				if (aux != null) {
					result = ContentHolder.class.isAssignableFrom(aux
							.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				result = false;
			}

			if (result == false) {
				break;
			}
		}

		// With no values the result is true.
		return result;
	}

	@Override
	public Collection<InvalidityReason> getValueInvalidityReasons() {
		Collection<InvalidityReason> reasons = null;
		Collection<Element> values = null;

		reasons = new HashSet<InvalidityReason>(3);

		values = this.getValues(R2bHelper.P_AZC_VALUE);

		for (Element auxValue : values) {
			// The types are read outside the try, so a violation built in the catch block still
			// carries them.
			Collection<Element> types = this.getModel().getTypes(auxValue);

			try {
				RdfBean aux = this.getSpace().get(auxValue);
				if (aux != null) {
					if (ContentHolder.class.isAssignableFrom(aux.getClass()) == false) {
						reasons.add(new ObjectPropertyRangeViolation(
								R2bHelper.P_AZC_VALUE, auxValue,
								ContentHolder.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(
							R2bHelper.P_AZC_VALUE, auxValue,
							ContentHolder.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(
						R2bHelper.P_AZC_VALUE, auxValue, ContentHolder.class,
						types));
			}
		}

		return reasons;
	}

	@Override
	public void setSclass(String pSclass) {
		this.removeTriples(R2bHelper.P_AZC_SCLASS);
		// The string is stored as a literal typed XSD.STRING. This is the datatype the validity
		// checks below require.
		this.getModel().add(new Triple[] { this.newTriple(R2bHelper.P_AZC_SCLASS,
				pSclass, XSD.STRING) });
	}

	@Override
	public void setSclass(Collection<String> pSclass) {
		this.removeSclass();

		for (String aux : pSclass) {
			this.addSclass(aux);
		}
	}

	@Override
	public void addSclass(String pSclass) {
		this.getModel().add(new Triple[] { this.newTriple(R2bHelper.P_AZC_SCLASS,
				pSclass, XSD.STRING) });
	}

	@Override
	public void removeSclass(String pSclass) {
		this.removeTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING);
	}

	@Override
	public void removeSclass() {
		this.removeTriples(R2bHelper.P_AZC_SCLASS);
	}

	@Override
	public Collection<String> getSclass() {
		Collection<Element> literals = null;
		Collection<String> values = null;

		// Non-literal values are skipped here without notice. Only the validity methods report
		// them.
		literals = this.getValues(R2bHelper.P_AZC_SCLASS);

		// The values go into a HashSet, so equal strings collapse and the result has no defined
		// order. For example, two "a" literals yield a single "a".
		values = new HashSet<String>(literals.size());

		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add(((String) this.getDtMappings().toJava(literal
						.asLiteral().getValue(), XSD.STRING)));
			}
		}

		return values;
	}

	@Override
	public String getOneSclass() {
		Collection<String> all = this.getSclass();
		// Returns null when no literal sclass exists. Otherwise it returns an arbitrary one,
		// because the source is a HashSet.
		if (all.isEmpty()) {
			return null;
		}

		return all.iterator().next();
	}

	@Override
	public boolean hasSclass() {
		return this.getModel().contains(
				MutablePattern.newSP(this.getIdentity(),
						R2bHelper.P_AZC_SCLASS));
	}

	@Override
	public boolean isSclassValid() {
		Collection<Element> values = null;
		boolean result = true;

		values = this.getValues(R2bHelper.P_AZC_SCLASS);

		for (Element auxValue : values) {
			if (auxValue.isLiteral() == false) {
				result = false;
			} else if (auxValue.asLiteral().hasDatatype() == false
					|| XSD.STRING.equals(auxValue.asLiteral().getDatatype()) == false
					|| this.getDtMappings().isValid(auxValue.asLiteral()) == false) {
				result = false;
			}

			if (result == false) {
				break;
			}
		}

		return result;
	}

	@Override
	public Collection<InvalidityReason> getSclassInvalidityReasons() {
		Collection<InvalidityReason> reasons = null;
		Collection<Element> values = null;

		reasons = new HashSet<InvalidityReason>(3);

		values = this.getValues(R2bHelper.P_AZC_SCLASS);

		for (Element auxValue : values) {
			if (auxValue.isLiteral() == false) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_SCLASS,
						auxValue, XSD.STRING,
						LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;

				// The sclass check has the same order as mold: NO_TYPE, then WRONG_TYPE, then
				// lexical validity.
				if (auxValue.asLiteral().hasDatatype() == false) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (XSD.STRING.equals(auxValue.asLiteral()
						.getDatatype()) == false) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (this.getDtMappings().isValid(auxValue.asLiteral()) == false) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}

				if (type != null) {
					reasons.add(new LiteralRangeViolation(
							R2bHelper.P_AZC_SCLASS, auxValue, XSD.STRING, type));
				}
			}
		}

		return reasons;
	}

	@Override
	public void setReadonly(Boolean pReadonly) {
		this.removeTriples(R2bHelper.P_AZC_READONLY);
		// Readonly is typed XSD.BOOLEAN, and unlike the other properties it has no add or
		// collection setter. A set call leaves a single triple.
		this.getModel().add(new Triple[] { this.newTriple(R2bHelper.P_AZC_READONLY,
				pReadonly, XSD.BOOLEAN) });
	}

	@Override
	public Boolean getReadonly() {
		// getValue reads a single value, and the value is cast through asLiteral without an
		// isLiteral check. The result is null only when the property is absent.
		Element aux = this.getValue(R2bHelper.P_AZC_READONLY);
		return aux == null ? null : ((Boolean) this.getDtMappings().toJava(
				aux.asLiteral().getValue(), XSD.BOOLEAN));
	}

	@Override
	public void removeReadonly() {
		this.removeTriples(R2bHelper.P_AZC_READONLY);
	}

	@Override
	public boolean hasReadonly() {
		return this.getModel().contains(
				MutablePattern.newSP(this.getIdentity(),
						R2bHelper.P_AZC_READONLY));
	}

	@Override
	public boolean isReadonlyValid() {
		Collection<Element> values = null;
		boolean result = true;

		values = this.getValues(R2bHelper.P_AZC_READONLY);

		for (Element auxValue : values) {
			if (auxValue.isLiteral() == false) {
				result = false;
			} else if (auxValue.asLiteral().hasDatatype() == false
					|| XSD.BOOLEAN.equals(auxValue.asLiteral().getDatatype()) == false
					|| this.getDtMappings().isValid(auxValue.asLiteral()) == false) {
				result = false;
			}

			if (result == false) {
				break;
			}
		}

		return result;
	}

	@Override
	public Collection<InvalidityReason> getReadonlyInvalidityReasons() {
		Collection<InvalidityReason> reasons = null;
		Collection<Element> values = null;

		reasons = new HashSet<InvalidityReason>(3);

		values = this.getValues(R2bHelper.P_AZC_READONLY);

		for (Element auxValue : values) {
			if (auxValue.isLiteral() == false) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_READONLY,
						auxValue, XSD.BOOLEAN,
						LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;

				if (auxValue.asLiteral().hasDatatype() == false) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (XSD.BOOLEAN.equals(auxValue.asLiteral()
						.getDatatype()) == false) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (this.getDtMappings().isValid(auxValue.asLiteral()) == false) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}

				if (type != null) {
					// The boolean datatype is recorded in the violation so that it matches the
					// check above.
					reasons.add(new LiteralRangeViolation(
							R2bHelper.P_AZC_READONLY, auxValue, XSD.BOOLEAN,
							type));
				}
			}
		}

		return reasons;
	}

	@Override
	public void setOnDoubleClick(MouseEvent pOnDoubleClick) {
		// Existing handlers are dropped before the new one is added, so this call replaces and
		// never accumulates.
		this.removeTriples(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
		this.getModel().add(new Triple[] { this.newTriple(
				R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick) });
	}

	@Override
	public void setOnDoubleClick(Collection<MouseEvent> pOnDoubleClick) {
		this.removeOnDoubleClick();

		for (MouseEvent aux : pOnDoubleClick) {
			this.addOnDoubleClick(aux);
		}
	}

	@Override
	public void addOnDoubleClick(MouseEvent pOnDoubleClick) {
		this.getModel().add(new Triple[] { this.newTriple(
				R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick) });
	}

	@Override
	public void removeOnDoubleClick(MouseEvent pOnDoubleClick) {
		// Removes only the triple pointing at this event and keeps any other handlers.
		this.removeTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick);
	}

	@Override
	public void removeOnDoubleClick() {
		this.removeTriples(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
	}

	@Override
	public Collection<MouseEvent> getOnDoubleClick() {
		return this.getValues(MouseEvent.class,
				R2bHelper.P_CZE_ON_DOUBLE_CLICK);
	}

	@Override
	public MouseEvent getOneOnDoubleClick() {
		Collection<MouseEvent> all = this.getOnDoubleClick();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	@Override
	public boolean hasOnDoubleClick() {
		return this.getModel().contains(
				MutablePattern.newSP(this.getIdentity(),
						R2bHelper.P_CZE_ON_DOUBLE_CLICK));
	}

	@Override
	public boolean isOnDoubleClickValid() {
		RdfBean aux = null;
		Collection<Element> values = null;
		boolean result = true;

		values = this.getValues(R2bHelper.P_CZE_ON_DOUBLE_CLICK);

		for (Element auxValue : values) {
			try {
				// Valid means the object resolves to a MouseEvent bean. As with value, a null or a
				// thrown lookup makes it invalid.
				aux = this.getSpace().get(auxValue);
				if (aux != null) {
					result = MouseEvent.class
							.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				result = false;
			}

			if (result == false) {
				break;
			}
		}

		return result;
	}

	@Override
	public Collection<InvalidityReason> getOnDoubleClickInvalidityReasons() {
		Collection<InvalidityReason> reasons = null;
		Collection<Element> values = null;

		reasons = new HashSet<InvalidityReason>(3);

		values = this.getValues(R2bHelper.P_CZE_ON_DOUBLE_CLICK);

		for (Element auxValue : values) {
			Collection<Element> types = this.getModel().getTypes(auxValue);

			try {
				// Here aux is a local variable, unlike in the isValid form. Each pass starts
				// fresh.
				RdfBean aux = this.getSpace().get(auxValue);
				if (aux != null) {
					if (MouseEvent.class.isAssignableFrom(aux.getClass()) == false) {
						reasons.add(new ObjectPropertyRangeViolation(
								R2bHelper.P_CZE_ON_DOUBLE_CLICK, auxValue,
								MouseEvent.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(
							R2bHelper.P_CZE_ON_DOUBLE_CLICK, auxValue,
							MouseEvent.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(
						R2bHelper.P_CZE_ON_DOUBLE_CLICK, auxValue,
						MouseEvent.class, types));
			}
		}

		return reasons;
	}

	@Override
	public void setTop(Measure pTop) {
		this.removeTriples(R2bHelper.P_AZC_TOP);
		// Top refers to a Measure bean, not to a literal. Validity depends on how the space
		// resolves it.
		this.getModel().add(new Triple[] { this.newTriple(R2bHelper.P_AZC_TOP,
				pTop) });
	}

	@Override
	public void setTop(Collection<Measure> pTop) {
		this.removeTop();

		for (Measure aux : pTop) {
			this.addTop(aux);
		}
	}

	@Override
	public void addTop(Measure pTop) {
		this.getModel().add(new Triple[] { this.newTriple(R2bHelper.P_AZC_TOP,
				pTop) });
	}

	@Override
	public void removeTop(Measure pTop) {
		this.removeTriple(R2bHelper.P_AZC_TOP, pTop);
	}

	@Override
	public void removeTop() {
		this.removeTriples(R2bHelper.P_AZC_TOP);
	}

	@Override
	public Collection<Measure> getTop() {
		// getValues with a class argument returns the beans typed as Measure. The object checks
		// against that class live in isTopValid.
		return this.getValues(Measure.class, R2bHelper.P_AZC_TOP);
	}

	@Override
	public Measure getOneTop() {
		Collection<Measure> all = this.getTop();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	@Override
	public boolean hasTop() {
		return this.getModel().contains(
				MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_TOP));
	}

	@Override
	public boolean isTopValid() {
		RdfBean aux = null;
		Collection<Element> values = null;
		boolean result = true;

		values = this.getValues(R2bHelper.P_AZC_TOP);

		for (Element auxValue : values) {
			try {
				aux = this.getSpace().get(auxValue);
				if (aux != null) {
					// A Measure subtype also passes, because isAssignableFrom accepts subclasses.
					result = Measure.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				result = false;
			}

			if (result == false) {
				break;
			}
		}

		return result;
	}

	@Override
	public Collection<InvalidityReason> getTopInvalidityReasons() {
		Collection<InvalidityReason> reasons = null;
		Collection<Element> values = null;

		reasons = new HashSet<InvalidityReason>(3);

		values = this.getValues(R2bHelper.P_AZC_TOP);

		for (Element auxValue : values) {
			Collection<Element> types = this.getModel().getTypes(auxValue);

			try {
				RdfBean aux = this.getSpace().get(auxValue);
				if (aux != null) {
					if (Measure.class.isAssignableFrom(aux.getClass()) == false) {
						reasons.add(new ObjectPropertyRangeViolation(
								R2bHelper.P_AZC_TOP, auxValue, Measure.class,
								types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(
							R2bHelper.P_AZC_TOP, auxValue, Measure.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(
						R2bHelper.P_AZC_TOP, auxValue, Measure.class, types));
			}
		}

		return reasons;
	}

	@Override
	public void setZIndex(Integer pZIndex) {
		this.removeTriples(R2bHelper.P_AZC_Z_INDEX);
		// The index is stored as an XSD.INT literal. removeZIndex(Integer) must pass the same
		// datatype to match the triple.
		this.getModel().add(new Triple[] { this.newTriple(R2bHelper.P_AZC_Z_INDEX,
				pZIndex, XSD.INT) });
	}

	@Override
	public void setZIndex(Collection<Integer> pZIndex) {
		this.removeZIndex();

		for (Integer aux : pZIndex) {
			this.addZIndex(aux);
		}
	}

	@Override
	public void addZIndex(Integer pZIndex) {
		this.getModel().add(new Triple[] { this.newTriple(R2bHelper.P_AZC_Z_INDEX,
				pZIndex, XSD.INT) });
	}

	@Override
	public void removeZIndex(Integer pZIndex) {
		// The datatype is part of the match, so a literal with another datatype and the same
		// number is not removed.
		this.removeTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT);
	}

	@Override
	public void removeZIndex() {
		this.removeTriples(R2bHelper.P_AZC_Z_INDEX);
	}

	@Override
	public Collection<Integer> getZIndex() {
		Collection<Element> literals = null;
		Collection<Integer> values = null;

		literals = this.getValues(R2bHelper.P_AZC_Z_INDEX);

		// Duplicate integers collapse in the set. For example, stored values 3, 3 and 5 come back
		// as {3, 5}.
		values = new HashSet<Integer>(literals.size());

		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add(((Integer) this.getDtMappings().toJava(literal
						.asLiteral().getValue(), XSD.INT)));
			}
		}

		return values;
	}

	@Override
	public Integer getOneZIndex() {
		// When several indexes exist, which one is returned depends on HashSet iteration order.
		Collection<Integer> all = this.getZIndex();
		if (all.isEmpty()) {
			return null;
		}

		return all.iterator().next();
	}

	@Override
	public boolean hasZIndex() {
		return this.getModel().contains(
				MutablePattern.newSP(this.getIdentity(),
						R2bHelper.P_AZC_Z_INDEX));
	}

	@Override
	public boolean isZIndexValid() {
		Collection<Element> values = null;
		boolean result = true;

		values = this.getValues(R2bHelper.P_AZC_Z_INDEX);

		for (Element auxValue : values) {
			if (auxValue.isLiteral() == false) {
				result = false;
			} else if (auxValue.asLiteral().hasDatatype() == false
					|| XSD.INT.equals(auxValue.asLiteral().getDatatype()) == false
					|| this.getDtMappings().isValid(auxValue.asLiteral()) == false) {
				result = false;
			}

			if (result == false) {
				break;
			}
		}

		return result;
	}

	@Override
	public Collection<InvalidityReason> getZIndexInvalidityReasons() {
		Collection<InvalidityReason> reasons = null;
		Collection<Element> values = null;

		reasons = new HashSet<InvalidityReason>(3);

		values = this.getValues(R2bHelper.P_AZC_Z_INDEX);

		for (Element auxValue : values) {
			if (auxValue.isLiteral() == false) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_Z_INDEX,
						auxValue, XSD.INT,
						LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;

				if (auxValue.asLiteral().hasDatatype() == false) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (XSD.INT.equals(auxValue.asLiteral().getDatatype()) == false) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (this.getDtMappings().isValid(auxValue.asLiteral()) == false) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}

				if (type != null) {
					reasons.add(new LiteralRangeViolation(
							R2bHelper.P_AZC_Z_INDEX, auxValue, XSD.INT, type));
				}
			}
		}

		return reasons;
	}

	@Override
	public void setHeight(Measure pHeight) {
		this.removeTriples(R2bHelper.P_AZC_HEIGHT);
		// Height follows the same replace-then-add pattern as top. Both are Measure references.
		this.getModel().add(new Triple[] { this.newTriple(R2bHelper.P_AZC_HEIGHT,
				pHeight) });
	}

	@Override
	public void setHeight(Collection<Measure> pHeight) {
		this.removeHeight();

		for (Measure aux : pHeight) {
			this.addHeight(aux);
		}
	}

	@Override
	public void addHeight(Measure pHeight) {
		this.getModel().add(new Triple[] { this.newTriple(R2bHelper.P_AZC_HEIGHT,
				pHeight) });
	}

	@Override
	public void removeHeight(Measure pHeight) {
		this.removeTriple(R2bHelper.P_AZC_HEIGHT, pHeight);
	}

	@Override
	public void removeHeight() {
		this.removeTriples(R2bHelper.P_AZC_HEIGHT);
	}

	@Override
	public Collection<Measure> getHeight() {
		return this.getValues(Measure.class, R2bHelper.P_AZC_HEIGHT);
	}

	@Override
	public Measure getOneHeight() {
		Collection<Measure> all = this.getHeight();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	@Override
	public boolean hasHeight() {
		return this.getModel().contains(
				MutablePattern.newSP(this.getIdentity(),
						R2bHelper.P_AZC_HEIGHT));
	}

	@Override
	public boolean isHeightValid() {
		RdfBean aux = null;
		Collection<Element> values = null;
		boolean result = true;

		values = this.getValues(R2bHelper.P_AZC_HEIGHT);

		for (Element auxValue : values) {
			try {
				// A null lookup or an exception makes height invalid. With no height triples the
				// method returns true.
				aux = this.getSpace().get(auxValue);
				if (aux != null) {
					result = Measure.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				result = false;
			}

			if (result == false) {
				break;
			}
		}

		return result;
	}

}
