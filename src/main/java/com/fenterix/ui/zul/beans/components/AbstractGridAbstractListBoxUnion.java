/*
 * Declares a flat set of typed property accessors for paging, selection capture, events, position,
 * size and styling, with RdfBean as its only super-interface. Most properties follow one family of
 * ten methods: a collection getter, add and remove for one value, a no-argument remove, set
 * overloads for a collection or a single value, a single-value getter, a presence check, and a
 * validity check with its reasons. SizedByContent, Visible, Children, Parent, AutoPaging and Focus
 * are single-valued. Those six keep only get, set, remove, has and the validity pair, with no add,
 * collection or get-one forms.
 */
package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Children;
import com.fenterix.pfui.beans.ui.Container;
import com.fenterix.pfui.beans.ui.Measure;
import com.fenterix.pfui.beans.ui.UserDefinedProperty;
import com.fenterix.style.beans.StyleClass;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.api.PagingPositionTypeEnum;
import com.fenterix.ui.zul.beans.components.api.PopupComponent;
import com.fenterix.ui.zul.beans.events.CtrlKeyEvent;
import com.fenterix.ui.zul.beans.events.DropEvent;
import com.fenterix.ui.zul.beans.events.KeyEvent;
import com.fenterix.ui.zul.beans.events.MouseEvent;
import com.fenterix.ui.zul.beans.events.MoveEvent;
import com.fenterix.ui.zul.beans.events.PagingEvent;
import com.fenterix.ui.zul.beans.events.SelectEvent;
import com.fenterix.ui.zul.beans.events.SizeEvent;
import com.fenterix.var.beans.ContentHolder;

import java.util.Collection;

/**
 * Every property has a matching isXValid and getXInvalidityReasons pair. A caller can test
 * validity as a boolean and fetch the InvalidityReason collection only when it must report why a
 * value is rejected.
 */
public interface AbstractGridAbstractListBoxUnion extends RdfBean {
	/**
	 * Paginal is held as a collection of Paging beans, while getOnePaginal and setPaginal(Paging)
	 * give a single-value view of it; check hasPaginal before relying on getOnePaginal.
	 */
	Collection<Paging> getPaginal();
	void addPaginal(final Paging newPaginal);
	void removePaginal(final Paging oldPaginal);
	/**
	 * This overload takes no value to match, so it acts on the property as a whole rather than on
	 * one entry; every multi-valued property here has the same pair of remove forms.
	 */
	void removePaginal();
	/**
	 * setPaginal(Collection) and setPaginal(Paging) are overloads, so a bare null argument is
	 * ambiguous at compile time and needs a cast to pick one; the same holds for every property
	 * with both set forms.
	 */
	void setPaginal(final Collection<Paging> newPaginal);
	void setPaginal(final Paging newPaginal);
	Paging getOnePaginal();
	boolean hasPaginal();
	boolean isPaginalValid();
	Collection<InvalidityReason> getPaginalInvalidityReasons();

	/**
	 * Style takes plain strings, separate from the StyleClass property below, which takes
	 * StyleClass beans; each has its own accessor family.
	 */
	Collection<String> getStyle();
	void addStyle(final String newStyle);
	void removeStyle(final String oldStyle);
	void removeStyle();
	void setStyle(final Collection<String> newStyle);
	void setStyle(final String newStyle);
	String getOneStyle();
	boolean hasStyle();
	boolean isStyleValid();
	Collection<InvalidityReason> getStyleInvalidityReasons();

	/**
	 * Right click, double click and click all take MouseEvent beans, so one event type serves all
	 * three; only the property a bean is added to tells them apart.
	 */
	Collection<MouseEvent> getOnRightClick();
	void addOnRightClick(final MouseEvent newOnRightClick);
	void removeOnRightClick(final MouseEvent oldOnRightClick);
	void removeOnRightClick();
	void setOnRightClick(final Collection<MouseEvent> newOnRightClick);
	void setOnRightClick(final MouseEvent newOnRightClick);
	MouseEvent getOneOnRightClick();
	boolean hasOnRightClick();
	boolean isOnRightClickValid();
	Collection<InvalidityReason> getOnRightClickInvalidityReasons();

