/*
 * Stores an input component's state as RDF triples about this bean's identity, using one R2bHelper
 * predicate per property and no Java fields of its own. Each property has writers that replace,
 * append or remove triples, and readers that turn them back into Java values. Literal values go
 * through the datatype mappings, and linked nodes are resolved to beans through the bean space.
 * Per-property checks test a literal's kind, datatype and lexical form, or a linked bean's Java
 * type, and cols also limits its count. isValid stops at the first failing property, while
 * getValidity gathers the reasons from every property.
 */
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.Measure;
import com.fenterix.pfui.beans.ui.UserDefinedProperty;
import com.fenterix.style.beans.StyleClass;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.elements.XSD;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.Cardinality;
import com.fenterix.sw.tools.r2b.InvalidCardinality;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.LiteralRangeViolation;
import com.fenterix.sw.tools.r2b.LiteralRangeViolationType;
import com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.sw.tools.r2b.Validity;
import com.fenterix.ui.zul.beans.events.CtrlKeyEvent;
import com.fenterix.ui.zul.beans.events.DropEvent;
import com.fenterix.ui.zul.beans.events.InputEvent;
import com.fenterix.ui.zul.beans.events.KeyEvent;
import com.fenterix.ui.zul.beans.events.MouseEvent;
import com.fenterix.ui.zul.beans.events.MoveEvent;
import com.fenterix.ui.zul.beans.events.SelectionEvent;
import com.fenterix.ui.zul.beans.events.SizeEvent;
import com.fenterix.ui.zul.beans.events.ZulEvent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import com.fenterix.var.beans.ContentHolder;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Every accessor works through getModel(), getIdentity(), getSpace() and getDtMappings() inherited
 * from AbstractRdfBean, so an instance adds no mutable state beyond what the base class holds; the
 * static constants below are shared by all instances.
 */
public class InputComponentImpl extends AbstractRdfBean implements InputComponent
{

	/**
	 * Fixed set of the 25 R2bHelper type constants listed here, returned as is by
	 * getAssociatedTypes. The unmodifiable wrapper makes add or remove on it throw
	 * UnsupportedOperationException, and the same set object goes to every caller of every
	 * instance.
	 */
	static private final Set<URIRef> ASSOCIATED_TYPES =
		Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(R2bHelper.C_AZC_INPUT_COMPONENT, R2bHelper.C_CZE_CTRL_KEYS_LISTENER, R2bHelper.C_AZC_TOOLTIP_TEXT_COMPONENT, R2bHelper.C_CZE_OK_CANCEL_LISTENER, R2bHelper.C_UI_COMPONENT, R2bHelper.C_AZC_NULL_REPRESENTABLE_COMPONENT, R2bHelper.C_CZE_MOUSE_FULL_LISTENER, R2bHelper.C_CZE_MOUSE_LISTENER, R2bHelper.C_AZC_READONLY_STATE_COMPONENT, R2bHelper.C_CZE_INPUT_LISTENER, R2bHelper.C_AZC_VALUE_COMPONENT, R2bHelper.C_AZC_DISABLE_STATE_COMPONENT, R2bHelper.C_CZE_SIZE_DETECTOR, R2bHelper.C_AZC_ABSTRACT_COMPONENT, R2bHelper.C_CZE_MOVE_LISTENER, R2bHelper.C_CZE_FOCUS_LISTENER, R2bHelper.C_CZE_DOUBLE_CLICK_LISTENER, R2bHelper.C_CZE_CLICK_LISTENER, R2bHelper.C_COMMONS_HAS_NAME, R2bHelper.C_AZC_ZUL_COMPONENT, R2bHelper.C_CZE_CHANGE_LISTENER, R2bHelper.C_CZE_DROP_LISTENER, R2bHelper.C_CZE_RIGHT_CLICK_L_ISTENER, R2bHelper.C_AZC_HTML_BASED_COMPONENT, R2bHelper.C_COMMONS_HAS_DESCRIPTION)));
	/**
	 * Single type answered by getOneAssociatedType; it is also one of the members of
	 * ASSOCIATED_TYPES, so the two answers agree.
	 */
	static private final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_INPUT_COMPONENT;

	/**
	 * Attaches the bean to an identity element supplied by the caller; every hasX pattern below
	 * uses getIdentity() as the subject.
	 */
	public InputComponentImpl(RdfBeanSpace pBeanSpace, Element pIdentity)
	{
		super(pBeanSpace, pIdentity);
	}

	/**
	 * Leaves the identity to the AbstractRdfBean constructor; nothing in this class assigns it
	 * later.
	 */
	public InputComponentImpl(RdfBeanSpace pBeanSpace)
	{
		super(pBeanSpace);
	}

	public Set<URIRef> getAssociatedTypes()
	{
		// Returns the shared unmodifiable set itself, not a copy.
		return ASSOCIATED_TYPES;
	}

	public URIRef getOneAssociatedType()
	{
		return ONE_ASSOCIATED_TYPE;
	}

//azc:Style
	@Override
	public void setStyle(String pStyle) 
	{
		// removeTriples for the predicate runs before the add; doing the add first would let that
		// removal hit the value just written.
		removeTriples(R2bHelper.P_AZC_STYLE);
		// The literal is typed XSD.STRING, the same datatype isStyleValid demands, so the datatype
		// test holds for a value written here.
		getModel().add(newTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING));
	}

	/**
	 * Clears through removeStyle and then calls addStyle per element, so an empty collection just
	 * clears all styles; a null collection throws NullPointerException at the for-each after
	 * removeStyle has already run.
	 */
	@Override
	public void setStyle(Collection<String> pStyle) 
	{
		removeStyle();
		for(String aux : pStyle)
		{
			addStyle(aux);
		}
	}

	/**
	 * Appends without clearing, so successive calls accumulate styles; getStyle reads them into a
	 * HashSet, so the same string added twice shows up once there.
	 */
	@Override
	public void addStyle(String pStyle) 
	{
		getModel().add(newTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING));
	}

	@Override
	public void removeStyle(String pStyle) 
	{
		// Passes XSD.STRING along with the value so the targeted literal has the same form that
		// setStyle and addStyle write.
		removeTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING);
	}

	@Override
	public void removeStyle() 
	{
		removeTriples(R2bHelper.P_AZC_STYLE);
	}

	/**
	 * Turns each literal value of P_AZC_STYLE into a String and silently skips non-literal values,
	 * so a model with one resource node and two literals yields at most two strings. The result is
	 * a new HashSet: order is not kept and equal strings merge.
	 */
	public Collection<String> getStyle()
	{
		Collection<Element> literals = getValues(R2bHelper.P_AZC_STYLE);
		Collection<String> values = new HashSet<String>(literals.size());
		for(Element literal : literals)
		{
			if(literal.isLiteral())
			{
				// Only the literal's lexical value and the fixed XSD.STRING go to toJava; the
				// literal's own datatype is not consulted, so a literal of another datatype is
				// still read here as a string.
				values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	/**
	 * Returns null when getStyle is empty; otherwise returns whichever element the HashSet
	 * iterator yields first, which is not a defined choice when several styles exist.
	 */
	public String getOneStyle()
	{
		Collection<String> all = getStyle();
		if(all.isEmpty())
		{
			return null;
		}
		return all.iterator().next();
	}

	/**
	 * Matches any triple with this identity and P_AZC_STYLE regardless of the object, so it can be
	 * true while getStyle is empty, for example when the only value is a resource node.
	 */
	public boolean hasStyle()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_STYLE));
	}

	/**
	 * No values leave result true, so a bean without styles is valid. Each value must be a literal
	 * with a datatype equal to XSD.STRING that the mappings accept, and the first failure ends the
	 * loop.
	 */
	public boolean isStyleValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE);
		boolean result = true;
		for(Element value : values)
		{
			if(! value.isLiteral())
			{
				result = false;
			} else
			{
				// The && chain short-circuits, so the mappings' isValid runs only once the
				// datatype is known to be XSD.STRING.
				if(! (value.asLiteral().hasDatatype() && XSD.STRING.equals(value.asLiteral().getDatatype()) && getDtMappings().isValid(value.asLiteral())))
				{
					result = false;
				}
			}
			if(! result)
			{
				break;
			}
		}
		return result;
	}

	/**
	 * Follows the same checks as isStyleValid but visits every value and records one
	 * LiteralRangeViolation per bad value. The tests nest, so a value gets only its first failing
	 * category: an untyped literal yields NO_TYPE and is never checked for lexical form.
	 */
	public Collection<InvalidityReason> getStyleInvalidityReasons()
	{
		// Capacity 3 is only the initial sizing of the HashSet; it grows as reasons are added.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE);
		for(Element value : values)
		{
			if(! value.isLiteral())
			{
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_STYLE, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			} else
			{
				LiteralRangeViolationType type = null;
				if(! value.asLiteral().hasDatatype())
				{
					type = LiteralRangeViolationType.NO_TYPE;
				} else
				{
					if(! XSD.STRING.equals(value.asLiteral().getDatatype()))
					{
						type = LiteralRangeViolationType.WRONG_TYPE;
					} else
					{
						if(! getDtMappings().isValid(value.asLiteral()))
						{
							type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
						}
					}
				}
				// type stays null when the literal passed all three checks, which is how a good
				// value adds no reason.
				if(type != null)
				{
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_STYLE, value, XSD.STRING, type));
				} 
			}
		}
		return reasons;
	}	

//czeonRightClick
	@Override
	public void setOnRightClick(MouseEvent pOnRightClick) 
	{
		removeTriples(R2bHelper.P_CZE_ON_RIGHT_CLICK);
		// The object here is the MouseEvent bean itself with no datatype argument, so this is a
		// link to another node, not a literal.
		getModel().add(newTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick));
	}

	/**
	 * Replaces every right-click link with those in the collection; an empty collection leaves
	 * none.
	 */
	@Override
	public void setOnRightClick(Collection<MouseEvent> pOnRightClick) 
	{
		removeOnRightClick();
		for(MouseEvent aux : pOnRightClick)
		{
			addOnRightClick(aux);
		}
	}

	@Override
	public void addOnRightClick(MouseEvent pOnRightClick) 
	{
		getModel().add(newTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick));
	}

	@Override
	public void removeOnRightClick(MouseEvent pOnRightClick) 
	{
		// Drops only the link to this one bean; other right-click links stay.
		removeTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick);
	}

	@Override
	public void removeOnRightClick() 
	{
		removeTriples(R2bHelper.P_CZE_ON_RIGHT_CLICK);
	}

	public Collection<MouseEvent> getOnRightClick()
	{
		// The typed getValues overload receives MouseEvent.class, so turning nodes into beans is
		// left to the base class; nothing here filters out nodes that do not resolve.
		return getValues(MouseEvent.class, R2bHelper.P_CZE_ON_RIGHT_CLICK);
	}

	public MouseEvent getOneOnRightClick()
	{
		// Returns null when no link exists; with several links the HashSet-independent order of
		// getOnRightClick decides which comes back, so the choice is not fixed by this code.
		Collection<MouseEvent> all = getOnRightClick();
		if(all.isEmpty())
		{
			return null;
		}
		return all.iterator().next();
	}

	public boolean hasOnRightClick()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_RIGHT_CLICK));
	}

	/**
	 * Each linked node is looked up in the bean space and its runtime class must be MouseEvent or
	 * a subtype. A node the space returns null for, or one whose lookup throws, counts as invalid,
	 * and the first such node stops the loop. No links means valid.
	 */
	public boolean isOnRightClickValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);
		boolean result = true;
		for(Element value : values)
		{
			RdfBean aux;
			try
			{
				// A failure of this lookup is caught below and turned into false, so validation
				// reports rather than propagates lookup errors.
				aux = getSpace().get(value);
				if(aux != null)
				{
					result = MouseEvent.class.isAssignableFrom(aux.getClass());
				} else
				{
					result = false;
				}
			} catch(Exception ex)
			{
				result = false;
			}
			if(! result)
			{
				break;
			}
		}
		return result;
	}

	/**
	 * Three cases add the same ObjectPropertyRangeViolation: a bean of the wrong class, no bean,
	 * or a thrown lookup. The reason alone does not say which happened; the node's model types are
	 * attached with it.
	 */
	public Collection<InvalidityReason> getOnRightClickInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);
		RdfBean aux;
		for(Element value : values)
		{
			// getTypes is called outside the try, so an exception from it leaves the method,
			// unlike one from getSpace().get.
			Collection<Element> types = getModel().getTypes(value);
			try
			{
				aux = getSpace().get(value);
				if(aux != null)
				{
					if (!MouseEvent.class.isAssignableFrom(aux.getClass()))
					{
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types));
					}
				} else
				{
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types));
				}
			} catch(Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types));
			}
		}
		return reasons;
	}	

//azcContext
	@Override
	public void setContext(PopupComponent pContext) 
	{
		// Same clear-then-add pattern as the other single-value setters, here linking a
		// PopupComponent under P_AZC_CONTEXT.
		removeTriples(R2bHelper.P_AZC_CONTEXT);
		getModel().add(newTriple(R2bHelper.P_AZC_CONTEXT, pContext));
	}

	@Override
	public void setContext(Collection<PopupComponent> pContext) 
	{
		// Context, popup and tooltip all hold PopupComponent beans but under different predicates,
		// so clearing context here leaves popup and tooltip links untouched.
		removeContext();
		for(PopupComponent aux : pContext)
		{
			addContext(aux);
		}
	}

	@Override
	public void addContext(PopupComponent pContext) 
	{
		getModel().add(newTriple(R2bHelper.P_AZC_CONTEXT, pContext));
	}

	@Override
	public void removeContext(PopupComponent pContext) 
	{
		removeTriple(R2bHelper.P_AZC_CONTEXT, pContext);
	}

	@Override
	public void removeContext() 
	{
		removeTriples(R2bHelper.P_AZC_CONTEXT);
	}

	public Collection<PopupComponent> getContext()
	{
		// Beans come back typed as PopupComponent through the getValues overload that takes the
		// class.
		return getValues(PopupComponent.class, R2bHelper.P_AZC_CONTEXT);
	}

	public PopupComponent getOneContext()
	{
		Collection<PopupComponent> all = getContext();
		if(all.isEmpty())
		{
			return null;
		}
		return all.iterator().next();
	}

	public boolean hasContext()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_CONTEXT));
	}

	/**
	 * Validity is decided by the Java class of the resolved bean, not by the rdf types of the
	 * node, so a node typed in the model but unknown to the bean space still fails.
	 */
	public boolean isContextValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_AZC_CONTEXT);
		boolean result = true;
		for(Element value : values)
		{
			RdfBean aux;
			try
			{
				aux = getSpace().get(value);
				if(aux != null)
				{
					result = PopupComponent.class.isAssignableFrom(aux.getClass());
				} else
				{
					result = false;
				}
			} catch(Exception ex)
			{
				result = false;
			}
			if(! result)
			{
				break;
			}
		}
		return result;
	}

	public Collection<InvalidityReason> getContextInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_CONTEXT);
		RdfBean aux;
		for(Element value : values)
		{
			// These model types are gathered for the report only; the decision itself comes from
			// the bean lookup below.
			Collection<Element> types = getModel().getTypes(value);
			try
			{
				aux = getSpace().get(value);
				if(aux != null)
				{
					if (!PopupComponent.class.isAssignableFrom(aux.getClass()))
					{
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT, value, PopupComponent.class, types));
					}
				} else
				{
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT, value, PopupComponent.class, types));
				}
			} catch(Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT, value, PopupComponent.class, types));
			}
		}
		return reasons;
	}	

