package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.RdfBean;

import java.util.Collection;

/**
 * 
 * <p>This interface, named <code>ConditionalStyleComponent</code>, represents a component (associated with
 * an UI component) that may define conditional representation, based on styles and style classes.</p>
 * 
 * 
 * 
 * @see ConditionalStyleClassEntry
 * 
 */
public interface ConditionalStyleComponent
	extends
			Component,
			RdfBean
{

	/**
	 * <p>This method returns the list of <code>ConditionalStyle</code> of this UI component.</p>
	 * 
	 * @return the list of <code>ConditionalStyle</code> of this UI component
	 * 
	 */
	public ConditionalStringList getConditionalStyle();

	
	/**
	 * <p>This method sets the list of <code>ConditionalStyle</code> of this UI component.</p>
	 * 
	 * @param pConditionalStyle the list of <code>ConditionalStyle</code> of this UI component
	 * 
	 */
	public void setConditionalStyle(ConditionalStringList pConditionalStyle);


	/**
	 * <p>This method removes the list of <code>ConditionalStyle</code> of this UI component.</p>
	 * 
	 */
	public void removeConditionalStyle();


	/**
	 * <p>This method tests if this UI component has the list of <code>ConditionalStyle</code> linked to it.</p>
	 * 
	 * @return <code>true</code> if this UI component has the list of <code>ConditionalStyle</code> linked to it, <code>false</code> otherwise
	 * 
	 */
	public boolean hasConditionalStyle();


	/**
	 * <p>This method tests if the this UI component has an well formed list of <code>ConditionalStyle</code> linked
	 * to it. For that, it only performs a check of the RDF model of the beans.
	 * It does not return information about all the invalid objects (if it returns <code>false</code>)
	 * that imply the invalidity.</p>
	 * 
	 * @return <code>true</code> if this UI component has an well formed list of <code>ConditionalStyle</code> linked to it, <code>false</code> otherwise
	 * 
	 */
	public boolean isConditionalStyleValid();


	/**
	 * <p>This method returns all the causes of invalidity about the the list of <code>ConditionalStyle</code> linked
	 * to this UI component. For that, it only checks the restrictions on the RDF model of the
	 * beans. This method can be expensive and time consuming.</p>
	 * 
	 * @return all the causes of invalidity about the the list of <code>ConditionalStyle</code> linked to this UI component
	 * 
	 */
	public Collection<InvalidityReason> getConditionalStyleInvalidityReasons();

	
	
	/**
	 * <p>This method returns the list of <code>ConditionalStyleClass</code> of this UI component.</p>
	 * 
	 * @return the list of <code>ConditionalStyleClass</code> of this UI component
	 * 
	 */
	public ConditionalStyleClassList getConditionalStyleClass();

	
	/**
	 * <p>This method sets the list of <code>ConditionalStyleClass</code> of this UI component.</p>
	 * 
	 * @param pConditionalStyleClass the list of <code>ConditionalStyleClass</code> of this UI component
	 * 
	 */
	public void setConditionalStyleClass(ConditionalStyleClassList pConditionalStyleClass);


	/**
	 * <p>This method removes the list of <code>ConditionalStyleClass</code> of this UI component.</p>
	 * 
	 */
	public void removeConditionalStyleClass();


	/**
	 * <p>This method tests if this UI component has the list of <code>ConditionalStyleClass</code> linked to it.</p>
	 * 
	 * @return <code>true</code> if this UI component has the list of <code>ConditionalStyleClass</code> linked to it, <code>false</code> otherwise
	 * 
	 */
	public boolean hasConditionalStyleClass();


	/**
	 * <p>This method tests if the this UI component has an well formed list of <code>ConditionalStyleClass</code> linked
	 * to it. For that, it only performs a check of the RDF model of the beans.
	 * It does not return information about all the invalid objects (if it returns <code>false</code>)
	 * that imply the invalidity.</p>
	 * 
	 * @return <code>true</code> if this UI component has an well formed list of <code>ConditionalStyleClass</code> linked to it, <code>false</code> otherwise
	 * 
	 */
	public boolean isConditionalStyleClassValid();


	/**
	 * <p>This method returns all the causes of invalidity about the the list of <code>ConditionalStyleClass</code> linked
	 * to this UI component. For that, it only checks the restrictions on the RDF model of the
	 * beans. This method can be expensive and time consuming.</p>
	 * 
	 * @return all the causes of invalidity about the the list of <code>ConditionalStyleClass</code> linked to this UI component
	 * 
	 */
	public Collection<InvalidityReason> getConditionalStyleClassInvalidityReasons();

	
} // Interface 'ConditionalStyleComponent'