	/**
	 * Context, Popup and Tooltip all take PopupComponent values, so the same popup bean type fits
	 * each of the three properties.
	 */
	Collection<PopupComponent> getContext();
	void addContext(final PopupComponent newContext);
	void removeContext(final PopupComponent oldContext);
	void removeContext();
	void setContext(final Collection<PopupComponent> newContext);
	void setContext(final PopupComponent newContext);
	PopupComponent getOneContext();
	boolean hasContext();
	boolean isContextValid();
	Collection<InvalidityReason> getContextInvalidityReasons();

	/**
	 * OnOK and OnCancel take KeyEvent, while OnCtrlKey takes the distinct CtrlKeyEvent type, so a
	 * CtrlKeyEvent fits here only if it is also a KeyEvent.
	 */
	Collection<KeyEvent> getOnOK();
	void addOnOK(final KeyEvent newOnOK);
	void removeOnOK(final KeyEvent oldOnOK);
	void removeOnOK();
	void setOnOK(final Collection<KeyEvent> newOnOK);
	void setOnOK(final KeyEvent newOnOK);
	KeyEvent getOneOnOK();
	boolean hasOnOK();
	boolean isOnOKValid();
	Collection<InvalidityReason> getOnOKInvalidityReasons();

	Collection<PopupComponent> getPopup();
	void addPopup(final PopupComponent newPopup);
	void removePopup(final PopupComponent oldPopup);
	void removePopup();
	void setPopup(final Collection<PopupComponent> newPopup);
	void setPopup(final PopupComponent newPopup);
	PopupComponent getOnePopup();
	boolean hasPopup();
	boolean isPopupValid();
	Collection<InvalidityReason> getPopupInvalidityReasons();

	/**
	 * Left, Top, Width and Height take Measure beans, unlike Vflex, Hflex and ZIndex, which take
	 * Integer.
	 */
	Collection<Measure> getLeft();
	void addLeft(final Measure newLeft);
	void removeLeft(final Measure oldLeft);
	void removeLeft();
	void setLeft(final Collection<Measure> newLeft);
	void setLeft(final Measure newLeft);
	Measure getOneLeft();
	boolean hasLeft();
	boolean isLeftValid();
	Collection<InvalidityReason> getLeftInvalidityReasons();

	/**
	 * Values are limited to the constants PagingPositionTypeEnum declares, though the collection
	 * form allows more than one of them to be passed.
	 */
	Collection<PagingPositionTypeEnum> getPagingPosition();
	void addPagingPosition(final PagingPositionTypeEnum newPagingPosition);
	void removePagingPosition(final PagingPositionTypeEnum oldPagingPosition);
	void removePagingPosition();
	void setPagingPosition(final Collection<PagingPositionTypeEnum> newPagingPosition);
	void setPagingPosition(final PagingPositionTypeEnum newPagingPosition);
	PagingPositionTypeEnum getOnePagingPosition();
	boolean hasPagingPosition();
	boolean isPagingPositionValid();
	Collection<InvalidityReason> getPagingPositionInvalidityReasons();

	Collection<MoveEvent> getOnMove();
	void addOnMove(final MoveEvent newOnMove);
	void removeOnMove(final MoveEvent oldOnMove);
	void removeOnMove();
	void setOnMove(final Collection<MoveEvent> newOnMove);
	void setOnMove(final MoveEvent newOnMove);
	MoveEvent getOneOnMove();
	boolean hasOnMove();
	boolean isOnMoveValid();
	Collection<InvalidityReason> getOnMoveInvalidityReasons();

	/**
	 * Draggable is typed as String rather than Boolean, so it holds text values and not just an on
	 * or off flag.
	 */
	Collection<String> getDraggable();
	void addDraggable(final String newDraggable);
	void removeDraggable(final String oldDraggable);
	void removeDraggable();
	void setDraggable(final Collection<String> newDraggable);
	void setDraggable(final String newDraggable);
	String getOneDraggable();
	boolean hasDraggable();
	boolean isDraggableValid();
	Collection<InvalidityReason> getDraggableInvalidityReasons();