//czeonOK
	@Override
	public void setOnOK(KeyEvent pOnOK) 
	{
		// onOK and onCancel both take KeyEvent beans, each under its own predicate, so a handler
		// set here does not affect getOnCancel.
		removeTriples(R2bHelper.P_CZE_ON_OK);
		getModel().add(newTriple(R2bHelper.P_CZE_ON_OK, pOnOK));
	}

	@Override
	public void setOnOK(Collection<KeyEvent> pOnOK) 
	{
		removeOnOK();
		for(KeyEvent aux : pOnOK)
		{
			addOnOK(aux);
		}
	}

	@Override
	public void addOnOK(KeyEvent pOnOK) 
	{
		getModel().add(newTriple(R2bHelper.P_CZE_ON_OK, pOnOK));
	}

	@Override
	public void removeOnOK(KeyEvent pOnOK) 
	{
		removeTriple(R2bHelper.P_CZE_ON_OK, pOnOK);
	}

	@Override
	public void removeOnOK() 
	{
		removeTriples(R2bHelper.P_CZE_ON_OK);
	}

	public Collection<KeyEvent> getOnOK()
	{
		// Result is built by the base class's typed getValues for KeyEvent; this method adds no
		// filtering of its own.
		return getValues(KeyEvent.class, R2bHelper.P_CZE_ON_OK);
	}

	public KeyEvent getOneOnOK()
	{
		Collection<KeyEvent> all = getOnOK();
		if(all.isEmpty())
		{
			return null;
		}
		return all.iterator().next();
	}

	public boolean hasOnOK()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_OK));
	}

	/**
	 * A linked bean whose class is a subtype of KeyEvent passes, since isAssignableFrom accepts
	 * subclasses and implementations as well as the type itself.
	 */
	public boolean isOnOKValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_OK);
		boolean result = true;
		for(Element value : values)
		{
			RdfBean aux;
			try
			{
				aux = getSpace().get(value);
				if(aux != null)
				{
					result = KeyEvent.class.isAssignableFrom(aux.getClass());
				} else
				{
					result = false;
				}
			} catch(Exception ex)
			{
				result = false;
			}
			if(! result)
			{
				break;
			}
		}
		return result;
	}

	public Collection<InvalidityReason> getOnOKInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_OK);
		RdfBean aux;
		for(Element value : values)
		{
			// Types are fetched per value even for values that pass, because the lookup result is
			// only known after this call.
			Collection<Element> types = getModel().getTypes(value);
			try
			{
				aux = getSpace().get(value);
				if(aux != null)
				{
					if (!KeyEvent.class.isAssignableFrom(aux.getClass()))
					{
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OK, value, KeyEvent.class, types));
					}
				} else
				{
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OK, value, KeyEvent.class, types));
				}
			} catch(Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OK, value, KeyEvent.class, types));
			}
		}
		return reasons;
	}	

//azcInplace
	@Override
	public void setInplace(Boolean pInplace) 
	{
		// There is no add or collection setter for inplace; this is its only writer, and clearing
		// first keeps it single-valued as long as only this setter writes.
		removeTriples(R2bHelper.P_AZC_INPLACE);
		getModel().add(newTriple(R2bHelper.P_AZC_INPLACE, pInplace, XSD.BOOLEAN));
	}

	/**
	 * Reads one value through getValue and returns null when none exists. asLiteral is called
	 * without an isLiteral check, so a resource stored under this predicate is not screened out
	 * here, unlike the collection getters.
	 */
	public Boolean getInplace()
	{
		Element aux = getValue(R2bHelper.P_AZC_INPLACE);
		// Example: a boolean literal whose lexical form the mappings read as true returns
		// Boolean.TRUE; the cast relies on toJava yielding a Boolean for XSD.BOOLEAN.
		return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}

	/**
	 * Clears the property; getInplace then returns null and hasInplace false.
	 */
	public void removeInplace()
	{
		removeTriples(R2bHelper.P_AZC_INPLACE);
	}

	/**
	 * Can be true while isInplaceValid is false, since it only tests that some value exists, not
	 * its form.
	 */
	public boolean hasInplace()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_INPLACE));
	}

	/**
	 * Only the literal form is tested; there is no count check, so two valid boolean values still
	 * pass even though getInplace returns just one of them.
	 */
	public boolean isInplaceValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_AZC_INPLACE);
		boolean result = true;
		for(Element value : values)
		{
			if(! value.isLiteral())
			{
				result = false;
			} else
			{
				if(! (value.asLiteral().hasDatatype() && XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) && getDtMappings().isValid(value.asLiteral())))
				{
					result = false;
				}
			}
			if(! result)
			{
				break;
			}
		}
		return result;
	}

	/**
	 * Each value yields at most one LiteralRangeViolation with the XSD.BOOLEAN expectation
	 * attached, in order NOT_A_LITERAL, NO_TYPE, WRONG_TYPE, WRONG_LEXICAL_REPRESENTATION.
	 */
	public Collection<InvalidityReason> getInplaceInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_INPLACE);
		for(Element value : values)
		{
			if(! value.isLiteral())
			{
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_INPLACE, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
			} else
			{
				LiteralRangeViolationType type = null;
				// A literal without any datatype cannot be compared with XSD.BOOLEAN, so it is
				// classed as NO_TYPE before the equality test.
				if(! value.asLiteral().hasDatatype())
				{
					type = LiteralRangeViolationType.NO_TYPE;
				} else
				{
					if(! XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
					{
						type = LiteralRangeViolationType.WRONG_TYPE;
					} else
					{
						if(! getDtMappings().isValid(value.asLiteral()))
						{
							type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
						}
					}
				}
				if(type != null)
				{
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_INPLACE, value, XSD.BOOLEAN, type));
				} 
			}
		}
		return reasons;
	}	

//czeonChange
	@Override
	public void setOnChange(InputEvent pOnChange) 
	{
		removeTriples(R2bHelper.P_CZE_ON_CHANGE);
		// Links an InputEvent bean; onChange and onChanging share this bean type but not the
		// predicate.
		getModel().add(newTriple(R2bHelper.P_CZE_ON_CHANGE, pOnChange));
	}

	@Override
	public void setOnChange(Collection<InputEvent> pOnChange) 
	{
		// removeOnChange runs first, so the collection fully replaces any earlier handlers rather
		// than merging with them.
		removeOnChange();
		for(InputEvent aux : pOnChange)
		{
			addOnChange(aux);
		}
	}

	@Override
	public void addOnChange(InputEvent pOnChange) 
	{
		getModel().add(newTriple(R2bHelper.P_CZE_ON_CHANGE, pOnChange));
	}

	@Override
	public void removeOnChange(InputEvent pOnChange) 
	{
		removeTriple(R2bHelper.P_CZE_ON_CHANGE, pOnChange);
	}

	@Override
	public void removeOnChange() 
	{
		removeTriples(R2bHelper.P_CZE_ON_CHANGE);
	}

	public Collection<InputEvent> getOnChange()
	{
		// Returns beans resolved by the base class from the P_CZE_ON_CHANGE nodes.
		return getValues(InputEvent.class, R2bHelper.P_CZE_ON_CHANGE);
	}

	public InputEvent getOneOnChange()
	{
		Collection<InputEvent> all = getOnChange();
		if(all.isEmpty())
		{
			return null;
		}
		return all.iterator().next();
	}

	public boolean hasOnChange()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CHANGE));
	}

	/**
	 * Same resolve-and-check loop as the other event links, with InputEvent as the required Java
	 * type; an empty property is valid.
	 */
	public boolean isOnChangeValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CHANGE);
		boolean result = true;
		for(Element value : values)
		{
			RdfBean aux;
			try
			{
				aux = getSpace().get(value);
				if(aux != null)
				{
					result = InputEvent.class.isAssignableFrom(aux.getClass());
				} else
				{
					result = false;
				}
			} catch(Exception ex)
			{
				result = false;
			}
			if(! result)
			{
				break;
			}
		}
		return result;
	}

	public Collection<InvalidityReason> getOnChangeInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CHANGE);
		RdfBean aux;
		for(Element value : values)
		{
			// Types are collected before the lookup so they are available in all three failure
			// branches below.
			Collection<Element> types = getModel().getTypes(value);
			try
			{
				aux = getSpace().get(value);
				if(aux != null)
				{
					if (!InputEvent.class.isAssignableFrom(aux.getClass()))
					{
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CHANGE, value, InputEvent.class, types));
					}
				} else
				{
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CHANGE, value, InputEvent.class, types));
				}
			} catch(Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CHANGE, value, InputEvent.class, types));
			}
		}
		return reasons;
	}	

//azcDisabled
	@Override
	public void setDisabled(Boolean pDisabled) 
	{
		// Writes a single XSD.BOOLEAN literal after clearing; passing Boolean.FALSE stores false,
		// which differs from removeDisabled, where no value remains.
		removeTriples(R2bHelper.P_AZC_DISABLED);
		getModel().add(newTriple(R2bHelper.P_AZC_DISABLED, pDisabled, XSD.BOOLEAN));
	}

	public Boolean getDisabled()
	{
		Element aux = getValue(R2bHelper.P_AZC_DISABLED);
		// Returns null both when disabled was never set and after removeDisabled, so null here
		// means absent, not false.
		return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}

	public void removeDisabled()
	{
		removeTriples(R2bHelper.P_AZC_DISABLED);
	}

	/**
	 * Tests presence only; a stored false still makes this true.
	 */
	public boolean hasDisabled()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_DISABLED));
	}

	public boolean isDisabledValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_AZC_DISABLED);
		boolean result = true;
		for(Element value : values)
		{
			if(! value.isLiteral())
			{
				result = false;
			} else
			{
				// A literal typed as XSD.STRING holding the text true fails here, because the
				// datatype must equal XSD.BOOLEAN exactly.
				if(! (value.asLiteral().hasDatatype() && XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) && getDtMappings().isValid(value.asLiteral())))
				{
					result = false;
				}
			}
			if(! result)
			{
				break;
			}
		}
		return result;
	}

	/**
	 * Every value is checked, so two bad values give two reasons, unlike isDisabledValid which
	 * stops at the first.
	 */
	public Collection<InvalidityReason> getDisabledInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_DISABLED);
		for(Element value : values)
		{
			if(! value.isLiteral())
			{
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DISABLED, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
			} else
			{
				LiteralRangeViolationType type = null;
				if(! value.asLiteral().hasDatatype())
				{
					type = LiteralRangeViolationType.NO_TYPE;
				} else
				{
					if(! XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
					{
						type = LiteralRangeViolationType.WRONG_TYPE;
					} else
					{
						if(! getDtMappings().isValid(value.asLiteral()))
						{
							type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
						}
					}
				}
				if(type != null)
				{
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DISABLED, value, XSD.BOOLEAN, type));
				} 
			}
		}
		return reasons;
	}	

//azcTabindex
	@Override
	public void setTabindex(Integer pTabindex) 
	{
		removeTriples(R2bHelper.P_AZC_TABINDEX);
		// Stores the Integer as an XSD.INT literal, the datatype getTabindex later uses when
		// converting back.
		getModel().add(newTriple(R2bHelper.P_AZC_TABINDEX, pTabindex, XSD.INT));
	}

	/**
	 * Clears and then adds each Integer; tabindex takes several values, so a collection of 1 and 4
	 * leaves two literals.
	 */
	@Override
	public void setTabindex(Collection<Integer> pTabindex) 
	{
		removeTabindex();
		for(Integer aux : pTabindex)
		{
			addTabindex(aux);
		}
	}

	@Override
	public void addTabindex(Integer pTabindex) 
	{
		getModel().add(newTriple(R2bHelper.P_AZC_TABINDEX, pTabindex, XSD.INT));
	}

	@Override
	public void removeTabindex(Integer pTabindex) 
	{
		// The datatype passed with the value has to be XSD.INT to address the same literal form
		// that setTabindex and addTabindex write.
		removeTriple(R2bHelper.P_AZC_TABINDEX, pTabindex, XSD.INT);
	}

	@Override
	public void removeTabindex() 
	{
		removeTriples(R2bHelper.P_AZC_TABINDEX);
	}

	/**
	 * Builds a HashSet of Integers from the literal values; adding 2, 2 and 5 reads back as the
	 * two values 2 and 5 in no set order.
	 */
	public Collection<Integer> getTabindex()
	{
		Collection<Element> literals = getValues(R2bHelper.P_AZC_TABINDEX);
		Collection<Integer> values = new HashSet<Integer>(literals.size());
		for(Element literal : literals)
		{
			if(literal.isLiteral())
			{
				// The cast to Integer relies on toJava returning an Integer for XSD.INT; the
				// literal's own datatype is not checked here, so only isTabindexValid catches a
				// wrongly typed value.
				values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
			}
		}
		return values;
	}

	/**
	 * With several tab indexes the returned one is whichever the HashSet iterator yields first,
	 * not necessarily the smallest or first written.
	 */
	public Integer getOneTabindex()
	{
		Collection<Integer> all = getTabindex();
		if(all.isEmpty())
		{
			return null;
		}
		return all.iterator().next();
	}

	public boolean hasTabindex()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TABINDEX));
	}

	public boolean isTabindexValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_AZC_TABINDEX);
		boolean result = true;
		for(Element value : values)
		{
			if(! value.isLiteral())
			{
				result = false;
			} else
			{
				// Requires datatype XSD.INT and a lexical form the mappings accept; the value's
				// size or sign is not checked here.
				if(! (value.asLiteral().hasDatatype() && XSD.INT.equals(value.asLiteral().getDatatype()) && getDtMappings().isValid(value.asLiteral())))
				{
					result = false;
				}
			}
			if(! result)
			{
				break;
			}
		}
		return result;
	}

	/**
	 * Reports per value in the same nested order as the literal checks elsewhere, with XSD.INT as
	 * the expected datatype.
	 */
	public Collection<InvalidityReason> getTabindexInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_TABINDEX);
		for(Element value : values)
		{
			if(! value.isLiteral())
			{
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_TABINDEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
			} else
			{
				LiteralRangeViolationType type = null;
				if(! value.asLiteral().hasDatatype())
				{
					type = LiteralRangeViolationType.NO_TYPE;
				} else
				{
					// Reached only when a datatype exists; any datatype other than XSD.INT,
					// including other integer types, counts as WRONG_TYPE.
					if(! XSD.INT.equals(value.asLiteral().getDatatype()))
					{
						type = LiteralRangeViolationType.WRONG_TYPE;
					} else
					{
						if(! getDtMappings().isValid(value.asLiteral()))
						{
							type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
						}
					}
				}
				if(type != null)
				{
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_TABINDEX, value, XSD.INT, type));
				} 
			}
		}
		return reasons;
	}	

