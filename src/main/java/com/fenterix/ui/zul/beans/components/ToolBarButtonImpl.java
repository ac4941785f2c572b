/*
 * Presents one RDF resource as a tool bar button bean, and declares no instance fields: every
 * property is read from and written to the triple model reached through getModel(). Each triple
 * uses the bean's identity as subject and a predicate constant from R2bHelper. Each property
 * follows one pattern: replace, append, remove, read, test for presence, test validity and list
 * invalidity reasons. Literal properties convert values through getDtMappings() with a fixed XSD
 * datatype. Object properties resolve each value node through getSpace() and check the Java type
 * of the resulting bean. isValid and getValidity at the end combine the per-property checks: the
 * first stops at the first failing property, and the second gathers every reason.
 */
package com.fenterix.ui.zul.beans.components;
import com.fenterix.pfui.beans.ui.Container;
import com.fenterix.pfui.beans.ui.Measure;
import com.fenterix.pfui.beans.ui.UserDefinedProperty;
import com.fenterix.style.beans.StyleClass;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.Triple;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.elements.XSD;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.LiteralRangeViolation;
import com.fenterix.sw.tools.r2b.LiteralRangeViolationType;
import com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.sw.tools.r2b.Validity;
import com.fenterix.ui.zul.beans.components.api.DirectionTypeEnum;
import com.fenterix.ui.zul.beans.components.api.OrientTypeEnum;
import com.fenterix.ui.zul.beans.components.api.PopupComponent;
import com.fenterix.ui.zul.beans.events.CtrlKeyEvent;
import com.fenterix.ui.zul.beans.events.DropEvent;
import com.fenterix.ui.zul.beans.events.KeyEvent;
import com.fenterix.ui.zul.beans.events.MouseEvent;
import com.fenterix.ui.zul.beans.events.MoveEvent;
import com.fenterix.ui.zul.beans.events.SizeEvent;
import com.fenterix.ui.zul.beans.events.UploadEvent;
import com.fenterix.ui.zul.beans.events.ZulEvent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import com.fenterix.var.beans.ContentHolder;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Inherits from AbstractRdfBean and implements ToolBarButton. getModel, getIdentity, getSpace,
 * getDtMappings, getValue, getValues, newTriple, removeTriple and removeTriples are not declared
 * in this class, so every accessor below relies on those inherited helpers for all storage and
 * lookup.
 */
public class ToolBarButtonImpl extends AbstractRdfBean implements ToolBarButton{


   
	   
