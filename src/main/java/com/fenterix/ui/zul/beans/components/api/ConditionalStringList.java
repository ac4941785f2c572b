package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.sw.tools.r2b.RdfBean;

import java.util.List;

/**
 * 
 * <p>This interface, named <code>ConditionalStringList</code>, represents an ordered list of
 * conditional string entries.</p>
 * 
 * <p>The represented list is a list of <code>ConditionalStringEntry</code>.</p>
 * 
 * 
 * 
 * @see ConditionalStringEntry
 * 
 */
public interface ConditionalStringList
	extends
			RdfBean
{

	/**
	 * <p>This method returns a list view of the content of this <code>ConditionalStringList</code>.
	 * Changes in any of these lists or their iterator may be reflected in this
	 * <code>ConditionalStringList</code>. This behavior may vary from implementation to implementation and
	 * users should not rely on this.</p>
	 *
	 */
	public abstract List<ConditionalStringEntry> getElements();


	/**
	 * <p>This method returns the number of contained elements, including duplicates (as opposed
	 * to the size of the set of elements, after having excluded duplicates).</p>
	 * 
	 * @return the number of contained elements
	 * 
	 */
	public abstract int size();


	/**
	 * <p>This method adds the specified object at the end of the list represented by this
	 * <code>ConditionalStringList</code>.</p>
	 * 
	 * @param pEntry the object to add
	 * 
	 */
	public abstract void add(ConditionalStringEntry pEntry);


	/**
	 * <p>This method inserts the specified object into the list stored by this
	 * <code>ConditionalStringList</code> at the specified location.</p>
	 * 
	 * @param pIndex the position where to add the entry
	 * @param pEntry the object to add
	 * 
	 */
	public abstract void add(int pIndex, ConditionalStringEntry pEntry);

	/**
	 * <p>This method replaces the specified object at the specified location.</p>
	 * 
	 * @param pIndex the index of the object to replace
	 * @param pEntry the object to replace with
	 * 
	 */
	public abstract void replace(int pIndex, ConditionalStringEntry pEntry);

	
	/**
	 * <p>This method removes the specified instance of <code>ConditionalStringEntry</code> from the list
	 * represented by this <code>ConditionalStringList</code>.</p>
	 * 
	 * @param pEntry the object to remove
	 * 
	 * @return <code>true</code> if this <code>ConditionalStringList</code> was modified by this operation, 
	 * <code>false</code> otherwise
	 * 
	 */
	public abstract boolean remove(ConditionalStringEntry pEntry);


	/**
	 * <p>This method removes the object at a specified location from the list represented by this
	 * <code>ConditionalStringList</code>. .</p>
	 * 
	 * @param pIndex the index to remove
	 * 
	 * @return the entry being removed
	 * 
	 */
	public abstract ConditionalStringEntry remove(int pIndex);


	/**
	 * <p>This method gets the entry at the given location from the list represented by this
	 * <code>ConditionalStringList</code>. .</p>
	 * 
	 * @param pIndex the index to get
	 * 
	 * @return the specified instance of <code>ConditionalStringEntry</code>
	 * 
	 */
	public abstract ConditionalStringEntry get(int pIndex);


	/**
	 * <p>This method returns <code>true</code> if the specified instance of <code>ConditionalStringEntry</code> occurs
	 * within the list represented by this <code>ConditionalStringList</code>
	 * one or more times.</p>
	 * 
	 * @param pEntry the object to be checked for containment
	 * 
	 * @return <code>true</code> if this <code>ConditionalStringList</code> contains the specified instance of
	 * <code>ConditionalStringEntry</code>
	 * 
	 */
	public abstract boolean contains(ConditionalStringEntry pEntry);


} // Interface 'ConditionalStringList'
