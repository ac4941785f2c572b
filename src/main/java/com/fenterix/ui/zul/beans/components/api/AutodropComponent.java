package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.RdfBean;

import java.util.Collection;

/**
 * An <code>UiComponent</code> that contains autodrop field behavior
 */
public interface AutodropComponent
    extends Component, RdfBean
{
    /**
     * Returns an <code>Boolean</code> which represents a value of property 'autodrop'.
     * <ul>
     * <li>Domain: AutodropComponent</li>
     * <li>Range: <a href="http://www.w3.org/2001/XMLSchema#boolean">boolean</a></li>
     * <li>Multiple: single</li>
     * </ul>
     * 
     * @return the value or <code>null</code>.
     */
    public Boolean getAutodrop();

    /**
     * Update a property 'autodrop'.
     * <ul>
     * <li>Domain: AutodropComponent</li>
     * <li>Range: <a href="http://www.w3.org/2001/XMLSchema#boolean">boolean</a></li>
     * <li>Multiple: single</li>
     * </ul>
     * 
     * @param pAutodrop
     *            the <code>Boolean</code> value to which 'autodrop' should be set.
     */
    public void setAutodrop(Boolean pAutodrop);

    /**
     * Delete a property 'autodrop'.
     * <ul>
     * <li>Domain: AutodropComponent</li>
     * <li>Range: <a href="http://www.w3.org/2001/XMLSchema#boolean">boolean</a></li>
     * <li>Multiple: single</li>
     * </ul>
     */
    public void removeAutodrop();

    /**
     * Checks if this <code>AutodropComponent</code> has a property 'autodrop'.
     * <ul>
     * <li>Domain: AutodropComponent</li>
     * <li>Range: <a href="http://www.w3.org/2001/XMLSchema#boolean">boolean</a></li>
     * <li>Multiple: single</li>
     * </ul>
     * 
     * @return <code>true</code> if exists, <code>false</code> otherwise.
     */
    public boolean hasAutodrop();

    /**
     * Checks if value of property 'autodrop' is valid.
     * <ul>
     * <li>Domain: AutodropComponent</li>
     * <li>Range: <a href="http://www.w3.org/2001/XMLSchema#boolean">boolean</a></li>
     * <li>Multiple: single</li>
     * </ul>
     * 
     * @see RdfBean#isValid
     * @return <code>true</code> if valid, <code>false</code> otherwise.
     */
    public boolean isAutodropValid();

    /**
     * Provides invalidity reasons for property 'autodrop'.
     * <ul>
     * <li>Domain: AutodropComponent</li>
     * <li>Range: <a href="http://www.w3.org/2001/XMLSchema#boolean">boolean</a></li>
     * <li>Multiple: single</li>
     * </ul>
     * 
     * @see RdfBean#getValidity
     * @return the <code>Collection</code> of <code>InvalidityReason</code>, possibly empty if
     *         property is valid.
     */
    public Collection<InvalidityReason> getAutodropInvalidityReasons();
}
