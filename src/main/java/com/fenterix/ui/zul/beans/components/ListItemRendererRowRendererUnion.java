package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Children;
import com.fenterix.pfui.beans.ui.Container;
import com.fenterix.pfui.beans.ui.Measure;
import com.fenterix.pfui.beans.ui.UserDefinedProperty;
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

import java.util.Collection;

/**
 * Properties shared by 'zul:ListItemRenderer' and 'zul:RowRenderer'.
 * @generated
 */
public interface ListItemRendererRowRendererUnion extends RdfBean {

	/** @generated */	
	Collection<String> getStyle();
	
	/** @generated */		
	void addStyle( String t );

	/** @generated */
	void removeStyle( String pValue );
	
	/** @generated */
	void removeStyle();

	/** @generated */
	void setStyle( Collection<String> t );
	
	/** @generated */	
	void setStyle( String mValue );

	/** @generated */
	String getOneStyle();
	
	/** @generated */
	boolean hasStyle();
	
	/** @generated */
	boolean isStyleValid();
	
	/** @generated */
	Collection<InvalidityReason> getStyleInvalidityReasons();
	
	/** @generated */	
	Collection<MouseEvent> getOnRightClick();
	
	/** @generated */		
	void addOnRightClick( MouseEvent t );

	/** @generated */
	void removeOnRightClick( MouseEvent pValue );
	
	/** @generated */
	void removeOnRightClick();

	/** @generated */
	void setOnRightClick( Collection<MouseEvent> t );
	
	/** @generated */	
	void setOnRightClick( MouseEvent mValue );

	/** @generated */
	MouseEvent getOneOnRightClick();
	
	/** @generated */
	boolean hasOnRightClick();
	
	/** @generated */
	boolean isOnRightClickValid();
	
	/** @generated */
	Collection<InvalidityReason> getOnRightClickInvalidityReasons();
	
	/** @generated */	
	Collection<PopupComponent> getContext();
	
	/** @generated */		
	void addContext( PopupComponent t );

	/** @generated */
	void removeContext( PopupComponent pValue );
	
	/** @generated */
	void removeContext();

	/** @generated */
	void setContext( Collection<PopupComponent> t );
	
	/** @generated */	
	void setContext( PopupComponent mValue );

	/** @generated */
	PopupComponent getOneContext();
	
	/** @generated */
	boolean hasContext();
	
	/** @generated */
	boolean isContextValid();
	
	/** @generated */
	Collection<InvalidityReason> getContextInvalidityReasons();
	
	/** @generated */	
	Collection<KeyEvent> getOnOK();
	
	/** @generated */		
	void addOnOK( KeyEvent t );

	/** @generated */
	void removeOnOK( KeyEvent pValue );
	
	/** @generated */
	void removeOnOK();

	/** @generated */
	void setOnOK( Collection<KeyEvent> t );
	
	/** @generated */	
	void setOnOK( KeyEvent mValue );

	/** @generated */
	KeyEvent getOneOnOK();
	
	/** @generated */
	boolean hasOnOK();
	
	/** @generated */
	boolean isOnOKValid();
	
	/** @generated */
	Collection<InvalidityReason> getOnOKInvalidityReasons();
	
	/** @generated */	
	Collection<ContentHolder> getModelProvider();
	
	/** @generated */		
	void addModelProvider( ContentHolder t );

	/** @generated */
	void removeModelProvider( ContentHolder pValue );
	
	/** @generated */
	void removeModelProvider();

	/** @generated */
	void setModelProvider( Collection<ContentHolder> t );
	
	/** @generated */	
	void setModelProvider( ContentHolder mValue );

	/** @generated */
	ContentHolder getOneModelProvider();
	
	/** @generated */
	boolean hasModelProvider();
	
	/** @generated */
	boolean isModelProviderValid();
	
	/** @generated */
	Collection<InvalidityReason> getModelProviderInvalidityReasons();
	
	/** @generated */	
	Collection<PopupComponent> getPopup();
	
	/** @generated */		
	void addPopup( PopupComponent t );

	/** @generated */
	void removePopup( PopupComponent pValue );
	
	/** @generated */
	void removePopup();

	/** @generated */
	void setPopup( Collection<PopupComponent> t );
	
