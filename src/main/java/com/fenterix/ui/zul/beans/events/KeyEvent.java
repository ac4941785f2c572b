/*
 * Declares a key event whose three modifier flags (shift, alt and ctrl) are each a multi-valued
 * Boolean property. Every flag has the same set of operations: a collection view, add, remove and
 * replace, a one-value reader, a presence test, and a validity check paired with the reasons
 * behind it.
 */
package com.fenterix.ui.zul.beans.events;

import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.RdfBean;

import java.util.Collection;

public interface KeyEvent extends ZulEvent, RdfBean {
    
    
    
    /* property: shiftPressed */
    
    Collection<Boolean> getShiftPressed();    
    void addShiftPressed(Boolean pShiftPressed);

    void removeShiftPressed(Boolean pShiftPressed);

    void removeShiftPressed();
    void setShiftPressed(Collection<Boolean> pShiftPressed);
    void setShiftPressed(Boolean pShiftPressed);
    
    /**
     * Returns one of the stored values, or null when none is stored. When both true and false are
     * stored, which one comes back is not fixed.
     */
    Boolean getOneShiftPressed();
    
    boolean hasShiftPressed();
    
    /**
     * Checks both the form of each stored value and how many values there are.
     * getShiftPressedInvalidityReasons explains a false result.
     */
    boolean isShiftPressedValid();
    Collection<InvalidityReason> getShiftPressedInvalidityReasons();
    
    
    
    /* property: altPressed */
    
    Collection<Boolean> getAltPressed();    
    void addAltPressed(Boolean pAltPressed);

    void removeAltPressed(Boolean pAltPressed);

    void removeAltPressed();
    void setAltPressed(Collection<Boolean> pAltPressed);
    void setAltPressed(Boolean pAltPressed);
    
    Boolean getOneAltPressed();
    
    boolean hasAltPressed();
    
    boolean isAltPressedValid();
    Collection<InvalidityReason> getAltPressedInvalidityReasons();
    
    
    
    /* property: ctrlPressed */
    
    Collection<Boolean> getCtrlPressed();    
    void addCtrlPressed(Boolean pCtrlPressed);

    void removeCtrlPressed(Boolean pCtrlPressed);

    void removeCtrlPressed();
    void setCtrlPressed(Collection<Boolean> pCtrlPressed);
    void setCtrlPressed(Boolean pCtrlPressed);
    
    Boolean getOneCtrlPressed();
    
    boolean hasCtrlPressed();
    
    boolean isCtrlPressedValid();
    Collection<InvalidityReason> getCtrlPressedInvalidityReasons();
    
    
    
}