   	/**
   	 * The RDF classes this bean is associated with, built once when the class loads. The
   	 * unmodifiable wrapper means the single static set handed out by getAssociatedTypes cannot be
   	 * changed by callers; their add or remove calls throw UnsupportedOperationException. The
   	 * backing HashSet drops duplicate constants and keeps no iteration order.
   	 */
   	private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(new URIRef[] {R2bHelper.C_CZC_TOOL_BAR_BUTTON, R2bHelper.C_CZE_CTRL_KEYS_LISTENER, R2bHelper.C_AZC_TOOLTIP_TEXT_COMPONENT, R2bHelper.C_CZE_OK_CANCEL_LISTENER, R2bHelper.C_UI_COMPONENT, R2bHelper.C_CZC_BUTTON, R2bHelper.C_AZC_NULL_REPRESENTABLE_COMPONENT, R2bHelper.C_CZE_MOUSE_FULL_LISTENER, R2bHelper.C_AZC_ORIENTABLE_COMPONENT, R2bHelper.C_AZC_LABEL_COMPONENT, R2bHelper.C_CZE_MOUSE_LISTENER, R2bHelper.C_AZC_HOVER_COMPONENT, R2bHelper.C_AZC_ANY_GROUP_CHILD, R2bHelper.C_AZC_DIRECTIONAL_COMPONENT, R2bHelper.C_AZC_DISABLE_STATE_COMPONENT, R2bHelper.C_CZE_SIZE_DETECTOR, R2bHelper.C_AZC_LABEL_IMAGE_COMPONENT, R2bHelper.C_AZC_IMAGE_PROPERTY_COMPONENT, R2bHelper.C_AZC_ABSTRACT_COMPONENT, R2bHelper.C_CZE_FOCUS_LISTENER, R2bHelper.C_CZE_MOVE_LISTENER, R2bHelper.C_CZE_DOUBLE_CLICK_LISTENER, R2bHelper.C_CZE_UPLOAD_LISTENER, R2bHelper.C_CZE_CLICK_LISTENER, R2bHelper.C_COMMONS_HAS_NAME, R2bHelper.C_UI_CHILD, R2bHelper.C_AZC_ZUL_COMPONENT, R2bHelper.C_CZE_DROP_LISTENER, R2bHelper.C_AZC_HYPER_LINK_COMPONENT, R2bHelper.C_CZE_RIGHT_CLICK_L_ISTENER, R2bHelper.C_COMMONS_HAS_DESCRIPTION, R2bHelper.C_AZC_HTML_BASED_COMPONENT})));
	/**
	 * The representative type for getOneAssociatedType. It is the same constant as the first
	 * element listed in ASSOCIATED_TYPES, so the single answer is always a member of the full set.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_TOOL_BAR_BUTTON;   
	

	

	
	/**
	 * Wraps an existing resource. The bean space and identity go straight to the base constructor,
	 * and the identity later returned by getIdentity is the subject of every pattern and triple
	 * this class builds.
	 */
	public ToolBarButtonImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}

	
	/**
	 * Builds the bean from a bean space alone. Nothing here sets an identity, so what getIdentity
	 * then returns is up to the base constructor.
	 */
	public ToolBarButtonImpl(RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}
	

    /**
     * Hands out the shared static set, not a copy, so every instance returns the very same
     * unmodifiable object.
     */
    @Override
	public Set<URIRef> getAssociatedTypes() {
		return ASSOCIATED_TYPES;
	}
		
    /**
     * Answers the fixed constant, whatever triples the model currently holds for this identity.
     */
    @Override
	public URIRef getOneAssociatedType() {
		return ONE_ASSOCIATED_TYPE;
	}
	
	


    

    /**
     * Gives the style property replace semantics: every existing style triple is removed first,
     * then a single xsd:string literal is added. Doing the add before the removal would delete the
     * value just written. Example: with styles "a" and "b" stored, setStyle("c") leaves only "c".
     */
    public  void setStyle(String pStyle) 
	{
		removeTriples(R2bHelper.P_AZC_STYLE );
		getModel().add(newTriple(R2bHelper.P_AZC_STYLE,pStyle,XSD.STRING));
	        }

    /**
     * Clears the property through removeStyle, then adds each element with addStyle. An empty
     * collection therefore leaves no style at all. A null collection fails with a
     * NullPointerException in the loop after the clear has already run.
     */
    public  void setStyle(Collection<String> pStyle) 
	{
		removeStyle();
		for(String aux: pStyle) addStyle(aux);
	}

    /**
     * Appends one more xsd:string literal without touching the existing ones, so repeated calls
     * build up a multi-valued property that getStyle returns as a set.
     */
    public  void addStyle(String pStyle) 
	{
		getModel().add(newTriple(R2bHelper.P_AZC_STYLE,pStyle,XSD.STRING));
		}

    /**
     * Removal is keyed by the text and the xsd:string datatype together, the same pair setStyle
     * and addStyle write, so values written by those methods are the ones this call targets.
     */
    public  void removeStyle(String pStyle) 
	{
		removeTriple(R2bHelper.P_AZC_STYLE,pStyle,XSD.STRING);
	}

    /**
     * Only the predicate is passed, with no object, so the call is not narrowed to one value;
     * values that getStyle would skip are covered as well.
     */
    public  void removeStyle() 
	{
		removeTriples(R2bHelper.P_AZC_STYLE);
	}

    /**
     * Turns the raw style values into Java strings. Non-literal nodes are skipped silently rather
     * than reported.
     */
    public  Collection<String> getStyle() 
	{
		Collection<Element> literals = getValues(R2bHelper.P_AZC_STYLE);
		// The set is pre-sized to the number of raw values. Being a HashSet, it merges values that
		// convert to equal strings and keeps no order. Example: two literals that both convert to
		// "bold" give a one-element result.
		Collection<String> values = new HashSet<String>(literals.size());
		for(Element literal : literals) {
			if(literal.isLiteral()) {
				// Every literal is converted with XSD.STRING, whatever datatype it actually
				// carries. A literal typed xsd:int therefore still comes back here as text, even
				// though isStyleValid would reject it.
				values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(),XSD.STRING));
			}
		}
		return values;
	}

    /**
     * Builds the whole set through getStyle and takes its first iterator element. With several
     * values, which one comes first is unspecified. Null means no literal value, which can happen
     * even when hasStyle is true.
     */
    public  String getOneStyle() 
	{
		Collection<String> all = getStyle();
		if(all.isEmpty()) return null;
		else return all.iterator().next();
	}

    /**
     * Matches on subject and predicate only, with no object, so it is true as soon as any style
     * triple exists, including one whose object is a resource node that getStyle ignores. Example:
     * a single non-literal value gives hasStyle true, getStyle empty and getOneStyle null.
     */
    public  boolean hasStyle() 
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_AZC_STYLE));	
	}

    /**
     * Answers false at the first value that is non-literal, untyped, wrongly typed or lexically
     * invalid; an empty property is valid. The || chain short-circuits, so getDatatype is read
     * only once hasDatatype is true, and the mapping check runs only on literals typed xsd:string.
     */
    public  boolean isStyleValid() 
	{
		Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE);
		boolean result = true;		
		for(Element value : values) {		
			if(!value.isLiteral()) {
				result = false;
			} else if(!value.asLiteral().hasDatatype() || !(XSD.STRING.equals(value.asLiteral().getDatatype())) || !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			// result is only ever set to false in this loop, so the break changes no answer; it
			// only stops the scan at the first bad value.
			if(!result) break;
		}
		return result;
	}

    /**
     * Reports every offending value, not just the first, with at most one LiteralRangeViolation
     * per value. For a literal the checks run in the order missing datatype, wrong datatype,
     * invalid lexical form, and only the first failure is recorded, so the most specific
     * applicable type is chosen. The capacity 3 is only an initial size; the set grows beyond it.
     */
    public  Collection<InvalidityReason> getStyleInvalidityReasons() 
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE);
		for(Element value : values) {
			if(!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_STYLE,value,XSD.STRING,LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				// Stays null for a literal that passes all three checks, which is how a valid
				// value adds no reason.
				LiteralRangeViolationType type = null;
				if(!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if(!(XSD.STRING.equals(value.asLiteral().getDatatype()))) {
					// Reached only for a typed literal whose datatype is not xsd:string. Example:
					// a literal typed xsd:int is reported as WRONG_TYPE, and its lexical form is
					// never checked.
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if(!getDtMappings().isValid(value.asLiteral())) {
					// Reached only when the datatype is xsd:string, so the mappings judge the
					// lexical form against the expected type.
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if(type!=null) reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_STYLE, value, XSD.STRING, type));
			}
		}
		return reasons;
	}

    /**
     * Replaces the right-click event: existing values are removed, then one triple pointing at the
     * given MouseEvent bean is added. Object properties use the newTriple overload without an XSD
     * datatype, unlike the literal properties.
     */
    public  void setOnRightClick(MouseEvent pOnRightClick) 
	{
		removeTriples(R2bHelper.P_CZE_ON_RIGHT_CLICK );
		getModel().add(newTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK,pOnRightClick));
	        }

    /**
     * An empty collection clears every right-click event. Each element is added through
     * addOnRightClick, so an event listed twice is offered to the model twice.
     */
    public  void setOnRightClick(Collection<MouseEvent> pOnRightClick) 
	{
		removeOnRightClick();
		for(MouseEvent aux: pOnRightClick) addOnRightClick(aux);
	}

    /**
     * Appends without clearing, so older right-click handlers remain beside the new one.
     */
    public  void addOnRightClick(MouseEvent pOnRightClick) 
	{
		getModel().add(newTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK,pOnRightClick));
			}

    public  void removeOnRightClick(MouseEvent pOnRightClick) 
	{
		// Only the triple whose object is this event is targeted; other right-click values stay.
		removeTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK,pOnRightClick);
	}

    public  void removeOnRightClick() 
	{
		removeTriples(R2bHelper.P_CZE_ON_RIGHT_CLICK);
	}

    public  Collection<MouseEvent> getOnRightClick() 
	{
		// Converting the value nodes into MouseEvent beans is done entirely by getValues with the
		// expected class; this class does no filtering of its own.
		return getValues(MouseEvent.class,R2bHelper.P_CZE_ON_RIGHT_CLICK);
	}

    /**
     * Null when getOnRightClick is empty. Otherwise it returns whatever element the collection
     * iterates first, which is not a defined choice when several events are stored.
     */
    public  MouseEvent getOneOnRightClick() 
	{
		Collection<MouseEvent> all = getOnRightClick();
		if(all.isEmpty()) return null;
		else return all.iterator().next();
	}

    public  boolean hasOnRightClick() 
	{
		// True for any right-click triple, even one whose object would fail isOnRightClickValid.
		return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_CZE_ON_RIGHT_CLICK));	
	}

    /**
     * Resolves each value node to a bean through getSpace().get and checks the bean's runtime
     * class. A null bean or any exception during resolution makes the property invalid, and the
     * first such value ends the loop. An empty property is valid.
     */
    public  boolean isOnRightClickValid() 
	{
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);
		boolean result = true;		
		for(Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if(aux!=null) {
					// isAssignableFrom on the bean's class accepts MouseEvent itself and any
					// subtype, which for a non-null bean is the same test as instanceof.
					result = MouseEvent.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch(Exception ex) {
				// Any exception, checked or unchecked, becomes an invalid answer instead of
				// reaching the caller.
				result = false;
			}
			if(!result) break;
		}
		return result;
	}

    /**
     * Builds one ObjectPropertyRangeViolation for each value that is not a MouseEvent bean.
     * Missing beans, beans of another class and lookups that throw all produce the same reason
     * shape, so the reason's type does not tell these cases apart.
     */
    public  Collection<InvalidityReason> getOnRightClickInvalidityReasons() 
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);
		for(Element value : values) {
			// Read before the try so the catch branch can include the node's types too. An
			// exception thrown by getTypes itself is outside the try and propagates out of the
			// method.
			Collection<Element> types = getModel().getTypes(value);
			try {			
				RdfBean aux = getSpace().get(value);						
				if(aux!=null) {
					if(!MouseEvent.class.isAssignableFrom(aux.getClass())) reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types));
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types));
				}
			} catch(Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types));
			}
			
		}
		return reasons;
	}

    /**
     * Replaces the upload handler: all upload triples are cleared, then one triple pointing at
     * pOnUpload is added. Example: with two upload events stored, setOnUpload(e) leaves only e.
     */
    public  void setOnUpload(UploadEvent pOnUpload) 
	{
		removeTriples(R2bHelper.P_CZE_ON_UPLOAD );
		getModel().add(newTriple(R2bHelper.P_CZE_ON_UPLOAD,pOnUpload));
	        }

    /**
     * Clears first, then adds each element in iteration order. A null collection throws from the
     * for-each after the clear.
     */
    public  void setOnUpload(Collection<UploadEvent> pOnUpload) 
	{
		removeOnUpload();
		for(UploadEvent aux: pOnUpload) addOnUpload(aux);
	}

    /**
     * A pure append; setOnUpload is the call that discards the old handlers.
     */
    public  void addOnUpload(UploadEvent pOnUpload) 
	{
		getModel().add(newTriple(R2bHelper.P_CZE_ON_UPLOAD,pOnUpload));
			}

    public  void removeOnUpload(UploadEvent pOnUpload) 
	{
		// Removes the single triple linking to this upload event.
		removeTriple(R2bHelper.P_CZE_ON_UPLOAD,pOnUpload);
	}

    public  void removeOnUpload() 
	{
		removeTriples(R2bHelper.P_CZE_ON_UPLOAD);
	}

    public  Collection<UploadEvent> getOnUpload() 
	{
		// A typed read of the upload values as UploadEvent beans, delegated wholly to getValues.
		return getValues(UploadEvent.class,R2bHelper.P_CZE_ON_UPLOAD);
	}

    /**
     * Returns null for an empty result, otherwise the first iterated event.
     */
    public  UploadEvent getOneOnUpload() 
	{
		Collection<UploadEvent> all = getOnUpload();
		if(all.isEmpty()) return null;
		else return all.iterator().next();
	}

    public  boolean hasOnUpload() 
	{
		// Tests existence on subject and predicate only; the object's type is not checked.
		return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_CZE_ON_UPLOAD));	
	}

    /**
     * False as soon as one value fails to resolve, resolves to null, or resolves to a bean that is
     * not an UploadEvent. True when there are no values at all.
     */
    public  boolean isOnUploadValid() 
	{
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_UPLOAD);
		boolean result = true;		
		for(Element value : values) {
			try {
				// Resolution goes through the bean space rather than getValues, so the check is
				// made on the bean the space produces for the node.
				RdfBean aux = getSpace().get(value);
				if(aux!=null) {
					result = UploadEvent.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch(Exception ex) {
				result = false;
			}
			if(!result) break;
		}
		return result;
	}

    /**
     * Example: a value node that resolves to a MouseEvent bean yields one violation naming
     * UploadEvent.class as the expected type and listing that node's model types.
     */
    public  Collection<InvalidityReason> getOnUploadInvalidityReasons() 
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_UPLOAD);
		for(Element value : values) {
			// Taken outside the try so that both failure branches and the catch report the same
			// types.
			Collection<Element> types = getModel().getTypes(value);
			try {			
				RdfBean aux = getSpace().get(value);						
				if(aux!=null) {
					if(!UploadEvent.class.isAssignableFrom(aux.getClass())) reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_UPLOAD, value, UploadEvent.class, types));
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_UPLOAD, value, UploadEvent.class, types));
				}
			} catch(Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_UPLOAD, value, UploadEvent.class, types));
			}
			
		}
		return reasons;
	}

    /**
     * Replaces the context popup: all context triples go, then one reference to pContext is added.
     */
    public  void setContext(PopupComponent pContext) 
	{
		removeTriples(R2bHelper.P_AZC_CONTEXT );
		getModel().add(newTriple(R2bHelper.P_AZC_CONTEXT,pContext));
	        }

    /**
     * Clears, then adds each element, so passing an empty list removes every context popup.
     */
    public  void setContext(Collection<PopupComponent> pContext) 
	{
		removeContext();
		for(PopupComponent aux: pContext) addContext(aux);
	}

    public  void addContext(PopupComponent pContext) 
	{
		// Adds another context value without checking whether the same popup is already present.
		getModel().add(newTriple(R2bHelper.P_AZC_CONTEXT,pContext));
			}

    public  void removeContext(PopupComponent pContext) 
	{
		// Removes only the triple pointing at this popup; other context values stay.
		removeTriple(R2bHelper.P_AZC_CONTEXT,pContext);
	}

    public  void removeContext() 
	{
		removeTriples(R2bHelper.P_AZC_CONTEXT);
	}

    public  Collection<PopupComponent> getContext() 
	{
		// Reads the values as PopupComponent beans through getValues, the same expected type the
		// validity check uses.
		return getValues(PopupComponent.class,R2bHelper.P_AZC_CONTEXT);
	}

    /**
     * Null if no context is stored; with several stored, any one of them.
     */
    public  PopupComponent getOneContext() 
	{
		Collection<PopupComponent> all = getContext();
		if(all.isEmpty()) return null;
		else return all.iterator().next();
	}

    public  boolean hasContext() 
	{
		// Tests presence on the predicate alone, so it can be true when getContext returns nothing
		// usable.
		return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_AZC_CONTEXT));	
	}

    /**
     * Each value must resolve through the bean space to a bean assignable to PopupComponent; the
     * scan stops at the first that does not.
     */
    public  boolean isContextValid() 
	{
		Collection<Element> values = getValues(R2bHelper.P_AZC_CONTEXT);
		boolean result = true;		
		for(Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if(aux!=null) {
					result = PopupComponent.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch(Exception ex) {
				// A lookup failure counts as an invalid value rather than an error for the caller.
				result = false;
			}
			if(!result) break;
		}
		return result;
	}

    /**
     * Unlike isContextValid, this keeps going after a bad value and gathers a violation for each
     * one.
     */
    public  Collection<InvalidityReason> getContextInvalidityReasons() 
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_CONTEXT);
		for(Element value : values) {
			// The node's types are captured up front for use in every violation built below.
			Collection<Element> types = getModel().getTypes(value);
			try {			
				RdfBean aux = getSpace().get(value);						
				if(aux!=null) {
					if(!PopupComponent.class.isAssignableFrom(aux.getClass())) reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT, value, PopupComponent.class, types));
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT, value, PopupComponent.class, types));
				}
			} catch(Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT, value, PopupComponent.class, types));
			}
			
		}
		return reasons;
	}

    /**
     * Replaces the OK key handler: all OK triples are removed, then a single triple to pOnOK is
     * added.
     */
    public  void setOnOK(KeyEvent pOnOK) 
	{
		removeTriples(R2bHelper.P_CZE_ON_OK );
		getModel().add(newTriple(R2bHelper.P_CZE_ON_OK,pOnOK));
	        }

    /**
     * Clears the OK handlers first, so afterwards only the given KeyEvents remain.
     */
    public  void setOnOK(Collection<KeyEvent> pOnOK) 
	{
		removeOnOK();
		for(KeyEvent aux: pOnOK) addOnOK(aux);
	}

    public  void addOnOK(KeyEvent pOnOK) 
	{
		// Appends one more OK handler and leaves the existing ones in place.
		getModel().add(newTriple(R2bHelper.P_CZE_ON_OK,pOnOK));
			}

    public  void removeOnOK(KeyEvent pOnOK) 
	{
		// Targets only the triple whose object is pOnOK.
		removeTriple(R2bHelper.P_CZE_ON_OK,pOnOK);
	}

    public  void removeOnOK() 
	{
		removeTriples(R2bHelper.P_CZE_ON_OK);
	}

    public  Collection<KeyEvent> getOnOK() 
	{
		// Returns the OK handlers as KeyEvent beans through getValues.
		return getValues(KeyEvent.class,R2bHelper.P_CZE_ON_OK);
	}

    /**
     * The first element of getOnOK, or null. The choice is not stable when several handlers exist.
     */
    public  KeyEvent getOneOnOK() 
	{
		Collection<KeyEvent> all = getOnOK();
		if(all.isEmpty()) return null;
		else return all.iterator().next();
	}

    public  boolean hasOnOK() 
	{
		// True if any OK triple exists for this identity.
		return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_CZE_ON_OK));	
	}

    /**
     * Short-circuits at the first value that does not resolve to a KeyEvent bean; no values counts
     * as valid.
     */
    public  boolean isOnOKValid() 
	{
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_OK);
		boolean result = true;		
		for(Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if(aux!=null) {
					result = KeyEvent.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch(Exception ex) {
				// Exceptions from the bean space are absorbed here and reported as an invalid
				// value.
				result = false;
			}
			if(!result) break;
		}
		return result;
	}

    /**
     * Produces one violation per offending value, whichever of the three failure paths caught it.
     */
    public  Collection<InvalidityReason> getOnOKInvalidityReasons() 
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_OK);
		for(Element value : values) {
			// Read outside the try, so every branch, the catch included, reports the same type
			// list.
			Collection<Element> types = getModel().getTypes(value);
			try {			
				RdfBean aux = getSpace().get(value);						
				if(aux!=null) {
					if(!KeyEvent.class.isAssignableFrom(aux.getClass())) reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OK, value, KeyEvent.class, types));
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OK, value, KeyEvent.class, types));
				}
			} catch(Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OK, value, KeyEvent.class, types));
			}
			
		}
		return reasons;
	}

    /**
     * Replaces the disabled flag with one xsd:boolean literal. This property has no add or
     * collection setter, so this class only ever writes it as a single value, after a full clear.
     */
    public  void setDisabled(Boolean pDisabled) 
	{
		removeTriples(R2bHelper.P_AZC_DISABLED );
		getModel().add(newTriple(R2bHelper.P_AZC_DISABLED,pDisabled,XSD.BOOLEAN));
	        }

    /**
     * Reads one value through getValue and converts it as xsd:boolean; null means no value is
     * stored. Which value is taken when the model holds several is decided by getValue.
     */
    public  Boolean getDisabled() 
	{
		Element aux = getValue(R2bHelper.P_AZC_DISABLED);
		return aux==null?null:(Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}

    public  void removeDisabled() 
	{
		// Clears the flag, so getDisabled returns null again afterwards.
		removeTriples(R2bHelper.P_AZC_DISABLED);
	}

    public  boolean hasDisabled() 
	{
		// True when any disabled triple exists, whatever its object.
		return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_AZC_DISABLED));	
	}

    /**
     * Valid only when every value is a literal typed xsd:boolean with a lexical form the mappings
     * accept. Stops at the first failure; no value at all counts as valid.
     */
    public  boolean isDisabledValid() 
	{
		Collection<Element> values = getValues(R2bHelper.P_AZC_DISABLED);
		boolean result = true;		
		for(Element value : values) {		
			if(!value.isLiteral()) {
				result = false;
			} else if(!value.asLiteral().hasDatatype() || !(XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) || !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if(!result) break;
		}
		return result;
	}

    /**
     * Collect the reasons why values in the disabled property are invalid:
     * values that are not literals, or literals whose datatype is missing, is
     * not xsd:boolean, or whose lexical form is not valid for xsd:boolean.
     */
    @Override
    public Collection<InvalidityReason> getDisabledInvalidityReasons() {
        // Examines every value without stopping, so two bad disabled literals give two reasons,
        // even though the setter only ever writes one.
        Collection<InvalidityReason> reasons = new HashSet<>(3);
        // get the values
        Collection<Element> values = getValues(R2bHelper.P_AZC_DISABLED);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DISABLED, value, XSD.BOOLEAN,
                        LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if (!getDtMappings().isValid(value.asLiteral())) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                // type is null only when all three checks passed, so valid literals add nothing.
                if (type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DISABLED, value, XSD.BOOLEAN, type));
                }
            }
        }
        return reasons;
    }

    /**
     * Replace the pTabindex value of the tabindex property.
     * <p/>
     * In accordance with the cardinality, if the current cardinality of the
     * tabindex property is 1, the removeTabindex operation may be omitted. This
     * method then corresponds to addTabindex.
     *
     * @param pTabindex The pTabindex to replace in the tabindex property.
     */
    @Override
    public void setTabindex(Integer pTabindex) {
        // Clearing before adding makes this a replace. Example: with tabindex values 1 and 2
        // stored, setTabindex(5) leaves just 5.
        removeTriples(R2bHelper.P_AZC_TABINDEX);
        getModel().add(newTriple(R2bHelper.P_AZC_TABINDEX, pTabindex, XSD.INT));
    }

    @Override
    public void setTabindex(Collection<Integer> pTabindex) {
        // An empty collection leaves no tabindex; each element goes through addTabindex as
        // xsd:int.
        removeTabindex();
        for (Integer aux : pTabindex) {
            addTabindex(aux);
        }
    }

    /**
     * Add a pTabindex value to the tabindex property.
     * <p/>
     * In accordance with the cardinality, if the current cardinality of the
     * tabindex property is 0..1 or 1..1, it is necessary to first use
     * removeTabindex.
     *
     * @param pTabindex The pTabindex to add to the tabindex property.
     */
    @Override
    public void addTabindex(Integer pTabindex) {
        // Each call writes another xsd:int triple. Calling it twice with 3 hands the same triple
        // to the model twice, and whether both are kept is up to the model.
        getModel().add(newTriple(R2bHelper.P_AZC_TABINDEX, pTabindex, XSD.INT));
    }

    /**
     * Remove all triples for the tabindex property for which the object has the
     * specified pTabindex value.
     *
     * @param pTabindex The pTabindex to remove from the tabindex property.
     */
    @Override
    public void removeTabindex(Integer pTabindex) {
        // A typed removal: the value is paired with XSD.INT, matching what set and add write.
        removeTriple(R2bHelper.P_AZC_TABINDEX, pTabindex, XSD.INT);
    }

    /**
     * Remove all triples for the tabindex property.
     */
    @Override
    public void removeTabindex() {
        removeTriples(R2bHelper.P_AZC_TABINDEX);
    }

    /**
     * Get the tabindex property as a collection of Integer java values.
     *
     * @return the tabindex property as a collection of Integer java values.
     */
    @Override
    public Collection<Integer> getTabindex() {
        // Non-literal values are dropped here rather than reported; isTabindexValid is where they
        // show up.
        Collection<Element> literals = getValues(R2bHelper.P_AZC_TABINDEX);
        Collection<Integer> values = new HashSet<>(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral()) {
                // Every literal is converted as xsd:int, not by its own datatype, and cast to
                // Integer. The HashSet then merges equal numbers, so two literals 2 yield {2}.
                values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
            }
        }
        return values;
    }

    /**
     * Get one of the tabindex values.
     *
     * @return one of the tabindex values, or null if there are no values.
     */
    @Override
    public Integer getOneTabindex() {
        // Builds the full set first; among several values, the one returned is whichever the
        // HashSet iterates first.
        Collection<Integer> all = getTabindex();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    /**
     * Test whether at least one tabindex value exists.
     *
     * @return whether at least one tabindex value exists.
     */
    @Override
    public boolean hasTabindex() {
        // Checks only that some tabindex triple exists, not that it converts to an Integer.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TABINDEX));
    }

    /**
     * Validate the tabindex property. Answer whether every value in the
     * tabindex property is a literal of type xsd:int with a valid lexical
     * form. These integrity constraint violations are caused by the mapping
     * of ontology xsd:int to java Integer.
     */
    @Override
    public boolean isTabindexValid() {
        // Stays true for an empty property; the first failing value flips it and ends the loop.
        boolean result = true;
        // get the values
        Collection<Element> values = getValues(R2bHelper.P_AZC_TABINDEX);
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype())
                    || !getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }
            // result never returns to true once false, so the break only saves work.
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Collect the reasons why values in the tabindex property are invalid:
     * values that are not literals, or literals whose datatype is missing, is
     * not xsd:int, or whose lexical form is not valid for xsd:int.
     */
    @Override
    public Collection<InvalidityReason> getTabindexInvalidityReasons() {
        // Every bad value is reported; a valid literal leaves type null and adds nothing.
        Collection<InvalidityReason> reasons = new HashSet<>(3);
        // get the values
        Collection<Element> values = getValues(R2bHelper.P_AZC_TABINDEX);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_TABINDEX, value, XSD.INT,
                        LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                // Declared inside the loop, so it starts as null again for each value.
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if (!XSD.INT.equals(value.asLiteral().getDatatype())) {
                    // Example: "7" typed xsd:string is reported here as WRONG_TYPE, before any
                    // lexical check.
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if (!getDtMappings().isValid(value.asLiteral())) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if (type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_TABINDEX, value, XSD.INT, type));
                }
            }
        }
        return reasons;
    }

    /**
     * Replace the pPopup value of the popup property.
     * <p/>
     * In accordance with the cardinality, if the current cardinality of the
     * popup property is 1, the removePopup operation may be omitted. This
     * method then corresponds to addPopup.
     *
     * @param pPopup The pPopup to replace in the popup property.
     */
    @Override
    public void setPopup(PopupComponent pPopup) {
        // Removes every popup triple, then adds one pointing at pPopup. Reversing the two calls
        // would remove the new value too.
        removeTriples(R2bHelper.P_AZC_POPUP);
        getModel().add(newTriple(R2bHelper.P_AZC_POPUP, pPopup));
    }

    @Override
    public void setPopup(Collection<PopupComponent> pPopup) {
        // Replaces the whole popup set; an empty collection just clears it.
        removePopup();
        for (PopupComponent aux : pPopup) {
            addPopup(aux);
        }
    }

    /**
     * Add a pPopup value to the popup property.
     * <p/>
     * In accordance with the cardinality, if the current cardinality of the
     * popup property is 0..1 or 1..1, it is necessary to first use removePopup.
     *
     * @param pPopup The pPopup to add to the popup property.
     */
    @Override
    public void addPopup(PopupComponent pPopup) {
        // No clearing happens here, so earlier popups stay alongside the new one.
        getModel().add(newTriple(R2bHelper.P_AZC_POPUP, pPopup));
    }

    /**
     * Remove all triples for the popup property for which the object has the
     * specified pPopup value.
     *
     * @param pPopup The pPopup to remove from the popup property.
     */
    @Override
    public void removePopup(PopupComponent pPopup) {
        // Removes only the triple to this popup and leaves any others.
        removeTriple(R2bHelper.P_AZC_POPUP, pPopup);
    }

    /**
     * Remove all triples for the popup property.
     */
    @Override
    public void removePopup() {
        // Clears all popup values in one call.
        removeTriples(R2bHelper.P_AZC_POPUP);
    }

    /**
     * Get the popup property as a collection of PopupComponent java objects.
     *
     * @return the popup property as a collection of PopupComponent java
     * objects.
     */
    @Override
    public Collection<PopupComponent> getPopup() {
        // Turning popup nodes into beans is left to getValues.
        return getValues(PopupComponent.class, R2bHelper.P_AZC_POPUP);
    }

    /**
     * Get one of the popup values.
     *
     * @return one of the popup values, or null if there are no values.
     */
    @Override
    public PopupComponent getOnePopup() {
        // Null when there is no popup, otherwise the first iterated element.
        Collection<PopupComponent> all = getPopup();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    /**
     * Test whether at least one popup value exists.
     *
     * @return whether at least one popup value exists.
     */
    @Override
    public boolean hasPopup() {
        // Tests existence on the predicate only.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_POPUP));
    }

    /**
     * Validate the popup property. Answer whether every value in the popup
     * property resolves to a PopupComponent bean.
     */
    @Override
    public boolean isPopupValid() {
        // An empty property is valid. The first value that fails to resolve or is not a
        // PopupComponent ends the scan with false.
        boolean result = true;
        // get the values
        Collection<Element> values = getValues(R2bHelper.P_AZC_POPUP);
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if (aux == null) {
                    result = false;
                } else {
                    result = PopupComponent.class.isAssignableFrom(aux.getClass());
                }
            } catch (Exception ex) {
                // Exceptions from resolution become an invalid answer instead of propagating.
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Collect a range violation for every value in the popup property that
     * does not resolve to a PopupComponent bean.
     */
    @Override
    public Collection<InvalidityReason> getPopupInvalidityReasons() {
        // One violation per bad value. A null bean and a wrong class take separate branches but
        // produce identical reasons.
        Collection<InvalidityReason> reasons = new HashSet<>(3);
        // get the values
        Collection<Element> values = getValues(R2bHelper.P_AZC_POPUP);
        for (Element value : values) {
            // Fetched before the bean is resolved, so it is known in every branch, the catch
            // included.
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux == null) {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP, value,
                            PopupComponent.class, types));
                } else if (!PopupComponent.class.isAssignableFrom(aux.getClass())) {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP, value,
                            PopupComponent.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP, value, PopupComponent.class, types));
            }
        }
        return reasons;
    }

    /**
     * Replace the pNullValueRepresentation value of the
     * nullValueRepresentation property.
     * <p/>
     * In accordance with the cardinality, if the current cardinality of the
     * nullValueRepresentation property is 1, the removeNullValueRepresentation
     * operation may be omitted. This method then corresponds to
     * addNullValueRepresentation.
     *
     * @param pNullValueRepresentation The pNullValueRepresentation to replace
     *                                 in the nullValueRepresentation property.
     */
    @Override
    public void setNullValueRepresentation(String pNullValueRepresentation) {
        // Replaces the null placeholder text: a clear, then one xsd:string literal. Example: a
        // stored "-" replaced by "n/a" leaves only "n/a".
        removeTriples(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION);
        getModel().add(newTriple(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION, pNullValueRepresentation, XSD.STRING));
    }

    @Override
    public void setNullValueRepresentation(Collection<String> pNullValueRepresentation) {
        // Clears first; the loop then adds each string as xsd:string.
        removeNullValueRepresentation();
        for (String aux : pNullValueRepresentation) {
            addNullValueRepresentation(aux);
        }
    }

    /**
     * Add a pNullValueRepresentation value to the nullValueRepresentation
     * property.
     * <p/>
     * In accordance with the cardinality, if the current cardinality of the
     * nullValueRepresentation property is 0..1 or 1..1, it is necessary to
     * first use removeNullValueRepresentation.
     *
     * @param pNullValueRepresentation The pNullValueRepresentation to add to the
     *                                 nullValueRepresentation property.
     */
    @Override
    public void addNullValueRepresentation(String pNullValueRepresentation) {
        // Adds another xsd:string value without checking for an equal one already present.
        getModel().add(newTriple(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION, pNullValueRepresentation, XSD.STRING));
    }

    /**
     * Remove all triples for the nullValueRepresentation property for which the
     * object has the specified pNullValueRepresentation value.
     *
     * @param pNullValueRepresentation The pNullValueRepresentation to remove
     *                                 from the nullValueRepresentation property.
     */
    @Override
    public void removeNullValueRepresentation(String pNullValueRepresentation) {
        // Matches on the text paired with xsd:string, the form written by set and add.
        removeTriple(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION, pNullValueRepresentation, XSD.STRING);
    }

    /**
     * Remove all triples for the nullValueRepresentation property.
     */
    @Override
    public void removeNullValueRepresentation() {
        // Removes every value, whatever its form.
        removeTriples(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION);
    }

    /**
     * Get the nullValueRepresentation property as a collection of String java
     * values.
     *
     * @return the nullValueRepresentation property as a collection of String
     * java values.
     */
    @Override
    public Collection<String> getNullValueRepresentation() {
        // Reads the raw values; nodes that are not literals are skipped in the loop.
        Collection<Element> literals = getValues(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION);
        Collection<String> values = new HashSet<>(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral()) {
                // Conversion always uses XSD.STRING, so a literal of another type still comes back
                // as a string here.
                values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }

    /**
     * Get one of the nullValueRepresentation values.
     *
     * @return one of the nullValueRepresentation values, or null if there are
     * no values.
     */
    @Override
    public String getOneNullValueRepresentation() {
        // With values "-" and "n/a" stored, either one may come back.
        Collection<String> all = getNullValueRepresentation();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    /**
     * Test whether at least one nullValueRepresentation value exists.
     *
     * @return whether at least one nullValueRepresentation value exists.
     */
    @Override
    public boolean hasNullValueRepresentation() {
        // True as soon as one triple exists, whether or not it converts.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION));
    }

    /**
     * Validate the nullValueRepresentation property. Answer whether every
     * value in the nullValueRepresentation property is a literal of type
     * xsd:string with a valid lexical form. These integrity constraint
     * violations are caused by the mapping of ontology xsd:string to java
     * String.
     */
    @Override
    public boolean isNullValueRepresentationValid() {
        // An empty property is valid; the scan stops at the first value that is not a well-formed
        // xsd:string literal.
        boolean result = true;
        // get the values
        Collection<Element> values = getValues(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION);
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype())
                    || !getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Collect the reasons why values in the nullValueRepresentation property
     * are invalid: values that are not literals, or literals whose datatype is
     * missing, is not xsd:string, or whose lexical form is not valid for
     * xsd:string.
     */
    @Override
    public Collection<InvalidityReason> getNullValueRepresentationInvalidityReasons() {
        // Collects one reason per invalid value, with the most specific literal violation type.
        Collection<InvalidityReason> reasons = new HashSet<>(3);
        // get the values
        Collection<Element> values = getValues(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION,
                        value,
                        XSD.STRING,
                        LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                // Set per value, so a reason found for one literal never carries over to the next.
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if (!getDtMappings().isValid(value.asLiteral())) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if (type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION, value, XSD.STRING,
                            type));
                }
            }
        }
        return reasons;
    }

    /**
     * Replace the pLeft value of the left property.
     * <p/>
     * In accordance with the cardinality, if the current cardinality of the
     * left property is 1, the removeLeft operation may be omitted. This method
     * then corresponds to addLeft.
     *
     * @param pLeft The pLeft to replace in the left property.
     */
    @Override
    public void setLeft(Measure pLeft) {
        // Replaces the left position: all left triples are removed and one pointing at pLeft is
        // added.
        removeTriples(R2bHelper.P_AZC_LEFT);
        getModel().add(newTriple(R2bHelper.P_AZC_LEFT, pLeft));
    }

    @Override
    public void setLeft(Collection<Measure> pLeft) {
        // An empty collection clears the left position entirely.
        removeLeft();
        for (Measure aux : pLeft) {
            addLeft(aux);
        }
    }

    /**
     * Add a pLeft value to the left property.
     * <p/>
     * In accordance with the cardinality, if the current cardinality of the
     * left property is 0..1 or 1..1, it is necessary to first use removeLeft.
     *
     * @param pLeft The pLeft to add to the left property.
     */
    @Override
    public void addLeft(Measure pLeft) {
        // An append, so the left property can end up holding several Measure values.
        getModel().add(newTriple(R2bHelper.P_AZC_LEFT, pLeft));
    }

    /**
     * Remove all triples for the left property for which the object has the
     * specified pLeft value.
     *
     * @param pLeft The pLeft to remove from the left property.
     */
    @Override
    public void removeLeft(Measure pLeft) {
        // Removes only the triple to this Measure.
        removeTriple(R2bHelper.P_AZC_LEFT, pLeft);
    }

    /**
     * Remove all triples for the left property.
     */
    @Override
    public void removeLeft() {
        removeTriples(R2bHelper.P_AZC_LEFT);
    }

    /**
     * Get the left property as a collection of Measure java objects.
     *
     * @return the left property as a collection of Measure java objects.
     */
    @Override
    public Collection<Measure> getLeft() {
        // Returns the left values as Measure beans through getValues.
        return getValues(Measure.class, R2bHelper.P_AZC_LEFT);
    }

    /**
     * Get one of the left values.
     *
     * @return one of the left values, or null if there are no values.
     */
    @Override
    public Measure getOneLeft() {
        // Null if there are none; with several, an unspecified first element.
        Collection<Measure> all = getLeft();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    /**
     * Test whether at least one left value exists.
     *
     * @return whether at least one left value exists.
     */
    @Override
    public boolean hasLeft() {
        // Tests existence only; the stored object may not be a Measure.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_LEFT));
    }

    /**
     * Validate the left property. Answer whether every value in the left
     * property resolves to a Measure bean.
     */
    @Override
    public boolean isLeftValid() {
        // Each value must resolve through getSpace() to a bean assignable to Measure; the first
        // failure ends the loop.
        boolean result = true;
        // get the values
        Collection<Element> values = getValues(R2bHelper.P_AZC_LEFT);
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if (aux == null) {
                    result = false;
                } else {
                    result = Measure.class.isAssignableFrom(aux.getClass());
                }
            } catch (Exception ex) {
                // Resolution errors count as invalid values.
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Collect a range violation for every value in the left property that
     * does not resolve to a Measure bean.
     */
    @Override
    public Collection<InvalidityReason> getLeftInvalidityReasons() {
        // Gathers a violation for each failing value, without stopping early.
        Collection<InvalidityReason> reasons = new HashSet<>(3);
        // get the values
        Collection<Element> values = getValues(R2bHelper.P_AZC_LEFT);
        for (Element value : values) {
            // The node's types are read before resolution, so they are present in every branch.
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux == null) {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT, value, Measure.class, types));
                } else if (!Measure.class.isAssignableFrom(aux.getClass())) {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT, value, Measure.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT, value, Measure.class, types));
            }
        }
        return reasons;
    }

    /**
     * Replace the pOnMove value of the onMove property.
     * <p/>
     * In accordance with the cardinality, if the current cardinality of the
     * onMove property is 1, the removeOnMove operation may be omitted. This
     * method then corresponds to addOnMove.
     *
     * @param pOnMove The pOnMove to replace in the onMove property.
     */
    @Override
    public void setOnMove(MoveEvent pOnMove) {
        // Replaces the move handler: a clear, then one triple to pOnMove.
        removeTriples(R2bHelper.P_CZE_ON_MOVE);
        getModel().add(newTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove));
    }

    @Override
    public void setOnMove(Collection<MoveEvent> pOnMove) {
        // Replaces all move handlers with the collection's elements.
        removeOnMove();
        for (MoveEvent aux : pOnMove) {
            addOnMove(aux);
        }
    }

    /**
     * Add a pOnMove value to the onMove property.
     * <p/>
     * In accordance with the cardinality, if the current cardinality of the
     * onMove property is 0..1 or 1..1, it is necessary to first use removeOnMove.
     *
     * @param pOnMove The pOnMove to add to the onMove property.
     */
    @Override
    public void addOnMove(MoveEvent pOnMove) {
        // Adds one more move handler; the old ones stay.
        getModel().add(newTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove));
    }

    /**
     * Remove all triples for the onMove property for which the object has the
     * specified pOnMove value.
     *
     * @param pOnMove The pOnMove to remove from the onMove property.
     */
    @Override
    public void removeOnMove(MoveEvent pOnMove) {
        // Drops just this handler's triple.
        removeTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove);
    }

    /**
     * Remove all triples for the onMove property.
     */
    @Override
    public void removeOnMove() {
        removeTriples(R2bHelper.P_CZE_ON_MOVE);
    }

    /**
     * Get the onMove property as a collection of MoveEvent java objects.
     *
     * @return the onMove property as a collection of MoveEvent java
     * objects.
     */
    @Override
    public Collection<MoveEvent> getOnMove() {
        // Returns the move handlers as MoveEvent beans through getValues.
        return getValues(MoveEvent.class, R2bHelper.P_CZE_ON_MOVE);
    }

    /**
     * Get one of the onMove values.
     *
     * @return one of the onMove values, or null if there are no values.
     */
    @Override
    public MoveEvent getOneOnMove() {
        // The first element, or null when there is none.
        Collection<MoveEvent> all = getOnMove();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    /**
     * Test whether at least one onMove value exists.
     *
     * @return whether at least one onMove value exists.
     */
    @Override
    public boolean hasOnMove() {
        // True when any move triple exists.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_MOVE));
    }

    /**
     * Validate the onMove property. Answer whether every value in the onMove
     * property resolves to a MoveEvent bean.
     */
    @Override
    public boolean isOnMoveValid() {
        // Starts true, so an empty property is valid; false at the first value that is not a
        // MoveEvent bean.
        boolean result = true;
        // get the values
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_MOVE);
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if (aux == null) {
                    result = false;
                } else {
                    result = MoveEvent.class.isAssignableFrom(aux.getClass());
                }
            } catch (Exception ex) {
                // Any lookup exception is reported as an invalid value.
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Collect a range violation for every value in the onMove property that
     * does not resolve to a MoveEvent bean.
     */
    @Override
    public Collection<InvalidityReason> getOnMoveInvalidityReasons() {
        // Example: a node the bean space cannot resolve gives one violation, with MoveEvent.class
        // as the expected type and the node's model types.
        Collection<InvalidityReason> reasons = new HashSet<>(3);
        // get the values
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_MOVE);
        for (Element value : values) {
            // Read outside the try so all branches carry the same types.
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux == null) {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE, value, MoveEvent.class, types));
                } else if (!MoveEvent.class.isAssignableFrom(aux.getClass())) {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE, value, MoveEvent.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE, value, MoveEvent.class, types));
            }
        }
        return reasons;
    }

    /**
     * Replace the pOnBlur value of the onBlur property.
     * <p/>
     * In accordance with the cardinality, if the current cardinality of the
     * onBlur property is 1, the removeOnBlur operation may be omitted. This
     * method then corresponds to addOnBlur.
     *
     * @param pOnBlur The pOnBlur to replace in the onBlur property.
     */
    @Override
    public void setOnBlur(ZulEvent pOnBlur) {
        // Replaces the blur handler with one ZulEvent reference.
        removeTriples(R2bHelper.P_CZE_ON_BLUR);
        getModel().add(newTriple(R2bHelper.P_CZE_ON_BLUR, pOnBlur));
    }

    @Override
    public void setOnBlur(Collection<ZulEvent> pOnBlur) {
        // Clears, then adds each element; an empty collection leaves no blur handler.
        removeOnBlur();
        for (ZulEvent aux : pOnBlur) {
            addOnBlur(aux);
        }
    }

    /**
     * Add a pOnBlur value to the onBlur property.
     * <p/>
     * In accordance with the cardinality, if the current cardinality of the
     * onBlur property is 0..1 or 1..1, it is necessary to first use removeOnBlur.
     *
     * @param pOnBlur The pOnBlur to add to the onBlur property.
     */
    @Override
    public void addOnBlur(ZulEvent pOnBlur) {
        // Appends another blur handler.
        getModel().add(newTriple(R2bHelper.P_CZE_ON_BLUR, pOnBlur));
    }

    /**
     * Remove all triples for the onBlur property for which the object has the
     * specified pOnBlur value.
     *
     * @param pOnBlur The pOnBlur to remove from the onBlur property.
     */
    @Override
    public void removeOnBlur(ZulEvent pOnBlur) {
        // Removes one blur handler's triple.
        removeTriple(R2bHelper.P_CZE_ON_BLUR, pOnBlur);
    }

    /**
     * Remove all triples for the onBlur property.
     */
    @Override
    public void removeOnBlur() {
        removeTriples(R2bHelper.P_CZE_ON_BLUR);
    }

    /**
     * Get the onBlur property as a collection of ZulEvent java objects.
     *
     * @return the onBlur property as a collection of ZulEvent java
     * objects.
     */
    @Override
    public Collection<ZulEvent> getOnBlur() {
        // Returns the blur handlers as ZulEvent beans.
        return getValues(ZulEvent.class, R2bHelper.P_CZE_ON_BLUR);
    }

    /**
     * Get one of the onBlur values.
     *
     * @return one of the onBlur values, or null if there are no values.
     */
    @Override
    public ZulEvent getOneOnBlur() {
        // Null, or the first element.
        Collection<ZulEvent> all = getOnBlur();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    /**
     * Test whether at least one onBlur value exists.
     *
     * @return whether at least one onBlur value exists.
     */
    @Override
    public boolean hasOnBlur() {
        // Tests existence only.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_BLUR));
    }

    /**
     * Validate the onBlur property. Answer whether every value in the onBlur
     * property resolves to a ZulEvent bean.
     */
    @Override
    public boolean isOnBlurValid() {
        // Valid when every value resolves to a bean assignable to ZulEvent; empty counts as valid.
        boolean result = true;
        // get the values
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_BLUR);
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if (aux == null) {
                    result = false;
                } else {
                    // Any class assignable to ZulEvent passes, subtypes included.
                    result = ZulEvent.class.isAssignableFrom(aux.getClass());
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

    /**
     * Collect a range violation for every value in the onBlur property that
     * does not resolve to a ZulEvent bean.
     */
    @Override
    public Collection<InvalidityReason> getOnBlurInvalidityReasons() {
        // Reports every value that fails the ZulEvent check.
        Collection<InvalidityReason> reasons = new HashSet<>(3);
        // get the values
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_BLUR);
        for (Element value : values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux == null) {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_BLUR, value, ZulEvent.class, types));
                } else if (!ZulEvent.class.isAssignableFrom(aux.getClass())) {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_BLUR, value, ZulEvent.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_BLUR, value, ZulEvent.class, types));
            }
        }
        return reasons;
    }

    /**
     * Replace the pVflex value of the vflex property.
     * <p/>
     * In accordance with the cardinality, if the current cardinality of the
     * vflex property is 1, the removeVflex operation may be omitted. This
     * method then corresponds to addVflex.
     *
     * @param pVflex The pVflex to replace in the vflex property.
     */
    @Override
    public void setVflex(Integer pVflex) {
        // Replaces the vertical flex: a clear, then one xsd:int literal.
        removeTriples(R2bHelper.P_AZC_VFLEX);
        getModel().add(newTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT));
    }

    @Override
    public void setVflex(Collection<Integer> pVflex) {
        // Clears first; an empty collection leaves no vflex.
        removeVflex();
        for (Integer aux : pVflex) {
            addVflex(aux);
        }
    }

    /**
     * Add a pVflex value to the vflex property.
     * <p/>
     * In accordance with the cardinality, if the current cardinality of the
     * vflex property is 0..1 or 1..1, it is necessary to first use removeVflex.
     *
     * @param pVflex The pVflex to add to the vflex property.
     */
    @Override
    public void addVflex(Integer pVflex) {
        // Appends another xsd:int value.
        getModel().add(newTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT));
    }

    /**
     * Remove all triples for the vflex property for which the object has the
     * specified pVflex value.
     *
     * @param pVflex The pVflex to remove from the vflex property.
     */
    @Override
    public void removeVflex(Integer pVflex) {
        // Removal is keyed on the number paired with XSD.INT.
        removeTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT);
    }

    /**
     * Remove all triples for the vflex property.
     */
    @Override
    public void removeVflex() {
        // Removes every vflex triple.
        removeTriples(R2bHelper.P_AZC_VFLEX);
    }

	 // --- vflex
	
	
	@Override
	public Collection<Integer> getVflex() {
		// The raw values; non-literals are skipped in the loop below.
		Collection<Element> literals = getValues(R2bHelper.P_AZC_VFLEX);
		
		Collection<Integer> values = new HashSet<Integer>(literals.size()); 
		for (Element aux : literals) {
			if (aux.isLiteral()) {
				// Converted as xsd:int whatever the literal's own type, then cast to Integer;
				// equal numbers merge in the set.
				values.add( (Integer) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.INT) );
			}
		}
		return values; 
	}
	
	@Override
	public Integer getOneVflex() {
		// Null when getVflex is empty, otherwise whichever Integer the set yields first.
		Collection<Integer> all = getVflex(); 
		if (all.isEmpty()) { return null; } 
		return all.iterator().next(); 
	}
	
	@Override
	public boolean hasVflex() {
		// Tests existence only.
		return getModel().contains( MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_VFLEX)  );
	}
	

	@Override
	public boolean isVflexValid() {
		// An empty property is valid.
		Collection<Element> values = getValues(R2bHelper.P_AZC_VFLEX);
		
		boolean result = true; 
		for (Element aux : values) {
			if (!aux.isLiteral()) {
				result = false;
			}
			else if (!aux.asLiteral().hasDatatype() || !XSD.INT.equals(aux.asLiteral().getDatatype()) ||
					!getDtMappings().isValid(aux.asLiteral())) {
				result = false;
			}
		
			// Once result is false it is never set back, so the break merely ends the scan.
			if (!result) { break; }
		}
		return result;
	}
	
	@Override
	public Collection<InvalidityReason> getVflexInvalidityReasons() {
		// Reports every invalid vflex value.
		Collection<InvalidityReason> reasons = new HashSet<>(3); 
		Collection<Element> values = getValues(R2bHelper.P_AZC_VFLEX);
		
		// Declared outside the loop, so both must be reset at the top of each pass.
		boolean 						result 	= true; 
		LiteralRangeViolationType 		type 	= null;
		for (Element aux : values) {
			// Without this reset, a failure on one literal would leave result false and type set,
			// and a valid literal that followed would be reported under the earlier violation
			// type. Example: with values "a"^^xsd:string then 3^^xsd:int, the second adds nothing
			// only because of this reset.
			result = true; type = null; 
			
			if (!aux.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VFLEX, aux, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
			}
			else {
				if (!aux.asLiteral().hasDatatype()) {
					result = false; type = LiteralRangeViolationType.NO_TYPE; 
				}
				else if (!XSD.INT.equals(aux.asLiteral().getDatatype())) {
					result = false; type = LiteralRangeViolationType.WRONG_TYPE; 
				}
				else if (!getDtMappings().isValid(aux.asLiteral())) {
					result = false; type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION; 
				}
				// result is false exactly when one of the three checks set type, so type is never
				// null here.
				if (!result) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VFLEX, aux, XSD.INT, type));					
				}
			}
		}
		return reasons; 
	} 
					
					
	 // --- draggable
	
	
	@Override
	public void setDraggable(String pDraggable) {
		// Replaces draggable: a clear, then one xsd:string literal.
		removeTriples(R2bHelper.P_AZC_DRAGGABLE); 
		getModel().add( newTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING) ); 
	}

		 
	
	@Override
	public void setDraggable(Collection<String> pDraggable)  {
		// Clears first; an empty collection means no draggable value.
		removeDraggable(); 
		
		for (String aux : pDraggable) {
			addDraggable(aux); 
		}
	}

		
	@Override
	public void addDraggable(String pDraggable) {
		// Appends another xsd:string value.
		getModel().add( newTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING) ); 
	}

	@Override
	public void removeDraggable(String pDraggable)  {
		// Removes the value paired with xsd:string.
		removeTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING); 
	}
	
	@Override
	public void removeDraggable()  {
		// Removes all draggable triples.
		removeTriples(R2bHelper.P_AZC_DRAGGABLE); 
	}
	
	@Override
	public Collection<String> getDraggable() {
		// Non-literal values are skipped below.
		Collection<Element> literals = getValues(R2bHelper.P_AZC_DRAGGABLE);
		
		Collection<String> values = new HashSet<String>(literals.size()); 
		for (Element aux : literals) {
			if (aux.isLiteral()) {
				// Always converted as XSD.STRING.
				values.add( (String) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING) );
			}
		}
		return values; 
	}
	
	@Override
	public String getOneDraggable() {
		// Null when empty, otherwise any one value.
		Collection<String> all = getDraggable(); 
		if (all.isEmpty()) { return null; } 
		return all.iterator().next(); 
	}
	
	@Override
	public boolean hasDraggable() {
		// Tests existence only.
		return getModel().contains( MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_DRAGGABLE)  );
	}
	

	@Override
	public boolean isDraggableValid() {
		// Stops at the first invalid value; empty counts as valid.
		Collection<Element> values = getValues(R2bHelper.P_AZC_DRAGGABLE);
		
		boolean result = true; 
		for (Element aux : values) {
			if (!aux.isLiteral()) {
				result = false;
			}
			else if (!aux.asLiteral().hasDatatype() || !XSD.STRING.equals(aux.asLiteral().getDatatype()) ||
					!getDtMappings().isValid(aux.asLiteral())) {
				result = false;
			}
		
			if (!result) { break; }
		}
		return result;
	}
	
	@Override
	public Collection<InvalidityReason> getDraggableInvalidityReasons() {
		// Collects one reason per invalid value.
		Collection<InvalidityReason> reasons = new HashSet<>(3); 
		Collection<Element> values = getValues(R2bHelper.P_AZC_DRAGGABLE);
		
		boolean 						result 	= true; 
		LiteralRangeViolationType 		type 	= null;
		for (Element aux : values) {
			// result and type are fresh for each value, so one literal's failure does not mark the
			// next.
			result = true; type = null; 
			
			if (!aux.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DRAGGABLE, aux, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			}
			else {
				if (!aux.asLiteral().hasDatatype()) {
					result = false; type = LiteralRangeViolationType.NO_TYPE; 
				}
				else if (!XSD.STRING.equals(aux.asLiteral().getDatatype())) {
					result = false; type = LiteralRangeViolationType.WRONG_TYPE; 
				}
				else if (!getDtMappings().isValid(aux.asLiteral())) {
					result = false; type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION; 
				}
				// Only failed literals add a reason here; NOT_A_LITERAL values were handled in the
				// branch above.
				if (!result) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DRAGGABLE, aux, XSD.STRING, type));					
				}
			}
		}
		return reasons; 
	} 
					
					
	 // --- name	
	
	
	public void setName(String pName) {
		// Replaces the name: all name triples are removed and one xsd:string literal is written.
		removeTriples(R2bHelper.P_COMMONS_NAME); 
		getModel().add( newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING) ); 
	}

		 
	
	public void setName(Collection<String> pName)  {
		// Clears, then adds each name; a name listed twice in the collection is passed on twice.
		removeName(); 
		
		for (String aux : pName) {
			addName(aux); 
		}
	}

		
	/**
	 * Adds another name without clearing.
	 */
	public void addName(String pName) {
		getModel().add( newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING) ); 
	}

	public void removeName(String pName)  {
		// Removes the name paired with xsd:string.
		removeTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING); 
	}
	
	public void removeName()  {
		// Clears every name.
		removeTriples(R2bHelper.P_COMMONS_NAME); 
	}
	
	public Collection<String> getName() {
		// The raw values; non-literals are dropped below.
		Collection<Element> literals = getValues(R2bHelper.P_COMMONS_NAME);
		
		Collection<String> values = new HashSet<String>(literals.size()); 
		for (Element aux : literals) {
			if (aux.isLiteral()) {
				// Converted as xsd:string regardless of the literal's datatype.
				values.add( (String) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING) );
			}
		}
		return values; 
	}
	
	@Override
	public String getOneName() {
		// Null when no name converts, otherwise any one element of the set.
		Collection<String> all = getName(); 
		if (all.isEmpty()) { return null; } 
		return all.iterator().next(); 
	}
	
	public boolean hasName() {
		// True if any name triple exists.
		return getModel().contains( MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_NAME)  );
	}
	

	public boolean isNameValid() {
		// False at the first name value that is not a valid xsd:string literal; empty counts as
		// valid.
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
		
		boolean result = true; 
		for (Element aux : values) {
			if (!aux.isLiteral()) {
				result = false;
			}
			else if (!aux.asLiteral().hasDatatype() || !XSD.STRING.equals(aux.asLiteral().getDatatype()) ||
					!getDtMappings().isValid(aux.asLiteral())) {
				result = false;
			}
		
			if (!result) { break; }
		}
		return result;
	}
	
	public Collection<InvalidityReason> getNameInvalidityReasons() {
		// Every invalid name value gives one reason.
		Collection<InvalidityReason> reasons = new HashSet<>(3); 
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
		
		boolean 						result 	= true; 
		LiteralRangeViolationType 		type 	= null;
		for (Element aux : values) {
			// Reset per value, so reasons do not leak between values.
			result = true; type = null; 
			
			if (!aux.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, aux, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			}
			else {
				if (!aux.asLiteral().hasDatatype()) {
					result = false; type = LiteralRangeViolationType.NO_TYPE; 
				}
				else if (!XSD.STRING.equals(aux.asLiteral().getDatatype())) {
					result = false; type = LiteralRangeViolationType.WRONG_TYPE; 
				}
				else if (!getDtMappings().isValid(aux.asLiteral())) {
					result = false; type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION; 
				}
				if (!result) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, aux, XSD.STRING, type));					
				}
			}
		}
		return reasons; 
	} 
					
					
	 // --- onCancel
	
	
	@Override
	public void setOnCancel(KeyEvent pOnCancel) {
		// Replaces the cancel handler: a clear, then one triple to pOnCancel.
		removeTriples(R2bHelper.P_CZE_ON_CANCEL); 
		getModel().add( newTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel) ); 
	}

		 
	
	@Override
	public void setOnCancel(Collection<KeyEvent> pOnCancel)  {
		// Clears the cancel handlers, then adds each element.
		removeOnCancel(); 
		
		for (KeyEvent aux : pOnCancel) {
			addOnCancel(aux); 
		}
	}

		
	@Override
	public void addOnCancel(KeyEvent pOnCancel) {
		// Appends another cancel handler.
		getModel().add( newTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel) ); 
	}

	@Override
	public void removeOnCancel(KeyEvent pOnCancel)  {
		// Removes only this handler's triple.
		removeTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel); 
	}
	
	@Override
	public void removeOnCancel()  {
		removeTriples(R2bHelper.P_CZE_ON_CANCEL); 
	}
	
	@Override
	public Collection<KeyEvent> getOnCancel() {
		// Returns the cancel handlers as KeyEvent beans through getValues.
		return getValues(KeyEvent.class, R2bHelper.P_CZE_ON_CANCEL);
	}
	
	@Override
	public KeyEvent getOneOnCancel() {
		// Null, or the first element.
		Collection<KeyEvent> all = getOnCancel(); 
		if (all.isEmpty()) { return null; } 
		return all.iterator().next(); 
	}
	
	@Override
	public boolean hasOnCancel() {
		// Tests existence only.
		return getModel().contains( MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CANCEL)  );
	}
	

	@Override
	public boolean isOnCancelValid() {
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CANCEL);
		
		boolean result = true;
		// Declared once outside the loop and overwritten for each value; only the current value's
		// bean is ever used.
		RdfBean aux = null; 
		for (Element rdf_aux : values) {
			try {
				aux = getSpace().get(rdf_aux); 
				if (aux != null) {
					// Accepts KeyEvent and any subtype; a false result breaks the loop below.
					result = KeyEvent.class.isAssignableFrom( aux.getClass() ); 					
				}
				else {
					result = false; 
				}
			} catch (Exception ex) {
				// Lookup exceptions count as invalid.
				result = false; 
			}
			if (!result) { break; }
		}
		return result;
	}
	
	@Override
	public Collection<InvalidityReason> getOnCancelInvalidityReasons() {
		// One violation per failing value.
		Collection<InvalidityReason> reasons = new HashSet<>(3); 
		Collection<Element> 		values 	= getValues(R2bHelper.P_CZE_ON_CANCEL);
		
		boolean 				result 	= true; 
		Collection<Element> 	types 	= null; 
		RdfBean 				aux 	= null;
		for (Element rdf_aux : values) {
			// result is reset per value but only decides, inside each branch, whether a reason is
			// added; the returned collection is all callers see.
			result = true;
			// Read outside the try so the catch branch has it too.
			types = getModel().getTypes(rdf_aux);
			try {
				aux = getSpace().get(rdf_aux); 
				if (aux != null) {
					result = KeyEvent.class.isAssignableFrom( aux.getClass() ); 					
					if (!result) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL, rdf_aux, KeyEvent.class, types)); 
					}
				}
				else {
					result = false;
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL, rdf_aux, KeyEvent.class, types)); 
				}
			} catch (Exception ex) {
				result = false; 
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL, rdf_aux, KeyEvent.class, types)); 
			}
		}
		return reasons; 
	} 

		
	 // --- styleClass
	
	
	@Override
	public void setStyleClass(StyleClass pStyleClass) {
		// Replaces the style class with one StyleClass reference.
		removeTriples(R2bHelper.P_AZC_STYLE_CLASS); 
		getModel().add( newTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass) ); 
	}

		 
	
	@Override
	public void setStyleClass(Collection<StyleClass> pStyleClass)  {
		// An empty collection clears every style class.
		removeStyleClass(); 
		
		for (StyleClass aux : pStyleClass) {
			addStyleClass(aux); 
		}
	}

		
	@Override
	public void addStyleClass(StyleClass pStyleClass) {
		// Appends another style class.
		getModel().add( newTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass) ); 
	}

	@Override
	public void removeStyleClass(StyleClass pStyleClass)  {
		// Removes one style class triple.
		removeTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass); 
	}
	
	@Override
	public void removeStyleClass()  {
		removeTriples(R2bHelper.P_AZC_STYLE_CLASS); 
	}
	
	@Override
	public Collection<StyleClass> getStyleClass() {
		// Returns the style classes as StyleClass beans through getValues.
		return getValues(StyleClass.class, R2bHelper.P_AZC_STYLE_CLASS);
	}
	
	@Override
	public StyleClass getOneStyleClass() {
		// Null when empty, otherwise the first iterated element.
		Collection<StyleClass> all = getStyleClass(); 
		if (all.isEmpty()) { return null; } 
		return all.iterator().next(); 
	}
	
	@Override
	public boolean hasStyleClass() {
		// Tests existence only.
		return getModel().contains( MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_STYLE_CLASS)  );
	}
	

	@Override
	public boolean isStyleClassValid() {
		// An empty property is valid.
		Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE_CLASS);
		
		boolean result = true;
		RdfBean aux = null; 
		for (Element rdf_aux : values) {
			try {
				aux = getSpace().get(rdf_aux); 
				if (aux != null) {
					// Passes for StyleClass and its subtypes.
					result = StyleClass.class.isAssignableFrom( aux.getClass() ); 					
				}
				else {
					result = false; 
				}
			} catch (Exception ex) {
				// A failed lookup marks the property invalid instead of throwing.
				result = false; 
			}
			if (!result) { break; }
		}
		return result;
	}
	
	@Override
	public Collection<InvalidityReason> getStyleClassInvalidityReasons() {
		// Reports each value that is not a StyleClass bean.
		Collection<InvalidityReason> reasons = new HashSet<>(3); 
		Collection<Element> 		values 	= getValues(R2bHelper.P_AZC_STYLE_CLASS);
		
		boolean 				result 	= true; 
		Collection<Element> 	types 	= null; 
		RdfBean 				aux 	= null;
		for (Element rdf_aux : values) {
			result = true;
			// The node's types for the violation, read for every value.
			types = getModel().getTypes(rdf_aux);
			try {
				aux = getSpace().get(rdf_aux); 
				if (aux != null) {
					result = StyleClass.class.isAssignableFrom( aux.getClass() ); 					
					if (!result) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS, rdf_aux, StyleClass.class, types)); 
					}
				}
				else {
					result = false;
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS, rdf_aux, StyleClass.class, types)); 
				}
			} catch (Exception ex) {
				result = false; 
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS, rdf_aux, StyleClass.class, types)); 
			}
		}
		return reasons; 
	} 

		
	 // --- onFocus
	
	
	@Override
	public void setOnFocus(ZulEvent pOnFocus) {
		// Replaces the focus handler with one ZulEvent reference.
		removeTriples(R2bHelper.P_CZE_ON_FOCUS); 
		getModel().add( newTriple(R2bHelper.P_CZE_ON_FOCUS, pOnFocus) ); 
	}

		 
	
	@Override
	public void setOnFocus(Collection<ZulEvent> pOnFocus)  {
		// Clears, then adds each element.
		removeOnFocus(); 
		
		for (ZulEvent aux : pOnFocus) {
			addOnFocus(aux); 
		}
	}

		
	@Override
	public void addOnFocus(ZulEvent pOnFocus) {
		// Appends another focus handler.
		getModel().add( newTriple(R2bHelper.P_CZE_ON_FOCUS, pOnFocus) ); 
	}

	@Override
	public void removeOnFocus(ZulEvent pOnFocus)  {
		// Removes one focus handler's triple.
		removeTriple(R2bHelper.P_CZE_ON_FOCUS, pOnFocus); 
	}
	
	@Override
	public void removeOnFocus()  {
		removeTriples(R2bHelper.P_CZE_ON_FOCUS); 
	}
	
	@Override
	public Collection<ZulEvent> getOnFocus() {
		// Returns the focus handlers as ZulEvent beans.
		return getValues(ZulEvent.class, R2bHelper.P_CZE_ON_FOCUS);
	}
	
	@Override
	public ZulEvent getOneOnFocus() {
		// Null, or the first element.
		Collection<ZulEvent> all = getOnFocus(); 
		if (all.isEmpty()) { return null; } 
		return all.iterator().next(); 
	}
	
	@Override
	public boolean hasOnFocus() {
		// Tests existence only.
		return getModel().contains( MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_FOCUS)  );
	}
	

	@Override
	public boolean isOnFocusValid() {
		// An empty property is valid; the first value that does not resolve to a ZulEvent ends the
		// scan.
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_FOCUS);
		
		boolean result = true;
		RdfBean aux = null; 
		for (Element rdf_aux : values) {
			try {
				aux = getSpace().get(rdf_aux); 
				if (aux != null) {
					result = ZulEvent.class.isAssignableFrom( aux.getClass() ); 					
				}
				else {
					result = false; 
				}
			} catch (Exception ex) {
				// Resolution errors become an invalid answer.
				result = false; 
			}
			if (!result) { break; }
		}
		return result;
	}
	
	@Override
	public Collection<InvalidityReason> getOnFocusInvalidityReasons() {
		// One violation per bad value, without stopping early.
		Collection<InvalidityReason> reasons = new HashSet<>(3); 
		Collection<Element> 		values 	= getValues(R2bHelper.P_CZE_ON_FOCUS);
		
		boolean 				result 	= true; 
		Collection<Element> 	types 	= null; 
		RdfBean 				aux 	= null;
		for (Element rdf_aux : values) {
			result = true;
			// Read before the try so the violation in the catch carries the types too.
			types = getModel().getTypes(rdf_aux);
			try {
				aux = getSpace().get(rdf_aux); 
				if (aux != null) {
					result = ZulEvent.class.isAssignableFrom( aux.getClass() ); 					
					if (!result) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_FOCUS, rdf_aux, ZulEvent.class, types)); 
					}
				}
				else {
					result = false;
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_FOCUS, rdf_aux, ZulEvent.class, types)); 
				}
			} catch (Exception ex) {
				result = false; 
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_FOCUS, rdf_aux, ZulEvent.class, types)); 
			}
		}
		return reasons; 
	} 

		
	 // --- tooltip
	
	
	@Override
	public void setTooltip(PopupComponent pTooltip) {
		// Replaces the tooltip popup: a clear, then one reference to pTooltip.
		removeTriples(R2bHelper.P_AZC_TOOLTIP); 
		getModel().add( newTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip) ); 
	}

		 
	
	@Override
	public void setTooltip(Collection<PopupComponent> pTooltip)  {
		// Clears, then adds each popup; an empty collection removes every tooltip.
		removeTooltip(); 
		
		for (PopupComponent aux : pTooltip) {
			addTooltip(aux); 
		}
	}

		
	@Override
	public void addTooltip(PopupComponent pTooltip) {
		// Appends another tooltip reference.
		getModel().add( newTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip) ); 
	}

	@Override
	public void removeTooltip(PopupComponent pTooltip)  {
		// Removes the triple to this popup only.
		removeTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip); 
	}
	
	@Override
	public void removeTooltip()  {
		removeTriples(R2bHelper.P_AZC_TOOLTIP); 
	}
	
	@Override
	public Collection<PopupComponent> getTooltip() {
		// Returns the tooltips as PopupComponent beans.
		return getValues(PopupComponent.class, R2bHelper.P_AZC_TOOLTIP);
	}
	
	@Override
	public PopupComponent getOneTooltip() {
		// Null, or the first element.
		Collection<PopupComponent> all = getTooltip(); 
		if (all.isEmpty()) { return null; } 
		return all.iterator().next(); 
	}
	
	@Override
	public boolean hasTooltip() {
		// Tests existence only.
		return getModel().contains( MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOOLTIP)  );
	}
	

	@Override
	public boolean isTooltipValid() {
		// Valid when each value resolves to a PopupComponent bean; empty counts as valid.
		Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP);
		
		boolean result = true;
		RdfBean aux = null; 
		for (Element rdf_aux : values) {
			try {
				aux = getSpace().get(rdf_aux); 
				if (aux != null) {
					result = PopupComponent.class.isAssignableFrom( aux.getClass() ); 					
				}
				else {
					result = false; 
				}
			} catch (Exception ex) {
				// Exceptions from the bean space become an invalid answer.
				result = false; 
			}
			if (!result) { break; }
		}
		return result;
	}

    /**
     * This property must be of type :{@link PopupComponent}
     */
    @Override
    public Collection<InvalidityReason> getTooltipInvalidityReasons() {
        // Gathers a violation for each tooltip value that fails to resolve, resolves to null, or
        // is not a PopupComponent bean.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP);
        for (Element value: values) {
            // Read before the try so every branch reports the same types.
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux!= null) {
                    if (!PopupComponent.class.isAssignableFrom(aux.getClass())) {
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

    /**
     * This property must be of type :{@link Measure}
     */
    @Override
    public void setWidth(Measure pWidth) {
        // Replaces the width: clears it, then adds a one-element Triple array holding the new
        // triple, the same single triple the plain form would add.
        removeTriples(R2bHelper.P_AZC_WIDTH);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_WIDTH, pWidth)});
    }

    /**
     * This property must be of type :{@link Measure}
     */
    @Override
    public void setWidth(Collection<Measure> pWidth) {
        // Clears first, so only the given Measures remain.
        removeWidth();
        for (Measure aux: pWidth) {
            addWidth(aux);
        }
    }

    /**
     * This property must be of type :{@link Measure}
     */
    @Override
    public void addWidth(Measure pWidth) {
        // Appends another width value.
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_WIDTH, pWidth)});
    }

    /**
     * This property must be of type :{@link Measure}
     */
    @Override
    public void removeWidth(Measure pWidth) {
        // Removes the triple to this Measure.
        removeTriple(R2bHelper.P_AZC_WIDTH, pWidth);
    }

    /**
     * This property must be of type :{@link Measure}
     */
    @Override
    public void removeWidth() {
        // Removes every width triple.
        removeTriples(R2bHelper.P_AZC_WIDTH);
    }

    /**
     * This property must be of type :{@link Measure}
     */
    @Override
    public Collection<Measure> getWidth() {
        // Returns the widths as Measure beans.
        return getValues(Measure.class,R2bHelper.P_AZC_WIDTH);
    }

    /**
     * This property must be of type :{@link Measure}
     */
    @Override
    public Measure getOneWidth() {
        // Null on empty, otherwise the first iterated Measure.
        Collection<Measure> all = getWidth();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    /**
     * This property must be of type :{@link Measure}
     */
    @Override
    public boolean hasWidth() {
        // Tests existence only.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_WIDTH));
    }

    /**
     * This property must be of type :{@link Measure}
     */
    @Override
    public boolean isWidthValid() {
        // An empty property is valid; the first value that is not a Measure bean stops the scan.
        Collection<Element> values = getValues(R2bHelper.P_AZC_WIDTH);
        boolean result = true;
        for (Element value: values) {
            try {
                RdfBean aux = getSpace().get(value);
                if (aux!= null) {
                    result = Measure.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex) {
                // A thrown lookup counts as invalid.
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * This property must be of type :{@link Measure}
     */
    @Override
    public Collection<InvalidityReason> getWidthInvalidityReasons() {
        // One violation per failing width value.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_WIDTH);
        for (Element value: values) {
            // Fetched outside the try for use in every branch.
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux!= null) {
                    if (!Measure.class.isAssignableFrom(aux.getClass())) {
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
    /**
     * This property must be of type :XSD.BOOLEAN and it should be mapped to the
     * :{@link java.lang.Boolean}
     */
    @Override
    public void setVisible(Boolean pVisible) {
        // Replaces the visible flag with one xsd:boolean literal; like disabled and focus, it has
        // no add or collection setter.
        removeTriples(R2bHelper.P_AZC_VISIBLE);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_VISIBLE, pVisible, XSD.BOOLEAN)});
    }

    /**
     * This property must be of type :XSD.BOOLEAN and it should be mapped to the
     * :{@link java.lang.Boolean}
     */
    @Override
    public Boolean getVisible() {
        // Reads a single value; null when absent. Which value comes back when several exist is
        // decided by getValue.
        Element aux = getValue(R2bHelper.P_AZC_VISIBLE);
        return (aux== null?null:((Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN)));
    }

    /**
     * This property must be of type :XSD.BOOLEAN and it should be mapped to the
     * :{@link java.lang.Boolean}
     */
    @Override
    public void removeVisible() {
        // Clears the flag, so getVisible returns null again.
        removeTriples(R2bHelper.P_AZC_VISIBLE);
    }

    /**
     * This property must be of type :XSD.BOOLEAN and it should be mapped to the
     * :{@link java.lang.Boolean}
     */
    @Override
    public boolean hasVisible() {
        // Tests existence only.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_VISIBLE));
    }

    /**
     * This property must be of type :XSD.BOOLEAN and it should be mapped to the
     * :{@link java.lang.Boolean}
     */
    @Override
    public boolean isVisibleValid() {
        // Valid when every value is a well-formed xsd:boolean literal; empty counts as valid.
        Collection<Element> values = getValues(R2bHelper.P_AZC_VISIBLE);
        boolean result = true;
        for (Element value: values) {
            if (!value.isLiteral()) {
                result = false;
            } else {
                // The || chain short-circuits, so the datatype is read only when present, and the
                // lexical check runs only for xsd:boolean.
                if (!(value.asLiteral().hasDatatype())||(!(XSD.BOOLEAN.equals(value.asLiteral().getDatatype())))||(!getDtMappings().isValid(value.asLiteral()))) {
                    result = false;
                }
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * This property must be of type :XSD.BOOLEAN and it should be mapped to the
     * :{@link java.lang.Boolean}
     */
    @Override
    public Collection<InvalidityReason> getVisibleInvalidityReasons() {
        // Reports every invalid visible value, one reason each.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_VISIBLE);
        for (Element value: values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VISIBLE, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                // Nested checks give the same order as elsewhere: missing type, then wrong type,
                // then lexical form.
                LiteralRangeViolationType type = null;
                if (!(value.asLiteral().hasDatatype())) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else {
                    if (!(XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))) {
                        type = LiteralRangeViolationType.WRONG_TYPE;
                    } else {
                        if (!getDtMappings().isValid(value.asLiteral())) {
                            type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                        }
                    }
                }
                if (type!= null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VISIBLE, value, XSD.BOOLEAN, type));
                }
            }
        }
        return reasons;
    }
    /**
     * This property must be of type :{@link ContentHolder}
     */
    @Override
    public void setImageProvider(ContentHolder pImageProvider) {
        // Replaces the image provider with one ContentHolder reference.
        removeTriples(R2bHelper.P_AZC_IMAGE_PROVIDER);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_IMAGE_PROVIDER, pImageProvider)});
    }

    /**
     * This property must be of type :{@link ContentHolder}
     */
    @Override
    public void setImageProvider(Collection<ContentHolder> pImageProvider) {
        // Clears, then adds each holder.
        removeImageProvider();
        for (ContentHolder aux: pImageProvider) {
            addImageProvider(aux);
        }
    }

    /**
     * This property must be of type :{@link ContentHolder}
     */
    @Override
    public void addImageProvider(ContentHolder pImageProvider) {
        // Appends another image provider.
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_IMAGE_PROVIDER, pImageProvider)});
    }

    /**
     * This property must be of type :{@link ContentHolder}
     */
    @Override
    public void removeImageProvider(ContentHolder pImageProvider) {
        // Removes one image provider triple.
        removeTriple(R2bHelper.P_AZC_IMAGE_PROVIDER, pImageProvider);
    }

    /**
     * This property must be of type :{@link ContentHolder}
     */
    @Override
    public void removeImageProvider() {
        // Removes all image providers.
        removeTriples(R2bHelper.P_AZC_IMAGE_PROVIDER);
    }

    /**
     * This property must be of type :{@link ContentHolder}
     */
    @Override
    public Collection<ContentHolder> getImageProvider() {
        // Returns the image providers as ContentHolder beans.
        return getValues(ContentHolder.class,R2bHelper.P_AZC_IMAGE_PROVIDER);
    }

    /**
     * This property must be of type :{@link ContentHolder}
     */
    @Override
    public ContentHolder getOneImageProvider() {
        // Null, or the first element.
        Collection<ContentHolder> all = getImageProvider();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    /**
     * This property must be of type :{@link ContentHolder}
     */
    @Override
    public boolean hasImageProvider() {
        // Tests existence only.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_IMAGE_PROVIDER));
    }

    /**
     * This property must be of type :{@link ContentHolder}
     */
    @Override
    public boolean isImageProviderValid() {
        // Valid when every value resolves to a ContentHolder bean; empty counts as valid.
        Collection<Element> values = getValues(R2bHelper.P_AZC_IMAGE_PROVIDER);
        boolean result = true;
        for (Element value: values) {
            try {
                RdfBean aux = getSpace().get(value);
                if (aux!= null) {
                    result = ContentHolder.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex) {
                // Lookup exceptions count as invalid.
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * This property must be of type :{@link ContentHolder}
     */
    @Override
    public Collection<InvalidityReason> getImageProviderInvalidityReasons() {
        // One violation per value that is not a ContentHolder bean.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_IMAGE_PROVIDER);
        for (Element value: values) {
            // The node's types, fetched outside the try.
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux!= null) {
                    if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_IMAGE_PROVIDER, value, ContentHolder.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_IMAGE_PROVIDER, value, ContentHolder.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_IMAGE_PROVIDER, value, ContentHolder.class, types));
            }
        }
        return reasons;
    }

    /**
     * This property must be of type :{@link CtrlKeyEvent}
     */
    @Override
    public void setOnCtrlKey(CtrlKeyEvent pOnCtrlKey) {
        // Replaces the control-key handler with one CtrlKeyEvent reference.
        removeTriples(R2bHelper.P_CZE_ON_CTRL_KEY);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey)});
    }

    /**
     * This property must be of type :{@link CtrlKeyEvent}
     */
    @Override
    public void setOnCtrlKey(Collection<CtrlKeyEvent> pOnCtrlKey) {
        // Clears, then adds each handler.
        removeOnCtrlKey();
        for (CtrlKeyEvent aux: pOnCtrlKey) {
            addOnCtrlKey(aux);
        }
    }

    /**
     * This property must be of type :{@link CtrlKeyEvent}
     */
    @Override
    public void addOnCtrlKey(CtrlKeyEvent pOnCtrlKey) {
        // Appends another control-key handler.
        getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey)});
    }

    /**
     * This property must be of type :{@link CtrlKeyEvent}
     */
    @Override
    public void removeOnCtrlKey(CtrlKeyEvent pOnCtrlKey) {
        // Removes one handler's triple.
        removeTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey);
    }

    /**
     * This property must be of type :{@link CtrlKeyEvent}
     */
    @Override
    public void removeOnCtrlKey() {
        // Removes all control-key handlers.
        removeTriples(R2bHelper.P_CZE_ON_CTRL_KEY);
    }

    /**
     * This property must be of type :{@link CtrlKeyEvent}
     */
    @Override
    public Collection<CtrlKeyEvent> getOnCtrlKey() {
        // Returns the handlers as CtrlKeyEvent beans.
        return getValues(CtrlKeyEvent.class,R2bHelper.P_CZE_ON_CTRL_KEY);
    }

    /**
     * This property must be of type :{@link CtrlKeyEvent}
     */
    @Override
    public CtrlKeyEvent getOneOnCtrlKey() {
        // Null, or the first element.
        Collection<CtrlKeyEvent> all = getOnCtrlKey();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    /**
     * This property must be of type :{@link CtrlKeyEvent}
     */
    @Override
    public boolean hasOnCtrlKey() {
        // Tests existence only.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CTRL_KEY));
    }

    /**
     * This property must be of type :{@link CtrlKeyEvent}
     */
    @Override
    public boolean isOnCtrlKeyValid() {
        // False at the first value that is not a CtrlKeyEvent bean; empty counts as valid.
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CTRL_KEY);
        boolean result = true;
        for (Element value: values) {
            try {
                RdfBean aux = getSpace().get(value);
                if (aux!= null) {
                    result = CtrlKeyEvent.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex) {
                // A thrown lookup marks the property invalid.
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * This property must be of type :{@link CtrlKeyEvent}
     */
    @Override
    public Collection<InvalidityReason> getOnCtrlKeyInvalidityReasons() {
        // One violation per failing control-key value.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CTRL_KEY);
        for (Element value: values) {
            // Types read before the try so they are available to the catch.
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux!= null) {
                    if (!CtrlKeyEvent.class.isAssignableFrom(aux.getClass())) {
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
     * This property must be of type :{@link ContentHolder}
     */
    @Override
    public void setTooltipText(ContentHolder pTooltipText) {
        // Replaces the tooltip text with one ContentHolder reference.
        removeTriples(R2bHelper.P_AZC_TOOLTIP_TEXT);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText)});
    }

    /**
     * This property must be of type :{@link ContentHolder}
     */
    @Override
    public void setTooltipText(Collection<ContentHolder> pTooltipText) {
        // Clears, then adds each holder.
        removeTooltipText();
        for (ContentHolder aux: pTooltipText) {
            addTooltipText(aux);
        }
    }

    /**
     * This property must be of type :{@link ContentHolder}
     */
    @Override
    public void addTooltipText(ContentHolder pTooltipText) {
        // Appends another tooltip text holder.
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText)});
    }

    /**
     * This property must be of type :{@link ContentHolder}
     */
    @Override
    public void removeTooltipText(ContentHolder pTooltipText) {
        // Removes one holder's triple.
        removeTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText);
    }

    /**
     * This property must be of type :{@link ContentHolder}
     */
    @Override
    public void removeTooltipText() {
        // Removes every tooltip text value.
        removeTriples(R2bHelper.P_AZC_TOOLTIP_TEXT);
    }

    /**
     * This property must be of type :{@link ContentHolder}
     */
    @Override
    public Collection<ContentHolder> getTooltipText() {
        // Returns the tooltip texts as ContentHolder beans.
        return getValues(ContentHolder.class,R2bHelper.P_AZC_TOOLTIP_TEXT);
    }

    /**
     * This property must be of type :{@link ContentHolder}
     */
    @Override
    public ContentHolder getOneTooltipText() {
        // Null, or the first element.
        Collection<ContentHolder> all = getTooltipText();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    /**
     * This property must be of type :{@link ContentHolder}
     */
    @Override
    public boolean hasTooltipText() {
        // Tests existence only.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOOLTIP_TEXT));
    }

    /**
     * This property must be of type :{@link ContentHolder}
     */
    @Override
    public boolean isTooltipTextValid() {
        // Valid when each value resolves to a ContentHolder bean.
        Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP_TEXT);
        boolean result = true;
        for (Element value: values) {
            try {
                RdfBean aux = getSpace().get(value);
                if (aux!= null) {
                    result = ContentHolder.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex) {
                // Lookup exceptions count as invalid.
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * This property must be of type :{@link ContentHolder}
     */
    @Override
    public Collection<InvalidityReason> getTooltipTextInvalidityReasons() {
        // One violation per failing tooltip text value.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP_TEXT);
        for (Element value: values) {
            // Types fetched outside the try.
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux!= null) {
                    if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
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
    /**
     * This property must be of type :{@link ContentHolder}
     */
    @Override
    public void setHref(ContentHolder pHref) {
        // Replaces the link target holder with one ContentHolder reference.
        removeTriples(R2bHelper.P_AZC_HREF);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_HREF, pHref)});
    }

    /**
     * This property must be of type :{@link ContentHolder}
     */
    @Override
    public void setHref(Collection<ContentHolder> pHref) {
        // Clears, then adds each holder.
        removeHref();
        for (ContentHolder aux: pHref) {
            addHref(aux);
        }
    }

    /**
     * This property must be of type :{@link ContentHolder}
     */
    @Override
    public void addHref(ContentHolder pHref) {
        // Appends another href holder.
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_HREF, pHref)});
    }

    /**
     * This property must be of type :{@link ContentHolder}
     */
    @Override
    public void removeHref(ContentHolder pHref) {
        // Removes one href triple.
        removeTriple(R2bHelper.P_AZC_HREF, pHref);
    }

    /**
     * This property must be of type :{@link ContentHolder}
     */
    @Override
    public void removeHref() {
        // Removes every href value.
        removeTriples(R2bHelper.P_AZC_HREF);
    }

    /**
     * This property must be of type :{@link ContentHolder}
     */
    @Override
    public Collection<ContentHolder> getHref() {
        // Returns the href holders as ContentHolder beans.
        return getValues(ContentHolder.class,R2bHelper.P_AZC_HREF);
    }

    /**
     * This property must be of type :{@link ContentHolder}
     */
    @Override
    public ContentHolder getOneHref() {
        // Null, or the first element.
        Collection<ContentHolder> all = getHref();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    /**
     * This property must be of type :{@link ContentHolder}
     */
    @Override
    public boolean hasHref() {
        // Tests existence only.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_HREF));
    }

    /**
     * This property must be of type :{@link ContentHolder}
     */
    @Override
    public boolean isHrefValid() {
        // Valid when every value resolves to a ContentHolder bean; empty counts as valid.
        Collection<Element> values = getValues(R2bHelper.P_AZC_HREF);
        boolean result = true;
        for (Element value: values) {
            try {
                RdfBean aux = getSpace().get(value);
                if (aux!= null) {
                    result = ContentHolder.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex) {
                // A thrown lookup counts as an invalid value.
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * This property must be of type :{@link ContentHolder}
     */
    @Override
    public Collection<InvalidityReason> getHrefInvalidityReasons() {
        // One violation per failing href value.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_HREF);
        for (Element value: values) {
            // Types read before the try for every branch.
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux!= null) {
                    if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HREF, value, ContentHolder.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HREF, value, ContentHolder.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HREF, value, ContentHolder.class, types));
            }
        }
        return reasons;
    }
    /**
     * This property must be of type :XSD.STRING and it should be mapped to the
     * :{@link java.lang.String}
     */
    @Override
    public void setMold(String pMold) {
        // Replaces the mold: a clear, then one xsd:string literal in a one-element array.
        removeTriples(R2bHelper.P_AZC_MOLD);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING)});
    }

    /**
     * This property must be of type :XSD.STRING and it should be mapped to the
     * :{@link java.lang.String}
     */
    @Override
    public void setMold(Collection<String> pMold) {
        // Clears, then adds each string.
        removeMold();
        for (String aux: pMold) {
            addMold(aux);
        }
    }

    /**
     * This property must be of type :XSD.STRING and it should be mapped to the
     * :{@link java.lang.String}
     */
    @Override
    public void addMold(String pMold) {
        // Appends another xsd:string mold.
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING)});
    }

    /**
     * This property must be of type :XSD.STRING and it should be mapped to the
     * :{@link java.lang.String}
     */
    @Override
    public void removeMold(String pMold) {
        // Removes the value paired with xsd:string.
        removeTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING);
    }

    /**
     * This property must be of type :XSD.STRING and it should be mapped to the
     * :{@link java.lang.String}
     */
    @Override
    public void removeMold() {
        // Removes every mold triple.
        removeTriples(R2bHelper.P_AZC_MOLD);
    }

    /**
     * This property must be of type :XSD.STRING and it should be mapped to the
     * :{@link java.lang.String}
     */
    @Override
    public Collection<String> getMold() {
        // The raw values; non-literals are skipped.
        Collection<Element> literals = getValues(R2bHelper.P_AZC_MOLD);
        Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal: literals) {
            if (literal.isLiteral()) {
                // Always converted as XSD.STRING; equal strings merge in the set.
                values.add(((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING)));
            }
        }
        return values;
    }

    /**
     * This property must be of type :XSD.STRING and it should be mapped to the
     * :{@link java.lang.String}
     */
    @Override
    public String getOneMold() {
        // Null, or whichever string the set yields first.
        Collection<String> all = getMold();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    /**
     * This property must be of type :XSD.STRING and it should be mapped to the
     * :{@link java.lang.String}
     */
    @Override
    public boolean hasMold() {
        // Tests existence only.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_MOLD));
    }

  /**
   * False at the first value that is not a well-formed xsd:string literal; empty counts as valid.
   */
  @Override
  public boolean isMoldValid()
  {
    Collection<Element> values = getValues(R2bHelper.P_AZC_MOLD);
    boolean result = true;
    for (Element value : values)
    {
      if (!value.isLiteral())
        result = false;
      else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()))
        result = false;
      // result only ever becomes false, so the break just ends the scan.
      if (!result)
        break;
    }
    return result;
  }

  /**
   * One reason per invalid mold value.
   */
  @Override
  public Collection<InvalidityReason> getMoldInvalidityReasons()
  {
    Collection<InvalidityReason> reasons = new HashSet<>(3);
    Collection<Element> values = getValues(R2bHelper.P_AZC_MOLD);
    for (Element value : values)
    {
      if (!value.isLiteral())
      {
        reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MOLD, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
        // Moves to the next value, so a non-literal gets exactly one NOT_A_LITERAL reason and the
        // literal checks below are never applied to it.
        continue;
      }
      // Declared per value, so it starts as null for each literal.
      LiteralRangeViolationType type = null;
      if (!value.asLiteral().hasDatatype())
        type = LiteralRangeViolationType.NO_TYPE;
      else if (!XSD.STRING.equals(value.asLiteral().getDatatype()))
        type = LiteralRangeViolationType.WRONG_TYPE;
      else if (!getDtMappings().isValid(value.asLiteral()))
        type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
      // A null type means the literal passed every check.
      if (type != null)
        reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MOLD, value, XSD.STRING, type));
    }
    return reasons;
  }

  /**
   * Replaces the parent with one Container reference. This property has no add or collection
   * setter.
   */
  public void setParent(Container pParent)
  {
    // The old parent triples go first, so the bean does not keep pointing at a previous container.
    removeTriples(R2bHelper.P_UI_PARENT);
    getModel().add(newTriple(R2bHelper.P_UI_PARENT, pParent));
  }

  @Override
  public Container getParent()
  {
    // getValues is asked for Container beans. The first element, or null when there is none, is
    // the parent; with several parent triples, which one returns depends on the collection's
    // order.
    Collection values = getValues(Container.class, R2bHelper.P_UI_PARENT);
    return values.isEmpty() ? null : (Container)values.iterator().next();
  }

  public void removeParent()
  {
    // Detaches the bean from every parent value.
    removeTriples(R2bHelper.P_UI_PARENT);
  }

  public boolean hasParent()
  {
    // Tests existence only; the object may not resolve to a Container.
    return getModel().contains(MutablePattern.newSP(
        getIdentity(),
        R2bHelper.P_UI_PARENT));
  }

  /**
   * Valid when every parent value resolves to a bean assignable to Container; having no parent
   * counts as valid.
   */
  public boolean isParentValid()
  {
    Collection<Element> values = getValues(R2bHelper.P_UI_PARENT);
    boolean result = true;
    for (Element value : values)
    {
      try
      {
        RdfBean aux = getSpace().get(value);
        if (aux != null)
          result = Container.class.isAssignableFrom(aux.getClass());
        else
          result = false;
      }
      catch (Exception ex)
      {
        // A thrown lookup makes the parent invalid.
        result = false;
      }
      if (!result)
        break;
    }
    return result;
  }

  /**
   * One violation per parent value that fails.
   */
  public Collection<InvalidityReason> getParentInvalidityReasons()
  {
    Collection<InvalidityReason> reasons = new HashSet<>(3);
    Collection<Element> values = getValues(R2bHelper.P_UI_PARENT);
    for (Element value : values)
    {
      // Types fetched outside the try for all branches.
      Collection<Element> types = getModel().getTypes(value);
      try
      {
        RdfBean aux = getSpace().get(value);
        if (aux != null)
        {
          if (!Container.class.isAssignableFrom(aux.getClass()))
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_PARENT, value, Container.class, types));
        }
        else
          reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_PARENT, value, Container.class, types));
      }
      catch (Exception ex)
      {
        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_PARENT, value, Container.class, types));
      }
    }
    return reasons;
  }

  /**
   * Replaces the sclass with one xsd:string literal.
   */
  @Override
  public void setSclass(String pSclass)
  {
    removeTriples(R2bHelper.P_AZC_SCLASS);
    getModel().add(newTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING));
  }

  /**
   * Clears, then adds each string.
   */
  @Override
  public void setSclass(Collection<String> pSclass)
  {
    removeSclass();
    for (String aux : pSclass)
      addSclass(aux);
  }

  /**
   * Appends another xsd:string sclass.
   */
  @Override
  public void addSclass(String pSclass)
  {
    getModel().add(newTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING));
  }

  /**
   * Removes the value paired with xsd:string.
   */
  @Override
  public void removeSclass(String pSclass)
  {
    removeTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING);
  }

  /**
   * Removes every sclass triple.
   */
  @Override
  public void removeSclass()
  {
    removeTriples(R2bHelper.P_AZC_SCLASS);
  }

  @Override
  public Collection<String> getSclass()
  {
    // The raw values; the loop below keeps only literals.
    Collection<Element> literals = getValues(R2bHelper.P_AZC_SCLASS);
    Collection<String> values = new HashSet<>(literals.size());
    // Each literal is converted as XSD.STRING whatever its datatype; equal strings merge.
    for (Element literal : literals)
      if (literal.isLiteral())
        values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
    return values;
  }

  /**
   * Null, or any one string.
   */
  @Override
  public String getOneSclass()
  {
    Collection<String> all = getSclass();
    if (all.isEmpty())
      return null;
    else
      return all.iterator().next();
  }

  /**
   * Tests existence only.
   */
  @Override
  public boolean hasSclass()
  {
    return getModel().contains(MutablePattern.newSP(
        getIdentity(),
        R2bHelper.P_AZC_SCLASS));
  }

  /**
   * Stops at the first value that is not a well-formed xsd:string literal.
   */
  @Override
  public boolean isSclassValid()
  {
    Collection<Element> values = getValues(R2bHelper.P_AZC_SCLASS);
    boolean result = true;
    for (Element value : values)
    {
      if (!value.isLiteral())
        result = false;
      else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()))
        result = false;
      if (!result)
        break;
    }
    return result;
  }

  /**
   * One reason per invalid sclass value.
   */
  @Override
  public Collection<InvalidityReason> getSclassInvalidityReasons()
  {
    Collection<InvalidityReason> reasons = new HashSet<>(3);
    Collection<Element> values = getValues(R2bHelper.P_AZC_SCLASS);
    for (Element value : values)
    {
      if (!value.isLiteral())
      {
        reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_SCLASS, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
        // Skips the literal checks for non-literals, which already have their reason.
        continue;
      }
      LiteralRangeViolationType type = null;
      if (!value.asLiteral().hasDatatype())
        type = LiteralRangeViolationType.NO_TYPE;
      else if (!XSD.STRING.equals(value.asLiteral().getDatatype()))
        type = LiteralRangeViolationType.WRONG_TYPE;
      else if (!getDtMappings().isValid(value.asLiteral()))
        type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
      // Only a failed literal adds a reason.
      if (type != null)
        reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_SCLASS, value, XSD.STRING, type));
    }
    return reasons;
  }

  /**
   * Replaces the double-click handler with one MouseEvent reference.
   */
  @Override
  public void setOnDoubleClick(MouseEvent pOnDoubleClick)
  {
    removeTriples(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
    getModel().add(newTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick));
  }

  /**
   * Clears, then adds each handler.
   */
  @Override
  public void setOnDoubleClick(Collection<MouseEvent> pOnDoubleClick)
  {
    removeOnDoubleClick();
    for (MouseEvent aux : pOnDoubleClick)
      addOnDoubleClick(aux);
  }

  /**
   * Appends another double-click handler.
   */
  @Override
  public void addOnDoubleClick(MouseEvent pOnDoubleClick)
  {
    getModel().add(newTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick));
  }

  /**
   * Removes one handler's triple.
   */
  @Override
  public void removeOnDoubleClick(MouseEvent pOnDoubleClick)
  {
    removeTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick);
  }

  /**
   * Removes all double-click handlers.
   */
  @Override
  public void removeOnDoubleClick()
  {
    removeTriples(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
  }

  /**
   * Returns the handlers as MouseEvent beans.
   */
  @Override
  public Collection<MouseEvent> getOnDoubleClick()
  {
    return getValues(MouseEvent.class, R2bHelper.P_CZE_ON_DOUBLE_CLICK);
  }

  /**
   * Null, or the first element.
   */
  @Override
  public MouseEvent getOneOnDoubleClick()
  {
    Collection<MouseEvent> all = getOnDoubleClick();
    if (all.isEmpty())
      return null;
    else
      return all.iterator().next();
  }

  /**
   * Tests existence only.
   */
  @Override
  public boolean hasOnDoubleClick()
  {
    return getModel().contains(MutablePattern.newSP(
        getIdentity(),
        R2bHelper.P_CZE_ON_DOUBLE_CLICK));
  }

  /**
   * False at the first value that is not a MouseEvent bean; empty counts as valid.
   */
  @Override
  public boolean isOnDoubleClickValid()
  {
    Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
    boolean result = true;
    for (Element value : values)
    {
      try
      {
        RdfBean aux = getSpace().get(value);
        if (aux != null)
          result = MouseEvent.class.isAssignableFrom(aux.getClass());
        else
          result = false;
      }
      catch (Exception ex)
      {
        // Lookup exceptions count as invalid.
        result = false;
      }
      if (!result)
        break;
    }
    return result;
  }

  /**
   * One violation per failing double-click value.
   */
  @Override
  public Collection<InvalidityReason> getOnDoubleClickInvalidityReasons()
  {
    Collection<InvalidityReason> reasons = new HashSet<>(3);
    Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
    for (Element value : values)
    {
      // Types read before the try.
      Collection<Element> types = getModel().getTypes(value);
      try
      {
        RdfBean aux = getSpace().get(value);
        if (aux != null)
        {
          if (!MouseEvent.class.isAssignableFrom(aux.getClass()))
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types));
        }
        else
          reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types));
      }
      catch (Exception ex)
      {
        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types));
      }
    }
    return reasons;
  }

  /**
   * Replaces the hover image holder with one ContentHolder reference.
   */
  @Override
  public void setHoverProvider(ContentHolder pHoverProvider)
  {
    removeTriples(R2bHelper.P_AZC_HOVER_PROVIDER);
    getModel().add(newTriple(R2bHelper.P_AZC_HOVER_PROVIDER, pHoverProvider));
  }

  /**
   * Clears, then adds each holder.
   */
  @Override
  public void setHoverProvider(Collection<ContentHolder> pHoverProvider)
  {
    removeHoverProvider();
    for (ContentHolder aux : pHoverProvider)
      addHoverProvider(aux);
  }

  /**
   * Appends another hover holder.
   */
  @Override
  public void addHoverProvider(ContentHolder pHoverProvider)
  {
    getModel().add(newTriple(R2bHelper.P_AZC_HOVER_PROVIDER, pHoverProvider));
  }

  /**
   * Removes one holder's triple.
   */
  @Override
  public void removeHoverProvider(ContentHolder pHoverProvider)
  {
    removeTriple(R2bHelper.P_AZC_HOVER_PROVIDER, pHoverProvider);
  }

  /**
   * Removes every hover holder.
   */
  @Override
  public void removeHoverProvider()
  {
    removeTriples(R2bHelper.P_AZC_HOVER_PROVIDER);
  }

  /**
   * Returns the hover holders as ContentHolder beans.
   */
  @Override
  public Collection<ContentHolder> getHoverProvider()
  {
    return getValues(ContentHolder.class, R2bHelper.P_AZC_HOVER_PROVIDER);
  }

  /**
   * Null, or the first element.
   */
  @Override
  public ContentHolder getOneHoverProvider()
  {
    Collection<ContentHolder> all = getHoverProvider();
    if (all.isEmpty())
      return null;
    else
      return all.iterator().next();
  }

  /**
   * Tests existence only.
   */
  @Override
  public boolean hasHoverProvider()
  {
    return getModel().contains(MutablePattern.newSP(
        getIdentity(),
        R2bHelper.P_AZC_HOVER_PROVIDER));
  }

  /**
   * Valid when every value resolves to a ContentHolder bean.
   */
  @Override
  public boolean isHoverProviderValid()
  {
    Collection<Element> values = getValues(R2bHelper.P_AZC_HOVER_PROVIDER);
    boolean result = true;
    for (Element value : values)
    {
      try
      {
        RdfBean aux = getSpace().get(value);
        if (aux != null)
          result = ContentHolder.class.isAssignableFrom(aux.getClass());
        else
          result = false;
      }
      catch (Exception ex)
      {
        // A thrown lookup counts as invalid.
        result = false;
      }
      if (!result)
        break;
    }
    return result;
  }

  /**
   * One violation per failing hover value.
   */
  @Override
  public Collection<InvalidityReason> getHoverProviderInvalidityReasons()
  {
    Collection<InvalidityReason> reasons = new HashSet<>(3);
    Collection<Element> values = getValues(R2bHelper.P_AZC_HOVER_PROVIDER);
    for (Element value : values)
    {
      // Types fetched outside the try.
      Collection<Element> types = getModel().getTypes(value);
      try
      {
        RdfBean aux = getSpace().get(value);
        if (aux != null)
        {
          if (!ContentHolder.class.isAssignableFrom(aux.getClass()))
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HOVER_PROVIDER, value, ContentHolder.class, types));
        }
        else
          reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HOVER_PROVIDER, value, ContentHolder.class, types));
      }
      catch (Exception ex)
      {
        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HOVER_PROVIDER, value, ContentHolder.class, types));
      }
    }
    return reasons;
  }

  /**
   * Replaces all user defined properties with this single reference.
   */
  public void setUserDefinedProperty(UserDefinedProperty pUserDefinedProperty)
  {
    removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
    getModel().add(newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty));
  }

  /**
   * Clears, then adds each property bean; an empty collection removes them all.
   */
  public void setUserDefinedProperty(Collection<UserDefinedProperty> pUserDefinedProperty)
  {
    removeUserDefinedProperty();
    for (UserDefinedProperty aux : pUserDefinedProperty)
      addUserDefinedProperty(aux);
  }

  /**
   * Appends another user defined property.
   */
  public void addUserDefinedProperty(UserDefinedProperty pUserDefinedProperty)
  {
    getModel().add(newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty));
  }

  /**
   * Removes one property's triple.
   */
  public void removeUserDefinedProperty(UserDefinedProperty pUserDefinedProperty)
  {
    removeTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty);
  }

  /**
   * Removes every user defined property.
   */
  public void removeUserDefinedProperty()
  {
    removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
  }

  /**
   * Returns them as UserDefinedProperty beans.
   */
  public Collection<UserDefinedProperty> getUserDefinedProperty()
  {
    return getValues(UserDefinedProperty.class, R2bHelper.P_UI_USER_DEFINED_PROPERTY);
  }

  /**
   * Null, or the first element.
   */
  public UserDefinedProperty getOneUserDefinedProperty()
  {
    Collection<UserDefinedProperty> all = getUserDefinedProperty();
    if (all.isEmpty())
      return null;
    else
      return all.iterator().next();
  }

  /**
   * Tests existence only.
   */
  public boolean hasUserDefinedProperty()
  {
    return getModel().contains(MutablePattern.newSP(
        getIdentity(),
        R2bHelper.P_UI_USER_DEFINED_PROPERTY));
  }

  /**
   * Valid when each value resolves to a UserDefinedProperty bean; empty counts as valid.
   */
  public boolean isUserDefinedPropertyValid()
  {
    Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
    boolean result = true;
    for (Element value : values)
    {
      try
      {
        RdfBean aux = getSpace().get(value);
        if (aux != null)
          result = UserDefinedProperty.class.isAssignableFrom(aux.getClass());
        else
          result = false;
      }
      catch (Exception ex)
      {
        // Lookup exceptions count as invalid.
        result = false;
      }
      if (!result)
        break;
    }
    return result;
  }

  /**
   * One violation per failing value.
   */
  public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons()
  {
    Collection<InvalidityReason> reasons = new HashSet<>(3);
    Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
    for (Element value : values)
    {
      // Types read before the try for every branch.
      Collection<Element> types = getModel().getTypes(value);
      try
      {
        RdfBean aux = getSpace().get(value);
        if (aux != null)
        {
          if (!UserDefinedProperty.class.isAssignableFrom(aux.getClass()))
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
        }
        else
          reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
      }
      catch (Exception ex)
      {
        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
      }
    }
    return reasons;
  }

  /**
   * Replaces the top position with one Measure reference.
   */
  @Override
  public void setTop(Measure pTop)
  {
    removeTriples(R2bHelper.P_AZC_TOP);
    getModel().add(newTriple(R2bHelper.P_AZC_TOP, pTop));
  }

  /**
   * Clears, then adds each Measure.
   */
  @Override
  public void setTop(Collection<Measure> pTop)
  {
    removeTop();
    for (Measure aux : pTop)
      addTop(aux);
  }

  /**
   * Appends another top value.
   */
  @Override
  public void addTop(Measure pTop)
  {
    getModel().add(newTriple(R2bHelper.P_AZC_TOP, pTop));
  }

  /**
   * Removes one Measure's triple.
   */
  @Override
  public void removeTop(Measure pTop)
  {
    removeTriple(R2bHelper.P_AZC_TOP, pTop);
  }

  /**
   * Removes every top value.
   */
  @Override
  public void removeTop()
  {
    removeTriples(R2bHelper.P_AZC_TOP);
  }

  /**
   * Returns the top values as Measure beans.
   */
  @Override
  public Collection<Measure> getTop()
  {
    return getValues(Measure.class, R2bHelper.P_AZC_TOP);
  }

  /**
   * Null, or the first element.
   */
  @Override
  public Measure getOneTop()
  {
    Collection<Measure> all = getTop();
    if (all.isEmpty())
      return null;
    else
      return all.iterator().next();
  }

  /**
   * Tests existence only.
   */
  @Override
  public boolean hasTop()
  {
    return getModel().contains(MutablePattern.newSP(
        getIdentity(),
        R2bHelper.P_AZC_TOP));
  }

  /**
   * False at the first value that is not a Measure bean; empty counts as valid.
   */
  @Override
  public boolean isTopValid()
  {
    Collection<Element> values = getValues(R2bHelper.P_AZC_TOP);
    boolean result = true;
    for (Element value : values)
    {
      try
      {
        RdfBean aux = getSpace().get(value);
        if (aux != null)
          result = Measure.class.isAssignableFrom(aux.getClass());
        else
          result = false;
      }
      catch (Exception ex)
      {
        // A thrown lookup counts as invalid.
        result = false;
      }
      if (!result)
        break;
    }
    return result;
  }

  /**
   * One violation per failing top value.
   */
  @Override
  public Collection<InvalidityReason> getTopInvalidityReasons()
  {
    Collection<InvalidityReason> reasons = new HashSet<>(3);
    Collection<Element> values = getValues(R2bHelper.P_AZC_TOP);
    for (Element value : values)
    {
      // Types fetched outside the try.
      Collection<Element> types = getModel().getTypes(value);
      try
      {
        RdfBean aux = getSpace().get(value);
        if (aux != null)
        {
          if (!Measure.class.isAssignableFrom(aux.getClass()))
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOP, value, Measure.class, types));
        }
        else
          reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOP, value, Measure.class, types));
      }
      catch (Exception ex)
      {
        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOP, value, Measure.class, types));
      }
    }
    return reasons;
  }

  /**
   * Replaces the z-index with one xsd:int literal. Example: stored 1 and 4, setZIndex(9) leaves 9.
   */
  @Override
  public void setZIndex(Integer pZIndex)
  {
    removeTriples(R2bHelper.P_AZC_Z_INDEX);
    getModel().add(newTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT));
  }

  /**
   * Clears, then adds each Integer.
   */
  @Override
  public void setZIndex(Collection<Integer> pZIndex)
  {
    removeZIndex();
    for (Integer aux : pZIndex)
      addZIndex(aux);
  }

  /**
   * Appends another xsd:int value.
   */
  @Override
  public void addZIndex(Integer pZIndex)
  {
    getModel().add(newTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT));
  }

  /**
   * Removes the value paired with XSD.INT.
   */
  @Override
  public void removeZIndex(Integer pZIndex)
  {
    removeTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT);
  }

  /**
   * Removes every z-index triple.
   */
  @Override
  public void removeZIndex()
  {
    removeTriples(R2bHelper.P_AZC_Z_INDEX);
  }

		/* ****************************************************************** */
	/* ZIndex accessors 									              */
	/* ****************************************************************** */

	@Override
	public Collection<Integer> getZIndex() {
		// The raw values; the loop keeps literals only.
		Collection<Element> literals = getValues(R2bHelper.P_AZC_Z_INDEX);
		Collection<Integer> values = new HashSet<>(literals.size());
		for(Element literal : literals) {
			if(literal.isLiteral()) {
				// Converted as xsd:int and cast to Integer whatever the literal's own type; equal
				// numbers merge.
				values.add((Integer)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
			}
		}
		return values;
	}
	
	/**
	 * Null, or whichever Integer the set yields first.
	 */
	@Override
	public Integer getOneZIndex() {
		Collection<Integer> all = getZIndex();
		if(all.isEmpty()) return null;
		return all.iterator().next();
	}

	/**
	 * Tests existence only.
	 */
	@Override
	public boolean hasZIndex() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_Z_INDEX));
	}
	/* ****************************************************************** */
	/* ZIndex validation 								                  */
	/* ****************************************************************** */

	@Override
	public boolean isZIndexValid() {
		// False at the first value that is not a well-formed xsd:int literal; empty counts as
		// valid.
		Collection<Element> values = getValues(R2bHelper.P_AZC_Z_INDEX);
		boolean result = true;
		for(Element value : values) {
			if(!value.isLiteral()) {
				result = false;
			}
			else if(!value.asLiteral().hasDatatype() ||
					!XSD.INT.equals(value.asLiteral().getDatatype()) ||
					!getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			// result only ever becomes false, so the break just shortens the scan.
			if(!result) break;
		}
		return result;
	}
	
	/* ****************************************************************** */
	/* ZIndex invalidity reason accessor                                  */
	/* ****************************************************************** */

	@Override
	public Collection<InvalidityReason> getZIndexInvalidityReasons() {
		// One reason per invalid z-index value.
		Collection<InvalidityReason> reasons = new HashSet<>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_Z_INDEX);
		for(Element value : values) {
			//In the case of literal validation, for each literal all possible
			//reasons of invalidation are checked.
			//If it is not a literal then a literal range violation is generated
			//and the next literal is checked.
			if(!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_Z_INDEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}
			LiteralRangeViolationType type = null;
			//In the case of literal range violations, the most concrete one is returned.
			if(!value.asLiteral().hasDatatype()) {
				type = LiteralRangeViolationType.NO_TYPE;
			}
			else if(!XSD.INT.equals(value.asLiteral().getDatatype())) {
				type = LiteralRangeViolationType.WRONG_TYPE;
			}
			else if(!getDtMappings().isValid(value.asLiteral())) {
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
			// type stays null only when all three checks passed.
			if(type != null) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_Z_INDEX, value, XSD.INT, type));
			}
		}
		return reasons;
	}
	
	/* ****************************************************************** */
	/* Height modifiers                                                   */
	/* ****************************************************************** */

	@Override
	public void setHeight(Measure pHeight) {
		// Replaces the height with one Measure reference.
		removeTriples(R2bHelper.P_AZC_HEIGHT);
		getModel().add(newTriple(R2bHelper.P_AZC_HEIGHT,pHeight));
	}
	
	@Override
	public void setHeight(Collection<Measure> pHeight) {
		// Clears, then adds each Measure.
		removeHeight();
		for(Measure aux: pHeight) {
			addHeight(aux);
		}
	}
	
	@Override
	public void addHeight(Measure pHeight) {
		// Appends another height value.
		getModel().add(newTriple(R2bHelper.P_AZC_HEIGHT,pHeight));
	}
	
	@Override
	public void removeHeight(Measure pHeight) {
		// Removes one Measure's triple.
		removeTriple(R2bHelper.P_AZC_HEIGHT, pHeight);
	}
	
	@Override
	public void removeHeight() {
		// Removes every height value.
		removeTriples(R2bHelper.P_AZC_HEIGHT);
	}
	
	/* ****************************************************************** */
	/* Height accessors 											      */
	/* ****************************************************************** */

	@Override
	public Collection<Measure> getHeight() {
		// Returns the heights as Measure beans.
		return getValues(Measure.class, R2bHelper.P_AZC_HEIGHT);
	}
	
	@Override
	public Measure getOneHeight() {
		// Null, or the first element.
		Collection<Measure> all = getHeight();
		if(all.isEmpty()) return null;
		return all.iterator().next();
	}

	@Override
	public boolean hasHeight() {
		// Tests existence only.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_HEIGHT));
	}
	/* ****************************************************************** */
	/* Height validation									              */
	/* ****************************************************************** */

	@Override
	public boolean isHeightValid() {
		// Valid when every value resolves to a Measure bean; empty counts as valid.
		Collection<Element> values = getValues(R2bHelper.P_AZC_HEIGHT);
		boolean result = true;
		for(Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if(aux != null){
					result = Measure.class.isAssignableFrom(aux.getClass());
				}else {
					result = false;
				}
			}catch(Exception ex) {
				// Lookup exceptions count as invalid.
				result = false;
			}
			if(!result) break;
		}
		return result;
	}
	
	/* ****************************************************************** */
	/* Height invalidity reason accessor                                  */
	/* ****************************************************************** */

	@Override
	public Collection<InvalidityReason> getHeightInvalidityReasons() {
		// One violation per failing height value.
		Collection<InvalidityReason> reasons = new HashSet<>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_HEIGHT);
		for(Element value : values) {
			// Types read before the try.
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if(aux != null){
					if(!Measure.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HEIGHT, value, Measure.class, types));
					}
				}
				else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HEIGHT, value, Measure.class, types));
				}
			}catch(Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HEIGHT, value, Measure.class, types));
			}
		}
		return reasons;
	}

	/* ****************************************************************** */
	/* Label modifiers                                                   */
	/* ****************************************************************** */

	@Override
	public void setLabel(ContentHolder pLabel) {
		// Replaces the label with one ContentHolder reference.
		removeTriples(R2bHelper.P_AZC_LABEL);
		getModel().add(newTriple(R2bHelper.P_AZC_LABEL,pLabel));
	}
	
	@Override
	public void setLabel(Collection<ContentHolder> pLabel) {
		// Clears, then adds each holder.
		removeLabel();
		for(ContentHolder aux: pLabel) {
			addLabel(aux);
		}
	}
	
	@Override
	public void addLabel(ContentHolder pLabel) {
		// Appends another label holder.
		getModel().add(newTriple(R2bHelper.P_AZC_LABEL,pLabel));
	}
	
	@Override
	public void removeLabel(ContentHolder pLabel) {
		// Removes one label triple.
		removeTriple(R2bHelper.P_AZC_LABEL, pLabel);
	}
	
	@Override
	public void removeLabel() {
		// Removes every label.
		removeTriples(R2bHelper.P_AZC_LABEL);
	}
	
	/* ****************************************************************** */
	/* Label accessors 											      */
	/* ****************************************************************** */

	@Override
	public Collection<ContentHolder> getLabel() {
		// Returns the labels as ContentHolder beans.
		return getValues(ContentHolder.class, R2bHelper.P_AZC_LABEL);
	}
	
	@Override
	public ContentHolder getOneLabel() {
		// Null, or the first element.
		Collection<ContentHolder> all = getLabel();
		if(all.isEmpty()) return null;
		return all.iterator().next();
	}

	@Override
	public boolean hasLabel() {
		// Tests existence only.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_LABEL));
	}
	/* ****************************************************************** */
	/* Label validation									              */
	/* ****************************************************************** */

	@Override
	public boolean isLabelValid() {
		// False at the first value that is not a ContentHolder bean.
		Collection<Element> values = getValues(R2bHelper.P_AZC_LABEL);
		boolean result = true;
		for(Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if(aux != null){
					// Subtypes of ContentHolder pass as well.
					result = ContentHolder.class.isAssignableFrom(aux.getClass());
				}else {
					result = false;
				}
			}catch(Exception ex) {
				result = false;
			}
			if(!result) break;
		}
		return result;
	}
	
	/* ****************************************************************** */
	/* Label invalidity reason accessor                                   */
	/* ****************************************************************** */

	@Override
	public Collection<InvalidityReason> getLabelInvalidityReasons() {
		// One violation per failing label value.
		Collection<InvalidityReason> reasons = new HashSet<>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_LABEL);
		for(Element value : values) {
			// Types fetched outside the try.
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if(aux != null){
					if(!ContentHolder.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LABEL, value, ContentHolder.class, types));
					}
				}
				else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LABEL, value, ContentHolder.class, types));
				}
			}catch(Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LABEL, value, ContentHolder.class, types));
			}
		}
		return reasons;
	}

	/* ****************************************************************** */
	/* OnSize modifiers                                                   */
	/* ****************************************************************** */

	@Override
	public void setOnSize(SizeEvent pOnSize) {
		// Replaces the size handler with one SizeEvent reference.
		removeTriples(R2bHelper.P_CZE_ON_SIZE);
		getModel().add(newTriple(R2bHelper.P_CZE_ON_SIZE,pOnSize));
	}
	
	@Override
	public void setOnSize(Collection<SizeEvent> pOnSize) {
		// Clears, then adds each handler.
		removeOnSize();
		for(SizeEvent aux: pOnSize) {
			addOnSize(aux);
		}
	}
	
	@Override
	public void addOnSize(SizeEvent pOnSize) {
		// Appends another size handler.
		getModel().add(newTriple(R2bHelper.P_CZE_ON_SIZE,pOnSize));
	}
	
	@Override
	public void removeOnSize(SizeEvent pOnSize) {
		// Removes one handler's triple.
		removeTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize);
	}
	
	@Override
	public void removeOnSize() {
		// Removes every size handler.
		removeTriples(R2bHelper.P_CZE_ON_SIZE);
	}
	
	/* ****************************************************************** */
	/* OnSize accessors 											      */
	/* ****************************************************************** */

	@Override
	public Collection<SizeEvent> getOnSize() {
		// Returns the handlers as SizeEvent beans.
		return getValues(SizeEvent.class, R2bHelper.P_CZE_ON_SIZE);
	}
	
	@Override
	public SizeEvent getOneOnSize() {
		// Null, or the first element.
		Collection<SizeEvent> all = getOnSize();
		if(all.isEmpty()) return null;
		return all.iterator().next();
	}

	@Override
	public boolean hasOnSize() {
		// Tests existence only.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_SIZE));
	}
	/* ****************************************************************** */
	/* OnSize validation									              */
	/* ****************************************************************** */

	@Override
	public boolean isOnSizeValid() {
		// Valid when every value resolves to a SizeEvent bean.
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SIZE);
		boolean result = true;
		for(Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if(aux != null){
					result = SizeEvent.class.isAssignableFrom(aux.getClass());
				}else {
					result = false;
				}
			}catch(Exception ex) {
				// A thrown lookup counts as invalid.
				result = false;
			}
			if(!result) break;
		}
		return result;
	}
	
	/* ****************************************************************** */
	/* OnSize invalidity reason accessor                                  */
	/* ****************************************************************** */

	@Override
	public Collection<InvalidityReason> getOnSizeInvalidityReasons() {
		// One violation per failing size value.
		Collection<InvalidityReason> reasons = new HashSet<>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SIZE);
		for(Element value : values) {
			// Types read before the try.
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if(aux != null){
					if(!SizeEvent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class, types));
					}
				}
				else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class, types));
				}
			}catch(Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class, types));
			}
		}
		return reasons;
	}
	/* ****************************************************************** */
	/* Orient modifiers                                                   */
	/* ****************************************************************** */

	@Override
	public void setOrient(OrientTypeEnum pOrient) {
		// Replaces the orientation. The enum value is passed to the same two-argument newTriple
		// used for bean references, not as a typed literal.
		removeTriples(R2bHelper.P_AZC_ORIENT);
		getModel().add(newTriple(R2bHelper.P_AZC_ORIENT,pOrient));
	}
	
	@Override
	public void setOrient(Collection<OrientTypeEnum> pOrient) {
		// Clears, then adds each orientation.
		removeOrient();
		for(OrientTypeEnum aux: pOrient) {
			addOrient(aux);
		}
	}
	
	@Override
	public void addOrient(OrientTypeEnum pOrient) {
		// Appends another orientation value.
		getModel().add(newTriple(R2bHelper.P_AZC_ORIENT,pOrient));
	}
	
	@Override
	public void removeOrient(OrientTypeEnum pOrient) {
		// Removes one orientation triple.
		removeTriple(R2bHelper.P_AZC_ORIENT, pOrient);
	}
	
	@Override
	public void removeOrient() {
		// Removes every orientation value.
		removeTriples(R2bHelper.P_AZC_ORIENT);
	}
	
	/* ****************************************************************** */
	/* Orient accessors 											      */
	/* ****************************************************************** */

	@Override
	public Collection<OrientTypeEnum> getOrient() {
		// Returns the values through getValues as OrientTypeEnum.
		return getValues(OrientTypeEnum.class, R2bHelper.P_AZC_ORIENT);
	}
	
	@Override
	public OrientTypeEnum getOneOrient() {
		// Null, or the first element.
		Collection<OrientTypeEnum> all = getOrient();
		if(all.isEmpty()) return null;
		return all.iterator().next();
	}

	@Override
	public boolean hasOrient() {
		// Tests existence only.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_ORIENT));
	}
	/* ****************************************************************** */
	/* Orient validation									              */
	/* ****************************************************************** */

	@Override
	public boolean isOrientValid() {
		// Each value must resolve through the bean space to something assignable to
		// OrientTypeEnum; empty counts as valid.
		Collection<Element> values = getValues(R2bHelper.P_AZC_ORIENT);
		boolean result = true;
		for(Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if(aux != null){
					result = OrientTypeEnum.class.isAssignableFrom(aux.getClass());
				}else {
					result = false;
				}
			}catch(Exception ex) {
				// Lookup exceptions count as invalid.
				result = false;
			}
			if(!result) break;
		}
		return result;
	}
	
	/* ****************************************************************** */
	/* Orient invalidity reason accessor                                  */
	/* ****************************************************************** */

	@Override
	public Collection<InvalidityReason> getOrientInvalidityReasons() {
		// One violation per failing orientation value.
		Collection<InvalidityReason> reasons = new HashSet<>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_ORIENT);
		for(Element value : values) {
			// Types fetched outside the try.
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if(aux != null){
					if(!OrientTypeEnum.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_ORIENT, value, OrientTypeEnum.class, types));
					}
				}
				else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_ORIENT, value, OrientTypeEnum.class, types));
				}
			}catch(Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_ORIENT, value, OrientTypeEnum.class, types));
			}
		}
		return reasons;
	}

	/* ****************************************************************** */
	/* Focus accessors 											      */
	/* ****************************************************************** */

	@Override
	public void setFocus(Boolean pFocus) {
		// Replaces the focus flag with one xsd:boolean literal; there is no add or collection
		// setter.
		removeTriples(R2bHelper.P_AZC_FOCUS);
		getModel().add(newTriple(R2bHelper.P_AZC_FOCUS, pFocus,XSD.BOOLEAN));
	}

	@Override
	public Boolean getFocus() {
		// Reads a single value through getValue, converted as xsd:boolean; null means unset.
		Element aux = getValue(R2bHelper.P_AZC_FOCUS);
		return (aux==null)? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(),XSD.BOOLEAN);

	}

	@Override
	public void removeFocus() {
		// Clears the flag, so getFocus returns null.
		removeTriples(R2bHelper.P_AZC_FOCUS);
	}

	@Override
	public boolean hasFocus() {
		// Tests existence only.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_FOCUS));
	}

	/* ****************************************************************** */
	/* Focus validation									              */
	/* ****************************************************************** */

	@Override
	public boolean isFocusValid() {
		// False at the first value that is not a well-formed xsd:boolean literal; empty counts as
		// valid.
		Collection<Element> values = getValues(R2bHelper.P_AZC_FOCUS);
		boolean result = true;
		for(Element value : values) {
			if(!value.isLiteral()) {
				result = false;
			}
			else if(!value.asLiteral().hasDatatype() ||
					!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) ||
					!getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			// result only ever becomes false, so the break just ends the scan.
			if(!result) break;
		}
		return result;
	}
	
	/* ****************************************************************** */
	/* Focus invalidity reason accessor                                   */
	/* ****************************************************************** */

	@Override
	public Collection<InvalidityReason> getFocusInvalidityReasons() {
		// One reason per invalid focus value.
		Collection<InvalidityReason> reasons = new HashSet<>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_FOCUS);
		for(Element value : values) {
			//In the case of literal validation, for each literal all possible
			//reasons of invalidation are checked.
			//If it is not a literal then a literal range violation is generated
			//and the next literal is checked.
			if(!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_FOCUS, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}
			LiteralRangeViolationType type = null;
			//In the case of literal range violations, the most concrete one is returned.
			if(!value.asLiteral().hasDatatype()) {
				type = LiteralRangeViolationType.NO_TYPE;
			}
			else if(!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
				type = LiteralRangeViolationType.WRONG_TYPE;
			}
			else if(!getDtMappings().isValid(value.asLiteral())) {
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
			// A null type means the literal passed every check.
			if(type != null) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_FOCUS, value, XSD.BOOLEAN, type));
			}
		}
		return reasons;
	}
	
	

	/* ****************************************************************** */
	/* OnClick modifiers                                                   */
	/* ****************************************************************** */

	@Override
	public void setOnClick(MouseEvent pOnClick) {
		// Replaces the click handler with one MouseEvent reference.
		removeTriples(R2bHelper.P_CZE_ON_CLICK);
		getModel().add(newTriple(R2bHelper.P_CZE_ON_CLICK,pOnClick));
	}
	
	@Override
	public void setOnClick(Collection<MouseEvent> pOnClick) {
		// Clears, then adds each handler.
		removeOnClick();
		for(MouseEvent aux: pOnClick) {
			addOnClick(aux);
		}
	}
	
	@Override
	public void addOnClick(MouseEvent pOnClick) {
		// Appends another click handler.
		getModel().add(newTriple(R2bHelper.P_CZE_ON_CLICK,pOnClick));
	}
	
	@Override
	public void removeOnClick(MouseEvent pOnClick) {
		// Removes one handler's triple.
		removeTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick);
	}
	
	@Override
	public void removeOnClick() {
		// Removes every click handler.
		removeTriples(R2bHelper.P_CZE_ON_CLICK);
	}
	
	/* ****************************************************************** */
	/* OnClick accessors 											      */
	/* ****************************************************************** */

	@Override
	public Collection<MouseEvent> getOnClick() {
		// Returns the handlers as MouseEvent beans.
		return getValues(MouseEvent.class, R2bHelper.P_CZE_ON_CLICK);
	}
	
	@Override
	public MouseEvent getOneOnClick() {
		// Null, or the first element.
		Collection<MouseEvent> all = getOnClick();
		if(all.isEmpty()) return null;
		return all.iterator().next();
	}

	@Override
	public boolean hasOnClick() {
		// Tests existence only.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CLICK));
	}
	/* ****************************************************************** */
	/* OnClick validation									              */
	/* ****************************************************************** */

	@Override
	public boolean isOnClickValid() {
		// False at the first value that is not a MouseEvent bean; empty counts as valid.
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CLICK);
		boolean result = true;
		for(Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if(aux != null){
					result = MouseEvent.class.isAssignableFrom(aux.getClass());
				}else {
					result = false;
				}
			}catch(Exception ex) {
				// A thrown lookup counts as invalid.
				result = false;
			}
			if(!result) break;
		}
		return result;
	}
	
	/* ****************************************************************** */
	/* OnClick invalidity reason accessor                                 */
	/* ****************************************************************** */

	@Override
	public Collection<InvalidityReason> getOnClickInvalidityReasons() {
		// One violation per failing click value.
		Collection<InvalidityReason> reasons = new HashSet<>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CLICK);
		for(Element value : values) {
			// Types read before the try.
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if(aux != null){
					if(!MouseEvent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK, value, MouseEvent.class, types));
					}
				}
				else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK, value, MouseEvent.class, types));
				}
			}catch(Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK, value, MouseEvent.class, types));
			}
		}
		return reasons;
	}
	/* ****************************************************************** */
	/* OnDrop modifiers                                                   */
	/* ****************************************************************** */

	@Override
	public void setOnDrop(DropEvent pOnDrop) {
		// Replaces the drop handler with one DropEvent reference.
		removeTriples(R2bHelper.P_CZE_ON_DROP);
		getModel().add(newTriple(R2bHelper.P_CZE_ON_DROP,pOnDrop));
	}
	
	@Override
	public void setOnDrop(Collection<DropEvent> pOnDrop) {
		// Clears, then adds each handler.
		removeOnDrop();
		for(DropEvent aux: pOnDrop) {
			addOnDrop(aux);
		}
	}
	
	@Override
	public void addOnDrop(DropEvent pOnDrop) {
		// Appends another drop handler.
		getModel().add(newTriple(R2bHelper.P_CZE_ON_DROP,pOnDrop));
	}
	
	@Override
	public void removeOnDrop(DropEvent pOnDrop) {
		// Removes one handler's triple.
		removeTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop);
	}
	
	@Override
	public void removeOnDrop() {
		// Removes every drop handler.
		removeTriples(R2bHelper.P_CZE_ON_DROP);
	}
	
	/* ****************************************************************** */
	/* OnDrop accessors 											      */
	/* ****************************************************************** */

	@Override
	public Collection<DropEvent> getOnDrop() {
		// Returns the handlers as DropEvent beans.
		return getValues(DropEvent.class, R2bHelper.P_CZE_ON_DROP);
	}

	@Override
    public DropEvent getOneOnDrop() {
		// Null, or the first element.
		Collection<DropEvent> all = getOnDrop();
        if (all.isEmpty())
            return null;
        else
            return all.iterator().next();
    }

    @Override
    public boolean hasOnDrop() {
        // Tests existence only.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_DROP));
    }

    @Override
    public boolean isOnDropValid() {
        // Valid when every value resolves to a DropEvent bean.
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DROP);
        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                    result = DropEvent.class.isAssignableFrom(aux.getClass());
                else
                    result = false;
            } catch (Exception ex) {
                result = false;
            }
            // result only becomes false on a failure, so this ends the scan at the first bad
            // value.
            if (result == false)
                break;
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getOnDropInvalidityReasons() {
        // One violation per failing drop value.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DROP);
        for (Element value : values) {
            // Types fetched outside the try.
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (DropEvent.class.isAssignableFrom(aux.getClass()) == false)
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP, value, DropEvent.class, types));
                } else
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP, value, DropEvent.class, types));
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP, value, DropEvent.class, types));
            }
        }
        return reasons;
    }

    @Override
    public void setTarget(ContentHolder pTarget) {
       // Replaces the target holder with one ContentHolder reference.
       removeTriples(R2bHelper.P_AZC_TARGET);
       getModel().add(newTriple(R2bHelper.P_AZC_TARGET,pTarget));
    }

    @Override
    public void setTarget(Collection<ContentHolder> pTarget) {
        // Clears, then adds each holder.
        removeTarget();
        for (ContentHolder aux: pTarget)
            addTarget(aux);
    }

    @Override
    public void addTarget(ContentHolder pTarget) {
        // Appends another target holder.
        getModel().add(newTriple(R2bHelper.P_AZC_TARGET, pTarget));
    }

    @Override
    public void removeTarget(ContentHolder pTarget) {
        // Removes one target triple.
        removeTriple(R2bHelper.P_AZC_TARGET, pTarget);
    }

    @Override
    public void removeTarget() {
        // Removes every target.
        removeTriples(R2bHelper.P_AZC_TARGET);
    }

    @Override
    public Collection<ContentHolder> getTarget() {
        // Returns the targets as ContentHolder beans.
        return getValues(ContentHolder.class, R2bHelper.P_AZC_TARGET);
    }

    @Override
    public ContentHolder getOneTarget() {
        // Null, or the first element.
        Collection<ContentHolder> all = getTarget();
        if (all.isEmpty())
            return null;
        else
            return all.iterator().next();
    }

    @Override
    public boolean hasTarget() {
        // Tests existence only.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TARGET));
    }

    @Override
    public boolean isTargetValid() {
        // False at the first value that is not a ContentHolder bean; empty counts as valid.
        Collection<Element> values = getValues(R2bHelper.P_AZC_TARGET);
        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                    result = ContentHolder.class.isAssignableFrom(aux.getClass());
                else
                    result = false;
            } catch (Exception ex) {
                // Lookup exceptions count as invalid.
                result = false;
            }
            if (result == false)
                break;
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getTargetInvalidityReasons() {
        // One violation per failing target value.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_TARGET);
        for (Element value : values) {
            // Types read before the try.
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (ContentHolder.class.isAssignableFrom(aux.getClass()) == false)
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TARGET, value, ContentHolder.class, types));
                } else
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TARGET, value, ContentHolder.class, types));
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TARGET, value, ContentHolder.class, types));
            }
        }
        return reasons;
    }

    @Override
    public void setDir(DirectionTypeEnum pDir) {
       // Replaces the direction. The enum value is stored through the two-argument newTriple, like
       // orientation.
       removeTriples(R2bHelper.P_AZC_DIR);
       getModel().add(newTriple(R2bHelper.P_AZC_DIR,pDir));
    }

    @Override
    public void setDir(Collection<DirectionTypeEnum> pDir) {
        // Clears, then adds each direction.
        removeDir();
        for (DirectionTypeEnum aux: pDir)
            addDir(aux);
    }

    @Override
    public void addDir(DirectionTypeEnum pDir) {
        // Appends another direction value.
        getModel().add(newTriple(R2bHelper.P_AZC_DIR, pDir));
    }

    @Override
    public void removeDir(DirectionTypeEnum pDir) {
        // Removes one direction triple.
        removeTriple(R2bHelper.P_AZC_DIR, pDir);
    }

    @Override
    public void removeDir() {
        // Removes every direction value.
        removeTriples(R2bHelper.P_AZC_DIR);
    }

    @Override
    public Collection<DirectionTypeEnum> getDir() {
        // Returns the values as DirectionTypeEnum through getValues.
        return getValues(DirectionTypeEnum.class, R2bHelper.P_AZC_DIR);
    }

    @Override
    public DirectionTypeEnum getOneDir() {
        // Null, or the first element.
        Collection<DirectionTypeEnum> all = getDir();
        if (all.isEmpty())
            return null;
        else
            return all.iterator().next();
    }

    @Override
    public boolean hasDir() {
        // Tests existence only.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_DIR));
    }

    @Override
    public boolean isDirValid() {
        // Each value must resolve to something assignable to DirectionTypeEnum; empty counts as
        // valid.
        Collection<Element> values = getValues(R2bHelper.P_AZC_DIR);
        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                    result = DirectionTypeEnum.class.isAssignableFrom(aux.getClass());
                else
                    result = false;
            } catch (Exception ex) {
                // A thrown lookup counts as invalid.
                result = false;
            }
            if (result == false)
                break;
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getDirInvalidityReasons() {
        // One violation per failing direction value.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_DIR);
        for (Element value : values) {
            // Types fetched outside the try.
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (DirectionTypeEnum.class.isAssignableFrom(aux.getClass()) == false)
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_DIR, value, DirectionTypeEnum.class, types));
                } else
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_DIR, value, DirectionTypeEnum.class, types));
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_DIR, value, DirectionTypeEnum.class, types));
            }
        }
        return reasons;
    }

    @Override
    public void setDescription(String pDescription) {
        // Replaces the description with one xsd:string literal.
        removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
        getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION,pDescription,XSD.STRING));
    }

    @Override
    public void setDescription(Collection<String> pDescription) {
        // Clears, then adds each string.
        removeDescription();
        for (String aux: pDescription)
            addDescription(aux);
    }

    @Override
    public void addDescription(String pDescription) {
        // Appends another description.
        getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
    }

    @Override
    public void removeDescription(String pDescription) {
        // Removes the value paired with xsd:string.
        removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
    }

    @Override
    public void removeDescription() {
        // Removes every description.
        removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
    }

    @Override
    public Collection<String> getDescription() {
        // The raw values; non-literals are skipped.
        Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral()) {
                // Always converted as XSD.STRING; equal strings merge in the set.
                values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }

    @Override
    public String getOneDescription() {
        // Null, or any one description.
        Collection<String> all = getDescription();
        if (all.isEmpty())
            return null;
        else
            return all.iterator().next();
    }

    @Override
    public boolean hasDescription() {
        // Tests existence only.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
    }

    @Override
    public boolean isDescriptionValid() {
        // False at the first value that is not a well-formed xsd:string literal.
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        boolean result = true;
        for (Element value : values) {
            if (value.isLiteral() == false)
                result = false;
            else if ((value.asLiteral().hasDatatype() == false) || (XSD.STRING.equals(value.asLiteral().getDatatype()) == false) || (getDtMappings().isValid(value.asLiteral()) == false))
                result = false;
            // result only becomes false on failure, so the break just ends the scan.
            if (result == false)
                break;
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
        // One reason per invalid description value.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        for (Element value : values) {
            // Declared per value before the literal test; it stays null for non-literals, which
            // are reported directly.
            LiteralRangeViolationType type = null;
            if (value.isLiteral() == false)
                reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            else {
                if (value.asLiteral().hasDatatype() == false)
                    type = LiteralRangeViolationType.NO_TYPE;
                else if (XSD.STRING.equals(value.asLiteral().getDatatype()) == false)
                    type = LiteralRangeViolationType.WRONG_TYPE;
                else if (getDtMappings().isValid(value.asLiteral()) == false)
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                // Only a failed literal adds a typed reason.
                if (type != null)
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, type));
            }
        }
        return reasons;
    }

    @Override
    public void setHflex(Integer pHflex) {
        // Replaces the horizontal flex with one xsd:int literal. Example: stored 2, setHflex(1)
        // leaves 1.
        removeTriples(R2bHelper.P_AZC_HFLEX);
        getModel().add(newTriple(R2bHelper.P_AZC_HFLEX,pHflex,XSD.INT));
    }

    @Override
    public void setHflex(Collection<Integer> pHflex) {
        // Clears, then adds each Integer.
        removeHflex();
        for (Integer aux: pHflex)
            addHflex(aux);
    }

    @Override
    public void addHflex(Integer pHflex) {
        // Appends another xsd:int value.
        getModel().add(newTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT));
    }

    @Override
    public void removeHflex(Integer pHflex) {
        // Removes the value paired with XSD.INT.
        removeTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT);
    }

    @Override
    public void removeHflex() {
        // Removes every hflex triple.
        removeTriples(R2bHelper.P_AZC_HFLEX);
    }

    @Override
    public Collection<Integer> getHflex() {
        // The raw values; the loop keeps literals only.
        Collection<Element> literals = getValues(R2bHelper.P_AZC_HFLEX);
        Collection<Integer> values = new HashSet<Integer>(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral()) {
                // Converted as xsd:int and cast to Integer; equal numbers merge.
                values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
            }
        }
        return values;
    }

    @Override
    public Integer getOneHflex() {
        // Null, or whichever Integer the set yields first.
        Collection<Integer> all = getHflex();
        if (all.isEmpty())
            return null;
        else
            return all.iterator().next();
    }

    @Override
    public boolean hasHflex() {
        // Tests existence only.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_HFLEX));
    }

    @Override
    public boolean isHflexValid() {
        // False at the first value that is not a well-formed xsd:int literal; empty counts as
        // valid.
        Collection<Element> values = getValues(R2bHelper.P_AZC_HFLEX);
        boolean result = true;
        for (Element value : values) {
            if (value.isLiteral() == false)
                result = false;
            else if ((value.asLiteral().hasDatatype() == false) || (XSD.INT.equals(value.asLiteral().getDatatype()) == false) || (getDtMappings().isValid(value.asLiteral()) == false))
                result = false;
            if (result == false)
                break;
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getHflexInvalidityReasons() {
        // One reason per invalid hflex value.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_HFLEX);
        for (Element value : values) {
            // Reset for each value, so reasons never carry over.
            LiteralRangeViolationType type = null;
            if (value.isLiteral() == false)
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_HFLEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
            else {
                if (value.asLiteral().hasDatatype() == false)
                    type = LiteralRangeViolationType.NO_TYPE;
                else if (XSD.INT.equals(value.asLiteral().getDatatype()) == false)
                    type = LiteralRangeViolationType.WRONG_TYPE;
                else if (getDtMappings().isValid(value.asLiteral()) == false)
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                // A null type means the literal passed every check.
                if (type != null)
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_HFLEX, value, XSD.INT, type));
            }
        }
        return reasons;
    }

    /**
     * Names no restricted properties for this bean.
     */
    protected Collection<URIRef> getRestrictedProperties() {
        // Collections.emptySet is immutable and shared, so callers cannot add to it.
        return Collections.emptySet();
    }

    /**
     * Combines every per-property check with &&, so evaluation stops at the first property that
     * fails and the later checks never run. Example: with a valid style and an onRightClick node
     * that resolves to no bean, the answer is false after two checks. An empty bean passes every
     * check.
     */
    public boolean isValid() {
        return isStyleValid() && 
        isOnRightClickValid() && 
        isOnUploadValid() && 
        isContextValid() && 
        isOnOKValid() && 
        isDisabledValid() && 
        isTabindexValid() && 
        isPopupValid() && 
        isNullValueRepresentationValid() && 
        isLeftValid() && 
        isOnMoveValid() && 
        isOnBlurValid() && 
        isVflexValid() && 
        isDraggableValid() && 
        isNameValid() && 
        isOnCancelValid() && 
        isStyleClassValid() && 
        isOnFocusValid() && 
        isTooltipValid() && 
        isWidthValid() && 
        isVisibleValid() && 
        isImageProviderValid() && 
        isOnCtrlKeyValid() && 
        isTooltipTextValid() && 
        isHrefValid() && 
        isMoldValid() && 
        isParentValid() && 
        isSclassValid() && 
        isOnDoubleClickValid() && 
        isHoverProviderValid() && 
        isUserDefinedPropertyValid() && 
        isTopValid() && 
        isZIndexValid() && 
        isHeightValid() && 
        isLabelValid() && 
        isOnSizeValid() && 
        isOrientValid() && 
        isFocusValid() && 
        isOnClickValid() && 
        isOnDropValid() && 
        isTargetValid() && 
        isDirValid() && 
        isDescriptionValid() && 
        isHflexValid()
		;
    }

    /**
     * Unlike isValid, runs every collector, all forty-four in the same order as isValid, and
     * copies each reason into one fresh Validity. With the model unchanged, no reason being added
     * corresponds to isValid returning true.
     */
    public Validity getValidity() {
        Validity validity = new Validity();
        // Reasons are added property by property, so those for style come first and those for
        // hflex last.
        for (InvalidityReason reason : getStyleInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getOnRightClickInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getOnUploadInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getContextInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getOnOKInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getDisabledInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getTabindexInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getPopupInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getNullValueRepresentationInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getLeftInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getOnMoveInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getOnBlurInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getVflexInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getDraggableInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getNameInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getOnCancelInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getStyleClassInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getOnFocusInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getTooltipInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getWidthInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getVisibleInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getImageProviderInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getOnCtrlKeyInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getTooltipTextInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getHrefInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getMoldInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getParentInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getSclassInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getOnDoubleClickInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getHoverProviderInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getUserDefinedPropertyInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getTopInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getZIndexInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getHeightInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getLabelInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getOnSizeInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getOrientInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getFocusInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getOnClickInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getOnDropInvalidityReasons())
            validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getTargetInvalidityReasons())
            validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getDirInvalidityReasons())
            validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getDescriptionInvalidityReasons())
            validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getHflexInvalidityReasons())
            validity.addInvalidityReason(reason);
        // Returned with every reason found; a failure in one property never hides another's
        // reasons.
        return validity;
     }





	
}