	/** @generated */	
	void setPopup( PopupComponent mValue );

	/** @generated */
	PopupComponent getOnePopup();
	
	/** @generated */
	boolean hasPopup();
	
	/** @generated */
	boolean isPopupValid();
	
	/** @generated */
	Collection<InvalidityReason> getPopupInvalidityReasons();
	
	/** @generated */	
	Collection<Measure> getLeft();
	
	/** @generated */		
	void addLeft( Measure t );

	/** @generated */
	void removeLeft( Measure pValue );
	
	/** @generated */
	void removeLeft();

	/** @generated */
	void setLeft( Collection<Measure> t );
	
	/** @generated */	
	void setLeft( Measure mValue );

	/** @generated */
	Measure getOneLeft();
	
	/** @generated */
	boolean hasLeft();
	
	/** @generated */
	boolean isLeftValid();
	
	/** @generated */
	Collection<InvalidityReason> getLeftInvalidityReasons();
	
	/** @generated */	
	Collection<MoveEvent> getOnMove();
	
	/** @generated */		
	void addOnMove( MoveEvent t );

	/** @generated */
	void removeOnMove( MoveEvent pValue );
	
	/** @generated */
	void removeOnMove();

	/** @generated */
	void setOnMove( Collection<MoveEvent> t );
	
	/** @generated */	
	void setOnMove( MoveEvent mValue );

	/** @generated */
	MoveEvent getOneOnMove();
	
	/** @generated */
	boolean hasOnMove();
	
	/** @generated */
	boolean isOnMoveValid();
	
	/** @generated */
	Collection<InvalidityReason> getOnMoveInvalidityReasons();
	
	/** @generated */	
	Collection<Integer> getVflex();
	
	/** @generated */		
	void addVflex( Integer t );

	/** @generated */
	void removeVflex( Integer pValue );
	
	/** @generated */
	void removeVflex();

	/** @generated */
	void setVflex( Collection<Integer> t );
	
	/** @generated */	
	void setVflex( Integer mValue );

	/** @generated */
	Integer getOneVflex();
	
	/** @generated */
	boolean hasVflex();
	
	/** @generated */
	boolean isVflexValid();
	
	/** @generated */
	Collection<InvalidityReason> getVflexInvalidityReasons();
	
	/** @generated */	
	Collection<String> getDraggable();
	
	/** @generated */		
	void addDraggable( String t );

	/** @generated */
	void removeDraggable( String pValue );
	
	/** @generated */
	void removeDraggable();

	/** @generated */
	void setDraggable( Collection<String> t );
	
	/** @generated */	
	void setDraggable( String mValue );

	/** @generated */
	String getOneDraggable();
	
	/** @generated */
	boolean hasDraggable();
	
	/** @generated */
	boolean isDraggableValid();
	
	/** @generated */
	Collection<InvalidityReason> getDraggableInvalidityReasons();
	
	/** @generated */	
	Collection<KeyEvent> getOnCancel();
	
	/** @generated */		
	void addOnCancel( KeyEvent t );

	/** @generated */
	void removeOnCancel( KeyEvent pValue );
	
	/** @generated */
	void removeOnCancel();

	/** @generated */
	void setOnCancel( Collection<KeyEvent> t );
	
	/** @generated */	
	void setOnCancel( KeyEvent mValue );

	/** @generated */
	KeyEvent getOneOnCancel();
	
	/** @generated */
	boolean hasOnCancel();
	
	/** @generated */
	boolean isOnCancelValid();
	
	/** @generated */
	Collection<InvalidityReason> getOnCancelInvalidityReasons();
	
	/** @generated */	
	Collection<String> getName();
	
	/** @generated */		
	void addName( String t );

	/** @generated */
	void removeName( String pValue );
	
	/** @generated */
	void removeName();

	/** @generated */
	void setName( Collection<String> t );
	
	/** @generated */	
	void setName( String mValue );

	/** @generated */
	String getOneName();
	
	/** @generated */
	boolean hasName();
	
	/** @generated */
	boolean isNameValid();
	
	/** @generated */
	Collection<InvalidityReason> getNameInvalidityReasons();
	
	/** @generated */	
	Collection<ContentHolder> getSortProvider();
	
	/** @generated */		
	void addSortProvider( ContentHolder t );

