package com.fenterix.ui.zul.beans.components;

import com.fenterix.rules.ed.beans.Mask;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.api.AnyGroupChild;
import com.fenterix.ui.zul.beans.components.api.ButtonContainerComponent;
import com.fenterix.ui.zul.beans.components.api.OpenComponent;
import com.fenterix.ui.zul.beans.components.api.TextBox;
import com.fenterix.var.beans.ContentHolder;

import java.util.Collection;

/**
 *
 * <div>
 * <p>
 * It is a <code>TextBox</code>, the edit input box type.It has function to entry
 * value by user, value transfer and system behavior setting by user.
 * </p>
 * </div>
 *
 *
 */
public interface InputBox extends TextBox, OpenComponent, AnyGroupChild, ButtonContainerComponent, AbstractComboBoxBandBoxInputBoxUnion, RdfBean {


    /**
     * Get value of <code>InputBox</code>'s <code>WatermarkColor</code>.
     * The watermark color of the input box.
     *
     * @return the value of <code>InputBox</code>'s <code>WatermarkColor</code>
     */
    public Collection<String> getWatermarkColor();

    /**
     * Add value to <code>InputBox</code>'s <code>WatermarkColor</code>,
     * keeping the existing values.
     * <p>
     * The watermark color of the input box.
     *
     * @param pWatermarkColor value to be added to <code>InputBox</code>'s
     * <code>WatermarkColor</code>
     */
    public void addWatermarkColor(String pWatermarkColor);

    /**
     * Remove value from <code>InputBox</code>'s <code>WatermarkColor</code>.
     * <p>
     * The watermark color of the input box.
     *
     * @param pWatermarkColor value to be removed from
     * <code>InputBox</code>'s <code>WatermarkColor</code>
     */
    public void removeWatermarkColor(String pWatermarkColor);

    /**
     * Remove all values from <code>InputBox</code>'s
     * <code>WatermarkColor</code>.
     * <p>
     * The watermark color of the input box.
     *
     */
    public void removeWatermarkColor();

    /**
     * Replace all values of <code>InputBox</code>'s
     * <code>WatermarkColor</code>.
     * <p>
     * The watermark color of the input box.
     *
     * @param pWatermarkColor new values of <code>InputBox</code>'s
     * <code>WatermarkColor</code>
     */
    public void setWatermarkColor(Collection<String> pWatermarkColor);

    /**
     * Replace all values of <code>InputBox</code>'s
     * <code>WatermarkColor</code>.
     * <p>
     * The watermark color of the input box.
     *
     * @param pWatermarkColor new values of <code>InputBox</code>'s
     * <code>WatermarkColor</code>
     */
    public void setWatermarkColor(String pWatermarkColor);

    /**
     * Get the value of <code>InputBox</code>'s <code>WatermarkColor</code>. This
     * is a convenience method that returns one of the values if there is any,
     * or otherwise returns null.
     * <p>
     * The watermark color of the input box.
     *
     * @return the value of <code>InputBox</code>'s <code>WatermarkColor</code>
     */
    public String getOneWatermarkColor();

    /**
     * Check if the <code>InputBox</code>'s <code>WatermarkColor</code> is
     * specified.
     * <p>
     * The watermark color of the input box.
     *
     * @return true if <code>WatermarkColor</code> is specified.
     */
    public boolean hasWatermarkColor();

    /**
     * Check if the <code>InputBox</code>'s <code>WatermarkColor</code> is
     * valid.
     * <p>
     * The watermark color of the input box.
     *
     * @return true if <code>WatermarkColor</code> is valid.
     */
    public boolean isWatermarkColorValid();

    /**
     * Get all reasons explaining why the <code>InputBox</code>'s
     * <code>WatermarkColor</code> is invalid.
     * <p>
     * The watermark color of the input box.
     *
     * @return Collection of <code>InvalidityReason</code>s, explaining why this
     * <code>WatermarkColor</code> is invalid.
     */
    public Collection<InvalidityReason> getWatermarkColorInvalidityReasons();

