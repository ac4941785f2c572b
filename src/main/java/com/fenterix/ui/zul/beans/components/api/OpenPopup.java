package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.pfui.beans.ui.ComponentCommand;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.ContentHolder;

import java.util.Collection;

/**
 * Bean contract for a popup-opening command: a position, the component it opens over, and a
 * virtual reverse view from content holders.
 */
public interface OpenPopup extends ComponentCommand, RdfBean
{
		/**
		 * The property openPosition represents the position of the popup
		 * <p>
		 * 	Its range is the class OpenTypeEnum.
		 * </p>
		 *
		 * @return type Collection<OpenTypeEnum>, never null
		 */
		public Collection<OpenTypeEnum> getOpenPosition ();
		
		/**
	     * Adds a new value of type OpenTypeEnum for this OpenPosition property
	     * @param openPosition a OpenTypeEnum value
	     * <p><em>this is a non-unique, non-functional property that may have
	     * multiple object assigned. This method adds a new one without removing
	     * nor changing the existing ones.</em></p>
	     */
		public void addOpenPosition ( OpenTypeEnum openPosition);
		/**
	     * Removes an existing value of type OpenTypeEnum for this OpenPosition property
	     * @param openPosition a OpenTypeEnum value
	     * <p><em>this is a non-unique, non-functional property that may have
	     * multiple object assigned. This method removes a single one without remove
	     * the existing ones.</em></p>
	     */
		public void removeOpenPosition ( OpenTypeEnum openPosition);
		
		/**
	     * Removes all existing values of type OpenPosition for this OpenPosition property
	     * <p><em>this is a non-unique, non-functional property that may have
	     * multiple object assigned. This method removes all the single values.</em></p>
	     */
		public void removeOpenPosition ();
		
		/**
    	 * Assigns a collection of type OpenTypeEnum replacing the previous one
	     * @param openPosition a OpenTypeEnum collection
	     * <p>This method removes the existing values and replaces them for the
	     * provided collection. No check is made on the consistency of the 
	     * input</p>
    	 */
		public void setOpenPosition(Collection<OpenTypeEnum> openPosition);
		
		/**
		 * Assigns a single value of type OpenTypeEnum
		 * <p>
		 *  this method first removes any values for this kind of, then assigns the new one
		 * provided<br/>
		 *  this is aimed to ensure that we can define isolated editors either for 
		 * functional properties or non-functional ones
		 * </p>
		 */
		public void setOpenPosition ( OpenTypeEnum openPosition);
		
		/**
         * Gets the value of type OpenTypeEnum for this OpenPosition property
		 * <p>
		 * since the OpenPosition property is non-unique, this method returns
		 * any of the assigned objects, or null if no object is assigned
		 * 
		 * it's the exact same behaviour than 'get' for non-functional properties
		 * in fact this method delegates to 'get' itself.
		 * <p>
		 * OpenPosition represents the position of the popup
		 * <p>
		 * 	Its range is the class OpenTypeEnum.
		 * </p>
         *
	     * @return a OpenTypeEnum value, or null if none is assigned
	     */
		public OpenTypeEnum getOneOpenPosition ();

		/**
	     * Utility predicate to check if this object has a value of the property
	     * OpenPosition
	     * @return true if the value is not null
	     */
		public boolean hasOpenPosition ();
		
		/**
		 * Asserts if this instance does comply with the restriction on 
		 * Property Open Position
		 * <p>
		 * The range restriction accept all values whose types are within the specified ones
		 * </p>
		 * 
	     * @return false depending if the range conformance 
	     */
		public boolean isOpenPositionValid();
		
		/**
		 * List the invalidities this instance does offend on 
		 * Property Open Position; or empty list if such invalidity is not found
		 * <p>
		 * @return A collection of InvalidityReason instances, can be empty
		 */
		public Collection<InvalidityReason> getOpenPositionInvalidityReasons();
		/**
		 * The property openOverComponent represents the component over which will be positioned
		 * <p>
		 * 	Its range is the class Component.
		 * </p>
		 *
		 * @return type Collection<Component>, never null
		 */
		public Collection<Component> getOpenOverComponent ();
		
		/**
	     * Adds a new value of type Component for this OpenOverComponent property
	     * @param openOverComponent a Component value
	     * <p><em>this is a non-unique, non-functional property that may have
	     * multiple object assigned. This method adds a new one without removing
	     * nor changing the existing ones.</em></p>
	     */
		public void addOpenOverComponent ( Component openOverComponent);
		/**
	     * Removes an existing value of type Component for this OpenOverComponent property
	     * @param openOverComponent a Component value
	     * <p><em>this is a non-unique, non-functional property that may have
	     * multiple object assigned. This method removes a single one without remove
	     * the existing ones.</em></p>
	     */
		public void removeOpenOverComponent ( Component openOverComponent);
		
		/**
	     * Removes all existing values of type OpenOverComponent for this OpenOverComponent property
	     * <p><em>this is a non-unique, non-functional property that may have
	     * multiple object assigned. This method removes all the single values.</em></p>
	     */
		public void removeOpenOverComponent ();
		
		/**
    	 * Assigns a collection of type Component replacing the previous one
	     * @param openOverComponent a Component collection
	     * <p>This method removes the existing values and replaces them for the
	     * provided collection. No check is made on the consistency of the 
	     * input</p>
    	 */
		public void setOpenOverComponent(Collection<Component> openOverComponent);
		
		/**
		 * Assigns a single value of type Component
		 * <p>
		 *  this method first removes any values for this kind of, then assigns the new one
		 * provided<br/>
		 *  this is aimed to ensure that we can define isolated editors either for 
		 * functional properties or non-functional ones
		 * </p>
		 */
		public void setOpenOverComponent ( Component openOverComponent);
		