	/**
	 * Vflex holds boxed Integer values; setVflex(5) autoboxes the 5, and since unboxing a null
	 * Integer into int throws NullPointerException, check hasVflex before unboxing what
	 * getOneVflex returns.
	 */
	Collection<Integer> getVflex();
	void addVflex(final Integer newVflex);
	void removeVflex(final Integer oldVflex);
	void removeVflex();
	void setVflex(final Collection<Integer> newVflex);
	void setVflex(final Integer newVflex);
	Integer getOneVflex();
	boolean hasVflex();
	boolean isVflexValid();
	Collection<InvalidityReason> getVflexInvalidityReasons();

	Collection<KeyEvent> getOnCancel();
	void addOnCancel(final KeyEvent newOnCancel);
	void removeOnCancel(final KeyEvent oldOnCancel);
	void removeOnCancel();
	void setOnCancel(final Collection<KeyEvent> newOnCancel);
	void setOnCancel(final KeyEvent newOnCancel);
	KeyEvent getOneOnCancel();
	boolean hasOnCancel();
	boolean isOnCancelValid();
	Collection<InvalidityReason> getOnCancelInvalidityReasons();

	/**
	 * Name is multi-valued like the other string properties here; getOneName is the form to use
	 * where a single string is expected.
	 */
	Collection<String> getName();
	void addName(final String newName);
	void removeName(final String oldName);
	void removeName();
	void setName(final Collection<String> newName);
	void setName(final String newName);
	String getOneName();
	boolean hasName();
	boolean isNameValid();
	Collection<InvalidityReason> getNameInvalidityReasons();

	Collection<StyleClass> getStyleClass();
	void addStyleClass(final StyleClass newStyleClass);
	void removeStyleClass(final StyleClass oldStyleClass);
	void removeStyleClass();
	void setStyleClass(final Collection<StyleClass> newStyleClass);
	void setStyleClass(final StyleClass newStyleClass);
	StyleClass getOneStyleClass();
	boolean hasStyleClass();
	boolean isStyleClassValid();
	Collection<InvalidityReason> getStyleClassInvalidityReasons();

	/**
	 * Odd rows have two separate styling properties: this one takes StyleClass beans and
	 * OddRowSclass below takes raw strings, each with its own accessor family.
	 */
	Collection<StyleClass> getOddRowStyleClass();
	void addOddRowStyleClass(final StyleClass newOddRowStyleClass);
	void removeOddRowStyleClass(final StyleClass oldOddRowStyleClass);
	void removeOddRowStyleClass();
	void setOddRowStyleClass(final Collection<StyleClass> newOddRowStyleClass);
	void setOddRowStyleClass(final StyleClass newOddRowStyleClass);
	StyleClass getOneOddRowStyleClass();
	boolean hasOddRowStyleClass();
	boolean isOddRowStyleClassValid();
	Collection<InvalidityReason> getOddRowStyleClassInvalidityReasons();

	Collection<PopupComponent> getTooltip();
	void addTooltip(final PopupComponent newTooltip);
	void removeTooltip(final PopupComponent oldTooltip);
	void removeTooltip();
	void setTooltip(final Collection<PopupComponent> newTooltip);
	void setTooltip(final PopupComponent newTooltip);
	PopupComponent getOneTooltip();
	boolean hasTooltip();
	boolean isTooltipValid();
	Collection<InvalidityReason> getTooltipInvalidityReasons();

	/**
	 * Width is a collection of Measure beans like the other position and size properties, with
	 * getOneWidth for the single-value case.
	 */
	Collection<Measure> getWidth();
	void addWidth(final Measure newWidth);
	void removeWidth(final Measure oldWidth);
	void removeWidth();
	void setWidth(final Collection<Measure> newWidth);
	void setWidth(final Measure newWidth);
	Measure getOneWidth();
	boolean hasWidth();
	boolean isWidthValid();
	Collection<InvalidityReason> getWidthInvalidityReasons();

	/**
	 * The raw string counterpart of OddRowStyleClass above.
	 */
	Collection<String> getOddRowSclass();
	void addOddRowSclass(final String newOddRowSclass);
	void removeOddRowSclass(final String oldOddRowSclass);
	void removeOddRowSclass();
	void setOddRowSclass(final Collection<String> newOddRowSclass);
	void setOddRowSclass(final String newOddRowSclass);
	String getOneOddRowSclass();
	boolean hasOddRowSclass();
	boolean isOddRowSclassValid();
	Collection<InvalidityReason> getOddRowSclassInvalidityReasons();

