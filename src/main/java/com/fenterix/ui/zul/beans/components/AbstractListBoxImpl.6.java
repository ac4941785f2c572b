package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Container;
import com.fenterix.pfui.beans.ui.Measure;
import com.fenterix.pfui.beans.ui.UserDefinedProperty;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.Triple;
import com.fenterix.sw.elements.XSD;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.LiteralRangeViolationType;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.events.MouseEvent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import java.util.Collection;
import java.util.HashSet;

public class AbstractListBoxImpl extends AbstractRdfBean implements AbstractListBox{

	@Override
	public boolean isMoldValid()   {
		// Returns true for an empty property; each value must be a literal typed exactly
		// xsd:string that the datatype mappings accept.
		Collection<Element> values = getValues(R2bHelper.P_AZC_MOLD);
		boolean result = true;
		for(Element value: values)   {
			if (!value.isLiteral())   {
				result = false;
			}
			else if (!value.asLiteral().hasDatatype() ||
				!XSD.STRING.equals(value.asLiteral().getDatatype()) ||
				!getDtMappings().isValid(value.asLiteral()))   {
				result = false;
			}
			if (!result)   {
				break;
			}
		}
		return result;
	}
	
	@Override
	public Collection<InvalidityReason> getMoldInvalidityReasons()   {
		// Holds at most one reason per offending mold value; the order of checks below decides
		// which single reason a value gets.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_MOLD);
		boolean result = true;
		for(Element value: values)   {
			if (!value.isLiteral())   {
				reasons.add(new com.fenterix.sw.tools.r2b.LiteralRangeViolation(R2bHelper.P_AZC_MOLD,value,XSD.STRING,com.fenterix.sw.tools.r2b.LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}
			LiteralRangeViolationType type = null;
			if (!value.asLiteral().hasDatatype())   {
				type = LiteralRangeViolationType.NO_TYPE;
			}
			else if (!XSD.STRING.equals(value.asLiteral().getDatatype()))   {
				type = LiteralRangeViolationType.WRONG_TYPE;
			}
			else if (!getDtMappings().isValid(value.asLiteral()))   {
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
			if (type != null)   {
				reasons.add(new com.fenterix.sw.tools.r2b.LiteralRangeViolation(R2bHelper.P_AZC_MOLD,value,XSD.STRING,type));
			}
		}
		return reasons;
	}
	
	@Override
	public void setSclass(String pSclass)   {
		removeTriples(R2bHelper.P_AZC_SCLASS);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_SCLASS,pSclass,XSD.STRING)});
	}
	
	@Override
	public void setSclass(Collection<String>pSclass)   {
		removeSclass();
		for(String aux:pSclass)   {
			addSclass(aux);
		}
	}
	
