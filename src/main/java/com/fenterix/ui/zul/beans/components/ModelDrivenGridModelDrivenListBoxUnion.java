/*
 * Declares, as one RdfBean interface, accessor families for a component's properties: paging,
 * String classes and names, Measure positions and sizes, popup and content-holder references, and
 * event beans. Most properties are multi-valued. Their family reads the whole Collection or one
 * element, adds a value, removes one value or all of them, sets from a Collection or a single
 * value, and reports presence, validity and the InvalidityReason objects behind it. The Boolean
 * properties and Children and Parent are single-valued, so their families drop add and getOne and
 * their setter takes one value. No call order is declared; each method stands alone in the
 * signatures.
 */
package com.fenterix.ui.zul.beans.components;

/**
 * Union of the methods of ModelDrivenGrid and ModelDrivenListBox.
 */
public interface ModelDrivenGridModelDrivenListBoxUnion
	extends com.fenterix.sw.tools.r2b.RdfBean 
	 {

	/**
	 * Paginal holds Paging beans, and its ten methods set the pattern that the multi-valued
	 * families below repeat with their own element types. These signatures match
	 * PaginalComponent's exactly, so a class implementing both interfaces needs only one set of
	 * Paginal methods.
	 */
	public java.util.Collection<com.fenterix.ui.zul.beans.components.Paging> getPaginal();

	public void addPaginal(com.fenterix.ui.zul.beans.components.Paging value);

	/**
	 * There are two remove overloads: this one takes the value to drop, while removePaginal()
	 * below takes none, so the compiler picks between them by argument count alone.
	 */
	public void removePaginal(com.fenterix.ui.zul.beans.components.Paging value);
	public void removePaginal();

	/**
	 * The setter overloads are chosen at compile time from the argument's static type: a
	 * List<Paging> or Set<Paging> binds to this Collection form, and a single Paging binds to the
	 * form below.
	 */
	public void setPaginal(java.util.Collection<com.fenterix.ui.zul.beans.components.Paging> values);

	public void setPaginal(com.fenterix.ui.zul.beans.components.Paging value);

	/**
	 * Returns a single Paging instead of the Collection from getPaginal, for callers that treat
	 * the property as one value.
	 */
	public com.fenterix.ui.zul.beans.components.Paging getOnePaginal();

	/**
	 * The presence test returns a primitive boolean, so unlike the wrapper-typed getters it can
	 * never yield null.
	 */
	public boolean hasPaginal();

	/**
	 * Validity comes back as a primitive boolean here, while getPaginalInvalidityReasons returns
	 * InvalidityReason objects in a Collection; each property family below keeps the same split.
	 */
	public boolean isPaginalValid();

	public java.util.Collection<com.fenterix.sw.tools.r2b.InvalidityReason> getPaginalInvalidityReasons();
	/**
	 * Style holds String values. Because String is final and not a Collection, setStyle(null)
	 * matches both setter overloads and fails to compile, so a caller passing null must cast it,
	 * as in setStyle((String) null).
	 */
	public java.util.Collection<java.lang.String> getStyle();

	public void addStyle(java.lang.String value);

	/**
	 * removeStyle(null) does compile, since only one single-argument remove overload exists.
	 */
	public void removeStyle(java.lang.String value);
	public void removeStyle();

	public void setStyle(java.util.Collection<java.lang.String> values);

	public void setStyle(java.lang.String value);

	public java.lang.String getOneStyle();

	public boolean hasStyle();

	public boolean isStyleValid();

	public java.util.Collection<com.fenterix.sw.tools.r2b.InvalidityReason> getStyleInvalidityReasons();
	/**
	 * OnRightClick holds MouseEvent beans, the same element type as OnDoubleClick and OnClick, so
	 * one MouseEvent object type-checks in any of the three add methods.
	 */
	public java.util.Collection<com.fenterix.ui.zul.beans.events.MouseEvent> getOnRightClick();

	public void addOnRightClick(com.fenterix.ui.zul.beans.events.MouseEvent value);

	public void removeOnRightClick(com.fenterix.ui.zul.beans.events.MouseEvent value);
	public void removeOnRightClick();

	public void setOnRightClick(java.util.Collection<com.fenterix.ui.zul.beans.events.MouseEvent> values);

	public void setOnRightClick(com.fenterix.ui.zul.beans.events.MouseEvent value);

	public com.fenterix.ui.zul.beans.events.MouseEvent getOneOnRightClick();

	public boolean hasOnRightClick();

	public boolean isOnRightClickValid();

	public java.util.Collection<com.fenterix.sw.tools.r2b.InvalidityReason> getOnRightClickInvalidityReasons();
	/**
	 * Context, Popup and Tooltip all hold PopupComponent values, so the same instance type-checks
	 * in each of the three setters.
	 */
	public java.util.Collection<com.fenterix.ui.zul.beans.components.api.PopupComponent> getContext();

	public void addContext(com.fenterix.ui.zul.beans.components.api.PopupComponent value);

	public void removeContext(com.fenterix.ui.zul.beans.components.api.PopupComponent value);
	public void removeContext();

	public void setContext(java.util.Collection<com.fenterix.ui.zul.beans.components.api.PopupComponent> values);

	public void setContext(com.fenterix.ui.zul.beans.components.api.PopupComponent value);

	public com.fenterix.ui.zul.beans.components.api.PopupComponent getOneContext();

	public boolean hasContext();

	public boolean isContextValid();

	public java.util.Collection<com.fenterix.sw.tools.r2b.InvalidityReason> getContextInvalidityReasons();
	/**
	 * OnOK shares the KeyEvent element type with OnCancel, while OnCtrlKey further down is
	 * declared with CtrlKeyEvent instead.
	 */
	public java.util.Collection<com.fenterix.ui.zul.beans.events.KeyEvent> getOnOK();

	public void addOnOK(com.fenterix.ui.zul.beans.events.KeyEvent value);

	public void removeOnOK(com.fenterix.ui.zul.beans.events.KeyEvent value);
	public void removeOnOK();

	public void setOnOK(java.util.Collection<com.fenterix.ui.zul.beans.events.KeyEvent> values);

	public void setOnOK(com.fenterix.ui.zul.beans.events.KeyEvent value);

	public com.fenterix.ui.zul.beans.events.KeyEvent getOneOnOK();

	public boolean hasOnOK();

	public boolean isOnOKValid();

	public java.util.Collection<com.fenterix.sw.tools.r2b.InvalidityReason> getOnOKInvalidityReasons();
	/**
	 * Popup repeats the Context family with the same PopupComponent type, so swapping
	 * getOneContext for getOnePopup still compiles; only the method name tells the two apart.
	 */
	public java.util.Collection<com.fenterix.ui.zul.beans.components.api.PopupComponent> getPopup();

	public void addPopup(com.fenterix.ui.zul.beans.components.api.PopupComponent value);

	public void removePopup(com.fenterix.ui.zul.beans.components.api.PopupComponent value);
	public void removePopup();

	public void setPopup(java.util.Collection<com.fenterix.ui.zul.beans.components.api.PopupComponent> values);

	public void setPopup(com.fenterix.ui.zul.beans.components.api.PopupComponent value);

	public com.fenterix.ui.zul.beans.components.api.PopupComponent getOnePopup();

	public boolean hasPopup();

	public boolean isPopupValid();

	public java.util.Collection<com.fenterix.sw.tools.r2b.InvalidityReason> getPopupInvalidityReasons();
	/**
	 * PagingPosition holds PagingPositionTypeEnum values, so each element can only be one of that
	 * enum's constants or null, unlike the free-text String properties.
	 */
	public java.util.Collection<com.fenterix.ui.zul.beans.components.api.PagingPositionTypeEnum> getPagingPosition();

	public void addPagingPosition(com.fenterix.ui.zul.beans.components.api.PagingPositionTypeEnum value);

	public void removePagingPosition(com.fenterix.ui.zul.beans.components.api.PagingPositionTypeEnum value);
	public void removePagingPosition();

	public void setPagingPosition(java.util.Collection<com.fenterix.ui.zul.beans.components.api.PagingPositionTypeEnum> values);

	public void setPagingPosition(com.fenterix.ui.zul.beans.components.api.PagingPositionTypeEnum value);

	public com.fenterix.ui.zul.beans.components.api.PagingPositionTypeEnum getOnePagingPosition();

	public boolean hasPagingPosition();

	public boolean isPagingPositionValid();

	public java.util.Collection<com.fenterix.sw.tools.r2b.InvalidityReason> getPagingPositionInvalidityReasons();
	/**
	 * Left holds Measure values, the element type it shares with Top, Width and Height; as with
	 * Context and Popup, the compiler cannot catch a Left value passed to setTop.
	 */
	public java.util.Collection<com.fenterix.pfui.beans.ui.Measure> getLeft();

	public void addLeft(com.fenterix.pfui.beans.ui.Measure value);

	public void removeLeft(com.fenterix.pfui.beans.ui.Measure value);
	public void removeLeft();

	public void setLeft(java.util.Collection<com.fenterix.pfui.beans.ui.Measure> values);

	public void setLeft(com.fenterix.pfui.beans.ui.Measure value);

	public com.fenterix.pfui.beans.ui.Measure getOneLeft();

	public boolean hasLeft();

	public boolean isLeftValid();

	public java.util.Collection<com.fenterix.sw.tools.r2b.InvalidityReason> getLeftInvalidityReasons();
	/**
	 * OnMove holds MoveEvent beans, and its getter returns a Collection, so several MoveEvent
	 * beans can come back from one call.
	 */
	public java.util.Collection<com.fenterix.ui.zul.beans.events.MoveEvent> getOnMove();

	public void addOnMove(com.fenterix.ui.zul.beans.events.MoveEvent value);

	public void removeOnMove(com.fenterix.ui.zul.beans.events.MoveEvent value);
	public void removeOnMove();

	public void setOnMove(java.util.Collection<com.fenterix.ui.zul.beans.events.MoveEvent> values);

	public void setOnMove(com.fenterix.ui.zul.beans.events.MoveEvent value);

	public com.fenterix.ui.zul.beans.events.MoveEvent getOneOnMove();

	public boolean hasOnMove();

	public boolean isOnMoveValid();

	public java.util.Collection<com.fenterix.sw.tools.r2b.InvalidityReason> getOnMoveInvalidityReasons();
	/**
	 * Draggable is typed String rather than Boolean, so addDraggable and setDraggable take free
	 * text, and a null passed to setDraggable needs the same cast as for setStyle.
	 */
	public java.util.Collection<java.lang.String> getDraggable();

	public void addDraggable(java.lang.String value);

	public void removeDraggable(java.lang.String value);
	public void removeDraggable();

	public void setDraggable(java.util.Collection<java.lang.String> values);

	public void setDraggable(java.lang.String value);

	public java.lang.String getOneDraggable();

	public boolean hasDraggable();

	public boolean isDraggableValid();

	public java.util.Collection<com.fenterix.sw.tools.r2b.InvalidityReason> getDraggableInvalidityReasons();
	/**
	 * Vflex holds Integer. setVflex(2) compiles because no overload takes int, so the literal
	 * boxes to Integer and binds to the single-value form; setVflex(null) is ambiguous because
	 * Integer is final.
	 */
	public java.util.Collection<java.lang.Integer> getVflex();

	/**
	 * addVflex(2) and removeVflex(2) also box the literal; the no-argument removeVflex() is a
	 * separate overload.
	 */
	public void addVflex(java.lang.Integer value);

	public void removeVflex(java.lang.Integer value);
	public void removeVflex();

	public void setVflex(java.util.Collection<java.lang.Integer> values);

	public void setVflex(java.lang.Integer value);

	public java.lang.Integer getOneVflex();

	public boolean hasVflex();

	public boolean isVflexValid();

	public java.util.Collection<com.fenterix.sw.tools.r2b.InvalidityReason> getVflexInvalidityReasons();
	/**
	 * Name holds String values with the same setter overloads as Style, so the null-cast rule for
	 * setStyle applies here too.
	 */
	public java.util.Collection<java.lang.String> getName();

	public void addName(java.lang.String value);

	public void removeName(java.lang.String value);
	public void removeName();

	public void setName(java.util.Collection<java.lang.String> values);

	public void setName(java.lang.String value);

	public java.lang.String getOneName();

	public boolean hasName();

	public boolean isNameValid();

	public java.util.Collection<com.fenterix.sw.tools.r2b.InvalidityReason> getNameInvalidityReasons();
	/**
	 * OnCancel takes KeyEvent, the element type of OnOK, so the compiler accepts a KeyEvent meant
	 * for one of them in the other's add or set method.
	 */
	public java.util.Collection<com.fenterix.ui.zul.beans.events.KeyEvent> getOnCancel();

	public void addOnCancel(com.fenterix.ui.zul.beans.events.KeyEvent value);

	public void removeOnCancel(com.fenterix.ui.zul.beans.events.KeyEvent value);
	public void removeOnCancel();

	public void setOnCancel(java.util.Collection<com.fenterix.ui.zul.beans.events.KeyEvent> values);

	public void setOnCancel(com.fenterix.ui.zul.beans.events.KeyEvent value);

	public com.fenterix.ui.zul.beans.events.KeyEvent getOneOnCancel();

	public boolean hasOnCancel();

	public boolean isOnCancelValid();

	public java.util.Collection<com.fenterix.sw.tools.r2b.InvalidityReason> getOnCancelInvalidityReasons();
	/**
	 * SortProvider holds ContentHolder values, as do SelectionCapturer and TooltipText; all three
	 * getters return Collection<ContentHolder>, so their results can be combined in one collection
	 * without casts.
	 */
	public java.util.Collection<com.fenterix.var.beans.ContentHolder> getSortProvider();

	public void addSortProvider(com.fenterix.var.beans.ContentHolder value);

	public void removeSortProvider(com.fenterix.var.beans.ContentHolder value);
	public void removeSortProvider();

	public void setSortProvider(java.util.Collection<com.fenterix.var.beans.ContentHolder> values);

	public void setSortProvider(com.fenterix.var.beans.ContentHolder value);

	public com.fenterix.var.beans.ContentHolder getOneSortProvider();

	public boolean hasSortProvider();

	public boolean isSortProviderValid();

	public java.util.Collection<com.fenterix.sw.tools.r2b.InvalidityReason> getSortProviderInvalidityReasons();
	/**
	 * Tooltip is the third PopupComponent property. TooltipText further down is a ContentHolder
	 * property, so a PopupComponent passed to addTooltipText compiles only if its class also
	 * implements ContentHolder.
	 */
	public java.util.Collection<com.fenterix.ui.zul.beans.components.api.PopupComponent> getTooltip();

	public void addTooltip(com.fenterix.ui.zul.beans.components.api.PopupComponent value);

	public void removeTooltip(com.fenterix.ui.zul.beans.components.api.PopupComponent value);
	public void removeTooltip();

	public void setTooltip(java.util.Collection<com.fenterix.ui.zul.beans.components.api.PopupComponent> values);

	public void setTooltip(com.fenterix.ui.zul.beans.components.api.PopupComponent value);

	public com.fenterix.ui.zul.beans.components.api.PopupComponent getOneTooltip();

	public boolean hasTooltip();

	public boolean isTooltipValid();

	public java.util.Collection<com.fenterix.sw.tools.r2b.InvalidityReason> getTooltipInvalidityReasons();
	/**
	 * Width takes Measure like Left, Top and Height; getWidth returns Collection<Measure>, and
	 * getOneWidth yields a single Measure.
	 */
	public java.util.Collection<com.fenterix.pfui.beans.ui.Measure> getWidth();

	public void addWidth(com.fenterix.pfui.beans.ui.Measure value);

	public void removeWidth(com.fenterix.pfui.beans.ui.Measure value);
	public void removeWidth();

	public void setWidth(java.util.Collection<com.fenterix.pfui.beans.ui.Measure> values);

	public void setWidth(com.fenterix.pfui.beans.ui.Measure value);

	public com.fenterix.pfui.beans.ui.Measure getOneWidth();

	public boolean hasWidth();

	public boolean isWidthValid();

	public java.util.Collection<com.fenterix.sw.tools.r2b.InvalidityReason> getWidthInvalidityReasons();
	/**
	 * OddRowSclass is a String property declared separately from Sclass, and its setter pair has
	 * the same null ambiguity as setStyle.
	 */
	public java.util.Collection<java.lang.String> getOddRowSclass();

	public void addOddRowSclass(java.lang.String value);

	public void removeOddRowSclass(java.lang.String value);
	public void removeOddRowSclass();

	public void setOddRowSclass(java.util.Collection<java.lang.String> values);

	public void setOddRowSclass(java.lang.String value);

	public java.lang.String getOneOddRowSclass();

	public boolean hasOddRowSclass();

	public boolean isOddRowSclassValid();

	public java.util.Collection<com.fenterix.sw.tools.r2b.InvalidityReason> getOddRowSclassInvalidityReasons();
	/**
	 * SizedByContent is single-valued: the getter returns a Boolean rather than a Collection, and
	 * there is one setter, so setSizedByContent(null) compiles. Because the result is a wrapper,
	 * unboxing a null result into a boolean throws NullPointerException.
	 */
	public java.lang.Boolean getSizedByContent();

	public void setSizedByContent(java.lang.Boolean value);

	public void removeSizedByContent();

	public boolean hasSizedByContent();

	public boolean isSizedByContentValid();

	public java.util.Collection<com.fenterix.sw.tools.r2b.InvalidityReason> getSizedByContentInvalidityReasons();
	/**
	 * Visible has the same six-method single-valued shape as SizedByContent; setVisible(true)
	 * boxes the literal, and there is no addVisible or getOneVisible.
	 */
	public java.lang.Boolean getVisible();

	public void setVisible(java.lang.Boolean value);

	public void removeVisible();

	public boolean hasVisible();

	public boolean isVisibleValid();

	public java.util.Collection<com.fenterix.sw.tools.r2b.InvalidityReason> getVisibleInvalidityReasons();
	/**
	 * Children holds one Children object, not a Collection, and has no add or getOne method, so
	 * the value is read whole through getChildren and passed whole to setChildren.
	 */
	public com.fenterix.pfui.beans.ui.Children getChildren();

	public void setChildren(com.fenterix.pfui.beans.ui.Children value);

	public void removeChildren();

	public boolean hasChildren();

	public boolean isChildrenValid();

	public java.util.Collection<com.fenterix.sw.tools.r2b.InvalidityReason> getChildrenInvalidityReasons();
	/**
	 * OnSelect holds SelectEvent beans, a type that no other property in this interface uses.
	 */
	public java.util.Collection<com.fenterix.ui.zul.beans.events.SelectEvent> getOnSelect();

	public void addOnSelect(com.fenterix.ui.zul.beans.events.SelectEvent value);

	public void removeOnSelect(com.fenterix.ui.zul.beans.events.SelectEvent value);
	public void removeOnSelect();

	public void setOnSelect(java.util.Collection<com.fenterix.ui.zul.beans.events.SelectEvent> values);

	public void setOnSelect(com.fenterix.ui.zul.beans.events.SelectEvent value);

	public com.fenterix.ui.zul.beans.events.SelectEvent getOneOnSelect();

	public boolean hasOnSelect();

	public boolean isOnSelectValid();

	public java.util.Collection<com.fenterix.sw.tools.r2b.InvalidityReason> getOnSelectInvalidityReasons();
	/**
	 * SelectionCapturer holds ContentHolder values like SortProvider and TooltipText, so the
	 * compiler cannot tell a selection-capturer argument from a sort-provider argument.
	 */
	public java.util.Collection<com.fenterix.var.beans.ContentHolder> getSelectionCapturer();

	public void addSelectionCapturer(com.fenterix.var.beans.ContentHolder value);

	public void removeSelectionCapturer(com.fenterix.var.beans.ContentHolder value);
	public void removeSelectionCapturer();

	public void setSelectionCapturer(java.util.Collection<com.fenterix.var.beans.ContentHolder> values);

	public void setSelectionCapturer(com.fenterix.var.beans.ContentHolder value);

	public com.fenterix.var.beans.ContentHolder getOneSelectionCapturer();

	public boolean hasSelectionCapturer();

	public boolean isSelectionCapturerValid();

	public java.util.Collection<com.fenterix.sw.tools.r2b.InvalidityReason> getSelectionCapturerInvalidityReasons();
	/**
	 * OnCtrlKey is typed with CtrlKeyEvent, unlike OnOK and OnCancel, which take KeyEvent.
	 */
	public java.util.Collection<com.fenterix.ui.zul.beans.events.CtrlKeyEvent> getOnCtrlKey();

	public void addOnCtrlKey(com.fenterix.ui.zul.beans.events.CtrlKeyEvent value);

	public void removeOnCtrlKey(com.fenterix.ui.zul.beans.events.CtrlKeyEvent value);
	public void removeOnCtrlKey();

	public void setOnCtrlKey(java.util.Collection<com.fenterix.ui.zul.beans.events.CtrlKeyEvent> values);

	public void setOnCtrlKey(com.fenterix.ui.zul.beans.events.CtrlKeyEvent value);

	public com.fenterix.ui.zul.beans.events.CtrlKeyEvent getOneOnCtrlKey();

	public boolean hasOnCtrlKey();

	public boolean isOnCtrlKeyValid();

	public java.util.Collection<com.fenterix.sw.tools.r2b.InvalidityReason> getOnCtrlKeyInvalidityReasons();
	/**
	 * TooltipText takes ContentHolder values rather than String, so a plain String argument does
	 * not compile here; it is also separate from the PopupComponent-typed Tooltip property.
	 */
	public java.util.Collection<com.fenterix.var.beans.ContentHolder> getTooltipText();

	public void addTooltipText(com.fenterix.var.beans.ContentHolder value);

	public void removeTooltipText(com.fenterix.var.beans.ContentHolder value);
	public void removeTooltipText();

	public void setTooltipText(java.util.Collection<com.fenterix.var.beans.ContentHolder> values);

	public void setTooltipText(com.fenterix.var.beans.ContentHolder value);

	public com.fenterix.var.beans.ContentHolder getOneTooltipText();

	public boolean hasTooltipText();

	public boolean isTooltipTextValid();

	public java.util.Collection<com.fenterix.sw.tools.r2b.InvalidityReason> getTooltipTextInvalidityReasons();
	/**
	 * PageSize holds Integer. setPageSize(25) binds to the Integer overload through boxing, and
	 * assigning the Integer from getOnePageSize to an int throws NullPointerException if it is
	 * null.
	 */
	public java.util.Collection<java.lang.Integer> getPageSize();

	public void addPageSize(java.lang.Integer value);

	public void removePageSize(java.lang.Integer value);
	public void removePageSize();

	public void setPageSize(java.util.Collection<java.lang.Integer> values);

	public void setPageSize(java.lang.Integer value);

	public java.lang.Integer getOnePageSize();

	public boolean hasPageSize();

	public boolean isPageSizeValid();

	public java.util.Collection<com.fenterix.sw.tools.r2b.InvalidityReason> getPageSizeInvalidityReasons();
	/**
	 * Mold is another String property with the Collection and String setter pair, so setMold(null)
	 * is ambiguous and needs a cast.
	 */
	public java.util.Collection<java.lang.String> getMold();

	public void addMold(java.lang.String value);

	public void removeMold(java.lang.String value);
	public void removeMold();

	public void setMold(java.util.Collection<java.lang.String> values);

	public void setMold(java.lang.String value);

	public java.lang.String getOneMold();

	public boolean hasMold();

	public boolean isMoldValid();

	public java.util.Collection<com.fenterix.sw.tools.r2b.InvalidityReason> getMoldInvalidityReasons();
	/**
	 * Sclass holds String values; the multi-valued String properties here (Style, Draggable, Name,
	 * OddRowSclass, Mold, Sclass and Description) all share this signature shape.
	 */
	public java.util.Collection<java.lang.String> getSclass();

	public void addSclass(java.lang.String value);

	public void removeSclass(java.lang.String value);
	public void removeSclass();

	public void setSclass(java.util.Collection<java.lang.String> values);

	public void setSclass(java.lang.String value);

	public java.lang.String getOneSclass();

	public boolean hasSclass();

	public boolean isSclassValid();

	public java.util.Collection<com.fenterix.sw.tools.r2b.InvalidityReason> getSclassInvalidityReasons();
	/**
	 * Parent holds one Container, not a Collection; like Children, it has only get, set, remove,
	 * has, isValid and the reasons getter.
	 */
	public com.fenterix.pfui.beans.ui.Container getParent();

	public void setParent(com.fenterix.pfui.beans.ui.Container value);

	public void removeParent();

	public boolean hasParent();

	public boolean isParentValid();

	public java.util.Collection<com.fenterix.sw.tools.r2b.InvalidityReason> getParentInvalidityReasons();
	/**
	 * OnDoubleClick is the second MouseEvent property, between OnRightClick and OnClick; all three
	 * accept the same argument types, so only the method name separates them.
	 */
	public java.util.Collection<com.fenterix.ui.zul.beans.events.MouseEvent> getOnDoubleClick();

	public void addOnDoubleClick(com.fenterix.ui.zul.beans.events.MouseEvent value);

	public void removeOnDoubleClick(com.fenterix.ui.zul.beans.events.MouseEvent value);
	public void removeOnDoubleClick();

	public void setOnDoubleClick(java.util.Collection<com.fenterix.ui.zul.beans.events.MouseEvent> values);

	public void setOnDoubleClick(com.fenterix.ui.zul.beans.events.MouseEvent value);

	public com.fenterix.ui.zul.beans.events.MouseEvent getOneOnDoubleClick();

	public boolean hasOnDoubleClick();

	public boolean isOnDoubleClickValid();

	public java.util.Collection<com.fenterix.sw.tools.r2b.InvalidityReason> getOnDoubleClickInvalidityReasons();
	/**
	 * The UserDefinedProperty property shares its name with its element type.
	 * addUserDefinedProperty takes a single bean, while setUserDefinedProperty also accepts a
	 * Collection of them.
	 */
	public java.util.Collection<com.fenterix.pfui.beans.ui.UserDefinedProperty> getUserDefinedProperty();

	public void addUserDefinedProperty(com.fenterix.pfui.beans.ui.UserDefinedProperty value);

	public void removeUserDefinedProperty(com.fenterix.pfui.beans.ui.UserDefinedProperty value);
	public void removeUserDefinedProperty();

	public void setUserDefinedProperty(java.util.Collection<com.fenterix.pfui.beans.ui.UserDefinedProperty> values);

	public void setUserDefinedProperty(com.fenterix.pfui.beans.ui.UserDefinedProperty value);

	public com.fenterix.pfui.beans.ui.UserDefinedProperty getOneUserDefinedProperty();

	public boolean hasUserDefinedProperty();

	public boolean isUserDefinedPropertyValid();

	public java.util.Collection<com.fenterix.sw.tools.r2b.InvalidityReason> getUserDefinedPropertyInvalidityReasons();
	/**
	 * Top holds Measure like Left, Width and Height, so the same mix-up risk described for Left
	 * applies to setTop.
	 */
	public java.util.Collection<com.fenterix.pfui.beans.ui.Measure> getTop();

	public void addTop(com.fenterix.pfui.beans.ui.Measure value);

	public void removeTop(com.fenterix.pfui.beans.ui.Measure value);
	public void removeTop();

	public void setTop(java.util.Collection<com.fenterix.pfui.beans.ui.Measure> values);

	public void setTop(com.fenterix.pfui.beans.ui.Measure value);

	public com.fenterix.pfui.beans.ui.Measure getOneTop();

	public boolean hasTop();

	public boolean isTopValid();

	public java.util.Collection<com.fenterix.sw.tools.r2b.InvalidityReason> getTopInvalidityReasons();
	/**
	 * ZIndex holds Integer, so addZIndex(10) boxes the literal, and removeZIndex(10) resolves to
	 * the Integer overload rather than to the no-argument removeZIndex().
	 */
	public java.util.Collection<java.lang.Integer> getZIndex();

	public void addZIndex(java.lang.Integer value);

	public void removeZIndex(java.lang.Integer value);
	public void removeZIndex();

	public void setZIndex(java.util.Collection<java.lang.Integer> values);

	public void setZIndex(java.lang.Integer value);

	public java.lang.Integer getOneZIndex();

	public boolean hasZIndex();

	public boolean isZIndexValid();

	public java.util.Collection<com.fenterix.sw.tools.r2b.InvalidityReason> getZIndexInvalidityReasons();
	/**
	 * Height is the last Measure property: getOneHeight returns one Measure, while getHeight
	 * returns the Collection.
	 */
	public java.util.Collection<com.fenterix.pfui.beans.ui.Measure> getHeight();

	public void addHeight(com.fenterix.pfui.beans.ui.Measure value);

	public void removeHeight(com.fenterix.pfui.beans.ui.Measure value);
	public void removeHeight();

	public void setHeight(java.util.Collection<com.fenterix.pfui.beans.ui.Measure> values);

	public void setHeight(com.fenterix.pfui.beans.ui.Measure value);

	public com.fenterix.pfui.beans.ui.Measure getOneHeight();

	public boolean hasHeight();

	public boolean isHeightValid();

	public java.util.Collection<com.fenterix.sw.tools.r2b.InvalidityReason> getHeightInvalidityReasons();
	/**
	 * OnPaging holds PagingEvent beans and sits beside Paginal, PagingPosition, PageSize and
	 * AutoPaging, which use other types.
	 */
	public java.util.Collection<com.fenterix.ui.zul.beans.events.PagingEvent> getOnPaging();

	public void addOnPaging(com.fenterix.ui.zul.beans.events.PagingEvent value);

	public void removeOnPaging(com.fenterix.ui.zul.beans.events.PagingEvent value);
	public void removeOnPaging();

	public void setOnPaging(java.util.Collection<com.fenterix.ui.zul.beans.events.PagingEvent> values);

	public void setOnPaging(com.fenterix.ui.zul.beans.events.PagingEvent value);

	public com.fenterix.ui.zul.beans.events.PagingEvent getOneOnPaging();

	public boolean hasOnPaging();

	public boolean isOnPagingValid();

	public java.util.Collection<com.fenterix.sw.tools.r2b.InvalidityReason> getOnPagingInvalidityReasons();
	/**
	 * OnSize holds SizeEvent beans, a type that no other property here uses.
	 */
	public java.util.Collection<com.fenterix.ui.zul.beans.events.SizeEvent> getOnSize();

	public void addOnSize(com.fenterix.ui.zul.beans.events.SizeEvent value);

	public void removeOnSize(com.fenterix.ui.zul.beans.events.SizeEvent value);
	public void removeOnSize();

	public void setOnSize(java.util.Collection<com.fenterix.ui.zul.beans.events.SizeEvent> values);

	public void setOnSize(com.fenterix.ui.zul.beans.events.SizeEvent value);

	public com.fenterix.ui.zul.beans.events.SizeEvent getOneOnSize();

	public boolean hasOnSize();

	public boolean isOnSizeValid();

	public java.util.Collection<com.fenterix.sw.tools.r2b.InvalidityReason> getOnSizeInvalidityReasons();
	/**
	 * AutoPaging is a single-valued Boolean like Visible, so setAutoPaging(null) compiles against
	 * its one overload, and a null return must not be unboxed.
	 */
	public java.lang.Boolean getAutoPaging();

	public void setAutoPaging(java.lang.Boolean value);

	public void removeAutoPaging();

	public boolean hasAutoPaging();

	public boolean isAutoPagingValid();

	public java.util.Collection<com.fenterix.sw.tools.r2b.InvalidityReason> getAutoPagingInvalidityReasons();
	/**
	 * Focus is another single-valued Boolean, with setFocus(Boolean) as its only setter and no add
	 * or getOne method.
	 */
	public java.lang.Boolean getFocus();

	public void setFocus(java.lang.Boolean value);

	public void removeFocus();

	public boolean hasFocus();

	public boolean isFocusValid();

	public java.util.Collection<com.fenterix.sw.tools.r2b.InvalidityReason> getFocusInvalidityReasons();
	/**
	 * OnClick is the third MouseEvent property, after OnRightClick and OnDoubleClick.
	 */
	public java.util.Collection<com.fenterix.ui.zul.beans.events.MouseEvent> getOnClick();

	public void addOnClick(com.fenterix.ui.zul.beans.events.MouseEvent value);

	public void removeOnClick(com.fenterix.ui.zul.beans.events.MouseEvent value);
	public void removeOnClick();

	public void setOnClick(java.util.Collection<com.fenterix.ui.zul.beans.events.MouseEvent> values);

	public void setOnClick(com.fenterix.ui.zul.beans.events.MouseEvent value);

	public com.fenterix.ui.zul.beans.events.MouseEvent getOneOnClick();

	public boolean hasOnClick();

	public boolean isOnClickValid();

	public java.util.Collection<com.fenterix.sw.tools.r2b.InvalidityReason> getOnClickInvalidityReasons();
	/**
	 * OnDrop holds DropEvent beans, a type no other property uses, and it is unrelated in type to
	 * Draggable, which is typed String.
	 */
	public java.util.Collection<com.fenterix.ui.zul.beans.events.DropEvent> getOnDrop();

	public void addOnDrop(com.fenterix.ui.zul.beans.events.DropEvent value);

	public void removeOnDrop(com.fenterix.ui.zul.beans.events.DropEvent value);
	public void removeOnDrop();

	public void setOnDrop(java.util.Collection<com.fenterix.ui.zul.beans.events.DropEvent> values);

	public void setOnDrop(com.fenterix.ui.zul.beans.events.DropEvent value);

	public com.fenterix.ui.zul.beans.events.DropEvent getOneOnDrop();

	public boolean hasOnDrop();

	public boolean isOnDropValid();

	public java.util.Collection<com.fenterix.sw.tools.r2b.InvalidityReason> getOnDropInvalidityReasons();
	/**
	 * Description holds String values with the same ten-method shape and null-cast rule as Style.
	 */
	public java.util.Collection<java.lang.String> getDescription();

	public void addDescription(java.lang.String value);

	public void removeDescription(java.lang.String value);
	public void removeDescription();

	public void setDescription(java.util.Collection<java.lang.String> values);

	public void setDescription(java.lang.String value);

	public java.lang.String getOneDescription();

	public boolean hasDescription();

	public boolean isDescriptionValid();

	public java.util.Collection<com.fenterix.sw.tools.r2b.InvalidityReason> getDescriptionInvalidityReasons();
	/**
	 * Hflex mirrors Vflex with Integer values, so setHflex(1) boxes to the Integer overload, and
	 * setHflex(null) needs a cast such as (Integer) null.
	 */
	public java.util.Collection<java.lang.Integer> getHflex();

	public void addHflex(java.lang.Integer value);

	public void removeHflex(java.lang.Integer value);
	public void removeHflex();

	public void setHflex(java.util.Collection<java.lang.Integer> values);

	public void setHflex(java.lang.Integer value);

	public java.lang.Integer getOneHflex();

	public boolean hasHflex();

	public boolean isHflexValid();

	public java.util.Collection<com.fenterix.sw.tools.r2b.InvalidityReason> getHflexInvalidityReasons();

 }