	/**
	 * SizedByContent is single-valued, with no add or collection form. Its getter returns a boxed
	 * Boolean, and unboxing a null into boolean throws NullPointerException, so test
	 * hasSizedByContent first.
	 */
	Boolean getSizedByContent();
	void setSizedByContent(final Boolean newSizedByContent);
	void removeSizedByContent();
	boolean hasSizedByContent();
	boolean isSizedByContentValid();
	Collection<InvalidityReason> getSizedByContentInvalidityReasons();

	/**
	 * Visible has the same single-valued Boolean shape as SizedByContent, and its getter returns
	 * one value rather than a collection.
	 */
	Boolean getVisible();
	void setVisible(final Boolean newVisible);
	void removeVisible();
	boolean hasVisible();
	boolean isVisibleValid();
	Collection<InvalidityReason> getVisibleInvalidityReasons();

	/**
	 * OnSelect takes SelectEvent beans, with the same ten-method family as the other event
	 * properties.
	 */
	Collection<SelectEvent> getOnSelect();
	void addOnSelect(final SelectEvent newOnSelect);
	void removeOnSelect(final SelectEvent oldOnSelect);
	void removeOnSelect();
	void setOnSelect(final Collection<SelectEvent> newOnSelect);
	void setOnSelect(final SelectEvent newOnSelect);
	SelectEvent getOneOnSelect();
	boolean hasOnSelect();
	boolean isOnSelectValid();
	Collection<InvalidityReason> getOnSelectInvalidityReasons();

	/**
	 * Children is one Children bean rather than a collection. Any grouping of child components
	 * sits inside that single object, and setChildren replaces the object as a whole.
	 */
	Children getChildren();
	void setChildren(final Children newChildren);
	void removeChildren();
	boolean hasChildren();
	boolean isChildrenValid();
	Collection<InvalidityReason> getChildrenInvalidityReasons();

	/**
	 * SelectionCapturer takes ContentHolder beans, the same type as TooltipText, so one holder
	 * type can fill either role.
	 */
	Collection<ContentHolder> getSelectionCapturer();
	void addSelectionCapturer(final ContentHolder newSelectionCapturer);
	void removeSelectionCapturer(final ContentHolder oldSelectionCapturer);
	void removeSelectionCapturer();
	void setSelectionCapturer(final Collection<ContentHolder> newSelectionCapturer);
	void setSelectionCapturer(final ContentHolder newSelectionCapturer);
	ContentHolder getOneSelectionCapturer();
	boolean hasSelectionCapturer();
	boolean isSelectionCapturerValid();
	Collection<InvalidityReason> getSelectionCapturerInvalidityReasons();

	/**
	 * OnCtrlKey is the only property here typed with CtrlKeyEvent, separate from the KeyEvent used
	 * by OnOK and OnCancel.
	 */
	Collection<CtrlKeyEvent> getOnCtrlKey();
	void addOnCtrlKey(final CtrlKeyEvent newOnCtrlKey);
	void removeOnCtrlKey(final CtrlKeyEvent oldOnCtrlKey);
	void removeOnCtrlKey();
	void setOnCtrlKey(final Collection<CtrlKeyEvent> newOnCtrlKey);
	void setOnCtrlKey(final CtrlKeyEvent newOnCtrlKey);
	CtrlKeyEvent getOneOnCtrlKey();
	boolean hasOnCtrlKey();
	boolean isOnCtrlKeyValid();
	Collection<InvalidityReason> getOnCtrlKeyInvalidityReasons();

	/**
	 * Page size is an Integer collection. For example, setPageSize(20) passes one value, while
	 * setPageSize(List.of(10, 20)) passes two, and getOnePageSize still returns a single Integer.
	 */
	Collection<Integer> getPageSize();
	void addPageSize(final Integer newPageSize);
	void removePageSize(final Integer oldPageSize);
	void removePageSize();
	void setPageSize(final Collection<Integer> newPageSize);
	void setPageSize(final Integer newPageSize);
	Integer getOnePageSize();
	boolean hasPageSize();
	boolean isPageSizeValid();
	Collection<InvalidityReason> getPageSizeInvalidityReasons();

