/*
 * Declares the properties of a box component as an RdfBean: event handler collections, layout
 * measures, style data, text settings and a parent container. Most properties are multi-valued and
 * have add, remove-one, remove-all, set from a collection or from a single value, single-element
 * get, presence check and validity methods. A few properties hold one value and have no add or
 * getOne methods: inplace, emptyStringEqualsNull, parent, tabbable, disabled, visible, readonly
 * and focus. Validity is reported per property as a boolean, along with a matching collection of
 * InvalidityReason.
 */
package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Container;
import com.fenterix.pfui.beans.ui.Measure;
import com.fenterix.pfui.beans.ui.UserDefinedProperty;
import com.fenterix.style.beans.StyleClass;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.api.PopupComponent;
import com.fenterix.ui.zul.beans.components.api.TextBoxTypeEnum;
import com.fenterix.ui.zul.beans.events.CtrlKeyEvent;
import com.fenterix.ui.zul.beans.events.DropEvent;
import com.fenterix.ui.zul.beans.events.InputEvent;
import com.fenterix.ui.zul.beans.events.KeyEvent;
import com.fenterix.ui.zul.beans.events.MouseEvent;
import com.fenterix.ui.zul.beans.events.MoveEvent;
import com.fenterix.ui.zul.beans.events.SelectionEvent;
import com.fenterix.ui.zul.beans.events.SizeEvent;
import com.fenterix.ui.zul.beans.events.ZulEvent;
import com.fenterix.var.beans.ContentHolder;

import java.util.Collection;

/**
 * Extends only RdfBean. AbstractComboBox combines it with other interfaces, and when two of them
 * declare a method with the same signature, Java treats it as one method with a single
 * implementation.
 */
public interface AbstractComboBoxBandBoxInputBoxUnion extends RdfBean {

    /**
     * Several KeyEvent handlers can be held at once. The no-argument removeOnOK names no element,
     * so it acts on the property as a whole rather than on one handler.
     */
    Collection<KeyEvent> getOnOK();

    void addOnOK(KeyEvent in);

    void removeOnOK(KeyEvent in);

    void removeOnOK();

    void setOnOK(Collection<KeyEvent> in);

    void setOnOK(KeyEvent in);

    /**
     * Returns one KeyEvent instead of the collection. The signature does not say which one comes
     * back when several are held, so use getOnOK to see every handler.
     */
    KeyEvent getOneOnOK();

    boolean hasOnOK();

    /**
     * Gives only a yes or no answer. The next method returns the InvalidityReason objects for the
     * same property, which a caller can use to report why.
     */
    boolean isOnOKValid();

    Collection<InvalidityReason> getOnOKInvalidityReasons();

    /**
     * Single-valued, with no add or getOne method. The Boolean wrapper return allows null, which
     * throws NullPointerException if it is unboxed into a boolean.
     */
    Boolean getInplace();

    void setInplace(Boolean in);

    void removeInplace();

    /**
     * Returns a primitive boolean, so unlike getInplace it can never yield null.
     */
    boolean hasInplace();

    boolean isInplaceValid();

    Collection<InvalidityReason> getInplaceInvalidityReasons();

    Boolean getEmptyStringEqualsNull();

    void setEmptyStringEqualsNull(Boolean in);

    void removeEmptyStringEqualsNull();

    boolean hasEmptyStringEqualsNull();

    boolean isEmptyStringEqualsNullValid();

    Collection<InvalidityReason> getEmptyStringEqualsNullInvalidityReasons();

    /**
     * Holds PopupComponent values, the element type also used by the tooltip and context
     * properties, so a popup bean fits any of the three.
     */
    Collection<PopupComponent> getPopup();

    void addPopup(PopupComponent in);

    void removePopup(PopupComponent in);

    void removePopup();

    void setPopup(Collection<PopupComponent> in);

    void setPopup(PopupComponent in);

    PopupComponent getOnePopup();

    boolean hasPopup();

    boolean isPopupValid();

    Collection<InvalidityReason> getPopupInvalidityReasons();

    /**
     * addOnSelection and setOnSelection accept SelectionEvent values, a different element type
     * from the KeyEvent handlers of onOK and onCancel.
     */
    Collection<SelectionEvent> getOnSelection();