		/**
         * Gets the value of type Component for this OpenOverComponent property
		 * <p>
		 * since the OpenOverComponent property is non-unique, this method returns
		 * any of the assigned objects, or null if no object is assigned
		 * 
		 * it's the exact same behaviour than 'get' for non-functional properties
		 * in fact this method delegates to 'get' itself.
		 * <p>
		 * OpenOverComponent represents the component over which will be positioned
		 * <p>
		 * 	Its range is the class Component.
		 * </p>
         *
	     * @return a Component value, or null if none is assigned
	     */
		public Component getOneOpenOverComponent ();

		/**
	     * Utility predicate to check if this object has a value of the property
	     * OpenOverComponent
	     * @return true if the value is not null
	     */
		public boolean hasOpenOverComponent ();
		
		/**
		 * Asserts if this instance does comply with the restriction on 
		 * Property Open Over Component
		 * <p>
		 * The range restriction accept all values whose types are within the specified ones
		 * </p>
		 * 
	     * @return false depending if the range conformance 
	     */
		public boolean isOpenOverComponentValid();
		
		/**
		 * List the invalidities this instance does offend on 
		 * Property Open Over Component; or empty list if such invalidity is not found
		 * <p>
		 * @return A collection of InvalidityReason instances, can be empty
		 */
		public Collection<InvalidityReason> getOpenOverComponentInvalidityReasons();
		/**
		 * The virtual property usingAsOpenOverComponent is defined by the shortcut rdf-in binding with the same name on the property openOverComponent
		 * The range of this virtual property is the class ContentHolder
		 */

		/**
		 * The method getUsingAsOpenOverComponent returns instances of this virtual property<br/>
		 * 
		 * @return type Collection<ContentHolder>, never null
		 */
		public Collection<ContentHolder> getUsingAsOpenOverComponent ();
		
		/**
	     * Adds a new value of type ContentHolder for this UsingAsOpenOverComponent property
		 * <p>
		 * The object provided is not used as value in this literal. Instead the properties of this
		 * object are evaluated against the conditions and the source is taken. In particular 
		 * this only works if the attribute 'using as' has the value 'UsingAsOpenOverComponent' and the class
		 * of th input object has a property that uses the shortcut 'usingAsOpenOverComponent' on a binding
		 * using rdf-in.
		 * <p/>
	     * @param usingAsOpenOverComponent a ContentHolder value
	     * <p><em>this is a non-unique, non-functional property that may have
	     * multiple object assigned. This method adds a new one without removing
	     * nor changing the existing ones.</em></p>
	     */
		public void addUsingAsOpenOverComponent ( ContentHolder usingAsOpenOverComponent);
		/**
	     * Removes an existing value of type ContentHolder for this UsingAsOpenOverComponent property
	     * @param usingAsOpenOverComponent a ContentHolder value
	     * <p><em>this is a non-unique, non-functional property that may have
	     * multiple object assigned. This method removes a single one without remove
	     * the existing ones.</em></p>
	     */
		public void removeUsingAsOpenOverComponent ( ContentHolder usingAsOpenOverComponent);
		
		/**
	     * Removes all existing values of type UsingAsOpenOverComponent for this UsingAsOpenOverComponent property
	     * <p><em>this is a non-unique, non-functional property that may have
	     * multiple object assigned. This method removes all the single values.</em></p>
	     */
		public void removeUsingAsOpenOverComponent ();
		
		/**
    	 * Assigns a collection of type ContentHolder replacing the previous one
	     * @param usingAsOpenOverComponent a ContentHolder collection
	     * <p>This method removes the existing values and replaces them for the
	     * provided collection. No check is made on the consistency of the 
	     * input</p>
    	 */
		public void setUsingAsOpenOverComponent(Collection<ContentHolder> usingAsOpenOverComponent);
		
		/**
		 * Assigns a single value of type ContentHolder
		 * <p>
		 *  this method first removes any values for this kind of, then assigns the new one
		 * provided<br/>
		 *  this is aimed to ensure that we can define isolated editors either for 
		 * functional properties or non-functional ones
		 * </p>
		 */
		public void setUsingAsOpenOverComponent ( ContentHolder usingAsOpenOverComponent);
		
		/**
         * Gets the value of type ContentHolder for this UsingAsOpenOverComponent property
		 * <p>
		 * since the UsingAsOpenOverComponent property is non-unique, this method returns
		 * any of the assigned objects, or null if no object is assigned
		 * 
		 * it's the exact same behaviour than 'get' for non-functional properties
		 * in fact this method delegates to 'get' itself.
         *
	     * @return a ContentHolder value, or null if none is assigned
	     */
		public ContentHolder getOneUsingAsOpenOverComponent ();

		/**
	     * Utility predicate to check if this object has a value of the property
	     * UsingAsOpenOverComponent
	     * @return true if the value is not null
	     */
		public boolean hasUsingAsOpenOverComponent ();
		
		/**
		 * Asserts if this instance does comply with the restriction on 
		 * Property Using As Open Over Component
		 * <p>
		 * The range restriction accept all values whose types are within the specified ones
		 * </p>
		 * 
	     * @return false depending if the range conformance 
	     */
		public boolean isUsingAsOpenOverComponentValid();
		
		/**
		 * List the invalidities this instance does offend on 
		 * Property Using As Open Over Component; or empty list if such invalidity is not found
		 * <p>
		 * @return A collection of InvalidityReason instances, can be empty
		 */
		public Collection<InvalidityReason> getUsingAsOpenOverComponentInvalidityReasons();
}