    /**
     * Get value of <code>InputBox</code>'s <code>WatermarkLabel</code>.The
     * watermark message of the input box.
     *
     * @return the value of <code>InputBox</code>'s <code>WatermarkLabel</code>
     */
    public Collection<ContentHolder> getWatermarkLabel();

    /**
     * Add value to <code>InputBox</code>'s <code>WatermarkLabel</code>, keeping
     * the existing values.
     * <p>
     * The watermark message of the input box.
     *
     * @param pWatermarkLabel value to be added to <code>InputBox</code>'s
     * <code>WatermarkLabel</code>
     */
    public void addWatermarkLabel(ContentHolder pWatermarkLabel);

    /**
     * Remove value from <code>InputBox</code>'s <code>WatermarkLabel</code>.
     * <p>
     * The watermark message of the input box.
     *
     * @param pWatermarkLabel value to be removed from
     * <code>InputBox</code>'s <code>WatermarkLabel</code>
     */
    public void removeWatermarkLabel(ContentHolder pWatermarkLabel);

    /**
     * Remove all values from <code>InputBox</code>'s
     * <code>WatermarkLabel</code>.
     * <p>
     * The watermark message of the input box.
     *
     */
    public void removeWatermarkLabel();

    /**
     * Replace all values of <code>InputBox</code>'s
     * <code>WatermarkLabel</code>.
     * <p>
     * The watermark message of the input box.
     *
     * @param pWatermarkLabel new values of <code>InputBox</code>'s
     * <code>WatermarkLabel</code>
     */
    public void setWatermarkLabel(Collection<ContentHolder> pWatermarkLabel);

    /**
     * Replace all values of <code>InputBox</code>'s
     * <code>WatermarkLabel</code>.
     * <p>
     * The watermark message of the input box.
     *
     * @param pWatermarkLabel new values of <code>InputBox</code>'s
     * <code>WatermarkLabel</code>
     */
    public void setWatermarkLabel(ContentHolder pWatermarkLabel);

    /**
     * Get the value of <code>InputBox</code>'s <code>WatermarkLabel</code>. This
     * is a convenience method that returns one of the values if there is any,
     * or otherwise returns null.
     * <p>
     * The watermark message of the input box.
     *
     * @return the value of <code>InputBox</code>'s <code>WatermarkLabel</code>
     */
    public ContentHolder getOneWatermarkLabel();

    /**
     * Check if the <code>InputBox</code>'s <code>WatermarkLabel</code> is
     * specified.
     * <p>
     * The watermark message of the input box.
     *
     * @return true if <code>WatermarkLabel</code> is specified.
     */
    public boolean hasWatermarkLabel();

    /**
     * Check if the <code>InputBox</code>'s <code>WatermarkLabel</code> is valid.
     * <p>
     * The watermark message of the input box.
     *
     * @return true if <code>WatermarkLabel</code> is valid.
     */
    public boolean isWatermarkLabelValid();

    /**
     * Get all reasons explaining why the <code>InputBox</code>'s
     * <code>WatermarkLabel</code> is invalid.
     * <p>
     * The watermark message of the input box.
     *
     * @return Collection of <code>InvalidityReason</code>s, explaining why this
     * <code>WatermarkLabel</code> is invalid.
     */
    public Collection<InvalidityReason> getWatermarkLabelInvalidityReasons();

    /**
     * Get value of <code>InputBox</code>'s
     * <code>DisableInheritedRemember</code>.Whether the inherited setting of the
     * autocomplete function will be applied on the component. Set it to
     * <strong><code>true</code></strong> to disable the inherited setting,
     * otherwise, the inherited will be applied.
     *
     * @return the value of <code>InputBox</code>'s
     * <code>DisableInheritedRemember</code>
     */
    public Boolean getDisableInheritedRemember();

