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
 * Bean view over an RDF model: each property is a set of triples with this bean's identity as
 * subject, so every property may hold several values, and the single-value setters replace the
 * whole set.
 */
public class EastImpl extends AbstractRdfBean implements East {

	@Override
	public SizeEvent getOneOnSize()
	{
		Collection<SizeEvent> all = this.getOnSize();
		if (all.isEmpty()) return null;
		// Values come back as an unordered collection, so with more than one value the one
		// returned is arbitrary and may differ between calls.
		return all.iterator().next();
	}

	@Override
	public boolean hasOnSize()
	{
		// Checks for any triple with this subject and predicate, whatever its object; a value that
		// getOnSize cannot map to a SizeEvent still makes this true.
		return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_CZE_ON_SIZE));
	}
	
	@Override
	public boolean isOnSizeValid()
	{
		Collection<Element> vals = this.getValues(R2bHelper.P_CZE_ON_SIZE);
		boolean result = true;
		// An empty property counts as valid; the loop stops at the first value that fails.
		for (Element v : vals)
		{
			try
			{
				// A lookup that throws is treated the same as one that finds no bean: the value is
				// out of range rather than the check failing.
				RdfBean aux = this.getSpace().get(v);
				// The check is on the runtime class of the bean the space returns for the node,
				// not on rdf:type triples in the model.
				if (aux != null) result = SizeEvent.class.isAssignableFrom(aux.getClass());
				else result = false;
			}
			catch (Exception ex)
			{
				result = false;
			}
			if (!result) break;
		}
		return result;
	}
	@Override
	public Collection<InvalidityReason> getOnSizeInvalidityReasons()
	{
		// Unlike isOnSizeValid, this walks every value and collects one violation per bad value;
		// the local result flag is only assigned and does not stop the loop.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> vals = this.getValues(R2bHelper.P_CZE_ON_SIZE);
		boolean result = true;
		for (Element v : vals)
		{
			// Types are read before the lookup so the violation can report what the node is
			// declared as even when the lookup throws.
			Collection<Element> types = this.getModel().getTypes(v);
			try
			{
				RdfBean aux = this.getSpace().get(v);
				if (aux != null)
				{
					result = SizeEvent.class.isAssignableFrom(aux.getClass());
					if (!result) reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE, v, SizeEvent.class, types));
				}
				else
				{
					result = false;
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE, v, SizeEvent.class, types));
				}
			}
			catch (Exception ex)
			{
				result = false;
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE, v, SizeEvent.class, types));
			}
		}
		return reasons;
	}

	@Override
	public void setTitle(ContentHolder pTitle)
	{
		// Clearing first makes this a single-value setter; without it the new title would be added
		// next to the old ones.
		this.removeTriples(R2bHelper.P_AZC_TITLE);
		this.getModel().add(newTriple(R2bHelper.P_AZC_TITLE, pTitle));
	}
	@Override
	public void setTitle(Collection<ContentHolder> pTitle)
	{
		// Replaces all titles with the given collection; an empty collection leaves the property
		// with no value.
		this.removeTitle();
		for (ContentHolder aux : pTitle)
		{
			this.addTitle(aux);
		}
	}
	@Override
	public void addTitle(ContentHolder pTitle)
	{
		this.getModel().add(newTriple(R2bHelper.P_AZC_TITLE, pTitle));
	}
	@Override
	public void removeTitle(ContentHolder pTitle)
	{
		this.removeTriple(R2bHelper.P_AZC_TITLE, pTitle);
	}
	@Override
	public void removeTitle()
	{
		this.removeTriples(R2bHelper.P_AZC_TITLE);
	}
	
	@Override
	public Collection<ContentHolder> getTitle()
	{
		// The typed lookup returns only values that resolve to ContentHolder beans, so this can be
		// empty while hasTitle is true.
		return this.getValues(ContentHolder.class, R2bHelper.P_AZC_TITLE);
	}

	@Override
	public ContentHolder getOneTitle()
	{
		Collection<ContentHolder> all = this.getTitle();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}
	@Override
	public boolean hasTitle()
	{
		return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_TITLE));
	}
	
	@Override
	public boolean isTitleValid()
	{
		Collection<Element> vals = this.getValues(R2bHelper.P_AZC_TITLE);
		boolean result = true;
		for (Element v : vals)
		{
			try
			{
				RdfBean aux = this.getSpace().get(v);
				if (aux != null) result = ContentHolder.class.isAssignableFrom(aux.getClass());
				else result = false;
			}
			catch (Exception ex)
			{
				result = false;
			}
			if (!result) break;
		}
		return result;
	}
	@Override
	public Collection<InvalidityReason> getTitleInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> vals = this.getValues(R2bHelper.P_AZC_TITLE);
		boolean result = true;
		for (Element v : vals)
		{
			Collection<Element> types = this.getModel().getTypes(v);
			try
			{
				RdfBean aux = this.getSpace().get(v);
				if (aux != null)
				{
					result = ContentHolder.class.isAssignableFrom(aux.getClass());
					if (!result) reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TITLE, v, ContentHolder.class, types));
				}
				else
				{
					result = false;
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TITLE, v, ContentHolder.class, types));
				}
			}
			catch (Exception ex)
			{
				result = false;
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TITLE, v, ContentHolder.class, types));
			}
		}
		return reasons;
	}

	@Override
	public void setMinsize(Integer pMinsize)
	{
		this.removeTriples(R2bHelper.P_AZC_MINSIZE);
		// Stored as an xsd:int typed literal, so removeMinsize(Integer) must use the same datatype
		// to match the triple.
		this.getModel().add(newTriple(R2bHelper.P_AZC_MINSIZE, pMinsize, XSD.INT));
	}
	@Override
	public void setMinsize(Collection<Integer> pMinsize)
	{
		this.removeMinsize();
		for (Integer aux : pMinsize)
		{
			this.addMinsize(aux);
		}
	}
	@Override
	public void addMinsize(Integer pMinsize)
	{
		this.getModel().add(newTriple(R2bHelper.P_AZC_MINSIZE, pMinsize, XSD.INT));
	}
	@Override
	public void removeMinsize(Integer pMinsize)
	{
		// Matches on value and datatype together; a literal with the same number but another or no
		// datatype stays in place.
		this.removeTriple(R2bHelper.P_AZC_MINSIZE, pMinsize, XSD.INT);
	}
	@Override
	public void removeMinsize()
	{
		this.removeTriples(R2bHelper.P_AZC_MINSIZE);
	}
	
	@Override
	public Collection<Integer> getMinsize()
	{
		Collection<Element> literals = this.getValues(R2bHelper.P_AZC_MINSIZE);
		// Collected into a set, so duplicate numbers written as distinct literals, for example "5"
		// and "05" if both map to 5, come back as one value.
		Collection<Integer> values = new HashSet<Integer>(literals.size());
		for (Element literal : literals)
		{
			// Non-literal objects are skipped silently here; isMinsizeValid is the place that
			// reports them.
			if (literal.isLiteral())
			{
				// The datatype of the literal is not checked before converting it as xsd:int; a
				// literal of another type reaches the conversion as it is.
				values.add((Integer)this.getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
			}
		}
		return values;
	}

	@Override
	public Integer getOneMinsize()
	{
		Collection<Integer> all = this.getMinsize();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}
	@Override
	public boolean hasMinsize()
	{
		return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_MINSIZE));
	}
	
	@Override
	public boolean isMinsizeValid()
	{
		Collection<Element> vals = this.getValues(R2bHelper.P_AZC_MINSIZE);
		boolean result = true;
		for (Element v : vals)
		{
			// A value is valid only if it is a literal, carries a datatype, that datatype is
			// exactly xsd:int, and its lexical form passes the datatype mapping check.
			if (!v.isLiteral()) result = false;
			else if (!v.asLiteral().hasDatatype() || !XSD.INT.equals(v.asLiteral().getDatatype()) || !this.getDtMappings().isValid(v.asLiteral())) result = false;
			if (!result) break;
		}
		return result;
	}
	@Override
	public Collection<InvalidityReason> getMinsizeInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> vals = this.getValues(R2bHelper.P_AZC_MINSIZE);
		boolean result = true;
		for (Element v : vals)
		{
			if (!v.isLiteral())
			{
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MINSIZE, v, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
			}
			else
			{
				// Only the first failing condition is reported, in the order no datatype, wrong
				// datatype, bad lexical form, so a value yields at most one reason.
				LiteralRangeViolationType type = null;
				if (!v.asLiteral().hasDatatype()) type = LiteralRangeViolationType.NO_TYPE;
				else if (!XSD.INT.equals(v.asLiteral().getDatatype())) type = LiteralRangeViolationType.WRONG_TYPE;
				else if (!this.getDtMappings().isValid(v.asLiteral())) type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				if (type != null)
				{
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MINSIZE, v, XSD.INT, type));
				}
			}
		}
		return reasons;
	}

	@Override
	public void setOpen(Boolean pOpen)
	{
		this.removeTriples(R2bHelper.P_AZC_OPEN);
		// Stored as an xsd:boolean typed literal; removal must pass the same datatype to match.
		this.getModel().add(newTriple(R2bHelper.P_AZC_OPEN, pOpen, XSD.BOOLEAN));
	}
	@Override
	public void setOpen(Collection<Boolean> pOpen)
	{
		this.removeOpen();
		for (Boolean aux : pOpen)
		{
			this.addOpen(aux);
		}
	}
	@Override
	public void addOpen(Boolean pOpen)
	{
		this.getModel().add(newTriple(R2bHelper.P_AZC_OPEN, pOpen, XSD.BOOLEAN));
	}
	@Override
	public void removeOpen(Boolean pOpen)
	{
		this.removeTriple(R2bHelper.P_AZC_OPEN, pOpen, XSD.BOOLEAN);
	}
	@Override
	public void removeOpen()
	{
		this.removeTriples(R2bHelper.P_AZC_OPEN);
	}
	
	@Override
	public Collection<Boolean> getOpen()
	{
		Collection<Element> literals = this.getValues(R2bHelper.P_AZC_OPEN);
		// Being a set, this holds at most two distinct values even if the model has more triples.
		Collection<Boolean> values = new HashSet<Boolean>(literals.size());
		for (Element literal : literals)
		{
			if (literal.isLiteral())
			{
				values.add((Boolean)this.getDtMappings().toJava(literal.asLiteral().getValue(), XSD.BOOLEAN));
			}
		}
		return values;
	}

	@Override
	public Boolean getOneOpen()
	{
		Collection<Boolean> all = this.getOpen();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}
	@Override
	public boolean hasOpen()
	{
		return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_OPEN));
	}
	
	@Override
	public boolean isOpenValid()
	{
		Collection<Element> vals = this.getValues(R2bHelper.P_AZC_OPEN);
		boolean result = true;
		for (Element v : vals)
		{
			// Same literal checks as for minsize, against xsd:boolean.
			if (!v.isLiteral()) result = false;
			else if (!v.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(v.asLiteral().getDatatype()) || !this.getDtMappings().isValid(v.asLiteral())) result = false;
			if (!result) break;
		}
		return result;
	}
	@Override
	public Collection<InvalidityReason> getOpenInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> vals = this.getValues(R2bHelper.P_AZC_OPEN);
		boolean result = true;
		for (Element v : vals)
		{
			if (!v.isLiteral())
			{
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_OPEN, v, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
			}
			else
			{
				LiteralRangeViolationType type = null;
				if (!v.asLiteral().hasDatatype()) type = LiteralRangeViolationType.NO_TYPE;
				else if (!XSD.BOOLEAN.equals(v.asLiteral().getDatatype())) type = LiteralRangeViolationType.WRONG_TYPE;
				else if (!this.getDtMappings().isValid(v.asLiteral())) type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				if (type != null)
				{
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_OPEN, v, XSD.BOOLEAN, type));
				}
			}
		}
		return reasons;
	}

	@Override
	public void setHflex(Integer pHflex)
	{
		this.removeTriples(R2bHelper.P_AZC_HFLEX);
		// Stored as an xsd:int typed literal, like minsize.
		this.getModel().add(newTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT));
	}
	@Override
	public void setHflex(Collection<Integer> pHflex)
	{
		this.removeHflex();
		for (Integer aux : pHflex)
		{
			this.addHflex(aux);
		}
	}
	@Override
	public void addHflex(Integer pHflex)
	{
		this.getModel().add(newTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT));
	}
	@Override
	public void removeHflex(Integer pHflex)
	{
		this.removeTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT);
	}
	@Override
	public void removeHflex()
	{
		this.removeTriples(R2bHelper.P_AZC_HFLEX);
	}
	
	@Override
	public Collection<Integer> getHflex()
	{
		Collection<Element> literals = this.getValues(R2bHelper.P_AZC_HFLEX);
		Collection<Integer> values = new HashSet<Integer>(literals.size());
		for (Element literal : literals)
		{
			if (literal.isLiteral())
			{
				values.add((Integer)this.getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
			}
		}
		return values;
	}

	@Override
	public Integer getOneHflex()
	{
		Collection<Integer> all = this.getHflex();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}
	@Override
	public boolean hasHflex()
	{
		return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_HFLEX));
	}
	
	@Override
	public boolean isHflexValid()
	{
		Collection<Element> vals = this.getValues(R2bHelper.P_AZC_HFLEX);
		boolean result = true;
		for (Element v : vals)
		{
			if (!v.isLiteral()) result = false;
			else if (!v.asLiteral().hasDatatype() || !XSD.INT.equals(v.asLiteral().getDatatype()) || !this.getDtMappings().isValid(v.asLiteral())) result = false;
			if (!result) break;
		}
		return result;
	}
	@Override
	public Collection<InvalidityReason> getHflexInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> vals = this.getValues(R2bHelper.P_AZC_HFLEX);
		boolean result = true;
		for (Element v : vals)
		{
			if (!v.isLiteral())
			{
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_HFLEX, v, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
			}
			else
			{
				LiteralRangeViolationType type = null;
				if (!v.asLiteral().hasDatatype()) type = LiteralRangeViolationType.NO_TYPE;
				else if (!XSD.INT.equals(v.asLiteral().getDatatype())) type = LiteralRangeViolationType.WRONG_TYPE;
				else if (!this.getDtMappings().isValid(v.asLiteral())) type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				if (type != null)
				{
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_HFLEX, v, XSD.INT, type));
				}
			}
		}
		return reasons;
	}

	@Override
	public void setStyle(String pStyle)
	{
		this.removeTriples(R2bHelper.P_AZC_STYLE);
		// Stored with an explicit xsd:string datatype; a plain literal without a datatype is
		// reported as NO_TYPE by the validity checks.
		this.getModel().add(newTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING));
	}
	@Override
	public void setStyle(Collection<String> pStyle)
	{
		this.removeStyle();
		for (String aux : pStyle)
		{
			this.addStyle(aux);
		}
	}
	@Override
	public void addStyle(String pStyle)
	{
		this.getModel().add(newTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING));
	}
	@Override
	public void removeStyle(String pStyle)
	{
		this.removeTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING);
	}
	@Override
	public void removeStyle()
	{
		this.removeTriples(R2bHelper.P_AZC_STYLE);
	}
	
	@Override
	public Collection<String> getStyle()
	{
		Collection<Element> literals = this.getValues(R2bHelper.P_AZC_STYLE);
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals)
		{
			if (literal.isLiteral())
			{
				// Duplicate strings collapse in the set, and the order of styles is not kept.
				values.add((String)this.getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	@Override
	public String getOneStyle()
	{
		Collection<String> all = this.getStyle();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}
	@Override
	public boolean hasStyle()
	{
		return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_STYLE));
	}
	
	@Override
	public boolean isStyleValid()
	{
		Collection<Element> vals = this.getValues(R2bHelper.P_AZC_STYLE);
		boolean result = true;
		for (Element v : vals)
		{
			if (!v.isLiteral()) result = false;
			else if (!v.asLiteral().hasDatatype() || !XSD.STRING.equals(v.asLiteral().getDatatype()) || !this.getDtMappings().isValid(v.asLiteral())) result = false;
			if (!result) break;
		}
		return result;
	}
	@Override
	public Collection<InvalidityReason> getStyleInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> vals = this.getValues(R2bHelper.P_AZC_STYLE);
		boolean result = true;
		for (Element v : vals)
		{
			if (!v.isLiteral())
			{
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_STYLE, v, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			}
			else
			{
				LiteralRangeViolationType type = null;
				if (!v.asLiteral().hasDatatype()) type = LiteralRangeViolationType.NO_TYPE;
				else if (!XSD.STRING.equals(v.asLiteral().getDatatype())) type = LiteralRangeViolationType.WRONG_TYPE;
				else if (!this.getDtMappings().isValid(v.asLiteral())) type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				if (type != null)
				{
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_STYLE, v, XSD.STRING, type));
				}
			}
		}
		return reasons;
	}

	@Override
	public void setOnRightClick(MouseEvent pOnRightClick)
	{
		this.removeTriples(R2bHelper.P_CZE_ON_RIGHT_CLICK);
		// Stored as a resource triple pointing at the event bean, not as a literal.
		this.getModel().add(newTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick));
	}
	@Override
	public void setOnRightClick(Collection<MouseEvent> pOnRightClick)
	{
		this.removeOnRightClick();
		for (MouseEvent aux : pOnRightClick)
		{
			this.addOnRightClick(aux);
		}
	}
	@Override
	public void addOnRightClick(MouseEvent pOnRightClick)
	{
		this.getModel().add(newTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick));
	}
	@Override
	public void removeOnRightClick(MouseEvent pOnRightClick)
	{
		// Removes only the triple pointing at this event bean; the event's own triples in the
		// model are left as they are.
		this.removeTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick);
	}
	@Override
	public void removeOnRightClick()
	{
		this.removeTriples(R2bHelper.P_CZE_ON_RIGHT_CLICK);
	}
	
	@Override
	public Collection<MouseEvent> getOnRightClick()
	{
		// Nodes that do not resolve to MouseEvent beans are left out here but still count for
		// hasOnRightClick and the validity checks.
		return this.getValues(MouseEvent.class, R2bHelper.P_CZE_ON_RIGHT_CLICK);
	}

	@Override
	public MouseEvent getOneOnRightClick()
	{
		Collection<MouseEvent> all = this.getOnRightClick();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}
	@Override
	public boolean hasOnRightClick()
	{
		return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_CZE_ON_RIGHT_CLICK));
	}
	
	@Override
	public boolean isOnRightClickValid()
	{
		Collection<Element> vals = this.getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);
		boolean result = true;
		for (Element v : vals)
		{
			try
			{
				RdfBean aux = this.getSpace().get(v);
				if (aux != null) result = MouseEvent.class.isAssignableFrom(aux.getClass());
				else result = false;
			}
			catch (Exception ex)
			{
				result = false;
			}
			if (!result) break;
		}
		return result;
	}
	@Override
	public Collection<InvalidityReason> getOnRightClickInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> vals = this.getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);
		boolean result = true;
		for (Element v : vals)
		{
			Collection<Element> types = this.getModel().getTypes(v);
			try
			{
				// Resolution goes through the bean space, so the result depends on which bean
				// class the space builds for the node's types.
				RdfBean aux = this.getSpace().get(v);
				if (aux != null)
				{
					result = MouseEvent.class.isAssignableFrom(aux.getClass());
					if (!result) reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK, v, MouseEvent.class, types));
				}
				else
				{
					result = false;
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK, v, MouseEvent.class, types));
				}
			}
			catch (Exception ex)
			{
				result = false;
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK, v, MouseEvent.class, types));
			}
		}
		return reasons;
	}

}
