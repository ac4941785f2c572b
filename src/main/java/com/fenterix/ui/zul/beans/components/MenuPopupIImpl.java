/*
 * Presents one RDF resource, identified by an Element and read through the inherited getModel,
 * getSpace and getDtMappings, as a read-only menu popup bean that answers every property by
 * querying triples when asked. Literal-valued properties turn lexical forms into Integer, String
 * or Boolean through the datatype mappings, and object-valued properties ask getValues for beans
 * of an expected interface. For each property a has method tests whether any triple with this
 * subject and predicate exists, an is-valid method checks the stored values against the expected
 * datatype or bean class, and a reasons method describes each failing value. isValid and
 * getValidity combine these per-property checks into one verdict or one Validity report. The class
 * keeps no state besides the helper and the static type sets.
 */
package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Children;
import com.fenterix.pfui.beans.ui.Container;
import com.fenterix.pfui.beans.ui.Measure;
import com.fenterix.pfui.beans.ui.UserDefinedProperty;
import com.fenterix.style.beans.StyleClass;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.Triple;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.elements.XSD;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.LiteralRangeViolation;
import com.fenterix.sw.tools.r2b.LiteralRangeViolationType;
import com.fenterix.sw.tools.r2b.NonEnumeratedIndividual;
import com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation;
import com.fenterix.sw.tools.r2b.Rdf2BeansHelper;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.sw.tools.r2b.Validity;
import com.fenterix.ui.zul.beans.components.api.PopupComponent;
import com.fenterix.ui.zul.beans.events.CloseEvent;
import com.fenterix.ui.zul.beans.events.CtrlKeyEvent;
import com.fenterix.ui.zul.beans.events.DropEvent;
import com.fenterix.ui.zul.beans.events.KeyEvent;
import com.fenterix.ui.zul.beans.events.MouseEvent;
import com.fenterix.ui.zul.beans.events.MoveEvent;
import com.fenterix.ui.zul.beans.events.OpenEvent;
import com.fenterix.ui.zul.beans.events.SizeEvent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import com.fenterix.var.beans.ContentHolder;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Read-only bean for a resource typed as a menu popup: every setter, adder and remover below
 * throws UnsupportedOperationException, so this object can only report what the triples already
 * say.
 */
public class MenuPopupIImpl extends NonEnumeratedIndividual implements MenuPopup {
	/**
	 * Helper given at construction; within this class it is read back only through getHelper.
	 */
	private Rdf2BeansHelper _helper;
	
