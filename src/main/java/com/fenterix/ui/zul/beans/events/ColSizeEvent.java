package com.fenterix.ui.zul.beans.events;

import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.ContentHolder;

import java.util.Collection;

/**
 * <p>Representation of event fired by a column resize action.</p>
 */
public interface ColSizeEvent extends ZulEvent, RdfBean
{
	// ===========================================================
	// Methods ===================================================
	// ===========================================================
	
 	// P_CZE_CAPTURE_COL_INDEX_INTO
 	 	
	public Collection<ContentHolder> getCaptureColIndexInto();
	/**
	 * Adding does not remove earlier values. Any limit on the number of values is enforced only by
	 * the validity checks, not by this call.
	 */
	public void addCaptureColIndexInto(ContentHolder pCaptureColIndexInto);
	public void removeCaptureColIndexInto(ContentHolder pCaptureColIndexInto);
	public void removeCaptureColIndexInto();
	/**
	 * The collection form replaces all existing values with the given ones. The single-value form
	 * below replaces them with just one.
	 */
	public void setCaptureColIndexInto(Collection<ContentHolder> pCaptureColIndexInto);
	public void setCaptureColIndexInto(ContentHolder pCaptureColIndexInto);
	/**
	* <p>Obtains one pfuiz:captureColIndexInto of desired type.</p> 
	* If more than one exist, this method does not define which one is returned. 
	* @return A pfuiz:captureColIndexInto, or <code>null</code> if not found
	*/
	public ContentHolder getOneCaptureColIndexInto();
	/**
	* <p>Determines if  pfuiz:captureColIndexInto of desired type exists.</p>
	* @return <code>true</code> if exists
	*/
	public boolean hasCaptureColIndexInto();
	/**
	* <p>Determines if the values for pfuiz:captureColIndexInto are valid.</p>
	* @return <code>true</code> if all values are valid
	*/
	public boolean isCaptureColIndexIntoValid();
	/**
	* <p>Determines the reasons for which pfuiz:captureColIndexInto are invalid.</p> 
	* @return A collection of reasons for which range is judged to be invalid. Empty if valid 
	*/
	public Collection<InvalidityReason> getCaptureColIndexIntoInvalidityReasons();
	
	
 	// P_CZE_CAPTURE_COL_INTO
 	 	
	public Collection<ContentHolder> getCaptureColInto();
	/**
	 * Adding does not remove earlier values. Any limit on the number of values is enforced only by
	 * the validity checks, not by this call.
	 */
	public void addCaptureColInto(ContentHolder pCaptureColInto);
	public void removeCaptureColInto(ContentHolder pCaptureColInto);
	public void removeCaptureColInto();
	/**
	 * The collection form replaces all existing values with the given ones. The single-value form
	 * below replaces them with just one.
	 */
	public void setCaptureColInto(Collection<ContentHolder> pCaptureColInto);
	public void setCaptureColInto(ContentHolder pCaptureColInto);
	/**
	* <p>Obtains one pfuiz:captureColInto of desired type.</p> 
	* If more than one exist, this method does not define which one is returned. 
	* @return A pfuiz:captureColInto, or <code>null</code> if not found
	*/
	public ContentHolder getOneCaptureColInto();
	/**
	* <p>Determines if  pfuiz:captureColInto of desired type exists.</p>
	* @return <code>true</code> if exists
	*/
	public boolean hasCaptureColInto();
	/**
	* <p>Determines if the values for pfuiz:captureColInto are valid.</p>
	* @return <code>true</code> if all values are valid
	*/
	public boolean isCaptureColIntoValid();
	/**
	* <p>Determines the reasons for which pfuiz:captureColInto are invalid.</p> 
	* @return A collection of reasons for which range is judged to be invalid. Empty if valid 
	*/
	public Collection<InvalidityReason> getCaptureColIntoInvalidityReasons();
	
}
