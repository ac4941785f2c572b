package com.fenterix.ui.zul.beans.components;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.Triple;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.elements.XSD;
import com.fenterix.sw.tools.r2b.AVFDataRangeViolation;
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
import com.fenterix.ui.zul.beans.components.api.PopupComponent;
import com.fenterix.ui.zul.beans.events.CtrlKeyEvent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import com.fenterix.var.beans.ContentHolder;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * A Box represents a &lt;box&gt; component in ZUL.
 */
public class BoxImpl extends AbstractRdfBean implements Box {
	/**
	 * Associated RDF(S) resource types.
	 */
	private static final Set<URIRef> ASSOCIATED_TYPES;
	
	/**
	 * The type set lists every RDF class the bean belongs to, including inherited and listener
	 * classes. Code that matches beans by type sees a Box under any of them.
	 */
	static
	{
		// The HashSet removes duplicates, and the order of the array does not matter.
		Set<URIRef> set = new HashSet<URIRef>(Arrays.asList( new URIRef[]
		{
				R2bHelper.C_CZC_BOX ,
				R2bHelper.C_CZE_CTRL_KEYS_LISTENER ,
				R2bHelper.C_AZC_TOOLTIP_TEXT_COMPONENT ,
				R2bHelper.C_AZC_SPACING_COMPONENT ,
				R2bHelper.C_AZC_ABSTRACT_COMPONENT ,
				R2bHelper.C_CZE_OK_CANCEL_LISTENER ,
				R2bHelper.C_UI_COMPONENT ,
				R2bHelper.C_CZE_MOVE_LISTENER ,
				R2bHelper.C_CZE_DOUBLE_CLICK_LISTENER ,
				R2bHelper.C_CZE_MOUSE_FULL_LISTENER ,
				R2bHelper.C_CZE_CLICK_LISTENER ,
				R2bHelper.C_AZC_ORIENTABLE_COMPONENT ,
				R2bHelper.C_COMMONS_HAS_NAME ,
				R2bHelper.C_UI_CHILD ,
				R2bHelper.C_AZC_ZUL_COMPONENT ,
				R2bHelper.C_CZE_MOUSE_LISTENER ,
				R2bHelper.C_UI_CONTAINER ,
				R2bHelper.C_CZE_DROP_LISTENER ,
				R2bHelper.C_AZC_ANY_GROUP_CHILD ,
				R2bHelper.C_CZE_RIGHT_CLICK_L_ISTENER ,
				R2bHelper.C_AZC_HTML_BASED_COMPONENT ,
				R2bHelper.C_COMMONS_HAS_DESCRIPTION ,
				R2bHelper.C_AZC_ALIGNABLE_COMPONENT 

		}));
		// The set is wrapped as unmodifiable because getAssociatedTypes hands out this shared
		// static instance to every caller.
		ASSOCIATED_TYPES = Collections.unmodifiableSet(set);
	}
	
	/**
	 * Associated RDF(S) resource type.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_BOX;
	
  /**
  * @param pBeanSpace
  *            The owner bean space
  * @param pIdentity
  *            The identity of the bean
  */
  public BoxImpl(RdfBeanSpace pBeanSpace , Element pIdentity ) {
    super( pBeanSpace , pIdentity );
  }

  /**
  * @param pBeanSpace
  *            The owner bean space
  *            The identity of the bean will be generated    
  */
  public BoxImpl( RdfBeanSpace pBeanSpace ) {
    // The superclass generates the identity. Two beans built this way never share triples.
    super( pBeanSpace );
  }	
  
  public Set<URIRef> getAssociatedTypes() {
  	return ASSOCIATED_TYPES;
  }
	
  public URIRef getOneAssociatedType() {
  	return ONE_ASSOCIATED_TYPE;
  }

	/**
	 * @brief Sets a style for this component.
	*/
	public void setStyle(java.lang.String pStyle) {
		// Setting replaces every existing style triple first, so after the call exactly one value
		// remains. addStyle instead accumulates values.
		removeTriples(R2bHelper.P_AZC_STYLE);
		getModel().add(new Triple [] {this.newTriple(R2bHelper.P_AZC_STYLE, pStyle,XSD.STRING)});
	}
	
	/**
	 * @brief Sets a style for this component.
	*/
	public void setStyle(Collection<java.lang.String> pStyle) {
		// The collection setter clears first and then adds each element. An empty collection
		// leaves the property absent, not empty-valued.
		removeStyle();
		// Duplicates in the input are added once per occurrence. Whether they collapse into one
		// triple depends on the model.
		for (java.lang.String aux : pStyle)
			addStyle(aux);
	}
	
	/**
	 * @brief Sets a style for this component.
	*/
	public void addStyle(java.lang.String pStyle) {
		getModel().add(new Triple [] {this.newTriple(R2bHelper.P_AZC_STYLE, pStyle,XSD.STRING)});
	}
	
	/**
	 * @brief Sets a style for this component.
	*/
	public void removeStyle(java.lang.String pStyle) {
		// Only a triple whose literal matches both the string and the XSD.STRING datatype is
		// removed. A value stored with another datatype stays.
		removeTriple(R2bHelper.P_AZC_STYLE, pStyle,XSD.STRING);
	}
	
	/**
	 * @brief Sets a style for this component.
	*/
	public void removeStyle() {
		removeTriples(R2bHelper.P_AZC_STYLE);
	}
	
	/**
	 * @brief Sets a style for this component.
	*/
	public Collection<java.lang.String> getStyle() {
		Collection<Element> literals = getValues(R2bHelper.P_AZC_STYLE);
		// Values come back as a HashSet, so order is lost and equal strings collapse. Non-literal
		// values are skipped silently instead of reported.
		Collection<java.lang.String> values = new HashSet<java.lang.String>(literals.size());

		for (Element literal : literals){
			if (literal.isLiteral()){
				// The literal is converted as XSD.STRING whatever datatype it actually carries.
				values.add((java.lang.String)getDtMappings().toJava(literal.asLiteral().getValue(),XSD.STRING));
			}
		}
		return values;
	}
	
	/**
	 * @brief Sets a style for this component.
	*/
	public java.lang.String getOneStyle() {
		// With several values, the one returned is whichever the HashSet iterator yields first,
		// which is not defined. Callers needing a stable value should keep at most one.
		Collection<java.lang.String> all = getStyle();
		if (all.isEmpty()){
			return null;
		} else {
			return all.iterator().next();
		}
	}
	
	/**
	 * @brief Sets a style for this component.
	*/
	public boolean hasStyle() {
		// This tests only that a triple with this subject and predicate exists. It says nothing
		// about whether the value is valid.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_STYLE));
	}
	