	Collection<ContentHolder> getTooltipText();
	void addTooltipText(final ContentHolder newTooltipText);
	void removeTooltipText(final ContentHolder oldTooltipText);
	void removeTooltipText();
	void setTooltipText(final Collection<ContentHolder> newTooltipText);
	void setTooltipText(final ContentHolder newTooltipText);
	ContentHolder getOneTooltipText();
	boolean hasTooltipText();
	boolean isTooltipTextValid();
	Collection<InvalidityReason> getTooltipTextInvalidityReasons();

	/**
	 * Mold holds string values as a collection, with getOneMold for the single-value case.
	 */
	Collection<String> getMold();
	void addMold(final String newMold);
	void removeMold(final String oldMold);
	void removeMold();
	void setMold(final Collection<String> newMold);
	void setMold(final String newMold);
	String getOneMold();
	boolean hasMold();
	boolean isMoldValid();
	Collection<InvalidityReason> getMoldInvalidityReasons();

	/**
	 * Parent is single-valued and typed as Container, so this accessor exposes at most one parent
	 * per component.
	 */
	Container getParent();
	void setParent(final Container newParent);
	void removeParent();
	boolean hasParent();
	boolean isParentValid();
	Collection<InvalidityReason> getParentInvalidityReasons();

	/**
	 * Sclass holds raw class strings alongside the typed StyleClass property above.
	 */
	Collection<String> getSclass();
	void addSclass(final String newSclass);
	void removeSclass(final String oldSclass);
	void removeSclass();
	void setSclass(final Collection<String> newSclass);
	void setSclass(final String newSclass);
	String getOneSclass();
	boolean hasSclass();
	boolean isSclassValid();
	Collection<InvalidityReason> getSclassInvalidityReasons();

	Collection<MouseEvent> getOnDoubleClick();
	void addOnDoubleClick(final MouseEvent newOnDoubleClick);
	void removeOnDoubleClick(final MouseEvent oldOnDoubleClick);
	void removeOnDoubleClick();
	void setOnDoubleClick(final Collection<MouseEvent> newOnDoubleClick);
	void setOnDoubleClick(final MouseEvent newOnDoubleClick);
	MouseEvent getOneOnDoubleClick();
	boolean hasOnDoubleClick();
	boolean isOnDoubleClickValid();
	Collection<InvalidityReason> getOnDoubleClickInvalidityReasons();

	/**
	 * UserDefinedProperty takes UserDefinedProperty beans as a collection, so several can be
	 * attached to one component.
	 */
	Collection<UserDefinedProperty> getUserDefinedProperty();
	void addUserDefinedProperty(final UserDefinedProperty newUserDefinedProperty);
	void removeUserDefinedProperty(final UserDefinedProperty oldUserDefinedProperty);
	void removeUserDefinedProperty();
	void setUserDefinedProperty(final Collection<UserDefinedProperty> newUserDefinedProperty);
	void setUserDefinedProperty(final UserDefinedProperty newUserDefinedProperty);
	UserDefinedProperty getOneUserDefinedProperty();
	boolean hasUserDefinedProperty();
	boolean isUserDefinedPropertyValid();
	Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons();

	/**
	 * Top takes Measure beans, the same type as Left, Width and Height.
	 */
	Collection<Measure> getTop();
	void addTop(final Measure newTop);
	void removeTop(final Measure oldTop);
	void removeTop();
	void setTop(final Collection<Measure> newTop);
	void setTop(final Measure newTop);
	Measure getOneTop();
	boolean hasTop();
	boolean isTopValid();
	Collection<InvalidityReason> getTopInvalidityReasons();

	/**
	 * ZIndex is an Integer collection, so more than one value can be passed even though
	 * getOneZIndex returns a single Integer; the null-unboxing caution from Vflex applies.
	 */
	Collection<Integer> getZIndex();
	void addZIndex(final Integer newZIndex);
	void removeZIndex(final Integer oldZIndex);
	void removeZIndex();
	void setZIndex(final Collection<Integer> newZIndex);
	void setZIndex(final Integer newZIndex);
	Integer getOneZIndex();
	boolean hasZIndex();
	boolean isZIndexValid();
	Collection<InvalidityReason> getZIndexInvalidityReasons();

