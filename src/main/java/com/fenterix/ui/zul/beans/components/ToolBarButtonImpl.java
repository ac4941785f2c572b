package com.fenterix.ui.zul.beans.components;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.elements.XSD;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.LiteralRangeViolation;
import com.fenterix.sw.tools.r2b.LiteralRangeViolationType;
import com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.components.api.PopupComponent;
import com.fenterix.ui.zul.beans.events.KeyEvent;
import com.fenterix.ui.zul.beans.events.MouseEvent;
import com.fenterix.ui.zul.beans.events.UploadEvent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Bean view of one RDF resource: every property lives as triples in the shared model under
 * getIdentity(), so nothing is cached here and each getter re-reads the model.
 */
public class ToolBarButtonImpl extends AbstractRdfBean implements ToolBarButton{


   
	   
   	/**
   	 * Wrapped unmodifiable because getAssociatedTypes() hands out this same instance to every
   	 * caller; any change would leak across all beans of this class.
   	 */
   	private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(new URIRef[] {R2bHelper.C_CZC_TOOL_BAR_BUTTON, R2bHelper.C_CZE_CTRL_KEYS_LISTENER, R2bHelper.C_AZC_TOOLTIP_TEXT_COMPONENT, R2bHelper.C_CZE_OK_CANCEL_LISTENER, R2bHelper.C_UI_COMPONENT, R2bHelper.C_CZC_BUTTON, R2bHelper.C_AZC_NULL_REPRESENTABLE_COMPONENT, R2bHelper.C_CZE_MOUSE_FULL_LISTENER, R2bHelper.C_AZC_ORIENTABLE_COMPONENT, R2bHelper.C_AZC_LABEL_COMPONENT, R2bHelper.C_CZE_MOUSE_LISTENER, R2bHelper.C_AZC_HOVER_COMPONENT, R2bHelper.C_AZC_ANY_GROUP_CHILD, R2bHelper.C_AZC_DIRECTIONAL_COMPONENT, R2bHelper.C_AZC_DISABLE_STATE_COMPONENT, R2bHelper.C_CZE_SIZE_DETECTOR, R2bHelper.C_AZC_LABEL_IMAGE_COMPONENT, R2bHelper.C_AZC_IMAGE_PROPERTY_COMPONENT, R2bHelper.C_AZC_ABSTRACT_COMPONENT, R2bHelper.C_CZE_FOCUS_LISTENER, R2bHelper.C_CZE_MOVE_LISTENER, R2bHelper.C_CZE_DOUBLE_CLICK_LISTENER, R2bHelper.C_CZE_UPLOAD_LISTENER, R2bHelper.C_CZE_CLICK_LISTENER, R2bHelper.C_COMMONS_HAS_NAME, R2bHelper.C_UI_CHILD, R2bHelper.C_AZC_ZUL_COMPONENT, R2bHelper.C_CZE_DROP_LISTENER, R2bHelper.C_AZC_HYPER_LINK_COMPONENT, R2bHelper.C_CZE_RIGHT_CLICK_L_ISTENER, R2bHelper.C_COMMONS_HAS_DESCRIPTION, R2bHelper.C_AZC_HTML_BASED_COMPONENT})));
	private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_TOOL_BAR_BUTTON;   
	

	

	
	public ToolBarButtonImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}

	
	public ToolBarButtonImpl(RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}
	

    @Override
	public Set<URIRef> getAssociatedTypes() {
		return ASSOCIATED_TYPES;
	}
		
    @Override
	public URIRef getOneAssociatedType() {
		return ONE_ASSOCIATED_TYPE;
	}
	
	


    

    public  void setStyle(String pStyle) 
	{
		// Old values are removed first so the property ends with exactly one value after this
		// call.
		removeTriples(R2bHelper.P_AZC_STYLE );
		getModel().add(newTriple(R2bHelper.P_AZC_STYLE,pStyle,XSD.STRING));
	        }

    public  void setStyle(Collection<String> pStyle) 
	{
		// Clears before adding; an empty collection leaves the property with no values.
		removeStyle();
		for(String aux: pStyle) addStyle(aux);
	}

    public  void addStyle(String pStyle) 
	{
		// Adds beside existing values instead of replacing them.
		getModel().add(newTriple(R2bHelper.P_AZC_STYLE,pStyle,XSD.STRING));
		}

    public  void removeStyle(String pStyle) 
	{
		removeTriple(R2bHelper.P_AZC_STYLE,pStyle,XSD.STRING);
	}

    public  void removeStyle() 
	{
		removeTriples(R2bHelper.P_AZC_STYLE);
	}

    public  Collection<String> getStyle() 
	{
		Collection<Element> literals = getValues(R2bHelper.P_AZC_STYLE);
		// Collected into a set, so style strings that map to the same Java string appear only
		// once.
		Collection<String> values = new HashSet<String>(literals.size());
		for(Element literal : literals) {
			if(literal.isLiteral()) {
				// Non-literal values are skipped rather than rejected, so the result may hold
				// fewer entries than the property has triples.
				values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(),XSD.STRING));
			}
		}
		return values;
	}

    public  String getOneStyle() 
	{
		Collection<String> all = getStyle();
		// The property can hold several values and the set has no order, so which one comes back
		// is not fixed; null means no value at all.
		if(all.isEmpty()) return null;
		else return all.iterator().next();
	}

    public  boolean hasStyle() 
	{
		// True for any value under this property, including ones isStyleValid() would reject.
		return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_AZC_STYLE));	
	}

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
			// Stops at the first bad value, so this answers yes or no; use
			// getStyleInvalidityReasons() to see every offending value.
			if(!result) break;
		}
		return result;
	}

    public  Collection<InvalidityReason> getStyleInvalidityReasons() 
	{
		// A set, so two values that produce equal violations are reported once; an empty result
		// means every value is valid, including when the property has no values.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE);
		boolean result = true;
		for(Element value : values) {
			if(!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_STYLE,value,XSD.STRING,LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				// The checks run in this order, so each bad literal gets only the first matching
				// reason: no type, then wrong type, then bad lexical form.
				if(!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if(!(XSD.STRING.equals(value.asLiteral().getDatatype()))) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if(!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if(type!=null) reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_STYLE, value, XSD.STRING, type));
			}
		}
		return reasons;
	}

    public  void setOnRightClick(MouseEvent pOnRightClick) 
	{
		removeTriples(R2bHelper.P_CZE_ON_RIGHT_CLICK );
		// Replaces every earlier right-click value with this single one.
		getModel().add(newTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK,pOnRightClick));
	        }

    public  void setOnRightClick(Collection<MouseEvent> pOnRightClick) 
	{
		removeOnRightClick();
		// Clears first, so passing an empty collection removes all right-click values.
		for(MouseEvent aux: pOnRightClick) addOnRightClick(aux);
	}

    public  void addOnRightClick(MouseEvent pOnRightClick) 
	{
		getModel().add(newTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK,pOnRightClick));
			}

    public  void removeOnRightClick(MouseEvent pOnRightClick) 
	{
		removeTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK,pOnRightClick);
	}

    public  void removeOnRightClick() 
	{
		removeTriples(R2bHelper.P_CZE_ON_RIGHT_CLICK);
	}

    public  Collection<MouseEvent> getOnRightClick() 
	{
		// Returns only values that resolve to MouseEvent beans; isOnRightClickValid() tells
		// whether some were left out.
		return getValues(MouseEvent.class,R2bHelper.P_CZE_ON_RIGHT_CLICK);
	}

    public  MouseEvent getOneOnRightClick() 
	{
		// No order is defined among several values; null when none resolve.
		Collection<MouseEvent> all = getOnRightClick();
		if(all.isEmpty()) return null;
		else return all.iterator().next();
	}

    public  boolean hasOnRightClick() 
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_CZE_ON_RIGHT_CLICK));	
	}

    public  boolean isOnRightClickValid() 
	{
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);
		boolean result = true;		
		for(Element value : values) {
			try {
				// A value counts as valid only when the bean space can build a bean for it and
				// that bean is a MouseEvent; an unresolvable value or one whose lookup throws is
				// treated as invalid too.
				RdfBean aux = getSpace().get(value);
				if(aux!=null) {
					result = MouseEvent.class.isAssignableFrom(aux.getClass());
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

    public  Collection<InvalidityReason> getOnRightClickInvalidityReasons() 
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);
		boolean result = true;
		for(Element value : values) {
			// Types are read before the lookup so the violation can report what the value actually
			// is, even when the lookup throws.
			Collection<Element> types = getModel().getTypes(value);
			try {			
				RdfBean aux = getSpace().get(value);						
				if(aux!=null) {
					// Every failure path here yields the same violation kind, so the reason does
					// not tell a wrong type apart from a missing or unresolvable resource.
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

    public  void setOnUpload(UploadEvent pOnUpload) 
	{
		removeTriples(R2bHelper.P_CZE_ON_UPLOAD );
		// Replaces every earlier upload value with this single one.
		getModel().add(newTriple(R2bHelper.P_CZE_ON_UPLOAD,pOnUpload));
	        }

    public  void setOnUpload(Collection<UploadEvent> pOnUpload) 
	{
		removeOnUpload();
		for(UploadEvent aux: pOnUpload) addOnUpload(aux);
	}

    public  void addOnUpload(UploadEvent pOnUpload) 
	{
		getModel().add(newTriple(R2bHelper.P_CZE_ON_UPLOAD,pOnUpload));
			}

    public  void removeOnUpload(UploadEvent pOnUpload) 
	{
		removeTriple(R2bHelper.P_CZE_ON_UPLOAD,pOnUpload);
	}

    public  void removeOnUpload() 
	{
		removeTriples(R2bHelper.P_CZE_ON_UPLOAD);
	}

    public  Collection<UploadEvent> getOnUpload() 
	{
		return getValues(UploadEvent.class,R2bHelper.P_CZE_ON_UPLOAD);
	}

    public  UploadEvent getOneOnUpload() 
	{
		Collection<UploadEvent> all = getOnUpload();
		if(all.isEmpty()) return null;
		else return all.iterator().next();
	}

    public  boolean hasOnUpload() 
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_CZE_ON_UPLOAD));	
	}

    public  boolean isOnUploadValid() 
	{
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_UPLOAD);
		boolean result = true;		
		for(Element value : values) {
			try {
				// Same rule as the other object properties: the value must resolve in the bean
				// space to an UploadEvent, and a lookup failure counts as invalid.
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

    public  Collection<InvalidityReason> getOnUploadInvalidityReasons() 
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_UPLOAD);
		boolean result = true;
		for(Element value : values) {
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

    public  void setContext(PopupComponent pContext) 
	{
		removeTriples(R2bHelper.P_AZC_CONTEXT );
		// Replaces every earlier context value with this single one.
		getModel().add(newTriple(R2bHelper.P_AZC_CONTEXT,pContext));
	        }

    public  void setContext(Collection<PopupComponent> pContext) 
	{
		removeContext();
		for(PopupComponent aux: pContext) addContext(aux);
	}

    public  void addContext(PopupComponent pContext) 
	{
		getModel().add(newTriple(R2bHelper.P_AZC_CONTEXT,pContext));
			}

    public  void removeContext(PopupComponent pContext) 
	{
		removeTriple(R2bHelper.P_AZC_CONTEXT,pContext);
	}

    public  void removeContext() 
	{
		removeTriples(R2bHelper.P_AZC_CONTEXT);
	}

    public  Collection<PopupComponent> getContext() 
	{
		return getValues(PopupComponent.class,R2bHelper.P_AZC_CONTEXT);
	}

    public  PopupComponent getOneContext() 
	{
		Collection<PopupComponent> all = getContext();
		if(all.isEmpty()) return null;
		else return all.iterator().next();
	}

    public  boolean hasContext() 
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_AZC_CONTEXT));	
	}

    public  boolean isContextValid() 
	{
		Collection<Element> values = getValues(R2bHelper.P_AZC_CONTEXT);
		boolean result = true;		
		for(Element value : values) {
			try {
				// The value must resolve to a PopupComponent bean; null or an exception during
				// lookup makes it invalid.
				RdfBean aux = getSpace().get(value);
				if(aux!=null) {
					result = PopupComponent.class.isAssignableFrom(aux.getClass());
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

    public  Collection<InvalidityReason> getContextInvalidityReasons() 
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_CONTEXT);
		boolean result = true;
		for(Element value : values) {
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

    public  void setOnOK(KeyEvent pOnOK) 
	{
		removeTriples(R2bHelper.P_CZE_ON_OK );
		// Replaces every earlier OK value with this single one.
		getModel().add(newTriple(R2bHelper.P_CZE_ON_OK,pOnOK));
	        }

    public  void setOnOK(Collection<KeyEvent> pOnOK) 
	{
		removeOnOK();
		for(KeyEvent aux: pOnOK) addOnOK(aux);
	}

    public  void addOnOK(KeyEvent pOnOK) 
	{
		getModel().add(newTriple(R2bHelper.P_CZE_ON_OK,pOnOK));
			}

    public  void removeOnOK(KeyEvent pOnOK) 
	{
		removeTriple(R2bHelper.P_CZE_ON_OK,pOnOK);
	}

    public  void removeOnOK() 
	{
		removeTriples(R2bHelper.P_CZE_ON_OK);
	}

    public  Collection<KeyEvent> getOnOK() 
	{
		return getValues(KeyEvent.class,R2bHelper.P_CZE_ON_OK);
	}

    public  KeyEvent getOneOnOK() 
	{
		Collection<KeyEvent> all = getOnOK();
		if(all.isEmpty()) return null;
		else return all.iterator().next();
	}

    public  boolean hasOnOK() 
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_CZE_ON_OK));	
	}

    public  boolean isOnOKValid() 
	{
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_OK);
		boolean result = true;		
		for(Element value : values) {
			try {
				// The value must resolve to a KeyEvent bean; null or an exception during lookup
				// makes it invalid.
				RdfBean aux = getSpace().get(value);
				if(aux!=null) {
					result = KeyEvent.class.isAssignableFrom(aux.getClass());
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

    public  Collection<InvalidityReason> getOnOKInvalidityReasons() 
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_OK);
		boolean result = true;
		for(Element value : values) {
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

    public  void setDisabled(Boolean pDisabled) 
	{
		removeTriples(R2bHelper.P_AZC_DISABLED );
		// Stored as an XSD.BOOLEAN literal so getDisabled() and isDisabledValid() can read it back
		// under the same datatype.
		getModel().add(newTriple(R2bHelper.P_AZC_DISABLED,pDisabled,XSD.BOOLEAN));
	        }

    public  Boolean getDisabled() 
	{
		Element aux = getValue(R2bHelper.P_AZC_DISABLED);
		// Assumes the stored value is a literal; a resource stored here would fail in asLiteral(),
		// so check isDisabledValid() first if the model may hold one. With several values stored,
		// the one returned depends on getValue().
		return aux==null?null:(Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}

    public  void removeDisabled() 
	{
		removeTriples(R2bHelper.P_AZC_DISABLED);
	}

    public  boolean hasDisabled() 
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_AZC_DISABLED));	
	}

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
			// Fails fast on the first bad value.
			if(!result) break;
		}
		return result;
	}





	
}
