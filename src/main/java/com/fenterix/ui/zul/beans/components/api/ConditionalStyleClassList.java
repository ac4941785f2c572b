package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.sw.tools.r2b.RdfBean;

import java.util.List;

/**
 * 
 * <p>This interface, named <code>ConditionalStyleClassList</code>, represents ordered list of conditional
 * elements. Each conditional element contains stylesheet classes.</p>
 * 
 * <p>The represented list is a list of <code>ConditionalStyleClassEntry</code>.</p>
 * 
 * 
 * 
 * @see ConditionalStyleClassEntry
 * 
 */
public interface ConditionalStyleClassList
	extends
			RdfBean
{

	/**
	 * <p>This method returns a list view of the content of this <code>ConditionalStyleClassList</code>.
	 * Changes in any of these lists or their iterator may be reflected in this
	 * <code>ConditionalStyleClassList</code>. This behavior may vary from implementation to implementation and
	 * users should not rely on this.</p>
	 *
	 */
	public abstract List<ConditionalStyleClassEntry> getElements();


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
	 * <code>ConditionalStyleClassList</code>.</p>
	 * 
	 * @param pEntry the object to add
	 * 
	 */
	public abstract void add(ConditionalStyleClassEntry pEntry);


	/**
	 * <p>This method inserts the specified object into the list stored by this
	 * <code>ConditionalStyleClassList</code> at the specified location.</p>
	 * 
	 * @param pIndex the position where to add the entry
	 * @param pEntry the object to add
	 * 
	 */
	public abstract void add(int pIndex, ConditionalStyleClassEntry pEntry);

	/**
	 * <p>This method replaces the specified object at the specified location.</p>
	 * 
	 * @param pIndex the index of the object to replace
	 * @param pEntry the object to replace with
	 * 
	 */
	public abstract void replace(int pIndex, ConditionalStyleClassEntry pEntry);

	
	/**
	 * <p>This method removes the specified instance of <code>ConditionalStyleClassEntry</code> from the list
	 * represented by this <code>ConditionalStyleClassList</code>.</p>
	 * 
	 * @param pEntry the object to remove
	 * 
	 * @return <code>true</code> if this <code>ConditionalStyleClassList</code> was modified by this operation, 
	 * <code>false</code> otherwise
	 * 
	 */
	public abstract boolean remove(ConditionalStyleClassEntry pEntry);


	/**
	 * <p>This method removes the object at a specified location from the list represented by this
	 * <code>ConditionalStyleClassList</code>. .</p>
	 * 
	 * @param pIndex the index to remove
	 * 
	 * @return the entry being removed
	 * 
	 */
	public abstract ConditionalStyleClassEntry remove(int pIndex);


	/**
	 * <p>This method gets the entry at the given location from the list represented by this
	 * <code>ConditionalStyleClassList</code>. .</p>
	 * 
	 * @param pIndex the index to get
	 * 
	 * @return the specified instance of <code>ConditionalStyleClassEntry</code>
	 * 
	 */
	public abstract ConditionalStyleClassEntry get(int pIndex);


	/**
	 * <p>This method returns <code>true</code> if the specified instance of <code>ConditionalStyleClassEntry</code> occurs
	 * within the list represented by this <code>ConditionalStyleClassList</code>
	 * one or more times.</p>
	 * 
	 * @param pEntry the object to be checked for containment
	 * 
	 * @return <code>true</code> if this <code>ConditionalStyleClassList</code> contains the specified instance of
	 * <code>ConditionalStyleClassEntry</code>
	 * 
	 */
	public abstract boolean contains(ConditionalStyleClassEntry pEntry);


} // Interface 'ConditionalStyleClassList'