    void addOnSelection(SelectionEvent in);

    void removeOnSelection(SelectionEvent in);

    void removeOnSelection();

    void setOnSelection(Collection<SelectionEvent> in);

    void setOnSelection(SelectionEvent in);

    SelectionEvent getOneOnSelection();

    boolean hasOnSelection();

    boolean isOnSelectionValid();

    Collection<InvalidityReason> getOnSelectionInvalidityReasons();

    /**
     * Blur handlers use the general ZulEvent type, as onFocus does further down, rather than a
     * more specific event class.
     */
    Collection<ZulEvent> getOnBlur();

    void addOnBlur(ZulEvent in);

    void removeOnBlur(ZulEvent in);

    void removeOnBlur();

    void setOnBlur(Collection<ZulEvent> in);

    void setOnBlur(ZulEvent in);

    ZulEvent getOneOnBlur();

    boolean hasOnBlur();

    boolean isOnBlurValid();

    Collection<InvalidityReason> getOnBlurInvalidityReasons();

    Collection<KeyEvent> getOnCancel();

    void addOnCancel(KeyEvent in);

    void removeOnCancel(KeyEvent in);

    void removeOnCancel();

    void setOnCancel(Collection<KeyEvent> in);

    void setOnCancel(KeyEvent in);

    KeyEvent getOneOnCancel();

    boolean hasOnCancel();

    boolean isOnCancelValid();

    Collection<InvalidityReason> getOnCancelInvalidityReasons();

    Collection<String> getName();

    void addName(String in);

    void removeName(String in);

    void removeName();

    void setName(Collection<String> in);

    /**
     * String is final and is not a Collection, so a literal null passed to setName matches both
     * overloads and neither is more specific. The compiler then reports an ambiguous call, and
     * null must be cast to String or to Collection.
     */
    void setName(String in);

    String getOneName();

    boolean hasName();

    boolean isNameValid();

    Collection<InvalidityReason> getNameInvalidityReasons();

    Collection<PopupComponent> getTooltip();

    void addTooltip(PopupComponent in);

    void removeTooltip(PopupComponent in);

    void removeTooltip();

    void setTooltip(Collection<PopupComponent> in);

    void setTooltip(PopupComponent in);

    PopupComponent getOneTooltip();

    boolean hasTooltip();

    boolean isTooltipValid();

    Collection<InvalidityReason> getTooltipInvalidityReasons();

    /**
     * The element type is the TextBoxTypeEnum enum, so each element is one of its declared
     * constants or null.
     */
    Collection<TextBoxTypeEnum> getTextBoxType();

    void addTextBoxType(TextBoxTypeEnum in);

    void removeTextBoxType(TextBoxTypeEnum in);

    void removeTextBoxType();

    void setTextBoxType(Collection<TextBoxTypeEnum> in);

    void setTextBoxType(TextBoxTypeEnum in);

    TextBoxTypeEnum getOneTextBoxType();

    boolean hasTextBoxType();

    boolean isTextBoxTypeValid();

    Collection<InvalidityReason> getTextBoxTypeInvalidityReasons();

    /**
     * Parent holds a single Container that is read, set or removed. It has no add method or
     * collection form, unlike most properties here.
     */
    Container getParent();

    void setParent(Container in);

    void removeParent();

    boolean hasParent();

    boolean isParentValid();

    Collection<InvalidityReason> getParentInvalidityReasons();

    /**
     * Holds UserDefinedProperty beans in a collection, so several can sit beside the fixed
     * properties declared in this interface.
     */
    Collection<UserDefinedProperty> getUserDefinedProperty();

    void addUserDefinedProperty(UserDefinedProperty in);

    void removeUserDefinedProperty(UserDefinedProperty in);

    void removeUserDefinedProperty();

    void setUserDefinedProperty(Collection<UserDefinedProperty> in);

    void setUserDefinedProperty(UserDefinedProperty in);

    UserDefinedProperty getOneUserDefinedProperty();

    boolean hasUserDefinedProperty();

    boolean isUserDefinedPropertyValid();

    Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons();

    /**
     * Cols is kept as a collection of Integer. getOneCols returns an Integer, which the type
     * allows to be null.
     */
    Collection<Integer> getCols();

