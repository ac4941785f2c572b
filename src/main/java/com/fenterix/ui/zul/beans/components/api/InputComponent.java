/*
 * Declares the contract for an input component bean that is also an RdfBean, combining several
 * component and listener interfaces. Inplace is a single Boolean with no add or collection setter,
 * while Cols is multi-valued, with add, remove and collection setters as well as getOneCols.
 */
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.events.FocusListener;
import com.fenterix.ui.zul.beans.events.InputListener;
import com.fenterix.ui.zul.beans.events.OkCancelListener;

import java.util.Collection;

public interface InputComponent extends ReadonlyStateComponent, TabindexComponent, ZulComponent, InputListener, DisableStateComponent, OkCancelListener, FocusListener, ValueComponent, NullRepresentableComponent, RdfBean{

    public Boolean getInplace();

    public void setInplace(Boolean pInplace);

    public void removeInplace();

    public boolean hasInplace();

    public boolean isInplaceValid();

    public Collection<InvalidityReason> getInplaceInvalidityReasons();

    public Collection<Integer> getCols();

    public void addCols(Integer pCols);

    public void removeCols(Integer pCols);

    public void removeCols();

    public void setCols(Collection<Integer> pCols);

    /**
     * Takes one value, unlike the collection overload above.
     */
    public void setCols(Integer pCols) ;

    public Integer getOneCols();

    public boolean hasCols();

    public boolean isColsValid();

    public Collection<InvalidityReason> getColsInvalidityReasons();

}