//azcPopup
	@Override
	public void setPopup(PopupComponent pPopup) 
	{
		removeTriples(R2bHelper.P_AZC_POPUP);
		// Links a PopupComponent under P_AZC_POPUP after clearing that predicate only.
		getModel().add(newTriple(R2bHelper.P_AZC_POPUP, pPopup));
	}

	@Override
	public void setPopup(Collection<PopupComponent> pPopup) 
	{
		removePopup();
		for(PopupComponent aux : pPopup)
		{
			addPopup(aux);
		}
	}

	@Override
	public void addPopup(PopupComponent pPopup) 
	{
		getModel().add(newTriple(R2bHelper.P_AZC_POPUP, pPopup));
	}

	@Override
	public void removePopup(PopupComponent pPopup) 
	{
		removeTriple(R2bHelper.P_AZC_POPUP, pPopup);
	}

	@Override
	public void removePopup() 
	{
		removeTriples(R2bHelper.P_AZC_POPUP);
	}

	public Collection<PopupComponent> getPopup()
	{
		// The popup beans come back typed as PopupComponent from the base class's typed getValues.
		return getValues(PopupComponent.class, R2bHelper.P_AZC_POPUP);
	}

	public PopupComponent getOnePopup()
	{
		Collection<PopupComponent> all = getPopup();
		if(all.isEmpty())
		{
			return null;
		}
		return all.iterator().next();
	}

	public boolean hasPopup()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_POPUP));
	}

	/**
	 * A popup link passes only when the space yields a bean whose class is PopupComponent or a
	 * subtype; an unresolved node fails.
	 */
	public boolean isPopupValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_AZC_POPUP);
		boolean result = true;
		for(Element value : values)
		{
			RdfBean aux;
			try
			{
				aux = getSpace().get(value);
				if(aux != null)
				{
					result = PopupComponent.class.isAssignableFrom(aux.getClass());
				} else
				{
					result = false;
				}
			} catch(Exception ex)
			{
				result = false;
			}
			if(! result)
			{
				break;
			}
		}
		return result;
	}

	public Collection<InvalidityReason> getPopupInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_POPUP);
		RdfBean aux;
		for(Element value : values)
		{
			// Types are recorded for every node so each violation can say what the model claims
			// the node is.
			Collection<Element> types = getModel().getTypes(value);
			try
			{
				aux = getSpace().get(value);
				if(aux != null)
				{
					if (!PopupComponent.class.isAssignableFrom(aux.getClass()))
					{
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP, value, PopupComponent.class, types));
					}
				} else
				{
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP, value, PopupComponent.class, types));
				}
			} catch(Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP, value, PopupComponent.class, types));
			}
		}
		return reasons;
	}	

//azcNullValueRepresentation
	@Override
	public void setNullValueRepresentation(String pNullValueRepresentation) 
	{
		removeTriples(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION);
		// The representation is a plain XSD.STRING literal; clearing first replaces any earlier
		// ones.
		getModel().add(newTriple(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION, pNullValueRepresentation, XSD.STRING));
	}

	@Override
	public void setNullValueRepresentation(Collection<String> pNullValueRepresentation) 
	{
		// Each string is written as its own literal, so a collection of two strings leaves two
		// values of this property.
		removeNullValueRepresentation();
		for(String aux : pNullValueRepresentation)
		{
			addNullValueRepresentation(aux);
		}
	}

	@Override
	public void addNullValueRepresentation(String pNullValueRepresentation) 
	{
		getModel().add(newTriple(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION, pNullValueRepresentation, XSD.STRING));
	}

	@Override
	public void removeNullValueRepresentation(String pNullValueRepresentation) 
	{
		removeTriple(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION, pNullValueRepresentation, XSD.STRING);
	}

	@Override
	public void removeNullValueRepresentation() 
	{
		removeTriples(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION);
	}

	/**
	 * Non-literal values are skipped, so the collection may be smaller than the number of triples;
	 * an empty string stays a distinct entry.
	 */
	public Collection<String> getNullValueRepresentation()
	{
		Collection<Element> literals = getValues(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION);
		Collection<String> values = new HashSet<String>(literals.size());
		for(Element literal : literals)
		{
			if(literal.isLiteral())
			{
				values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	/**
	 * null here means no representation is stored, which callers must tell apart from a stored
	 * string.
	 */
	public String getOneNullValueRepresentation()
	{
		Collection<String> all = getNullValueRepresentation();
		if(all.isEmpty())
		{
			return null;
		}
		return all.iterator().next();
	}

	public boolean hasNullValueRepresentation()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION));
	}

	/**
	 * Passes for an empty property and stops at the first value that is not a valid XSD.STRING
	 * literal.
	 */
	public boolean isNullValueRepresentationValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION);
		boolean result = true;
		for(Element value : values)
		{
			if(! value.isLiteral())
			{
				result = false;
			} else
			{
				if(! (value.asLiteral().hasDatatype() && XSD.STRING.equals(value.asLiteral().getDatatype()) && getDtMappings().isValid(value.asLiteral())))
				{
					result = false;
				}
			}
			if(! result)
			{
				break;
			}
		}
		return result;
	}

	public Collection<InvalidityReason> getNullValueRepresentationInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION);
		for(Element value : values)
		{
			if(! value.isLiteral())
			{
				// A resource node stored under this predicate is reported as NOT_A_LITERAL and
				// none of the datatype checks run for it.
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			} else
			{
				LiteralRangeViolationType type = null;
				if(! value.asLiteral().hasDatatype())
				{
					type = LiteralRangeViolationType.NO_TYPE;
				} else
				{
					if(! XSD.STRING.equals(value.asLiteral().getDatatype()))
					{
						type = LiteralRangeViolationType.WRONG_TYPE;
					} else
					{
						if(! getDtMappings().isValid(value.asLiteral()))
						{
							type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
						}
					}
				}
				if(type != null)
				{
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION, value, XSD.STRING, type));
				} 
			}
		}
		return reasons;
	}	

//czeonSelection
	@Override
	public void setOnSelection(SelectionEvent pOnSelection) 
	{
		// Links a SelectionEvent bean under P_CZE_ON_SELECTION after clearing it.
		removeTriples(R2bHelper.P_CZE_ON_SELECTION);
		getModel().add(newTriple(R2bHelper.P_CZE_ON_SELECTION, pOnSelection));
	}

	@Override
	public void setOnSelection(Collection<SelectionEvent> pOnSelection) 
	{
		removeOnSelection();
		for(SelectionEvent aux : pOnSelection)
		{
			addOnSelection(aux);
		}
	}

	@Override
	public void addOnSelection(SelectionEvent pOnSelection) 
	{
		getModel().add(newTriple(R2bHelper.P_CZE_ON_SELECTION, pOnSelection));
	}

	@Override
	public void removeOnSelection(SelectionEvent pOnSelection) 
	{
		removeTriple(R2bHelper.P_CZE_ON_SELECTION, pOnSelection);
	}

	@Override
	public void removeOnSelection() 
	{
		removeTriples(R2bHelper.P_CZE_ON_SELECTION);
	}

	public Collection<SelectionEvent> getOnSelection()
	{
		// Beans are resolved and typed as SelectionEvent by the base class.
		return getValues(SelectionEvent.class, R2bHelper.P_CZE_ON_SELECTION);
	}

	public SelectionEvent getOneOnSelection()
	{
		Collection<SelectionEvent> all = getOnSelection();
		if(all.isEmpty())
		{
			return null;
		}
		return all.iterator().next();
	}

	public boolean hasOnSelection()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_SELECTION));
	}

	/**
	 * A linked bean of any class that is not SelectionEvent or a subtype, such as a MouseEvent,
	 * makes this false unless that class also implements SelectionEvent.
	 */
	public boolean isOnSelectionValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SELECTION);
		boolean result = true;
		for(Element value : values)
		{
			RdfBean aux;
			try
			{
				aux = getSpace().get(value);
				if(aux != null)
				{
					result = SelectionEvent.class.isAssignableFrom(aux.getClass());
				} else
				{
					result = false;
				}
			} catch(Exception ex)
			{
				result = false;
			}
			if(! result)
			{
				break;
			}
		}
		return result;
	}

	public Collection<InvalidityReason> getOnSelectionInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SELECTION);
		RdfBean aux;
		for(Element value : values)
		{
			Collection<Element> types = getModel().getTypes(value);
			try
			{
				aux = getSpace().get(value);
				if(aux != null)
				{
					// Wrong class, missing bean and failed lookup all add the same kind of
					// violation, carrying SelectionEvent.class as the expected type.
					if (!SelectionEvent.class.isAssignableFrom(aux.getClass()))
					{
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SELECTION, value, SelectionEvent.class, types));
					}
				} else
				{
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SELECTION, value, SelectionEvent.class, types));
				}
			} catch(Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SELECTION, value, SelectionEvent.class, types));
			}
		}
		return reasons;
	}	

//azcLeft
	@Override
	public void setLeft(Measure pLeft) 
	{
		removeTriples(R2bHelper.P_AZC_LEFT);
		// left is a link to a Measure bean, not a literal, so no datatype is passed.
		getModel().add(newTriple(R2bHelper.P_AZC_LEFT, pLeft));
	}

	@Override
	public void setLeft(Collection<Measure> pLeft) 
	{
		removeLeft();
		for(Measure aux : pLeft)
		{
			addLeft(aux);
		}
	}

	@Override
	public void addLeft(Measure pLeft) 
	{
		getModel().add(newTriple(R2bHelper.P_AZC_LEFT, pLeft));
	}

	@Override
	public void removeLeft(Measure pLeft) 
	{
		removeTriple(R2bHelper.P_AZC_LEFT, pLeft);
	}

	@Override
	public void removeLeft() 
	{
		removeTriples(R2bHelper.P_AZC_LEFT);
	}

	public Collection<Measure> getLeft()
	{
		// Measures are resolved by the base class; this method does not convert or check them.
		return getValues(Measure.class, R2bHelper.P_AZC_LEFT);
	}

	public Measure getOneLeft()
	{
		Collection<Measure> all = getLeft();
		if(all.isEmpty())
		{
			return null;
		}
		return all.iterator().next();
	}

	public boolean hasLeft()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_LEFT));
	}

	/**
	 * Requires each left value to resolve to a Measure bean; left, top, width and height share
	 * this rule but not their predicates.
	 */
	public boolean isLeftValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_AZC_LEFT);
		boolean result = true;
		for(Element value : values)
		{
			RdfBean aux;
			try
			{
				aux = getSpace().get(value);
				if(aux != null)
				{
					result = Measure.class.isAssignableFrom(aux.getClass());
				} else
				{
					result = false;
				}
			} catch(Exception ex)
			{
				result = false;
			}
			if(! result)
			{
				break;
			}
		}
		return result;
	}

	/**
	 * Each unresolvable or wrongly typed left value adds one violation naming Measure.class.
	 */
	public Collection<InvalidityReason> getLeftInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_LEFT);
		RdfBean aux;
		for(Element value : values)
		{
			Collection<Element> types = getModel().getTypes(value);
			try
			{
				aux = getSpace().get(value);
				if(aux != null)
				{
					if (!Measure.class.isAssignableFrom(aux.getClass()))
					{
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT, value, Measure.class, types));
					}
				} else
				{
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT, value, Measure.class, types));
				}
			} catch(Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT, value, Measure.class, types));
			}
		}
		return reasons;
	}	

//czeonMove
	@Override
	public void setOnMove(MoveEvent pOnMove) 
	{
		removeTriples(R2bHelper.P_CZE_ON_MOVE);
		// Links a MoveEvent bean under P_CZE_ON_MOVE after clearing that predicate.
		getModel().add(newTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove));
	}

	@Override
	public void setOnMove(Collection<MoveEvent> pOnMove) 
	{
		removeOnMove();
		for(MoveEvent aux : pOnMove)
		{
			addOnMove(aux);
		}
	}

	@Override
	public void addOnMove(MoveEvent pOnMove) 
	{
		getModel().add(newTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove));
	}

	@Override
	public void removeOnMove(MoveEvent pOnMove) 
	{
		removeTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove);
	}

	@Override
	public void removeOnMove() 
	{
		removeTriples(R2bHelper.P_CZE_ON_MOVE);
	}

	public Collection<MoveEvent> getOnMove()
	{
		// Returns MoveEvent beans resolved by the base class.
		return getValues(MoveEvent.class, R2bHelper.P_CZE_ON_MOVE);
	}

	public MoveEvent getOneOnMove()
	{
		Collection<MoveEvent> all = getOnMove();
		if(all.isEmpty())
		{
			return null;
		}
		return all.iterator().next();
	}

	public boolean hasOnMove()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_MOVE));
	}

	/**
	 * The first linked node that is not a MoveEvent bean ends the loop with false.
	 */
	public boolean isOnMoveValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_MOVE);
		boolean result = true;
		for(Element value : values)
		{
			RdfBean aux;
			try
			{
				aux = getSpace().get(value);
				if(aux != null)
				{
					result = MoveEvent.class.isAssignableFrom(aux.getClass());
				} else
				{
					result = false;
				}
			} catch(Exception ex)
			{
				result = false;
			}
			if(! result)
			{
				break;
			}
		}
		return result;
	}

	/**
	 * Collects one violation for each failing move link rather than stopping at the first.
	 */
	public Collection<InvalidityReason> getOnMoveInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_MOVE);
		RdfBean aux;
		for(Element value : values)
		{
			Collection<Element> types = getModel().getTypes(value);
			try
			{
				aux = getSpace().get(value);
				if(aux != null)
				{
					if (!MoveEvent.class.isAssignableFrom(aux.getClass()))
					{
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE, value, MoveEvent.class, types));
					}
				} else
				{
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE, value, MoveEvent.class, types));
				}
			} catch(Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE, value, MoveEvent.class, types));
			}
		}
		return reasons;
	}	

//czeonBlur
	@Override
	public void setOnBlur(ZulEvent pOnBlur) 
	{
		removeTriples(R2bHelper.P_CZE_ON_BLUR);
		// onBlur and onFocus both take ZulEvent beans, each under its own predicate.
		getModel().add(newTriple(R2bHelper.P_CZE_ON_BLUR, pOnBlur));
	}

	@Override
	public void setOnBlur(Collection<ZulEvent> pOnBlur) 
	{
		removeOnBlur();
		for(ZulEvent aux : pOnBlur)
		{
			addOnBlur(aux);
		}
	}

	@Override
	public void addOnBlur(ZulEvent pOnBlur) 
	{
		getModel().add(newTriple(R2bHelper.P_CZE_ON_BLUR, pOnBlur));
	}

	@Override
	public void removeOnBlur(ZulEvent pOnBlur) 
	{
		removeTriple(R2bHelper.P_CZE_ON_BLUR, pOnBlur);
	}

	@Override
	public void removeOnBlur() 
	{
		removeTriples(R2bHelper.P_CZE_ON_BLUR);
	}

	public Collection<ZulEvent> getOnBlur()
	{
		// Typed as ZulEvent, the broadest event type this class uses for links.
		return getValues(ZulEvent.class, R2bHelper.P_CZE_ON_BLUR);
	}

	public ZulEvent getOneOnBlur()
	{
		Collection<ZulEvent> all = getOnBlur();
		if(all.isEmpty())
		{
			return null;
		}
		return all.iterator().next();
	}

	public boolean hasOnBlur()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_BLUR));
	}

	public boolean isOnBlurValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_BLUR);
		boolean result = true;
		for(Element value : values)
		{
			RdfBean aux;
			try
			{
				aux = getSpace().get(value);
				if(aux != null)
				{
					// Any bean whose class implements or extends ZulEvent passes, so this check
					// accepts a wider set of beans than the specific event checks.
					result = ZulEvent.class.isAssignableFrom(aux.getClass());
				} else
				{
					result = false;
				}
			} catch(Exception ex)
			{
				result = false;
			}
			if(! result)
			{
				break;
			}
		}
		return result;
	}

	public Collection<InvalidityReason> getOnBlurInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_BLUR);
		RdfBean aux;
		for(Element value : values)
		{
			Collection<Element> types = getModel().getTypes(value);
			try
			{
				aux = getSpace().get(value);
				if(aux != null)
				{
					// Failing blur links are reported with ZulEvent.class as the expected type.
					if (!ZulEvent.class.isAssignableFrom(aux.getClass()))
					{
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_BLUR, value, ZulEvent.class, types));
					}
				} else
				{
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_BLUR, value, ZulEvent.class, types));
				}
			} catch(Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_BLUR, value, ZulEvent.class, types));
			}
		}
		return reasons;
	}	