    void addCols(Integer in);

    void removeCols(Integer in);

    void removeCols();

    void setCols(Collection<Integer> in);

    /**
     * A call such as setCols(20) compiles: no overload takes an int, so Java boxes 20 to Integer
     * and picks this overload, since Collection does not match.
     */
    void setCols(Integer in);

    Integer getOneCols();

    boolean hasCols();

    boolean isColsValid();

    Collection<InvalidityReason> getColsInvalidityReasons();

    Collection<SizeEvent> getOnSize();

    void addOnSize(SizeEvent in);

    void removeOnSize(SizeEvent in);

    void removeOnSize();

    void setOnSize(Collection<SizeEvent> in);

    void setOnSize(SizeEvent in);

    SizeEvent getOneOnSize();

    boolean hasOnSize();

    boolean isOnSizeValid();

    Collection<InvalidityReason> getOnSizeInvalidityReasons();

    /**
     * Button visibility is a collection of Boolean values, not the single Boolean used by visible
     * and disabled, so getOneButtonVisible reads one flag from it.
     */
    Collection<Boolean> getButtonVisible();

    void addButtonVisible(Boolean in);

    void removeButtonVisible(Boolean in);

    void removeButtonVisible();

    void setButtonVisible(Collection<Boolean> in);

    void setButtonVisible(Boolean in);

    Boolean getOneButtonVisible();

    boolean hasButtonVisible();

    boolean isButtonVisibleValid();

    Collection<InvalidityReason> getButtonVisibleInvalidityReasons();

    Collection<Integer> getTextRows();

    void addTextRows(Integer in);

    void removeTextRows(Integer in);

    void removeTextRows();

    void setTextRows(Collection<Integer> in);

    void setTextRows(Integer in);

    Integer getOneTextRows();

    boolean hasTextRows();

    boolean isTextRowsValid();

    Collection<InvalidityReason> getTextRowsInvalidityReasons();

    /**
     * Tabbable is a single Boolean, separate from the multi-valued Integer tabindex property
     * below.
     */
    Boolean getTabbable();

    void setTabbable(Boolean in);

    void removeTabbable();

    boolean hasTabbable();

    boolean isTabbableValid();

    Collection<InvalidityReason> getTabbableInvalidityReasons();

    /**
     * Hflex holds Integer values, and vflex below uses the same element type and method set.
     */
    Collection<Integer> getHflex();

    void addHflex(Integer in);

    void removeHflex(Integer in);

    void removeHflex();

    void setHflex(Collection<Integer> in);

    void setHflex(Integer in);

    Integer getOneHflex();

    boolean hasHflex();

    boolean isHflexValid();

    Collection<InvalidityReason> getHflexInvalidityReasons();

    /**
     * Open state is a collection of Boolean, so it uses the same add, remove and getOne methods as
     * the event collections.
     */
    Collection<Boolean> getOpen();

    void addOpen(Boolean in);

    void removeOpen(Boolean in);

    void removeOpen();

    void setOpen(Collection<Boolean> in);

    void setOpen(Boolean in);

    Boolean getOneOpen();

    boolean hasOpen();

    boolean isOpenValid();

    Collection<InvalidityReason> getOpenInvalidityReasons();

    /**
     * onChanging and onChange both take InputEvent handlers, but each is a separate property with
     * its own accessors and validity check.
     */
    Collection<InputEvent> getOnChanging();

    void addOnChanging(InputEvent in);

    void removeOnChanging(InputEvent in);

    void removeOnChanging();

    void setOnChanging(Collection<InputEvent> in);

    void setOnChanging(InputEvent in);

    InputEvent getOneOnChanging();

    boolean hasOnChanging();

    boolean isOnChangingValid();

    Collection<InvalidityReason> getOnChangingInvalidityReasons();

    /**
     * Right-click, double-click and click handlers all take the MouseEvent element type.
     */
    Collection<MouseEvent> getOnRightClick();

    void addOnRightClick(MouseEvent in);

    void removeOnRightClick(MouseEvent in);

    void removeOnRightClick();

    void setOnRightClick(Collection<MouseEvent> in);

    void setOnRightClick(MouseEvent in);

    MouseEvent getOneOnRightClick();

    boolean hasOnRightClick();