	@Override
	public void addSclass(String pSclass)   {
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_SCLASS,pSclass,XSD.STRING)});
	}
	
	@Override
	public void removeSclass(String pSclass)   {
		// Removes only the triple whose literal matches this string typed as xsd:string; a value
		// stored with another datatype stays.
		removeTriple(R2bHelper.P_AZC_SCLASS,pSclass,XSD.STRING);
	}
	
	@Override
	public void removeSclass()   {
		removeTriples(R2bHelper.P_AZC_SCLASS);
	}
	
	@Override
	public Collection<String> getSclass()   {
		Collection<Element> literals = getValues(R2bHelper.P_AZC_SCLASS);
		Collection<String> values = new HashSet<String>(literals.size());
		for(Element literal:literals)   {
			if (literal.isLiteral())   {
				// Non-literal values are skipped silently here; they show up only through the
				// validity checks. Equal strings collapse into one entry.
				values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(),XSD.STRING));
			}
		}
		return values;
	}
	
	@Override
	public String getOneSclass()   {
		Collection<String> all = getSclass();
		if (all.isEmpty())   {
			return null;
		}
		// Values come from a HashSet, so when several sclass values exist the one returned is not
		// fixed by insertion order.
		return all.iterator().next();
	}
	
	@Override
	public boolean hasSclass()   {
		// True as soon as any sclass triple exists, including values that isSclassValid would
		// reject.
		return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_AZC_SCLASS));
	}
	
	@Override
	public boolean isSclassValid()   {
		// Returns true for an empty property; a value must be a literal typed exactly xsd:string
		// with a lexical form the datatype mappings accept.
		Collection<Element> values = getValues(R2bHelper.P_AZC_SCLASS);
		boolean result = true;
		for(Element value: values)   {
			if (!value.isLiteral())   {
				result = false;
			}
			else if (!value.asLiteral().hasDatatype() ||
				!XSD.STRING.equals(value.asLiteral().getDatatype()) ||
				!getDtMappings().isValid(value.asLiteral()))   {
				result = false;
			}
			if (!result)   {
				break;
			}
		}
		return result;
	}
	
	@Override
	public Collection<InvalidityReason> getSclassInvalidityReasons()   {
		// Holds at most one reason per offending value; valid values add nothing, so an empty
		// result means every value passed.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_SCLASS);
		boolean result = true;
		for(Element value: values)   {
			// A non-literal cannot be checked for datatype, so it gets NOT_A_LITERAL and skips the
			// checks below.
			if (!value.isLiteral())   {
				reasons.add(new com.fenterix.sw.tools.r2b.LiteralRangeViolation(R2bHelper.P_AZC_SCLASS,value,XSD.STRING,com.fenterix.sw.tools.r2b.LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}
			LiteralRangeViolationType type = null;
			// The checks run in this order, so a value with no datatype reports NO_TYPE and never
			// WRONG_TYPE or WRONG_LEXICAL_REPRESENTATION.
			if (!value.asLiteral().hasDatatype())   {
				type = LiteralRangeViolationType.NO_TYPE;
			}
			else if (!XSD.STRING.equals(value.asLiteral().getDatatype()))   {
				type = LiteralRangeViolationType.WRONG_TYPE;
			}
			else if (!getDtMappings().isValid(value.asLiteral()))   {
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
			if (type != null)   {
				reasons.add(new com.fenterix.sw.tools.r2b.LiteralRangeViolation(R2bHelper.P_AZC_SCLASS,value,XSD.STRING,type));
			}
		}
		return reasons;
	}
	
	/**
	 * Replaces every parent value with the given one, so after this call the property holds
	 * exactly one triple.
	 */
	public void setParent(Container pParent)   {
		// Removal must come before the add; reversed, the new triple would be deleted along with
		// the old ones.
		removeTriples(R2bHelper.P_UI_PARENT);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_UI_PARENT,pParent)});
	}
	
	@Override
	public Container getParent()   {
		Collection values = getValues(Container.class,R2bHelper.P_UI_PARENT);
		return (values.isEmpty())?null:(Container)values.iterator().next();
	}
	
	public void removeParent()   {
		removeTriples(R2bHelper.P_UI_PARENT);
	}
	
	public boolean hasParent()   {
		return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_UI_PARENT));
	}
	
	public boolean isParentValid()   {
		Collection<Element> values = getValues(R2bHelper.P_UI_PARENT);
		boolean result = true;
		for(Element value: values)   {
			try   {
				// A value counts as valid only when the space resolves it to a bean whose class is
				// a Container; an unresolved value or any exception while resolving counts as
				// invalid.
				RdfBean aux = getSpace().get(value);
				if (aux != null)   {
					result = Container.class.isAssignableFrom(aux.getClass());
				}
				else   {
					result = false;
				}
			}
			catch (Exception ex)   {
				result = false;
			}
			if (!result)   {
				// Stops at the first bad value, so an empty property or one with only good values
				// returns true.
				break;
			}
		}
		return result;
	}
	
	public Collection<InvalidityReason> getParentInvalidityReasons()   {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_UI_PARENT);
		boolean result = true;
		for(Element value: values)   {
			// Types are read before the lookup so the reason added below can report them even when
			// resolving the bean throws.
			Collection<Element> types = getModel().getTypes(value);
			try   {
				RdfBean aux = getSpace().get(value);
				if (aux != null)   {
					result = Container.class.isAssignableFrom(aux.getClass());
					if (!result)   {
						reasons.add(new com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation(R2bHelper.P_UI_PARENT,value,Container.class,types));
					}
					// A resolved bean has been judged here, so the shared fallback below is
					// skipped; without this continue a valid parent would still get a violation.
					continue;
				}
			}
			catch (Exception ex)   {
				/*DO NOTHING, WE ADD THE INVALIDITY REASONS JUST AFTER*/ 
			}
			// Reached when the bean resolves to null or the lookup throws; both cases give one
			// range violation for this value.
			reasons.add(new com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation(R2bHelper.P_UI_PARENT,value,Container.class,types));
		}
		return reasons;
	}
	
	@Override
	public void setOnDoubleClick(MouseEvent pOnDoubleClick)   {
		removeTriples(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK,pOnDoubleClick)});
	}
	
	@Override
	public void setOnDoubleClick(Collection<MouseEvent>pOnDoubleClick)   {
		// Clears first, so passing an empty collection removes every double click handler.
		removeOnDoubleClick();
		for(MouseEvent aux:pOnDoubleClick)   {
			addOnDoubleClick(aux);
		}
	}
	
	@Override
	public void addOnDoubleClick(MouseEvent pOnDoubleClick)   {
		getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK,pOnDoubleClick)});
	}
	
	@Override
	public void removeOnDoubleClick(MouseEvent pOnDoubleClick)   {
		removeTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK,pOnDoubleClick);
	}
	
	@Override
	public void removeOnDoubleClick()   {
		removeTriples(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
	}
	
	@Override
	public Collection<MouseEvent> getOnDoubleClick()   {
		return getValues(MouseEvent.class,R2bHelper.P_CZE_ON_DOUBLE_CLICK);
	}
	
	@Override
	public MouseEvent getOneOnDoubleClick()   {
		Collection<MouseEvent> all = getOnDoubleClick();
		if (all.isEmpty())   {
			return null;
		}
		// Order within the returned collection is not guaranteed, so with several handlers this is
		// any one of them.
		return all.iterator().next();
	}
	
	@Override
	public boolean hasOnDoubleClick()   {
		return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_CZE_ON_DOUBLE_CLICK));
	}
	
	@Override
	public boolean isOnDoubleClickValid()   {
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
		boolean result = true;
		for(Element value: values)   {
			try   {
				// A value is valid only when it resolves to a bean that is a MouseEvent; null or
				// an exception during lookup makes the whole check false.
				RdfBean aux = getSpace().get(value);
				if (aux != null)   {
					result = MouseEvent.class.isAssignableFrom(aux.getClass());
				}
				else   {
					result = false;
				}
			}
			catch (Exception ex)   {
				result = false;
			}
			if (!result)   {
				break;
			}
		}
		return result;
	}
	
	@Override
	public Collection<InvalidityReason> getOnDoubleClickInvalidityReasons()   {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
		boolean result = true;
		for(Element value: values)   {
			// Types are read before the lookup so the fallback reason below can still report them
			// when resolving throws.
			Collection<Element> types = getModel().getTypes(value);
			try   {
				RdfBean aux = getSpace().get(value);
				if (aux != null)   {
					result = MouseEvent.class.isAssignableFrom(aux.getClass());
					if (!result)   {
						reasons.add(new com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DOUBLE_CLICK,value,MouseEvent.class,types));
					}
					// Skips the fallback so a resolved MouseEvent adds no reason and a resolved
					// wrong type adds exactly one.
					continue;
				}
			}
			catch (Exception ex)   {
				/*DO NOTHING, WE ADD THE INVALIDITY REASONS JUST AFTER*/ 
			}
			// Reached when the lookup gives null or throws; such a value always gets a violation.
			reasons.add(new com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DOUBLE_CLICK,value,MouseEvent.class,types));
		}
		return reasons;
	}
	
	@Override
	public void setMaxLength(Integer pMaxLength)   {
		removeTriples(R2bHelper.P_AZC_MAX_LENGTH);
		// The value is stored as an xsd:int literal, which is the only datatype isMaxLengthValid
		// accepts.
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_MAX_LENGTH,pMaxLength,XSD.INT)});
	}
	
	@Override
	public void setMaxLength(Collection<Integer>pMaxLength)   {
		removeMaxLength();
		// Clears first; an empty collection leaves no max length at all.
		for(Integer aux:pMaxLength)   {
			addMaxLength(aux);
		}
	}
	
	@Override
	public void addMaxLength(Integer pMaxLength)   {
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_MAX_LENGTH,pMaxLength,XSD.INT)});
	}
	
	@Override
	public void removeMaxLength(Integer pMaxLength)   {
		removeTriple(R2bHelper.P_AZC_MAX_LENGTH,pMaxLength,XSD.INT);
	}
	
	@Override
	public void removeMaxLength()   {
		removeTriples(R2bHelper.P_AZC_MAX_LENGTH);
	}
	
	@Override
	public Collection<Integer> getMaxLength()   {
		Collection<Element> literals = getValues(R2bHelper.P_AZC_MAX_LENGTH);
		Collection<Integer> values = new HashSet<Integer>(literals.size());
		for(Element literal:literals)   {
			if (literal.isLiteral())   {
				// Non-literal values are skipped; equal numbers collapse into one entry of the
				// set.
				values.add((Integer)getDtMappings().toJava(literal.asLiteral().getValue(),XSD.INT));
			}
		}
		return values;
	}
	
	@Override
	public Integer getOneMaxLength()   {
		Collection<Integer> all = getMaxLength();
		if (all.isEmpty())   {
			return null;
		}
		// With several stored values the one returned depends on set iteration, not on the order
		// they were added.
		return all.iterator().next();
	}
	
	@Override
	public boolean hasMaxLength()   {
		// True for any max length triple, whether or not it passes isMaxLengthValid.
		return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_AZC_MAX_LENGTH));
	}
	
	@Override
	public boolean isMaxLengthValid()   {
		// Returns true for an empty property; each value must be a literal typed exactly xsd:int
		// that the datatype mappings accept.
		Collection<Element> values = getValues(R2bHelper.P_AZC_MAX_LENGTH);
		boolean result = true;
		for(Element value: values)   {
			if (!value.isLiteral())   {
				result = false;
			}
			else if (!value.asLiteral().hasDatatype() ||
				!XSD.INT.equals(value.asLiteral().getDatatype()) ||
				!getDtMappings().isValid(value.asLiteral()))   {
				result = false;
			}
			if (!result)   {
				break;
			}
		}
		return result;
	}
	
	@Override
	public Collection<InvalidityReason> getMaxLengthInvalidityReasons()   {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_MAX_LENGTH);
		boolean result = true;
		for(Element value: values)   {
			if (!value.isLiteral())   {
				reasons.add(new com.fenterix.sw.tools.r2b.LiteralRangeViolation(R2bHelper.P_AZC_MAX_LENGTH,value,XSD.INT,com.fenterix.sw.tools.r2b.LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}
			LiteralRangeViolationType type = null;
			// NO_TYPE is checked before WRONG_TYPE, so an untyped literal never reports the later
			// reasons.
			if (!value.asLiteral().hasDatatype())   {
				type = LiteralRangeViolationType.NO_TYPE;
			}
			else if (!XSD.INT.equals(value.asLiteral().getDatatype()))   {
				type = LiteralRangeViolationType.WRONG_TYPE;
			}
			else if (!getDtMappings().isValid(value.asLiteral()))   {
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
			if (type != null)   {
				reasons.add(new com.fenterix.sw.tools.r2b.LiteralRangeViolation(R2bHelper.P_AZC_MAX_LENGTH,value,XSD.INT,type));
			}
		}
		return reasons;
	}
	
	public void setUserDefinedProperty(UserDefinedProperty pUserDefinedProperty)   {
		removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY,pUserDefinedProperty)});
	}
	
	public void setUserDefinedProperty(Collection<UserDefinedProperty>pUserDefinedProperty)   {
		// Clears first, so an empty collection leaves no user defined property.
		removeUserDefinedProperty();
		for(UserDefinedProperty aux:pUserDefinedProperty)   {
			addUserDefinedProperty(aux);
		}
	}
	
	public void addUserDefinedProperty(UserDefinedProperty pUserDefinedProperty)   {
		getModel().add(new Triple[]{newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY,pUserDefinedProperty)});
	}
	
	public void removeUserDefinedProperty(UserDefinedProperty pUserDefinedProperty)   {
		removeTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY,pUserDefinedProperty);
	}
	
	public void removeUserDefinedProperty()   {
		removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
	}
	
	public Collection<UserDefinedProperty> getUserDefinedProperty()   {
		return getValues(UserDefinedProperty.class,R2bHelper.P_UI_USER_DEFINED_PROPERTY);
	}
	
	public UserDefinedProperty getOneUserDefinedProperty()   {
		Collection<UserDefinedProperty> all = getUserDefinedProperty();
		if (all.isEmpty())   {
			return null;
		}
		return all.iterator().next();
	}
	
	public boolean hasUserDefinedProperty()   {
		return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_UI_USER_DEFINED_PROPERTY));
	}
	
	public boolean isUserDefinedPropertyValid()   {
		Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		boolean result = true;
		for(Element value: values)   {
			try   {
				// Valid only when the value resolves to a UserDefinedProperty bean; null or an
				// exception counts as invalid.
				RdfBean aux = getSpace().get(value);
				if (aux != null)   {
					result = UserDefinedProperty.class.isAssignableFrom(aux.getClass());
				}
				else   {
					result = false;
				}
			}
			catch (Exception ex)   {
				result = false;
			}
			if (!result)   {
				break;
			}
		}
		return result;
	}
	
	public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons()   {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		boolean result = true;
		for(Element value: values)   {
			Collection<Element> types = getModel().getTypes(value);
			try   {
				RdfBean aux = getSpace().get(value);
				if (aux != null)   {
					result = UserDefinedProperty.class.isAssignableFrom(aux.getClass());
					if (!result)   {
						reasons.add(new com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY,value,UserDefinedProperty.class,types));
					}
					// Skips the fallback so a resolved bean adds at most the one reason above.
					continue;
				}
			}
			catch (Exception ex)   {
				/*DO NOTHING, WE ADD THE INVALIDITY REASONS JUST AFTER*/ 
			}
			// Covers both a null lookup and a thrown exception with a single range violation.
			reasons.add(new com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY,value,UserDefinedProperty.class,types));
		}
		return reasons;
	}
	
	@Override
	public void setTop(Measure pTop)   {
		// Removal must precede the add, or the new top would be deleted with the old ones.
		removeTriples(R2bHelper.P_AZC_TOP);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_TOP,pTop)});
	}
	
	@Override
	public void setTop(Collection<Measure>pTop)   {
		// Clears first; an empty collection leaves no top value.
		removeTop();
		for(Measure aux:pTop)   {
			addTop(aux);
		}
	}
	
	@Override
	public void addTop(Measure pTop)   {
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_TOP,pTop)});
	}
	
	@Override
	public void removeTop(Measure pTop)   {
		removeTriple(R2bHelper.P_AZC_TOP,pTop);
	}
	
	@Override
	public void removeTop()   {
		removeTriples(R2bHelper.P_AZC_TOP);
	}
	
	@Override
	public Collection<Measure> getTop()   {
		return getValues(Measure.class,R2bHelper.P_AZC_TOP);
	}
	
	@Override
	public Measure getOneTop()   {
		Collection<Measure> all = getTop();
		if (all.isEmpty())   {
			return null;
		}
		// With several top values this returns whichever the collection iterates first.
		return all.iterator().next();
	}
	
	@Override
	public boolean hasTop()   {
		return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_AZC_TOP));
	}
	
	@Override
	public boolean isTopValid()   {
		Collection<Element> values = getValues(R2bHelper.P_AZC_TOP);
		boolean result = true;
		for(Element value: values)   {
			try   {
				// Valid only when the value resolves to a Measure bean; null or an exception
				// during lookup makes the check false and ends the loop.
				RdfBean aux = getSpace().get(value);
				if (aux != null)   {
					result = Measure.class.isAssignableFrom(aux.getClass());
				}
				else   {
					result = false;
				}
			}
			catch (Exception ex)   {
				result = false;
			}
			if (!result)   {
				break;
			}
		}
		return result;
	}
}