	/** @generated */
	void removeSortProvider( ContentHolder pValue );
	
	/** @generated */
	void removeSortProvider();

	/** @generated */
	void setSortProvider( Collection<ContentHolder> t );
	
	/** @generated */	
	void setSortProvider( ContentHolder mValue );

	/** @generated */
	ContentHolder getOneSortProvider();
	
	/** @generated */
	boolean hasSortProvider();
	
	/** @generated */
	boolean isSortProviderValid();
	
	/** @generated */
	Collection<InvalidityReason> getSortProviderInvalidityReasons();
	
	/** @generated */	
	Collection<PopupComponent> getTooltip();
	
	/** @generated */		
	void addTooltip( PopupComponent t );

	/** @generated */
	void removeTooltip( PopupComponent pValue );
	
	/** @generated */
	void removeTooltip();

	/** @generated */
	void setTooltip( Collection<PopupComponent> t );
	
	/** @generated */	
	void setTooltip( PopupComponent mValue );

	/** @generated */
	PopupComponent getOneTooltip();
	
	/** @generated */
	boolean hasTooltip();
	
	/** @generated */
	boolean isTooltipValid();
	
	/** @generated */
	Collection<InvalidityReason> getTooltipInvalidityReasons();
	
	/** @generated */	
	Collection<Measure> getWidth();
	
	/** @generated */		
	void addWidth( Measure t );

	/** @generated */
	void removeWidth( Measure pValue );
	
	/** @generated */
	void removeWidth();

	/** @generated */
	void setWidth( Collection<Measure> t );
	
	/** @generated */	
	void setWidth( Measure mValue );

	/** @generated */
	Measure getOneWidth();
	
	/** @generated */
	boolean hasWidth();
	
	/** @generated */
	boolean isWidthValid();
	
	/** @generated */
	Collection<InvalidityReason> getWidthInvalidityReasons();
	
	/** @generated */	
	Boolean getVisible();
	
	/** @generated */	
	void setVisible( Boolean t );
	
	/** @generated */	
	void removeVisible();

	/** @generated */
	boolean hasVisible();

	/** @generated */	
	boolean isVisibleValid();

	/** @generated */
	Collection<InvalidityReason> getVisibleInvalidityReasons();

	/** @generated */	
	Children getChildren();
	
	/** @generated */	
	void setChildren( Children t );
	
	/** @generated */	
	void removeChildren();

	/** @generated */
	boolean hasChildren();

	/** @generated */	
	boolean isChildrenValid();

	/** @generated */
	Collection<InvalidityReason> getChildrenInvalidityReasons();

	/** @generated */	
	Collection<CtrlKeyEvent> getOnCtrlKey();
	
	/** @generated */		
	void addOnCtrlKey( CtrlKeyEvent t );

	/** @generated */
	void removeOnCtrlKey( CtrlKeyEvent pValue );
	
	/** @generated */
	void removeOnCtrlKey();

	/** @generated */
	void setOnCtrlKey( Collection<CtrlKeyEvent> t );
	
	/** @generated */	
	void setOnCtrlKey( CtrlKeyEvent mValue );

	/** @generated */
	CtrlKeyEvent getOneOnCtrlKey();
	
	/** @generated */
	boolean hasOnCtrlKey();
	
	/** @generated */
	boolean isOnCtrlKeyValid();
	
	/** @generated */
	Collection<InvalidityReason> getOnCtrlKeyInvalidityReasons();
	
	/** @generated */	
	Collection<ContentHolder> getTooltipText();
	
	/** @generated */		
	void addTooltipText( ContentHolder t );

	/** @generated */
	void removeTooltipText( ContentHolder pValue );
	
	/** @generated */
	void removeTooltipText();

	/** @generated */
	void setTooltipText( Collection<ContentHolder> t );
	
	/** @generated */	
	void setTooltipText( ContentHolder mValue );

	/** @generated */
	ContentHolder getOneTooltipText();
	
	/** @generated */
	boolean hasTooltipText();
	
	/** @generated */
	boolean isTooltipTextValid();
	
	/** @generated */
	Collection<InvalidityReason> getTooltipTextInvalidityReasons();
	
	/** @generated */	
	Collection<String> getMold();
	