    boolean isOnRightClickValid();

    Collection<InvalidityReason> getOnRightClickInvalidityReasons();

    /**
     * Style holds String values. It is separate from sclass, which also holds Strings, and from
     * styleClass, which holds StyleClass beans, and each has its own accessors and validity check.
     */
    Collection<String> getStyle();

    void addStyle(String in);

    void removeStyle(String in);

    void removeStyle();

    void setStyle(Collection<String> in);

    void setStyle(String in);

    String getOneStyle();

    boolean hasStyle();

    boolean isStyleValid();

    Collection<InvalidityReason> getStyleInvalidityReasons();

    /**
     * Context is the third property that holds PopupComponent values, with the same methods as
     * popup and tooltip.
     */
    Collection<PopupComponent> getContext();

    void addContext(PopupComponent in);

    void removeContext(PopupComponent in);

    void removeContext();

    void setContext(Collection<PopupComponent> in);

    void setContext(PopupComponent in);

    PopupComponent getOneContext();

    boolean hasContext();

    boolean isContextValid();

    Collection<InvalidityReason> getContextInvalidityReasons();

    Collection<InputEvent> getOnChange();

    void addOnChange(InputEvent in);

    void removeOnChange(InputEvent in);

    void removeOnChange();

    void setOnChange(Collection<InputEvent> in);

    void setOnChange(InputEvent in);

    InputEvent getOneOnChange();

    boolean hasOnChange();

    boolean isOnChangeValid();

    Collection<InvalidityReason> getOnChangeInvalidityReasons();

    /**
     * Disabled holds one Boolean, so removeDisabled takes no argument because there is no element
     * to choose.
     */
    Boolean getDisabled();

    void setDisabled(Boolean in);

    void removeDisabled();

    boolean hasDisabled();

    boolean isDisabledValid();

    Collection<InvalidityReason> getDisabledInvalidityReasons();

    /**
     * Tabindex holds Integer values like cols, so an int literal passed to addTabindex or
     * setTabindex is boxed to Integer.
     */
    Collection<Integer> getTabindex();

    void addTabindex(Integer in);

    void removeTabindex(Integer in);

    void removeTabindex();

    void setTabindex(Collection<Integer> in);

    void setTabindex(Integer in);

    Integer getOneTabindex();

    boolean hasTabindex();

    boolean isTabindexValid();

    Collection<InvalidityReason> getTabindexInvalidityReasons();

    /**
     * Holds String values, so as with setName, a bare null passed to setNullValueRepresentation is
     * ambiguous between the two overloads.
     */
    Collection<String> getNullValueRepresentation();

    void addNullValueRepresentation(String in);

    void removeNullValueRepresentation(String in);

    void removeNullValueRepresentation();

    void setNullValueRepresentation(Collection<String> in);

    void setNullValueRepresentation(String in);

    String getOneNullValueRepresentation();

    boolean hasNullValueRepresentation();

    boolean isNullValueRepresentationValid();

    Collection<InvalidityReason> getNullValueRepresentationInvalidityReasons();

    /**
     * Left, top, width and height take Measure values rather than raw numbers or strings.
     */
    Collection<Measure> getLeft();

    void addLeft(Measure in);

    void removeLeft(Measure in);

    void removeLeft();

    void setLeft(Collection<Measure> in);

    void setLeft(Measure in);

    Measure getOneLeft();

    boolean hasLeft();

    boolean isLeftValid();

    Collection<InvalidityReason> getLeftInvalidityReasons();

    Collection<MoveEvent> getOnMove();

    void addOnMove(MoveEvent in);

    void removeOnMove(MoveEvent in);

    void removeOnMove();

    void setOnMove(Collection<MoveEvent> in);

    void setOnMove(MoveEvent in);

    MoveEvent getOneOnMove();

    boolean hasOnMove();

    boolean isOnMoveValid();

    Collection<InvalidityReason> getOnMoveInvalidityReasons();

    Collection<String> getDraggable();

    void addDraggable(String in);

    void removeDraggable(String in);

    void removeDraggable();

    void setDraggable(Collection<String> in);

    void setDraggable(String in);

    String getOneDraggable();

    boolean hasDraggable();

    boolean isDraggableValid();