    /**
     * Set value of <code>InputBox</code>'s <code>DisableInheritedRemember</code>.
     * <p>
     * Whether the inherited setting of the autocomplete function will be applied
     * on the component. Set it to <strong><code>true</code></strong> to disable
     * the inherited setting, otherwise, the inherited will be applied.
     *
     * @param pDisableInheritedRemember new value for the
     * <code>DisableInheritedRemember</code>
     */
    public void setDisableInheritedRemember(Boolean pDisableInheritedRemember);

    /**
     * Remove value of <code>InputBox</code>'s <code>DisableInheritedRemember</code>.
     * <p>
     * Whether the inherited setting of the autocomplete function will be applied
     * on the component. Set it to <strong><code>true</code></strong> to disable
     * the inherited setting, otherwise, the inherited will be applied.
     *
     */
    public void removeDisableInheritedRemember();

    /**
     * Check if the <code>InputBox</code>'s <code>DisableInheritedRemember</code>
     * is specified.
     * <p>
     * Whether the inherited setting of the autocomplete function will be applied
     * on the component. Set it to <strong><code>true</code></strong> to disable
     * the inherited setting, otherwise, the inherited will be applied.
     *
     * @return true if <code>DisableInheritedRemember</code> is specified.
     */
    public boolean hasDisableInheritedRemember();

    /**
     * Check if the <code>InputBox</code>'s <code>DisableInheritedRemember</code>
     * is valid.
     * <p>
     * Whether the inherited setting of the autocomplete function will be applied
     * on the component. Set it to <strong><code>true</code></strong> to disable
     * the inherited setting, otherwise, the inherited will be applied.
     *
     * @return true if <code>DisableInheritedRemember</code> is valid.
     */
    public boolean isDisableInheritedRememberValid();

    /**
     * Get all reasons explaining why the <code>InputBox</code>'s
     * <code>DisableInheritedRemember</code> is invalid.
     * <p>
     * Whether the inherited setting of the autocomplete function will be applied
     * on the component. Set it to <strong><code>true</code></strong> to disable
     * the inherited setting, otherwise, the inherited will be applied.
     *
     * @return Collection of <code>InvalidityReason</code>s, explaining why this
     * <code>DisableInheritedRemember</code> is invalid.
     */
    public Collection<InvalidityReason> getDisableInheritedRememberInvalidityReasons();

    /**
     * Get value of <code>InputBox</code>'s <code>DisableInheritedMask</code>.
     * Whether the inherited mask of the input box will be applied on the
     * component. Set it to <strong><code>true</code></strong> to disable the
     * inherited setting, otherwise, the inherited will be applied.
     *
     * @return the value of <code>InputBox</code>'s <code>DisableInheritedMask</code>
     */
    public Boolean getDisableInheritedMask();

    /**
     * Set value of <code>InputBox</code>'s <code>DisableInheritedMask</code>.
     * <p>
     * Whether the inherited mask of the input box will be applied on the
     * component. Set it to <strong><code>true</code></strong> to disable the
     * inherited setting, otherwise, the inherited will be applied.
     *
     * @param pDisableInheritedMask new value for the <code>DisableInheritedMask</code>
     */
    public void setDisableInheritedMask(Boolean pDisableInheritedMask);

    /**
     * Remove value of <code>InputBox</code>'s <code>DisableInheritedMask</code>.
     * <p>
     * Whether the inherited mask of the input box will be applied on the
     * component. Set it to <strong><code>true</code></strong> to disable the
     * inherited setting, otherwise, the inherited will be applied.
     *
     */
    public void removeDisableInheritedMask();

    /**
     * Check if the <code>InputBox</code>'s <code>DisableInheritedMask</code> is
     * specified.
     * <p>
     * Whether the inherited mask of the input box will be applied on the
     * component. Set it to <strong><code>true</code></strong> to disable the
     * inherited setting, otherwise, the inherited will be applied.
     *
     * @return true if <code>DisableInheritedMask</code> is specified.
     */
    public boolean hasDisableInheritedMask();