	/** @generated */		
	void addMold( String t );

	/** @generated */
	void removeMold( String pValue );
	
	/** @generated */
	void removeMold();

	/** @generated */
	void setMold( Collection<String> t );
	
	/** @generated */	
	void setMold( String mValue );

	/** @generated */
	String getOneMold();
	
	/** @generated */
	boolean hasMold();
	
	/** @generated */
	boolean isMoldValid();
	
	/** @generated */
	Collection<InvalidityReason> getMoldInvalidityReasons();
	
	/** @generated */	
	Container getParent();
	
	/** @generated */	
	void setParent( Container t );
	
	/** @generated */	
	void removeParent();

	/** @generated */
	boolean hasParent();

	/** @generated */	
	boolean isParentValid();

	/** @generated */
	Collection<InvalidityReason> getParentInvalidityReasons();

	/** @generated */	
	Collection<String> getSclass();
	
	/** @generated */		
	void addSclass( String t );

	/** @generated */
	void removeSclass( String pValue );
	
	/** @generated */
	void removeSclass();

	/** @generated */
	void setSclass( Collection<String> t );
	
	/** @generated */	
	void setSclass( String mValue );

	/** @generated */
	String getOneSclass();
	
	/** @generated */
	boolean hasSclass();
	
	/** @generated */
	boolean isSclassValid();
	
	/** @generated */
	Collection<InvalidityReason> getSclassInvalidityReasons();
	
	/** @generated */	
	Collection<MouseEvent> getOnDoubleClick();
	
	/** @generated */		
	void addOnDoubleClick( MouseEvent t );

	/** @generated */
	void removeOnDoubleClick( MouseEvent pValue );
	
	/** @generated */
	void removeOnDoubleClick();

	/** @generated */
	void setOnDoubleClick( Collection<MouseEvent> t );
	
	/** @generated */	
	void setOnDoubleClick( MouseEvent mValue );

	/** @generated */
	MouseEvent getOneOnDoubleClick();
	
	/** @generated */
	boolean hasOnDoubleClick();
	
	/** @generated */
	boolean isOnDoubleClickValid();
	
	/** @generated */
	Collection<InvalidityReason> getOnDoubleClickInvalidityReasons();
	
	/** @generated */	
	Collection<UserDefinedProperty> getUserDefinedProperty();
	
	/** @generated */		
	void addUserDefinedProperty( UserDefinedProperty t );

	/** @generated */
	void removeUserDefinedProperty( UserDefinedProperty pValue );
	
	/** @generated */
	void removeUserDefinedProperty();

	/** @generated */
	void setUserDefinedProperty( Collection<UserDefinedProperty> t );
	
	/** @generated */	
	void setUserDefinedProperty( UserDefinedProperty mValue );

	/** @generated */
	UserDefinedProperty getOneUserDefinedProperty();
	
	/** @generated */
	boolean hasUserDefinedProperty();
	
	/** @generated */
	boolean isUserDefinedPropertyValid();
	
	/** @generated */
	Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons();
	
	/** @generated */	
	Collection<Measure> getTop();
	
	/** @generated */		
	void addTop( Measure t );

	/** @generated */
	void removeTop( Measure pValue );
	
	/** @generated */
	void removeTop();

	/** @generated */
	void setTop( Collection<Measure> t );
	
	/** @generated */	
	void setTop( Measure mValue );

	/** @generated */
	Measure getOneTop();
	
	/** @generated */
	boolean hasTop();
	
	/** @generated */
	boolean isTopValid();
	
	/** @generated */
	Collection<InvalidityReason> getTopInvalidityReasons();
	
	/** @generated */	
	Collection<Integer> getZIndex();
	
	/** @generated */		
	void addZIndex( Integer t );

	/** @generated */
	void removeZIndex( Integer pValue );
	
	/** @generated */
	void removeZIndex();

	/** @generated */
	void setZIndex( Collection<Integer> t );
	
	/** @generated */	
	void setZIndex( Integer mValue );

	/** @generated */
	Integer getOneZIndex();
	
	/** @generated */
	boolean hasZIndex();
	
	/** @generated */
	boolean isZIndexValid();
	
	/** @generated */
	Collection<InvalidityReason> getZIndexInvalidityReasons();
	
