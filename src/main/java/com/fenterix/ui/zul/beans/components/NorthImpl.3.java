package com.fenterix.ui.zul.beans.components;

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
import com.fenterix.ui.zul.beans.events.SizeEvent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import com.fenterix.var.beans.ContentHolder;
import java.util.Collection;
import java.util.HashSet;

/**
 * Bean for a North component whose properties live as triples in the model with this bean's
 * identity as subject, so every property may hold zero, one or several values.
 */
public class NorthImpl extends AbstractRdfBean implements North {

	@Override
	public SizeEvent getOneOnSize() {
		Collection<SizeEvent> all = getOnSize();
		if (all.isEmpty()) return null;

		return all.iterator().next();
	}

	@Override
	public boolean hasOnSize() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_SIZE));
	}

	@Override
	public boolean isOnSizeValid() {
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SIZE);

		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = SizeEvent.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				result = false;
			}

			if (!result) break;
		}

		return result;
	}

	@Override
	public Collection<InvalidityReason> getOnSizeInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SIZE);

		boolean result = true;
		for (Element value : values) {
			// Types are read before the lookup so they can still be reported when the lookup
			// throws.
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!SizeEvent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class, 
							types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class, 
						types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class, 
					types));
			}
		}

		return reasons;
	}
	
	@Override
	public void setTitle(ContentHolder pTitle) {
		removeTriples(R2bHelper.P_AZC_TITLE);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_TITLE, pTitle)});
	}

	@Override
	public void setTitle(Collection<ContentHolder> pTitle) {
		removeTitle();
		for (ContentHolder aux : pTitle) {
			addTitle(aux);
		}
	}

	@Override
	public void addTitle(ContentHolder pTitle) {
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_TITLE, pTitle)});
	}

	@Override
	public void removeTitle(ContentHolder pTitle) {
		removeTriple(R2bHelper.P_AZC_TITLE, pTitle);
	}

	@Override
	public void removeTitle() {
		removeTriples(R2bHelper.P_AZC_TITLE);
	}

	@Override
	public Collection<ContentHolder> getTitle() {
		return getValues(ContentHolder.class, R2bHelper.P_AZC_TITLE);
	}

	@Override
	public ContentHolder getOneTitle() {
		Collection<ContentHolder> all = getTitle();
		if (all.isEmpty()) return null;

		return all.iterator().next();
	}

	@Override
	public boolean hasTitle() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TITLE));
	}

	@Override
	public boolean isTitleValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_TITLE);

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

			if (!result) break;
		}

		return result;
	}

	@Override
	public Collection<InvalidityReason> getTitleInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

		Collection<Element> values = getValues(R2bHelper.P_AZC_TITLE);

		boolean result = true;
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TITLE, value, ContentHolder.class, 
							types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TITLE, value, ContentHolder.class, 
						types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TITLE, value, ContentHolder.class, 
					types));
			}
		}

		return reasons;
	}
	
	@Override
	public void setMinsize(Integer pMinsize) {
		removeTriples(R2bHelper.P_AZC_MINSIZE);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_MINSIZE, pMinsize, XSD.INT)});
	}

	@Override
	public void setMinsize(Collection<Integer> pMinsize) {
		removeMinsize();
		for (Integer aux : pMinsize) {
			addMinsize(aux);
		}
	}

	@Override
	public void addMinsize(Integer pMinsize) {
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_MINSIZE, pMinsize, XSD.INT)});
	}

	@Override
	public void removeMinsize(Integer pMinsize) {
		removeTriple(R2bHelper.P_AZC_MINSIZE, pMinsize, XSD.INT);
	}

	@Override
	public void removeMinsize() {
		removeTriples(R2bHelper.P_AZC_MINSIZE);
	}

	@Override
	public Collection<Integer> getMinsize() {
		Collection<Element> literals = getValues(R2bHelper.P_AZC_MINSIZE);
		Collection<Integer> values = new HashSet<Integer>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
			}
		}

		return values;
	}

	@Override
	public Integer getOneMinsize() {
		Collection<Integer> all = getMinsize();
		if (all.isEmpty()) return null;

		return all.iterator().next();
	}

	@Override
	public boolean hasMinsize() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_MINSIZE));
	}

	@Override
	public boolean isMinsizeValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_MINSIZE);

		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype())) {
				result = false;
			} else if (!getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}

			if (!result) break;
		}

		return result;
	}

	@Override
	public Collection<InvalidityReason> getMinsizeInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		
		Collection<Element> values = getValues(R2bHelper.P_AZC_MINSIZE);

		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MINSIZE, value, XSD.INT, 
					LiteralRangeViolationType.NOT_A_LITERAL));
				// Later checks need a literal, so a non-literal gets only this reason.
				continue;
			}

			LiteralRangeViolationType type = null;

			if (!value.asLiteral().hasDatatype()) {
				type = LiteralRangeViolationType.NO_TYPE;
			} else if (!XSD.INT.equals(value.asLiteral().getDatatype())) {
				type = LiteralRangeViolationType.WRONG_TYPE;
			} else if (!getDtMappings().isValid(value.asLiteral())) {
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}

			if  (type != null) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MINSIZE, value, XSD.INT, type));
			}
		}

		return reasons;
	}
	
	@Override
	public void setOpen(Boolean pOpen) {
		removeTriples(R2bHelper.P_AZC_OPEN);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_OPEN, pOpen, XSD.BOOLEAN)});
	}

	@Override
	public void setOpen(Collection<Boolean> pOpen) {
		removeOpen();
		for (Boolean aux : pOpen) {
			addOpen(aux);
		}
	}

	@Override
	public void addOpen(Boolean pOpen) {
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_OPEN, pOpen, XSD.BOOLEAN)});
	}

	@Override
	public void removeOpen(Boolean pOpen) {
		removeTriple(R2bHelper.P_AZC_OPEN, pOpen, XSD.BOOLEAN);
	}

	@Override
	public void removeOpen() {
		removeTriples(R2bHelper.P_AZC_OPEN);
	}

	@Override
	public Collection<Boolean> getOpen() {
		Collection<Element> literals = getValues(R2bHelper.P_AZC_OPEN);
		Collection<Boolean> values = new HashSet<Boolean>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((Boolean) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.BOOLEAN));
			}
		}

		return values;
	}

	@Override
	public Boolean getOneOpen() {
		Collection<Boolean> all = getOpen();
		if (all.isEmpty()) return null;

		return all.iterator().next();
	}

	@Override
	public boolean hasOpen() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_OPEN));
	}

	@Override
	public boolean isOpenValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_OPEN);

		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
				result = false;
			} else if (!getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}

			if (!result) break;
		}

		return result;
	}

	@Override
	public Collection<InvalidityReason> getOpenInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		
		Collection<Element> values = getValues(R2bHelper.P_AZC_OPEN);

		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_OPEN, value, XSD.BOOLEAN, 
					LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}

			LiteralRangeViolationType type = null;

			if (!value.asLiteral().hasDatatype()) {
				type = LiteralRangeViolationType.NO_TYPE;
			} else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
				type = LiteralRangeViolationType.WRONG_TYPE;
			} else if (!getDtMappings().isValid(value.asLiteral())) {
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}

			if  (type != null) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_OPEN, value, XSD.BOOLEAN, type));
			}
		}

		return reasons;
	}
	
	@Override
	public void setHflex(Integer pHflex) {
		removeTriples(R2bHelper.P_AZC_HFLEX);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT)});
	}

	@Override
	public void setHflex(Collection<Integer> pHflex) {
		removeHflex();
		for (Integer aux : pHflex) {
			addHflex(aux);
		}
	}

	@Override
	public void addHflex(Integer pHflex) {
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT)});
	}

	@Override
	public void removeHflex(Integer pHflex) {
		removeTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT);
	}

	@Override
	public void removeHflex() {
		removeTriples(R2bHelper.P_AZC_HFLEX);
	}

	@Override
	public Collection<Integer> getHflex() {
		Collection<Element> literals = getValues(R2bHelper.P_AZC_HFLEX);
		Collection<Integer> values = new HashSet<Integer>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
			}
		}

		return values;
	}

	@Override
	public Integer getOneHflex() {
		Collection<Integer> all = getHflex();
		if (all.isEmpty()) return null;

		return all.iterator().next();
	}

	@Override
	public boolean hasHflex() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_HFLEX));
	}

	@Override
	public boolean isHflexValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_HFLEX);

		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype())) {
				result = false;
			} else if (!getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}

			if (!result) break;
		}

		return result;
	}

	@Override
	public Collection<InvalidityReason> getHflexInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		
		Collection<Element> values = getValues(R2bHelper.P_AZC_HFLEX);

		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_HFLEX, value, XSD.INT, 
					LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}

			LiteralRangeViolationType type = null;

			if (!value.asLiteral().hasDatatype()) {
				type = LiteralRangeViolationType.NO_TYPE;
			} else if (!XSD.INT.equals(value.asLiteral().getDatatype())) {
				type = LiteralRangeViolationType.WRONG_TYPE;
			} else if (!getDtMappings().isValid(value.asLiteral())) {
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}

			if  (type != null) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_HFLEX, value, XSD.INT, type));
			}
		}

		return reasons;
	}
	
	@Override
	public void setStyle(String pStyle) {
		removeTriples(R2bHelper.P_AZC_STYLE);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING)});
	}

	@Override
	public void setStyle(Collection<String> pStyle) {
		removeStyle();
		for (String aux : pStyle) {
			addStyle(aux);
		}
	}

	@Override
	public void addStyle(String pStyle) {
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING)});
	}

	@Override
	public void removeStyle(String pStyle) {
		removeTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING);
	}

	@Override
	public void removeStyle() {
		removeTriples(R2bHelper.P_AZC_STYLE);
	}

	@Override
	public Collection<String> getStyle() {
		Collection<Element> literals = getValues(R2bHelper.P_AZC_STYLE);
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}

		return values;
	}

	@Override
	public String getOneStyle() {
		Collection<String> all = getStyle();
		if (all.isEmpty()) return null;

		return all.iterator().next();
	}

	@Override
	public boolean hasStyle() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_STYLE));
	}

	@Override
	public boolean isStyleValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE);

		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype())) {
				result = false;
			} else if (!getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}

			if (!result) break;
		}

		return result;
	}

	@Override
	public Collection<InvalidityReason> getStyleInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		
		Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE);

		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_STYLE, value, XSD.STRING, 
					LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}

			LiteralRangeViolationType type = null;

			if (!value.asLiteral().hasDatatype()) {
				type = LiteralRangeViolationType.NO_TYPE;
			} else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
				type = LiteralRangeViolationType.WRONG_TYPE;
			} else if (!getDtMappings().isValid(value.asLiteral())) {
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}

			if  (type != null) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_STYLE, value, XSD.STRING, type));
			}
		}

		return reasons;
	}
	
	@Override
	public void setOnRightClick(MouseEvent pOnRightClick) {
		removeTriples(R2bHelper.P_CZE_ON_RIGHT_CLICK);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick)});
	}

	@Override
	public void setOnRightClick(Collection<MouseEvent> pOnRightClick) {
		removeOnRightClick();
		for (MouseEvent aux : pOnRightClick) {
			addOnRightClick(aux);
		}
	}

	@Override
	public void addOnRightClick(MouseEvent pOnRightClick) {
		getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick)});
	}

	@Override
	public void removeOnRightClick(MouseEvent pOnRightClick) {
		removeTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick);
	}

	@Override
	public void removeOnRightClick() {
		removeTriples(R2bHelper.P_CZE_ON_RIGHT_CLICK);
	}

	@Override
	public Collection<MouseEvent> getOnRightClick() {
		return getValues(MouseEvent.class, R2bHelper.P_CZE_ON_RIGHT_CLICK);
	}

	@Override
	public MouseEvent getOneOnRightClick() {
		Collection<MouseEvent> all = getOnRightClick();
		if (all.isEmpty()) return null;

		return all.iterator().next();
	}

	@Override
	public boolean hasOnRightClick() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_RIGHT_CLICK));
	}

	@Override
	public boolean isOnRightClickValid() {
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);

		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = MouseEvent.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				result = false;
			}

			if (!result) break;
		}

		return result;
	}

	@Override
	public Collection<InvalidityReason> getOnRightClickInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);

		boolean result = true;
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!MouseEvent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK, value, 
							MouseEvent.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK, value, 
						MouseEvent.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK, value, 
					MouseEvent.class, types));
			}
		}

		return reasons;
	}
}