//azcDraggable
	@Override
	public void setDraggable(String pDraggable) 
	{
		removeTriples(R2bHelper.P_AZC_DRAGGABLE);
		// Draggable is stored as an XSD.STRING literal, not as a boolean.
		getModel().add(newTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING));
	}

	@Override
	public void setDraggable(Collection<String> pDraggable) 
	{
		removeDraggable();
		for(String aux : pDraggable)
		{
			addDraggable(aux);
		}
	}

	@Override
	public void addDraggable(String pDraggable) 
	{
		getModel().add(newTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING));
	}

	@Override
	public void removeDraggable(String pDraggable) 
	{
		// Removes the one literal matching pDraggable; other draggable strings remain.
		removeTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING);
	}

	@Override
	public void removeDraggable() 
	{
		removeTriples(R2bHelper.P_AZC_DRAGGABLE);
	}

	/**
	 * Collects the literal draggable values as Strings, skipping resource nodes.
	 */
	public Collection<String> getDraggable()
	{
		Collection<Element> literals = getValues(R2bHelper.P_AZC_DRAGGABLE);
		Collection<String> values = new HashSet<String>(literals.size());
		for(Element literal : literals)
		{
			if(literal.isLiteral())
			{
				values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	public String getOneDraggable()
	{
		Collection<String> all = getDraggable();
		if(all.isEmpty())
		{
			return null;
		}
		return all.iterator().next();
	}

	public boolean hasDraggable()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_DRAGGABLE));
	}

	/**
	 * A draggable literal typed XSD.BOOLEAN fails here, since only XSD.STRING is accepted.
	 */
	public boolean isDraggableValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_AZC_DRAGGABLE);
		boolean result = true;
		for(Element value : values)
		{
			if(! value.isLiteral())
			{
				result = false;
			} else
			{
				if(! (value.asLiteral().hasDatatype() && XSD.STRING.equals(value.asLiteral().getDatatype()) && getDtMappings().isValid(value.asLiteral())))
				{
					result = false;
				}
			}
			if(! result)
			{
				break;
			}
		}
		return result;
	}

	/**
	 * Reports each non-string draggable value once, by its first failing check.
	 */
	public Collection<InvalidityReason> getDraggableInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_DRAGGABLE);
		for(Element value : values)
		{
			if(! value.isLiteral())
			{
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DRAGGABLE, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			} else
			{
				LiteralRangeViolationType type = null;
				if(! value.asLiteral().hasDatatype())
				{
					type = LiteralRangeViolationType.NO_TYPE;
				} else
				{
					if(! XSD.STRING.equals(value.asLiteral().getDatatype()))
					{
						type = LiteralRangeViolationType.WRONG_TYPE;
					} else
					{
						if(! getDtMappings().isValid(value.asLiteral()))
						{
							type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
						}
					}
				}
				if(type != null)
				{
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DRAGGABLE, value, XSD.STRING, type));
				} 
			}
		}
		return reasons;
	}	

//azcVflex
	@Override
	public void setVflex(Integer pVflex) 
	{
		removeTriples(R2bHelper.P_AZC_VFLEX);
		// vflex holds XSD.INT literals; set clears and writes one.
		getModel().add(newTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT));
	}

	@Override
	public void setVflex(Collection<Integer> pVflex) 
	{
		// Replacing with an empty collection leaves vflex absent, so hasVflex turns false.
		removeVflex();
		for(Integer aux : pVflex)
		{
			addVflex(aux);
		}
	}

	@Override
	public void addVflex(Integer pVflex) 
	{
		getModel().add(newTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT));
	}

	@Override
	public void removeVflex(Integer pVflex) 
	{
		removeTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT);
	}

	@Override
	public void removeVflex() 
	{
		removeTriples(R2bHelper.P_AZC_VFLEX);
	}

	/**
	 * Example: literals 1 and 2 convert to the Integer set {1, 2}; a resource node under vflex is
	 * skipped.
	 */
	public Collection<Integer> getVflex()
	{
		Collection<Element> literals = getValues(R2bHelper.P_AZC_VFLEX);
		Collection<Integer> values = new HashSet<Integer>(literals.size());
		for(Element literal : literals)
		{
			if(literal.isLiteral())
			{
				values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
			}
		}
		return values;
	}

	public Integer getOneVflex()
	{
		Collection<Integer> all = getVflex();
		if(all.isEmpty())
		{
			return null;
		}
		return all.iterator().next();
	}

	public boolean hasVflex()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_VFLEX));
	}

	/**
	 * Checks datatype and lexical form only; a negative or zero integer passes.
	 */
	public boolean isVflexValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_AZC_VFLEX);
		boolean result = true;
		for(Element value : values)
		{
			if(! value.isLiteral())
			{
				result = false;
			} else
			{
				if(! (value.asLiteral().hasDatatype() && XSD.INT.equals(value.asLiteral().getDatatype()) && getDtMappings().isValid(value.asLiteral())))
				{
					result = false;
				}
			}
			if(! result)
			{
				break;
			}
		}
		return result;
	}

	/**
	 * One reason per failing value; values that pass add nothing.
	 */
	public Collection<InvalidityReason> getVflexInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_VFLEX);
		for(Element value : values)
		{
			if(! value.isLiteral())
			{
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VFLEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
			} else
			{
				LiteralRangeViolationType type = null;
				if(! value.asLiteral().hasDatatype())
				{
					type = LiteralRangeViolationType.NO_TYPE;
				} else
				{
					if(! XSD.INT.equals(value.asLiteral().getDatatype()))
					{
						type = LiteralRangeViolationType.WRONG_TYPE;
					} else
					{
						if(! getDtMappings().isValid(value.asLiteral()))
						{
							type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
						}
					}
				}
				if(type != null)
				{
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VFLEX, value, XSD.INT, type));
				} 
			}
		}
		return reasons;
	}	

//commonsHasName
	public void setName(String pName) 
	{
		// Writes the name as an XSD.STRING literal after clearing previous names.
		removeTriples(R2bHelper.P_COMMONS_NAME);
		getModel().add(newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING));
	}

	public void setName(Collection<String> pName) 
	{
		removeName();
		for(String aux : pName)
		{
			addName(aux);
		}
	}

	public void addName(String pName) 
	{
		getModel().add(newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING));
	}

	/**
	 * Targets the name literal that addName or setName would have written for the same string.
	 */
	public void removeName(String pName) 
	{
		removeTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING);
	}

	public void removeName() 
	{
		removeTriples(R2bHelper.P_COMMONS_NAME);
	}

	/**
	 * Names come back as a HashSet of Strings, so their order is lost.
	 */
	public Collection<String> getName()
	{
		Collection<Element> literals = getValues(R2bHelper.P_COMMONS_NAME);
		Collection<String> values = new HashSet<String>(literals.size());
		for(Element literal : literals)
		{
			if(literal.isLiteral())
			{
				values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	/**
	 * With several names, which one is returned is left to HashSet iteration order.
	 */
	public String getOneName()
	{
		Collection<String> all = getName();
		if(all.isEmpty())
		{
			return null;
		}
		return all.iterator().next();
	}

	/**
	 * True if any name triple exists, even if none of them is a literal.
	 */
	public boolean hasName()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_NAME));
	}

	public boolean isNameValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
		boolean result = true;
		for(Element value : values)
		{
			if(! value.isLiteral())
			{
				result = false;
			} else
			{
				if(! (value.asLiteral().hasDatatype() && XSD.STRING.equals(value.asLiteral().getDatatype()) && getDtMappings().isValid(value.asLiteral())))
				{
					result = false;
				}
			}
			if(! result)
			{
				break;
			}
		}
		return result;
	}

	/**
	 * Reasons carry P_COMMONS_NAME and XSD.STRING, so a caller can tell them from description
	 * reasons that use the same datatype.
	 */
	public Collection<InvalidityReason> getNameInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
		for(Element value : values)
		{
			if(! value.isLiteral())
			{
				reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			} else
			{
				LiteralRangeViolationType type = null;
				if(! value.asLiteral().hasDatatype())
				{
					type = LiteralRangeViolationType.NO_TYPE;
				} else
				{
					if(! XSD.STRING.equals(value.asLiteral().getDatatype()))
					{
						type = LiteralRangeViolationType.WRONG_TYPE;
					} else
					{
						if(! getDtMappings().isValid(value.asLiteral()))
						{
							type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
						}
					}
				}
				if(type != null)
				{
					reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, type));
				} 
			}
		}
		return reasons;
	}	

//czeonCancel
	@Override
	public void setOnCancel(KeyEvent pOnCancel) 
	{
		removeTriples(R2bHelper.P_CZE_ON_CANCEL);
		// Links a KeyEvent bean under P_CZE_ON_CANCEL after clearing that predicate.
		getModel().add(newTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel));
	}

	@Override
	public void setOnCancel(Collection<KeyEvent> pOnCancel) 
	{
		removeOnCancel();
		for(KeyEvent aux : pOnCancel)
		{
			addOnCancel(aux);
		}
	}

	@Override
	public void addOnCancel(KeyEvent pOnCancel) 
	{
		getModel().add(newTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel));
	}

	@Override
	public void removeOnCancel(KeyEvent pOnCancel) 
	{
		removeTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel);
	}

	@Override
	public void removeOnCancel() 
	{
		removeTriples(R2bHelper.P_CZE_ON_CANCEL);
	}

	public Collection<KeyEvent> getOnCancel()
	{
		// KeyEvent beans resolved by the base class; same bean type as getOnOK.
		return getValues(KeyEvent.class, R2bHelper.P_CZE_ON_CANCEL);
	}

	public KeyEvent getOneOnCancel()
	{
		Collection<KeyEvent> all = getOnCancel();
		if(all.isEmpty())
		{
			return null;
		}
		return all.iterator().next();
	}

	public boolean hasOnCancel()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CANCEL));
	}

	/**
	 * Passes when every cancel link resolves to a KeyEvent bean, or when there are none.
	 */
	public boolean isOnCancelValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CANCEL);
		boolean result = true;
		for(Element value : values)
		{
			RdfBean aux;
			try
			{
				aux = getSpace().get(value);
				if(aux != null)
				{
					result = KeyEvent.class.isAssignableFrom(aux.getClass());
				} else
				{
					result = false;
				}
			} catch(Exception ex)
			{
				result = false;
			}
			if(! result)
			{
				break;
			}
		}
		return result;
	}

	/**
	 * Records a violation per failing cancel link with KeyEvent.class expected.
	 */
	public Collection<InvalidityReason> getOnCancelInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CANCEL);
		RdfBean aux;
		for(Element value : values)
		{
			Collection<Element> types = getModel().getTypes(value);
			try
			{
				aux = getSpace().get(value);
				if(aux != null)
				{
					if (!KeyEvent.class.isAssignableFrom(aux.getClass()))
					{
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL, value, KeyEvent.class, types));
					}
				} else
				{
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL, value, KeyEvent.class, types));
				}
			} catch(Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL, value, KeyEvent.class, types));
			}
		}
		return reasons;
	}	

//ZulComponentStyleClass
	@Override
	public void setStyleClass(StyleClass pStyleClass) 
	{
		removeTriples(R2bHelper.P_AZC_STYLE_CLASS);
		// Links a StyleClass bean, not a string; the string-valued class names live under sclass
		// instead.
		getModel().add(newTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass));
	}

	@Override
	public void setStyleClass(Collection<StyleClass> pStyleClass) 
	{
		removeStyleClass();
		for(StyleClass aux : pStyleClass)
		{
			addStyleClass(aux);
		}
	}

	@Override
	public void addStyleClass(StyleClass pStyleClass) 
	{
		getModel().add(newTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass));
	}

	@Override
	public void removeStyleClass(StyleClass pStyleClass) 
	{
		removeTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass);
	}

	@Override
	public void removeStyleClass() 
	{
		removeTriples(R2bHelper.P_AZC_STYLE_CLASS);
	}

	public Collection<StyleClass> getStyleClass()
	{
		// Returns StyleClass beans resolved by the base class.
		return getValues(StyleClass.class, R2bHelper.P_AZC_STYLE_CLASS);
	}

	public StyleClass getOneStyleClass()
	{
		Collection<StyleClass> all = getStyleClass();
		if(all.isEmpty())
		{
			return null;
		}
		return all.iterator().next();
	}

	public boolean hasStyleClass()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_STYLE_CLASS));
	}

	/**
	 * Requires each linked node to resolve to a StyleClass bean; an unresolved node or lookup
	 * error fails.
	 */
	public boolean isStyleClassValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE_CLASS);
		boolean result = true;
		for(Element value : values)
		{
			RdfBean aux;
			try
			{
				aux = getSpace().get(value);
				if(aux != null)
				{
					result = StyleClass.class.isAssignableFrom(aux.getClass());
				} else
				{
					result = false;
				}
			} catch(Exception ex)
			{
				result = false;
			}
			if(! result)
			{
				break;
			}
		}
		return result;
	}

	/**
	 * One violation per failing style class link, naming StyleClass.class.
	 */
	public Collection<InvalidityReason> getStyleClassInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE_CLASS);
		RdfBean aux;
		for(Element value : values)
		{
			Collection<Element> types = getModel().getTypes(value);
			try
			{
				aux = getSpace().get(value);
				if(aux != null)
				{
					if (!StyleClass.class.isAssignableFrom(aux.getClass()))
					{
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS, value, StyleClass.class, types));
					}
				} else
				{
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS, value, StyleClass.class, types));
				}
			} catch(Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS, value, StyleClass.class, types));
			}
		}
		return reasons;
	}	

//czeonFocus
	@Override
	public void setOnFocus(ZulEvent pOnFocus) 
	{
		removeTriples(R2bHelper.P_CZE_ON_FOCUS);
		// Links a ZulEvent bean under P_CZE_ON_FOCUS after clearing it.
		getModel().add(newTriple(R2bHelper.P_CZE_ON_FOCUS, pOnFocus));
	}

	@Override
	public void setOnFocus(Collection<ZulEvent> pOnFocus) 
	{
		removeOnFocus();
		for(ZulEvent aux : pOnFocus)
		{
			addOnFocus(aux);
		}
	}

	@Override
	public void addOnFocus(ZulEvent pOnFocus) 
	{
		getModel().add(newTriple(R2bHelper.P_CZE_ON_FOCUS, pOnFocus));
	}

	@Override
	public void removeOnFocus(ZulEvent pOnFocus) 
	{
		removeTriple(R2bHelper.P_CZE_ON_FOCUS, pOnFocus);
	}

	@Override
	public void removeOnFocus() 
	{
		removeTriples(R2bHelper.P_CZE_ON_FOCUS);
	}

	public Collection<ZulEvent> getOnFocus()
	{
		// Beans typed as ZulEvent, resolved by the base class.
		return getValues(ZulEvent.class, R2bHelper.P_CZE_ON_FOCUS);
	}

	public ZulEvent getOneOnFocus()
	{
		Collection<ZulEvent> all = getOnFocus();
		if(all.isEmpty())
		{
			return null;
		}
		return all.iterator().next();
	}

	public boolean hasOnFocus()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_FOCUS));
	}

	/**
	 * Accepts any ZulEvent bean, like isOnBlurValid, and stops at the first node that fails.
	 */
	public boolean isOnFocusValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_FOCUS);
		boolean result = true;
		for(Element value : values)
		{
			RdfBean aux;
			try
			{
				aux = getSpace().get(value);
				if(aux != null)
				{
					result = ZulEvent.class.isAssignableFrom(aux.getClass());
				} else
				{
					result = false;
				}
			} catch(Exception ex)
			{
				result = false;
			}
			if(! result)
			{
				break;
			}
		}
		return result;
	}

	public Collection<InvalidityReason> getOnFocusInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_FOCUS);
		RdfBean aux;
		for(Element value : values)
		{
			Collection<Element> types = getModel().getTypes(value);
			try
			{
				aux = getSpace().get(value);
				if(aux != null)
				{
					if (!ZulEvent.class.isAssignableFrom(aux.getClass()))
					{
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_FOCUS, value, ZulEvent.class, types));
					}
				} else
				{
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_FOCUS, value, ZulEvent.class, types));
				}
			} catch(Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_FOCUS, value, ZulEvent.class, types));
			}
		}
		return reasons;
	}	