    /**
     * Check if the <code>InputBox</code>'s <code>DisableInheritedMask</code> is
     * valid.
     * <p>
     * Whether the inherited mask of the input box will be applied on the
     * component. Set it to <strong><code>true</code></strong> to disable the
     * inherited setting, otherwise, the inherited will be applied.
     *
     * @return true if <code>DisableInheritedMask</code> is valid.
     */
    public boolean isDisableInheritedMaskValid();

    /**
     * Get all reasons explaining why the <code>InputBox</code>'s
     * <code>DisableInheritedMask</code> is invalid.
     * <p>
     * Whether the inherited mask of the input box will be applied on the
     * component. Set it to <strong><code>true</code></strong> to disable the
     * inherited setting, otherwise, the inherited will be applied.
     *
     * @return Collection of <code>InvalidityReason</code>s, explaining why this
     * <code>DisableInheritedMask</code> is invalid.
     */
    public Collection<InvalidityReason> getDisableInheritedMaskInvalidityReasons();

    /**
     * Get value of <code>InputBox</code>'s <code>Mask</code>.Value which
     * indicates the mask or validation format of the input box component.
     *
     * @return the value of <code>InputBox</code>'s <code>Mask</code>
     */
    public Collection<Mask> getMask();

    /**
     * Add value to <code>InputBox</code>'s <code>Mask</code>, keeping the
     * existing values.
     * <p>
     * Value which indicates the mask or validation format of the input box
     * component.
     *
     * @param pMask value to be added to <code>InputBox</code>'s <code>Mask</code>
     */
    public void addMask(Mask pMask);

    /**
     * Remove value from <code>InputBox</code>'s <code>Mask</code>.
     * <p>
     * Value which indicates the mask or validation format of the input box
     * component.
     *
     * @param pMask value to be removed from <code>InputBox</code>'s <code>Mask</code>
     */
    public void removeMask(Mask pMask);

    /**
     * Remove all values from <code>InputBox</code>'s <code>Mask</code>.
     * <p>
     * Value which indicates the mask or validation format of the input box
     * component.
     *
     */
    public void removeMask();

    /**
     * Replace all values of <code>InputBox</code>'s <code>Mask</code>.
     * <p>
     * Value which indicates the mask or validation format of the input box
     * component.
     *
     * @param pMask new values of <code>InputBox</code>'s <code>Mask</code>
     */
    public void setMask(Collection<Mask> pMask);

    /**
     * Replace all values of <code>InputBox</code>'s <code>Mask</code>.
     * <p>
     * Value which indicates the mask or validation format of the input box
     * component.
     *
     * @param pMask new values of <code>InputBox</code>'s <code>Mask</code>
     */
    public void setMask(Mask pMask);

    /**
     * Get the value of <code>InputBox</code>'s <code>Mask</code>. This is a
     * convenience method that returns one of the values if there is any, or
     * otherwise returns null.
     * <p>
     * Value which indicates the mask or validation format of the input box
     * component.
     *
     * @return the value of <code>InputBox</code>'s <code>Mask</code>
     */
    public Mask getOneMask();

    /**
     * Check if the <code>InputBox</code>'s <code>Mask</code> is specified.
     * <p>
     * Value which indicates the mask or validation format of the input box
     * component.
     *
     * @return true if <code>Mask</code> is specified.
     */
    public boolean hasMask();

    /**
     * Check if the <code>InputBox</code>'s <code>Mask</code> is valid.
     * <p>
     * Value which indicates the mask or validation format of the input box
     * component.
     *
     * @return true if <code>Mask</code> is valid.
     */
    public boolean isMaskValid();

    /**
     * Get all reasons explaining why the <code>InputBox</code>'s <code>Mask</code>
     * is invalid.
     * <p>
     * Value which indicates the mask or validation format of the input box
     * component.
     *
     * @return Collection of <code>InvalidityReason</code>s, explaining why this
     * <code>Mask</code> is invalid.
     */
    public Collection<InvalidityReason> getMaskInvalidityReasons();
}
