package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Container;
import com.fenterix.pfui.beans.ui.Measure;
import com.fenterix.pfui.beans.ui.UserDefinedProperty;
import com.fenterix.style.beans.StyleClass;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.api.PopupComponent;
import com.fenterix.ui.zul.beans.events.CtrlKeyEvent;
import com.fenterix.ui.zul.beans.events.DropEvent;
import com.fenterix.ui.zul.beans.events.KeyEvent;
import com.fenterix.ui.zul.beans.events.MouseEvent;
import com.fenterix.ui.zul.beans.events.MoveEvent;
import com.fenterix.ui.zul.beans.events.SizeEvent;
import com.fenterix.var.beans.ContentHolder;
import com.fenterix.var.beans.SortElementList;

import java.util.Collection;

/**
 * Bean interface that joins the properties of several component types into one view, each exposed
 * through the same generated family of accessors.
 */
public interface DropDownListItemListItemRendererRowRendererUnion
		extends RdfBean {
	/**
	 * Multi-valued property; the getter returns every MouseEvent currently assigned, possibly
	 * none.
	 */
	public Collection<MouseEvent> getOnRightClick();

	/**
	 * Adds one handler value alongside any already assigned.
	 */
	public void addOnRightClick(MouseEvent onRightClick);

	/**
	 * Removes just the given value and leaves the others in place.
	 */
	public void removeOnRightClick(MouseEvent onRightClick);

	/**
	 * The no-argument remove clears every value of this property at once.
	 */
	public void removeOnRightClick();

	/**
	 * The collection setter takes the place of all current values with the given ones.
	 */
	public void setOnRightClick(Collection<MouseEvent> onRightClicks);

	/**
	 * The single-value setter leaves exactly one value, replacing any earlier ones.
	 */
	public void setOnRightClick(MouseEvent onRightClick);

	/**
	 * Return one element of onRightClick.
	 *
	 * @return a single value of onRightClick.
	 */
	public MouseEvent getOneOnRightClick();

	/**
	 * Whether the onRightClick property has at least one value assigned to it.
	 *
	 * @return true, if the value has at least one value assigned to it, false
	 *         otherwise.
	 */
	public boolean hasOnRightClick();

	/**
	 * Whether all the onRightClick values are valid.
	 *
	 * @return true, if all the values of onRightClick are valid, false otherwise.
	 */
	public boolean isOnRightClickValid();

	/**
	 * Lists why isOnRightClickValid would report false; check it after a failed validity test.
	 */
	public Collection<InvalidityReason> getOnRightClickInvalidityReasons();

	/**
	 * Inline style strings; several may be assigned, unlike the single Boolean properties further
	 * down.
	 */
	public Collection<String> getStyle();

	public void addStyle(String style);

	public void removeStyle(String style);

	public void removeStyle();

	public void setStyle(Collection<String> styles);

	public void setStyle(String style);

	/**
	 * Return one element of style.
	 *
	 * @return a single value of style.
	 */
	public String getOneStyle();

	/**
	 * Whether the style property has at least one value assigned to it.
	 *
	 * @return true, if the value has at least one value assigned to it, false
	 *         otherwise.
	 */
	public boolean hasStyle();

	/**
	 * Whether all the style values are valid.
	 *
	 * @return true, if all the values of style are valid, false otherwise.
	 */
	public boolean isStyleValid();

	/**
	 * Reasons the style values fail validation.
	 */
	public Collection<InvalidityReason> getStyleInvalidityReasons();

	/**
	 * Context holds PopupComponent values, the same type as popup and tooltip, so any popup bean
	 * may be assigned to each of the three.
	 */
	public Collection<PopupComponent> getContext();

	public void addContext(PopupComponent context);

	public void removeContext(PopupComponent context);

	public void removeContext();

	public void setContext(Collection<PopupComponent> contexts);

	public void setContext(PopupComponent context);

	/**
	 * Return one element of context.
	 *
	 * @return a single value of context.
	 */
	public PopupComponent getOneContext();

	/**
	 * Whether the context property has at least one value assigned to it.
	 *
	 * @return true, if the value has at least one value assigned to it, false
	 *         otherwise.
	 */
	public boolean hasContext();

	/**
	 * Whether all the context values are valid.
	 *
	 * @return true, if all the values of context are valid, false otherwise.
	 */
	public boolean isContextValid();

	/**
	 * Reasons the context values fail validation.
	 */
	public Collection<InvalidityReason> getContextInvalidityReasons();

	/**
	 * Key events bound to the OK action.
	 */
	public Collection<KeyEvent> getOnOK();

	public void addOnOK(KeyEvent onOK);

	public void removeOnOK(KeyEvent onOK);

	public void removeOnOK();

	public void setOnOK(Collection<KeyEvent> onOKs);

	public void setOnOK(KeyEvent onOK);

	/**
	 * Return one element of onOK.
	 *
	 * @return a single value of onOK.
	 */
	public KeyEvent getOneOnOK();

	/**
	 * Whether the onOK property has at least one value assigned to it.
	 *
	 * @return true, if the value has at least one value assigned to it, false
	 *         otherwise.
	 */
	public boolean hasOnOK();

	/**
	 * Whether all the onOK values are valid.
	 *
	 * @return true, if all the values of onOK are valid, false otherwise.
	 */
	public boolean isOnOKValid();

	/**
	 * Reasons the onOK values fail validation.
	 */
	public Collection<InvalidityReason> getOnOKInvalidityReasons();

	/**
	 * Popup shares the PopupComponent type with context and tooltip.
	 */
	public Collection<PopupComponent> getPopup();

	public void addPopup(PopupComponent popup);

	public void removePopup(PopupComponent popup);

	public void removePopup();

	public void setPopup(Collection<PopupComponent> popups);

	public void setPopup(PopupComponent popup);

	/**
	 * Return one element of popup.
	 *
	 * @return a single value of popup.
	 */
	public PopupComponent getOnePopup();

	/**
	 * Whether the popup property has at least one value assigned to it.
	 *
	 * @return true, if the value has at least one value assigned to it, false
	 *         otherwise.
	 */
	public boolean hasPopup();

	/**
	 * Whether all the popup values are valid.
	 *
	 * @return true, if all the values of popup are valid, false otherwise.
	 */
	public boolean isPopupValid();

	/**
	 * Reasons the popup values fail validation.
	 */
	public Collection<InvalidityReason> getPopupInvalidityReasons();

	/**
	 * Left position as a Measure; top, width and height use the same type.
	 */
	public Collection<Measure> getLeft();

	public void addLeft(Measure left);

	public void removeLeft(Measure left);

	public void removeLeft();

	public void setLeft(Collection<Measure> lefts);

	public void setLeft(Measure left);

	/**
	 * Return one element of left.
	 *
	 * @return a single value of left.
	 */
	public Measure getOneLeft();

	/**
	 * Whether the left property has at least one value assigned to it.
	 *
	 * @return true, if the value has at least one value assigned to it, false
	 *         otherwise.
	 */
	public boolean hasLeft();

	/**
	 * Whether all the left values are valid.
	 *
	 * @return true, if all the values of left are valid, false otherwise.
	 */
	public boolean isLeftValid();

	/**
	 * Reasons the left values fail validation.
	 */
	public Collection<InvalidityReason> getLeftInvalidityReasons();

	/**
	 * Move event handlers.
	 */
	public Collection<MoveEvent> getOnMove();

	public void addOnMove(MoveEvent onMove);

	public void removeOnMove(MoveEvent onMove);

	public void removeOnMove();

	public void setOnMove(Collection<MoveEvent> onMoves);

	public void setOnMove(MoveEvent onMove);

	/**
	 * Return one element of onMove.
	 *
	 * @return a single value of onMove.
	 */
	public MoveEvent getOneOnMove();

	/**
	 * Whether the onMove property has at least one value assigned to it.
	 *
	 * @return true, if the value has at least one value assigned to it, false
	 *         otherwise.
	 */
	public boolean hasOnMove();

	/**
	 * Whether all the onMove values are valid.
	 *
	 * @return true, if all the values of onMove are valid, false otherwise.
	 */
	public boolean isOnMoveValid();

	/**
	 * Reasons the onMove values fail validation.
	 */
	public Collection<InvalidityReason> getOnMoveInvalidityReasons();

	/**
	 * Draggable is kept as strings, not as a Boolean.
	 */
	public Collection<String> getDraggable();

	public void addDraggable(String draggable);

	public void removeDraggable(String draggable);

	public void removeDraggable();

	public void setDraggable(Collection<String> draggables);

	public void setDraggable(String draggable);

	/**
	 * Return one element of draggable.
	 *
	 * @return a single value of draggable.
	 */
	public String getOneDraggable();

	/**
	 * Whether the draggable property has at least one value assigned to it.
	 *
	 * @return true, if the value has at least one value assigned to it, false
	 *         otherwise.
	 */
	public boolean hasDraggable();

	/**
	 * Whether all the draggable values are valid.
	 *
	 * @return true, if all the values of draggable are valid, false otherwise.
	 */
	public boolean isDraggableValid();

	/**
	 * Reasons the draggable values fail validation.
	 */
	public Collection<InvalidityReason> getDraggableInvalidityReasons();

	/**
	 * Vertical flex as Integer values, matching hflex.
	 */
	public Collection<Integer> getVflex();

	public void addVflex(Integer vflex);

	public void removeVflex(Integer vflex);

	public void removeVflex();

	public void setVflex(Collection<Integer> vflexes);

	public void setVflex(Integer vflex);

	/**
	 * Return one element of vflex.
	 *
	 * @return a single value of vflex.
	 */
	public Integer getOneVflex();

	/**
	 * Whether the vflex property has at least one value assigned to it.
	 *
	 * @return true, if the value has at least one value assigned to it, false
	 *         otherwise.
	 */
	public boolean hasVflex();

	/**
	 * Whether all the vflex values are valid.
	 *
	 * @return true, if all the values of vflex are valid, false otherwise.
	 */
	public boolean isVflexValid();

	/**
	 * Reasons the vflex values fail validation.
	 */
	public Collection<InvalidityReason> getVflexInvalidityReasons();

	/**
	 * Key events bound to the cancel action, of the same KeyEvent type as onOK.
	 */
	public Collection<KeyEvent> getOnCancel();

	public void addOnCancel(KeyEvent onCancel);

	public void removeOnCancel(KeyEvent onCancel);

	public void removeOnCancel();

	public void setOnCancel(Collection<KeyEvent> onCancels);

	public void setOnCancel(KeyEvent onCancel);

	/**
	 * Return one element of onCancel.
	 *
	 * @return a single value of onCancel.
	 */
	public KeyEvent getOneOnCancel();

	/**
	 * Whether the onCancel property has at least one value assigned to it.
	 *
	 * @return true, if the value has at least one value assigned to it, false
	 *         otherwise.
	 */
	public boolean hasOnCancel();

	/**
	 * Whether all the onCancel values are valid.
	 *
	 * @return true, if all the values of onCancel are valid, false otherwise.
	 */
	public boolean isOnCancelValid();

	/**
	 * Reasons the onCancel values fail validation.
	 */
	public Collection<InvalidityReason> getOnCancelInvalidityReasons();

	/**
	 * Name is multi-valued; getOneName picks one value when several are set.
	 */
	public Collection<String> getName();

	public void addName(String name);

	public void removeName(String name);

	public void removeName();

	public void setName(Collection<String> names);

	public void setName(String name);

	/**
	 * Return one element of name.
	 *
	 * @return a single value of name.
	 */
	public String getOneName();

	/**
	 * Whether the name property has at least one value assigned to it.
	 *
	 * @return true, if the value has at least one value assigned to it, false
	 *         otherwise.
	 */
	public boolean hasName();

	/**
	 * Whether all the name values are valid.
	 *
	 * @return true, if all the values of name are valid, false otherwise.
	 */
	public boolean isNameValid();

	/**
	 * Reasons the name values fail validation.
	 */
	public Collection<InvalidityReason> getNameInvalidityReasons();

	/**
	 * Style class beans, kept apart from the plain-string sclass property.
	 */
	public Collection<StyleClass> getStyleClass();

	public void addStyleClass(StyleClass styleClass);

	public void removeStyleClass(StyleClass styleClass);

	public void removeStyleClass();

	public void setStyleClass(Collection<StyleClass> styleClasses);

	public void setStyleClass(StyleClass styleClass);

	/**
	 * Return one element of styleClass.
	 *
	 * @return a single value of styleClass.
	 */
	public StyleClass getOneStyleClass();

	/**
	 * Whether the styleClass property has at least one value assigned to it.
	 *
	 * @return true, if the value has at least one value assigned to it, false
	 *         otherwise.
	 */
	public boolean hasStyleClass();

	/**
	 * Whether all the styleClass values are valid.
	 *
	 * @return true, if all the values of styleClass are valid, false otherwise.
	 */
	public boolean isStyleClassValid();

	/**
	 * Reasons the styleClass values fail validation.
	 */
	public Collection<InvalidityReason> getStyleClassInvalidityReasons();

	/**
	 * Tooltip popups, of the same type as context and popup.
	 */
	public Collection<PopupComponent> getTooltip();

	public void addTooltip(PopupComponent tooltip);

	public void removeTooltip(PopupComponent tooltip);

	public void removeTooltip();

	public void setTooltip(Collection<PopupComponent> tooltips);

	public void setTooltip(PopupComponent tooltip);

	/**
	 * Return one element of tooltip.
	 *
	 * @return a single value of tooltip.
	 */
	public PopupComponent getOneTooltip();

	/**
	 * Whether the tooltip property has at least one value assigned to it.
	 *
	 * @return true, if the value has at least one value assigned to it, false
	 *         otherwise.
	 */
	public boolean hasTooltip();

	/**
	 * Whether all the tooltip values are valid.
	 *
	 * @return true, if all the values of tooltip are valid, false otherwise.
	 */
	public boolean isTooltipValid();

	/**
	 * Reasons the tooltip values fail validation.
	 */
	public Collection<InvalidityReason> getTooltipInvalidityReasons();

	/**
	 * Width as Measure values.
	 */
	public Collection<Measure> getWidth();

	public void addWidth(Measure width);

	public void removeWidth(Measure width);

	public void removeWidth();

	public void setWidth(Collection<Measure> widths);

	public void setWidth(Measure width);

	/**
	 * Return one element of width.
	 *
	 * @return a single value of width.
	 */
	public Measure getOneWidth();

	/**
	 * Whether the width property has at least one value assigned to it.
	 *
	 * @return true, if the value has at least one value assigned to it, false
	 *         otherwise.
	 */
	public boolean hasWidth();

	/**
	 * Whether all the width values are valid.
	 *
	 * @return true, if all the values of width are valid, false otherwise.
	 */
	public boolean isWidthValid();

	/**
	 * Reasons the width values fail validation.
	 */
	public Collection<InvalidityReason> getWidthInvalidityReasons();

	/**
	 * Single-valued property: one Boolean with no add or collection setter; use hasVisible to tell
	 * an unset value from an assigned one.
	 */
	public Boolean getVisible();

	/**
	 * Replaces the single value.
	 */
	public void setVisible(Boolean visible);

	/**
	 * Clears visible so that hasVisible returns false.
	 */
	public void removeVisible();

	/**
	 * Whether the visible property has at least one value assigned to it.
	 *
	 * @return true, if the value has at least one value assigned to it, false
	 *         otherwise.
	 */
	public boolean hasVisible();

	/**
	 * Whether all the visible values are valid.
	 *
	 * @return true, if all the values of visible are valid, false otherwise.
	 */
	public boolean isVisibleValid();

	/**
	 * Reasons the visible value fails validation.
	 */
	public Collection<InvalidityReason> getVisibleInvalidityReasons();

	/**
	 * Handlers for control-key events.
	 */
	public Collection<CtrlKeyEvent> getOnCtrlKey();

	public void addOnCtrlKey(CtrlKeyEvent onCtrlKey);

	public void removeOnCtrlKey(CtrlKeyEvent onCtrlKey);

	public void removeOnCtrlKey();

	public void setOnCtrlKey(Collection<CtrlKeyEvent> onCtrlKeys);

	public void setOnCtrlKey(CtrlKeyEvent onCtrlKey);

	/**
	 * Return one element of onCtrlKey.
	 *
	 * @return a single value of onCtrlKey.
	 */
	public CtrlKeyEvent getOneOnCtrlKey();

	/**
	 * Whether the onCtrlKey property has at least one value assigned to it.
	 *
	 * @return true, if the value has at least one value assigned to it, false
	 *         otherwise.
	 */
	public boolean hasOnCtrlKey();

	/**
	 * Whether all the onCtrlKey values are valid.
	 *
	 * @return true, if all the values of onCtrlKey are valid, false otherwise.
	 */
	public boolean isOnCtrlKeyValid();

	/**
	 * Reasons the onCtrlKey values fail validation.
	 */
	public Collection<InvalidityReason> getOnCtrlKeyInvalidityReasons();

	/**
	 * Tooltip text is held as ContentHolder values, not as plain strings.
	 */
	public Collection<ContentHolder> getTooltipText();

	public void addTooltipText(ContentHolder tooltipText);

	public void removeTooltipText(ContentHolder tooltipText);

	public void removeTooltipText();

	public void setTooltipText(Collection<ContentHolder> tooltipTexts);

	public void setTooltipText(ContentHolder tooltipText);

	/**
	 * Return one element of tooltipText.
	 *
	 * @return a single value of tooltipText.
	 */
	public ContentHolder getOneTooltipText();

	/**
	 * Whether the tooltipText property has at least one value assigned to it.
	 *
	 * @return true, if the value has at least one value assigned to it, false
	 *         otherwise.
	 */
	public boolean hasTooltipText();

	/**
	 * Whether all the tooltipText values are valid.
	 *
	 * @return true, if all the values of tooltipText are valid, false otherwise.
	 */
	public boolean isTooltipTextValid();

	/**
	 * Reasons the tooltipText values fail validation.
	 */
	public Collection<InvalidityReason> getTooltipTextInvalidityReasons();

	/**
	 * Mold is kept as strings.
	 */
	public Collection<String> getMold();

	public void addMold(String mold);

	public void removeMold(String mold);

	public void removeMold();

	public void setMold(Collection<String> molds);

	public void setMold(String mold);

	/**
	 * Return one element of mold.
	 *
	 * @return a single value of mold.
	 */
	public String getOneMold();

	/**
	 * Whether the mold property has at least one value assigned to it.
	 *
	 * @return true, if the value has at least one value assigned to it, false
	 *         otherwise.
	 */
	public boolean hasMold();

	/**
	 * Whether all the mold values are valid.
	 *
	 * @return true, if all the values of mold are valid, false otherwise.
	 */
	public boolean isMoldValid();

	/**
	 * Reasons the mold values fail validation.
	 */
	public Collection<InvalidityReason> getMoldInvalidityReasons();

	/**
	 * Single-valued sort provider; the setter replaces whatever list was there.
	 */
	public SortElementList getSortProvider();

	/**
	 * Replaces the current sort provider.
	 */
	public void setSortProvider(SortElementList newSortProvider);

	/**
	 * Clears the sort provider so that hasSortProvider returns false.
	 */
	public void removeSortProvider();

	/**
	 * Whether the sortProvider property has at least one value assigned to it.
	 *
	 * @return true, if the value has at least one value assigned to it, false
	 *         otherwise.
	 */
	public boolean hasSortProvider();

	/**
	 * Whether all the sortProvider values are valid.
	 *
	 * @return true, if all the values of sortProvider are valid, false
	 *         otherwise.
	 */
	public boolean isSortProviderValid();

	/**
	 * Reasons the sortProvider value fails validation.
	 */
	public Collection<InvalidityReason> getSortProviderInvalidityReasons();

	/**
	 * Single-valued link to the enclosing Container.
	 */
	public Container getParent();

	/**
	 * Replaces the parent link.
	 */
	public void setParent(Container newParent);

	/**
	 * Detaches the bean by clearing its parent.
	 */
	public void removeParent();

	/**
	 * Whether the parent property has at least one value assigned to it.
	 *
	 * @return true, if the value has at least one value assigned to it, false
	 *         otherwise.
	 */
	public boolean hasParent();

	/**
	 * Whether all the parent values are valid.
	 *
	 * @return true, if all the values of parent are valid, false otherwise.
	 */
	public boolean isParentValid();

	/**
	 * Reasons the parent value fails validation.
	 */
	public Collection<InvalidityReason> getParentInvalidityReasons();

	/**
	 * Style class names as plain strings, kept apart from the StyleClass beans.
	 */
	public Collection<String> getSclass();

	public void addSclass(String sclass);

	public void removeSclass(String sclass);

	public void removeSclass();

	public void setSclass(Collection<String> sclasses);

	public void setSclass(String sclass);

	/**
	 * Return one element of sclass.
	 *
	 * @return a single value of sclass.
	 */
	public String getOneSclass();

	/**
	 * Whether the sclass property has at least one value assigned to it.
	 *
	 * @return true, if the value has at least one value assigned to it, false
	 *         otherwise.
	 */
	public boolean hasSclass();

	/**
	 * Whether all the sclass values are valid.
	 *
	 * @return true, if all the values of sclass are valid, false otherwise.
	 */
	public boolean isSclassValid();

	/**
	 * Reasons the sclass values fail validation.
	 */
	public Collection<InvalidityReason> getSclassInvalidityReasons();

	/**
	 * Double-click handlers, of the MouseEvent type shared with onClick and onRightClick.
	 */
	public Collection<MouseEvent> getOnDoubleClick();

	public void addOnDoubleClick(MouseEvent onDoubleClick);

	public void removeOnDoubleClick(MouseEvent onDoubleClick);

	public void removeOnDoubleClick();

	public void setOnDoubleClick(Collection<MouseEvent> onDoubleClicks);

	public void setOnDoubleClick(MouseEvent onDoubleClick);

	/**
	 * Return one element of onDoubleClick.
	 *
	 * @return a single value of onDoubleClick.
	 */
	public MouseEvent getOneOnDoubleClick();

	/**
	 * Whether the onDoubleClick property has at least one value assigned to it.
	 *
	 * @return true, if the value has at least one value assigned to it, false
	 *         otherwise.
	 */
	public boolean hasOnDoubleClick();

	/**
	 * Whether all the onDoubleClick values are valid.
	 *
	 * @return true, if all the values of onDoubleClick are valid, false
	 *         otherwise.
	 */
	public boolean isOnDoubleClickValid();

	/**
	 * Reasons the onDoubleClick values fail validation.
	 */
	public Collection<InvalidityReason> getOnDoubleClickInvalidityReasons();

	/**
	 * User-defined properties attached to this bean.
	 */
	public Collection<UserDefinedProperty> getUserDefinedProperty();

	public void addUserDefinedProperty(UserDefinedProperty userDefinedProperty);

	public void removeUserDefinedProperty(
			UserDefinedProperty userDefinedProperty);

	public void removeUserDefinedProperty();

	public void setUserDefinedProperty(
			Collection<UserDefinedProperty> userDefinedProperties);

	public void setUserDefinedProperty(UserDefinedProperty userDefinedProperty);

	/**
	 * Return one element of userDefinedProperty.
	 *
	 * @return a single value of userDefinedProperty.
	 */
	public UserDefinedProperty getOneUserDefinedProperty();

	/**
	 * Whether the userDefinedProperty property has at least one value assigned
	 * to it.
	 *
	 * @return true, if the value has at least one value assigned to it, false
	 *         otherwise.
	 */
	public boolean hasUserDefinedProperty();

	/**
	 * Whether all the userDefinedProperty values are valid.
	 *
	 * @return true, if all the values of userDefinedProperty are valid, false
	 *         otherwise.
	 */
	public boolean isUserDefinedPropertyValid();

	/**
	 * Reasons the userDefinedProperty values fail validation.
	 */
	public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons();

	/**
	 * Top position as Measure values.
	 */
	public Collection<Measure> getTop();

	public void addTop(Measure top);

	public void removeTop(Measure top);

	public void removeTop();

	public void setTop(Collection<Measure> tops);

	public void setTop(Measure top);

	/**
	 * Return one element of top.
	 *
	 * @return a single value of top.
	 */
	public Measure getOneTop();

	/**
	 * Whether the top property has at least one value assigned to it.
	 *
	 * @return true, if the value has at least one value assigned to it, false
	 *         otherwise.
	 */
	public boolean hasTop();

	/**
	 * Whether all the top values are valid.
	 *
	 * @return true, if all the values of top are valid, false otherwise.
	 */
	public boolean isTopValid();

	/**
	 * Reasons the top values fail validation.
	 */
	public Collection<InvalidityReason> getTopInvalidityReasons();

	/**
	 * Stacking order as Integer values.
	 */
	public Collection<Integer> getZIndex();

	public void addZIndex(Integer zIndex);

	public void removeZIndex(Integer zIndex);

	public void removeZIndex();

	public void setZIndex(Collection<Integer> zIndexes);

	public void setZIndex(Integer zIndex);

	/**
	 * Return one element of zIndex.
	 *
	 * @return a single value of zIndex.
	 */
	public Integer getOneZIndex();

	/**
	 * Whether the zIndex property has at least one value assigned to it.
	 *
	 * @return true, if the value has at least one value assigned to it, false
	 *         otherwise.
	 */
	public boolean hasZIndex();

	/**
	 * Whether all the zIndex values are valid.
	 *
	 * @return true, if all the values of zIndex are valid, false otherwise.
	 */
	public boolean isZIndexValid();

	/**
	 * Reasons the zIndex values fail validation.
	 */
	public Collection<InvalidityReason> getZIndexInvalidityReasons();

	/**
	 * Height as Measure values.
	 */
	public Collection<Measure> getHeight();

	public void addHeight(Measure height);

	public void removeHeight(Measure height);

	public void removeHeight();

	public void setHeight(Collection<Measure> heights);

	public void setHeight(Measure height);

	/**
	 * Return one element of height.
	 *
	 * @return a single value of height.
	 */
	public Measure getOneHeight();

	/**
	 * Whether the height property has at least one value assigned to it.
	 *
	 * @return true, if the value has at least one value assigned to it, false
	 *         otherwise.
	 */
	public boolean hasHeight();

	/**
	 * Whether all the height values are valid.
	 *
	 * @return true, if all the values of height are valid, false otherwise.
	 */
	public boolean isHeightValid();

	/**
	 * Reasons the height values fail validation.
	 */
	public Collection<InvalidityReason> getHeightInvalidityReasons();

	/**
	 * Resize event handlers.
	 */
	public Collection<SizeEvent> getOnSize();

	public void addOnSize(SizeEvent onSize);

	public void removeOnSize(SizeEvent onSize);

	public void removeOnSize();

	public void setOnSize(Collection<SizeEvent> onSizes);

	public void setOnSize(SizeEvent onSize);

	/**
	 * Return one element of onSize.
	 *
	 * @return a single value of onSize.
	 */
	public SizeEvent getOneOnSize();

	/**
	 * Whether the onSize property has at least one value assigned to it.
	 *
	 * @return true, if the value has at least one value assigned to it, false
	 *         otherwise.
	 */
	public boolean hasOnSize();

	/**
	 * Whether all the onSize values are valid.
	 *
	 * @return true, if all the values of onSize are valid, false otherwise.
	 */
	public boolean isOnSizeValid();

	/**
	 * Reasons the onSize values fail validation.
	 */
	public Collection<InvalidityReason> getOnSizeInvalidityReasons();

	/**
	 * Single Boolean value; treat null here as unset and confirm with hasFocus.
	 */
	public Boolean getFocus();

	/**
	 * Replaces the single focus value.
	 */
	public void setFocus(Boolean focus);

	/**
	 * Clears focus so that hasFocus returns false.
	 */
	public void removeFocus();

	/**
	 * Whether the focus property has at least one value assigned to it.
	 *
	 * @return true, if the value has at least one value assigned to it, false
	 *         otherwise.
	 */
	public boolean hasFocus();

	/**
	 * Whether all the focus values are valid.
	 *
	 * @return true, if all the values of focus are valid, false otherwise.
	 */
	public boolean isFocusValid();

	/**
	 * Reasons the focus value fails validation.
	 */
	public Collection<InvalidityReason> getFocusInvalidityReasons();

	/**
	 * Click handlers.
	 */
	public Collection<MouseEvent> getOnClick();

	public void addOnClick(MouseEvent onClick);

	public void removeOnClick(MouseEvent onClick);

	public void removeOnClick();

	public void setOnClick(Collection<MouseEvent> onClicks);

	public void setOnClick(MouseEvent onClick);

	/**
	 * Return one element of onClick.
	 *
	 * @return a single value of onClick.
	 */
	public MouseEvent getOneOnClick();

	/**
	 * Whether the onClick property has at least one value assigned to it.
	 *
	 * @return true, if the value has at least one value assigned to it, false
	 *         otherwise.
	 */
	public boolean hasOnClick();

	/**
	 * Whether all the onClick values are valid.
	 *
	 * @return true, if all the values of onClick are valid, false otherwise.
	 */
	public boolean isOnClickValid();

	/**
	 * Reasons the onClick values fail validation.
	 */
	public Collection<InvalidityReason> getOnClickInvalidityReasons();

	/**
	 * Drop event handlers.
	 */
	public Collection<DropEvent> getOnDrop();

	public void addOnDrop(DropEvent onDrop);

	public void removeOnDrop(DropEvent onDrop);

	public void removeOnDrop();

	public void setOnDrop(Collection<DropEvent> onDrops);

	public void setOnDrop(DropEvent onDrop);

	/**
	 * Return one element of onDrop.
	 *
	 * @return a single value of onDrop.
	 */
	public DropEvent getOneOnDrop();

	/**
	 * Whether the onDrop property has at least one value assigned to it.
	 *
	 * @return true, if the value has at least one value assigned to it, false
	 *         otherwise.
	 */
	public boolean hasOnDrop();

	/**
	 * Whether all the onDrop values are valid.
	 *
	 * @return true, if all the values of onDrop are valid, false otherwise.
	 */
	public boolean isOnDropValid();

	/**
	 * Reasons the onDrop values fail validation.
	 */
	public Collection<InvalidityReason> getOnDropInvalidityReasons();

	/**
	 * Horizontal flex as Integer values, matching vflex.
	 */
	public Collection<Integer> getHflex();

	public void addHflex(Integer hflex);

	public void removeHflex(Integer hflex);

	public void removeHflex();

	public void setHflex(Collection<Integer> hflexes);

	public void setHflex(Integer hflex);

	/**
	 * Return one element of hflex.
	 *
	 * @return a single value of hflex.
	 */
	public Integer getOneHflex();

	/**
	 * Whether the hflex property has at least one value assigned to it.
	 *
	 * @return true, if the value has at least one value assigned to it, false
	 *         otherwise.
	 */
	public boolean hasHflex();

	/**
	 * Whether all the hflex values are valid.
	 *
	 * @return true, if all the values of hflex are valid, false otherwise.
	 */
	public boolean isHflexValid();

	/**
	 * Reasons the hflex values fail validation.
	 */
	public Collection<InvalidityReason> getHflexInvalidityReasons();

	/**
	 * Free-text description strings.
	 */
	public Collection<String> getDescription();

	public void addDescription(String description);

	public void removeDescription(String description);

	public void removeDescription();

	public void setDescription(Collection<String> descriptions);

	public void setDescription(String description);

	/**
	 * Return one element of description.
	 *
	 * @return a single value of description.
	 */
	public String getOneDescription();

	/**
	 * Whether the description property has at least one value assigned to it.
	 *
	 * @return true, if the value has at least one value assigned to it, false
	 *         otherwise.
	 */
	public boolean hasDescription();

	/**
	 * Whether all the description values are valid.
	 *
	 * @return true, if all the values of description are valid, false otherwise.
	 */
	public boolean isDescriptionValid();

	/**
	 * Reasons the description values fail validation.
	 */
	public Collection<InvalidityReason> getDescriptionInvalidityReasons();

}