//azcTooltip
	@Override
	public void setTooltip(PopupComponent pTooltip) 
	{
		// tooltip links a PopupComponent bean, unlike tooltipText, which links a ContentHolder.
		removeTriples(R2bHelper.P_AZC_TOOLTIP);
		getModel().add(newTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip));
	}

	@Override
	public void setTooltip(Collection<PopupComponent> pTooltip) 
	{
		removeTooltip();
		for(PopupComponent aux : pTooltip)
		{
			addTooltip(aux);
		}
	}

	@Override
	public void addTooltip(PopupComponent pTooltip) 
	{
		getModel().add(newTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip));
	}

	@Override
	public void removeTooltip(PopupComponent pTooltip) 
	{
		removeTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip);
	}

	@Override
	public void removeTooltip() 
	{
		removeTriples(R2bHelper.P_AZC_TOOLTIP);
	}

	public Collection<PopupComponent> getTooltip()
	{
		// Resolves tooltip nodes to PopupComponent beans via the base class.
		return getValues(PopupComponent.class, R2bHelper.P_AZC_TOOLTIP);
	}

	public PopupComponent getOneTooltip()
	{
		Collection<PopupComponent> all = getTooltip();
		if(all.isEmpty())
		{
			return null;
		}
		return all.iterator().next();
	}

	public boolean hasTooltip()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOOLTIP));
	}

	/**
	 * Valid when every tooltip node resolves to a PopupComponent bean.
	 */
	public boolean isTooltipValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP);
		boolean result = true;
		for(Element value : values)
		{
			RdfBean aux;
			try
			{
				aux = getSpace().get(value);
				if(aux != null)
				{
					result = PopupComponent.class.isAssignableFrom(aux.getClass());
				} else
				{
					result = false;
				}
			} catch(Exception ex)
			{
				result = false;
			}
			if(! result)
			{
				break;
			}
		}
		return result;
	}

	/**
	 * Failing tooltip links are reported with PopupComponent.class expected.
	 */
	public Collection<InvalidityReason> getTooltipInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP);
		RdfBean aux;
		for(Element value : values)
		{
			Collection<Element> types = getModel().getTypes(value);
			try
			{
				aux = getSpace().get(value);
				if(aux != null)
				{
					if (!PopupComponent.class.isAssignableFrom(aux.getClass()))
					{
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP, value, PopupComponent.class, types));
					}
				} else
				{
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP, value, PopupComponent.class, types));
				}
			} catch(Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP, value, PopupComponent.class, types));
			}
		}
		return reasons;
	}	

//ZulComponentWidth
	@Override
	public void setWidth(Measure pWidth) 
	{
		removeTriples(R2bHelper.P_AZC_WIDTH);
		// width links a Measure bean after clearing earlier widths.
		getModel().add(newTriple(R2bHelper.P_AZC_WIDTH, pWidth));
	}

	@Override
	public void setWidth(Collection<Measure> pWidth) 
	{
		removeWidth();
		for(Measure aux : pWidth)
		{
			addWidth(aux);
		}
	}

	@Override
	public void addWidth(Measure pWidth) 
	{
		getModel().add(newTriple(R2bHelper.P_AZC_WIDTH, pWidth));
	}

	@Override
	public void removeWidth(Measure pWidth) 
	{
		removeTriple(R2bHelper.P_AZC_WIDTH, pWidth);
	}

	@Override
	public void removeWidth() 
	{
		removeTriples(R2bHelper.P_AZC_WIDTH);
	}

	public Collection<Measure> getWidth()
	{
		// Measures are returned as resolved by the base class.
		return getValues(Measure.class, R2bHelper.P_AZC_WIDTH);
	}

	public Measure getOneWidth()
	{
		Collection<Measure> all = getWidth();
		if(all.isEmpty())
		{
			return null;
		}
		return all.iterator().next();
	}

	public boolean hasWidth()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_WIDTH));
	}

	/**
	 * Same Measure rule as left, top and height, applied to P_AZC_WIDTH.
	 */
	public boolean isWidthValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_AZC_WIDTH);
		boolean result = true;
		for(Element value : values)
		{
			RdfBean aux;
			try
			{
				aux = getSpace().get(value);
				if(aux != null)
				{
					result = Measure.class.isAssignableFrom(aux.getClass());
				} else
				{
					result = false;
				}
			} catch(Exception ex)
			{
				result = false;
			}
			if(! result)
			{
				break;
			}
		}
		return result;
	}

	/**
	 * Records one violation for each width node that fails to resolve to a Measure.
	 */
	public Collection<InvalidityReason> getWidthInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_WIDTH);
		RdfBean aux;
		for(Element value : values)
		{
			Collection<Element> types = getModel().getTypes(value);
			try
			{
				aux = getSpace().get(value);
				if(aux != null)
				{
					if (!Measure.class.isAssignableFrom(aux.getClass()))
					{
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH, value, Measure.class, types));
					}
				} else
				{
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH, value, Measure.class, types));
				}
			} catch(Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH, value, Measure.class, types));
			}
		}
		return reasons;
	}	

//ZulComponentVisible
	@Override
	public void setVisible(Boolean pVisible) 
	{
		removeTriples(R2bHelper.P_AZC_VISIBLE);
		// Clears, then writes one XSD.BOOLEAN literal for visible.
		getModel().add(newTriple(R2bHelper.P_AZC_VISIBLE, pVisible, XSD.BOOLEAN));
	}

	/**
	 * Returns null when visible is unset, so callers must choose their own default for absent
	 * values.
	 */
	public Boolean getVisible()
	{
		Element aux = getValue(R2bHelper.P_AZC_VISIBLE);
		return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}

	/**
	 * After this getVisible returns null, not false.
	 */
	public void removeVisible()
	{
		removeTriples(R2bHelper.P_AZC_VISIBLE);
	}

	public boolean hasVisible()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_VISIBLE));
	}

	/**
	 * Checks form only; two visible literals both pass even though the getter returns one.
	 */
	public boolean isVisibleValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_AZC_VISIBLE);
		boolean result = true;
		for(Element value : values)
		{
			if(! value.isLiteral())
			{
				result = false;
			} else
			{
				if(! (value.asLiteral().hasDatatype() && XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) && getDtMappings().isValid(value.asLiteral())))
				{
					result = false;
				}
			}
			if(! result)
			{
				break;
			}
		}
		return result;
	}

	/**
	 * Each visible value gets at most one reason, with XSD.BOOLEAN expected.
	 */
	public Collection<InvalidityReason> getVisibleInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_VISIBLE);
		for(Element value : values)
		{
			if(! value.isLiteral())
			{
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VISIBLE, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
			} else
			{
				LiteralRangeViolationType type = null;
				if(! value.asLiteral().hasDatatype())
				{
					type = LiteralRangeViolationType.NO_TYPE;
				} else
				{
					if(! XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
					{
						type = LiteralRangeViolationType.WRONG_TYPE;
					} else
					{
						if(! getDtMappings().isValid(value.asLiteral()))
						{
							type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
						}
					}
				}
				if(type != null)
				{
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VISIBLE, value, XSD.BOOLEAN, type));
				} 
			}
		}
		return reasons;
	}	

//czeonCtrlKey
	@Override
	public void setOnCtrlKey(CtrlKeyEvent pOnCtrlKey) 
	{
		removeTriples(R2bHelper.P_CZE_ON_CTRL_KEY);
		// Links a CtrlKeyEvent bean under P_CZE_ON_CTRL_KEY after clearing it.
		getModel().add(newTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey));
	}

	@Override
	public void setOnCtrlKey(Collection<CtrlKeyEvent> pOnCtrlKey) 
	{
		removeOnCtrlKey();
		for(CtrlKeyEvent aux : pOnCtrlKey)
		{
			addOnCtrlKey(aux);
		}
	}

	@Override
	public void addOnCtrlKey(CtrlKeyEvent pOnCtrlKey) 
	{
		getModel().add(newTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey));
	}

	@Override
	public void removeOnCtrlKey(CtrlKeyEvent pOnCtrlKey) 
	{
		removeTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey);
	}

	@Override
	public void removeOnCtrlKey() 
	{
		removeTriples(R2bHelper.P_CZE_ON_CTRL_KEY);
	}

	public Collection<CtrlKeyEvent> getOnCtrlKey()
	{
		// Returns CtrlKeyEvent beans resolved by the base class.
		return getValues(CtrlKeyEvent.class, R2bHelper.P_CZE_ON_CTRL_KEY);
	}

	public CtrlKeyEvent getOneOnCtrlKey()
	{
		Collection<CtrlKeyEvent> all = getOnCtrlKey();
		if(all.isEmpty())
		{
			return null;
		}
		return all.iterator().next();
	}

	public boolean hasOnCtrlKey()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CTRL_KEY));
	}

	/**
	 * Requires the resolved bean's class to be CtrlKeyEvent or a subtype.
	 */
	public boolean isOnCtrlKeyValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CTRL_KEY);
		boolean result = true;
		for(Element value : values)
		{
			RdfBean aux;
			try
			{
				aux = getSpace().get(value);
				if(aux != null)
				{
					result = CtrlKeyEvent.class.isAssignableFrom(aux.getClass());
				} else
				{
					result = false;
				}
			} catch(Exception ex)
			{
				result = false;
			}
			if(! result)
			{
				break;
			}
		}
		return result;
	}

	/**
	 * One violation per failing ctrl-key link, naming CtrlKeyEvent.class.
	 */
	public Collection<InvalidityReason> getOnCtrlKeyInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CTRL_KEY);
		RdfBean aux;
		for(Element value : values)
		{
			Collection<Element> types = getModel().getTypes(value);
			try
			{
				aux = getSpace().get(value);
				if(aux != null)
				{
					if (!CtrlKeyEvent.class.isAssignableFrom(aux.getClass()))
					{
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types));
					}
				} else
				{
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types));
				}
			} catch(Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types));
			}
		}
		return reasons;
	}	

//azcTooltipText
	@Override
	public void setTooltipText(ContentHolder pTooltipText) 
	{
		removeTriples(R2bHelper.P_AZC_TOOLTIP_TEXT);
		// Links a ContentHolder bean for the tooltip text.
		getModel().add(newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText));
	}

	@Override
	public void setTooltipText(Collection<ContentHolder> pTooltipText) 
	{
		removeTooltipText();
		for(ContentHolder aux : pTooltipText)
		{
			addTooltipText(aux);
		}
	}

	@Override
	public void addTooltipText(ContentHolder pTooltipText) 
	{
		getModel().add(newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText));
	}

	@Override
	public void removeTooltipText(ContentHolder pTooltipText) 
	{
		removeTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText);
	}

	@Override
	public void removeTooltipText() 
	{
		removeTriples(R2bHelper.P_AZC_TOOLTIP_TEXT);
	}

	public Collection<ContentHolder> getTooltipText()
	{
		// Resolves tooltip text nodes to ContentHolder beans.
		return getValues(ContentHolder.class, R2bHelper.P_AZC_TOOLTIP_TEXT);
	}

	public ContentHolder getOneTooltipText()
	{
		Collection<ContentHolder> all = getTooltipText();
		if(all.isEmpty())
		{
			return null;
		}
		return all.iterator().next();
	}

	public boolean hasTooltipText()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOOLTIP_TEXT));
	}

	/**
	 * Valid when every tooltip text node resolves to a ContentHolder bean, or there are none.
	 */
	public boolean isTooltipTextValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP_TEXT);
		boolean result = true;
		for(Element value : values)
		{
			RdfBean aux;
			try
			{
				aux = getSpace().get(value);
				if(aux != null)
				{
					result = ContentHolder.class.isAssignableFrom(aux.getClass());
				} else
				{
					result = false;
				}
			} catch(Exception ex)
			{
				result = false;
			}
			if(! result)
			{
				break;
			}
		}
		return result;
	}

	/**
	 * Reports each failing tooltip text link with ContentHolder.class expected.
	 */
	public Collection<InvalidityReason> getTooltipTextInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP_TEXT);
		RdfBean aux;
		for(Element value : values)
		{
			Collection<Element> types = getModel().getTypes(value);
			try
			{
				aux = getSpace().get(value);
				if(aux != null)
				{
					if (!ContentHolder.class.isAssignableFrom(aux.getClass()))
					{
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types));
					}
				} else
				{
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types));
				}
			} catch(Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types));
			}
		}
		return reasons;
	}	

//ZulComponentMold
	@Override
	public void setMold(String pMold) 
	{
		removeTriples(R2bHelper.P_AZC_MOLD);
		// mold is an XSD.STRING literal; set clears and writes one.
		getModel().add(newTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING));
	}

	@Override
	public void setMold(Collection<String> pMold) 
	{
		removeMold();
		for(String aux : pMold)
		{
			addMold(aux);
		}
	}

	@Override
	public void addMold(String pMold) 
	{
		getModel().add(newTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING));
	}

	@Override
	public void removeMold(String pMold) 
	{
		removeTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING);
	}

	@Override
	public void removeMold() 
	{
		removeTriples(R2bHelper.P_AZC_MOLD);
	}

	/**
	 * Converts mold literals to Strings, skipping non-literal nodes.
	 */
	public Collection<String> getMold()
	{
		Collection<Element> literals = getValues(R2bHelper.P_AZC_MOLD);
		Collection<String> values = new HashSet<String>(literals.size());
		for(Element literal : literals)
		{
			if(literal.isLiteral())
			{
				values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	/**
	 * null means no mold literal exists, including when only non-literal nodes do.
	 */
	public String getOneMold()
	{
		Collection<String> all = getMold();
		if(all.isEmpty())
		{
			return null;
		}
		return all.iterator().next();
	}

	public boolean hasMold()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_MOLD));
	}

	/**
	 * No count check: several valid mold strings still pass.
	 */
	public boolean isMoldValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_AZC_MOLD);
		boolean result = true;
		for(Element value : values)
		{
			if(! value.isLiteral())
			{
				result = false;
			} else
			{
				if(! (value.asLiteral().hasDatatype() && XSD.STRING.equals(value.asLiteral().getDatatype()) && getDtMappings().isValid(value.asLiteral())))
				{
					result = false;
				}
			}
			if(! result)
			{
				break;
			}
		}
		return result;
	}

	/**
	 * Reports each failing mold value once, by its first failing check.
	 */
	public Collection<InvalidityReason> getMoldInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_MOLD);
		for(Element value : values)
		{
			if(! value.isLiteral())
			{
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MOLD, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			} else
			{
				LiteralRangeViolationType type = null;
				if(! value.asLiteral().hasDatatype())
				{
					type = LiteralRangeViolationType.NO_TYPE;
				} else
				{
					if(! XSD.STRING.equals(value.asLiteral().getDatatype()))
					{
						type = LiteralRangeViolationType.WRONG_TYPE;
					} else
					{
						if(! getDtMappings().isValid(value.asLiteral()))
						{
							type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
						}
					}
				}
				if(type != null)
				{
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MOLD, value, XSD.STRING, type));
				} 
			}
		}
		return reasons;
	}	