    Collection<InvalidityReason> getDraggableInvalidityReasons();

    Collection<Integer> getVflex();

    void addVflex(Integer in);

    void removeVflex(Integer in);

    void removeVflex();

    void setVflex(Collection<Integer> in);

    void setVflex(Integer in);

    Integer getOneVflex();

    boolean hasVflex();

    boolean isVflexValid();

    Collection<InvalidityReason> getVflexInvalidityReasons();

    /**
     * Holds StyleClass beans, unlike sclass, which holds String values.
     */
    Collection<StyleClass> getStyleClass();

    void addStyleClass(StyleClass in);

    void removeStyleClass(StyleClass in);

    void removeStyleClass();

    void setStyleClass(Collection<StyleClass> in);

    void setStyleClass(StyleClass in);

    StyleClass getOneStyleClass();

    boolean hasStyleClass();

    boolean isStyleClassValid();

    Collection<InvalidityReason> getStyleClassInvalidityReasons();

    Collection<ZulEvent> getOnFocus();

    void addOnFocus(ZulEvent in);

    void removeOnFocus(ZulEvent in);

    void removeOnFocus();

    void setOnFocus(Collection<ZulEvent> in);

    void setOnFocus(ZulEvent in);

    ZulEvent getOneOnFocus();

    boolean hasOnFocus();

    boolean isOnFocusValid();

    Collection<InvalidityReason> getOnFocusInvalidityReasons();

    Collection<Measure> getWidth();

    void addWidth(Measure in);

    void removeWidth(Measure in);

    void removeWidth();

    void setWidth(Collection<Measure> in);

    void setWidth(Measure in);

    Measure getOneWidth();

    boolean hasWidth();

    boolean isWidthValid();

    Collection<InvalidityReason> getWidthInvalidityReasons();

    /**
     * Visible is single-valued. hasVisible returns a primitive boolean that needs no null test,
     * while getVisible returns a Boolean that may be null.
     */
    Boolean getVisible();

    void setVisible(Boolean in);

    void removeVisible();

    boolean hasVisible();

    boolean isVisibleValid();

    Collection<InvalidityReason> getVisibleInvalidityReasons();

    /**
     * Ctrl-key handlers use CtrlKeyEvent, a different type from the KeyEvent used by onOK and
     * onCancel.
     */
    Collection<CtrlKeyEvent> getOnCtrlKey();

    void addOnCtrlKey(CtrlKeyEvent in);

    void removeOnCtrlKey(CtrlKeyEvent in);

    void removeOnCtrlKey();

    void setOnCtrlKey(Collection<CtrlKeyEvent> in);

    void setOnCtrlKey(CtrlKeyEvent in);

    CtrlKeyEvent getOneOnCtrlKey();

    boolean hasOnCtrlKey();

    boolean isOnCtrlKeyValid();

    Collection<InvalidityReason> getOnCtrlKeyInvalidityReasons();

    /**
     * Tooltip text holds ContentHolder beans, so a caller must pass ContentHolder objects rather
     * than Strings.
     */
    Collection<ContentHolder> getTooltipText();

    void addTooltipText(ContentHolder in);

    void removeTooltipText(ContentHolder in);

    void removeTooltipText();

    void setTooltipText(Collection<ContentHolder> in);

    void setTooltipText(ContentHolder in);

    ContentHolder getOneTooltipText();

    boolean hasTooltipText();

    boolean isTooltipTextValid();

    Collection<InvalidityReason> getTooltipTextInvalidityReasons();

    Collection<String> getMold();

    void addMold(String in);

    void removeMold(String in);

    void removeMold();

    void setMold(Collection<String> in);

    void setMold(String in);

    String getOneMold();

    boolean hasMold();

    boolean isMoldValid();

    Collection<InvalidityReason> getMoldInvalidityReasons();

    Collection<String> getSclass();

    void addSclass(String in);

    void removeSclass(String in);

    void removeSclass();

    void setSclass(Collection<String> in);

    void setSclass(String in);

    String getOneSclass();

    boolean hasSclass();

    boolean isSclassValid();

    Collection<InvalidityReason> getSclassInvalidityReasons();

    /**
     * Value holds multiple ContentHolder objects, and getOneValue returns a single holder for
     * callers that expect one.
     */
    Collection<ContentHolder> getValue();