	/**
	 * Type URIs this bean answers for through getAssociatedTypes; the static set is wrapped as
	 * unmodifiable because the same instance is handed to every caller.
	 */
	private final static Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(new URIRef[]{R2bHelper.C_CZC_MENU_POPUP, R2bHelper.C_CZE_CTRL_KEYS_LISTENER, R2bHelper.C_AZC_TOOLTIP_TEXT_COMPONENT, R2bHelper.C_AZC_ABSTRACT_COMPONENT, R2bHelper.C_CZE_OK_CANCEL_LISTENER, R2bHelper.C_UI_COMPONENT, R2bHelper.C_CZE_MOVE_LISTENER, R2bHelper.C_CZE_DOUBLE_CLICK_LISTENER, R2bHelper.C_CZE_CLICK_LISTENER, R2bHelper.C_AZC_POPUP_COMPONENT, R2bHelper.C_CZE_MOUSE_FULL_LISTENER, R2bHelper.C_COMMONS_HAS_NAME, R2bHelper.C_UI_CHILD, R2bHelper.C_CZE_MOUSE_LISTENER, R2bHelper.C_AZC_ZUL_COMPONENT, R2bHelper.C_UI_CONTAINER, R2bHelper.C_CZE_DROP_LISTENER, R2bHelper.C_CZE_OPEN_CLOSE_LISTENER, R2bHelper.C_CZE_RIGHT_CLICK_L_ISTENER, R2bHelper.C_COMMONS_HAS_DESCRIPTION, R2bHelper.C_AZC_HTML_BASED_COMPONENT, R2bHelper.C_CZE_CLOSE_LISTENER})));
	/**
	 * Single representative type returned by getOneAssociatedType; it is the menu popup class,
	 * which is also a member of ASSOCIATED_TYPES.
	 */
	private final static URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_MENU_POPUP;

	/**
	 * Hands the identity and any triples to the superclass first, then passes the helper through
	 * checkNonNull before storing it; pTriples is varargs, so a call may pass none.
	 */
	public MenuPopupIImpl(Element pIdentity, Rdf2BeansHelper pHelper, Triple ...pTriples) {
		super(pIdentity, pTriples);
		_helper = checkNonNull(pHelper);
	}
	
	/**
	 * Returns the shared static set itself rather than a copy; since it is unmodifiable, any
	 * attempt by a caller to add or remove an entry throws.
	 */
	public Set<URIRef> getAssociatedTypes(){
		return ASSOCIATED_TYPES;
	}
	
	public URIRef getOneAssociatedType(){
		return ONE_ASSOCIATED_TYPE;
	}

	/* Property parent */
	public void setParent(Container pParent){
		// Parent is single-valued, so it has only a single-value setter and a no-argument remover,
		// and both refuse the call.
		throw new UnsupportedOperationException();
	}

	/**
	 * Treats parent as single-valued: it returns the first Container that the collection from
	 * getValues iterates, or null when there is none. With several parent values the choice rests
	 * on that collection's iteration order.
	 */
	public Container getParent(){
		Collection<Container> values = getValues(Container.class, R2bHelper.P_UI_PARENT);
		return values.isEmpty() ? null : values.iterator().next(); 
	}
 
	public void removeParent(){
		throw new UnsupportedOperationException();
	}
 
	/**
	 * True as soon as any triple with this resource as subject and the parent predicate exists,
	 * whatever its object, so hasParent can be true for a value that isParentValid rejects.
	 */
	public boolean hasParent(){
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_PARENT));
	}

	/**
	 * Walks the raw Element values and resolves each through the space; a value counts only if a
	 * bean comes back whose class implements Container. With no values the loop never runs and
	 * result stays true, so a missing parent is valid.
	 */
	public boolean isParentValid(){
		Collection<Element> values = getValues(R2bHelper.P_UI_PARENT);
		boolean result = true;
		for(Element value : values){
			try{
				// A null bean and any exception from the lookup are both taken as the value not
				// being a Container, so this method reports false instead of throwing.
				RdfBean aux = getSpace().get(value);
				if(aux != null){
					result = Container.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				result = false;
			}
			
			// The break is needed here: the next iteration would overwrite result with its own
			// assignability test, so for values [notAContainer, aContainer] dropping it would turn
			// false back into true.
			if (result == false){
				break;
			}
		}
		return result;
	}

	/**
	 * Unlike isParentValid this keeps going after a failure and builds one
	 * ObjectPropertyRangeViolation per bad value, carrying the predicate, the value, the expected
	 * Container class and the value's types from the model.
	 */
	public Collection<InvalidityReason> getParentInvalidityReasons(){
		// HashSet with a small initial capacity; reasons that are equal under
		// InvalidityReason.equals are stored only once.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_UI_PARENT);
		for(Element value : values){
			// The types are fetched before the try block, so a failure inside getTypes is not
			// turned into a reason and leaves the method as an exception.
			Collection<Element> types = getModel().getTypes(value);
			
			try{
				RdfBean aux = getSpace().get(value);
				if(aux != null){
					if(!Container.class.isAssignableFrom(aux.getClass())){
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_PARENT, value, Container.class, types));
					}
				} else {
					// No bean in the space for this value is reported with the same violation kind
					// as a bean of the wrong class.
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_PARENT, value, Container.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_PARENT, value, Container.class, types));
			}
		}
		return reasons;
	}


	/* Property hflex */
	public void setHflex(Integer pHflex){
		// Hflex is multi-valued, so it offers single and collection setters, an add, a
		// value-specific remove and a remove-all; every one of them throws.
		throw new UnsupportedOperationException();
	}
	public void setHflex(Collection<Integer> pHflex){
		throw new UnsupportedOperationException();
	}
	
	public void addHflex(Integer pHflex){
		throw new UnsupportedOperationException();
	}
	
	public void removeHflex(Integer pHflex){
		throw new UnsupportedOperationException();
	}

	public void removeHflex(){
		throw new UnsupportedOperationException();
	}

	/**
	 * Converts each literal's lexical form with the XSD.INT mapping and casts the result to
	 * Integer. Non-literal values are skipped without notice, and the datatype the literal
	 * actually carries is not examined here, only in isHflexValid.
	 */
	public Collection<Integer> getHflex(){
		Collection<Element> literals = getValues(R2bHelper.P_AZC_HFLEX);
		// Results go into a HashSet, so two literals that map to the same Integer yield one entry
		// and the result can be smaller than the number of hflex triples.
		Collection<Integer> values = new HashSet<Integer>(literals.size());
		for(Element literal : literals){
			if(literal.isLiteral()){
				values.add((Integer)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
			}
		}
		return values;
	}

	/**
	 * Returns null when getHflex is empty; with several values the pick comes from HashSet
	 * iteration, not from triple order, so callers cannot count on which one they get.
	 */
	public Integer getOneHflex(){
		Collection<Integer> all = getHflex();
		if (all.isEmpty()){
			return null;
		}
		return all.iterator().next();
	}

	/**
	 * Asks the model for any triple with this subject and the hflex predicate. For a resource
	 * whose only hflex value is a URI, hasHflex is true while getHflex returns an empty set,
	 * because getHflex drops non-literals.
	 */
	public boolean hasHflex(){
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_HFLEX));
	}

	/**
	 * A value passes only if it is a literal, has a datatype, that datatype equals XSD.INT, and
	 * the mappings accept its lexical form; the || chain stops at the first failing test, so the
	 * mappings' isValid runs only for int-typed literals.
	 */
	public boolean isHflexValid(){
		Collection<Element> values = getValues(R2bHelper.P_AZC_HFLEX);
		boolean result = true;
		for(Element value : values){
			if(!value.isLiteral()){
				result = false;
			} else {
				if(!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())){
					result = false;
				}
			}
			
			// In the literal checks result is only ever set to false, so this break merely ends
			// the scan early and does not change the outcome.
			if (result == false) {
				break;
			}
		}
		return result;
	}

	/**
	 * Gives each failing value one LiteralRangeViolationType, tested in this order: NOT_A_LITERAL,
	 * NO_TYPE, WRONG_TYPE, then WRONG_LEXICAL_REPRESENTATION. A literal typed as a string
	 * therefore gets WRONG_TYPE, and its lexical form is never looked at.
	 */
	public Collection<InvalidityReason> getHflexInvalidityReasons(){
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_HFLEX);
		for(Element value : values){
			if(!value.isLiteral()){
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_HFLEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				// type stays null for a value that passes all checks, and the null test below then
				// adds nothing for it.
				LiteralRangeViolationType type = null;
				if(!value.asLiteral().hasDatatype()){
					type = LiteralRangeViolationType.NO_TYPE;
				} else {
					if(!XSD.INT.equals(value.asLiteral().getDatatype())){
						type = LiteralRangeViolationType.WRONG_TYPE;
					} else {
						if(!getDtMappings().isValid(value.asLiteral())){
							type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
						}
					}
				}
				
				if(type != null){
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_HFLEX, value, XSD.INT, type));
				}
			}
		}
		return reasons;
	}


	/* Property onClick */
	public void setOnClick(MouseEvent pOnClick){
		// onClick is multi-valued, with the same full set of refusing mutators as hflex.
		throw new UnsupportedOperationException();
	}
	public void setOnClick(Collection<MouseEvent> pOnClick){
		throw new UnsupportedOperationException();
	}
	
	public void addOnClick(MouseEvent pOnClick){
		throw new UnsupportedOperationException();
	}
	
	public void removeOnClick(MouseEvent pOnClick){
		throw new UnsupportedOperationException();
	}

	public void removeOnClick(){
		throw new UnsupportedOperationException();
	}

	/**
	 * Leaves typing to getValues with MouseEvent as the expected bean interface; click,
	 * double-click and right-click all use this interface and differ only in their predicate.
	 */
	public Collection<MouseEvent> getOnClick(){
		return getValues(MouseEvent.class, R2bHelper.P_CZE_ON_CLICK);
	}

	/**
	 * Null when there is no click handler; otherwise whichever element the returned collection
	 * yields first.
	 */
	public MouseEvent getOneOnClick(){
		Collection<MouseEvent> all = getOnClick();
		if (all.isEmpty()){
			return null;
		}
		return all.iterator().next();
	}

	/**
	 * A presence test only; a value that isOnClickValid rejects still makes this true.
	 */
	public boolean hasOnClick(){
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CLICK));
	}

	/**
	 * Same resolution as for parent but against MouseEvent: the space must return a bean and that
	 * bean's class must implement MouseEvent.
	 */
	public boolean isOnClickValid(){
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CLICK);
		boolean result = true;
		for(Element value : values){
			try{
				RdfBean aux = getSpace().get(value);
				if(aux != null){
					result = MouseEvent.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				result = false;
			}
			
			// Needed because result is reassigned on every pass; without it a later valid
			// MouseEvent would hide an earlier invalid value.
			if (result == false){
				break;
			}
		}
		return result;
	}

	/**
	 * Produces at most one reason per value, and the same kind of ObjectPropertyRangeViolation
	 * whether the bean is missing, of the wrong class, or the lookup threw.
	 */
	public Collection<InvalidityReason> getOnClickInvalidityReasons(){
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CLICK);
		for(Element value : values){
			Collection<Element> types = getModel().getTypes(value);
			
			try{
				RdfBean aux = getSpace().get(value);
				if(aux != null){
					if(!MouseEvent.class.isAssignableFrom(aux.getClass())){
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK, value, MouseEvent.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK, value, MouseEvent.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK, value, MouseEvent.class, types));
			}
		}
		return reasons;
	}


	/* Property tooltip */
	public void setTooltip(PopupComponent pTooltip){
		// The tooltip mutators all refuse, like the rest of this bean.
		throw new UnsupportedOperationException();
	}
	public void setTooltip(Collection<PopupComponent> pTooltip){
		throw new UnsupportedOperationException();
	}
	
	public void addTooltip(PopupComponent pTooltip){
		throw new UnsupportedOperationException();
	}
	
	public void removeTooltip(PopupComponent pTooltip){
		throw new UnsupportedOperationException();
	}

	public void removeTooltip(){
		throw new UnsupportedOperationException();
	}

	/**
	 * Tooltip values are requested as PopupComponent beans, the same interface used for popup and
	 * context.
	 */
	public Collection<PopupComponent> getTooltip(){
		return getValues(PopupComponent.class, R2bHelper.P_AZC_TOOLTIP);
	}

	public PopupComponent getOneTooltip(){
		Collection<PopupComponent> all = getTooltip();
		if (all.isEmpty()){
			return null;
		}
		return all.iterator().next();
	}

	/**
	 * True for any tooltip triple, even one whose object resolves to no bean.
	 */
	public boolean hasTooltip(){
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOOLTIP));
	}

	/**
	 * An empty tooltip set returns true; a single value whose lookup throws returns false.
	 */
	public boolean isTooltipValid(){
		Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP);
		boolean result = true;
		for(Element value : values){
			try{
				RdfBean aux = getSpace().get(value);
				if(aux != null){
					result = PopupComponent.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				result = false;
			}
			
			if (result == false){
				break;
			}
		}
		return result;
	}

	/**
	 * Example: two tooltip values, one resolving to a PopupComponent and one with no bean in the
	 * space, give a set with a single reason naming the second value and its types.
	 */
	public Collection<InvalidityReason> getTooltipInvalidityReasons(){
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP);
		for(Element value : values){
			Collection<Element> types = getModel().getTypes(value);
			
			try{
				RdfBean aux = getSpace().get(value);
				if(aux != null){
					if(!PopupComponent.class.isAssignableFrom(aux.getClass())){
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP, value, PopupComponent.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP, value, PopupComponent.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP, value, PopupComponent.class, types));
			}
		}
		return reasons;
	}


	/* Property sclass */
	public void setSclass(String pSclass){
		// Sclass is a multi-valued string property; its mutators refuse.
		throw new UnsupportedOperationException();
	}
	public void setSclass(Collection<String> pSclass){
		throw new UnsupportedOperationException();
	}
	
	public void addSclass(String pSclass){
		throw new UnsupportedOperationException();
	}
	
	public void removeSclass(String pSclass){
		throw new UnsupportedOperationException();
	}

	public void removeSclass(){
		throw new UnsupportedOperationException();
	}

	/**
	 * Sclass values come back as Strings through the XSD.STRING mapping; as with the int getters,
	 * literals with another datatype are still converted, and non-literal values are dropped.
	 */
	public Collection<String> getSclass(){
		Collection<Element> literals = getValues(R2bHelper.P_AZC_SCLASS);
		Collection<String> values = new HashSet<String>(literals.size());
		for(Element literal : literals){
			if(literal.isLiteral()){
				values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	/**
	 * Null when no literal sclass exists, even if non-literal sclass values are present.
	 */
	public String getOneSclass(){
		Collection<String> all = getSclass();
		if (all.isEmpty()){
			return null;
		}
		return all.iterator().next();
	}

	/**
	 * Matches on subject and predicate only, so literals and resources both count.
	 */
	public boolean hasSclass(){
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_SCLASS));
	}

	/**
	 * Requires exactly XSD.STRING, so an untyped literal fails at hasDatatype and a literal with
	 * any other datatype fails at the equals test.
	 */
	public boolean isSclassValid(){
		Collection<Element> values = getValues(R2bHelper.P_AZC_SCLASS);
		boolean result = true;
		for(Element value : values){
			if(!value.isLiteral()){
				result = false;
			} else {
				if(!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())){
					result = false;
				}
			}
			
			if (result == false) {
				break;
			}
		}
		return result;
	}

	/**
	 * Same classification as for hflex, with XSD.STRING as the expected type recorded in each
	 * reason.
	 */
	public Collection<InvalidityReason> getSclassInvalidityReasons(){
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_SCLASS);
		for(Element value : values){
			if(!value.isLiteral()){
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_SCLASS, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				if(!value.asLiteral().hasDatatype()){
					type = LiteralRangeViolationType.NO_TYPE;
				} else {
					if(!XSD.STRING.equals(value.asLiteral().getDatatype())){
						type = LiteralRangeViolationType.WRONG_TYPE;
					} else {
						if(!getDtMappings().isValid(value.asLiteral())){
							type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
						}
					}
				}
				
				if(type != null){
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_SCLASS, value, XSD.STRING, type));
				}
			}
		}
		return reasons;
	}


	/* Property children */
	public void setChildren(Children pChildren){
		// Children, like parent, has only a single-value setter and a no-argument remover, and
		// both throw.
		throw new UnsupportedOperationException();
	}

	/**
	 * Single-valued view: the first Children bean from getValues, or null when none is returned.
	 */
	public Children getChildren(){
		Collection<Children> values = getValues(Children.class, R2bHelper.P_UI_CHILDREN);
		return values.isEmpty() ? null : values.iterator().next(); 
	}
 
	public void removeChildren(){
		throw new UnsupportedOperationException();
	}
 
	/**
	 * Presence test on the children predicate, independent of whether the object resolves to a
	 * Children bean.
	 */
	public boolean hasChildren(){
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_CHILDREN));
	}

	/**
	 * Validity is judged on all raw values, not on what getChildren returned, so a second invalid
	 * children value fails the check even though getChildren shows at most one.
	 */
	public boolean isChildrenValid(){
		Collection<Element> values = getValues(R2bHelper.P_UI_CHILDREN);
		boolean result = true;
		for(Element value : values){
			try{
				RdfBean aux = getSpace().get(value);
				if(aux != null){
					result = Children.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				result = false;
			}
			
			if (result == false){
				break;
			}
		}
		return result;
	}

	/**
	 * Reports each children value that is not a Children bean, naming Children as the expected
	 * class.
	 */
	public Collection<InvalidityReason> getChildrenInvalidityReasons(){
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_UI_CHILDREN);
		for(Element value : values){
			Collection<Element> types = getModel().getTypes(value);
			
			try{
				RdfBean aux = getSpace().get(value);
				if(aux != null){
					if(!Children.class.isAssignableFrom(aux.getClass())){
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_CHILDREN, value, Children.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_CHILDREN, value, Children.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_CHILDREN, value, Children.class, types));
			}
		}
		return reasons;
	}


	/* Property onDrop */
	public void setOnDrop(DropEvent pOnDrop){
		// Event properties such as onDrop expose a single setter, a collection setter and add and
		// remove variants; none of them change anything.
		throw new UnsupportedOperationException();
	}

	public void setOnDrop(Collection<DropEvent> pOnDrop){
		throw new UnsupportedOperationException();
	}
	
	public void addOnDrop(DropEvent pOnDrop){
		throw new UnsupportedOperationException();
	}
	
	public void removeOnDrop(DropEvent pOnDrop){
		throw new UnsupportedOperationException();
	}

	public void removeOnDrop(){
		throw new UnsupportedOperationException();
	}
	
	/**
	 * DropEvent beans for the drop predicate; getOneOnDrop below picks one of them.
	 */
	public Collection<DropEvent> getOnDrop(){
		return getValues(DropEvent.class, R2bHelper.P_CZE_ON_DROP);
	}

	public DropEvent getOneOnDrop(){
		Collection<DropEvent> all = getOnDrop();
		if (all.isEmpty()){
			return null;
		}
		return all.iterator().next();
	}

	/**
	 * True if any drop triple exists for this resource.
	 */
	public boolean hasOnDrop(){
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_DROP));
	}

	/**
	 * A value is valid only if the space returns a bean implementing DropEvent; a lookup that
	 * throws counts as invalid.
	 */
	public boolean isOnDropValid(){
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DROP);
		boolean result = true;
		for(Element value : values){
			try{
				RdfBean aux = getSpace().get(value);
				if(aux != null){
					result = DropEvent.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				result = false;
			}
			
			if (result == false){
				break;
			}
		}
		return result;
	}

	/**
	 * Collects a reason for every value that is not a DropEvent instead of stopping at the first.
	 */
	public Collection<InvalidityReason> getOnDropInvalidityReasons(){
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DROP);
		for(Element value : values){
			Collection<Element> types = getModel().getTypes(value);
			
			try{
				RdfBean aux = getSpace().get(value);
				if(aux != null){
					if(!DropEvent.class.isAssignableFrom(aux.getClass())){
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP, value, DropEvent.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP, value, DropEvent.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP, value, DropEvent.class, types));
			}
		}
		return reasons;
	}


	/* Property focus */
	public void setFocus(Boolean pFocus){
		// Focus is single-valued: there is no collection setter, add or value-specific remove, and
		// the setter and remover both throw.
		throw new UnsupportedOperationException();
	}

	/**
	 * getValue yields one Element or null; null gives a null Boolean, so an absent focus stays
	 * distinct from false. Otherwise the literal's lexical value goes through the XSD.BOOLEAN
	 * mapping.
	 */
	public Boolean getFocus(){
		Element aux = getValue(R2bHelper.P_AZC_FOCUS);
		return (aux == null) ? null : (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}

	public void removeFocus(){
		throw new UnsupportedOperationException();
	}

	/**
	 * Any focus triple makes this true, whatever its object.
	 */
	public boolean hasFocus(){
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_FOCUS));
	}

	/**
	 * Although getFocus reads one value, validity checks every value of the predicate, each
	 * needing the XSD.BOOLEAN datatype and a lexical form the mappings accept.
	 */
	public boolean isFocusValid(){
		Collection<Element> values = getValues(R2bHelper.P_AZC_FOCUS);
		boolean result = true;
		for(Element value : values){
			if(!value.isLiteral()){
				result = false;
			} else {
				if(!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())){
					result = false;
				}
			}
			
			if (result == false) {
				break;
			}
		}
		return result;
	}

	/**
	 * Reasons carry XSD.BOOLEAN as the expected datatype; an untyped literal gets NO_TYPE before
	 * any lexical check is made.
	 */
	public Collection<InvalidityReason> getFocusInvalidityReasons(){
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_FOCUS);
		for(Element value : values){
			if(!value.isLiteral()){
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_FOCUS, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				if(!value.asLiteral().hasDatatype()){
					type = LiteralRangeViolationType.NO_TYPE;
				} else {
					if(!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())){
						type = LiteralRangeViolationType.WRONG_TYPE;
					} else {
						if(!getDtMappings().isValid(value.asLiteral())){
							type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
						}
					}
				}
				
				if(type != null){
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_FOCUS, value, XSD.BOOLEAN, type));
				}
			}
		}
		return reasons;
	}


	/* Property onSize */
	public void setOnSize(SizeEvent pOnSize){
		// onSize mutators refuse like all others in this bean.
		throw new UnsupportedOperationException();
	}

	public void setOnSize(Collection<SizeEvent> pOnSize){
		throw new UnsupportedOperationException();
	}
	
	public void addOnSize(SizeEvent pOnSize){
		throw new UnsupportedOperationException();
	}
	
	public void removeOnSize(SizeEvent pOnSize){
		throw new UnsupportedOperationException();
	}

	public void removeOnSize(){
		throw new UnsupportedOperationException();
	}
	
	/**
	 * SizeEvent beans for the size predicate.
	 */
	public Collection<SizeEvent> getOnSize(){
		return getValues(SizeEvent.class, R2bHelper.P_CZE_ON_SIZE);
	}

	/**
	 * Null when no SizeEvent is returned; otherwise the collection's first element.
	 */
	public SizeEvent getOneOnSize(){
		Collection<SizeEvent> all = getOnSize();
		if (all.isEmpty()){
			return null;
		}
		return all.iterator().next();
	}

	public boolean hasOnSize(){
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_SIZE));
	}

	/**
	 * Stops at the first value that does not resolve to a SizeEvent bean.
	 */
	public boolean isOnSizeValid(){
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SIZE);
		boolean result = true;
		for(Element value : values){
			try{
				RdfBean aux = getSpace().get(value);
				if(aux != null){
					result = SizeEvent.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				result = false;
			}
			
			if (result == false){
				break;
			}
		}
		return result;
	}

	/**
	 * One reason per size value that is missing from the space, of another class, or whose lookup
	 * throws.
	 */
	public Collection<InvalidityReason> getOnSizeInvalidityReasons(){
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SIZE);
		for(Element value : values){
			Collection<Element> types = getModel().getTypes(value);
			
			try{
				RdfBean aux = getSpace().get(value);
				if(aux != null){
					if(!SizeEvent.class.isAssignableFrom(aux.getClass())){
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class, types));
			}
		}
		return reasons;
	}


	/* Property height */
	public void setHeight(Measure pHeight){
		// Height shares Measure as its bean type with top, left and width; all of its mutators
		// throw.
		throw new UnsupportedOperationException();
	}
	public void setHeight(Collection<Measure> pHeight){
		throw new UnsupportedOperationException();
	}
	
	public void addHeight(Measure pHeight){
		throw new UnsupportedOperationException();
	}
	
	public void removeHeight(Measure pHeight){
		throw new UnsupportedOperationException();
	}

	public void removeHeight(){
		throw new UnsupportedOperationException();
	}

	/**
	 * Measure values come from getValues as beans, not from literals, so height is checked as an
	 * object property rather than against a datatype.
	 */
	public Collection<Measure> getHeight(){
		return getValues(Measure.class, R2bHelper.P_AZC_HEIGHT);
	}

	public Measure getOneHeight(){
		Collection<Measure> all = getHeight();
		if (all.isEmpty()){
			return null;
		}
		return all.iterator().next();
	}

	/**
	 * True for any height triple, even one holding a literal.
	 */
	public boolean hasHeight(){
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_HEIGHT));
	}

	/**
	 * A literal height value has no bean in the space, so it makes this check false.
	 */
	public boolean isHeightValid(){
		Collection<Element> values = getValues(R2bHelper.P_AZC_HEIGHT);
		boolean result = true;
		for(Element value : values){
			try{
				RdfBean aux = getSpace().get(value);
				if(aux != null){
					result = Measure.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				result = false;
			}
			
			if (result == false){
				break;
			}
		}
		return result;
	}

	/**
	 * Reasons name Measure as the expected class together with the value's types from the model.
	 */
	public Collection<InvalidityReason> getHeightInvalidityReasons(){
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_HEIGHT);
		for(Element value : values){
			Collection<Element> types = getModel().getTypes(value);
			
			try{
				RdfBean aux = getSpace().get(value);
				if(aux != null){
					if(!Measure.class.isAssignableFrom(aux.getClass())){
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HEIGHT, value, Measure.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HEIGHT, value, Measure.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HEIGHT, value, Measure.class, types));
			}
		}
		return reasons;
	}


	/* Property zIndex */
	public void setZIndex(Integer pZIndex){
		// zIndex is a multi-valued int property; every mutator throws.
		throw new UnsupportedOperationException();
	}
	public void setZIndex(Collection<Integer> pZIndex){
		throw new UnsupportedOperationException();
	}
	
	public void addZIndex(Integer pZIndex){
		throw new UnsupportedOperationException();
	}
	
	public void removeZIndex(Integer pZIndex){
		throw new UnsupportedOperationException();
	}

	public void removeZIndex(){
		throw new UnsupportedOperationException();
	}

	/**
	 * Same conversion as getHflex, with the z-index predicate; two literals that map to the same
	 * Integer give one entry.
	 */
	public Collection<Integer> getZIndex(){
		Collection<Element> literals = getValues(R2bHelper.P_AZC_Z_INDEX);
		Collection<Integer> values = new HashSet<Integer>(literals.size());
		for(Element literal : literals){
			if(literal.isLiteral()){
				values.add((Integer)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
			}
		}
		return values;
	}

	/**
	 * Null on no literal z-index; with several the HashSet decides which is returned.
	 */
	public Integer getOneZIndex(){
		Collection<Integer> all = getZIndex();
		if (all.isEmpty()){
			return null;
		}
		return all.iterator().next();
	}

	public boolean hasZIndex(){
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_Z_INDEX));
	}

	/**
	 * Example: a z-index literal with datatype XSD.INT whose lexical form the mappings reject
	 * fails the last test of the chain and ends the loop with false.
	 */
	public boolean isZIndexValid(){
		Collection<Element> values = getValues(R2bHelper.P_AZC_Z_INDEX);
		boolean result = true;
		for(Element value : values){
			if(!value.isLiteral()){
				result = false;
			} else {
				if(!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())){
					result = false;
				}
			}
			
			if (result == false) {
				break;
			}
		}
		return result;
	}

	/**
	 * Such a value produces a WRONG_LEXICAL_REPRESENTATION reason, the only case in which the
	 * mappings' isValid is consulted.
	 */
	public Collection<InvalidityReason> getZIndexInvalidityReasons(){
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_Z_INDEX);
		for(Element value : values){
			if(!value.isLiteral()){
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_Z_INDEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				if(!value.asLiteral().hasDatatype()){
					type = LiteralRangeViolationType.NO_TYPE;
				} else {
					if(!XSD.INT.equals(value.asLiteral().getDatatype())){
						type = LiteralRangeViolationType.WRONG_TYPE;
					} else {
						if(!getDtMappings().isValid(value.asLiteral())){
							type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
						}
					}
				}
				
				if(type != null){
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_Z_INDEX, value, XSD.INT, type));
				}
			}
		}
		return reasons;
	}


	/* Property top */
	public void setTop(Measure pTop){
		// Top is a Measure property whose mutators all throw.
		throw new UnsupportedOperationException();
	}
	public void setTop(Collection<Measure> pTop){
		throw new UnsupportedOperationException();
	}
	
	public void addTop(Measure pTop){
		throw new UnsupportedOperationException();
	}
	
	public void removeTop(Measure pTop){
		throw new UnsupportedOperationException();
	}

	public void removeTop(){
		throw new UnsupportedOperationException();
	}

	/**
	 * Measure beans for the top predicate.
	 */
	public Collection<Measure> getTop(){
		return getValues(Measure.class, R2bHelper.P_AZC_TOP);
	}

	public Measure getOneTop(){
		Collection<Measure> all = getTop();
		if (all.isEmpty()){
			return null;
		}
		return all.iterator().next();
	}

	public boolean hasTop(){
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOP));
	}

	/**
	 * Same Measure check as height, against the top predicate.
	 */
	public boolean isTopValid(){
		Collection<Element> values = getValues(R2bHelper.P_AZC_TOP);
		boolean result = true;
		for(Element value : values){
			try{
				RdfBean aux = getSpace().get(value);
				if(aux != null){
					result = Measure.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				result = false;
			}
			
			if (result == false){
				break;
			}
		}
		return result;
	}

	/**
	 * Reports each top value that does not resolve to a Measure bean.
	 */
	public Collection<InvalidityReason> getTopInvalidityReasons(){
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_TOP);
		for(Element value : values){
			Collection<Element> types = getModel().getTypes(value);
			
			try{
				RdfBean aux = getSpace().get(value);
				if(aux != null){
					if(!Measure.class.isAssignableFrom(aux.getClass())){
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOP, value, Measure.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOP, value, Measure.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOP, value, Measure.class, types));
			}
		}
		return reasons;
	}


	/* Property userDefinedProperty */
	public void setUserDefinedProperty(UserDefinedProperty pUserDefinedProperty){
		// User-defined properties are read-only here as well.
		throw new UnsupportedOperationException();
	}
	public void setUserDefinedProperty(Collection<UserDefinedProperty> pUserDefinedProperty){
		throw new UnsupportedOperationException();
	}
	
	public void addUserDefinedProperty(UserDefinedProperty pUserDefinedProperty){
		throw new UnsupportedOperationException();
	}
	
	public void removeUserDefinedProperty(UserDefinedProperty pUserDefinedProperty){
		throw new UnsupportedOperationException();
	}

	public void removeUserDefinedProperty(){
		throw new UnsupportedOperationException();
	}

	/**
	 * Returns every value that getValues yields as a UserDefinedProperty bean.
	 */
	public Collection<UserDefinedProperty> getUserDefinedProperty(){
		return getValues(UserDefinedProperty.class, R2bHelper.P_UI_USER_DEFINED_PROPERTY);
	}

	public UserDefinedProperty getOneUserDefinedProperty(){
		Collection<UserDefinedProperty> all = getUserDefinedProperty();
		if (all.isEmpty()){
			return null;
		}
		return all.iterator().next();
	}

	public boolean hasUserDefinedProperty(){
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_USER_DEFINED_PROPERTY));
	}

	/**
	 * A value the space cannot resolve to a bean makes the result false, as does one whose bean is
	 * of another class.
	 */
	public boolean isUserDefinedPropertyValid(){
		Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		boolean result = true;
		for(Element value : values){
			try{
				RdfBean aux = getSpace().get(value);
				if(aux != null){
					result = UserDefinedProperty.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				result = false;
			}
			
			if (result == false){
				break;
			}
		}
		return result;
	}

	/**
	 * Reasons name UserDefinedProperty as the expected class.
	 */
	public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons(){
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		for(Element value : values){
			Collection<Element> types = getModel().getTypes(value);
			
			try{
				RdfBean aux = getSpace().get(value);
				if(aux != null){
					if(!UserDefinedProperty.class.isAssignableFrom(aux.getClass())){
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
			}
		}
		return reasons;
	}


	/* Property onDoubleClick */
	public void setOnDoubleClick(MouseEvent pOnDoubleClick){
		// onDoubleClick mutators refuse like the others.
		throw new UnsupportedOperationException();
	}
	public void setOnDoubleClick(Collection<MouseEvent> pOnDoubleClick){
		throw new UnsupportedOperationException();
	}
	
	public void addOnDoubleClick(MouseEvent pOnDoubleClick){
		throw new UnsupportedOperationException();
	}
	
	public void removeOnDoubleClick(MouseEvent pOnDoubleClick){
		throw new UnsupportedOperationException();
	}

	public void removeOnDoubleClick(){
		throw new UnsupportedOperationException();
	}

	/**
	 * Uses MouseEvent like onClick; only the double-click predicate differs.
	 */
	public Collection<MouseEvent> getOnDoubleClick(){
		return getValues(MouseEvent.class, R2bHelper.P_CZE_ON_DOUBLE_CLICK);
	}

	public MouseEvent getOneOnDoubleClick(){
		Collection<MouseEvent> all = getOnDoubleClick();
		if (all.isEmpty()){
			return null;
		}
		return all.iterator().next();
	}

	public boolean hasOnDoubleClick(){
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_DOUBLE_CLICK));
	}

	/**
	 * Checks each double-click value resolves to a MouseEvent bean, ending at the first that does
	 * not.
	 */
	public boolean isOnDoubleClickValid(){
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
		boolean result = true;
		for(Element value : values){
			try{
				RdfBean aux = getSpace().get(value);
				if(aux != null){
					result = MouseEvent.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				result = false;
			}
			
			if (result == false){
				break;
			}
		}
		return result;
	}

	/**
	 * One reason per double-click value that is not a MouseEvent.
	 */
	public Collection<InvalidityReason> getOnDoubleClickInvalidityReasons(){
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
		for(Element value : values){
			Collection<Element> types = getModel().getTypes(value);
			
			try{
				RdfBean aux = getSpace().get(value);
				if(aux != null){
					if(!MouseEvent.class.isAssignableFrom(aux.getClass())){
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types));
			}
		}
		return reasons;
	}


	/* Property description */
	public void setDescription(String pDescription){
		// Description is a multi-valued string; its mutators throw.
		throw new UnsupportedOperationException();
	}
	public void setDescription(Collection<String> pDescription){
		throw new UnsupportedOperationException();
	}
	
	public void addDescription(String pDescription){
		throw new UnsupportedOperationException();
	}
	
	public void removeDescription(String pDescription){
		throw new UnsupportedOperationException();
	}

	public void removeDescription(){
		throw new UnsupportedOperationException();
	}

	/**
	 * Strings from the description predicate, converted with the XSD.STRING mapping; equal strings
	 * collapse in the HashSet.
	 */
	public Collection<String> getDescription(){
		Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		Collection<String> values = new HashSet<String>(literals.size());
		for(Element literal : literals){
			if(literal.isLiteral()){
				values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	/**
	 * Null when no literal description exists, even if non-literal description values are present.
	 */
	public String getOneDescription(){
		Collection<String> all = getDescription();
		if (all.isEmpty()){
			return null;
		}
		return all.iterator().next();
	}

	public boolean hasDescription(){
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
	}

	/**
	 * Each description must be a literal typed exactly XSD.STRING with a lexical form the mappings
	 * accept.
	 */
	public boolean isDescriptionValid(){
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		boolean result = true;
		for(Element value : values){
			if(!value.isLiteral()){
				result = false;
			} else {
				if(!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())){
					result = false;
				}
			}
			
			if (result == false) {
				break;
			}
		}
		return result;
	}

	/**
	 * Classifies failing descriptions in the fixed order used for all literal properties.
	 */
	public Collection<InvalidityReason> getDescriptionInvalidityReasons(){
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		for(Element value : values){
			if(!value.isLiteral()){
				reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				if(!value.asLiteral().hasDatatype()){
					type = LiteralRangeViolationType.NO_TYPE;
				} else {
					if(!XSD.STRING.equals(value.asLiteral().getDatatype())){
						type = LiteralRangeViolationType.WRONG_TYPE;
					} else {
						if(!getDtMappings().isValid(value.asLiteral())){
							type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
						}
					}
				}
				
				if(type != null){
					reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, type));
				}
			}
		}
		return reasons;
	}


	/* Property visible */
	public void setVisible(Boolean pVisible){
		// Visible, like focus, is single-valued, and its setter and remover both throw.
		throw new UnsupportedOperationException();
	}

	/**
	 * Null means getValue found no visible value, which callers must keep apart from
	 * Boolean.FALSE; otherwise the literal is converted with the XSD.BOOLEAN mapping.
	 */
	public Boolean getVisible(){
		Element aux = getValue(R2bHelper.P_AZC_VISIBLE);
		return (aux == null) ? null : (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}

	public void removeVisible(){
		throw new UnsupportedOperationException();
	}

	public boolean hasVisible(){
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_VISIBLE));
	}

	/**
	 * Checks all visible values, not only the one getVisible reads.
	 */
	public boolean isVisibleValid(){
		Collection<Element> values = getValues(R2bHelper.P_AZC_VISIBLE);
		boolean result = true;
		for(Element value : values){
			if(!value.isLiteral()){
				result = false;
			} else {
				if(!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())){
					result = false;
				}
			}
			
			if (result == false) {
				break;
			}
		}
		return result;
	}

	/**
	 * An untyped visible literal gets NO_TYPE; one typed with something other than XSD.BOOLEAN
	 * gets WRONG_TYPE.
	 */
	public Collection<InvalidityReason> getVisibleInvalidityReasons(){
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_VISIBLE);
		for(Element value : values){
			if(!value.isLiteral()){
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VISIBLE, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				if(!value.asLiteral().hasDatatype()){
					type = LiteralRangeViolationType.NO_TYPE;
				} else {
					if(!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())){
						type = LiteralRangeViolationType.WRONG_TYPE;
					} else {
						if(!getDtMappings().isValid(value.asLiteral())){
							type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
						}
					}
				}
				
				if(type != null){
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VISIBLE, value, XSD.BOOLEAN, type));
				}
			}
		}
		return reasons;
	}


	/* Property name */
	public void setName(String pName){
		// Name is a multi-valued string property whose mutators all throw.
		throw new UnsupportedOperationException();
	}
	public void setName(Collection<String> pName){
		throw new UnsupportedOperationException();
	}
	
	public void addName(String pName){
		throw new UnsupportedOperationException();
	}
	
	public void removeName(String pName){
		throw new UnsupportedOperationException();
	}

	public void removeName(){
		throw new UnsupportedOperationException();
	}

	/**
	 * Strings from the name predicate; non-literals are skipped.
	 */
	public Collection<String> getName(){
		Collection<Element> literals = getValues(R2bHelper.P_COMMONS_NAME);
		Collection<String> values = new HashSet<String>(literals.size());
		for(Element literal : literals){
			if(literal.isLiteral()){
				values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	public String getOneName(){
		Collection<String> all = getName();
		if (all.isEmpty()){
			return null;
		}
		return all.iterator().next();
	}

	public boolean hasName(){
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_NAME));
	}

	/**
	 * Valid only when every name value is a literal of type XSD.STRING with an accepted lexical
	 * form.
	 */
	public boolean isNameValid(){
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
		boolean result = true;
		for(Element value : values){
			if(!value.isLiteral()){
				result = false;
			} else {
				if(!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())){
					result = false;
				}
			}
			
			if (result == false) {
				break;
			}
		}
		return result;
	}

	/**
	 * Gives each failing name at most one reason.
	 */
	public Collection<InvalidityReason> getNameInvalidityReasons(){
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
		for(Element value : values){
			if(!value.isLiteral()){
				reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				if(!value.asLiteral().hasDatatype()){
					type = LiteralRangeViolationType.NO_TYPE;
				} else {
					if(!XSD.STRING.equals(value.asLiteral().getDatatype())){
						type = LiteralRangeViolationType.WRONG_TYPE;
					} else {
						if(!getDtMappings().isValid(value.asLiteral())){
							type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
						}
					}
				}
				
				if(type != null){
					reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, type));
				}
			}
		}
		return reasons;
	}


	/* Property tooltipText */
	public void setTooltipText(ContentHolder pTooltipText){
		// Tooltip text mutators refuse like the rest.
		throw new UnsupportedOperationException();
	}
	public void setTooltipText(Collection<ContentHolder> pTooltipText){
		throw new UnsupportedOperationException();
	}
	
	public void addTooltipText(ContentHolder pTooltipText){
		throw new UnsupportedOperationException();
	}
	
	public void removeTooltipText(ContentHolder pTooltipText){
		throw new UnsupportedOperationException();
	}

	public void removeTooltipText(){
		throw new UnsupportedOperationException();
	}

	/**
	 * ContentHolder beans rather than plain strings, so tooltip text is validated by bean class,
	 * not by datatype.
	 */
	public Collection<ContentHolder> getTooltipText(){
		return getValues(ContentHolder.class, R2bHelper.P_AZC_TOOLTIP_TEXT);
	}

	public ContentHolder getOneTooltipText(){
		Collection<ContentHolder> all = getTooltipText();
		if (all.isEmpty()){
			return null;
		}
		return all.iterator().next();
	}

	public boolean hasTooltipText(){
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOOLTIP_TEXT));
	}

	/**
	 * A literal tooltip text has no bean to resolve and so fails this check.
	 */
	public boolean isTooltipTextValid(){
		Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP_TEXT);
		boolean result = true;
		for(Element value : values){
			try{
				RdfBean aux = getSpace().get(value);
				if(aux != null){
					result = ContentHolder.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				result = false;
			}
			
			if (result == false){
				break;
			}
		}
		return result;
	}

	/**
	 * Reasons name ContentHolder as the expected class.
	 */
	public Collection<InvalidityReason> getTooltipTextInvalidityReasons(){
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP_TEXT);
		for(Element value : values){
			Collection<Element> types = getModel().getTypes(value);
			
			try{
				RdfBean aux = getSpace().get(value);
				if(aux != null){
					if(!ContentHolder.class.isAssignableFrom(aux.getClass())){
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types));
			}
		}
		return reasons;
	}


	/* Property onClose */
	public void setOnClose(CloseEvent pOnClose){
		// onClose mutators refuse like the others.
		throw new UnsupportedOperationException();
	}

	public void setOnClose(Collection<CloseEvent> pOnClose){
		throw new UnsupportedOperationException();
	}
	
	public void addOnClose(CloseEvent pOnClose){
		throw new UnsupportedOperationException();
	}
	
	public void removeOnClose(CloseEvent pOnClose){
		throw new UnsupportedOperationException();
	}

	public void removeOnClose(){
		throw new UnsupportedOperationException();
	}
	
	/**
	 * CloseEvent beans for the close predicate.
	 */
	public Collection<CloseEvent> getOnClose(){
		return getValues(CloseEvent.class, R2bHelper.P_CZE_ON_CLOSE);
	}

	public CloseEvent getOneOnClose(){
		Collection<CloseEvent> all = getOnClose();
		if (all.isEmpty()){
			return null;
		}
		return all.iterator().next();
	}

	public boolean hasOnClose(){
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CLOSE));
	}

	/**
	 * Valid only if each close value resolves to a CloseEvent bean.
	 */
	public boolean isOnCloseValid(){
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CLOSE);
		boolean result = true;
		for(Element value : values){
			try{
				RdfBean aux = getSpace().get(value);
				if(aux != null){
					result = CloseEvent.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				result = false;
			}
			
			if (result == false){
				break;
			}
		}
		return result;
	}

	/**
	 * One reason per close value that does not resolve to a CloseEvent.
	 */
	public Collection<InvalidityReason> getOnCloseInvalidityReasons(){
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CLOSE);
		for(Element value : values){
			Collection<Element> types = getModel().getTypes(value);
			
			try{
				RdfBean aux = getSpace().get(value);
				if(aux != null){
					if(!CloseEvent.class.isAssignableFrom(aux.getClass())){
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLOSE, value, CloseEvent.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLOSE, value, CloseEvent.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLOSE, value, CloseEvent.class, types));
			}
		}
		return reasons;
	}


	/* Property onOpen */
	public void setOnOpen(OpenEvent pOnOpen){
		// onOpen mutators refuse like the others.
		throw new UnsupportedOperationException();
	}

	public void setOnOpen(Collection<OpenEvent> pOnOpen){
		throw new UnsupportedOperationException();
	}
	
	public void addOnOpen(OpenEvent pOnOpen){
		throw new UnsupportedOperationException();
	}
	
	public void removeOnOpen(OpenEvent pOnOpen){
		throw new UnsupportedOperationException();
	}

	public void removeOnOpen(){
		throw new UnsupportedOperationException();
	}
	
	/**
	 * OpenEvent beans for the open predicate.
	 */
	public Collection<OpenEvent> getOnOpen(){
		return getValues(OpenEvent.class, R2bHelper.P_CZE_ON_OPEN);
	}

	public OpenEvent getOneOnOpen(){
		Collection<OpenEvent> all = getOnOpen();
		if (all.isEmpty()){
			return null;
		}
		return all.iterator().next();
	}

	public boolean hasOnOpen(){
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_OPEN));
	}

	/**
	 * Valid only if each open value resolves to an OpenEvent bean.
	 */
	public boolean isOnOpenValid(){
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_OPEN);
		boolean result = true;
		for(Element value : values){
			try{
				RdfBean aux = getSpace().get(value);
				if(aux != null){
					result = OpenEvent.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				result = false;
			}
			
			if (result == false){
				break;
			}
		}
		return result;
	}

	/**
	 * One reason per open value that does not resolve to an OpenEvent.
	 */
	public Collection<InvalidityReason> getOnOpenInvalidityReasons(){
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_OPEN);
		for(Element value : values){
			Collection<Element> types = getModel().getTypes(value);
			
			try{
				RdfBean aux = getSpace().get(value);
				if(aux != null){
					if(!OpenEvent.class.isAssignableFrom(aux.getClass())){
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OPEN, value, OpenEvent.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OPEN, value, OpenEvent.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OPEN, value, OpenEvent.class, types));
			}
		}
		return reasons;
	}


	/* Property popup */
	public void setPopup(PopupComponent pPopup){
		// Popup mutators all throw.
		throw new UnsupportedOperationException();
	}
	public void setPopup(Collection<PopupComponent> pPopup){
		throw new UnsupportedOperationException();
	}
	
	public void addPopup(PopupComponent pPopup){
		throw new UnsupportedOperationException();
	}
	
	public void removePopup(PopupComponent pPopup){
		throw new UnsupportedOperationException();
	}

	public void removePopup(){
		throw new UnsupportedOperationException();
	}

	/**
	 * PopupComponent beans for the popup predicate, the same interface as tooltip and context.
	 */
	public Collection<PopupComponent> getPopup(){
		return getValues(PopupComponent.class, R2bHelper.P_AZC_POPUP);
	}

	public PopupComponent getOnePopup(){
		Collection<PopupComponent> all = getPopup();
		if (all.isEmpty()){
			return null;
		}
		return all.iterator().next();
	}

	public boolean hasPopup(){
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_POPUP));
	}

	/**
	 * Checks each popup value resolves to a PopupComponent.
	 */
	public boolean isPopupValid(){
		Collection<Element> values = getValues(R2bHelper.P_AZC_POPUP);
		boolean result = true;
		for(Element value : values){
			try{
				RdfBean aux = getSpace().get(value);
				if(aux != null){
					result = PopupComponent.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				result = false;
			}
			
			if (result == false){
				break;
			}
		}
		return result;
	}

	/**
	 * Reasons name PopupComponent as the expected class.
	 */
	public Collection<InvalidityReason> getPopupInvalidityReasons(){
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_POPUP);
		for(Element value : values){
			Collection<Element> types = getModel().getTypes(value);
			
			try{
				RdfBean aux = getSpace().get(value);
				if(aux != null){
					if(!PopupComponent.class.isAssignableFrom(aux.getClass())){
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP, value, PopupComponent.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP, value, PopupComponent.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP, value, PopupComponent.class, types));
			}
		}
		return reasons;
	}


	/* Property style */
	public void setStyle(String pStyle){
		// Style is a multi-valued string; its mutators throw.
		throw new UnsupportedOperationException();
	}
	public void setStyle(Collection<String> pStyle){
		throw new UnsupportedOperationException();
	}
	
	public void addStyle(String pStyle){
		throw new UnsupportedOperationException();
	}
	
	public void removeStyle(String pStyle){
		throw new UnsupportedOperationException();
	}

	public void removeStyle(){
		throw new UnsupportedOperationException();
	}

	/**
	 * Strings from the style predicate via the XSD.STRING mapping, with non-literals dropped and
	 * duplicates collapsed.
	 */
	public Collection<String> getStyle(){
		Collection<Element> literals = getValues(R2bHelper.P_AZC_STYLE);
		Collection<String> values = new HashSet<String>(literals.size());
		for(Element literal : literals){
			if(literal.isLiteral()){
				values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	/**
	 * Null when there is no literal style.
	 */
	public String getOneStyle(){
		Collection<String> all = getStyle();
		if (all.isEmpty()){
			return null;
		}
		return all.iterator().next();
	}

	public boolean hasStyle(){
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_STYLE));
	}

	/**
	 * Every style value must be a literal typed XSD.STRING and accepted by the mappings.
	 */
	public boolean isStyleValid(){
		Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE);
		boolean result = true;
		for(Element value : values){
			if(!value.isLiteral()){
				result = false;
			} else {
				if(!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())){
					result = false;
				}
			}
			
			if (result == false) {
				break;
			}
		}
		return result;
	}

	/**
	 * Style reasons follow the same NOT_A_LITERAL, NO_TYPE, WRONG_TYPE,
	 * WRONG_LEXICAL_REPRESENTATION order.
	 */
	public Collection<InvalidityReason> getStyleInvalidityReasons(){
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE);
		for(Element value : values){
			if(!value.isLiteral()){
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_STYLE, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				if(!value.asLiteral().hasDatatype()){
					type = LiteralRangeViolationType.NO_TYPE;
				} else {
					if(!XSD.STRING.equals(value.asLiteral().getDatatype())){
						type = LiteralRangeViolationType.WRONG_TYPE;
					} else {
						if(!getDtMappings().isValid(value.asLiteral())){
							type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
						}
					}
				}
				
				if(type != null){
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_STYLE, value, XSD.STRING, type));
				}
			}
		}
		return reasons;
	}


	/* Property left */
	public void setLeft(Measure pLeft){
		// Left is a Measure property; all its mutators throw.
		throw new UnsupportedOperationException();
	}
	public void setLeft(Collection<Measure> pLeft){
		throw new UnsupportedOperationException();
	}
	
	public void addLeft(Measure pLeft){
		throw new UnsupportedOperationException();
	}
	
	public void removeLeft(Measure pLeft){
		throw new UnsupportedOperationException();
	}

	public void removeLeft(){
		throw new UnsupportedOperationException();
	}

	/**
	 * Measure beans for the left predicate.
	 */
	public Collection<Measure> getLeft(){
		return getValues(Measure.class, R2bHelper.P_AZC_LEFT);
	}

	public Measure getOneLeft(){
		Collection<Measure> all = getLeft();
		if (all.isEmpty()){
			return null;
		}
		return all.iterator().next();
	}

	public boolean hasLeft(){
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_LEFT));
	}

	/**
	 * Valid only if each left value resolves to a Measure bean.
	 */
	public boolean isLeftValid(){
		Collection<Element> values = getValues(R2bHelper.P_AZC_LEFT);
		boolean result = true;
		for(Element value : values){
			try{
				RdfBean aux = getSpace().get(value);
				if(aux != null){
					result = Measure.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				result = false;
			}
			
			if (result == false){
				break;
			}
		}
		return result;
	}

	/**
	 * One reason per left value that is not a Measure.
	 */
	public Collection<InvalidityReason> getLeftInvalidityReasons(){
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_LEFT);
		for(Element value : values){
			Collection<Element> types = getModel().getTypes(value);
			
			try{
				RdfBean aux = getSpace().get(value);
				if(aux != null){
					if(!Measure.class.isAssignableFrom(aux.getClass())){
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT, value, Measure.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT, value, Measure.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT, value, Measure.class, types));
			}
		}
		return reasons;
	}


	/* Property onMove */
	public void setOnMove(MoveEvent pOnMove){
		// onMove mutators refuse like the others.
		throw new UnsupportedOperationException();
	}

	public void setOnMove(Collection<MoveEvent> pOnMove){
		throw new UnsupportedOperationException();
	}
	
	public void addOnMove(MoveEvent pOnMove){
		throw new UnsupportedOperationException();
	}
	
	public void removeOnMove(MoveEvent pOnMove){
		throw new UnsupportedOperationException();
	}

	public void removeOnMove(){
		throw new UnsupportedOperationException();
	}
	
	/**
	 * MoveEvent beans for the move predicate.
	 */
	public Collection<MoveEvent> getOnMove(){
		return getValues(MoveEvent.class, R2bHelper.P_CZE_ON_MOVE);
	}

	public MoveEvent getOneOnMove(){
		Collection<MoveEvent> all = getOnMove();
		if (all.isEmpty()){
			return null;
		}
		return all.iterator().next();
	}

	public boolean hasOnMove(){
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_MOVE));
	}

	/**
	 * Valid only if each move value resolves to a MoveEvent bean.
	 */
	public boolean isOnMoveValid(){
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_MOVE);
		boolean result = true;
		for(Element value : values){
			try{
				RdfBean aux = getSpace().get(value);
				if(aux != null){
					result = MoveEvent.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				result = false;
			}
			
			if (result == false){
				break;
			}
		}
		return result;
	}

	/**
	 * One reason per move value that is not a MoveEvent.
	 */
	public Collection<InvalidityReason> getOnMoveInvalidityReasons(){
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_MOVE);
		for(Element value : values){
			Collection<Element> types = getModel().getTypes(value);
			
			try{
				RdfBean aux = getSpace().get(value);
				if(aux != null){
					if(!MoveEvent.class.isAssignableFrom(aux.getClass())){
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE, value, MoveEvent.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE, value, MoveEvent.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE, value, MoveEvent.class, types));
			}
		}
		return reasons;
	}


	/* Property draggable */
	public void setDraggable(String pDraggable){
		// Draggable is typed as a string here, not a boolean; its mutators throw.
		throw new UnsupportedOperationException();
	}
	public void setDraggable(Collection<String> pDraggable){
		throw new UnsupportedOperationException();
	}
	
	public void addDraggable(String pDraggable){
		throw new UnsupportedOperationException();
	}
	
	public void removeDraggable(String pDraggable){
		throw new UnsupportedOperationException();
	}

	public void removeDraggable(){
		throw new UnsupportedOperationException();
	}

	/**
	 * Strings from the draggable predicate via the XSD.STRING mapping.
	 */
	public Collection<String> getDraggable(){
		Collection<Element> literals = getValues(R2bHelper.P_AZC_DRAGGABLE);
		Collection<String> values = new HashSet<String>(literals.size());
		for(Element literal : literals){
			if(literal.isLiteral()){
				values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	public String getOneDraggable(){
		Collection<String> all = getDraggable();
		if (all.isEmpty()){
			return null;
		}
		return all.iterator().next();
	}

	public boolean hasDraggable(){
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_DRAGGABLE));
	}

	/**
	 * A draggable literal typed as a boolean fails here, because only XSD.STRING is accepted.
	 */
	public boolean isDraggableValid(){
		Collection<Element> values = getValues(R2bHelper.P_AZC_DRAGGABLE);
		boolean result = true;
		for(Element value : values){
			if(!value.isLiteral()){
				result = false;
			} else {
				if(!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())){
					result = false;
				}
			}
			
			if (result == false) {
				break;
			}
		}
		return result;
	}

	/**
	 * Such a boolean-typed draggable value gets a WRONG_TYPE reason.
	 */
	public Collection<InvalidityReason> getDraggableInvalidityReasons(){
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_DRAGGABLE);
		for(Element value : values){
			if(!value.isLiteral()){
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DRAGGABLE, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				if(!value.asLiteral().hasDatatype()){
					type = LiteralRangeViolationType.NO_TYPE;
				} else {
					if(!XSD.STRING.equals(value.asLiteral().getDatatype())){
						type = LiteralRangeViolationType.WRONG_TYPE;
					} else {
						if(!getDtMappings().isValid(value.asLiteral())){
							type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
						}
					}
				}
				
				if(type != null){
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DRAGGABLE, value, XSD.STRING, type));
				}
			}
		}
		return reasons;
	}


	/* Property vflex */
	public void setVflex(Integer pVflex){
		// Vflex is a multi-valued int property; every mutator throws.
		throw new UnsupportedOperationException();
	}
	public void setVflex(Collection<Integer> pVflex){
		throw new UnsupportedOperationException();
	}
	
	public void addVflex(Integer pVflex){
		throw new UnsupportedOperationException();
	}
	
	public void removeVflex(Integer pVflex){
		throw new UnsupportedOperationException();
	}

	public void removeVflex(){
		throw new UnsupportedOperationException();
	}

	/**
	 * Integers from the vflex predicate, converted as in getHflex.
	 */
	public Collection<Integer> getVflex(){
		Collection<Element> literals = getValues(R2bHelper.P_AZC_VFLEX);
		Collection<Integer> values = new HashSet<Integer>(literals.size());
		for(Element literal : literals){
			if(literal.isLiteral()){
				values.add((Integer)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
			}
		}
		return values;
	}

	public Integer getOneVflex(){
		Collection<Integer> all = getVflex();
		if (all.isEmpty()){
			return null;
		}
		return all.iterator().next();
	}

	public boolean hasVflex(){
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_VFLEX));
	}

	/**
	 * Each vflex value must be a literal of type XSD.INT that the mappings accept.
	 */
	public boolean isVflexValid(){
		Collection<Element> values = getValues(R2bHelper.P_AZC_VFLEX);
		boolean result = true;
		for(Element value : values){
			if(!value.isLiteral()){
				result = false;
			} else {
				if(!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())){
					result = false;
				}
			}
			
			if (result == false) {
				break;
			}
		}
		return result;
	}

	/**
	 * Classifies failing vflex values with XSD.INT as the expected type.
	 */
	public Collection<InvalidityReason> getVflexInvalidityReasons(){
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_VFLEX);
		for(Element value : values){
			if(!value.isLiteral()){
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VFLEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				if(!value.asLiteral().hasDatatype()){
					type = LiteralRangeViolationType.NO_TYPE;
				} else {
					if(!XSD.INT.equals(value.asLiteral().getDatatype())){
						type = LiteralRangeViolationType.WRONG_TYPE;
					} else {
						if(!getDtMappings().isValid(value.asLiteral())){
							type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
						}
					}
				}
				
				if(type != null){
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VFLEX, value, XSD.INT, type));
				}
			}
		}
		return reasons;
	}


	/* Property width */
	public void setWidth(Measure pWidth){
		// Width is a Measure property; all its mutators throw.
		throw new UnsupportedOperationException();
	}
	public void setWidth(Collection<Measure> pWidth){
		throw new UnsupportedOperationException();
	}
	
	public void addWidth(Measure pWidth){
		throw new UnsupportedOperationException();
	}
	
	public void removeWidth(Measure pWidth){
		throw new UnsupportedOperationException();
	}

	public void removeWidth(){
		throw new UnsupportedOperationException();
	}

	/**
	 * Measure beans for the width predicate.
	 */
	public Collection<Measure> getWidth(){
		return getValues(Measure.class, R2bHelper.P_AZC_WIDTH);
	}

	public Measure getOneWidth(){
		Collection<Measure> all = getWidth();
		if (all.isEmpty()){
			return null;
		}
		return all.iterator().next();
	}

	public boolean hasWidth(){
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_WIDTH));
	}

	/**
	 * Valid only if each width value resolves to a Measure bean.
	 */
	public boolean isWidthValid(){
		Collection<Element> values = getValues(R2bHelper.P_AZC_WIDTH);
		boolean result = true;
		for(Element value : values){
			try{
				RdfBean aux = getSpace().get(value);
				if(aux != null){
					result = Measure.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				result = false;
			}
			
			if (result == false){
				break;
			}
		}
		return result;
	}

	/**
	 * One reason per width value that is not a Measure.
	 */
	public Collection<InvalidityReason> getWidthInvalidityReasons(){
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_WIDTH);
		for(Element value : values){
			Collection<Element> types = getModel().getTypes(value);
			
			try{
				RdfBean aux = getSpace().get(value);
				if(aux != null){
					if(!Measure.class.isAssignableFrom(aux.getClass())){
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH, value, Measure.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH, value, Measure.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH, value, Measure.class, types));
			}
		}
		return reasons;
	}


	/* Property onOK */
	public void setOnOK(KeyEvent pOnOK){
		// onOK mutators refuse like the others.
		throw new UnsupportedOperationException();
	}

	public void setOnOK(Collection<KeyEvent> pOnOK){
		throw new UnsupportedOperationException();
	}
	
	public void addOnOK(KeyEvent pOnOK){
		throw new UnsupportedOperationException();
	}
	
	public void removeOnOK(KeyEvent pOnOK){
		throw new UnsupportedOperationException();
	}

	public void removeOnOK(){
		throw new UnsupportedOperationException();
	}
	
	/**
	 * KeyEvent beans, the same interface used for onCancel.
	 */
	public Collection<KeyEvent> getOnOK(){
		return getValues(KeyEvent.class, R2bHelper.P_CZE_ON_OK);
	}

	public KeyEvent getOneOnOK(){
		Collection<KeyEvent> all = getOnOK();
		if (all.isEmpty()){
			return null;
		}
		return all.iterator().next();
	}

	public boolean hasOnOK(){
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_OK));
	}

	/**
	 * Valid only if each OK value resolves to a KeyEvent bean.
	 */
	public boolean isOnOKValid(){
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_OK);
		boolean result = true;
		for(Element value : values){
			try{
				RdfBean aux = getSpace().get(value);
				if(aux != null){
					result = KeyEvent.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				result = false;
			}
			
			if (result == false){
				break;
			}
		}
		return result;
	}

	/**
	 * One reason per OK value that is not a KeyEvent.
	 */
	public Collection<InvalidityReason> getOnOKInvalidityReasons(){
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_OK);
		for(Element value : values){
			Collection<Element> types = getModel().getTypes(value);
			
			try{
				RdfBean aux = getSpace().get(value);
				if(aux != null){
					if(!KeyEvent.class.isAssignableFrom(aux.getClass())){
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OK, value, KeyEvent.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OK, value, KeyEvent.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OK, value, KeyEvent.class, types));
			}
		}
		return reasons;
	}


	/* Property onCancel */
	public void setOnCancel(KeyEvent pOnCancel){
		// onCancel mutators refuse like the others.
		throw new UnsupportedOperationException();
	}

	public void setOnCancel(Collection<KeyEvent> pOnCancel){
		throw new UnsupportedOperationException();
	}
	
	public void addOnCancel(KeyEvent pOnCancel){
		throw new UnsupportedOperationException();
	}
	
	public void removeOnCancel(KeyEvent pOnCancel){
		throw new UnsupportedOperationException();
	}

	public void removeOnCancel(){
		throw new UnsupportedOperationException();
	}
	
	/**
	 * KeyEvent beans for the cancel predicate.
	 */
	public Collection<KeyEvent> getOnCancel(){
		return getValues(KeyEvent.class, R2bHelper.P_CZE_ON_CANCEL);
	}

	public KeyEvent getOneOnCancel(){
		Collection<KeyEvent> all = getOnCancel();
		if (all.isEmpty()){
			return null;
		}
		return all.iterator().next();
	}

	public boolean hasOnCancel(){
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CANCEL));
	}

	/**
	 * Valid only if each cancel value resolves to a KeyEvent bean.
	 */
	public boolean isOnCancelValid(){
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CANCEL);
		boolean result = true;
		for(Element value : values){
			try{
				RdfBean aux = getSpace().get(value);
				if(aux != null){
					result = KeyEvent.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				result = false;
			}
			
			if (result == false){
				break;
			}
		}
		return result;
	}

	/**
	 * One reason per cancel value that is not a KeyEvent.
	 */
	public Collection<InvalidityReason> getOnCancelInvalidityReasons(){
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CANCEL);
		for(Element value : values){
			Collection<Element> types = getModel().getTypes(value);
			
			try{
				RdfBean aux = getSpace().get(value);
				if(aux != null){
					if(!KeyEvent.class.isAssignableFrom(aux.getClass())){
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL, value, KeyEvent.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL, value, KeyEvent.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL, value, KeyEvent.class, types));
			}
		}
		return reasons;
	}


	/* Property onRightClick */
	public void setOnRightClick(MouseEvent pOnRightClick){
		// onRightClick mutators refuse like the others.
		throw new UnsupportedOperationException();
	}

	public void setOnRightClick(Collection<MouseEvent> pOnRightClick){
		throw new UnsupportedOperationException();
	}
	
	public void addOnRightClick(MouseEvent pOnRightClick){
		throw new UnsupportedOperationException();
	}
	
	public void removeOnRightClick(MouseEvent pOnRightClick){
		throw new UnsupportedOperationException();
	}

	public void removeOnRightClick(){
		throw new UnsupportedOperationException();
	}
	
	/**
	 * MouseEvent beans for the right-click predicate.
	 */
	public Collection<MouseEvent> getOnRightClick(){
		return getValues(MouseEvent.class, R2bHelper.P_CZE_ON_RIGHT_CLICK);
	}

	public MouseEvent getOneOnRightClick(){
		Collection<MouseEvent> all = getOnRightClick();
		if (all.isEmpty()){
			return null;
		}
		return all.iterator().next();
	}

	public boolean hasOnRightClick(){
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_RIGHT_CLICK));
	}

	/**
	 * Valid only if each right-click value resolves to a MouseEvent bean.
	 */
	public boolean isOnRightClickValid(){
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);
		boolean result = true;
		for(Element value : values){
			try{
				RdfBean aux = getSpace().get(value);
				if(aux != null){
					result = MouseEvent.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				result = false;
			}
			
			if (result == false){
				break;
			}
		}
		return result;
	}

	/**
	 * One reason per right-click value that is not a MouseEvent.
	 */
	public Collection<InvalidityReason> getOnRightClickInvalidityReasons(){
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);
		for(Element value : values){
			Collection<Element> types = getModel().getTypes(value);
			
			try{
				RdfBean aux = getSpace().get(value);
				if(aux != null){
					if(!MouseEvent.class.isAssignableFrom(aux.getClass())){
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types));
			}
		}
		return reasons;
	}


	/* Property context */
	public void setContext(PopupComponent pContext){
		// Context mutators all throw.
		throw new UnsupportedOperationException();
	}

	public void setContext(Collection<PopupComponent> pContext){
		throw new UnsupportedOperationException();
	}
	
	public void addContext(PopupComponent pContext){
		throw new UnsupportedOperationException();
	}
	
	public void removeContext(PopupComponent pContext){
		throw new UnsupportedOperationException();
	}

	public void removeContext(){
		throw new UnsupportedOperationException();
	}
	
	/**
	 * PopupComponent beans for the context predicate.
	 */
	public Collection<PopupComponent> getContext(){
		return getValues(PopupComponent.class, R2bHelper.P_AZC_CONTEXT);
	}

	public PopupComponent getOneContext(){
		Collection<PopupComponent> all = getContext();
		if (all.isEmpty()){
			return null;
		}
		return all.iterator().next();
	}

	public boolean hasContext(){
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_CONTEXT));
	}

	/**
	 * Valid only if each context value resolves to a PopupComponent.
	 */
	public boolean isContextValid(){
		Collection<Element> values = getValues(R2bHelper.P_AZC_CONTEXT);
		boolean result = true;
		for(Element value : values){
			try{
				RdfBean aux = getSpace().get(value);
				if(aux != null){
					result = PopupComponent.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				result = false;
			}
			
			if (result == false){
				break;
			}
		}
		return result;
	}

	/**
	 * One reason per context value that is not a PopupComponent.
	 */
	public Collection<InvalidityReason> getContextInvalidityReasons(){
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_CONTEXT);
		for(Element value : values){
			Collection<Element> types = getModel().getTypes(value);
			
			try{
				RdfBean aux = getSpace().get(value);
				if(aux != null){
					if(!PopupComponent.class.isAssignableFrom(aux.getClass())){
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT, value, PopupComponent.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT, value, PopupComponent.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT, value, PopupComponent.class, types));
			}
		}
		return reasons;
	}


	/* Property styleClass */
	public void setStyleClass(StyleClass pStyleClass){
		// Style class mutators all throw.
		throw new UnsupportedOperationException();
	}
	public void setStyleClass(Collection<StyleClass> pStyleClass){
		throw new UnsupportedOperationException();
	}
	
	public void addStyleClass(StyleClass pStyleClass){
		throw new UnsupportedOperationException();
	}
	
	public void removeStyleClass(StyleClass pStyleClass){
		throw new UnsupportedOperationException();
	}

	public void removeStyleClass(){
		throw new UnsupportedOperationException();
	}

	/**
	 * StyleClass beans, unlike the string-valued sclass and style properties.
	 */
	public Collection<StyleClass> getStyleClass(){
		return getValues(StyleClass.class, R2bHelper.P_AZC_STYLE_CLASS);
	}

	public StyleClass getOneStyleClass(){
		Collection<StyleClass> all = getStyleClass();
		if (all.isEmpty()){
			return null;
		}
		return all.iterator().next();
	}

	public boolean hasStyleClass(){
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_STYLE_CLASS));
	}

	/**
	 * A string literal here has no bean to resolve and so fails, even though the same string would
	 * pass isSclassValid.
	 */
	public boolean isStyleClassValid(){
		Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE_CLASS);
		boolean result = true;
		for(Element value : values){
			try{
				RdfBean aux = getSpace().get(value);
				if(aux != null){
					result = StyleClass.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				result = false;
			}
			
			if (result == false){
				break;
			}
		}
		return result;
	}

	/**
	 * Reasons name StyleClass as the expected class.
	 */
	public Collection<InvalidityReason> getStyleClassInvalidityReasons(){
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE_CLASS);
		for(Element value : values){
			Collection<Element> types = getModel().getTypes(value);
			
			try{
				RdfBean aux = getSpace().get(value);
				if(aux != null){
					if(!StyleClass.class.isAssignableFrom(aux.getClass())){
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS, value, StyleClass.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS, value, StyleClass.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS, value, StyleClass.class, types));
			}
		}
		return reasons;
	}


	/* Property mold */
	public void setMold(String pMold){
		// Mold is a multi-valued string; its mutators throw.
		throw new UnsupportedOperationException();
	}
	public void setMold(Collection<String> pMold){
		throw new UnsupportedOperationException();
	}
	
	public void addMold(String pMold){
		throw new UnsupportedOperationException();
	}
	
	public void removeMold(String pMold){
		throw new UnsupportedOperationException();
	}

	public void removeMold(){
		throw new UnsupportedOperationException();
	}

	/**
	 * Strings from the mold predicate via the XSD.STRING mapping.
	 */
	public Collection<String> getMold(){
		Collection<Element> literals = getValues(R2bHelper.P_AZC_MOLD);
		Collection<String> values = new HashSet<String>(literals.size());
		for(Element literal : literals){
			if(literal.isLiteral()){
				values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	public String getOneMold(){
		Collection<String> all = getMold();
		if (all.isEmpty()){
			return null;
		}
		return all.iterator().next();
	}

	public boolean hasMold(){
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_MOLD));
	}

	/**
	 * Every mold value must be a literal typed XSD.STRING with an accepted lexical form.
	 */
	public boolean isMoldValid(){
		Collection<Element> values = getValues(R2bHelper.P_AZC_MOLD);
		boolean result = true;
		for(Element value : values){
			if(!value.isLiteral()){
				result = false;
			} else {
				if(!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())){
					result = false;
				}
			}
			
			if (result == false) {
				break;
			}
		}
		return result;
	}

	/**
	 * Classifies failing mold values with XSD.STRING as the expected type.
	 */
	public Collection<InvalidityReason> getMoldInvalidityReasons(){
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_MOLD);
		for(Element value : values){
			if(!value.isLiteral()){
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MOLD, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				if(!value.asLiteral().hasDatatype()){
					type = LiteralRangeViolationType.NO_TYPE;
				} else {
					if(!XSD.STRING.equals(value.asLiteral().getDatatype())){
						type = LiteralRangeViolationType.WRONG_TYPE;
					} else {
						if(!getDtMappings().isValid(value.asLiteral())){
							type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
						}
					}
				}
				
				if(type != null){
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MOLD, value, XSD.STRING, type));
				}
			}
		}
		return reasons;
	}


	/* Property onCtrlKey */
	public void setOnCtrlKey(CtrlKeyEvent pOnCtrlKey){
		// onCtrlKey mutators refuse like the others.
		throw new UnsupportedOperationException();
	}

	public void setOnCtrlKey(Collection<CtrlKeyEvent> pOnCtrlKey){
		throw new UnsupportedOperationException();
	}
	
	public void addOnCtrlKey(CtrlKeyEvent pOnCtrlKey){
		throw new UnsupportedOperationException();
	}
	
	public void removeOnCtrlKey(CtrlKeyEvent pOnCtrlKey){
		throw new UnsupportedOperationException();
	}

	public void removeOnCtrlKey(){
		throw new UnsupportedOperationException();
	}

	/**
	 * CtrlKeyEvent beans for the ctrl-key predicate.
	 */
	public Collection<CtrlKeyEvent> getOnCtrlKey(){
		return getValues(CtrlKeyEvent.class, R2bHelper.P_CZE_ON_CTRL_KEY);
	}

	public CtrlKeyEvent getOneOnCtrlKey(){
		Collection<CtrlKeyEvent> all = getOnCtrlKey();
		if (all.isEmpty()){
			return null;
		}
		return all.iterator().next();
	}

	public boolean hasOnCtrlKey(){
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CTRL_KEY));
	}

	/**
	 * Valid only if each ctrl-key value resolves to a CtrlKeyEvent bean.
	 */
	public boolean isOnCtrlKeyValid(){
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CTRL_KEY);
		boolean result = true;
		for(Element value : values){
			try{
				RdfBean aux = getSpace().get(value);
				if(aux != null){
					result = CtrlKeyEvent.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				result = false;
			}
			
			if (result == false){
				break;
			}
		}
		return result;
	}

	/**
	 * One reason per ctrl-key value that is not a CtrlKeyEvent.
	 */
	public Collection<InvalidityReason> getOnCtrlKeyInvalidityReasons(){
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CTRL_KEY);
		for(Element value : values){
			Collection<Element> types = getModel().getTypes(value);
			
			try{
				RdfBean aux = getSpace().get(value);
				if(aux != null){
					if(!CtrlKeyEvent.class.isAssignableFrom(aux.getClass())){
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types));
			}
		}
		return reasons;
	}

	
	/**
	 * Returns the helper stored by the constructor; it is the only reader of _helper in this
	 * class.
	 */
	protected Rdf2BeansHelper getHelper(){
		return _helper;
	}
	
	/**
	 * No property is reported as restricted for this type; Collections.emptySet returns an
	 * immutable set.
	 */
	protected Collection<URIRef> getRestrictedProperties() {
		return Collections.emptySet();
	}

	/**
	 * Joins the per-property checks with &&, so evaluation stops at the first invalid property and
	 * the remaining ones are not queried. A resource with no values for any of these properties is
	 * valid. The order matches the order in which getValidity collects reasons.
	 */
	public boolean isValid(){
		return isStyleValid()
				 && isOnRightClickValid()
				 && isContextValid()
				 && isOnOKValid()
				 && isPopupValid()
				 && isLeftValid()
				 && isOnMoveValid()
				 && isDraggableValid()
				 && isVflexValid()
				 && isOnCancelValid()
				 && isNameValid()
				 && isStyleClassValid()
				 && isTooltipValid()
				 && isWidthValid()
				 && isVisibleValid()
				 && isOnCloseValid()
				 && isOnOpenValid()
				 && isChildrenValid()
				 && isOnCtrlKeyValid()
				 && isTooltipTextValid()
				 && isMoldValid()
				 && isSclassValid()
				 && isParentValid()
				 && isOnDoubleClickValid()
				 && isUserDefinedPropertyValid()
				 && isTopValid()
				 && isZIndexValid()
				 && isHeightValid()
				 && isOnSizeValid()
				 && isFocusValid()
				 && isOnClickValid()
				 && isOnDropValid()
				 && isHflexValid()
				 && isDescriptionValid()
;
	}

	/**
	 * Unlike isValid, runs every reasons method and adds all of their reasons to a fresh Validity
	 * in the same property order, so it reports every problem at once at the cost of querying all
	 * properties.
	 */
	public Validity getValidity(){
		Validity validity = new Validity();
		// Each loop copies one property's reasons; a property with no values or only valid values
		// contributes nothing.
		for(InvalidityReason reason : getStyleInvalidityReasons()){
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getOnRightClickInvalidityReasons()){
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getContextInvalidityReasons()){
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getOnOKInvalidityReasons()){
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getPopupInvalidityReasons()){
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getLeftInvalidityReasons()){
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getOnMoveInvalidityReasons()){
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getDraggableInvalidityReasons()){
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getVflexInvalidityReasons()){
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getOnCancelInvalidityReasons()){
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getNameInvalidityReasons()){
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getStyleClassInvalidityReasons()){
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getTooltipInvalidityReasons()){
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getWidthInvalidityReasons()){
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getVisibleInvalidityReasons()){
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getOnCloseInvalidityReasons()){
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getOnOpenInvalidityReasons()){
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getChildrenInvalidityReasons()){
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getOnCtrlKeyInvalidityReasons()){
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getTooltipTextInvalidityReasons()){
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getMoldInvalidityReasons()){
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getSclassInvalidityReasons()){
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getParentInvalidityReasons()){
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getOnDoubleClickInvalidityReasons()){
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getUserDefinedPropertyInvalidityReasons()){
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getTopInvalidityReasons()){
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getZIndexInvalidityReasons()){
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getHeightInvalidityReasons()){
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getOnSizeInvalidityReasons()){
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getFocusInvalidityReasons()){
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getOnClickInvalidityReasons()){
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getOnDropInvalidityReasons()){
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getHflexInvalidityReasons()){
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getDescriptionInvalidityReasons()){
			validity.addInvalidityReason(reason);
		}
		return validity;
	}
}