//ZulComponentSclass
	@Override
	public void setSclass(String pSclass) 
	{
		removeTriples(R2bHelper.P_AZC_SCLASS);
		// sclass is stored as XSD.STRING literals under P_AZC_SCLASS.
		getModel().add(newTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING));
	}

	@Override
	public void setSclass(Collection<String> pSclass) 
	{
		removeSclass();
		for(String aux : pSclass)
		{
			// Each string becomes its own literal, so a collection of two class names leaves two
			// values rather than one space-joined string.
			addSclass(aux);
		}
	}

	@Override
	public void addSclass(String pSclass) 
	{
		getModel().add(newTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING));
	}

	@Override
	public void removeSclass(String pSclass) 
	{
		removeTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING);
	}

	@Override
	public void removeSclass() 
	{
		removeTriples(R2bHelper.P_AZC_SCLASS);
	}

	/**
	 * Returns the sclass strings as a HashSet, so their original order is not kept.
	 */
	public Collection<String> getSclass()
	{
		Collection<Element> literals = getValues(R2bHelper.P_AZC_SCLASS);
		Collection<String> values = new HashSet<String>(literals.size());
		for(Element literal : literals)
		{
			if(literal.isLiteral())
			{
				values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	public String getOneSclass()
	{
		Collection<String> all = getSclass();
		if(all.isEmpty())
		{
			return null;
		}
		return all.iterator().next();
	}

	public boolean hasSclass()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_SCLASS));
	}

	/**
	 * Passes when every sclass value is a valid XSD.STRING literal, or there are none.
	 */
	public boolean isSclassValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_AZC_SCLASS);
		boolean result = true;
		for(Element value : values)
		{
			if(! value.isLiteral())
			{
				result = false;
			} else
			{
				if(! (value.asLiteral().hasDatatype() && XSD.STRING.equals(value.asLiteral().getDatatype()) && getDtMappings().isValid(value.asLiteral())))
				{
					result = false;
				}
			}
			if(! result)
			{
				break;
			}
		}
		return result;
	}

	/**
	 * Reasons for sclass name P_AZC_SCLASS and XSD.STRING.
	 */
	public Collection<InvalidityReason> getSclassInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_SCLASS);
		for(Element value : values)
		{
			if(! value.isLiteral())
			{
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_SCLASS, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			} else
			{
				LiteralRangeViolationType type = null;
				if(! value.asLiteral().hasDatatype())
				{
					type = LiteralRangeViolationType.NO_TYPE;
				} else
				{
					if(! XSD.STRING.equals(value.asLiteral().getDatatype()))
					{
						type = LiteralRangeViolationType.WRONG_TYPE;
					} else
					{
						if(! getDtMappings().isValid(value.asLiteral()))
						{
							type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
						}
					}
				}
				if(type != null)
				{
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_SCLASS, value, XSD.STRING, type));
				} 
			}
		}
		return reasons;
	}	

//azcValue
	@Override
	public void setValue(ContentHolder pValue) 
	{
		removeTriples(R2bHelper.P_AZC_VALUE);
		// Links a ContentHolder bean as the value, after clearing earlier ones.
		getModel().add(newTriple(R2bHelper.P_AZC_VALUE, pValue));
	}

	@Override
	public void setValue(Collection<ContentHolder> pValue) 
	{
		removeValue();
		for(ContentHolder aux : pValue)
		{
			addValue(aux);
		}
	}

	@Override
	public void addValue(ContentHolder pValue) 
	{
		getModel().add(newTriple(R2bHelper.P_AZC_VALUE, pValue));
	}

	@Override
	public void removeValue(ContentHolder pValue) 
	{
		removeTriple(R2bHelper.P_AZC_VALUE, pValue);
	}

	@Override
	public void removeValue() 
	{
		removeTriples(R2bHelper.P_AZC_VALUE);
	}

	/**
	 * This no-argument getValue overloads the base getValue(URIRef) used by the boolean getters;
	 * Java picks by argument list, so they do not clash.
	 */
	public Collection<ContentHolder> getValue()
	{
		return getValues(ContentHolder.class, R2bHelper.P_AZC_VALUE);
	}

	/**
	 * Returns null when no value link exists; with several, which one comes back is not defined by
	 * this code.
	 */
	public ContentHolder getOneValue()
	{
		Collection<ContentHolder> all = getValue();
		if(all.isEmpty())
		{
			return null;
		}
		return all.iterator().next();
	}

	public boolean hasValue()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_VALUE));
	}

	/**
	 * Requires each value node to resolve to a ContentHolder bean; an empty property passes.
	 */
	public boolean isValueValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_AZC_VALUE);
		boolean result = true;
		for(Element value : values)
		{
			RdfBean aux;
			try
			{
				aux = getSpace().get(value);
				if(aux != null)
				{
					result = ContentHolder.class.isAssignableFrom(aux.getClass());
				} else
				{
					result = false;
				}
			} catch(Exception ex)
			{
				result = false;
			}
			if(! result)
			{
				break;
			}
		}
		return result;
	}

	/**
	 * One violation per value node that fails to resolve to a ContentHolder.
	 */
	public Collection<InvalidityReason> getValueInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_VALUE);
		RdfBean aux;
		for(Element value : values)
		{
			Collection<Element> types = getModel().getTypes(value);
			try
			{
				aux = getSpace().get(value);
				if(aux != null)
				{
					if (!ContentHolder.class.isAssignableFrom(aux.getClass()))
					{
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_VALUE, value, ContentHolder.class, types));
					}
				} else
				{
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_VALUE, value, ContentHolder.class, types));
				}
			} catch(Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_VALUE, value, ContentHolder.class, types));
			}
		}
		return reasons;
	}	

//azcReadonly
	@Override
	public void setReadonly(Boolean pReadonly) 
	{
		removeTriples(R2bHelper.P_AZC_READONLY);
		// Clears, then writes one XSD.BOOLEAN literal for readonly.
		getModel().add(newTriple(R2bHelper.P_AZC_READONLY, pReadonly, XSD.BOOLEAN));
	}

	/**
	 * Returns null when readonly is unset; the literal is converted with XSD.BOOLEAN whatever its
	 * own datatype.
	 */
	public Boolean getReadonly()
	{
		Element aux = getValue(R2bHelper.P_AZC_READONLY);
		return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}

	public void removeReadonly()
	{
		removeTriples(R2bHelper.P_AZC_READONLY);
	}

	/**
	 * True whenever a readonly triple exists, even one holding false.
	 */
	public boolean hasReadonly()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_READONLY));
	}

	/**
	 * Same boolean literal rule as disabled, visible and focus.
	 */
	public boolean isReadonlyValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_AZC_READONLY);
		boolean result = true;
		for(Element value : values)
		{
			if(! value.isLiteral())
			{
				result = false;
			} else
			{
				if(! (value.asLiteral().hasDatatype() && XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) && getDtMappings().isValid(value.asLiteral())))
				{
					result = false;
				}
			}
			if(! result)
			{
				break;
			}
		}
		return result;
	}

	/**
	 * Each readonly value gets at most one reason, with XSD.BOOLEAN expected.
	 */
	public Collection<InvalidityReason> getReadonlyInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_READONLY);
		for(Element value : values)
		{
			if(! value.isLiteral())
			{
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_READONLY, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
			} else
			{
				LiteralRangeViolationType type = null;
				if(! value.asLiteral().hasDatatype())
				{
					type = LiteralRangeViolationType.NO_TYPE;
				} else
				{
					if(! XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
					{
						type = LiteralRangeViolationType.WRONG_TYPE;
					} else
					{
						if(! getDtMappings().isValid(value.asLiteral()))
						{
							type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
						}
					}
				}
				if(type != null)
				{
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_READONLY, value, XSD.BOOLEAN, type));
				} 
			}
		}
		return reasons;
	}	

//czeonDoubleClick
	@Override
	public void setOnDoubleClick(MouseEvent pOnDoubleClick) 
	{
		removeTriples(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
		// Links a MouseEvent bean under P_CZE_ON_DOUBLE_CLICK after clearing it.
		getModel().add(newTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick));
	}

	@Override
	public void setOnDoubleClick(Collection<MouseEvent> pOnDoubleClick) 
	{
		removeOnDoubleClick();
		for(MouseEvent aux : pOnDoubleClick)
		{
			addOnDoubleClick(aux);
		}
	}

	@Override
	public void addOnDoubleClick(MouseEvent pOnDoubleClick) 
	{
		getModel().add(newTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick));
	}

	@Override
	public void removeOnDoubleClick(MouseEvent pOnDoubleClick) 
	{
		removeTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick);
	}

	@Override
	public void removeOnDoubleClick() 
	{
		removeTriples(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
	}

	public Collection<MouseEvent> getOnDoubleClick()
	{
		// MouseEvent beans, same type as click and right-click, under their own predicate.
		return getValues(MouseEvent.class, R2bHelper.P_CZE_ON_DOUBLE_CLICK);
	}

	public MouseEvent getOneOnDoubleClick()
	{
		Collection<MouseEvent> all = getOnDoubleClick();
		if(all.isEmpty())
		{
			return null;
		}
		return all.iterator().next();
	}

	public boolean hasOnDoubleClick()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_DOUBLE_CLICK));
	}

	/**
	 * Requires the resolved bean's class to be MouseEvent or a subtype.
	 */
	public boolean isOnDoubleClickValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
		boolean result = true;
		for(Element value : values)
		{
			RdfBean aux;
			try
			{
				aux = getSpace().get(value);
				if(aux != null)
				{
					result = MouseEvent.class.isAssignableFrom(aux.getClass());
				} else
				{
					result = false;
				}
			} catch(Exception ex)
			{
				result = false;
			}
			if(! result)
			{
				break;
			}
		}
		return result;
	}

	/**
	 * One violation per failing double-click link, naming MouseEvent.class.
	 */
	public Collection<InvalidityReason> getOnDoubleClickInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
		RdfBean aux;
		for(Element value : values)
		{
			Collection<Element> types = getModel().getTypes(value);
			try
			{
				aux = getSpace().get(value);
				if(aux != null)
				{
					if (!MouseEvent.class.isAssignableFrom(aux.getClass()))
					{
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types));
					}
				} else
				{
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types));
				}
			} catch(Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types));
			}
		}
		return reasons;
	}	

//UiComponentUserDefinedProperty
	public void setUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) 
	{
		// Links a UserDefinedProperty bean after clearing all earlier ones.
		removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		getModel().add(newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty));
	}

	/**
	 * Replaces all user-defined properties with the collection; a null collection throws after the
	 * clear.
	 */
	public void setUserDefinedProperty(Collection<UserDefinedProperty> pUserDefinedProperty) 
	{
		removeUserDefinedProperty();
		for(UserDefinedProperty aux : pUserDefinedProperty)
		{
			addUserDefinedProperty(aux);
		}
	}

	public void addUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) 
	{
		getModel().add(newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty));
	}

	public void removeUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) 
	{
		removeTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty);
	}

	public void removeUserDefinedProperty() 
	{
		removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
	}

	public Collection<UserDefinedProperty> getUserDefinedProperty()
	{
		// Returns UserDefinedProperty beans resolved by the base class.
		return getValues(UserDefinedProperty.class, R2bHelper.P_UI_USER_DEFINED_PROPERTY);
	}

	public UserDefinedProperty getOneUserDefinedProperty()
	{
		Collection<UserDefinedProperty> all = getUserDefinedProperty();
		if(all.isEmpty())
		{
			return null;
		}
		return all.iterator().next();
	}

	public boolean hasUserDefinedProperty()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_USER_DEFINED_PROPERTY));
	}

	/**
	 * Requires each node to resolve to a UserDefinedProperty bean.
	 */
	public boolean isUserDefinedPropertyValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		boolean result = true;
		for(Element value : values)
		{
			RdfBean aux;
			try
			{
				aux = getSpace().get(value);
				if(aux != null)
				{
					result = UserDefinedProperty.class.isAssignableFrom(aux.getClass());
				} else
				{
					result = false;
				}
			} catch(Exception ex)
			{
				result = false;
			}
			if(! result)
			{
				break;
			}
		}
		return result;
	}

	/**
	 * Reports each failing user-defined property link with UserDefinedProperty.class expected.
	 */
	public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		RdfBean aux;
		for(Element value : values)
		{
			Collection<Element> types = getModel().getTypes(value);
			try
			{
				aux = getSpace().get(value);
				if(aux != null)
				{
					if (!UserDefinedProperty.class.isAssignableFrom(aux.getClass()))
					{
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
					}
				} else
				{
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
				}
			} catch(Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
			}
		}
		return reasons;
	}	

//azcTop
	@Override
	public void setTop(Measure pTop) 
	{
		removeTriples(R2bHelper.P_AZC_TOP);
		// top links a Measure bean after clearing earlier tops.
		getModel().add(newTriple(R2bHelper.P_AZC_TOP, pTop));
	}

	@Override
	public void setTop(Collection<Measure> pTop) 
	{
		removeTop();
		for(Measure aux : pTop)
		{
			addTop(aux);
		}
	}

	@Override
	public void addTop(Measure pTop) 
	{
		getModel().add(newTriple(R2bHelper.P_AZC_TOP, pTop));
	}

	@Override
	public void removeTop(Measure pTop) 
	{
		removeTriple(R2bHelper.P_AZC_TOP, pTop);
	}

	@Override
	public void removeTop() 
	{
		removeTriples(R2bHelper.P_AZC_TOP);
	}

	public Collection<Measure> getTop()
	{
		// Measures are returned as the base class resolves them.
		return getValues(Measure.class, R2bHelper.P_AZC_TOP);
	}

	public Measure getOneTop()
	{
		Collection<Measure> all = getTop();
		if(all.isEmpty())
		{
			return null;
		}
		return all.iterator().next();
	}

	public boolean hasTop()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOP));
	}

	/**
	 * Same Measure rule as left, width and height.
	 */
	public boolean isTopValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_AZC_TOP);
		boolean result = true;
		for(Element value : values)
		{
			RdfBean aux;
			try
			{
				aux = getSpace().get(value);
				if(aux != null)
				{
					result = Measure.class.isAssignableFrom(aux.getClass());
				} else
				{
					result = false;
				}
			} catch(Exception ex)
			{
				result = false;
			}
			if(! result)
			{
				break;
			}
		}
		return result;
	}

	/**
	 * One violation per top node that fails to resolve to a Measure.
	 */
	public Collection<InvalidityReason> getTopInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_TOP);
		RdfBean aux;
		for(Element value : values)
		{
			Collection<Element> types = getModel().getTypes(value);
			try
			{
				aux = getSpace().get(value);
				if(aux != null)
				{
					if (!Measure.class.isAssignableFrom(aux.getClass()))
					{
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOP, value, Measure.class, types));
					}
				} else
				{
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOP, value, Measure.class, types));
				}
			} catch(Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOP, value, Measure.class, types));
			}
		}
		return reasons;
	}	

