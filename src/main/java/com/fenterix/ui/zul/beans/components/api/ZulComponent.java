package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.events.CtrlKeysListener;

import java.util.Collection;

/**
 * A ZUL component bean combines the HTML-based component contract with control-key listening and
 * the RDF bean operations. Each of the context, popup and tooltip properties holds PopupComponent
 * values and has the same group of accessors.
 */
public interface ZulComponent extends HtmlBasedComponent, CtrlKeysListener,
		RdfBean {

	/**
		 * Retrieves the values set to property <code>context</code>.
		 * 
		 * @return a set containing all found values. It will never return 
		 *         <code>null</code>, but it may return an empty set.
		 * 
		 */
	Collection<PopupComponent> getContext();

	/**
		 * Adds a new value to property <code>context</code>.
		 * 
		 * @param pContext the value that will be added to the property.
		 *         
		 */
	void addContext(PopupComponent pContext);

	/**
		 * Removes a value from property <code>context</code>.
		 * 
		 * @param pContext the value that will be removed from the property        
		 */
	void removeContext(PopupComponent pContext);

	/**
		 * Removes all values from property <code>context</code>.
		 */
	void removeContext();

	/**
		 * Sets the values for property <code>context</code>.
		 * @param pContext the set of values that will replace the existing values.
		 */
	void setContext(Collection<PopupComponent> pContext);

	/**
		 * Sets the values for property <code>context</code>, replacing the existing ones.
		 * <p>
		 * The difference between this method and
		 * {@link #setContext(Collection)} is that here only
		 * one value is expected, while the other one receives a collection
		 * of values.
		 * </p>
		 * @param pContext the value that will replace the existing ones.
		 */
	void setContext(PopupComponent pContext);

	/**
		 * Retrieves one value from property <code>context</code>.
		 * <p>
		 * Note that, depending on the implementation, there may be more than one
		 * value in the property. This method only retrieves one among all possible ones.
		 * To get all of them, use {@link #getContext()}
		 * @return a value from the property. It may return <code>null</code> if for 
		 *         the property there is no value in the underlying R2B SpaceObject.
		 * @see ZulComponent#getContext()
		 */
	PopupComponent getOneContext();

	/**
		 * Indicates whether the property <code>context</code> is already present.
		 * <p>
		 * It only verifies the existence of the property, not its correctness.
		 * @return <code>true</code> if the property is present in the R2B model 
		 *         and <code>false</code> if the property is absent.
		 */
	boolean hasContext();

	/**
		 * Indicates whether the property <code>context</code> is valid or not.
		 * This evaluates the range of the property.
		 * @return <code>true</code> if the property is present in the R2B model 
		 *         and has only values in accordance to all cardinality constraints 
		 *         and <code>false</code> otherwise.
		 */
	boolean isContextValid();

	/**
		 * Indicates the invalidity reasons for property <code>context</code>.
		 * This evaluates the range of the property.
		 * @return a set of <code>InvalidityReason</code>. It may be <code>null</code>,
		 *         if the function was not invoked for checking the validity of the property.
		 */
	Collection<InvalidityReason> getContextInvalidityReasons();

	/**
		 * Retrieves the values set to property <code>popup</code>.
		 * 
		 * @return a set containing all found values. It will never return 
		 *         <code>null</code>, but it may return an empty set.
		 * 
		 */
	Collection<PopupComponent> getPopup();

	/**
		 * Adds a new value to property <code>popup</code>.
		 * 
		 * @param pPopup the value that will be added to the property.
		 *         
		 */
	void addPopup(PopupComponent pPopup);

	/**
		 * Removes a value from property <code>popup</code>.
		 * 
		 * @param pPopup the value that will be removed from the property        
		 */
	void removePopup(PopupComponent pPopup);

	/**
		 * Removes all values from property <code>popup</code>.
		 */
	void removePopup();

	/**
		 * Sets the values for property <code>popup</code>.
		 * @param pPopup the set of values that will replace the existing values.
		 */
	void setPopup(Collection<PopupComponent> pPopup);

	/**
		 * Sets the values for property <code>popup</code>, replacing the existing ones.
		 * <p>
		 * The difference between this method and
		 * {@link #setPopup(Collection)} is that here only
		 * one value is expected, while the other one receives a collection
		 * of values.
		 * </p>
		 * @param pPopup the value that will replace the existing ones.
		 */
	void setPopup(PopupComponent pPopup);

	/**
		 * Retrieves one value from property <code>popup</code>.
		 * <p>
		 * Note that, depending on the implementation, there may be more than one
		 * value in the property. This method only retrieves one among all possible ones.
		 * To get all of them, use {@link #getPopup()}
		 * @return a value from the property. It may return <code>null</code> if for 
		 *         the property there is no value in the underlying R2B SpaceObject.
		 * @see ZulComponent#getPopup()
		 */
	PopupComponent getOnePopup();

	/**
		 * Indicates whether the property <code>popup</code> is already present.
		 * <p>
		 * It only verifies the existence of the property, not its correctness.
		 * @return <code>true</code> if the property is present in the R2B model 
		 *         and <code>false</code> if the property is absent.
		 */
	boolean hasPopup();

	/**
		 * Indicates whether the property <code>popup</code> is valid or not.
		 * This evaluates the range of the property.
		 * @return <code>true</code> if the property is present in the R2B model 
		 *         and has only values in accordance to all cardinality constraints 
		 *         and <code>false</code> otherwise.
		 */
	boolean isPopupValid();

	/**
		 * Indicates the invalidity reasons for property <code>popup</code>.
		 * This evaluates the range of the property.
		 * @return a set of <code>InvalidityReason</code>. It may be <code>null</code>,
		 *         if the function was not invoked for checking the validity of the property.
		 */
	Collection<InvalidityReason> getPopupInvalidityReasons();

	/**
		 * Retrieves the values set to property <code>tooltip</code>.
		 * 
		 * @return a set containing all found values. It will never return 
		 *         <code>null</code>, but it may return an empty set.
		 * 
		 */
	Collection<PopupComponent> getTooltip();

	/**
		 * Adds a new value to property <code>tooltip</code>.
		 * 
		 * @param pTooltip the value that will be added to the property.
		 *         
		 */
	void addTooltip(PopupComponent pTooltip);

	/**
		 * Removes a value from property <code>tooltip</code>.
		 * 
		 * @param pTooltip the value that will be removed from the property        
		 */
	void removeTooltip(PopupComponent pTooltip);

	/**
		 * Removes all values from property <code>tooltip</code>.
		 */
	void removeTooltip();

	/**
		 * Sets the values for property <code>tooltip</code>.
		 * @param pTooltip the set of values that will replace the existing values.
		 */
	void setTooltip(Collection<PopupComponent> pTooltip);

	/**
		 * Sets the values for property <code>tooltip</code>, replacing the existing ones.
		 * <p>
		 * The difference between this method and
		 * {@link #setTooltip(Collection)} is that here only
		 * one value is expected, while the other one receives a collection
		 * of values.
		 * </p>
		 * @param pTooltip the value that will replace the existing ones.
		 */
	void setTooltip(PopupComponent pTooltip);

	/**
		 * Retrieves one value from property <code>tooltip</code>.
		 * <p>
		 * Note that, depending on the implementation, there may be more than one
		 * value in the property. This method only retrieves one among all possible ones.
		 * To get all of them, use {@link #getTooltip()}
		 * @return a value from the property. It may return <code>null</code> if for 
		 *         the property there is no value in the underlying R2B SpaceObject.
		 * @see ZulComponent#getTooltip()
		 */
	PopupComponent getOneTooltip();

	/**
		 * Indicates whether the property <code>tooltip</code> is already present.
		 * <p>
		 * It only verifies the existence of the property, not its correctness.
		 * @return <code>true</code> if the property is present in the R2B model 
		 *         and <code>false</code> if the property is absent.
		 */
	boolean hasTooltip();

	/**
		 * Indicates whether the property <code>tooltip</code> is valid or not.
		 * This evaluates the range of the property.
		 * @return <code>true</code> if the property is present in the R2B model 
		 *         and has only values in accordance to all cardinality constraints 
		 *         and <code>false</code> otherwise.
		 */
	boolean isTooltipValid();

	/**
		 * Indicates the invalidity reasons for property <code>tooltip</code>.
		 * This evaluates the range of the property.
		 * @return a set of <code>InvalidityReason</code>. It may be <code>null</code>,
		 *         if the function was not invoked for checking the validity of the property.
		 */
	Collection<InvalidityReason> getTooltipInvalidityReasons();

}