	/** @generated */	
	Collection<Measure> getHeight();
	
	/** @generated */		
	void addHeight( Measure t );

	/** @generated */
	void removeHeight( Measure pValue );
	
	/** @generated */
	void removeHeight();

	/** @generated */
	void setHeight( Collection<Measure> t );
	
	/** @generated */	
	void setHeight( Measure mValue );

	/** @generated */
	Measure getOneHeight();
	
	/** @generated */
	boolean hasHeight();
	
	/** @generated */
	boolean isHeightValid();
	
	/** @generated */
	Collection<InvalidityReason> getHeightInvalidityReasons();
	
	/** @generated */	
	Collection<SizeEvent> getOnSize();
	
	/** @generated */		
	void addOnSize( SizeEvent t );

	/** @generated */
	void removeOnSize( SizeEvent pValue );
	
	/** @generated */
	void removeOnSize();

	/** @generated */
	void setOnSize( Collection<SizeEvent> t );
	
	/** @generated */	
	void setOnSize( SizeEvent mValue );

	/** @generated */
	SizeEvent getOneOnSize();
	
	/** @generated */
	boolean hasOnSize();
	
	/** @generated */
	boolean isOnSizeValid();
	
	/** @generated */
	Collection<InvalidityReason> getOnSizeInvalidityReasons();
	
	/** @generated */	
	Boolean getFocus();
	
	/** @generated */	
	void setFocus( Boolean t );
	
	/** @generated */	
	void removeFocus();

	/** @generated */
	boolean hasFocus();

	/** @generated */	
	boolean isFocusValid();

	/** @generated */
	Collection<InvalidityReason> getFocusInvalidityReasons();

	/** @generated */	
	Collection<MouseEvent> getOnClick();
	
	/** @generated */		
	void addOnClick( MouseEvent t );

	/** @generated */
	void removeOnClick( MouseEvent pValue );
	
	/** @generated */
	void removeOnClick();

	/** @generated */
	void setOnClick( Collection<MouseEvent> t );
	
	/** @generated */	
	void setOnClick( MouseEvent mValue );

	/** @generated */
	MouseEvent getOneOnClick();
	
	/** @generated */
	boolean hasOnClick();
	
	/** @generated */
	boolean isOnClickValid();
	
	/** @generated */
	Collection<InvalidityReason> getOnClickInvalidityReasons();
	
	/** @generated */	
	Collection<DropEvent> getOnDrop();
	
	/** @generated */		
	void addOnDrop( DropEvent t );

	/** @generated */
	void removeOnDrop( DropEvent pValue );
	
	/** @generated */
	void removeOnDrop();

	/** @generated */
	void setOnDrop( Collection<DropEvent> t );
	
	/** @generated */	
	void setOnDrop( DropEvent mValue );

	/** @generated */
	DropEvent getOneOnDrop();
	
	/** @generated */
	boolean hasOnDrop();
	
	/** @generated */
	boolean isOnDropValid();
	
	/** @generated */
	Collection<InvalidityReason> getOnDropInvalidityReasons();
	
	/** @generated */	
	Collection<Integer> getHflex();
	
	/** @generated */		
	void addHflex( Integer t );

	/** @generated */
	void removeHflex( Integer pValue );
	
	/** @generated */
	void removeHflex();

	/** @generated */
	void setHflex( Collection<Integer> t );
	
	/** @generated */	
	void setHflex( Integer mValue );

	/** @generated */
	Integer getOneHflex();
	
	/** @generated */
	boolean hasHflex();
	
	/** @generated */
	boolean isHflexValid();
	
	/** @generated */
	Collection<InvalidityReason> getHflexInvalidityReasons();
	
	/** @generated */	
	Collection<String> getDescription();
	
	/** @generated */		
	void addDescription( String t );

	/** @generated */
	void removeDescription( String pValue );
	
	/** @generated */
	void removeDescription();

	/** @generated */
	void setDescription( Collection<String> t );
	
	/** @generated */	
	void setDescription( String mValue );

	/** @generated */
	String getOneDescription();
	
	/** @generated */
	boolean hasDescription();
	
	/** @generated */
	boolean isDescriptionValid();
	
	/** @generated */
	Collection<InvalidityReason> getDescriptionInvalidityReasons();
}