//azcZIndex
	@Override
	public void setZIndex(Integer pZIndex) 
	{
		removeTriples(R2bHelper.P_AZC_Z_INDEX);
		// Stores the z-index as an XSD.INT literal after clearing earlier values.
		getModel().add(newTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT));
	}

	@Override
	public void setZIndex(Collection<Integer> pZIndex) 
	{
		removeZIndex();
		for(Integer aux : pZIndex)
		{
			addZIndex(aux);
		}
	}

	@Override
	public void addZIndex(Integer pZIndex) 
	{
		getModel().add(newTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT));
	}

	@Override
	public void removeZIndex(Integer pZIndex) 
	{
		removeTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT);
	}

	@Override
	public void removeZIndex() 
	{
		removeTriples(R2bHelper.P_AZC_Z_INDEX);
	}

	/**
	 * Example: literals 10 and 10 read back as the single Integer 10, since the result is a
	 * HashSet.
	 */
	public Collection<Integer> getZIndex()
	{
		Collection<Element> literals = getValues(R2bHelper.P_AZC_Z_INDEX);
		Collection<Integer> values = new HashSet<Integer>(literals.size());
		for(Element literal : literals)
		{
			if(literal.isLiteral())
			{
				values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
			}
		}
		return values;
	}

	/**
	 * With several z-indexes the returned one is not necessarily the largest or the last written.
	 */
	public Integer getOneZIndex()
	{
		Collection<Integer> all = getZIndex();
		if(all.isEmpty())
		{
			return null;
		}
		return all.iterator().next();
	}

	public boolean hasZIndex()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_Z_INDEX));
	}

	/**
	 * Checks datatype and lexical form only; no count or range limit applies.
	 */
	public boolean isZIndexValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_AZC_Z_INDEX);
		boolean result = true;
		for(Element value : values)
		{
			if(! value.isLiteral())
			{
				result = false;
			} else
			{
				if(! (value.asLiteral().hasDatatype() && XSD.INT.equals(value.asLiteral().getDatatype()) && getDtMappings().isValid(value.asLiteral())))
				{
					result = false;
				}
			}
			if(! result)
			{
				break;
			}
		}
		return result;
	}

	/**
	 * Reports each failing z-index value once with XSD.INT expected.
	 */
	public Collection<InvalidityReason> getZIndexInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_Z_INDEX);
		for(Element value : values)
		{
			if(! value.isLiteral())
			{
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_Z_INDEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
			} else
			{
				LiteralRangeViolationType type = null;
				if(! value.asLiteral().hasDatatype())
				{
					type = LiteralRangeViolationType.NO_TYPE;
				} else
				{
					if(! XSD.INT.equals(value.asLiteral().getDatatype()))
					{
						type = LiteralRangeViolationType.WRONG_TYPE;
					} else
					{
						if(! getDtMappings().isValid(value.asLiteral()))
						{
							type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
						}
					}
				}
				if(type != null)
				{
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_Z_INDEX, value, XSD.INT, type));
				} 
			}
		}
		return reasons;
	}	

//azcCols
	@Override
	public void setCols(Integer pCols) 
	{
		removeTriples(R2bHelper.P_AZC_COLS);
		// Clears, then writes one XSD.INT literal; this is the only writer that keeps cols within
		// the limit isColsValid checks.
		getModel().add(newTriple(R2bHelper.P_AZC_COLS, pCols, XSD.INT));
	}

	/**
	 * A collection with more than one element leaves a bean that isColsValid rejects, since cols
	 * allows at most one value.
	 */
	@Override
	public void setCols(Collection<Integer> pCols) 
	{
		removeCols();
		for(Integer aux : pCols)
		{
			addCols(aux);
		}
	}

	@Override
	public void addCols(Integer pCols) 
	{
		getModel().add(newTriple(R2bHelper.P_AZC_COLS, pCols, XSD.INT));
	}

	@Override
	public void removeCols(Integer pCols) 
	{
		removeTriple(R2bHelper.P_AZC_COLS, pCols, XSD.INT);
	}

	@Override
	public void removeCols() 
	{
		removeTriples(R2bHelper.P_AZC_COLS);
	}

	/**
	 * May return several Integers even though validation allows only one.
	 */
	public Collection<Integer> getCols()
	{
		Collection<Element> literals = getValues(R2bHelper.P_AZC_COLS);
		Collection<Integer> values = new HashSet<Integer>(literals.size());
		for(Element literal : literals)
		{
			if(literal.isLiteral())
			{
				values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
			}
		}
		return values;
	}

	public Integer getOneCols()
	{
		Collection<Integer> all = getCols();
		if(all.isEmpty())
		{
			return null;
		}
		return all.iterator().next();
	}

	public boolean hasCols()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_COLS));
	}

	/**
	 * Same literal checks as the other integer properties, followed by a count check.
	 */
	public boolean isColsValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_AZC_COLS);
		boolean result = true;
		for(Element value : values)
		{
			if(! value.isLiteral())
			{
				result = false;
			} else
			{
				if(! (value.asLiteral().hasDatatype() && XSD.INT.equals(value.asLiteral().getDatatype()) && getDtMappings().isValid(value.asLiteral())))
				{
					result = false;
				}
			}
			if(! result)
			{
				break;
			}
		}
		// The count is only checked when every value passed the literal checks; otherwise the
		// answer is already false.
		if(result)
		{
			// Example: zero values give 1 >= 0, valid; one value is valid; two values give 1 >= 2,
			// false, so an absent cols is accepted.
			int aux = values.size();
			result = (1 >= aux);
		}
		return result;
	}

	/**
	 * Collects literal violations for every value and then, separately, a cardinality reason.
	 */
	public Collection<InvalidityReason> getColsInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_COLS);
		for(Element value : values)
		{
			if(! value.isLiteral())
			{
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_COLS, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
			} else
			{
				LiteralRangeViolationType type = null;
				if(! value.asLiteral().hasDatatype())
				{
					type = LiteralRangeViolationType.NO_TYPE;
				} else
				{
					if(! XSD.INT.equals(value.asLiteral().getDatatype()))
					{
						type = LiteralRangeViolationType.WRONG_TYPE;
					} else
					{
						if(! getDtMappings().isValid(value.asLiteral()))
						{
							type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
						}
					}
				}
				if(type != null)
				{
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_COLS, value, XSD.INT, type));
				} 
			}
		}
		// The count runs whatever the literal results, so two badly typed values give two
		// LiteralRangeViolations plus one InvalidCardinality.
		int aux = values.size();
		if(1 < aux)
		{
			// Carries Cardinality.EXACT, the expected 1 and the actual count, and is added only
			// above one. Example: three values give InvalidCardinality with 1 and 3; no values
			// give no reason here.
			reasons.add(new InvalidCardinality(R2bHelper.P_AZC_COLS, Cardinality.EXACT, 1, aux));
		}
		return reasons;
	}	

//ZulComponentHeight
	@Override
	public void setHeight(Measure pHeight) 
	{
		removeTriples(R2bHelper.P_AZC_HEIGHT);
		// height links a Measure bean after clearing earlier heights.
		getModel().add(newTriple(R2bHelper.P_AZC_HEIGHT, pHeight));
	}

	@Override
	public void setHeight(Collection<Measure> pHeight) 
	{
		removeHeight();
		for(Measure aux : pHeight)
		{
			addHeight(aux);
		}
	}

	@Override
	public void addHeight(Measure pHeight) 
	{
		getModel().add(newTriple(R2bHelper.P_AZC_HEIGHT, pHeight));
	}

	@Override
	public void removeHeight(Measure pHeight) 
	{
		removeTriple(R2bHelper.P_AZC_HEIGHT, pHeight);
	}

	@Override
	public void removeHeight() 
	{
		removeTriples(R2bHelper.P_AZC_HEIGHT);
	}

	public Collection<Measure> getHeight()
	{
		// Measures are returned as the base class resolves them.
		return getValues(Measure.class, R2bHelper.P_AZC_HEIGHT);
	}

	public Measure getOneHeight()
	{
		Collection<Measure> all = getHeight();
		if(all.isEmpty())
		{
			return null;
		}
		return all.iterator().next();
	}

	public boolean hasHeight()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_HEIGHT));
	}

	/**
	 * Same Measure rule as left, top and width, applied to P_AZC_HEIGHT.
	 */
	public boolean isHeightValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_AZC_HEIGHT);
		boolean result = true;
		for(Element value : values)
		{
			RdfBean aux;
			try
			{
				aux = getSpace().get(value);
				if(aux != null)
				{
					result = Measure.class.isAssignableFrom(aux.getClass());
				} else
				{
					result = false;
				}
			} catch(Exception ex)
			{
				result = false;
			}
			if(! result)
			{
				break;
			}
		}
		return result;
	}

	/**
	 * One violation per height node that fails to resolve to a Measure.
	 */
	public Collection<InvalidityReason> getHeightInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_HEIGHT);
		RdfBean aux;
		for(Element value : values)
		{
			Collection<Element> types = getModel().getTypes(value);
			try
			{
				aux = getSpace().get(value);
				if(aux != null)
				{
					if (!Measure.class.isAssignableFrom(aux.getClass()))
					{
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HEIGHT, value, Measure.class, types));
					}
				} else
				{
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HEIGHT, value, Measure.class, types));
				}
			} catch(Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HEIGHT, value, Measure.class, types));
			}
		}
		return reasons;
	}	

//czeonSize
	@Override
	public void setOnSize(SizeEvent pOnSize) 
	{
		removeTriples(R2bHelper.P_CZE_ON_SIZE);
		// Links a SizeEvent bean under P_CZE_ON_SIZE after clearing it.
		getModel().add(newTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize));
	}

	@Override
	public void setOnSize(Collection<SizeEvent> pOnSize) 
	{
		removeOnSize();
		for(SizeEvent aux : pOnSize)
		{
			addOnSize(aux);
		}
	}

	@Override
	public void addOnSize(SizeEvent pOnSize) 
	{
		getModel().add(newTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize));
	}

	@Override
	public void removeOnSize(SizeEvent pOnSize) 
	{
		removeTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize);
	}

	@Override
	public void removeOnSize() 
	{
		removeTriples(R2bHelper.P_CZE_ON_SIZE);
	}

	public Collection<SizeEvent> getOnSize()
	{
		// Returns SizeEvent beans resolved by the base class.
		return getValues(SizeEvent.class, R2bHelper.P_CZE_ON_SIZE);
	}

	public SizeEvent getOneOnSize()
	{
		Collection<SizeEvent> all = getOnSize();
		if(all.isEmpty())
		{
			return null;
		}
		return all.iterator().next();
	}

	public boolean hasOnSize()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_SIZE));
	}

	/**
	 * Requires the resolved bean's class to be SizeEvent or a subtype.
	 */
	public boolean isOnSizeValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SIZE);
		boolean result = true;
		for(Element value : values)
		{
			RdfBean aux;
			try
			{
				aux = getSpace().get(value);
				if(aux != null)
				{
					result = SizeEvent.class.isAssignableFrom(aux.getClass());
				} else
				{
					result = false;
				}
			} catch(Exception ex)
			{
				result = false;
			}
			if(! result)
			{
				break;
			}
		}
		return result;
	}

	/**
	 * One violation per failing size link, naming SizeEvent.class.
	 */
	public Collection<InvalidityReason> getOnSizeInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SIZE);
		RdfBean aux;
		for(Element value : values)
		{
			Collection<Element> types = getModel().getTypes(value);
			try
			{
				aux = getSpace().get(value);
				if(aux != null)
				{
					if (!SizeEvent.class.isAssignableFrom(aux.getClass()))
					{
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class, types));
					}
				} else
				{
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class, types));
				}
			} catch(Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class, types));
			}
		}
		return reasons;
	}	

//azcFocus
	@Override
	public void setFocus(Boolean pFocus) 
	{
		removeTriples(R2bHelper.P_AZC_FOCUS);
		// Clears, then writes one XSD.BOOLEAN literal for focus.
		getModel().add(newTriple(R2bHelper.P_AZC_FOCUS, pFocus, XSD.BOOLEAN));
	}

	/**
	 * Returns null when focus is unset; otherwise converts the single value with XSD.BOOLEAN.
	 */
	public Boolean getFocus()
	{
		Element aux = getValue(R2bHelper.P_AZC_FOCUS);
		return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}

	public void removeFocus()
	{
		removeTriples(R2bHelper.P_AZC_FOCUS);
	}

	/**
	 * Tests presence only, so it is true for a stored false as well.
	 */
	public boolean hasFocus()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_FOCUS));
	}

	/**
	 * Same boolean literal rule as the other boolean properties, with no count check.
	 */
	public boolean isFocusValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_AZC_FOCUS);
		boolean result = true;
		for(Element value : values)
		{
			if(! value.isLiteral())
			{
				result = false;
			} else
			{
				if(! (value.asLiteral().hasDatatype() && XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) && getDtMappings().isValid(value.asLiteral())))
				{
					result = false;
				}
			}
			if(! result)
			{
				break;
			}
		}
		return result;
	}

	/**
	 * Each focus value gets at most one reason, with XSD.BOOLEAN expected.
	 */
	public Collection<InvalidityReason> getFocusInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_FOCUS);
		for(Element value : values)
		{
			if(! value.isLiteral())
			{
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_FOCUS, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
			} else
			{
				LiteralRangeViolationType type = null;
				if(! value.asLiteral().hasDatatype())
				{
					type = LiteralRangeViolationType.NO_TYPE;
				} else
				{
					if(! XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
					{
						type = LiteralRangeViolationType.WRONG_TYPE;
					} else
					{
						if(! getDtMappings().isValid(value.asLiteral()))
						{
							type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
						}
					}
				}
				if(type != null)
				{
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_FOCUS, value, XSD.BOOLEAN, type));
				} 
			}
		}
		return reasons;
	}	

//czeonClick
	@Override
	public void setOnClick(MouseEvent pOnClick) 
	{
		removeTriples(R2bHelper.P_CZE_ON_CLICK);
		// Links a MouseEvent bean under P_CZE_ON_CLICK after clearing it.
		getModel().add(newTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick));
	}

	@Override
	public void setOnClick(Collection<MouseEvent> pOnClick) 
	{
		removeOnClick();
		for(MouseEvent aux : pOnClick)
		{
			addOnClick(aux);
		}
	}

	@Override
	public void addOnClick(MouseEvent pOnClick) 
	{
		getModel().add(newTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick));
	}

	@Override
	public void removeOnClick(MouseEvent pOnClick) 
	{
		removeTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick);
	}

	@Override
	public void removeOnClick() 
	{
		removeTriples(R2bHelper.P_CZE_ON_CLICK);
	}

	public Collection<MouseEvent> getOnClick()
	{
		// MouseEvent beans, resolved by the base class.
		return getValues(MouseEvent.class, R2bHelper.P_CZE_ON_CLICK);
	}

	public MouseEvent getOneOnClick()
	{
		Collection<MouseEvent> all = getOnClick();
		if(all.isEmpty())
		{
			return null;
		}
		return all.iterator().next();
	}

	public boolean hasOnClick()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CLICK));
	}

	/**
	 * Stops at the first click link that is not a MouseEvent bean.
	 */
	public boolean isOnClickValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CLICK);
		boolean result = true;
		for(Element value : values)
		{
			RdfBean aux;
			try
			{
				aux = getSpace().get(value);
				if(aux != null)
				{
					result = MouseEvent.class.isAssignableFrom(aux.getClass());
				} else
				{
					result = false;
				}
			} catch(Exception ex)
			{
				result = false;
			}
			if(! result)
			{
				break;
			}
		}
		return result;
	}

	/**
	 * Reports every failing click link, not just the first.
	 */
	public Collection<InvalidityReason> getOnClickInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CLICK);
		RdfBean aux;
		for(Element value : values)
		{
			Collection<Element> types = getModel().getTypes(value);
			try
			{
				aux = getSpace().get(value);
				if(aux != null)
				{
					if (!MouseEvent.class.isAssignableFrom(aux.getClass()))
					{
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK, value, MouseEvent.class, types));
					}
				} else
				{
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK, value, MouseEvent.class, types));
				}
			} catch(Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK, value, MouseEvent.class, types));
			}
		}
		return reasons;
	}	