	/**
	 * OnPaging takes PagingEvent beans, with the same ten-method family as the other event
	 * properties.
	 */
	Collection<PagingEvent> getOnPaging();
	void addOnPaging(final PagingEvent newOnPaging);
	void removeOnPaging(final PagingEvent oldOnPaging);
	void removeOnPaging();
	void setOnPaging(final Collection<PagingEvent> newOnPaging);
	void setOnPaging(final PagingEvent newOnPaging);
	PagingEvent getOneOnPaging();
	boolean hasOnPaging();
	boolean isOnPagingValid();
	Collection<InvalidityReason> getOnPagingInvalidityReasons();

	Collection<Measure> getHeight();
	void addHeight(final Measure newHeight);
	void removeHeight(final Measure oldHeight);
	void removeHeight();
	void setHeight(final Collection<Measure> newHeight);
	void setHeight(final Measure newHeight);
	Measure getOneHeight();
	boolean hasHeight();
	boolean isHeightValid();
	Collection<InvalidityReason> getHeightInvalidityReasons();

	/**
	 * OnSize takes SizeEvent beans, with the same ten-method family as the other event properties.
	 */
	Collection<SizeEvent> getOnSize();
	void addOnSize(final SizeEvent newOnSize);
	void removeOnSize(final SizeEvent oldOnSize);
	void removeOnSize();
	void setOnSize(final Collection<SizeEvent> newOnSize);
	void setOnSize(final SizeEvent newOnSize);
	SizeEvent getOneOnSize();
	boolean hasOnSize();
	boolean isOnSizeValid();
	Collection<InvalidityReason> getOnSizeInvalidityReasons();

	/**
	 * AutoPaging, and Focus below, follow the same single-valued boxed Boolean shape as Visible,
	 * so the same hasX check applies before unboxing.
	 */
	Boolean getAutoPaging();
	void setAutoPaging(final Boolean newAutoPaging);
	void removeAutoPaging();
	boolean hasAutoPaging();
	boolean isAutoPagingValid();
	Collection<InvalidityReason> getAutoPagingInvalidityReasons();

	Boolean getFocus();
	void setFocus(final Boolean newFocus);
	void removeFocus();
	boolean hasFocus();
	boolean isFocusValid();
	Collection<InvalidityReason> getFocusInvalidityReasons();

	Collection<MouseEvent> getOnClick();
	void addOnClick(final MouseEvent newOnClick);
	void removeOnClick(final MouseEvent oldOnClick);
	void removeOnClick();
	void setOnClick(final Collection<MouseEvent> newOnClick);
	void setOnClick(final MouseEvent newOnClick);
	MouseEvent getOneOnClick();
	boolean hasOnClick();
	boolean isOnClickValid();
	Collection<InvalidityReason> getOnClickInvalidityReasons();

	/**
	 * OnDrop takes DropEvent beans, with the same ten-method family as the other event properties.
	 */
	Collection<DropEvent> getOnDrop();
	void addOnDrop(final DropEvent newOnDrop);
	void removeOnDrop(final DropEvent oldOnDrop);
	void removeOnDrop();
	void setOnDrop(final Collection<DropEvent> newOnDrop);
	void setOnDrop(final DropEvent newOnDrop);
	DropEvent getOneOnDrop();
	boolean hasOnDrop();
	boolean isOnDropValid();
	Collection<InvalidityReason> getOnDropInvalidityReasons();

	/**
	 * Hflex mirrors Vflex: a multi-valued Integer property with the same caution about unboxing a
	 * null.
	 */
	Collection<Integer> getHflex();
	void addHflex(final Integer newHflex);
	void removeHflex(final Integer oldHflex);
	void removeHflex();
	void setHflex(final Collection<Integer> newHflex);
	void setHflex(final Integer newHflex);
	Integer getOneHflex();
	boolean hasHflex();
	boolean isHflexValid();
	Collection<InvalidityReason> getHflexInvalidityReasons();

	/**
	 * Description holds string values as a collection, like Name.
	 */
	Collection<String> getDescription();
	void addDescription(final String newDescription);
	void removeDescription(final String oldDescription);
	void removeDescription();
	void setDescription(final Collection<String> newDescription);
	void setDescription(final String newDescription);
	String getOneDescription();
	boolean hasDescription();
	boolean isDescriptionValid();
	Collection<InvalidityReason> getDescriptionInvalidityReasons();

}