    void addValue(ContentHolder in);

    void removeValue(ContentHolder in);

    void removeValue();

    void setValue(Collection<ContentHolder> in);

    void setValue(ContentHolder in);

    ContentHolder getOneValue();

    boolean hasValue();

    boolean isValueValid();

    Collection<InvalidityReason> getValueInvalidityReasons();

    Collection<MouseEvent> getOnDoubleClick();

    void addOnDoubleClick(MouseEvent in);

    void removeOnDoubleClick(MouseEvent in);

    void removeOnDoubleClick();

    void setOnDoubleClick(Collection<MouseEvent> in);

    void setOnDoubleClick(MouseEvent in);

    MouseEvent getOneOnDoubleClick();

    boolean hasOnDoubleClick();

    boolean isOnDoubleClickValid();

    Collection<InvalidityReason> getOnDoubleClickInvalidityReasons();

    Boolean getReadonly();

    void setReadonly(Boolean in);

    void removeReadonly();

    boolean hasReadonly();

    boolean isReadonlyValid();

    Collection<InvalidityReason> getReadonlyInvalidityReasons();

    Collection<Measure> getTop();

    void addTop(Measure in);

    void removeTop(Measure in);

    void removeTop();

    void setTop(Collection<Measure> in);

    void setTop(Measure in);

    Measure getOneTop();

    boolean hasTop();

    boolean isTopValid();

    Collection<InvalidityReason> getTopInvalidityReasons();

    /**
     * ZIndex holds Integer values, so addZIndex(0) boxes 0 to Integer like any int argument.
     */
    Collection<Integer> getZIndex();

    void addZIndex(Integer in);

    void removeZIndex(Integer in);

    void removeZIndex();

    void setZIndex(Collection<Integer> in);

    void setZIndex(Integer in);

    Integer getOneZIndex();

    boolean hasZIndex();

    boolean isZIndexValid();

    Collection<InvalidityReason> getZIndexInvalidityReasons();

    Collection<Measure> getHeight();

    void addHeight(Measure in);

    void removeHeight(Measure in);

    void removeHeight();

    void setHeight(Collection<Measure> in);

    void setHeight(Measure in);

    Measure getOneHeight();

    boolean hasHeight();

    boolean isHeightValid();

    Collection<InvalidityReason> getHeightInvalidityReasons();

    /**
     * Focus is a single Boolean property, separate from the onFocus handler collection above.
     */
    Boolean getFocus();

    void setFocus(Boolean in);

    void removeFocus();

    boolean hasFocus();

    boolean isFocusValid();

    Collection<InvalidityReason> getFocusInvalidityReasons();

    Collection<MouseEvent> getOnClick();

    void addOnClick(MouseEvent in);

    void removeOnClick(MouseEvent in);

    void removeOnClick();

    void setOnClick(Collection<MouseEvent> in);

    void setOnClick(MouseEvent in);

    MouseEvent getOneOnClick();

    boolean hasOnClick();

    boolean isOnClickValid();

    Collection<InvalidityReason> getOnClickInvalidityReasons();

    /**
     * Drop handlers take DropEvent values, and they have the same add, remove, set and getOne
     * methods as the other handler collections.
     */
    Collection<DropEvent> getOnDrop();

    void addOnDrop(DropEvent in);

    void removeOnDrop(DropEvent in);

    void removeOnDrop();

    void setOnDrop(Collection<DropEvent> in);

    void setOnDrop(DropEvent in);

    DropEvent getOneOnDrop();

    boolean hasOnDrop();

    boolean isOnDropValid();

    Collection<InvalidityReason> getOnDropInvalidityReasons();

    /**
     * Description holds several String values, and getOneDescription returns only one of them.
     */
    Collection<String> getDescription();

    void addDescription(String in);

    void removeDescription(String in);

    void removeDescription();

    void setDescription(Collection<String> in);

    void setDescription(String in);

    String getOneDescription();

    boolean hasDescription();

    boolean isDescriptionValid();

    /**
     * Together with isDescriptionValid, this gives validity per property, as the paired validity
     * methods do for every other property in this interface.
     */
    Collection<InvalidityReason> getDescriptionInvalidityReasons();
}