//czeonDrop
	@Override
	public void setOnDrop(DropEvent pOnDrop) 
	{
		removeTriples(R2bHelper.P_CZE_ON_DROP);
		// Links a DropEvent bean under P_CZE_ON_DROP after clearing it.
		getModel().add(newTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop));
	}

	@Override
	public void setOnDrop(Collection<DropEvent> pOnDrop) 
	{
		removeOnDrop();
		for(DropEvent aux : pOnDrop)
		{
			addOnDrop(aux);
		}
	}

	@Override
	public void addOnDrop(DropEvent pOnDrop) 
	{
		getModel().add(newTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop));
	}

	@Override
	public void removeOnDrop(DropEvent pOnDrop) 
	{
		removeTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop);
	}

	@Override
	public void removeOnDrop() 
	{
		removeTriples(R2bHelper.P_CZE_ON_DROP);
	}

	public Collection<DropEvent> getOnDrop()
	{
		// Returns DropEvent beans resolved by the base class.
		return getValues(DropEvent.class, R2bHelper.P_CZE_ON_DROP);
	}

	public DropEvent getOneOnDrop()
	{
		Collection<DropEvent> all = getOnDrop();
		if(all.isEmpty())
		{
			return null;
		}
		return all.iterator().next();
	}

	public boolean hasOnDrop()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_DROP));
	}

	/**
	 * Requires each resolved bean's class to be DropEvent or a subtype.
	 */
	public boolean isOnDropValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DROP);
		boolean result = true;
		for(Element value : values)
		{
			RdfBean aux;
			try
			{
				aux = getSpace().get(value);
				if(aux != null)
				{
					result = DropEvent.class.isAssignableFrom(aux.getClass());
				} else
				{
					result = false;
				}
			} catch(Exception ex)
			{
				result = false;
			}
			if(! result)
			{
				break;
			}
		}
		return result;
	}

	/**
	 * One violation per failing drop link, naming DropEvent.class.
	 */
	public Collection<InvalidityReason> getOnDropInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DROP);
		RdfBean aux;
		for(Element value : values)
		{
			Collection<Element> types = getModel().getTypes(value);
			try
			{
				aux = getSpace().get(value);
				if(aux != null)
				{
					if (!DropEvent.class.isAssignableFrom(aux.getClass()))
					{
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP, value, DropEvent.class, types));
					}
				} else
				{
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP, value, DropEvent.class, types));
				}
			} catch(Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP, value, DropEvent.class, types));
			}
		}
		return reasons;
	}	

//czeonChanging
	@Override
	public void setOnChanging(InputEvent pOnChanging) 
	{
		removeTriples(R2bHelper.P_CZE_ON_CHANGING);
		// Links an InputEvent bean under P_CZE_ON_CHANGING; onChange uses the same bean type under
		// another predicate.
		getModel().add(newTriple(R2bHelper.P_CZE_ON_CHANGING, pOnChanging));
	}

	@Override
	public void setOnChanging(Collection<InputEvent> pOnChanging) 
	{
		removeOnChanging();
		for(InputEvent aux : pOnChanging)
		{
			addOnChanging(aux);
		}
	}

	@Override
	public void addOnChanging(InputEvent pOnChanging) 
	{
		getModel().add(newTriple(R2bHelper.P_CZE_ON_CHANGING, pOnChanging));
	}

	@Override
	public void removeOnChanging(InputEvent pOnChanging) 
	{
		removeTriple(R2bHelper.P_CZE_ON_CHANGING, pOnChanging);
	}

	@Override
	public void removeOnChanging() 
	{
		removeTriples(R2bHelper.P_CZE_ON_CHANGING);
	}

	public Collection<InputEvent> getOnChanging()
	{
		// InputEvent beans resolved from the onChanging nodes.
		return getValues(InputEvent.class, R2bHelper.P_CZE_ON_CHANGING);
	}

	public InputEvent getOneOnChanging()
	{
		Collection<InputEvent> all = getOnChanging();
		if(all.isEmpty())
		{
			return null;
		}
		return all.iterator().next();
	}

	public boolean hasOnChanging()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CHANGING));
	}

	/**
	 * Same InputEvent rule as isOnChangeValid, applied to P_CZE_ON_CHANGING.
	 */
	public boolean isOnChangingValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CHANGING);
		boolean result = true;
		for(Element value : values)
		{
			RdfBean aux;
			try
			{
				aux = getSpace().get(value);
				if(aux != null)
				{
					result = InputEvent.class.isAssignableFrom(aux.getClass());
				} else
				{
					result = false;
				}
			} catch(Exception ex)
			{
				result = false;
			}
			if(! result)
			{
				break;
			}
		}
		return result;
	}

	/**
	 * One violation per failing onChanging link, naming InputEvent.class.
	 */
	public Collection<InvalidityReason> getOnChangingInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CHANGING);
		RdfBean aux;
		for(Element value : values)
		{
			Collection<Element> types = getModel().getTypes(value);
			try
			{
				aux = getSpace().get(value);
				if(aux != null)
				{
					if (!InputEvent.class.isAssignableFrom(aux.getClass()))
					{
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CHANGING, value, InputEvent.class, types));
					}
				} else
				{
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CHANGING, value, InputEvent.class, types));
				}
			} catch(Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CHANGING, value, InputEvent.class, types));
			}
		}
		return reasons;
	}	

//azcHflex
	@Override
	public void setHflex(Integer pHflex) 
	{
		removeTriples(R2bHelper.P_AZC_HFLEX);
		// hflex holds XSD.INT literals; set clears and writes one.
		getModel().add(newTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT));
	}

	@Override
	public void setHflex(Collection<Integer> pHflex) 
	{
		removeHflex();
		for(Integer aux : pHflex)
		{
			addHflex(aux);
		}
	}

	@Override
	public void addHflex(Integer pHflex) 
	{
		getModel().add(newTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT));
	}

	@Override
	public void removeHflex(Integer pHflex) 
	{
		removeTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT);
	}

	@Override
	public void removeHflex() 
	{
		removeTriples(R2bHelper.P_AZC_HFLEX);
	}

	/**
	 * Converts hflex literals to Integers, skipping resource nodes.
	 */
	public Collection<Integer> getHflex()
	{
		Collection<Element> literals = getValues(R2bHelper.P_AZC_HFLEX);
		Collection<Integer> values = new HashSet<Integer>(literals.size());
		for(Element literal : literals)
		{
			if(literal.isLiteral())
			{
				values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
			}
		}
		return values;
	}

	/**
	 * null means no hflex literal exists.
	 */
	public Integer getOneHflex()
	{
		Collection<Integer> all = getHflex();
		if(all.isEmpty())
		{
			return null;
		}
		return all.iterator().next();
	}

	public boolean hasHflex()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_HFLEX));
	}

	/**
	 * Checks datatype and lexical form only; no count check, unlike cols.
	 */
	public boolean isHflexValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_AZC_HFLEX);
		boolean result = true;
		for(Element value : values)
		{
			if(! value.isLiteral())
			{
				result = false;
			} else
			{
				if(! (value.asLiteral().hasDatatype() && XSD.INT.equals(value.asLiteral().getDatatype()) && getDtMappings().isValid(value.asLiteral())))
				{
					result = false;
				}
			}
			if(! result)
			{
				break;
			}
		}
		return result;
	}

	/**
	 * Reports each failing hflex value once with XSD.INT expected.
	 */
	public Collection<InvalidityReason> getHflexInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_HFLEX);
		for(Element value : values)
		{
			if(! value.isLiteral())
			{
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_HFLEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
			} else
			{
				LiteralRangeViolationType type = null;
				if(! value.asLiteral().hasDatatype())
				{
					type = LiteralRangeViolationType.NO_TYPE;
				} else
				{
					if(! XSD.INT.equals(value.asLiteral().getDatatype()))
					{
						type = LiteralRangeViolationType.WRONG_TYPE;
					} else
					{
						if(! getDtMappings().isValid(value.asLiteral()))
						{
							type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
						}
					}
				}
				if(type != null)
				{
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_HFLEX, value, XSD.INT, type));
				} 
			}
		}
		return reasons;
	}	

//commonsHasDescription
	@Override
	public void setDescription(String pDescription) 
	{
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
		// Writes the description as an XSD.STRING literal after clearing earlier ones.
		getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
	}

	@Override
	public void setDescription(Collection<String> pDescription) 
	{
		// A null collection throws at the for-each after removeDescription has already cleared the
		// old values.
		removeDescription();
		for(String aux : pDescription)
		{
			addDescription(aux);
		}
	}

	@Override
	public void addDescription(String pDescription) 
	{
		getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
	}

	@Override
	public void removeDescription(String pDescription) 
	{
		removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
	}

	@Override
	public void removeDescription() 
	{
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
	}

	/**
	 * Descriptions come back as a HashSet of Strings, skipping non-literal nodes.
	 */
	public Collection<String> getDescription()
	{
		Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		Collection<String> values = new HashSet<String>(literals.size());
		for(Element literal : literals)
		{
			if(literal.isLiteral())
			{
				values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	public String getOneDescription()
	{
		Collection<String> all = getDescription();
		if(all.isEmpty())
		{
			return null;
		}
		return all.iterator().next();
	}

	/**
	 * True if any description triple exists, whatever its object.
	 */
	public boolean hasDescription()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
	}

	/**
	 * Valid when every description is a valid XSD.STRING literal, or there are none.
	 */
	public boolean isDescriptionValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		boolean result = true;
		for(Element value : values)
		{
			if(! value.isLiteral())
			{
				result = false;
			} else
			{
				if(! (value.asLiteral().hasDatatype() && XSD.STRING.equals(value.asLiteral().getDatatype()) && getDtMappings().isValid(value.asLiteral())))
				{
					result = false;
				}
			}
			if(! result)
			{
				break;
			}
		}
		return result;
	}

	/**
	 * Reasons carry P_COMMONS_DESCRIPTION and XSD.STRING, one per failing value.
	 */
	public Collection<InvalidityReason> getDescriptionInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		for(Element value : values)
		{
			if(! value.isLiteral())
			{
				reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			} else
			{
				LiteralRangeViolationType type = null;
				if(! value.asLiteral().hasDatatype())
				{
					type = LiteralRangeViolationType.NO_TYPE;
				} else
				{
					if(! XSD.STRING.equals(value.asLiteral().getDatatype()))
					{
						type = LiteralRangeViolationType.WRONG_TYPE;
					} else
					{
						if(! getDtMappings().isValid(value.asLiteral()))
						{
							type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
						}
					}
				}
				if(type != null)
				{
					reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, type));
				} 
			}
		}
		return reasons;
	}	

	/**
	 * Lists only P_AZC_COLS, the one property here with a count check; Arrays.asList gives a
	 * fixed-size list, so add or remove on it throws.
	 */
	static private Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(R2bHelper.P_AZC_COLS);

	protected Collection<URIRef> getRestrictedProperties()
	{
		// Returns the shared list itself, not a copy.
		return RESTRICTED_PROPERTIES;
	}

	/**
	 * Evaluated left to right with short-circuit &&, so after the first failing property the rest,
	 * including their bean space lookups, never run. A bean with no triples is valid, since every
	 * check returns true on no values.
	 */
	public boolean isValid()
	{
		return isStyleValid() && isOnRightClickValid() && isContextValid() && isOnOKValid() && isInplaceValid() && isOnChangeValid() && isDisabledValid() && isTabindexValid() && isPopupValid() && isNullValueRepresentationValid() && isOnSelectionValid() && isLeftValid() && isOnMoveValid() && isOnBlurValid() && isDraggableValid() && isVflexValid() && isNameValid() && isOnCancelValid() && isStyleClassValid() && isOnFocusValid() && isTooltipValid() && isWidthValid() && isVisibleValid() && isOnCtrlKeyValid() && isTooltipTextValid() && isMoldValid() && isSclassValid() && isValueValid() && isReadonlyValid() && isOnDoubleClickValid() && isUserDefinedPropertyValid() && isTopValid() && isZIndexValid() && isColsValid() && isHeightValid() && isOnSizeValid() && isFocusValid() && isOnClickValid() && isOnDropValid() && isOnChangingValid() && isHflexValid() && isDescriptionValid();
	}

	/**
	 * Unlike isValid, this calls every getXInvalidityReasons method, and each walks all its
	 * values, so it costs a full scan but reports every problem; the property order matches
	 * isValid.
	 */
	public Validity getValidity()
	{
		// Starts empty; a bean with no violations gets back a Validity to which nothing was added.
		Validity validity = new Validity();
		// Each reason set is copied one by one into the shared Validity; the same step repeats
		// below for every property.
		for (InvalidityReason reason : getStyleInvalidityReasons())
		{
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getOnRightClickInvalidityReasons())
		{
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getContextInvalidityReasons())
		{
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getOnOKInvalidityReasons())
		{
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getInplaceInvalidityReasons())
		{
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getOnChangeInvalidityReasons())
		{
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getDisabledInvalidityReasons())
		{
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getTabindexInvalidityReasons())
		{
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getPopupInvalidityReasons())
		{
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getNullValueRepresentationInvalidityReasons())
		{
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getOnSelectionInvalidityReasons())
		{
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getLeftInvalidityReasons())
		{
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getOnMoveInvalidityReasons())
		{
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getOnBlurInvalidityReasons())
		{
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getDraggableInvalidityReasons())
		{
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getVflexInvalidityReasons())
		{
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getNameInvalidityReasons())
		{
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getOnCancelInvalidityReasons())
		{
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getStyleClassInvalidityReasons())
		{
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getOnFocusInvalidityReasons())
		{
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getTooltipInvalidityReasons())
		{
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getWidthInvalidityReasons())
		{
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getVisibleInvalidityReasons())
		{
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getOnCtrlKeyInvalidityReasons())
		{
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getTooltipTextInvalidityReasons())
		{
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getMoldInvalidityReasons())
		{
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getSclassInvalidityReasons())
		{
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getValueInvalidityReasons())
		{
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getReadonlyInvalidityReasons())
		{
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getOnDoubleClickInvalidityReasons())
		{
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getUserDefinedPropertyInvalidityReasons())
		{
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getTopInvalidityReasons())
		{
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getZIndexInvalidityReasons())
		{
			validity.addInvalidityReason(reason);
		}
		// Cols is the only property whose reasons can include an InvalidCardinality as well as
		// range violations.
		for (InvalidityReason reason : getColsInvalidityReasons())
		{
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getHeightInvalidityReasons())
		{
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getOnSizeInvalidityReasons())
		{
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getFocusInvalidityReasons())
		{
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getOnClickInvalidityReasons())
		{
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getOnDropInvalidityReasons())
		{
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getOnChangingInvalidityReasons())
		{
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getHflexInvalidityReasons())
		{
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getDescriptionInvalidityReasons())
		{
			validity.addInvalidityReason(reason);
		}
		// Holds the reasons from all properties, in the order they were added.
		return validity;
	}
}