	/**
	 * @brief Sets a style for this component.
	*/
	public boolean isStyleValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE);
		boolean result = true;
			// A literal is valid only if it has a datatype, the datatype is exactly XSD.STRING,
			// and the lexical form passes the datatype mappings. The first failing value ends the
			// loop.
			for (Element value : values){
				if (!value.isLiteral()){
					result = false;
				}
				else{
					if ( !value.asLiteral().hasDatatype() ||
	         !XSD.STRING.equals(value.asLiteral().getDatatype()) ||
		  	 !getDtMappings().isValid(value.asLiteral())  ) {
						result = false;
					}
				}
				if (result == false){
					break;
				}
			}
		return result;
	}
	
	/**
	 * @brief Sets a style for this component.
	*/
	public Collection<InvalidityReason> getStyleInvalidityReasons() {
		// The size 3 is only an initial capacity. Each bad value adds its own reason, so the set
		// can grow past it.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE);
			for (Element value : values){
				if (!value.isLiteral()){
					reasons.add((new LiteralRangeViolation(R2bHelper.P_AZC_STYLE, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL)));
				}
				else{
					LiteralRangeViolationType type = null;
					// The checks are ordered, and only the first failing one is reported per
					// value. A literal with no datatype is never also reported as a lexical error.
					if ( !value.asLiteral().hasDatatype() ) {
					  type = LiteralRangeViolationType.NO_TYPE;
					} else if ( !XSD.STRING.equals( value.asLiteral().getDatatype() ) ) {
			  		type = LiteralRangeViolationType.WRONG_TYPE;
					} else if ( !getDtMappings().isValid( value.asLiteral() ) ) {
            // This branch is reached only when the datatype is XSD.STRING, so the mapping judges
            // the lexical form against that type.
            type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
	  			}
					if (type != null){
						reasons.add((new LiteralRangeViolation(R2bHelper.P_AZC_STYLE, value, XSD.STRING, type)));
					}
				}
			}
		return reasons;
	}
	
	  /**
	 * @brief Sets the handler that will be invoked when the right mouse button
	 is clicked.
	*/
	  public void setOnRightClick(com.fenterix.ui.zul.beans.events.MouseEvent pOnRightClick) {
	  	// Object properties store a reference to the given bean's identity. Replacing removes only
	  	// the link, not the referenced bean.
	  	removeTriples(R2bHelper.P_CZE_ON_RIGHT_CLICK);
	  	getModel().add(new Triple [] {this.newTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick)});
	  }
	  
	  /**
	 * @brief Sets the handler that will be invoked when the right mouse button
	 is clicked.
	*/
	  public void setOnRightClick(Collection<com.fenterix.ui.zul.beans.events.MouseEvent> pOnRightClick) {
	  	// The old handlers are cleared before the new ones are added. Passing an empty collection
	  	// removes every right-click handler.
	  	removeOnRightClick();
	  	for (com.fenterix.ui.zul.beans.events.MouseEvent aux : pOnRightClick)
	  		addOnRightClick(aux);
	  }
	  
	  /**
	 * @brief Sets the handler that will be invoked when the right mouse button
	 is clicked.
	*/
	  public void addOnRightClick(com.fenterix.ui.zul.beans.events.MouseEvent pOnRightClick) {
	  	getModel().add(new Triple [] {this.newTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick)});
	  }
	  
	  /**
	 * @brief Sets the handler that will be invoked when the right mouse button
	 is clicked.
	*/
	  public void removeOnRightClick(com.fenterix.ui.zul.beans.events.MouseEvent pOnRightClick) {
	  	removeTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick);
	  }
	  
	  /**
	 * @brief Sets the handler that will be invoked when the right mouse button
	 is clicked.
	*/
	  public void removeOnRightClick() {
	  	removeTriples(R2bHelper.P_CZE_ON_RIGHT_CLICK);
	  }
	  
	  /**
	 * @brief Sets the handler that will be invoked when the right mouse button
	 is clicked.
	*/
	  public Collection<com.fenterix.ui.zul.beans.events.MouseEvent> getOnRightClick() {
	  	// Typed lookup returns the beans the space resolves for this property. Values that do not
	  	// map to the requested class are not guaranteed to appear, so this can be smaller than the
	  	// triple count.
	  	return getValues(com.fenterix.ui.zul.beans.events.MouseEvent.class, R2bHelper.P_CZE_ON_RIGHT_CLICK);
	  }
	  
	  /**
	 * @brief Sets the handler that will be invoked when the right mouse button
	 is clicked.
	*/
	  public com.fenterix.ui.zul.beans.events.MouseEvent getOneOnRightClick() {
	  	Collection<com.fenterix.ui.zul.beans.events.MouseEvent> all = getOnRightClick();
		if (all.isEmpty()){
			return null;
		} else {
			return all.iterator().next();
		}
	  }
	  
	  /**
	 * @brief Sets the handler that will be invoked when the right mouse button
	 is clicked.
	*/
	  public boolean hasOnRightClick() {
	  	return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_RIGHT_CLICK));
	  }
	  
	  /**
	 * @brief Sets the handler that will be invoked when the right mouse button
	 is clicked.
	*/
	  public boolean isOnRightClickValid() {
	  	// A value is valid only when the bean space resolves it to a bean whose class implements
	  	// MouseEvent. An unresolved value, or a lookup that throws, counts as invalid.
	  	Collection<Element> values = getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);
		boolean result = true;
			for (Element value : values){
				try{
			  	// Any exception from the lookup is caught and treated as invalid, so validation
			  	// never propagates lookup failures.
			  	RdfBean aux = getSpace().get(value);
				if (aux != null){
					result = com.fenterix.ui.zul.beans.events.MouseEvent.class.isAssignableFrom(aux.getClass());
				}
				else{
					result = false;
				}
				}
				catch (Exception ex){
					result = false;
				}
				if (result == false){
					break;
				}
			}
		return result;
	  }
	  
	  /**
	 * @brief Sets the handler that will be invoked when the right mouse button
	 is clicked.
	*/
	  public Collection<InvalidityReason> getOnRightClickInvalidityReasons() {
	  	Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
	  	Collection<Element> values = getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);
			for (Element value : values){
			  	// The types are fetched before the lookup so that every violation, including one
			  	// raised after a failed lookup, can report the RDF types the value actually has.
			  	Collection<Element> types = getModel().getTypes(value);
				try{
					RdfBean aux = getSpace().get(value);
					if (aux != null){
						// A resolved bean of the wrong class, a missing bean and a lookup
						// exception all produce the same ObjectPropertyRangeViolation, so callers
						// cannot tell them apart.
						if (!com.fenterix.ui.zul.beans.events.MouseEvent.class.isAssignableFrom(aux.getClass())){
							reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK,value,com.fenterix.ui.zul.beans.events.MouseEvent.class,types));
						}
					}
					else{
							reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK,value,com.fenterix.ui.zul.beans.events.MouseEvent.class,types));
					}
				}
				catch (Exception ex){
		  			reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK,value,com.fenterix.ui.zul.beans.events.MouseEvent.class,types));
				}
			}
		return reasons;
	  }
	  
	  /**
	 * @brief Sets the popup assigned to this component,
	 to create a context menu.
	*/
	  public void setContext(PopupComponent pContext) {
	  	removeTriples(R2bHelper.P_AZC_CONTEXT);
	  	getModel().add(new Triple [] {this.newTriple(R2bHelper.P_AZC_CONTEXT, pContext)});
	  }
	  
	  /**
	 * @brief Sets the popup assigned to this component,
	 to create a context menu.
	*/
	  public void setContext(Collection<PopupComponent> pContext) {
	  	removeContext();
	  	for (PopupComponent aux : pContext)
	  		addContext(aux);
	  }
	  
	  /**
	 * @brief Sets the popup assigned to this component,
	 to create a context menu.
	*/
	  public void addContext(PopupComponent pContext) {
	  	getModel().add(new Triple [] {this.newTriple(R2bHelper.P_AZC_CONTEXT, pContext)});
	  }
	  
	  /**
	 * @brief Sets the popup assigned to this component,
	 to create a context menu.
	*/
	  public void removeContext(PopupComponent pContext) {
	  	removeTriple(R2bHelper.P_AZC_CONTEXT, pContext);
	  }
	  
	  /**
	 * @brief Sets the popup assigned to this component,
	 to create a context menu.
	*/
	  public void removeContext() {
	  	removeTriples(R2bHelper.P_AZC_CONTEXT);
	  }
	  
	  /**
	 * @brief Sets the popup assigned to this component,
	 to create a context menu.
	*/
	  public Collection<PopupComponent> getContext() {
	  	return getValues(PopupComponent.class,R2bHelper.P_AZC_CONTEXT);
	  }
	  
	  /**
	 * @brief Sets the popup assigned to this component,
	 to create a context menu.
	*/
	  public PopupComponent getOneContext() {
	  	Collection<PopupComponent> all = getContext();
		if (all.isEmpty()){
			return null;
		} else {
			return all.iterator().next();
		}
	  }
	  
	  /**
	 * @brief Sets the popup assigned to this component,
	 to create a context menu.
	*/
	  public boolean hasContext() {
	  	return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_CONTEXT));
	  }
	  
	  /**
	 * @brief Sets the popup assigned to this component,
	 to create a context menu.
	*/
	  public boolean isContextValid() {
	  	// Context values must resolve to PopupComponent beans. Any number of them is accepted.
	  	Collection<Element> values = getValues(R2bHelper.P_AZC_CONTEXT);
		boolean result = true;
			for (Element value : values){
				try{
			  	RdfBean aux = getSpace().get(value);
				if (aux != null){
					result = PopupComponent.class.isAssignableFrom(aux.getClass());
				}
				else{
					result = false;
				}
				}
				catch (Exception ex){
					result = false;
				}
				if (result == false){
					break;
				}
			}
		return result;
	  }
	  
	  /**
	 * @brief Sets the popup assigned to this component,
	 to create a context menu.
	*/
	  public Collection<InvalidityReason> getContextInvalidityReasons() {
	  	// One ObjectPropertyRangeViolation is added per failing value. The HashSet keeps equal
	  	// violations only once.
	  	Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
	  	Collection<Element> values = getValues(R2bHelper.P_AZC_CONTEXT);
			for (Element value : values){
			  	Collection<Element> types = getModel().getTypes(value);
				try{
					RdfBean aux = getSpace().get(value);
					if (aux != null){
						if (!PopupComponent.class.isAssignableFrom(aux.getClass())){
							reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT,value,PopupComponent.class,types));
						}
					}
					else{
							reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT,value,PopupComponent.class,types));
					}
				}
				catch (Exception ex){
		  			reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT,value,PopupComponent.class,types));
				}
			}
		return reasons;
	  }
	  
	  /**
	   * Replaces all OK handlers with this one. The handler must be a KeyEvent bean to pass
	   * isOnOKValid.
	   */
	  public void setOnOK(com.fenterix.ui.zul.beans.events.KeyEvent pOnOK) {
	  	removeTriples(R2bHelper.P_CZE_ON_OK);
	  	getModel().add(new Triple [] {this.newTriple(R2bHelper.P_CZE_ON_OK, pOnOK)});
	  }
	  
	  /**
	   * Clears first, so an empty collection leaves no OK handler.
	   */
	  public void setOnOK(Collection<com.fenterix.ui.zul.beans.events.KeyEvent> pOnOK) {
	  	removeOnOK();
	  	for (com.fenterix.ui.zul.beans.events.KeyEvent aux : pOnOK)
	  		addOnOK(aux);
	  }
	  
	  public void addOnOK(com.fenterix.ui.zul.beans.events.KeyEvent pOnOK) {
	  	getModel().add(new Triple [] {this.newTriple(R2bHelper.P_CZE_ON_OK, pOnOK)});
	  }
	  
	  public void removeOnOK(com.fenterix.ui.zul.beans.events.KeyEvent pOnOK) {
	  	removeTriple(R2bHelper.P_CZE_ON_OK, pOnOK);
	  }
	  
	  public void removeOnOK() {
	  	removeTriples(R2bHelper.P_CZE_ON_OK);
	  }
	  
	  public Collection<com.fenterix.ui.zul.beans.events.KeyEvent> getOnOK() {
	  	return getValues(com.fenterix.ui.zul.beans.events.KeyEvent.class, R2bHelper.P_CZE_ON_OK);
	  }
	  
	  public com.fenterix.ui.zul.beans.events.KeyEvent getOneOnOK() {
	  	Collection<com.fenterix.ui.zul.beans.events.KeyEvent> all = getOnOK();
		if (all.isEmpty()){
			return null;
		} else {
			return all.iterator().next();
		}
	  }
	  
	  public boolean hasOnOK() {
	  	return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_OK));
	  }
	  
	  /**
	   * Valid when every OK value resolves to a KeyEvent bean. A missing bean or a lookup
	   * exception fails it.
	   */
	  public boolean isOnOKValid() {
	  	Collection<Element> values = getValues(R2bHelper.P_CZE_ON_OK);
		boolean result = true;
			for (Element value : values){
				try{
			  	RdfBean aux = getSpace().get(value);
				if (aux != null){
					result = com.fenterix.ui.zul.beans.events.KeyEvent.class.isAssignableFrom(aux.getClass());
				}
				else{
					result = false;
				}
				}
				catch (Exception ex){
					result = false;
				}
				if (result == false){
					break;
				}
			}
		return result;
	  }
	  
	  /**
	   * Builds one range violation for each OK value that fails to resolve to a KeyEvent bean.
	   */
	  public Collection<InvalidityReason> getOnOKInvalidityReasons() {
	  	Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
	  	Collection<Element> values = getValues(R2bHelper.P_CZE_ON_OK);
			for (Element value : values){
			  	Collection<Element> types = getModel().getTypes(value);
				try{
					RdfBean aux = getSpace().get(value);
					if (aux != null){
						if (!com.fenterix.ui.zul.beans.events.KeyEvent.class.isAssignableFrom(aux.getClass())){
							reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OK,value,com.fenterix.ui.zul.beans.events.KeyEvent.class,types));
						}
					}
					else{
							reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OK,value,com.fenterix.ui.zul.beans.events.KeyEvent.class,types));
					}
				}
				catch (Exception ex){
		  			reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OK,value,com.fenterix.ui.zul.beans.events.KeyEvent.class,types));
				}
			}
		return reasons;
	  }
	  
		/**
	 * @brief The pack of this box: at most one value, one of end, stretch,
	 center or start.
	*/
		public void setPack(com.fenterix.ui.zul.beans.components.api.AlignTypeEnum pPack) {
			// Clears every pack value before adding, which keeps the property within its one-value
			// limit.
			removeTriples(R2bHelper.P_CZC_PACK);
			getModel().add(new Triple [] {this.newTriple(R2bHelper.P_CZC_PACK, pPack)});
		}
		
		/**
	 * @brief The pack of this box: at most one value, one of end, stretch,
	 center or start.
	*/
		public void setPack(Collection<com.fenterix.ui.zul.beans.components.api.AlignTypeEnum> pPack) {
			// A collection with more than one element leaves pack in a state that isPackValid
			// rejects for cardinality.
			removePack();
			for (com.fenterix.ui.zul.beans.components.api.AlignTypeEnum aux : pPack)
				addPack(aux);
		}
		
		/**
	 * @brief The pack of this box: at most one value, one of end, stretch,
	 center or start.
	*/
		public void addPack(com.fenterix.ui.zul.beans.components.api.AlignTypeEnum pPack) {
			// Adding does not clear, so a second addPack makes pack invalid on cardinality.
			getModel().add(new Triple [] {this.newTriple(R2bHelper.P_CZC_PACK, pPack)});
		}
		
		/**
	 * @brief The pack of this box: at most one value, one of end, stretch,
	 center or start.
	*/
		public void removePack(com.fenterix.ui.zul.beans.components.api.AlignTypeEnum pPack) {
			removeTriple(R2bHelper.P_CZC_PACK, pPack);
		}
		
		/**
	 * @brief The pack of this box: at most one value, one of end, stretch,
	 center or start.
	*/
		public void removePack() {
			removeTriples(R2bHelper.P_CZC_PACK);
		}
		
		/**
	 * @brief The pack of this box: at most one value, one of end, stretch,
	 center or start.
	*/
		public Collection<com.fenterix.ui.zul.beans.components.api.AlignTypeEnum> getPack() {
			// Pack values are read as AlignTypeEnum beans, the same class align uses.
			return getValues(com.fenterix.ui.zul.beans.components.api.AlignTypeEnum.class, R2bHelper.P_CZC_PACK);
		}
		
		/**
	 * @brief The pack of this box: at most one value, one of end, stretch,
	 center or start.
	*/
		public com.fenterix.ui.zul.beans.components.api.AlignTypeEnum getOnePack() {
			// With an invalid pack that has several values, the value returned here is arbitrary.
			Collection<com.fenterix.ui.zul.beans.components.api.AlignTypeEnum> all = getPack();
		if (all.isEmpty()){
			return null;
		} else {
			return all.iterator().next();
		}
		}
		
		/**
	 * @brief The pack of this box: at most one value, one of end, stretch,
	 center or start.
	*/
		public boolean hasPack() {
			return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZC_PACK));
		}
		
		/**
	 * @brief The pack of this box: at most one value, one of end, stretch,
	 center or start.
	*/
		public boolean isPackValid() {
			Collection<Element> values = getValues(R2bHelper.P_CZC_PACK);
		boolean result = true;
			for (Element value : values){
				try{
			  	RdfBean aux = getSpace().get(value);
				if (aux != null){
					result = com.fenterix.ui.zul.beans.components.api.AlignTypeEnum.class.isAssignableFrom(aux.getClass());
				}
				else{
					result = false;
				}
				}
				catch (Exception ex){
					result = false;
				}
				if (result == false){
					break;
				}
			}
			// The range and cardinality checks run only when every value resolved to an
			// AlignTypeEnum bean. Otherwise the method has already decided to return false.
			if (result){
				int aux = values.size();
				// More than one pack value makes the property invalid regardless of what the
				// values are. Zero values stay valid, so pack is optional.
				if (aux > 1){
					result = false; // Invalid cardinality
				}
				else{
					if (!values.isEmpty()) {
						// Membership is decided by Element equality against these four
						// individuals, not by the bean class. A bean of the right class whose
						// identity is some other individual is still out of range.
						Collection<Element> validDataRange = Arrays.asList(new Element[]{R2bHelper.I_AZC_END,R2bHelper.I_AZC_STRETCH,R2bHelper.I_AZC_CENTER,R2bHelper.I_AZC_START});
						for (Element value : values){
							if (!validDataRange.contains(value)){
								result = false; //Invalid range
								break;
							}
						}
					}
				}
			}
		return result;
		}
		
		/**
	 * @brief The pack of this box: at most one value, one of end, stretch,
	 center or start.
	*/
		public Collection<InvalidityReason> getPackInvalidityReasons() {
			Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
			Collection<Element> values = getValues(R2bHelper.P_CZC_PACK);
		boolean result = true;
			for (Element value : values){
			  	Collection<Element> types = getModel().getTypes(value);
				try{
					RdfBean aux = getSpace().get(value);
					if (aux != null){
						if (!com.fenterix.ui.zul.beans.components.api.AlignTypeEnum.class.isAssignableFrom(aux.getClass())){
							reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZC_PACK,value,com.fenterix.ui.zul.beans.components.api.AlignTypeEnum.class,types));
						}
					}
					else{
							reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZC_PACK,value,com.fenterix.ui.zul.beans.components.api.AlignTypeEnum.class,types));
					}
				}
				catch (Exception ex){
		  			reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZC_PACK,value,com.fenterix.ui.zul.beans.components.api.AlignTypeEnum.class,types));
				}
			}
			// The range check runs even for values that already failed the bean type check. An
			// unresolvable value outside the four individuals therefore gets both an
			// ObjectPropertyRangeViolation and one AVFDataRangeViolation.
			Collection<Element> validDataRange = Arrays.asList(new Element[]{R2bHelper.I_AZC_END,R2bHelper.I_AZC_STRETCH,R2bHelper.I_AZC_CENTER,R2bHelper.I_AZC_START});
				// The loop stops at the first value outside the allowed list, so at most one
				// AVFDataRangeViolation is added no matter how many values are out of range. An
				// empty value set adds none.
				for (Element value : values){
					if (!validDataRange.contains(value)){
						result = false; //Invalid range
						break;
					}
				}
				if (!result ) {
					reasons.add((new AVFDataRangeViolation(R2bHelper.P_CZC_PACK,validDataRange)));
				}
			// Cardinality is reported only when there are two or more values. An absent pack adds
			// no reason, even though the violation is built with Cardinality.EXACT and 1. For
			// example, three values give InvalidCardinality(EXACT, 1, 3).
			int aux = values.size();
			if (aux > 1){
				reasons.add(new InvalidCardinality(R2bHelper.P_CZC_PACK, Cardinality.EXACT, 1, aux));
			}
		return reasons;
		}
		
	  /**
	   * Replaces all popup links with this one.
	   */
	  public void setPopup(PopupComponent pPopup) {
	  	removeTriples(R2bHelper.P_AZC_POPUP);
	  	getModel().add(new Triple [] {this.newTriple(R2bHelper.P_AZC_POPUP, pPopup)});
	  }
	  
	  public void setPopup(Collection<PopupComponent> pPopup) {
	  	removePopup();
	  	for (PopupComponent aux : pPopup)
	  		addPopup(aux);
	  }
	  
	  public void addPopup(PopupComponent pPopup) {
	  	getModel().add(new Triple [] {this.newTriple(R2bHelper.P_AZC_POPUP, pPopup)});
	  }
	  
	  public void removePopup(PopupComponent pPopup) {
	  	removeTriple(R2bHelper.P_AZC_POPUP, pPopup);
	  }
	  
	  public void removePopup() {
	  	removeTriples(R2bHelper.P_AZC_POPUP);
	  }
	  
	  public Collection<PopupComponent> getPopup() {
	  	return getValues(PopupComponent.class,R2bHelper.P_AZC_POPUP);
	  }
	  
	  public PopupComponent getOnePopup() {
	  	Collection<PopupComponent> all = getPopup();
		if (all.isEmpty()){
			return null;
		} else {
			return all.iterator().next();
		}
	  }
	  
	  public boolean hasPopup() {
	  	return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_POPUP));
	  }
	  
	  /**
	   * Popup values must resolve to PopupComponent beans. There is no count limit.
	   */
	  public boolean isPopupValid() {
	  	Collection<Element> values = getValues(R2bHelper.P_AZC_POPUP);
		boolean result = true;
			for (Element value : values){
				try{
			  	RdfBean aux = getSpace().get(value);
				if (aux != null){
					result = PopupComponent.class.isAssignableFrom(aux.getClass());
				}
				else{
					result = false;
				}
				}
				catch (Exception ex){
					result = false;
				}
				if (result == false){
					break;
				}
			}
		return result;
	  }
	  
	  /**
	   * One range violation is added per popup value that fails to resolve.
	   */
	  public Collection<InvalidityReason> getPopupInvalidityReasons() {
	  	Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
	  	Collection<Element> values = getValues(R2bHelper.P_AZC_POPUP);
			for (Element value : values){
			  	Collection<Element> types = getModel().getTypes(value);
				try{
					RdfBean aux = getSpace().get(value);
					if (aux != null){
						if (!PopupComponent.class.isAssignableFrom(aux.getClass())){
							reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP,value,PopupComponent.class,types));
						}
					}
					else{
							reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP,value,PopupComponent.class,types));
					}
				}
				catch (Exception ex){
		  			reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP,value,PopupComponent.class,types));
				}
			}
		return reasons;
	  }
	  
	  /**
	   * Left is stored as a link to a Measure bean, not as a literal.
	   */
	  public void setLeft(com.fenterix.pfui.beans.ui.Measure pLeft) {
	  	removeTriples(R2bHelper.P_AZC_LEFT);
	  	getModel().add(new Triple [] {this.newTriple(R2bHelper.P_AZC_LEFT, pLeft)});
	  }
	  
	  public void setLeft(Collection<com.fenterix.pfui.beans.ui.Measure> pLeft) {
	  	removeLeft();
	  	for (com.fenterix.pfui.beans.ui.Measure aux : pLeft)
	  		addLeft(aux);
	  }
	  
	  public void addLeft(com.fenterix.pfui.beans.ui.Measure pLeft) {
	  	getModel().add(new Triple [] {this.newTriple(R2bHelper.P_AZC_LEFT, pLeft)});
	  }
	  
	  public void removeLeft(com.fenterix.pfui.beans.ui.Measure pLeft) {
	  	removeTriple(R2bHelper.P_AZC_LEFT, pLeft);
	  }
	  
	  public void removeLeft() {
	  	removeTriples(R2bHelper.P_AZC_LEFT);
	  }
	  
	  public Collection<com.fenterix.pfui.beans.ui.Measure> getLeft() {
	  	return getValues(com.fenterix.pfui.beans.ui.Measure.class, R2bHelper.P_AZC_LEFT);
	  }
	  
	  public com.fenterix.pfui.beans.ui.Measure getOneLeft() {
	  	Collection<com.fenterix.pfui.beans.ui.Measure> all = getLeft();
		if (all.isEmpty()){
			return null;
		} else {
			return all.iterator().next();
		}
	  }
	  
	  public boolean hasLeft() {
	  	return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_LEFT));
	  }
	  
	  /**
	   * Left values must resolve to Measure beans. There is no count limit.
	   */
	  public boolean isLeftValid() {
	  	Collection<Element> values = getValues(R2bHelper.P_AZC_LEFT);
		boolean result = true;
			for (Element value : values){
				try{
			  	RdfBean aux = getSpace().get(value);
				if (aux != null){
					result = com.fenterix.pfui.beans.ui.Measure.class.isAssignableFrom(aux.getClass());
				}
				else{
					result = false;
				}
				}
				catch (Exception ex){
					result = false;
				}
				if (result == false){
					break;
				}
			}
		return result;
	  }
	  
	  /**
	   * One range violation is added per left value that fails to resolve.
	   */
	  public Collection<InvalidityReason> getLeftInvalidityReasons() {
	  	Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
	  	Collection<Element> values = getValues(R2bHelper.P_AZC_LEFT);
			for (Element value : values){
			  	Collection<Element> types = getModel().getTypes(value);
				try{
					RdfBean aux = getSpace().get(value);
					if (aux != null){
						if (!com.fenterix.pfui.beans.ui.Measure.class.isAssignableFrom(aux.getClass())){
							reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT,value,com.fenterix.pfui.beans.ui.Measure.class,types));
						}
					}
					else{
							reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT,value,com.fenterix.pfui.beans.ui.Measure.class,types));
					}
				}
				catch (Exception ex){
		  			reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT,value,com.fenterix.pfui.beans.ui.Measure.class,types));
				}
			}
		return reasons;
	  }
	  
	  /**
	   * Replaces all move handlers with this one.
	   */
	  public void setOnMove(com.fenterix.ui.zul.beans.events.MoveEvent pOnMove) {
	  	removeTriples(R2bHelper.P_CZE_ON_MOVE);
	  	getModel().add(new Triple [] {this.newTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove)});
	  }
	  
	  public void setOnMove(Collection<com.fenterix.ui.zul.beans.events.MoveEvent> pOnMove) {
	  	removeOnMove();
	  	for (com.fenterix.ui.zul.beans.events.MoveEvent aux : pOnMove)
	  		addOnMove(aux);
	  }
	  
	  public void addOnMove(com.fenterix.ui.zul.beans.events.MoveEvent pOnMove) {
	  	getModel().add(new Triple [] {this.newTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove)});
	  }
	  
	  public void removeOnMove(com.fenterix.ui.zul.beans.events.MoveEvent pOnMove) {
	  	removeTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove);
	  }
	  
	  public void removeOnMove() {
	  	removeTriples(R2bHelper.P_CZE_ON_MOVE);
	  }
	  
	  public Collection<com.fenterix.ui.zul.beans.events.MoveEvent> getOnMove() {
	  	return getValues(com.fenterix.ui.zul.beans.events.MoveEvent.class, R2bHelper.P_CZE_ON_MOVE);
	  }
	  
	  public com.fenterix.ui.zul.beans.events.MoveEvent getOneOnMove() {
	  	Collection<com.fenterix.ui.zul.beans.events.MoveEvent> all = getOnMove();
		if (all.isEmpty()){
			return null;
		} else {
			return all.iterator().next();
		}
	  }
	  
	  public boolean hasOnMove() {
	  	return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_MOVE));
	  }
	  
	  /**
	   * Move handlers must resolve to MoveEvent beans.
	   */
	  public boolean isOnMoveValid() {
	  	Collection<Element> values = getValues(R2bHelper.P_CZE_ON_MOVE);
		boolean result = true;
			for (Element value : values){
				try{
			  	RdfBean aux = getSpace().get(value);
				if (aux != null){
					result = com.fenterix.ui.zul.beans.events.MoveEvent.class.isAssignableFrom(aux.getClass());
				}
				else{
					result = false;
				}
				}
				catch (Exception ex){
					result = false;
				}
				if (result == false){
					break;
				}
			}
		return result;
	  }
	  
	  public Collection<InvalidityReason> getOnMoveInvalidityReasons() {
	  	Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
	  	Collection<Element> values = getValues(R2bHelper.P_CZE_ON_MOVE);
			for (Element value : values){
			  	Collection<Element> types = getModel().getTypes(value);
				try{
					RdfBean aux = getSpace().get(value);
					if (aux != null){
						if (!com.fenterix.ui.zul.beans.events.MoveEvent.class.isAssignableFrom(aux.getClass())){
							reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE,value,com.fenterix.ui.zul.beans.events.MoveEvent.class,types));
						}
					}
					else{
							reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE,value,com.fenterix.ui.zul.beans.events.MoveEvent.class,types));
					}
				}
				catch (Exception ex){
		  			reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE,value,com.fenterix.ui.zul.beans.events.MoveEvent.class,types));
				}
			}
		return reasons;
	  }
	  
	/**
	 * @brief The alignment of this component: one of end, stretch, center or start.
	*/
	public void setAlign(com.fenterix.ui.zul.beans.components.api.AlignTypeEnum pAlign) {
		// Setting replaces all align values. The range is still enforced only at validation time,
		// not here.
		removeTriples(R2bHelper.P_AZC_ALIGN);
		getModel().add(new Triple [] {this.newTriple(R2bHelper.P_AZC_ALIGN, pAlign)});
	}
	
	/**
	 * @brief The alignment of this component: one of end, stretch, center or start.
	*/
	public void setAlign(Collection<com.fenterix.ui.zul.beans.components.api.AlignTypeEnum> pAlign) {
		removeAlign();
		for (com.fenterix.ui.zul.beans.components.api.AlignTypeEnum aux : pAlign)
			addAlign(aux);
	}
	
	/**
	 * @brief The alignment of this component: one of end, stretch, center or start.
	*/
	public void addAlign(com.fenterix.ui.zul.beans.components.api.AlignTypeEnum pAlign) {
		// Adding is allowed without limit, because align has no cardinality rule.
		getModel().add(new Triple [] {this.newTriple(R2bHelper.P_AZC_ALIGN, pAlign)});
	}
	
	/**
	 * @brief The alignment of this component: one of end, stretch, center or start.
	*/
	public void removeAlign(com.fenterix.ui.zul.beans.components.api.AlignTypeEnum pAlign) {
		removeTriple(R2bHelper.P_AZC_ALIGN, pAlign);
	}
	
	/**
	 * @brief The alignment of this component: one of end, stretch, center or start.
	*/
	public void removeAlign() {
		removeTriples(R2bHelper.P_AZC_ALIGN);
	}
	
	/**
	 * @brief The alignment of this component: one of end, stretch, center or start.
	*/
	public Collection<com.fenterix.ui.zul.beans.components.api.AlignTypeEnum> getAlign() {
		return getValues(com.fenterix.ui.zul.beans.components.api.AlignTypeEnum.class, R2bHelper.P_AZC_ALIGN);
	}
	
	/**
	 * @brief The alignment of this component: one of end, stretch, center or start.
	*/
	public com.fenterix.ui.zul.beans.components.api.AlignTypeEnum getOneAlign() {
		Collection<com.fenterix.ui.zul.beans.components.api.AlignTypeEnum> all = getAlign();
		if (all.isEmpty()){
			return null;
		} else {
			return all.iterator().next();
		}
	}
	
	/**
	 * @brief The alignment of this component: one of end, stretch, center or start.
	*/
	public boolean hasAlign() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_ALIGN));
	}
	
	/**
	 * @brief The alignment of this component: one of end, stretch, center or start.
	*/
	public boolean isAlignValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_ALIGN);
		boolean result = true;
			for (Element value : values){
				try{
			  	RdfBean aux = getSpace().get(value);
				if (aux != null){
					result = com.fenterix.ui.zul.beans.components.api.AlignTypeEnum.class.isAssignableFrom(aux.getClass());
				}
				else{
					result = false;
				}
				}
				catch (Exception ex){
					result = false;
				}
				if (result == false){
					break;
				}
			}
			// Align has the same range rule as pack but no cardinality limit. Several in-range
			// align values count as valid.
			if (result){
				if (!values.isEmpty()) {
					Collection<Element> validDataRange = Arrays.asList(new Element[]{R2bHelper.I_AZC_END,R2bHelper.I_AZC_STRETCH,R2bHelper.I_AZC_CENTER,R2bHelper.I_AZC_START});
					for (Element value : values){
						if (!validDataRange.contains(value)){
							result = false; //Invalid range
							break;
						}
					}
				}
			}
		return result;
	}
	
	/**
	 * @brief The alignment of this component: one of end, stretch, center or start.
	*/
	public Collection<InvalidityReason> getAlignInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_ALIGN);
		boolean result = true;
			for (Element value : values){
			  	Collection<Element> types = getModel().getTypes(value);
				try{
					RdfBean aux = getSpace().get(value);
					if (aux != null){
						if (!com.fenterix.ui.zul.beans.components.api.AlignTypeEnum.class.isAssignableFrom(aux.getClass())){
							reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_ALIGN,value,com.fenterix.ui.zul.beans.components.api.AlignTypeEnum.class,types));
						}
					}
					else{
							reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_ALIGN,value,com.fenterix.ui.zul.beans.components.api.AlignTypeEnum.class,types));
					}
				}
				catch (Exception ex){
		  			reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_ALIGN,value,com.fenterix.ui.zul.beans.components.api.AlignTypeEnum.class,types));
				}
			}
			// As with pack, the range check also covers values that failed the type check, and it
			// adds one AVFDataRangeViolation at most. No cardinality reason is ever produced for
			// align.
			Collection<Element> validDataRange = Arrays.asList(new Element[]{R2bHelper.I_AZC_END,R2bHelper.I_AZC_STRETCH,R2bHelper.I_AZC_CENTER,R2bHelper.I_AZC_START});
				for (Element value : values){
					if (!validDataRange.contains(value)){
						result = false; //Invalid range
						break;
					}
				}
				if (!result ) {
					reasons.add((new AVFDataRangeViolation(R2bHelper.P_AZC_ALIGN,validDataRange)));
				}
		return reasons;
	}
	
	  /**
	 * @brief The draggable attribute of this component.
	*/
	  public void setDraggable(java.lang.String pDraggable) {
	  	// Draggable is stored as an XSD.STRING literal and replaces any previous values.
	  	removeTriples(R2bHelper.P_AZC_DRAGGABLE);
	  	getModel().add(new Triple [] {this.newTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable,XSD.STRING)});
	  }
	  
	  /**
	 * @brief The draggable attribute of this component.
	*/
	  public void setDraggable(Collection<java.lang.String> pDraggable) {
	  	removeDraggable();
	  	for (java.lang.String aux : pDraggable)
	  		addDraggable(aux);
	  }
	  
	  /**
	 * @brief The draggable attribute of this component.
	*/
	  public void addDraggable(java.lang.String pDraggable) {
	  	getModel().add(new Triple [] {this.newTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable,XSD.STRING)});
	  }
	  
	  /**
	 * @brief The draggable attribute of this component.
	*/
	  public void removeDraggable(java.lang.String pDraggable) {
	  	removeTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable,XSD.STRING);
	  }
	  
	  /**
	 * @brief The draggable attribute of this component.
	*/
	  public void removeDraggable() {
	  	removeTriples(R2bHelper.P_AZC_DRAGGABLE);
	  }
	  
	  /**
	 * @brief The draggable attribute of this component.
	*/
	  public Collection<java.lang.String> getDraggable() {
	  	Collection<Element> literals = getValues(R2bHelper.P_AZC_DRAGGABLE);
		Collection<java.lang.String> values = new HashSet<java.lang.String>(literals.size());

		for (Element literal : literals){
			if (literal.isLiteral()){
				values.add((java.lang.String)getDtMappings().toJava(literal.asLiteral().getValue(),XSD.STRING));
			}
		}
	  	return values;
	  }
	  
	  /**
	 * @brief The draggable attribute of this component.
	*/
	  public java.lang.String getOneDraggable() {
	  	Collection<java.lang.String> all = getDraggable();
		if (all.isEmpty()){
			return null;
		} else {
			return all.iterator().next();
		}
	  }
	  
	  /**
	 * @brief The draggable attribute of this component.
	*/
	  public boolean hasDraggable() {
	  	return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_DRAGGABLE));
	  }
	  
	  /**
	 * @brief The draggable attribute of this component.
	*/
	  public boolean isDraggableValid() {
	  	// Draggable literals must be typed XSD.STRING and lexically valid.
	  	Collection<Element> values = getValues(R2bHelper.P_AZC_DRAGGABLE);
		boolean result = true;
			for (Element value : values){
				if (!value.isLiteral()){
					result = false;
				}
				else{
					if ( !value.asLiteral().hasDatatype() ||
	         !XSD.STRING.equals(value.asLiteral().getDatatype()) ||
		  	 !getDtMappings().isValid(value.asLiteral())  ) {
						result = false;
					}
				}
				if (result == false){
					break;
				}
			}
		return result;
	  }
	  
	  /**
	 * @brief The draggable attribute of this component.
	*/
	  public Collection<InvalidityReason> getDraggableInvalidityReasons() {
	  	// Reports the first failing check per draggable literal, or NOT_A_LITERAL when the value
	  	// is a resource.
	  	Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
	  	Collection<Element> values = getValues(R2bHelper.P_AZC_DRAGGABLE);
			for (Element value : values){
				if (!value.isLiteral()){
					reasons.add((new LiteralRangeViolation(R2bHelper.P_AZC_DRAGGABLE, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL)));
				}
				else{
					LiteralRangeViolationType type = null;
					if ( !value.asLiteral().hasDatatype() ) {
					  type = LiteralRangeViolationType.NO_TYPE;
					} else if ( !XSD.STRING.equals( value.asLiteral().getDatatype() ) ) {
			  		type = LiteralRangeViolationType.WRONG_TYPE;
					} else if ( !getDtMappings().isValid( value.asLiteral() ) ) {
                  type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
	  			}
					if (type != null){
						reasons.add((new LiteralRangeViolation(R2bHelper.P_AZC_DRAGGABLE, value, XSD.STRING, type)));
					}
				}
			}
		return reasons;
	  }
	  
	  /**
	 * @brief The vertical flex of this component.
	*/
	  public void setVflex(java.lang.Integer pVflex) {
	  	removeTriples(R2bHelper.P_AZC_VFLEX);
	  	// Vflex is stored as an XSD.INT literal. The Integer is boxed, so a null argument goes to
	  	// newTriple as is.
	  	getModel().add(new Triple [] {this.newTriple(R2bHelper.P_AZC_VFLEX, pVflex,XSD.INT)});
	  }
	  
	  /**
	 * @brief The vertical flex of this component.
	*/
	  public void setVflex(Collection<java.lang.Integer> pVflex) {
	  	removeVflex();
	  	for (java.lang.Integer aux : pVflex)
	  		addVflex(aux);
	  }
	  
	  /**
	 * @brief The vertical flex of this component.
	*/
	  public void addVflex(java.lang.Integer pVflex) {
	  	getModel().add(new Triple [] {this.newTriple(R2bHelper.P_AZC_VFLEX, pVflex,XSD.INT)});
	  }
	  
	  /**
	 * @brief The vertical flex of this component.
	*/
	  public void removeVflex(java.lang.Integer pVflex) {
	  	removeTriple(R2bHelper.P_AZC_VFLEX, pVflex,XSD.INT);
	  }
	  
	  /**
	 * @brief The vertical flex of this component.
	*/
	  public void removeVflex() {
	  	removeTriples(R2bHelper.P_AZC_VFLEX);
	  }
	  
	  /**
	 * @brief The vertical flex of this component.
	*/
	  public Collection<java.lang.Integer> getVflex() {
	  	Collection<Element> literals = getValues(R2bHelper.P_AZC_VFLEX);
		Collection<java.lang.Integer> values = new HashSet<java.lang.Integer>(literals.size());

		for (Element literal : literals){
			if (literal.isLiteral()){
				// Each literal is converted as XSD.INT whatever its stored datatype. A literal of
				// another type may therefore make the cast fail.
				values.add((java.lang.Integer)getDtMappings().toJava(literal.asLiteral().getValue(),XSD.INT));
			}
		}
	  	return values;
	  }
	  
	  /**
	 * @brief The vertical flex of this component.
	*/
	  public java.lang.Integer getOneVflex() {
	  	Collection<java.lang.Integer> all = getVflex();
		if (all.isEmpty()){
			return null;
		} else {
			return all.iterator().next();
		}
	  }
	  
	  /**
	 * @brief The vertical flex of this component.
	*/
	  public boolean hasVflex() {
	  	return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_VFLEX));
	  }
	  
	  /**
	 * @brief The vertical flex of this component.
	*/
	  public boolean isVflexValid() {
	  	// Vflex literals must be typed exactly XSD.INT. A differently typed integer literal counts
	  	// as WRONG_TYPE.
	  	Collection<Element> values = getValues(R2bHelper.P_AZC_VFLEX);
		boolean result = true;
			for (Element value : values){
				if (!value.isLiteral()){
					result = false;
				}
				else{
					if ( !value.asLiteral().hasDatatype() ||
	         !XSD.INT.equals(value.asLiteral().getDatatype()) ||
		  	 !getDtMappings().isValid(value.asLiteral())  ) {
						result = false;
					}
				}
				if (result == false){
					break;
				}
			}
		return result;
	  }
	  
	  /**
	 * @brief The vertical flex of this component.
	*/
	  public Collection<InvalidityReason> getVflexInvalidityReasons() {
	  	// Uses the same ordered checks as the string properties, but against XSD.INT.
	  	Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
	  	Collection<Element> values = getValues(R2bHelper.P_AZC_VFLEX);
			for (Element value : values){
				if (!value.isLiteral()){
					reasons.add((new LiteralRangeViolation(R2bHelper.P_AZC_VFLEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL)));
				}
				else{
					LiteralRangeViolationType type = null;
					if ( !value.asLiteral().hasDatatype() ) {
					  type = LiteralRangeViolationType.NO_TYPE;
					} else if ( !XSD.INT.equals( value.asLiteral().getDatatype() ) ) {
			  		type = LiteralRangeViolationType.WRONG_TYPE;
					} else if ( !getDtMappings().isValid( value.asLiteral() ) ) {
                  type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
	  			}
					if (type != null){
						reasons.add((new LiteralRangeViolation(R2bHelper.P_AZC_VFLEX, value, XSD.INT, type)));
					}
				}
			}
		return reasons;
	  }
	  
	/**
	 * Replaces all cancel handlers with this one. They share the KeyEvent class with OK handlers.
	 */
	public void setOnCancel(com.fenterix.ui.zul.beans.events.KeyEvent pOnCancel) {
		removeTriples(R2bHelper.P_CZE_ON_CANCEL);
		getModel().add(new Triple [] {this.newTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel)});
	}
	
	public void setOnCancel(Collection<com.fenterix.ui.zul.beans.events.KeyEvent> pOnCancel) {
		removeOnCancel();
		for (com.fenterix.ui.zul.beans.events.KeyEvent aux : pOnCancel)
			addOnCancel(aux);
	}
	
	public void addOnCancel(com.fenterix.ui.zul.beans.events.KeyEvent pOnCancel) {
		getModel().add(new Triple [] {this.newTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel)});
	}
	
	public void removeOnCancel(com.fenterix.ui.zul.beans.events.KeyEvent pOnCancel) {
		removeTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel);
	}
	
	public void removeOnCancel() {
		removeTriples(R2bHelper.P_CZE_ON_CANCEL);
	}
	
	public Collection<com.fenterix.ui.zul.beans.events.KeyEvent> getOnCancel() {
		return getValues(com.fenterix.ui.zul.beans.events.KeyEvent.class, R2bHelper.P_CZE_ON_CANCEL);
	}
	
	public com.fenterix.ui.zul.beans.events.KeyEvent getOneOnCancel() {
		Collection<com.fenterix.ui.zul.beans.events.KeyEvent> all = getOnCancel();
	if (all.isEmpty()){
		return null;
	} else {
		return all.iterator().next();
	}
	}
	
	public boolean hasOnCancel() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CANCEL));
	}
	
	/**
	 * Cancel handlers must resolve to KeyEvent beans.
	 */
	public boolean isOnCancelValid() {
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CANCEL);
	boolean result = true;
		for (Element value : values){
			try{
			RdfBean aux = getSpace().get(value);
			if (aux != null){
				result = com.fenterix.ui.zul.beans.events.KeyEvent.class.isAssignableFrom(aux.getClass());
			}
			else{
				result = false;
			}
			}
			catch (Exception ex){
				result = false;
			}
			if (result == false){
				break;
			}
		}
	return result;
	}
	
	public Collection<InvalidityReason> getOnCancelInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CANCEL);
		for (Element value : values){
			Collection<Element> types = getModel().getTypes(value);
			try{
				RdfBean aux = getSpace().get(value);
				if (aux != null){
					if (!com.fenterix.ui.zul.beans.events.KeyEvent.class.isAssignableFrom(aux.getClass())){
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL,value,com.fenterix.ui.zul.beans.events.KeyEvent.class,types));
					}
				}
				else{
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL,value,com.fenterix.ui.zul.beans.events.KeyEvent.class,types));
				}
			}
			catch (Exception ex){
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL,value,com.fenterix.ui.zul.beans.events.KeyEvent.class,types));
			}
		}
	return reasons;
	}
	
	  /**
	 * @brief The name of the component.
	*/
	  public void setName(java.lang.String pName) {
	  	// Name is an XSD.STRING literal. Setting drops all earlier names.
	  	removeTriples(R2bHelper.P_COMMONS_NAME);
	  	getModel().add(new Triple [] {this.newTriple(R2bHelper.P_COMMONS_NAME, pName,XSD.STRING)});
	  }
	  
	  /**
	 * @brief The name of the component.
	*/
	  public void setName(Collection<java.lang.String> pName) {
	  	removeName();
	  	for (java.lang.String aux : pName)
	  		addName(aux);
	  }
	  
	  /**
	 * @brief The name of the component.
	*/
	  public void addName(java.lang.String pName) {
	  	getModel().add(new Triple [] {this.newTriple(R2bHelper.P_COMMONS_NAME, pName,XSD.STRING)});
	  }
	  
	  /**
	 * @brief The name of the component.
	*/
	  public void removeName(java.lang.String pName) {
	  	removeTriple(R2bHelper.P_COMMONS_NAME, pName,XSD.STRING);
	  }
	  
	  /**
	 * @brief The name of the component.
	*/
	  public void removeName() {
	  	removeTriples(R2bHelper.P_COMMONS_NAME);
	  }
	  
	  /**
	 * @brief The name of the component.
	*/
	  public Collection<java.lang.String> getName() {
	  	Collection<Element> literals = getValues(R2bHelper.P_COMMONS_NAME);
		Collection<java.lang.String> values = new HashSet<java.lang.String>(literals.size());

		for (Element literal : literals){
			if (literal.isLiteral()){
				values.add((java.lang.String)getDtMappings().toJava(literal.asLiteral().getValue(),XSD.STRING));
			}
		}
	  	return values;
	  }
	  
	  /**
	 * @brief The name of the component.
	*/
	  public java.lang.String getOneName() {
	  	Collection<java.lang.String> all = getName();
		if (all.isEmpty()){
			return null;
		} else {
			return all.iterator().next();
		}
	  }
	  
	  /**
	 * @brief The name of the component.
	*/
	  public boolean hasName() {
	  	return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_NAME));
	  }
	  
	  /**
	 * @brief The name of the component.
	*/
	  public boolean isNameValid() {
	  	// Name literals must be typed XSD.STRING and lexically valid.
	  	Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
		boolean result = true;
			for (Element value : values){
				if (!value.isLiteral()){
					result = false;
				}
				else{
					if ( !value.asLiteral().hasDatatype() ||
	         !XSD.STRING.equals(value.asLiteral().getDatatype()) ||
		  	 !getDtMappings().isValid(value.asLiteral())  ) {
						result = false;
					}
				}
				if (result == false){
					break;
				}
			}
		return result;
	  }
	  
	  /**
	 * @brief The name of the component.
	*/
	  public Collection<InvalidityReason> getNameInvalidityReasons() {
	  	Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
	  	Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
			for (Element value : values){
				if (!value.isLiteral()){
					reasons.add((new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL)));
				}
				else{
					LiteralRangeViolationType type = null;
					if ( !value.asLiteral().hasDatatype() ) {
					  type = LiteralRangeViolationType.NO_TYPE;
					} else if ( !XSD.STRING.equals( value.asLiteral().getDatatype() ) ) {
			  		type = LiteralRangeViolationType.WRONG_TYPE;
					} else if ( !getDtMappings().isValid( value.asLiteral() ) ) {
                  type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
	  			}
					if (type != null){
						reasons.add((new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, type)));
					}
				}
			}
		return reasons;
	  }
	  
	  /**
	 * @brief see sclass
	*/
	  public void setStyleClass(com.fenterix.style.beans.StyleClass pStyleClass) {
	  	// Style class is a link to a StyleClass bean, unlike sclass, which is a string literal.
	  	removeTriples(R2bHelper.P_AZC_STYLE_CLASS);
	  	getModel().add(new Triple [] {this.newTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass)});
	  }
	  
	  /**
	 * @brief see sclass
	*/
	  public void setStyleClass(Collection<com.fenterix.style.beans.StyleClass> pStyleClass) {
	  	removeStyleClass();
	  	for (com.fenterix.style.beans.StyleClass aux : pStyleClass)
	  		addStyleClass(aux);
	  }
	  
	  /**
	 * @brief see sclass
	*/
	  public void addStyleClass(com.fenterix.style.beans.StyleClass pStyleClass) {
	  	getModel().add(new Triple [] {this.newTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass)});
	  }
	  
	  /**
	 * @brief see sclass
	*/
	  public void removeStyleClass(com.fenterix.style.beans.StyleClass pStyleClass) {
	  	removeTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass);
	  }
	  
	  /**
	 * @brief see sclass
	*/
	  public void removeStyleClass() {
	  	removeTriples(R2bHelper.P_AZC_STYLE_CLASS);
	  }
	  
	  /**
	 * @brief see sclass
	*/
	  public Collection<com.fenterix.style.beans.StyleClass> getStyleClass() {
	  	return getValues(com.fenterix.style.beans.StyleClass.class, R2bHelper.P_AZC_STYLE_CLASS);
	  }
	  
	  /**
	 * @brief see sclass
	*/
	  public com.fenterix.style.beans.StyleClass getOneStyleClass() {
	  	Collection<com.fenterix.style.beans.StyleClass> all = getStyleClass();
		if (all.isEmpty()){
			return null;
		} else {
			return all.iterator().next();
		}
	  }
	  
	  /**
	 * @brief see sclass
	*/
	  public boolean hasStyleClass() {
	  	return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_STYLE_CLASS));
	  }
	  
	  /**
	 * @brief see sclass
	*/
	  public boolean isStyleClassValid() {
	  	// Style class values must resolve to StyleClass beans.
	  	Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE_CLASS);
		boolean result = true;
			for (Element value : values){
				try{
			  	RdfBean aux = getSpace().get(value);
				if (aux != null){
					result = com.fenterix.style.beans.StyleClass.class.isAssignableFrom(aux.getClass());
				}
				else{
					result = false;
				}
				}
				catch (Exception ex){
					result = false;
				}
				if (result == false){
					break;
				}
			}
		return result;
	  }
	  
	  /**
	 * @brief see sclass
	*/
	  public Collection<InvalidityReason> getStyleClassInvalidityReasons() {
	  	Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
	  	Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE_CLASS);
			for (Element value : values){
			  	Collection<Element> types = getModel().getTypes(value);
				try{
					RdfBean aux = getSpace().get(value);
					if (aux != null){
						if (!com.fenterix.style.beans.StyleClass.class.isAssignableFrom(aux.getClass())){
							reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS,value,com.fenterix.style.beans.StyleClass.class,types));
						}
					}
					else{
							reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS,value,com.fenterix.style.beans.StyleClass.class,types));
					}
				}
				catch (Exception ex){
		  			reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS,value,com.fenterix.style.beans.StyleClass.class,types));
				}
			}
		return reasons;
	  }
	  
	  /**
	 * @brief Attribute tooltip of the underlying component.
	*/
	  public void setTooltip(PopupComponent pTooltip) {
	  	// The tooltip is a link to a PopupComponent bean. Tooltip text is stored separately under
	  	// its own property.
	  	removeTriples(R2bHelper.P_AZC_TOOLTIP);
	  	getModel().add(new Triple [] {this.newTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip)});
	  }
	  
	  /**
	 * @brief Attribute tooltip of the underlying component.
	*/
	  public void setTooltip(Collection<PopupComponent> pTooltip) {
	  	removeTooltip();
	  	for (PopupComponent aux : pTooltip)
	  		addTooltip(aux);
	  }
	  
	  /**
	 * @brief Attribute tooltip of the underlying component.
	*/
	  public void addTooltip(PopupComponent pTooltip) {
	  	getModel().add(new Triple [] {this.newTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip)});
	  }
	  
	  /**
	 * @brief Attribute tooltip of the underlying component.
	*/
	  public void removeTooltip(PopupComponent pTooltip) {
	  	removeTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip);
	  }
	  
	  /**
	 * @brief Attribute tooltip of the underlying component.
	*/
	  public void removeTooltip() {
	  	removeTriples(R2bHelper.P_AZC_TOOLTIP);
	  }
	  
	  /**
	 * @brief Attribute tooltip of the underlying component.
	*/
	  public Collection<PopupComponent> getTooltip() {
	  	return getValues(PopupComponent.class,R2bHelper.P_AZC_TOOLTIP);
	  }
	  
	  /**
	 * @brief Attribute tooltip of the underlying component.
	*/
	  public PopupComponent getOneTooltip() {
	  	Collection<PopupComponent> all = getTooltip();
		if (all.isEmpty()){
			return null;
		} else {
			return all.iterator().next();
		}
	  }
	  
	  /**
	 * @brief Attribute tooltip of the underlying component.
	*/
	  public boolean hasTooltip() {
	  	return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOOLTIP));
	  }
	  
	  /**
	 * @brief Attribute tooltip of the underlying component.
	*/
	  public boolean isTooltipValid() {
	  	// Tooltip values must resolve to PopupComponent beans.
	  	Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP);
		boolean result = true;
			for (Element value : values){
				try{
			  	RdfBean aux = getSpace().get(value);
				if (aux != null){
					result = PopupComponent.class.isAssignableFrom(aux.getClass());
				}
				else{
					result = false;
				}
				}
				catch (Exception ex){
					result = false;
				}
				if (result == false){
					break;
				}
			}
		return result;
	  }
	  
	  /**
	 * @brief Attribute tooltip of the underlying component.
	*/
	  public Collection<InvalidityReason> getTooltipInvalidityReasons() {
	  	Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
	  	Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP);
			for (Element value : values){
			  	Collection<Element> types = getModel().getTypes(value);
				try{
					RdfBean aux = getSpace().get(value);
					if (aux != null){
						if (!PopupComponent.class.isAssignableFrom(aux.getClass())){
							reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP,value,PopupComponent.class,types));
						}
					}
					else{
							reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP,value,PopupComponent.class,types));
					}
				}
				catch (Exception ex){
		  			reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP,value,PopupComponent.class,types));
				}
			}
		return reasons;
	  }
	  
	  /**
	 * @brief Sets the width of this component.
	*/
	  public void setWidth(com.fenterix.pfui.beans.ui.Measure pWidth) {
	  	// Width is a link to a Measure bean.
	  	removeTriples(R2bHelper.P_AZC_WIDTH);
	  	getModel().add(new Triple [] {this.newTriple(R2bHelper.P_AZC_WIDTH, pWidth)});
	  }
	  
	  /**
	 * @brief Sets the width of this component.
	*/
	  public void setWidth(Collection<com.fenterix.pfui.beans.ui.Measure> pWidth) {
	  	removeWidth();
	  	for (com.fenterix.pfui.beans.ui.Measure aux : pWidth)
	  		addWidth(aux);
	  }
	  
	  /**
	 * @brief Sets the width of this component.
	*/
	  public void addWidth(com.fenterix.pfui.beans.ui.Measure pWidth) {
	  	getModel().add(new Triple [] {this.newTriple(R2bHelper.P_AZC_WIDTH, pWidth)});
	  }
	  
	  /**
	 * @brief Sets the width of this component.
	*/
	  public void removeWidth(com.fenterix.pfui.beans.ui.Measure pWidth) {
	  	removeTriple(R2bHelper.P_AZC_WIDTH, pWidth);
	  }
	  
	  /**
	 * @brief Sets the width of this component.
	*/
	  public void removeWidth() {
	  	removeTriples(R2bHelper.P_AZC_WIDTH);
	  }
	  
	  /**
	 * @brief Sets the width of this component.
	*/
	  public Collection<com.fenterix.pfui.beans.ui.Measure> getWidth() {
	  	return getValues(com.fenterix.pfui.beans.ui.Measure.class, R2bHelper.P_AZC_WIDTH);
	  }
	  
	  /**
	 * @brief Sets the width of this component.
	*/
	  public com.fenterix.pfui.beans.ui.Measure getOneWidth() {
	  	Collection<com.fenterix.pfui.beans.ui.Measure> all = getWidth();
		if (all.isEmpty()){
			return null;
		} else {
			return all.iterator().next();
		}
	  }
	  
	  /**
	 * @brief Sets the width of this component.
	*/
	  public boolean hasWidth() {
	  	return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_WIDTH));
	  }
	  
	  /**
	 * @brief Sets the width of this component.
	*/
	  public boolean isWidthValid() {
	  	// Width values must resolve to Measure beans.
	  	Collection<Element> values = getValues(R2bHelper.P_AZC_WIDTH);
		boolean result = true;
			for (Element value : values){
				try{
			  	RdfBean aux = getSpace().get(value);
				if (aux != null){
					result = com.fenterix.pfui.beans.ui.Measure.class.isAssignableFrom(aux.getClass());
				}
				else{
					result = false;
				}
				}
				catch (Exception ex){
					result = false;
				}
				if (result == false){
					break;
				}
			}
		return result;
	  }
	  
	  /**
	 * @brief Sets the width of this component.
	*/
	  public Collection<InvalidityReason> getWidthInvalidityReasons() {
	  	Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
	  	Collection<Element> values = getValues(R2bHelper.P_AZC_WIDTH);
			for (Element value : values){
			  	Collection<Element> types = getModel().getTypes(value);
				try{
					RdfBean aux = getSpace().get(value);
					if (aux != null){
						if (!com.fenterix.pfui.beans.ui.Measure.class.isAssignableFrom(aux.getClass())){
							reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH,value,com.fenterix.pfui.beans.ui.Measure.class,types));
						}
					}
					else{
							reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH,value,com.fenterix.pfui.beans.ui.Measure.class,types));
					}
				}
				catch (Exception ex){
		  			reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH,value,com.fenterix.pfui.beans.ui.Measure.class,types));
				}
			}
		return reasons;
	  }
	  
	  /**
	 * @brief Whether this component is visible.
	*/
	  public void setVisible(java.lang.Boolean pVisible) {
	  	// Visible is single-valued in this API. There is no add or collection setter, and setting
	  	// replaces any stored value.
	  	removeTriples(R2bHelper.P_AZC_VISIBLE);
	  	getModel().add(new Triple [] {this.newTriple(R2bHelper.P_AZC_VISIBLE, pVisible,XSD.BOOLEAN)});
	  }
	  
	  /**
	 * @brief Whether this component is visible.
	*/
	  public java.lang.Boolean getVisible() {
	  	// getValue yields one value or null. When more than one triple exists, which one is used
	  	// is left to the superclass.
	  	Element aux = getValue(R2bHelper.P_AZC_VISIBLE);
		// The value is read through asLiteral without first checking isLiteral, so a resource
		// value reaches asLiteral unchecked. Conversion always uses XSD.BOOLEAN.
		return aux == null ? null :  (java.lang.Boolean)getDtMappings().toJava(aux.asLiteral().getValue(),XSD.BOOLEAN);
	  }
	  
	  /**
	 * @brief Whether this component is visible.
	*/
	  public void removeVisible() {
	  	removeTriples(R2bHelper.P_AZC_VISIBLE);
	  }
	  
	  /**
	 * @brief Whether this component is visible.
	*/
	  public boolean hasVisible() {
	  	return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_VISIBLE));
	  }
	  
	  /**
	 * @brief Whether this component is visible.
	*/
	  public boolean isVisibleValid() {
	  	// Visible literals must be typed exactly XSD.BOOLEAN and lexically valid. Several values
	  	// are not rejected here.
	  	Collection<Element> values = getValues(R2bHelper.P_AZC_VISIBLE);
		boolean result = true;
			for (Element value : values){
				if (!value.isLiteral()){
					result = false;
				}
				else{
					if ( !value.asLiteral().hasDatatype() ||
	         !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) ||
		  	 !getDtMappings().isValid(value.asLiteral())  ) {
						result = false;
					}
				}
				if (result == false){
					break;
				}
			}
		return result;
	  }
	  
	  /**
	 * @brief Whether this component is visible.
	*/
	  public Collection<InvalidityReason> getVisibleInvalidityReasons() {
	  	Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
	  	Collection<Element> values = getValues(R2bHelper.P_AZC_VISIBLE);
			for (Element value : values){
				if (!value.isLiteral()){
					reasons.add((new LiteralRangeViolation(R2bHelper.P_AZC_VISIBLE, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL)));
				}
				else{
					LiteralRangeViolationType type = null;
					if ( !value.asLiteral().hasDatatype() ) {
					  type = LiteralRangeViolationType.NO_TYPE;
					} else if ( !XSD.BOOLEAN.equals( value.asLiteral().getDatatype() ) ) {
			  		type = LiteralRangeViolationType.WRONG_TYPE;
					} else if ( !getDtMappings().isValid( value.asLiteral() ) ) {
                  type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
	  			}
					if (type != null){
						reasons.add((new LiteralRangeViolation(R2bHelper.P_AZC_VISIBLE, value, XSD.BOOLEAN, type)));
					}
				}
			}
		return reasons;
	  }
	  
	  /**
	 * @brief The children of this component.
	*/
	  public void setChildren(com.fenterix.pfui.beans.ui.Children pChildren) {
	  	// Children is single-valued in this API. Setting replaces the existing link.
	  	removeTriples(R2bHelper.P_UI_CHILDREN);
	  	getModel().add(new Triple [] {this.newTriple(R2bHelper.P_UI_CHILDREN, pChildren)});
	  }
	  
	  /**
	 * @brief The children of this component.
	*/
	  @Override () 
	  public com.fenterix.pfui.beans.ui.Children getChildren() {
	  	// Returns null when absent. With several values it takes the iterator's first, which is
	  	// not defined.
	  	Collection values = getValues(com.fenterix.pfui.beans.ui.Children.class, R2bHelper.P_UI_CHILDREN);
		return values.isEmpty() ? null : (com.fenterix.pfui.beans.ui.Children)  values.iterator().next();
	  }
	  
	  /**
	 * @brief The children of this component.
	*/
	  public void removeChildren() {
	  	removeTriples(R2bHelper.P_UI_CHILDREN);
	  }
	  
	  /**
	 * @brief The children of this component.
	*/
	  public boolean hasChildren() {
	  	return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_CHILDREN));
	  }
	  
	  /**
	 * @brief The children of this component.
	*/
	  public boolean isChildrenValid() {
	  	// Children values must resolve to Children beans.
	  	Collection<Element> values = getValues(R2bHelper.P_UI_CHILDREN);
		boolean result = true;
			for (Element value : values){
				try{
			  	RdfBean aux = getSpace().get(value);
				if (aux != null){
					result = com.fenterix.pfui.beans.ui.Children.class.isAssignableFrom(aux.getClass());
				}
				else{
					result = false;
				}
				}
				catch (Exception ex){
					result = false;
				}
				if (result == false){
					break;
				}
			}
		return result;
	  }
	  
	  /**
	 * @brief The children of this component.
	*/
	  public Collection<InvalidityReason> getChildrenInvalidityReasons() {
	  	Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
	  	Collection<Element> values = getValues(R2bHelper.P_UI_CHILDREN);
			for (Element value : values){
			  	Collection<Element> types = getModel().getTypes(value);
				try{
					RdfBean aux = getSpace().get(value);
					if (aux != null){
						if (!com.fenterix.pfui.beans.ui.Children.class.isAssignableFrom(aux.getClass())){
							reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_CHILDREN,value,com.fenterix.pfui.beans.ui.Children.class,types));
						}
					}
					else{
							reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_CHILDREN,value,com.fenterix.pfui.beans.ui.Children.class,types));
					}
				}
				catch (Exception ex){
		  			reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_CHILDREN,value,com.fenterix.pfui.beans.ui.Children.class,types));
				}
			}
		return reasons;
	  }
	  
	  /**
	 * @brief The spacing between components.
	*/
	  public void setSpacing(com.fenterix.pfui.beans.ui.Measure pSpacing) {
	  	// Spacing is a link to a Measure bean.
	  	removeTriples(R2bHelper.P_AZC_SPACING);
	  	getModel().add(new Triple [] {this.newTriple(R2bHelper.P_AZC_SPACING, pSpacing)});
	  }
	  
	  /**
	 * @brief The spacing between components.
	*/
	  public void setSpacing(Collection<com.fenterix.pfui.beans.ui.Measure> pSpacing) {
	  	removeSpacing();
	  	for (com.fenterix.pfui.beans.ui.Measure aux : pSpacing)
	  		addSpacing(aux);
	  }
	  
	  /**
	 * @brief The spacing between components.
	*/
	  public void addSpacing(com.fenterix.pfui.beans.ui.Measure pSpacing) {
	  	getModel().add(new Triple [] {this.newTriple(R2bHelper.P_AZC_SPACING, pSpacing)});
	  }
	  
	  /**
	 * @brief The spacing between components.
	*/
	  public void removeSpacing(com.fenterix.pfui.beans.ui.Measure pSpacing) {
	  	removeTriple(R2bHelper.P_AZC_SPACING, pSpacing);
	  }
	  
	  /**
	 * @brief The spacing between components.
	*/
	  public void removeSpacing() {
	  	removeTriples(R2bHelper.P_AZC_SPACING);
	  }
	  
	  /**
	 * @brief The spacing between components.
	*/
	  public Collection<com.fenterix.pfui.beans.ui.Measure> getSpacing() {
	  	return getValues(com.fenterix.pfui.beans.ui.Measure.class, R2bHelper.P_AZC_SPACING);
	  }
	  
	  /**
	 * @brief The spacing between components.
	*/
	  public com.fenterix.pfui.beans.ui.Measure getOneSpacing() {
	  	Collection<com.fenterix.pfui.beans.ui.Measure> all = getSpacing();
		if (all.isEmpty()){
			return null;
		} else {
			return all.iterator().next();
		}
	  }
	  
	  /**
	 * @brief The spacing between components.
	*/
	  public boolean hasSpacing() {
	  	return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_SPACING));
	  }
	  
	  /**
	 * @brief The spacing between components.
	*/
	  public boolean isSpacingValid() {
	  	// Spacing values must resolve to Measure beans.
	  	Collection<Element> values = getValues(R2bHelper.P_AZC_SPACING);
		boolean result = true;
			for (Element value : values){
				try{
			  	RdfBean aux = getSpace().get(value);
				if (aux != null){
					result = com.fenterix.pfui.beans.ui.Measure.class.isAssignableFrom(aux.getClass());
				}
				else{
					result = false;
				}
				}
				catch (Exception ex){
					result = false;
				}
				if (result == false){
					break;
				}
			}
		return result;
	  }
	  
	  /**
	 * @brief The spacing between components.
	*/
	  public Collection<InvalidityReason> getSpacingInvalidityReasons() {
	  	Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
	  	Collection<Element> values = getValues(R2bHelper.P_AZC_SPACING);
			for (Element value : values){
			  	Collection<Element> types = getModel().getTypes(value);
				try{
					RdfBean aux = getSpace().get(value);
					if (aux != null){
						if (!com.fenterix.pfui.beans.ui.Measure.class.isAssignableFrom(aux.getClass())){
							reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_SPACING,value,com.fenterix.pfui.beans.ui.Measure.class,types));
						}
					}
					else{
							reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_SPACING,value,com.fenterix.pfui.beans.ui.Measure.class,types));
					}
				}
				catch (Exception ex){
		  			reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_SPACING,value,com.fenterix.pfui.beans.ui.Measure.class,types));
				}
			}
		return reasons;
	  }
	  
	  /**
	   * Replaces all ctrl-key handlers with this one.
	   */
	  public void setOnCtrlKey(CtrlKeyEvent pOnCtrlKey) {
	  	removeTriples(R2bHelper.P_CZE_ON_CTRL_KEY);
	  	getModel().add(new Triple [] {this.newTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey)});
	  }
	  
	  public void setOnCtrlKey(Collection<CtrlKeyEvent> pOnCtrlKey) {
	  	removeOnCtrlKey();
	  	for (CtrlKeyEvent aux : pOnCtrlKey)
	  		addOnCtrlKey(aux);
	  }
	  
	  public void addOnCtrlKey(CtrlKeyEvent pOnCtrlKey) {
	  	getModel().add(new Triple [] {this.newTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey)});
	  }
	  
	  public void removeOnCtrlKey(CtrlKeyEvent pOnCtrlKey) {
	  	removeTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey);
	  }
	  
	  public void removeOnCtrlKey() {
	  	removeTriples(R2bHelper.P_CZE_ON_CTRL_KEY);
	  }
	  
	  public Collection<CtrlKeyEvent> getOnCtrlKey() {
	  	return getValues(CtrlKeyEvent.class, R2bHelper.P_CZE_ON_CTRL_KEY);
	  }
	  
	  public CtrlKeyEvent getOneOnCtrlKey() {
	  	Collection<CtrlKeyEvent> all = getOnCtrlKey();
		if (all.isEmpty()){
			return null;
		} else {
			return all.iterator().next();
		}
	  }
	  
	  public boolean hasOnCtrlKey() {
	  	return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CTRL_KEY));
	  }
	  
	  /**
	   * Ctrl-key handlers must resolve to CtrlKeyEvent beans.
	   */
	  public boolean isOnCtrlKeyValid() {
	  	Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CTRL_KEY);
		boolean result = true;
			for (Element value : values){
				try{
			  	RdfBean aux = getSpace().get(value);
				if (aux != null){
					result = CtrlKeyEvent.class.isAssignableFrom(aux.getClass());
				}
				else{
					result = false;
				}
				}
				catch (Exception ex){
					result = false;
				}
				if (result == false){
					break;
				}
			}
		return result;
	  }
	  
	  public Collection<InvalidityReason> getOnCtrlKeyInvalidityReasons() {
	  	Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
	  	Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CTRL_KEY);
			for (Element value : values){
			  	Collection<Element> types = getModel().getTypes(value);
				try{
					RdfBean aux = getSpace().get(value);
					if (aux != null){
						if (!CtrlKeyEvent.class.isAssignableFrom(aux.getClass())){
							reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY,value,CtrlKeyEvent.class,types));
						}
					}
					else{
							reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY,value,CtrlKeyEvent.class,types));
					}
				}
				catch (Exception ex){
		  			reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY,value,CtrlKeyEvent.class,types));
				}
			}
		return reasons;
	  }
	  
	  /**
	 * @brief The tooltip text of this component.
	*/
	  public void setTooltipText(ContentHolder pTooltipText) {
	  	// Tooltip text is a link to a ContentHolder bean, not a string literal.
	  	removeTriples(R2bHelper.P_AZC_TOOLTIP_TEXT);
	  	getModel().add(new Triple [] {this.newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText)});
	  }
	  
	  /**
	 * @brief The tooltip text of this component.
	*/
	  public void setTooltipText(Collection<ContentHolder> pTooltipText) {
	  	removeTooltipText();
	  	for (ContentHolder aux : pTooltipText)
	  		addTooltipText(aux);
	  }
	  
	  /**
	 * @brief The tooltip text of this component.
	*/
	  public void addTooltipText(ContentHolder pTooltipText) {
	  	getModel().add(new Triple [] {this.newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText)});
	  }
	  
	  /**
	 * @brief The tooltip text of this component.
	*/
	  public void removeTooltipText(ContentHolder pTooltipText) {
	  	removeTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText);
	  }
	  
	  /**
	 * @brief The tooltip text of this component.
	*/
	  public void removeTooltipText() {
	  	removeTriples(R2bHelper.P_AZC_TOOLTIP_TEXT);
	  }
	  
	  /**
	 * @brief The tooltip text of this component.
	*/
	  public Collection<ContentHolder> getTooltipText() {
	  	return getValues(ContentHolder.class, R2bHelper.P_AZC_TOOLTIP_TEXT);
	  }
	  
	  /**
	 * @brief The tooltip text of this component.
	*/
	  public ContentHolder getOneTooltipText() {
	  	Collection<ContentHolder> all = getTooltipText();
		if (all.isEmpty()){
			return null;
		} else {
			return all.iterator().next();
		}
	  }
	  
	  /**
	 * @brief The tooltip text of this component.
	*/
	  public boolean hasTooltipText() {
	  	return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOOLTIP_TEXT));
	  }
	  
	  /**
	 * @brief The tooltip text of this component.
	*/
	  public boolean isTooltipTextValid() {
	  	// Tooltip text values must resolve to ContentHolder beans.
	  	Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP_TEXT);
		boolean result = true;
			for (Element value : values){
				try{
			  	RdfBean aux = getSpace().get(value);
				if (aux != null){
					result = ContentHolder.class.isAssignableFrom(aux.getClass());
				}
				else{
					result = false;
				}
				}
				catch (Exception ex){
					result = false;
				}
				if (result == false){
					break;
				}
			}
		return result;
	  }
	  
	  /**
	 * @brief The tooltip text of this component.
	*/
	  public Collection<InvalidityReason> getTooltipTextInvalidityReasons() {
	  	Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
	  	Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP_TEXT);
			for (Element value : values){
			  	Collection<Element> types = getModel().getTypes(value);
				try{
					RdfBean aux = getSpace().get(value);
					if (aux != null){
						if (!ContentHolder.class.isAssignableFrom(aux.getClass())){
							reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT,value,ContentHolder.class,types));
						}
					}
					else{
							reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT,value,ContentHolder.class,types));
					}
				}
				catch (Exception ex){
		  			reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT,value,ContentHolder.class,types));
				}
			}
		return reasons;
	  }
	  
	  /**
	 * @brief The mold.
	*/
	  public void setMold(java.lang.String pMold) {
	  	// Mold is an XSD.STRING literal. Setting replaces all earlier values.
	  	removeTriples(R2bHelper.P_AZC_MOLD);
	  	getModel().add(new Triple [] {this.newTriple(R2bHelper.P_AZC_MOLD, pMold,XSD.STRING)});
	  }
	  
	  /**
	 * @brief The mold.
	*/
	  public void setMold(Collection<java.lang.String> pMold) {
	  	removeMold();
	  	for (java.lang.String aux : pMold)
	  		addMold(aux);
	  }
	  
	  /**
	 * @brief The mold.
	*/
	  public void addMold(java.lang.String pMold) {
	  	getModel().add(new Triple [] {this.newTriple(R2bHelper.P_AZC_MOLD, pMold,XSD.STRING)});
	  }
	  
	  /**
	 * @brief The mold.
	*/
	  public void removeMold(java.lang.String pMold) {
	  	removeTriple(R2bHelper.P_AZC_MOLD, pMold,XSD.STRING);
	  }
	  
	  /**
	 * @brief The mold.
	*/
	  public void removeMold() {
	  	removeTriples(R2bHelper.P_AZC_MOLD);
	  }
	  
	  /**
	 * @brief The mold.
	*/
	  public Collection<java.lang.String> getMold() {
	  	Collection<Element> literals = getValues(R2bHelper.P_AZC_MOLD);
		Collection<java.lang.String> values = new HashSet<java.lang.String>(literals.size());

		for (Element literal : literals){
			if (literal.isLiteral()){
				values.add((java.lang.String)getDtMappings().toJava(literal.asLiteral().getValue(),XSD.STRING));
			}
		}
	  	return values;
	  }
	  
	  /**
	 * @brief The mold.
	*/
	  public java.lang.String getOneMold() {
	  	Collection<java.lang.String> all = getMold();
		if (all.isEmpty()){
			return null;
		} else {
			return all.iterator().next();
		}
	  }
	  
	  /**
	 * @brief The mold.
	*/
	  public boolean hasMold() {
	  	return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_MOLD));
	  }
	  
	  /**
	 * @brief The mold.
	*/
	  public boolean isMoldValid() {
	  	// Mold literals must be typed XSD.STRING and lexically valid.
	  	Collection<Element> values = getValues(R2bHelper.P_AZC_MOLD);
		boolean result = true;
			for (Element value : values){
				if (!value.isLiteral()){
					result = false;
				}
				else{
					if ( !value.asLiteral().hasDatatype() ||
	         !XSD.STRING.equals(value.asLiteral().getDatatype()) ||
		  	 !getDtMappings().isValid(value.asLiteral())  ) {
						result = false;
					}
				}
				if (result == false){
					break;
				}
			}
		return result;
	  }
	  
	  /**
	 * @brief The mold.
	*/
	  public Collection<InvalidityReason> getMoldInvalidityReasons() {
	  	Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
	  	Collection<Element> values = getValues(R2bHelper.P_AZC_MOLD);
			for (Element value : values){
				if (!value.isLiteral()){
					reasons.add((new LiteralRangeViolation(R2bHelper.P_AZC_MOLD, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL)));
				}
				else{
					LiteralRangeViolationType type = null;
					if ( !value.asLiteral().hasDatatype() ) {
					  type = LiteralRangeViolationType.NO_TYPE;
					} else if ( !XSD.STRING.equals( value.asLiteral().getDatatype() ) ) {
			  		type = LiteralRangeViolationType.WRONG_TYPE;
					} else if ( !getDtMappings().isValid( value.asLiteral() ) ) {
                  type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
	  			}
					if (type != null){
						reasons.add((new LiteralRangeViolation(R2bHelper.P_AZC_MOLD, value, XSD.STRING, type)));
					}
				}
			}
		return reasons;
	  }
	  
	  /**
	 * @brief The compress-as-box flag of this box.
	*/
	  public void setCompressAsBox(java.lang.Boolean pCompressAsBox) {
	  	// Compress-as-box is single-valued in this API and is stored as an XSD.BOOLEAN literal.
	  	removeTriples(R2bHelper.P_CZC_COMPRESS_AS_BOX);
	  	getModel().add(new Triple [] {this.newTriple(R2bHelper.P_CZC_COMPRESS_AS_BOX, pCompressAsBox,XSD.BOOLEAN)});
	  }
	  
	  /**
	 * @brief The compress-as-box flag of this box.
	*/
	  public java.lang.Boolean getCompressAsBox() {
	  	Element aux = getValue(R2bHelper.P_CZC_COMPRESS_AS_BOX);
		// Returns null when absent. Otherwise it converts as XSD.BOOLEAN without checking that the
		// value is a literal.
		return aux == null ? null :  (java.lang.Boolean)getDtMappings().toJava(aux.asLiteral().getValue(),XSD.BOOLEAN);
	  }
	  
	  /**
	 * @brief The compress-as-box flag of this box.
	*/
	  public void removeCompressAsBox() {
	  	removeTriples(R2bHelper.P_CZC_COMPRESS_AS_BOX);
	  }
	  
	  /**
	 * @brief The compress-as-box flag of this box.
	*/
	  public boolean hasCompressAsBox() {
	  	return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZC_COMPRESS_AS_BOX));
	  }
	  
	  /**
	 * @brief The compress-as-box flag of this box.
	*/
	  public boolean isCompressAsBoxValid() {
	  	// Compress-as-box literals must be typed exactly XSD.BOOLEAN.
	  	Collection<Element> values = getValues(R2bHelper.P_CZC_COMPRESS_AS_BOX);
		boolean result = true;
			for (Element value : values){
				if (!value.isLiteral()){
					result = false;
				}
				else{
					if ( !value.asLiteral().hasDatatype() ||
	         !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) ||
		  	 !getDtMappings().isValid(value.asLiteral())  ) {
						result = false;
					}
				}
				if (result == false){
					break;
				}
			}
		return result;
	  }
	  
	  /**
	 * @brief The compress-as-box flag of this box.
	*/
	  public Collection<InvalidityReason> getCompressAsBoxInvalidityReasons() {
	  	Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
	  	Collection<Element> values = getValues(R2bHelper.P_CZC_COMPRESS_AS_BOX);
			for (Element value : values){
				if (!value.isLiteral()){
					reasons.add((new LiteralRangeViolation(R2bHelper.P_CZC_COMPRESS_AS_BOX, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL)));
				}
				else{
					LiteralRangeViolationType type = null;
					if ( !value.asLiteral().hasDatatype() ) {
					  type = LiteralRangeViolationType.NO_TYPE;
					} else if ( !XSD.BOOLEAN.equals( value.asLiteral().getDatatype() ) ) {
			  		type = LiteralRangeViolationType.WRONG_TYPE;
					} else if ( !getDtMappings().isValid( value.asLiteral() ) ) {
                  type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
	  			}
					if (type != null){
						reasons.add((new LiteralRangeViolation(R2bHelper.P_CZC_COMPRESS_AS_BOX, value, XSD.BOOLEAN, type)));
					}
				}
			}
		return reasons;
	  }
	  
	  /**
	 * @brief The parent, if any.
	*/
	  public void setParent(com.fenterix.pfui.beans.ui.Container pParent) {
	  	// Sets only this box's parent link. No matching children entry is written on the parent.
	  	removeTriples(R2bHelper.P_UI_PARENT);
	  	getModel().add(new Triple [] {this.newTriple(R2bHelper.P_UI_PARENT, pParent)});
	  }
	  
	  /**
	 * @brief The parent, if any.
	*/
	  @Override () 
	  public com.fenterix.pfui.beans.ui.Container getParent() {
	  	// Returns null when there is no parent. With several parent values, the one returned is
	  	// not defined.
	  	Collection values = getValues(com.fenterix.pfui.beans.ui.Container.class, R2bHelper.P_UI_PARENT);
		return values.isEmpty() ? null : (com.fenterix.pfui.beans.ui.Container)  values.iterator().next();
	  }
	  
	  /**
	 * @brief The parent, if any.
	*/
	  public void removeParent() {
	  	removeTriples(R2bHelper.P_UI_PARENT);
	  }
	  
	  /**
	 * @brief The parent, if any.
	*/
	  public boolean hasParent() {
	  	return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_PARENT));
	  }
	  
	  /**
	 * @brief The parent, if any.
	*/
	  public boolean isParentValid() {
	  	// Parent values must resolve to Container beans.
	  	Collection<Element> values = getValues(R2bHelper.P_UI_PARENT);
		boolean result = true;
			for (Element value : values){
				try{
			  	RdfBean aux = getSpace().get(value);
				if (aux != null){
					result = com.fenterix.pfui.beans.ui.Container.class.isAssignableFrom(aux.getClass());
				}
				else{
					result = false;
				}
				}
				catch (Exception ex){
					result = false;
				}
				if (result == false){
					break;
				}
			}
		return result;
	  }
	  
	  /**
	 * @brief The parent, if any.
	*/
	  public Collection<InvalidityReason> getParentInvalidityReasons() {
	  	Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
	  	Collection<Element> values = getValues(R2bHelper.P_UI_PARENT);
			for (Element value : values){
			  	Collection<Element> types = getModel().getTypes(value);
				try{
					RdfBean aux = getSpace().get(value);
					if (aux != null){
						if (!com.fenterix.pfui.beans.ui.Container.class.isAssignableFrom(aux.getClass())){
							reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_PARENT,value,com.fenterix.pfui.beans.ui.Container.class,types));
						}
					}
					else{
							reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_PARENT,value,com.fenterix.pfui.beans.ui.Container.class,types));
					}
				}
				catch (Exception ex){
		  			reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_PARENT,value,com.fenterix.pfui.beans.ui.Container.class,types));
				}
			}
		return reasons;
	  }
	  
	  /**
	 * @brief The sclass attribute of this component.
	*/
	  public void setSclass(java.lang.String pSclass) {
	  	// Sclass is a plain XSD.STRING literal, separate from the StyleClass link.
	  	removeTriples(R2bHelper.P_AZC_SCLASS);
	  	getModel().add(new Triple [] {this.newTriple(R2bHelper.P_AZC_SCLASS, pSclass,XSD.STRING)});
	  }
	  
	  /**
	 * @brief The sclass attribute of this component.
	*/
	  public void setSclass(Collection<java.lang.String> pSclass) {
	  	removeSclass();
	  	for (java.lang.String aux : pSclass)
	  		addSclass(aux);
	  }
	  
	  /**
	 * @brief The sclass attribute of this component.
	*/
	  public void addSclass(java.lang.String pSclass) {
	  	getModel().add(new Triple [] {this.newTriple(R2bHelper.P_AZC_SCLASS, pSclass,XSD.STRING)});
	  }
	  
	  /**
	 * @brief The sclass attribute of this component.
	*/
	  public void removeSclass(java.lang.String pSclass) {
	  	removeTriple(R2bHelper.P_AZC_SCLASS, pSclass,XSD.STRING);
	  }
	  
	  /**
	 * @brief The sclass attribute of this component.
	*/
	  public void removeSclass() {
	  	removeTriples(R2bHelper.P_AZC_SCLASS);
	  }
	  
	  /**
	 * @brief The sclass attribute of this component.
	*/
	  public Collection<java.lang.String> getSclass() {
	  	Collection<Element> literals = getValues(R2bHelper.P_AZC_SCLASS);
		Collection<java.lang.String> values = new HashSet<java.lang.String>(literals.size());

		for (Element literal : literals){
			if (literal.isLiteral()){
				values.add((java.lang.String)getDtMappings().toJava(literal.asLiteral().getValue(),XSD.STRING));
			}
		}
	  	return values;
	  }
	  
	  /**
	 * @brief The sclass attribute of this component.
	*/
	  public java.lang.String getOneSclass() {
	  	Collection<java.lang.String> all = getSclass();
		if (all.isEmpty()){
			return null;
		} else {
			return all.iterator().next();
		}
	  }
	  
	  /**
	 * @brief The sclass attribute of this component.
	*/
	  public boolean hasSclass() {
	  	return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_SCLASS));
	  }
	  
	  /**
	 * @brief The sclass attribute of this component.
	*/
	  public boolean isSclassValid() {
	  	// Sclass literals must be typed XSD.STRING and lexically valid.
	  	Collection<Element> values = getValues(R2bHelper.P_AZC_SCLASS);
		boolean result = true;
			for (Element value : values){
				if (!value.isLiteral()){
					result = false;
				}
				else{
					if ( !value.asLiteral().hasDatatype() ||
	         !XSD.STRING.equals(value.asLiteral().getDatatype()) ||
		  	 !getDtMappings().isValid(value.asLiteral())  ) {
						result = false;
					}
				}
				if (result == false){
					break;
				}
			}
		return result;
	  }
	  
	  /**
	 * @brief The sclass attribute of this component.
	*/
	  public Collection<InvalidityReason> getSclassInvalidityReasons() {
	  	Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
	  	Collection<Element> values = getValues(R2bHelper.P_AZC_SCLASS);
			for (Element value : values){
				if (!value.isLiteral()){
					reasons.add((new LiteralRangeViolation(R2bHelper.P_AZC_SCLASS, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL)));
				}
				else{
					LiteralRangeViolationType type = null;
					if ( !value.asLiteral().hasDatatype() ) {
					  type = LiteralRangeViolationType.NO_TYPE;
					} else if ( !XSD.STRING.equals( value.asLiteral().getDatatype() ) ) {
			  		type = LiteralRangeViolationType.WRONG_TYPE;
					} else if ( !getDtMappings().isValid( value.asLiteral() ) ) {
                  type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
	  			}
					if (type != null){
						reasons.add((new LiteralRangeViolation(R2bHelper.P_AZC_SCLASS, value, XSD.STRING, type)));
					}
				}
			}
		return reasons;
	  }
	  
	  /**
	 * @brief Sets the handler that will be invoked when the component is
 double-clicked.
	*/
	  public void setOnDoubleClick(com.fenterix.ui.zul.beans.events.MouseEvent pOnDoubleClick) {
	  	// Replaces all double-click handlers with this one.
	  	removeTriples(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
	  	getModel().add(new Triple [] {this.newTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick)});
	  }
	  
	  /**
	 * @brief Sets the handler that will be invoked when the component is
 double-clicked.
	*/
	  public void setOnDoubleClick(Collection<com.fenterix.ui.zul.beans.events.MouseEvent> pOnDoubleClick) {
	  	removeOnDoubleClick();
	  	for (com.fenterix.ui.zul.beans.events.MouseEvent aux : pOnDoubleClick)
	  		addOnDoubleClick(aux);
	  }
	  
	  /**
	 * @brief Sets the handler that will be invoked when the component is
 double-clicked.
	*/
	  public void addOnDoubleClick(com.fenterix.ui.zul.beans.events.MouseEvent pOnDoubleClick) {
	  	getModel().add(new Triple [] {this.newTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick)});
	  }
	  
	  /**
	 * @brief Sets the handler that will be invoked when the component is
 double-clicked.
	*/
	  public void removeOnDoubleClick(com.fenterix.ui.zul.beans.events.MouseEvent pOnDoubleClick) {
	  	removeTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick);
	  }
	  
	  /**
	 * @brief Sets the handler that will be invoked when the component is
 double-clicked.
	*/
	  public void removeOnDoubleClick() {
	  	removeTriples(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
	  }
	  
	  /**
	 * @brief Sets the handler that will be invoked when the component is
 double-clicked.
	*/
	  public Collection<com.fenterix.ui.zul.beans.events.MouseEvent> getOnDoubleClick() {
	  	return getValues(com.fenterix.ui.zul.beans.events.MouseEvent.class, R2bHelper.P_CZE_ON_DOUBLE_CLICK);
	  }
	  
	  /**
	 * @brief Sets the handler that will be invoked when the component is
 double-clicked.
	*/
	  public com.fenterix.ui.zul.beans.events.MouseEvent getOneOnDoubleClick() {
	  	Collection<com.fenterix.ui.zul.beans.events.MouseEvent> all = getOnDoubleClick();
		if (all.isEmpty()){
			return null;
		} else {
			return all.iterator().next();
		}
	  }
	  
	  /**
	 * @brief Sets the handler that will be invoked when the component is
 double-clicked.
	*/
	  public boolean hasOnDoubleClick() {
	  	return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_DOUBLE_CLICK));
	  }
	  
	  /**
	 * @brief Sets the handler that will be invoked when the component is
 double-clicked.
	*/
	  public boolean isOnDoubleClickValid() {
	  	// Double-click handlers must resolve to MouseEvent beans.
	  	Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
		boolean result = true;
			for (Element value : values){
				try{
				  	RdfBean aux = getSpace().get(value);
					if (aux != null){
					result = com.fenterix.ui.zul.beans.events.MouseEvent.class.isAssignableFrom(aux.getClass());
				}
				else{
					result = false;
				}
				}
				catch (Exception ex){
					result = false;
				}
				if (result == false){
					break;
				}
			}
		return result;
	  }
	  
	  /**
	 * @brief Sets the handler that will be invoked when the component is
 double-clicked.
	*/
	  public Collection<InvalidityReason> getOnDoubleClickInvalidityReasons() {
	  	Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
	  	Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
			for (Element value : values){
			  	Collection<Element> types = getModel().getTypes(value);
				try{
				  	RdfBean aux = getSpace().get(value);
					if (aux != null){
						if (!com.fenterix.ui.zul.beans.events.MouseEvent.class.isAssignableFrom(aux.getClass())){
							reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DOUBLE_CLICK,value,com.fenterix.ui.zul.beans.events.MouseEvent.class,types));
						}
					}
					else{
							reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DOUBLE_CLICK,value,com.fenterix.ui.zul.beans.events.MouseEvent.class,types));
					}
				}
				catch (Exception ex){
		  			reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DOUBLE_CLICK,value,com.fenterix.ui.zul.beans.events.MouseEvent.class,types));
				}
			}
		return reasons;
	  }
	  
	  /**
	 * @brief The user defined properties of this component.
	*/
	  public void setUserDefinedProperty(com.fenterix.pfui.beans.ui.UserDefinedProperty pUserDefinedProperty) {
	  	// Replaces every user defined property link with this single one. Use add to keep the
	  	// existing ones.
	  	removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
	  	getModel().add(new Triple [] {this.newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty)});
	  }
	  
	  /**
	 * @brief The user defined properties of this component.
	*/
	  public void setUserDefinedProperty(Collection<com.fenterix.pfui.beans.ui.UserDefinedProperty> pUserDefinedProperty) {
	  	removeUserDefinedProperty();
	  	for (com.fenterix.pfui.beans.ui.UserDefinedProperty aux : pUserDefinedProperty)
	  		addUserDefinedProperty(aux);
	  }
	  
	  /**
	 * @brief The user defined properties of this component.
	*/
	  public void addUserDefinedProperty(com.fenterix.pfui.beans.ui.UserDefinedProperty pUserDefinedProperty) {
	  	getModel().add(new Triple [] {this.newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty)});
	  }
	  
	  /**
	 * @brief The user defined properties of this component.
	*/
	  public void removeUserDefinedProperty(com.fenterix.pfui.beans.ui.UserDefinedProperty pUserDefinedProperty) {
	  	removeTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty);
	  }
	  
	  /**
	 * @brief The user defined properties of this component.
	*/
	  public void removeUserDefinedProperty() {
	  	removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
	  }
	  
	  /**
	 * @brief The user defined properties of this component.
	*/
	  public Collection<com.fenterix.pfui.beans.ui.UserDefinedProperty> getUserDefinedProperty() {
	  	return getValues(com.fenterix.pfui.beans.ui.UserDefinedProperty.class,R2bHelper.P_UI_USER_DEFINED_PROPERTY);
	  }
	  
	  /**
	 * @brief The user defined properties of this component.
	*/
	  public com.fenterix.pfui.beans.ui.UserDefinedProperty getOneUserDefinedProperty() {
	  	Collection<com.fenterix.pfui.beans.ui.UserDefinedProperty> all = getUserDefinedProperty();
		if (all.isEmpty()){
			return null;
		} else {
			return all.iterator().next();
		}
	  }
	  
	  /**
	 * @brief The user defined properties of this component.
	*/
	  public boolean hasUserDefinedProperty() {
	  	return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_USER_DEFINED_PROPERTY));
	  }
	  
	  /**
	 * @brief The user defined properties of this component.
	*/
	  public boolean isUserDefinedPropertyValid() {
	  	// User defined property values must resolve to UserDefinedProperty beans.
	  	Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		boolean result = true;
			for (Element value : values){
				try{
			  	RdfBean aux = getSpace().get(value);
				if (aux != null){
					result = com.fenterix.pfui.beans.ui.UserDefinedProperty.class.isAssignableFrom(aux.getClass());
				}
				else{
					result = false;
				}
				}
				catch (Exception ex){
					result = false;
				}
				if (result == false){
					break;
				}
			}
		return result;
	  }
	  
	  /**
	 * @brief The user defined properties of this component.
	*/
	  public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons() {
	  	Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
	  	Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
			for (Element value : values){
			  	Collection<Element> types = getModel().getTypes(value);
				try{
					RdfBean aux = getSpace().get(value);
					if (aux != null){
						if (!com.fenterix.pfui.beans.ui.UserDefinedProperty.class.isAssignableFrom(aux.getClass())){
							reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY,value,com.fenterix.pfui.beans.ui.UserDefinedProperty.class,types));
						}
					}
					else{
							reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY,value,com.fenterix.pfui.beans.ui.UserDefinedProperty.class,types));
					}
				}
				catch (Exception ex){
		  			reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY,value,com.fenterix.pfui.beans.ui.UserDefinedProperty.class,types));
				}
			}
		return reasons;
	  }
	  
	  /**
	 * @brief Sets the top of this component.
	*/
	  public void setTop(com.fenterix.pfui.beans.ui.Measure pTop) {
	  	// Top is a link to a Measure bean.
	  	removeTriples(R2bHelper.P_AZC_TOP);
	  	getModel().add(new Triple [] {this.newTriple(R2bHelper.P_AZC_TOP, pTop)});
	  }
	  
	  /**
	 * @brief Sets the top of this component.
	*/
	  public void setTop(Collection<com.fenterix.pfui.beans.ui.Measure> pTop) {
	  	removeTop();
	  	for (com.fenterix.pfui.beans.ui.Measure aux : pTop)
	  		addTop(aux);
	  }
	  
	  /**
	 * @brief Sets the top of this component.
	*/
	  public void addTop(com.fenterix.pfui.beans.ui.Measure pTop) {
	  	getModel().add(new Triple [] {this.newTriple(R2bHelper.P_AZC_TOP, pTop)});
	  }
	  
	  /**
	 * @brief Sets the top of this component.
	*/
	  public void removeTop(com.fenterix.pfui.beans.ui.Measure pTop) {
	  	removeTriple(R2bHelper.P_AZC_TOP, pTop);
	  }
	  
	  /**
	 * @brief Sets the top of this component.
	*/
	  public void removeTop() {
	  	removeTriples(R2bHelper.P_AZC_TOP);
	  }
	  
	  /**
	 * @brief Sets the top of this component.
	*/
	  public Collection<com.fenterix.pfui.beans.ui.Measure> getTop() {
	  	return getValues(com.fenterix.pfui.beans.ui.Measure.class, R2bHelper.P_AZC_TOP);
	  }
	  
	  /**
	 * @brief Sets the top of this component.
	*/
	  public com.fenterix.pfui.beans.ui.Measure getOneTop() {
	  	Collection<com.fenterix.pfui.beans.ui.Measure> all = getTop();
		if (all.isEmpty()){
			return null;
		} else {
			return all.iterator().next();
		}
	  }
	  
	  /**
	 * @brief Sets the top of this component.
	*/
	  public boolean hasTop() {
	  	return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOP));
	  }
	  
	  /**
	 * @brief Sets the top of this component.
	*/
	  public boolean isTopValid() {
	  	// Top values must resolve to Measure beans.
	  	Collection<Element> values = getValues(R2bHelper.P_AZC_TOP);
		boolean result = true;
			for (Element value : values){
				try{
			  	RdfBean aux = getSpace().get(value);
				if (aux != null){
					result = com.fenterix.pfui.beans.ui.Measure.class.isAssignableFrom(aux.getClass());
				}
				else{
					result = false;
				}
				}
				catch (Exception ex){
					result = false;
				}
				if (result == false){
					break;
				}
			}
		return result;
	  }
	  
	  /**
	 * @brief Sets the top of this component.
	*/
	  public Collection<InvalidityReason> getTopInvalidityReasons() {
	  	Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
	  	Collection<Element> values = getValues(R2bHelper.P_AZC_TOP);
			for (Element value : values){
			  	Collection<Element> types = getModel().getTypes(value);
				try{
					RdfBean aux = getSpace().get(value);
					if (aux != null){
						if (!com.fenterix.pfui.beans.ui.Measure.class.isAssignableFrom(aux.getClass())){
							reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOP,value,com.fenterix.pfui.beans.ui.Measure.class,types));
						}
					}
					else{
							reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOP,value,com.fenterix.pfui.beans.ui.Measure.class,types));
					}
				}
				catch (Exception ex){
		  			reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOP,value,com.fenterix.pfui.beans.ui.Measure.class,types));
				}
			}
		return reasons;
	  }
	  
	/**
	 * @brief The z-index of this component.
	*/
	public void setZIndex(java.lang.Integer pZIndex) {
		removeTriples(R2bHelper.P_AZC_Z_INDEX);
		// The z-index is stored as an XSD.INT literal and replaces earlier values.
		getModel().add(new Triple [] {this.newTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex,XSD.INT)});
	}
	
	/**
	 * @brief The z-index of this component.
	*/
	public void setZIndex(Collection<java.lang.Integer> pZIndex) {
		removeZIndex();
		for (java.lang.Integer aux : pZIndex)
			addZIndex(aux);
	}
	
	/**
	 * @brief The z-index of this component.
	*/
	public void addZIndex(java.lang.Integer pZIndex) {
		getModel().add(new Triple [] {this.newTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex,XSD.INT)});
	}
	
	/**
	 * @brief The z-index of this component.
	*/
	public void removeZIndex(java.lang.Integer pZIndex) {
		removeTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex,XSD.INT);
	}
	
	/**
	 * @brief The z-index of this component.
	*/
	public void removeZIndex() {
		removeTriples(R2bHelper.P_AZC_Z_INDEX);
	}
	
	/**
	 * @brief The z-index of this component.
	*/
	public Collection<java.lang.Integer> getZIndex() {
		Collection<Element> literals = getValues(R2bHelper.P_AZC_Z_INDEX);
		Collection<java.lang.Integer> values = new HashSet<java.lang.Integer>(literals.size());
	
			for (Element literal : literals){
				if (literal.isLiteral()){
					values.add((java.lang.Integer)getDtMappings().toJava(literal.asLiteral().getValue(),XSD.INT));
				}
			}
		return values;
	}
	
	/**
	 * @brief The z-index of this component.
	*/
	public java.lang.Integer getOneZIndex() {
		Collection<java.lang.Integer> all = getZIndex();
		if (all.isEmpty()){
			return null;
		} else {
			return all.iterator().next();
		}
	}
	
	/**
	 * @brief The z-index of this component.
	*/
	public boolean hasZIndex() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_Z_INDEX));
	}
	
	/**
	 * @brief The z-index of this component.
	*/
	public boolean isZIndexValid() {
		// Z-index literals must be typed exactly XSD.INT.
		Collection<Element> values = getValues(R2bHelper.P_AZC_Z_INDEX);
		boolean result = true;
			for (Element value : values){
				if (!value.isLiteral()){
					result = false;
				}
				else{
					if ( !value.asLiteral().hasDatatype() ||
	         !XSD.INT.equals(value.asLiteral().getDatatype()) ||
		  	 !getDtMappings().isValid(value.asLiteral())  ) {
						result = false;
					}
				}
				if (result == false){
					break;
				}
			}
		return result;
	}
	
	/**
	 * @brief The z-index of this component.
	*/
	public Collection<InvalidityReason> getZIndexInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_Z_INDEX);
			for (Element value : values){
				if (!value.isLiteral()){
					reasons.add((new LiteralRangeViolation(R2bHelper.P_AZC_Z_INDEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL)));
				}
				else{
					LiteralRangeViolationType type = null;
					if ( !value.asLiteral().hasDatatype() ) {
					  type = LiteralRangeViolationType.NO_TYPE;
					} else if ( !XSD.INT.equals( value.asLiteral().getDatatype() ) ) {
			  		type = LiteralRangeViolationType.WRONG_TYPE;
					} else if ( !getDtMappings().isValid( value.asLiteral() ) ) {
                  type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
	  			}
					if (type != null){
						reasons.add((new LiteralRangeViolation(R2bHelper.P_AZC_Z_INDEX, value, XSD.INT, type)));
					}
				}
			}
		return reasons;
	}
	
	/**
	 * @brief Sets the height of this component.
	*/
	public void setHeight(com.fenterix.pfui.beans.ui.Measure pHeight) {
		// Height is a link to a Measure bean.
		removeTriples(R2bHelper.P_AZC_HEIGHT);
		getModel().add(new Triple [] {this.newTriple(R2bHelper.P_AZC_HEIGHT, pHeight)});
	}
	
	/**
	 * @brief Sets the height of this component.
	*/
	public void setHeight(Collection<com.fenterix.pfui.beans.ui.Measure> pHeight) {
		removeHeight();
		for (com.fenterix.pfui.beans.ui.Measure aux : pHeight)
			addHeight(aux);
	}
	
	/**
	 * @brief Sets the height of this component.
	*/
	public void addHeight(com.fenterix.pfui.beans.ui.Measure pHeight) {
		getModel().add(new Triple [] {this.newTriple(R2bHelper.P_AZC_HEIGHT, pHeight)});
	}
	
	/**
	 * @brief Sets the height of this component.
	*/
	public void removeHeight(com.fenterix.pfui.beans.ui.Measure pHeight) {
		removeTriple(R2bHelper.P_AZC_HEIGHT, pHeight);
	}
	
	/**
	 * @brief Sets the height of this component.
	*/
	public void removeHeight() {
		removeTriples(R2bHelper.P_AZC_HEIGHT);
	}
	
	/**
	 * @brief Sets the height of this component.
	*/
	public Collection<com.fenterix.pfui.beans.ui.Measure> getHeight() {
		return getValues(com.fenterix.pfui.beans.ui.Measure.class, R2bHelper.P_AZC_HEIGHT);
	}
	
	/**
	 * @brief Sets the height of this component.
	*/
	public com.fenterix.pfui.beans.ui.Measure getOneHeight() {
		Collection<com.fenterix.pfui.beans.ui.Measure> all = getHeight();
		if (all.isEmpty()){
			return null;
		} else {
			return all.iterator().next();
		}
	}
	
	/**
	 * @brief Sets the height of this component.
	*/
	public boolean hasHeight() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_HEIGHT));
	}
	
	/**
	 * @brief Sets the height of this component.
	*/
	public boolean isHeightValid() {
		// Height values must resolve to Measure beans.
		Collection<Element> values = getValues(R2bHelper.P_AZC_HEIGHT);
		boolean result = true;
			for (Element value : values){
				try{
			  	RdfBean aux = getSpace().get(value);
				if (aux != null){
					result = com.fenterix.pfui.beans.ui.Measure.class.isAssignableFrom(aux.getClass());
				}
				else{
					result = false;
				}
				}
				catch (Exception ex){
					result = false;
				}
				if (result == false){
					break;
				}
			}
		return result;
	}
	
	/**
	 * @brief Sets the height of this component.
	*/
	public Collection<InvalidityReason> getHeightInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_HEIGHT);
			for (Element value : values){
			  	Collection<Element> types = getModel().getTypes(value);
				try{
					RdfBean aux = getSpace().get(value);
					if (aux != null){
						if (!com.fenterix.pfui.beans.ui.Measure.class.isAssignableFrom(aux.getClass())){
							reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HEIGHT,value,com.fenterix.pfui.beans.ui.Measure.class,types));
						}
					}
					else{
							reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HEIGHT,value,com.fenterix.pfui.beans.ui.Measure.class,types));
					}
				}
				catch (Exception ex){
		  			reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HEIGHT,value,com.fenterix.pfui.beans.ui.Measure.class,types));
				}
			}
		return reasons;
	}
	
	  /**
	 * @brief The orient of the box.
	*/
	  public void setOrient(com.fenterix.ui.zul.beans.components.api.OrientTypeEnum pOrient) {
	  	// Orient is a link to an OrientTypeEnum bean. Unlike align and pack, no individual range
	  	// is checked.
	  	removeTriples(R2bHelper.P_AZC_ORIENT);
	  	getModel().add(new Triple [] {this.newTriple(R2bHelper.P_AZC_ORIENT, pOrient)});
	  }
	  
	  /**
	 * @brief The orient of the box.
	*/
	  public void setOrient(Collection<com.fenterix.ui.zul.beans.components.api.OrientTypeEnum> pOrient) {
	  	removeOrient();
	  	for (com.fenterix.ui.zul.beans.components.api.OrientTypeEnum aux : pOrient)
	  		addOrient(aux);
	  }
	  
	  /**
	 * @brief The orient of the box.
	*/
	  public void addOrient(com.fenterix.ui.zul.beans.components.api.OrientTypeEnum pOrient) {
	  	getModel().add(new Triple [] {this.newTriple(R2bHelper.P_AZC_ORIENT, pOrient)});
	  }
	  
	  /**
	 * @brief The orient of the box.
	*/
	  public void removeOrient(com.fenterix.ui.zul.beans.components.api.OrientTypeEnum pOrient) {
	  	removeTriple(R2bHelper.P_AZC_ORIENT, pOrient);
	  }
	  
	  /**
	 * @brief The orient of the box.
	*/
	  public void removeOrient() {
	  	removeTriples(R2bHelper.P_AZC_ORIENT);
	  }
	  
	  /**
	 * @brief The orient of the box.
	*/
	  public Collection<com.fenterix.ui.zul.beans.components.api.OrientTypeEnum> getOrient() {
	  	return getValues(com.fenterix.ui.zul.beans.components.api.OrientTypeEnum.class, R2bHelper.P_AZC_ORIENT);
	  }
	  
	  /**
	 * @brief The orient of the box.
	*/
	  public com.fenterix.ui.zul.beans.components.api.OrientTypeEnum getOneOrient() {
	  	Collection<com.fenterix.ui.zul.beans.components.api.OrientTypeEnum> all = getOrient();
		if (all.isEmpty()){
			return null;
		} else {
			return all.iterator().next();
		}
	  }
	  
	  /**
	 * @brief The orient of the box.
	*/
	  public boolean hasOrient() {
	  	return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_ORIENT));
	  }
	  
	  /**
	 * @brief The orient of the box.
	*/
	  public boolean isOrientValid() {
	  	// Orient is valid when every value resolves to an OrientTypeEnum bean. Any number of
	  	// values passes.
	  	Collection<Element> values = getValues(R2bHelper.P_AZC_ORIENT);
		boolean result = true;
			for (Element value : values){
				try{
			  	RdfBean aux = getSpace().get(value);
				if (aux != null){
					result = com.fenterix.ui.zul.beans.components.api.OrientTypeEnum.class.isAssignableFrom(aux.getClass());
				}
				else{
					result = false;
				}
				}
				catch (Exception ex){
					result = false;
				}
				if (result == false){
					break;
				}
			}
		return result;
	  }
	  
	  /**
	 * @brief The orient of the box.
	*/
	  public Collection<InvalidityReason> getOrientInvalidityReasons() {
	  	Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
	  	Collection<Element> values = getValues(R2bHelper.P_AZC_ORIENT);
			for (Element value : values){
			  	Collection<Element> types = getModel().getTypes(value);
				try{
					RdfBean aux = getSpace().get(value);
					if (aux != null){
						if (!com.fenterix.ui.zul.beans.components.api.OrientTypeEnum.class.isAssignableFrom(aux.getClass())){
							reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_ORIENT,value,com.fenterix.ui.zul.beans.components.api.OrientTypeEnum.class,types));
						}
					}
					else{
							reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_ORIENT,value,com.fenterix.ui.zul.beans.components.api.OrientTypeEnum.class,types));
					}
				}
				catch (Exception ex){
		  			reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_ORIENT,value,com.fenterix.ui.zul.beans.components.api.OrientTypeEnum.class,types));
				}
			}
		return reasons;
	  }
	  
	  /**
	 * @brief Sets the handler that will be invoked when the browser window or a
 div is resized.
	*/
	  public void setOnSize(com.fenterix.ui.zul.beans.events.SizeEvent pOnSize) {
	  	// Replaces all size handlers with this one.
	  	removeTriples(R2bHelper.P_CZE_ON_SIZE);
	  	getModel().add(new Triple [] {this.newTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize)});
	  }
	  
	  /**
	 * @brief Sets the handler that will be invoked when the browser window or a
 div is resized.
	*/
	  public void setOnSize(Collection<com.fenterix.ui.zul.beans.events.SizeEvent> pOnSize) {
	  	removeOnSize();
	  	for (com.fenterix.ui.zul.beans.events.SizeEvent aux : pOnSize)
	  		addOnSize(aux);
	  }
	  
	  /**
	 * @brief Sets the handler that will be invoked when the browser window or a
 div is resized.
	*/
	  public void addOnSize(com.fenterix.ui.zul.beans.events.SizeEvent pOnSize) {
	  	getModel().add(new Triple [] {this.newTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize)});
	  }
	  
	  /**
	 * @brief Sets the handler that will be invoked when the browser window or a
 div is resized.
	*/
	  public void removeOnSize(com.fenterix.ui.zul.beans.events.SizeEvent pOnSize) {
	  	removeTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize);
	  }
	  
	  /**
	 * @brief Sets the handler that will be invoked when the browser window or a
 div is resized.
	*/
	  public void removeOnSize() {
	  	removeTriples(R2bHelper.P_CZE_ON_SIZE);
	  }
	  
	  /**
	 * @brief Sets the handler that will be invoked when the browser window or a
 div is resized.
	*/
	  public Collection<com.fenterix.ui.zul.beans.events.SizeEvent> getOnSize() {
	  	return getValues(com.fenterix.ui.zul.beans.events.SizeEvent.class, R2bHelper.P_CZE_ON_SIZE);
	  }
	  
	  /**
	 * @brief Sets the handler that will be invoked when the browser window or a
 div is resized.
	*/
	  public com.fenterix.ui.zul.beans.events.SizeEvent getOneOnSize() {
	  	Collection<com.fenterix.ui.zul.beans.events.SizeEvent> all = getOnSize();
		if (all.isEmpty()){
			return null;
		} else {
			return all.iterator().next();
		}
	  }
	  
	  /**
	 * @brief Sets the handler that will be invoked when the browser window or a
 div is resized.
	*/
	  public boolean hasOnSize() {
	  	return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_SIZE));
	  }
	  
	  /**
	 * @brief Sets the handler that will be invoked when the browser window or a
 div is resized.
	*/
	  public boolean isOnSizeValid() {
	  	// Size handlers must resolve to SizeEvent beans.
	  	Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SIZE);
		boolean result = true;
			for (Element value : values){
				try{
			  	RdfBean aux = getSpace().get(value);
				if (aux != null){
					result = com.fenterix.ui.zul.beans.events.SizeEvent.class.isAssignableFrom(aux.getClass());
				}
				else{
					result = false;
				}
				}
				catch (Exception ex){
					result = false;
				}
				if (result == false){
					break;
				}
			}
		return result;
	  }
	  
	  /**
	 * @brief Sets the handler that will be invoked when the browser window or a
 div is resized.
	*/
	  public Collection<InvalidityReason> getOnSizeInvalidityReasons() {
	  	Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
	  	Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SIZE);
			for (Element value : values){
			  	Collection<Element> types = getModel().getTypes(value);
				try{
					RdfBean aux = getSpace().get(value);
					if (aux != null){
						if (!com.fenterix.ui.zul.beans.events.SizeEvent.class.isAssignableFrom(aux.getClass())){
							reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE,value,com.fenterix.ui.zul.beans.events.SizeEvent.class,types));
						}
					}
					else{
							reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE,value,com.fenterix.ui.zul.beans.events.SizeEvent.class,types));
					}
				}
				catch (Exception ex){
		  			reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE,value,com.fenterix.ui.zul.beans.events.SizeEvent.class,types));
				}
			}
		return reasons;
	  }
	  
	  /**
	 * @brief Whether this component has the focus.
	*/
	  public void setFocus(java.lang.Boolean pFocus) {
	  	// Focus is single-valued in this API and is stored as an XSD.BOOLEAN literal.
	  	removeTriples(R2bHelper.P_AZC_FOCUS);
	  	getModel().add(new Triple [] {this.newTriple(R2bHelper.P_AZC_FOCUS, pFocus,XSD.BOOLEAN)});
	  }
	  
	  /**
	 * @brief Whether this component has the focus.
	*/
	  public java.lang.Boolean getFocus() {
	  	Element aux = getValue(R2bHelper.P_AZC_FOCUS);
		// Returns null when absent. Otherwise it converts as XSD.BOOLEAN without checking that the
		// value is a literal.
		return aux == null ? null :  (java.lang.Boolean)getDtMappings().toJava(aux.asLiteral().getValue(),XSD.BOOLEAN);
	  }
	  
	  /**
	 * @brief Whether this component has the focus.
	*/
	  public void removeFocus() {
	  	removeTriples(R2bHelper.P_AZC_FOCUS);
	  }
	  
	  /**
	 * @brief Whether this component has the focus.
	*/
	  public boolean hasFocus() {
	  	return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_FOCUS));
	  }
	  
	  /**
	 * @brief Whether this component has the focus.
	*/
	  public boolean isFocusValid() {
	  	// Focus literals must be typed exactly XSD.BOOLEAN.
	  	Collection<Element> values = getValues(R2bHelper.P_AZC_FOCUS);
		boolean result = true;
			for (Element value : values){
				if (!value.isLiteral()){
					result = false;
				}
				else{
					if ( !value.asLiteral().hasDatatype() ||
	         !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) ||
		  	 !getDtMappings().isValid(value.asLiteral())  ) {
						result = false;
					}
				}
				if (result == false){
					break;
				}
			}
		return result;
	  }
	  
	  /**
	 * @brief Whether this component has the focus.
	*/
	  public Collection<InvalidityReason> getFocusInvalidityReasons() {
	  	Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
	  	Collection<Element> values = getValues(R2bHelper.P_AZC_FOCUS);
			for (Element value : values){
				if (!value.isLiteral()){
					reasons.add((new LiteralRangeViolation(R2bHelper.P_AZC_FOCUS, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL)));
				}
				else{
					LiteralRangeViolationType type = null;
					if ( !value.asLiteral().hasDatatype() ) {
					  type = LiteralRangeViolationType.NO_TYPE;
					} else if ( !XSD.BOOLEAN.equals( value.asLiteral().getDatatype() ) ) {
			  		type = LiteralRangeViolationType.WRONG_TYPE;
					} else if ( !getDtMappings().isValid( value.asLiteral() ) ) {
                  type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
	  			}
					if (type != null){
						reasons.add((new LiteralRangeViolation(R2bHelper.P_AZC_FOCUS, value, XSD.BOOLEAN, type)));
					}
				}
			}
		return reasons;
	  }
	  
	  /**
	 * @brief Sets the handler that will be invoked when the component is clicked.
	*/
	  public void setOnClick(com.fenterix.ui.zul.beans.events.MouseEvent pOnClick) {
	  	// Replaces all click handlers with this one.
	  	removeTriples(R2bHelper.P_CZE_ON_CLICK);
	  	getModel().add(new Triple [] {this.newTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick)});
	  }
	  
	  /**
	 * @brief Sets the handler that will be invoked when the component is clicked.
	*/
	  public void setOnClick(Collection<com.fenterix.ui.zul.beans.events.MouseEvent> pOnClick) {
	  	removeOnClick();
	  	for (com.fenterix.ui.zul.beans.events.MouseEvent aux : pOnClick)
	  		addOnClick(aux);
	  }
	  
	  /**
	 * @brief Sets the handler that will be invoked when the component is clicked.
	*/
	  public void addOnClick(com.fenterix.ui.zul.beans.events.MouseEvent pOnClick) {
	  	getModel().add(new Triple [] {this.newTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick)});
	  }
	  
	  /**
	 * @brief Sets the handler that will be invoked when the component is clicked.
	*/
	  public void removeOnClick(com.fenterix.ui.zul.beans.events.MouseEvent pOnClick) {
	  	removeTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick);
	  }
	  
	  /**
	 * @brief Sets the handler that will be invoked when the component is clicked.
	*/
	  public void removeOnClick() {
	  	removeTriples(R2bHelper.P_CZE_ON_CLICK);
	  }
	  
	  /**
	 * @brief Sets the handler that will be invoked when the component is clicked.
	*/
	  public Collection<com.fenterix.ui.zul.beans.events.MouseEvent> getOnClick() {
	  	return getValues(com.fenterix.ui.zul.beans.events.MouseEvent.class, R2bHelper.P_CZE_ON_CLICK);
	  }
	  
	  /**
	 * @brief Sets the handler that will be invoked when the component is clicked.
	*/
	  public com.fenterix.ui.zul.beans.events.MouseEvent getOneOnClick() {
	  	Collection<com.fenterix.ui.zul.beans.events.MouseEvent> all = getOnClick();
		if (all.isEmpty()){
			return null;
		} else {
			return all.iterator().next();
		}
	  }
	  
	  /**
	 * @brief Sets the handler that will be invoked when the component is clicked.
	*/
	  public boolean hasOnClick() {
	  	return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CLICK));
	  }
	  
	  /**
	 * @brief Sets the handler that will be invoked when the component is clicked.
	*/
	  public boolean isOnClickValid() {
	  	// Click handlers must resolve to MouseEvent beans.
	  	Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CLICK);
		boolean result = true;
			for (Element value : values){
				try{
				  	RdfBean aux = getSpace().get(value);
					if (aux != null){
					result = com.fenterix.ui.zul.beans.events.MouseEvent.class.isAssignableFrom(aux.getClass());
				}
				else{
					result = false;
				}
				}
				catch (Exception ex){
					result = false;
				}
				if (result == false){
					break;
				}
			}
		return result;
	  }
	  
	  /**
	 * @brief Sets the handler that will be invoked when the component is clicked.
	*/
	  public Collection<InvalidityReason> getOnClickInvalidityReasons() {
	  	Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
	  	Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CLICK);
			for (Element value : values){
			  	Collection<Element> types = getModel().getTypes(value);
				try{
				  	RdfBean aux = getSpace().get(value);
					if (aux != null){
						if (!com.fenterix.ui.zul.beans.events.MouseEvent.class.isAssignableFrom(aux.getClass())){
							reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK,value,com.fenterix.ui.zul.beans.events.MouseEvent.class,types));
						}
					}
					else{
							reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK,value,com.fenterix.ui.zul.beans.events.MouseEvent.class,types));
					}
				}
				catch (Exception ex){
		  			reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK,value,com.fenterix.ui.zul.beans.events.MouseEvent.class,types));
				}
			}
		return reasons;
	  }
	  
	  /**
	 * @brief Sets the handler that will be invoked when a user drops one component over
 a component
	*/
	  public void setOnDrop(com.fenterix.ui.zul.beans.events.DropEvent pOnDrop) {
	  	// Replaces all drop handlers with this one.
	  	removeTriples(R2bHelper.P_CZE_ON_DROP);
	  	getModel().add(new Triple [] {this.newTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop)});
	  }
	  
	  /**
	 * @brief Sets the handler that will be invoked when a user drops one component over
 a component
	*/
	  public void setOnDrop(Collection<com.fenterix.ui.zul.beans.events.DropEvent> pOnDrop) {
	  	removeOnDrop();
	  	for (com.fenterix.ui.zul.beans.events.DropEvent aux : pOnDrop)
	  		addOnDrop(aux);
	  }
	  
	  /**
	 * @brief Sets the handler that will be invoked when a user drops one component over
 a component
	*/
	  public void addOnDrop(com.fenterix.ui.zul.beans.events.DropEvent pOnDrop) {
	  	getModel().add(new Triple [] {this.newTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop)});
	  }
	  
	  /**
	 * @brief Sets the handler that will be invoked when a user drops one component over
 a component
	*/
	  public void removeOnDrop(com.fenterix.ui.zul.beans.events.DropEvent pOnDrop) {
	  	removeTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop);
	  }
	  
	  /**
	 * @brief Sets the handler that will be invoked when a user drops one component over
 a component
	*/
	  public void removeOnDrop() {
	  	removeTriples(R2bHelper.P_CZE_ON_DROP);
	  }
	  
	  /**
	 * @brief Sets the handler that will be invoked when a user drops one component over
 a component
	*/
	  public Collection<com.fenterix.ui.zul.beans.events.DropEvent> getOnDrop() {
	  	return getValues(com.fenterix.ui.zul.beans.events.DropEvent.class, R2bHelper.P_CZE_ON_DROP);
	  }
	  
	  /**
	 * @brief Sets the handler that will be invoked when a user drops one component over
 a component
	*/
	  public com.fenterix.ui.zul.beans.events.DropEvent getOneOnDrop() {
	  	Collection<com.fenterix.ui.zul.beans.events.DropEvent> all = getOnDrop();
		if (all.isEmpty()){
			return null;
		} else {
			return all.iterator().next();
		}
	  }
	  
	  /**
	 * @brief Sets the handler that will be invoked when a user drops one component over
 a component
	*/
	  public boolean hasOnDrop() {
	  	return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_DROP));
	  }
	  
	  /**
	 * @brief Sets the handler that will be invoked when a user drops one component over
 a component
	*/
	  public boolean isOnDropValid() {
	  	// Drop handlers must resolve to DropEvent beans.
	  	Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DROP);
		boolean result = true;
			for (Element value : values){
				try{
			  	RdfBean aux = getSpace().get(value);
				if (aux != null){
					result = com.fenterix.ui.zul.beans.events.DropEvent.class.isAssignableFrom(aux.getClass());
				}
				else{
					result = false;
				}
				}
				catch (Exception ex){
					result = false;
				}
				if (result == false){
					break;
				}
			}
		return result;
	  }
	  
	  /**
	 * @brief Sets the handler that will be invoked when a user drops one component over
 a component
	*/
	  public Collection<InvalidityReason> getOnDropInvalidityReasons() {
	  	Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
	  	Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DROP);
			for (Element value : values){
			  	Collection<Element> types = getModel().getTypes(value);
				try{
					RdfBean aux = getSpace().get(value);
					if (aux != null){
						if (!com.fenterix.ui.zul.beans.events.DropEvent.class.isAssignableFrom(aux.getClass())){
							reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP,value,com.fenterix.ui.zul.beans.events.DropEvent.class,types));
						}
					}
					else{
							reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP,value,com.fenterix.ui.zul.beans.events.DropEvent.class,types));
					}
				}
				catch (Exception ex){
		  			reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP,value,com.fenterix.ui.zul.beans.events.DropEvent.class,types));
				}
			}
		return reasons;
	  }
	  
	  /**
	 * @brief The horizontal flex of this component.
	*/
	  public void setHflex(java.lang.Integer pHflex) {
	  	// Hflex is stored as an XSD.INT literal and replaces earlier values.
	  	removeTriples(R2bHelper.P_AZC_HFLEX);
	  	getModel().add(new Triple [] {this.newTriple(R2bHelper.P_AZC_HFLEX, pHflex,XSD.INT)});
	  }
	  
	  /**
	 * @brief The horizontal flex of this component.
	*/
	  public void setHflex(Collection<java.lang.Integer> pHflex) {
	  	removeHflex();
	  	for (java.lang.Integer aux : pHflex)
	  		addHflex(aux);
	  }
	  
	  /**
	 * @brief The horizontal flex of this component.
	*/
	  public void addHflex(java.lang.Integer pHflex) {
	  	getModel().add(new Triple [] {this.newTriple(R2bHelper.P_AZC_HFLEX, pHflex,XSD.INT)});
	  }
	  
	  /**
	 * @brief The horizontal flex of this component.
	*/
	  public void removeHflex(java.lang.Integer pHflex) {
	  	removeTriple(R2bHelper.P_AZC_HFLEX, pHflex,XSD.INT);
	  }
	  
	  /**
	 * @brief The horizontal flex of this component.
	*/
	  public void removeHflex() {
	  	removeTriples(R2bHelper.P_AZC_HFLEX);
	  }
	  
	  /**
	 * @brief The horizontal flex of this component.
	*/
	  public Collection<java.lang.Integer> getHflex() {
	  	Collection<Element> literals = getValues(R2bHelper.P_AZC_HFLEX);
		Collection<java.lang.Integer> values = new HashSet<java.lang.Integer>(literals.size());

		for (Element literal : literals){
			if (literal.isLiteral()){
				values.add((java.lang.Integer)getDtMappings().toJava(literal.asLiteral().getValue(),XSD.INT));
			}
		}
	  	return values;
	  }
	  
	  /**
	 * @brief The horizontal flex of this component.
	*/
	  public java.lang.Integer getOneHflex() {
	  	Collection<java.lang.Integer> all = getHflex();
		if (all.isEmpty()){
			return null;
		} else {
			return all.iterator().next();
		}
	  }
	  
	  /**
	 * @brief The horizontal flex of this component.
	*/
	  public boolean hasHflex() {
	  	return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_HFLEX));
	  }
	  
	  /**
	 * @brief The horizontal flex of this component.
	*/
	  public boolean isHflexValid() {
	  	// Hflex literals must be typed exactly XSD.INT.
	  	Collection<Element> values = getValues(R2bHelper.P_AZC_HFLEX);
		boolean result = true;
			for (Element value : values){
				if (!value.isLiteral()){
					result = false;
				}
				else{
					if ( !value.asLiteral().hasDatatype() ||
	         !XSD.INT.equals(value.asLiteral().getDatatype()) ||
		  	 !getDtMappings().isValid(value.asLiteral())  ) {
						result = false;
					}
				}
				if (result == false){
					break;
				}
			}
		return result;
	  }
	  
	  /**
	 * @brief The horizontal flex of this component.
	*/
	  public Collection<InvalidityReason> getHflexInvalidityReasons() {
	  	Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
	  	Collection<Element> values = getValues(R2bHelper.P_AZC_HFLEX);
			for (Element value : values){
				if (!value.isLiteral()){
					reasons.add((new LiteralRangeViolation(R2bHelper.P_AZC_HFLEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL)));
				}
				else{
					LiteralRangeViolationType type = null;
					if ( !value.asLiteral().hasDatatype() ) {
					  type = LiteralRangeViolationType.NO_TYPE;
					} else if ( !XSD.INT.equals( value.asLiteral().getDatatype() ) ) {
			  		type = LiteralRangeViolationType.WRONG_TYPE;
					} else if ( !getDtMappings().isValid( value.asLiteral() ) ) {
                  type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
	  			}
					if (type != null){
						reasons.add((new LiteralRangeViolation(R2bHelper.P_AZC_HFLEX, value, XSD.INT, type)));
					}
				}
			}
		return reasons;
	  }
	  
	  /**
	 * @brief The description of this component.
	*/
	  public void setDescription(java.lang.String pDescription) {
	  	// Description is an XSD.STRING literal. Setting replaces earlier values.
	  	removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
	  	getModel().add(new Triple [] {this.newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription,XSD.STRING)});
	  }
	  
	  /**
	 * @brief The description of this component.
	*/
	  public void setDescription(Collection<java.lang.String> pDescription) {
	  	removeDescription();
	  	for (java.lang.String aux : pDescription)
	  		addDescription(aux);
	  }
	  
	  /**
	 * @brief The description of this component.
	*/
	  public void addDescription(java.lang.String pDescription) {
	  	getModel().add(new Triple [] {this.newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription,XSD.STRING)});
	  }
	  
	  /**
	 * @brief The description of this component.
	*/
	  public void removeDescription(java.lang.String pDescription) {
	  	removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription,XSD.STRING);
	  }
	  
	  /**
	 * @brief The description of this component.
	*/
	  public void removeDescription() {
	  	removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
	  }
	  
	  /**
	 * @brief The description of this component.
	*/
	  public Collection<java.lang.String> getDescription() {
	  	Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		Collection<java.lang.String> values = new HashSet<java.lang.String>(literals.size());

		for (Element literal : literals){
			if (literal.isLiteral()){
				values.add((java.lang.String)getDtMappings().toJava(literal.asLiteral().getValue(),XSD.STRING));
			}
		}
	  	return values;
	  }
	  
	  /**
	 * @brief The description of this component.
	*/
	  public java.lang.String getOneDescription() {
	  	Collection<java.lang.String> all = getDescription();
		if (all.isEmpty()){
			return null;
		} else {
			return all.iterator().next();
		}
	  }
	  
	  /**
	 * @brief The description of this component.
	*/
	  public boolean hasDescription() {
	  	return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
	  }
	  
	  /**
	 * @brief The description of this component.
	*/
	  public boolean isDescriptionValid() {
	  	// Description literals must be typed XSD.STRING and lexically valid.
	  	Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		boolean result = true;
			for (Element value : values){
				if (!value.isLiteral()){
					result = false;
				}
				else{
					if ( !value.asLiteral().hasDatatype() ||
	         !XSD.STRING.equals(value.asLiteral().getDatatype()) ||
		  	 !getDtMappings().isValid(value.asLiteral())  ) {
						result = false;
					}
				}
				if (result == false){
					break;
				}
			}
		return result;
	  }
	  
	  /**
	 * @brief The description of this component.
	*/
	  public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
	  	Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
	  	Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
			for (Element value : values){
				if (!value.isLiteral()){
					reasons.add((new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL)));
				}
				else{
					LiteralRangeViolationType type = null;
					if ( !value.asLiteral().hasDatatype() ) {
					  type = LiteralRangeViolationType.NO_TYPE;
					} else if ( !XSD.STRING.equals( value.asLiteral().getDatatype() ) ) {
			  		type = LiteralRangeViolationType.WRONG_TYPE;
					} else if ( !getDtMappings().isValid( value.asLiteral() ) ) {
                  type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
	  			}
					if (type != null){
						reasons.add((new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, type)));
					}
				}
			}
		return reasons;
	  }
	  
  //
  // Collection with all restricted properties
  //
  private static Collection<URIRef> RESTRICTED_PROPERTIES =
                          Arrays.asList( new URIRef[]
                          {
                              R2bHelper.P_AZC_ALIGN ,
                              R2bHelper.P_CZC_PACK 
                          });
  
  // 
  // Return the collection with all restricted properties
  //
  protected Collection<URIRef> getRestrictedProperties() 
  {
    // Only align and pack are listed, because they are the only properties here limited to a fixed
    // set of individuals.
    return RESTRICTED_PROPERTIES;
  }
  
  // ////////////////////////////////////////////////////////////////////////////////////
  //
  // All methods isXXXValid()
  //
  // ////////////////////////////////////////////////////////////////////////////////////

  //
  // Check total validity
  //
	public boolean isValid() {
		// The && chain short-circuits, so later properties are not checked once one fails. Use
		// getValidity to collect every reason.
		return isStyleValid()


		&& isOnRightClickValid()


		&& isContextValid()


		&& isOnOKValid()


		&& isPackValid()


		&& isPopupValid()


		&& isLeftValid()


		&& isOnMoveValid()


		&& isAlignValid()


		&& isDraggableValid()


		&& isVflexValid()


		&& isOnCancelValid()


		&& isNameValid()


		&& isStyleClassValid()


		&& isTooltipValid()


		&& isWidthValid()


		&& isVisibleValid()


		&& isChildrenValid()


		&& isSpacingValid()


		&& isOnCtrlKeyValid()


		&& isTooltipTextValid()


		&& isMoldValid()


		&& isCompressAsBoxValid()


		&& isParentValid()


		&& isSclassValid()


		&& isOnDoubleClickValid()


		&& isUserDefinedPropertyValid()


		&& isTopValid()


		&& isZIndexValid()


		&& isHeightValid()


		&& isOrientValid()


		&& isOnSizeValid()


		&& isFocusValid()


		&& isOnClickValid()


		&& isOnDropValid()


		&& isHflexValid()


		&& isDescriptionValid()


		;
	}
	
	//
	// Get unique validity
	//
	public Validity getValidity() {
		// Unlike isValid, this walks every property and collects all reasons, so it always costs a
		// full pass over the model.
		Validity validity = new Validity();
		for (InvalidityReason reason : getStyleInvalidityReasons())
			validity.addInvalidityReason(reason);


		for (InvalidityReason reason : getOnRightClickInvalidityReasons())
			validity.addInvalidityReason(reason);


		for (InvalidityReason reason : getContextInvalidityReasons())
			validity.addInvalidityReason(reason);


		for (InvalidityReason reason : getOnOKInvalidityReasons())
			validity.addInvalidityReason(reason);


		// Pack checks follow in a fixed order: each value must resolve to an AlignTypeEnum bean,
		// then must be one of the four allowed individuals, then the count must be at most one.
		// Each failed check adds its own reason, so one bad value can yield several reasons.
		for (InvalidityReason reason : getPackInvalidityReasons())
			validity.addInvalidityReason(reason);


		for (InvalidityReason reason : getPopupInvalidityReasons())
			validity.addInvalidityReason(reason);


		for (InvalidityReason reason : getLeftInvalidityReasons())
			validity.addInvalidityReason(reason);


		for (InvalidityReason reason : getOnMoveInvalidityReasons())
			validity.addInvalidityReason(reason);


		for (InvalidityReason reason : getAlignInvalidityReasons())
			validity.addInvalidityReason(reason);


		for (InvalidityReason reason : getDraggableInvalidityReasons())
			validity.addInvalidityReason(reason);


		for (InvalidityReason reason : getVflexInvalidityReasons())
			validity.addInvalidityReason(reason);


		for (InvalidityReason reason : getOnCancelInvalidityReasons())
			validity.addInvalidityReason(reason);


		for (InvalidityReason reason : getNameInvalidityReasons())
			validity.addInvalidityReason(reason);


		for (InvalidityReason reason : getStyleClassInvalidityReasons())
			validity.addInvalidityReason(reason);


		for (InvalidityReason reason : getTooltipInvalidityReasons())
			validity.addInvalidityReason(reason);


		for (InvalidityReason reason : getWidthInvalidityReasons())
			validity.addInvalidityReason(reason);


		for (InvalidityReason reason : getVisibleInvalidityReasons())
			validity.addInvalidityReason(reason);


		for (InvalidityReason reason : getChildrenInvalidityReasons())
			validity.addInvalidityReason(reason);


		for (InvalidityReason reason : getSpacingInvalidityReasons())
			validity.addInvalidityReason(reason);


		for (InvalidityReason reason : getOnCtrlKeyInvalidityReasons())
			validity.addInvalidityReason(reason);


		for (InvalidityReason reason : getTooltipTextInvalidityReasons())
			validity.addInvalidityReason(reason);


		for (InvalidityReason reason : getMoldInvalidityReasons())
			validity.addInvalidityReason(reason);


		for (InvalidityReason reason : getCompressAsBoxInvalidityReasons())
			validity.addInvalidityReason(reason);


		for (InvalidityReason reason : getParentInvalidityReasons())
			validity.addInvalidityReason(reason);


		for (InvalidityReason reason : getSclassInvalidityReasons())
			validity.addInvalidityReason(reason);


		for (InvalidityReason reason : getOnDoubleClickInvalidityReasons())
			validity.addInvalidityReason(reason);


		for (InvalidityReason reason : getUserDefinedPropertyInvalidityReasons())
			validity.addInvalidityReason(reason);


		for (InvalidityReason reason : getTopInvalidityReasons())
			validity.addInvalidityReason(reason);


		for (InvalidityReason reason : getZIndexInvalidityReasons())
			validity.addInvalidityReason(reason);


		for (InvalidityReason reason : getHeightInvalidityReasons())
			validity.addInvalidityReason(reason);


		for (InvalidityReason reason : getOrientInvalidityReasons())
			validity.addInvalidityReason(reason);


		for (InvalidityReason reason : getOnSizeInvalidityReasons())
			validity.addInvalidityReason(reason);


		for (InvalidityReason reason : getFocusInvalidityReasons())
			validity.addInvalidityReason(reason);


		for (InvalidityReason reason : getOnClickInvalidityReasons())
			validity.addInvalidityReason(reason);


		for (InvalidityReason reason : getOnDropInvalidityReasons())
			validity.addInvalidityReason(reason);


		for (InvalidityReason reason : getHflexInvalidityReasons())
			validity.addInvalidityReason(reason);


		for (InvalidityReason reason : getDescriptionInvalidityReasons())
			validity.addInvalidityReason(reason);


		return validity;
	}

}
