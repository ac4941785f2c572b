package com.fenterix.ui.zul.beans.events;

import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.ContentHolder;

import java.util.Collection;

/**
 * RDF bean for an input event, adding two ContentHolder-valued properties to those of a ZulEvent
 * and the union it extends.
 */
public interface InputEvent extends ZulEvent, InputEventSelectionEventUnion, RdfBean {
    //cze:captureChangingBySelectBack
    /**
     * Returns <code>cze:captureChangingBySelectBack</code> values.
     * 
     * @return a <code>Collection</code> value.
     */
    public Collection<ContentHolder> getCaptureIsChangingBySelectBack();
    /**
     * Adds a new <code>cze:captureChangingBySelectBack</code> value.
     * 
     * @param pCaptureIsChangingBySelectBack a <code>ContentHolder</code> value.
     */
    public void addCaptureIsChangingBySelectBack(ContentHolder pCaptureIsChangingBySelectBack);
    /**
     * Removes a <code>cze:captureChangingBySelectBack</code> statement.
     * 
     * @param pCaptureIsChangingBySelectBack a <code>ContentHolder</code> value.
     */
    public void removeCaptureIsChangingBySelectBack(ContentHolder pCaptureIsChangingBySelectBack);
    /**
     * Removes all <code>cze:captureChangingBySelectBack</code> statements.
     */
    public void removeCaptureIsChangingBySelectBack();
    /**
     * Sets a collection of values for <code>cze:captureChangingBySelectBack</code>, removing 
     * previous values.
     * 
     * @param pCaptureIsChangingBySelectBack a <code>Collection</code> value.
     */
    public void setCaptureIsChangingBySelectBack(Collection<ContentHolder> pCaptureIsChangingBySelectBack);
    /**
     * Sets the value for <code>cze:captureChangingBySelectBack</code>, removing 
     * previous values.
     * 
     * @param pCaptureIsChangingBySelectBack a <code>ContentHolder</code> value.
     */
    public void setCaptureIsChangingBySelectBack(ContentHolder pCaptureIsChangingBySelectBack);
    /**
     * Returns one value for <code>cze:captureChangingBySelectBack</code>, or <code>null</code>
     * if there is none.
     * 
     * @return a <code>ContentHolder</code> value.
     */
    public ContentHolder getOneCaptureIsChangingBySelectBack();
    /**
     * Returns <code>true</code> if there is any value for 
     * <code>cze:captureChangingBySelectBack</code>. This method has no side effects.
     * 
     * @return a <code>boolean</code> value.
     */
    public boolean hasCaptureIsChangingBySelectBack();
    /**
     * Returns <code>true</code> if all values for 
     * <code>cze:captureChangingBySelectBack</code> are valid. More specifically, all values for
     * <code>cze:captureChangingBySelectBack</code> are of the designated range and
     * the cardinalities are respected.
     * 
     * @return a <code>boolean</code> value.
     */
    public boolean isCaptureIsChangingBySelectBackValid();
    /**
     * Returns a <code>Collection</code> of <code>InvalidityReason</code>s found in
     * <em>cze:captureChangingBySelectBack</em> statements.
     * 
     * <p>This method is used by bean aggregators. Application developers should probably
     * prefer getValidity.</p>
     * 
     * @return a <code>Collection</code> of <code>InvalidityReason</code>s.
     */
    public Collection<InvalidityReason> getCaptureIsChangingBySelectBackInvalidityReasons();
    
    //cze:captureValueInto
    /**
     * Returns <code>cze:captureValueInto</code> values.
     * 
     * @return a <code>Collection</code> value.
     */
    public Collection<ContentHolder> getCaptureValueInto();
    /**
     * Adds a new <code>cze:captureValueInto</code> value.
     * 
     * @param pCaptureValueInto a <code>ContentHolder</code> value.
     */
    public void addCaptureValueInto(ContentHolder pCaptureValueInto);
    /**
     * Removes a <code>cze:captureValueInto</code> statement.
     * 
     * @param pCaptureValueInto a <code>ContentHolder</code> value.
     */
    public void removeCaptureValueInto(ContentHolder pCaptureValueInto);
    /**
     * Removes all <code>cze:captureValueInto</code> statements.
     */
    public void removeCaptureValueInto();
    /**
     * Sets a collection of values for <code>cze:captureValueInto</code>, removing 
     * previous values.
     * 
     * @param pCaptureValueInto a <code>Collection</code> value.
     */
    public void setCaptureValueInto(Collection<ContentHolder> pCaptureValueInto);
    /**
     * Sets the value for <code>cze:captureValueInto</code>, removing 
     * previous values.
     * 
     * @param pCaptureValueInto a <code>ContentHolder</code> value.
     */
    public void setCaptureValueInto(ContentHolder pCaptureValueInto);
    /**
     * Returns one value for <code>cze:captureValueInto</code>, or <code>null</code>
     * if there is none.
     * 
     * @return a <code>ContentHolder</code> value.
     */
    public ContentHolder getOneCaptureValueInto();
    /**
     * Returns <code>true</code> if there is any value for 
     * <code>cze:captureValueInto</code>. This method has no side effects.
     * 
     * @return a <code>boolean</code> value.
     */
    public boolean hasCaptureValueInto();
    /**
     * Returns <code>true</code> if all values for 
     * <code>cze:captureValueInto</code> are valid. More specifically, all values for
     * <code>cze:captureValueInto</code> are of the designated range and
     * the cardinalities are respected.
     * 
     * @return a <code>boolean</code> value.
     */
    public boolean isCaptureValueIntoValid();
    /**
     * Returns a <code>Collection</code> of <code>InvalidityReason</code>s found in
     * <em>cze:captureValueInto</em> statements.
     * 
     * <p>This method is used by bean aggregators. Application developers should probably
     * prefer getValidity.</p>
     * 
     * @return a <code>Collection</code> of <code>InvalidityReason</code>s.
     */
    public Collection<InvalidityReason> getCaptureValueIntoInvalidityReasons();
}
