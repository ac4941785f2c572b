/*
 * Fills a two-way registry that ties element constants to wrapper classes for UI components, their
 * properties and actions, and events and listeners. The one override writes two inherited
 * structures as matched pairs. One is keyed by constant and holds the wrapper's Class. The other
 * is keyed by that Class and holds the constant back, so a lookup from either side returns to its
 * partner. It also records two list-type constants in a third inherited collection. The constants
 * are inherited, since this file neither declares nor statically imports them, and their prefix
 * follows the wrapper's package: C_CZE_ for events, C_AZC_ for components.api and C_CZC_ for
 * components.
 */
package com.fenterix.ui.zul.beans.wrappers;

import com.fenterix.ui.zul.beans.helper.R2bHelper;
import com.fenterix.ui.zul.beans.wrappers.components.AWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.AbstractComboBoxWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.AbstractComboItemWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.AbstractGridWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.AbstractListBoxWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.AbstractListCellWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.AbstractListItemWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.AbstractRadioGroupWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.AbstractRadioWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.AbstractRowWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.AbstractTreeCellWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.AbstractTreeItemWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.AbstractTreeWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.ActivePageByListItemWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.AddListItemsToSelectionWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.AreaWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.AuxHeadWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.AuxHeaderWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.BandBoxWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.BandPopupWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.BandinfoWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.BorderLayoutWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.BoxWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.ButtonWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.CalendarWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.CaptionContainerWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.CaptionWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.CellWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.CenterWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.CheckBoxWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.ColorBoxWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.ColumnLayoutChildrenWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.ColumnLayoutWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.ColumnWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.ColumnsWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.ComboBoxWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.ComboItemRendererWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.ComboItemWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.DetailWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.DivWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.DoEmbeddedWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.DoHightlightWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.DoModalWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.DoOverlapWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.DoPopupWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.DropDownListItemWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.DropDownListWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.EastWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.EventDescriptionWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.FootWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.FooterWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.FrozenContainerWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.FrozenWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.GetCaptionWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.GetCellWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.GetCenterWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.GetCollapseWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.GetColumnWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.GetColumnsHeadWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.GetComboItemAtIndexWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.GetCoordsWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.GetCurrentPosWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.GetDefaultActionOnShowWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.GetDelayWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.GetDescriptionWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.GetDetailWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.GetDropDownWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.GetEastWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.GetFootWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.GetFrozenWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.GetGridWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.GetIndexOfListItemWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.GetInvalidEntryColorWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.GetItemDescriptionWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.GetLinkedPanelWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.GetLinkedTabWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.GetLinkedTreeRowWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.GetListBoxWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.GetListFootWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.GetListHeadWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.GetListHeaderWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.GetListItemAtIndexWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.GetMenuPopupWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.GetNorthWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.GetOwnerMenuPopupWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.GetPackWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.GetPaginalWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.GetPanelSpacingWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.GetPositionWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.GetRadioAtIndexWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.GetRadioGroupWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.GetRowsWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.GetScrollingWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.GetSelectedComboItemWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.GetSelectedListItemWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.GetSelectedListItemsWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.GetSelectedPanelWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.GetSelectedRadioWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.GetSelectedStringWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.GetSelectedTabWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.GetSelectedTreeItemWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.GetSelectedTreeItemsWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.GetShapeWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.GetSlidingTextWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.GetSouthWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.GetStartWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.GetStepWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.GetStringAtIndexWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.GetTabBoxWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.GetTabPanelsWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.GetTabsWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.GetToolBarWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.GetTotalSizeWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.GetTreeChildrenWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.GetTreeColWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.GetTreeColsWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.GetTreeFootWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.GetTreeItemsWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.GetTreeWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.GetValidEntryColorWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.GetWatermarkColorWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.GetWestWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.GridDescendantWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.GridWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.GroupBoxWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.HtmlWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.IFrameWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.ImageMapWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.ImageWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.InEnbeddedWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.InHighlightedWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.InModalWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.InOverlappedWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.InPopupWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.InputBoxWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.IsAutocheckWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.IsAutocompleteWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.IsBarWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.IsColumnsGroupWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.IsColumnsHideWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.IsDetailedWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.IsPreWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.IsRepeatingWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.IsRunningWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.IsScrollableWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.IsShadowWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.IsSplitterHorizontalWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.IsSplitterVerticalWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.IsTabscrollWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.IsWrapWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.LabelWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.ListBoxWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.ListCellRendererWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.ListCellWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.ListDescendantWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.ListFootWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.ListFooterWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.ListHeadWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.ListHeaderAssociatedWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.ListHeaderWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.ListItemRendererWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.ListItemWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.MenuBarWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.MenuItemWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.MenuPopupWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.MenuSeparatorWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.MenuWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.ModelDrivenComboBoxWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.ModelDrivenGridWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.ModelDrivenListBoxWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.ModelDrivenRadioGroupWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.ModelDrivenTreeWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.NorthWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.PaginalComponentWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.PagingWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.PanelChildrenWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.PanelWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.PopupWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.PortalLayoutChildrenWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.PortalLayoutWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.PrintComponentWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.ProgressMeterWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.RadioGroupWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.RadioRendererWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.RadioWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.RemoveListItemsFromSelectionWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.ResizeWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.RowRendererWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.RowWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.RowsWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.SelectComboItemWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.SelectListItemsWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.SelectPanelWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.SelectRadioWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.SelectStringWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.SelectTabWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.SeparatorWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.SetAutocheckWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.SetAutocompleteWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.SetBarWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.SetCollapseWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.SetColumnsGroupWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.SetColumnsHideWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.SetCoordsWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.SetCurrentPosWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.SetDefaultActionOnShowWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.SetDelayWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.SetDescriptionWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.SetDetailedWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.SetInvalidEntryColorWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.SetItemDescriptionWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.SetMenuPopupWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.SetPackWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.SetPanelSpacingWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.SetPositionWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.SetPreWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.SetRepeatsWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.SetScrollableWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.SetScrollingWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.SetShadowWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.SetShapeWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.SetSlidingTextWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.SetStartWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.SetStepWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.SetTabScrollWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.SetTopmostWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.SetTotalSizeWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.SetValidEntryColorWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.SetWatermarkColorWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.SetWrapWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.SliderWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.SouthWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.SpanWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.SpinnerWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.SplitterWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.StartWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.StopWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.TabBoxDescendantWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.TabBoxWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.TabPanelWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.TabPanelsWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.TabWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.TableLayoutChildrenWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.TableLayoutWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.TabsWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.TemplateComponentWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.TimelineWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.TimerWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.ToggleListItemsSelectionWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.ToolBarButtonWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.ToolBarWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.TreeCellRendererWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.TreeCellWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.TreeChildrenContainerWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.TreeChildrenWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.TreeColAssociatedWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.TreeColWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.TreeColsWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.TreeDescendantWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.TreeFootWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.TreeFooterWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.TreeItemProviderWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.TreeItemRendererWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.TreeItemWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.TreeRowWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.TreeWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.WestWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.WindowWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.AbstractComponentWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.ActivePageByEntityWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.ActivePageByValueWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.AddContentSClassWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.AddDraggableWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.AddOddRowSClassWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.AddSClassWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.AddValuesToSelectionWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.AlignableComponentWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.AnyGroupChildWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.AutodropComponentWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.AutohideComponentWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.BinContentComponentWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.BorderComponentWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.BorderLayoutComponentWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.BorderLayoutSideComponentWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.ButtonContainerComponentWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.ChangeMoldWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.CheckWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.CheckableComponentWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.CheckedStateComponentWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.CheckmarkComponentWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.ClearContentSClassWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.ClearDraggableWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.ClearOddRowSClassWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.ClearSClassWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.ClearSelectionWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.ClosableComponentWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.ClosePopupWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.CloseWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.CollapsibleComponentWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.ColumnIndexGetterWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.ColumnsComponentWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.ConditionalEntryWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.ConditionalStringEntryWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.ConditionalStringListWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.ConditionalStyleClassEntryWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.ConditionalStyleClassListWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.ConditionalStyleComponentWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.ContentStyleComponentWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.DirectionalComponentWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.DisableStateComponentWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.DisableWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.EmptyStringEqualsNullComponentWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.EnableWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.EntityAtIndexSelectorWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.EntityPageActivatorWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.EntitySelectorWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.FocusWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.FullPagingComponentWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.GetActivePageWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.GetAlignWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.GetBinContentUrlWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.GetBinContentWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.GetBottomCollapseMarginWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.GetBottomMarginWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.GetColsWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.GetColspanWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.GetColumnIndexWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.GetColumnsWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.GetContentSClassWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.GetContentStyleWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.GetDraggableWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.GetEntityAtIndexWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.GetHeightWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.GetHflexWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.GetHoverUrlWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.GetHoverWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.GetHrefWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.GetHspaceWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.GetHtmlWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.GetImageUrlWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.GetImageWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.GetItemCountWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.GetLabelWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.GetLeftCollapseMarginWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.GetLeftMarginWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.GetLeftWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.GetLevelWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.GetMaxlengthWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.GetMaxsizeWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.GetMinHeightWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.GetMinWidthWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.GetMinsizeWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.GetModelWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.GetMoldWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.GetNullValueRepresentationWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.GetOddRowSClassWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.GetPageCountWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.GetPageIncrementWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.GetPagePositionWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.GetPageSizeWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.GetPopupWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.GetRegionPositionWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.GetRightCollapseMarginWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.GetRightMarginWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.GetRowspanWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.GetSClassWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.GetSelectedEntityWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.GetSelectedIndexWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.GetSelectedValueWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.GetSelectionSizeWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.GetSpacingWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.GetSpanWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.GetStyleWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.GetTabindexWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.GetTargetWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.GetTextRowsWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.GetTitleWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.GetTooltipTextWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.GetTopCollapseMarginWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.GetTopMarginWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.GetTopWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.GetValueAtIndexWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.GetValueWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.GetVerticalAlignWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.GetVflexWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.GetVisibleItemCountWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.GetVspaceWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.GetWidthWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.GetZIndexWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.HasAlignUseWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.HasCoordenateUseWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.HasFocusWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.HasMeasureUseWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.HeaderComponentWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.HideWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.HoverComponentWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.HtmlBasedComponentWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.HtmlContentComponentWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.HyperLinkComponentWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.ImageComponentWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.ImageContentComponentWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.ImagePropertyComponentWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.IndexProviderWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.InputComponentWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.IsAutoPagingWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.IsAutodropWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.IsAutohideWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.IsAutoscrollWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.IsButtonVisibleWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.IsCheckableWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.IsCheckedWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.IsCheckmarkWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.IsClosableWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.IsClosedWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.IsCollapsibleWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.IsDisabledWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.IsEmptyStringEqualsNullWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.IsEnabledWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.IsFlexWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.IsHorizontalWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.IsInplaceWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.IsMaximizableWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.IsMaximizedWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.IsMinimizableWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.IsMinimizedWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.IsMultipleWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.IsNoneBorderWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.IsNormalBorderWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.IsNormalDirectionWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.IsNullSelectionAllowedWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.IsOpenWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.IsReadonlyWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.IsReverseDirectionWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.IsSelectedWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.IsSetValueBeforeEventWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.IsSizableWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.IsSizedByContentWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.IsSortedWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.IsSplittableWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.IsTabbableWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.IsTextBoxTypeNormalWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.IsTextBoxTypePasswordWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.IsTopMostWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.IsUncheckedWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.IsValidWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.IsVerticalWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.IsVisibleInTreeWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.IsVisibleWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.ItemCountProviderWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.LabelComponentWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.LabelImageComponentWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.MaximizableMinimizableComponentWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.MaximizeWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.MaxlengthComponentWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.MinSizeComponentWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.MinimizeWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.ModelComponentWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.MultiEntitySelectorWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.MultiValueSelectorWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.MultipleSelectionComponentWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.NullRepresentableComponentWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.NullSelectorWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.OddRowComponentWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.OpenComponentWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.OpenPopupInXYWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.OpenPopupWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.OpenWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.OrientableComponentWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.PageIncrementerComponentWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.PagingComponentWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.PopupComponentWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.ReadonlyStateComponentWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.RemoveContentSClassWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.RemoveDraggableWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.RemoveEntitiesFromSelectionWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.RemoveOddRowSClassWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.RemoveSClassWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.RemoveValuesFromSelectionWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.RowsSizedComponentWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.SelectAllWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.SelectEntitiesWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.SelectEntityWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.SelectIndexWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.SelectValueWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.SelectValuesWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.SelectWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.SelectedIndexComponentWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.SelectionCaptureComponentWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.SelectionableComponentWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.SetActivePageWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.SetAlignWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.SetAutoPagingWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.SetAutodropWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.SetAutohideWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.SetAutoscrollWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.SetBinContentWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.SetBottomCollapseMarginWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.SetBottomMarginWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.SetButtonVisibleWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.SetCheckableWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.SetCheckmarkWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.SetClosableWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.SetCollapsibleWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.SetColsWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.SetColspanWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.SetColumnsWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.SetContentStyleWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.SetEmptyStringEqualsNullWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.SetFlexWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.SetHeightWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.SetHflexWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.SetHorizontalOrientationWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.SetHoverWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.SetHrefWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.SetHspaceWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.SetHtmlWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.SetImageWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.SetInplaceWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.SetLabelWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.SetLeftCollapseMarginWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.SetLeftMarginWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.SetLeftWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.SetMaximizableWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.SetMaxlengthWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.SetMaxsizeWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.SetMinHeightWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.SetMinWidthWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.SetMinimizableWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.SetMinsizeWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.SetModelWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.SetMultipleWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.SetNoneBorderWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.SetNormalBorderWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.SetNormalDirectionWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.SetNullSelectionAllowedWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.SetNullValueRepresentationWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.SetPageIncrementWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.SetPageSizeWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.SetPagingPositionWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.SetPopupWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.SetReadonlyWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.SetReverselDirectionWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.SetRightCollapseMarginWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.SetRightMarginWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.SetRowsWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.SetRowspanWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.SetSetValueBeforeEventWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.SetSizableWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.SetSizedByContentWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.SetSortWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.SetSpacingWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.SetSpanWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.SetSplittableWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.SetStyleWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.SetTabbableWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.SetTabindexWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.SetTargetWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.SetTextBoxTypeNormalWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.SetTextBoxTypePasswordWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.SetTextRowsWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.SetTextSelectionWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.SetTitleWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.SetTooltipTextWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.SetTopCollapseMarginWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.SetTopMarginWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.SetTopWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.SetValueWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.SetVerticalAlignWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.SetVerticalOrientationWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.SetVflexWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.SetVspaceWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.SetWidthWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.SetZindexWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.ShowWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.SimpleSpanComponentWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.SizableComponentWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.SizedByContentComponentWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.SortComponentWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.SortWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.SpacingComponentWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.SpanComponentWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.TabindexComponentWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.TextBoxWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.TitledComponentWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.ToggleEntitiesSelectionWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.ToggleValuesSelectionWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.TooltipTextComponentWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.TopMostComponentWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.TreeLevelComponentWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.ValueAtIndexSelectorWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.ValueComponentWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.ValueEventRelatedComponentWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.ValuePageActivatorWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.ValueSelectorWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.VerticalAlignableComponentWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.VisibleInTreeComponentWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.VisibleItemCounterWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.ZulComponentWrapper;
import com.fenterix.ui.zul.beans.wrappers.events.BeforeCloseListenerWrapper;
import com.fenterix.ui.zul.beans.wrappers.events.ChangeListenerWrapper;
import com.fenterix.ui.zul.beans.wrappers.events.CheckEventWrapper;
import com.fenterix.ui.zul.beans.wrappers.events.CheckListenerWrapper;
import com.fenterix.ui.zul.beans.wrappers.events.ClickListenerWrapper;
import com.fenterix.ui.zul.beans.wrappers.events.CloseEventWrapper;
import com.fenterix.ui.zul.beans.wrappers.events.CloseListenerWrapper;
import com.fenterix.ui.zul.beans.wrappers.events.ColSizeEventWrapper;
import com.fenterix.ui.zul.beans.wrappers.events.ColSizeListenerWrapper;
import com.fenterix.ui.zul.beans.wrappers.events.CtrlKeyEventWrapper;
import com.fenterix.ui.zul.beans.wrappers.events.CtrlKeysListenerWrapper;
import com.fenterix.ui.zul.beans.wrappers.events.DoubleClickListenerWrapper;
import com.fenterix.ui.zul.beans.wrappers.events.DropEventWrapper;
import com.fenterix.ui.zul.beans.wrappers.events.DropListenerWrapper;
import com.fenterix.ui.zul.beans.wrappers.events.FocusListenerWrapper;
import com.fenterix.ui.zul.beans.wrappers.events.InputEventWrapper;
import com.fenterix.ui.zul.beans.wrappers.events.InputListenerWrapper;
import com.fenterix.ui.zul.beans.wrappers.events.KeyEventWrapper;
import com.fenterix.ui.zul.beans.wrappers.events.MaximizeEventWrapper;
import com.fenterix.ui.zul.beans.wrappers.events.MaximizeMinimizeListenerWrapper;
import com.fenterix.ui.zul.beans.wrappers.events.MinimizeEventWrapper;
import com.fenterix.ui.zul.beans.wrappers.events.MouseEventWrapper;
import com.fenterix.ui.zul.beans.wrappers.events.MouseFullListenerWrapper;
import com.fenterix.ui.zul.beans.wrappers.events.MouseListenerWrapper;
import com.fenterix.ui.zul.beans.wrappers.events.MoveEventWrapper;
import com.fenterix.ui.zul.beans.wrappers.events.MoveListenerWrapper;
import com.fenterix.ui.zul.beans.wrappers.events.OkCancelListenerWrapper;
import com.fenterix.ui.zul.beans.wrappers.events.OpenCloseListenerWrapper;
import com.fenterix.ui.zul.beans.wrappers.events.OpenEventWrapper;
import com.fenterix.ui.zul.beans.wrappers.events.PagingEventWrapper;
import com.fenterix.ui.zul.beans.wrappers.events.PagingListenerWrapper;
import com.fenterix.ui.zul.beans.wrappers.events.RadioCheckListenerWrapper;
import com.fenterix.ui.zul.beans.wrappers.events.RightClickLIstenerWrapper;
import com.fenterix.ui.zul.beans.wrappers.events.ScrollEventWrapper;
import com.fenterix.ui.zul.beans.wrappers.events.ScrollListenerWrapper;
import com.fenterix.ui.zul.beans.wrappers.events.SelectEventWrapper;
import com.fenterix.ui.zul.beans.wrappers.events.SelectionChangeListenerWrapper;
import com.fenterix.ui.zul.beans.wrappers.events.SelectionEventWrapper;
import com.fenterix.ui.zul.beans.wrappers.events.SizeDetectorWrapper;
import com.fenterix.ui.zul.beans.wrappers.events.SizeEventWrapper;
import com.fenterix.ui.zul.beans.wrappers.events.SortListenerWrapper;
import com.fenterix.ui.zul.beans.wrappers.events.StopPropagationWrapper;
import com.fenterix.ui.zul.beans.wrappers.events.TimerListenerWrapper;
import com.fenterix.ui.zul.beans.wrappers.events.UncheckEventWrapper;
import com.fenterix.ui.zul.beans.wrappers.events.UploadEventWrapper;
import com.fenterix.ui.zul.beans.wrappers.events.UploadListenerWrapper;
import com.fenterix.ui.zul.beans.wrappers.events.ZIndexEventWrapper;
import com.fenterix.ui.zul.beans.wrappers.events.ZIndexListenerWrapper;
import com.fenterix.ui.zul.beans.wrappers.events.ZulEventWrapper;

/**
 * Adds no fields and no methods besides the registration override, so all storage and every lookup
 * over these registrations come from members inherited from R2bHelper; this class only decides
 * which constant pairs with which wrapper class.
 */
public class R2bWHelper extends R2bHelper {

    /**
     * Overrides the inherited hook and never calls super.initClasses(), so whatever R2bHelper's
     * own version would register is not run by this override; the tables get only the entries put
     * below plus anything put there by other means. Every wrapper needs both puts: dropping either
     * one leaves that wrapper resolvable in one direction only, and a round trip from constant to
     * class and back then fails.
     */
    @Override
    protected void initClasses() {
        // Event-package wrappers pair with C_CZE_ constants. The move listener and
        // MoveEventWrapper, registered further down, are separate entries with separate constants,
        // so resolving the listener element says nothing about resolving the event it carries, and
        // removing one pair leaves the other working.
        _element2Class.put(C_CZE_MOVE_LISTENER, MoveListenerWrapper.class);
        _class2Element.put(MoveListenerWrapper.class, C_CZE_MOVE_LISTENER);
        // Image-related wrappers are not grouped: this setter, GetImageWrapper, GetImageUrlWrapper
        // and ImageComponentWrapper each sit under their own constant in different places.
        // Removing the setter pair affects only C_AZC_SET_IMAGE and SetImageWrapper and leaves the
        // getters resolvable.
        _element2Class.put(C_AZC_SET_IMAGE, SetImageWrapper.class);
        _class2Element.put(SetImageWrapper.class, C_AZC_SET_IMAGE);
        // Worked round trip for one pair: looking up C_CZC_GET_COORDS in _element2Class yields
        // GetCoordsWrapper.class, and looking up GetCoordsWrapper.class in _class2Element yields
        // C_CZC_GET_COORDS again. This holds only while the forward and reverse puts name the same
        // constant and the same class, which is why each pair is written side by side.
        _element2Class.put(C_CZC_GET_COORDS, GetCoordsWrapper.class);
        _class2Element.put(GetCoordsWrapper.class, C_CZC_GET_COORDS);
        // Query, setter and component-level wrappers for one feature get distinct constants:
        // IsCollapsibleWrapper here, SetCollapsibleWrapper and CollapsibleComponentWrapper later.
        // So each key resolves to exactly one class, and a caller asking for the collapsible
        // component never gets the query wrapper.
        _element2Class.put(C_AZC_IS_COLLAPSIBLE, IsCollapsibleWrapper.class);
        _class2Element.put(IsCollapsibleWrapper.class, C_AZC_IS_COLLAPSIBLE);
        // The splitter orientation queries come in two separate pairs, this vertical one and
        // IsSplitterHorizontalWrapper near the end, besides SplitterWrapper itself. Each has its
        // own C_CZC_ constant, so adding or removing one orientation does not disturb the others.
        _element2Class.put(C_CZC_IS_SPLITTER_VERTICAL, IsSplitterVerticalWrapper.class);
        _class2Element.put(IsSplitterVerticalWrapper.class, C_CZC_IS_SPLITTER_VERTICAL);
        // Description setters and getters for components-package wrappers (SetDescriptionWrapper,
        // GetDescriptionWrapper, SetItemDescriptionWrapper, GetItemDescriptionWrapper) are four
        // independent pairs. Each must keep its own constant; reusing one constant for two of them
        // would make the forward lookup return only one class.
        _element2Class.put(C_CZC_SET_DESCRIPTION, SetDescriptionWrapper.class);
        _class2Element.put(SetDescriptionWrapper.class, C_CZC_SET_DESCRIPTION);
        // Naming SpinnerWrapper.class loads the class when this line runs but, by Java's rules for
        // class literals, does not run its static initializers or create an instance; the registry
        // stores Class objects only, and building wrappers is left to whatever code reads these
        // tables.
        _element2Class.put(C_CZC_SPINNER, SpinnerWrapper.class);
        _class2Element.put(SpinnerWrapper.class, C_CZC_SPINNER);
        // EnableWrapper and DisableWrapper are registered far apart under C_AZC_ENABLE and
        // C_AZC_DISABLE, alongside the state queries IsEnabledWrapper and IsDisabledWrapper and
        // DisableStateComponentWrapper. None of these entries depends on another being present, so
        // their relative order in this method has no effect.
        _element2Class.put(C_AZC_ENABLE, EnableWrapper.class);
        _class2Element.put(EnableWrapper.class, C_AZC_ENABLE);
        // Hover entries use separate api constants for the setter, the getter GetHoverWrapper, the
        // URL getter GetHoverUrlWrapper and the component-level HoverComponentWrapper. A reverse
        // lookup by any one of these classes returns only its own constant, so code that needs the
        // getter must ask for the getter's constant.
        _element2Class.put(C_AZC_SET_HOVER, SetHoverWrapper.class);
        _class2Element.put(SetHoverWrapper.class, C_AZC_SET_HOVER);
        // Selection toggling exists for values (this api wrapper), for entities
        // (ToggleEntitiesSelectionWrapper) and for list items (ToggleListItemsSelectionWrapper in
        // the components package). The first two carry the C_AZC_ prefix and the list-item form
        // carries C_CZC_, matching where each class is imported from.
        _element2Class.put(C_AZC_TOGGLE_VALUES_SELECTION, ToggleValuesSelectionWrapper.class);
        _class2Element.put(ToggleValuesSelectionWrapper.class, C_AZC_TOGGLE_VALUES_SELECTION);
        // OpenWrapper, CloseWrapper, IsOpenWrapper, IsClosedWrapper, OpenComponentWrapper and the
        // popup variants each stand alone. If a constant here were accidentally reused for another
        // of them and the structures follow java.util.Map put semantics, the later forward put
        // would replace this class while the reverse table kept both classes pointing at the one
        // constant.
        _element2Class.put(C_AZC_OPEN, OpenWrapper.class);
        _class2Element.put(OpenWrapper.class, C_AZC_OPEN);
        // Listener wrappers and the event wrappers they relate to are registered as unrelated
        // pairs: InputListenerWrapper here and InputEventWrapper under C_CZE_INPUT_EVENT. Both
        // live in the events package, so both use the C_CZE_ prefix even though only one is a
        // listener.
        _element2Class.put(C_CZE_INPUT_LISTENER, InputListenerWrapper.class);
        _class2Element.put(InputListenerWrapper.class, C_CZE_INPUT_LISTENER);
        // Text box type has paired query and setter wrappers for each mode: normal and password
        // each get an Is and a Set entry. These four are spread through the method; each pair must
        // be complete, otherwise one direction of that mode's lookup is missing.
        _element2Class.put(C_AZC_IS_TEXT_BOX_TYPE_NORMAL, IsTextBoxTypeNormalWrapper.class);
        _class2Element.put(IsTextBoxTypeNormalWrapper.class, C_AZC_IS_TEXT_BOX_TYPE_NORMAL);
        // Click handling is split across several listener pairs (click, double click, right click,
        // mouse, full mouse), each with a distinct C_CZE_ constant. A reverse lookup by
        // DoubleClickListenerWrapper.class returns only C_CZE_DOUBLE_CLICK_LISTENER, never the
        // plain click constant.
        _element2Class.put(C_CZE_DOUBLE_CLICK_LISTENER, DoubleClickListenerWrapper.class);
        _class2Element.put(DoubleClickListenerWrapper.class, C_CZE_DOUBLE_CLICK_LISTENER);
        // Tree structure has many separate component wrappers (tree, tree row, tree item, tree
        // cell, tree children, tree cols, tree col, tree foot, tree footer), each under its own
        // C_CZC_ constant. The registry keeps no parent-child relation between them; it only maps
        // keys to classes.
        _element2Class.put(C_CZC_TREE_ROW, TreeRowWrapper.class);
        _class2Element.put(TreeRowWrapper.class, C_CZC_TREE_ROW);
        // The password setter is registered here and its query IsTextBoxTypePasswordWrapper much
        // later; the order of the puts is not significant because each put touches only its own
        // key, so new pairs can go anywhere inside this method without changing earlier ones.
        _element2Class.put(C_AZC_SET_TEXT_BOX_TYPE_PASSWORD, SetTextBoxTypePasswordWrapper.class);
        _class2Element.put(SetTextBoxTypePasswordWrapper.class, C_AZC_SET_TEXT_BOX_TYPE_PASSWORD);
        // Check, uncheck and radio-check handling are separate: CheckEventWrapper here,
        // UncheckEventWrapper, CheckListenerWrapper and RadioCheckListenerWrapper elsewhere, all
        // C_CZE_ pairs. A caller resolving the uncheck constant gets only UncheckEventWrapper.
        _element2Class.put(C_CZE_CHECK_EVENT, CheckEventWrapper.class);
        _class2Element.put(CheckEventWrapper.class, C_CZE_CHECK_EVENT);
        // Item-at-index lookups exist in several forms, each its own pair: list item (here), combo
        // item, radio, string, entity and value at index. The list-item, combo-item, radio and
        // string forms are components-package wrappers with C_CZC_ constants; the entity and value
        // forms are api wrappers with C_AZC_.
        _element2Class.put(C_CZC_GET_LIST_ITEM_AT_INDEX, GetListItemAtIndexWrapper.class);
        _class2Element.put(GetListItemAtIndexWrapper.class, C_CZC_GET_LIST_ITEM_AT_INDEX);
        // Header accessors such as this columns-head getter and GetListHeadWrapper,
        // GetListHeaderWrapper and GetTreeColsWrapper are independent entries. They map to
        // distinct classes even where the features look alike, so a lookup never falls back from
        // one header kind to another.
        _element2Class.put(C_CZC_GET_COLUMNS_HEAD, GetColumnsHeadWrapper.class);
        _class2Element.put(GetColumnsHeadWrapper.class, C_CZC_GET_COLUMNS_HEAD);
        // Window mode actions (popup, modal, overlap, embedded, highlight) each have a Do wrapper
        // and a matching In wrapper as separate pairs. DoPopupWrapper here and InPopupWrapper
        // further on resolve independently, so both pairs need to stay present for both directions
        // of both wrappers.
        _element2Class.put(C_CZC_DO_POPUP, DoPopupWrapper.class);
        _class2Element.put(DoPopupWrapper.class, C_CZC_DO_POPUP);
        // Component-level api wrappers such as TreeLevelComponentWrapper sit in the same tables as
        // single-property getters like GetLevelWrapper, with no separate namespace. The only thing
        // keeping them apart is the distinct constant and distinct class in each pair.
        _element2Class.put(C_AZC_TREE_LEVEL_COMPONENT, TreeLevelComponentWrapper.class);
        _class2Element.put(TreeLevelComponentWrapper.class, C_AZC_TREE_LEVEL_COMPONENT);
        // Model-driven variants are registered as their own entries (grid here, list box, combo
        // box, radio group and tree elsewhere) next to their plain counterparts such as
        // GridWrapper. Each variant has its own C_CZC_ constant, so a lookup for the model-driven
        // grid never returns GridWrapper and vice versa.
        _element2Class.put(C_CZC_MODEL_DRIVEN_GRID, ModelDrivenGridWrapper.class);
        _class2Element.put(ModelDrivenGridWrapper.class, C_CZC_MODEL_DRIVEN_GRID);
        // Shape and coordinate wrappers come in separate setter and getter pairs (SetShapeWrapper,
        // GetShapeWrapper, SetCoordsWrapper, GetCoordsWrapper), all components-package classes
        // under C_CZC_ constants; keeping the prefix matched to the import keeps the constant
        // family consistent for readers of the registry.
        _element2Class.put(C_CZC_SET_SHAPE, SetShapeWrapper.class);
        _class2Element.put(SetShapeWrapper.class, C_CZC_SET_SHAPE);
        // TreeWrapper and AbstractTreeWrapper are two distinct Class objects with distinct
        // constants, so the reverse table keys them separately. A lookup by TreeWrapper.class
        // returns C_CZC_TREE and never C_CZC_ABSTRACT_TREE, whatever the relation between the two
        // classes.
        _element2Class.put(C_CZC_TREE, TreeWrapper.class);
        _class2Element.put(TreeWrapper.class, C_CZC_TREE);
        // Tooltip text has a component-level wrapper here plus separate getter and setter pairs
        // later. Removing this pair stops C_AZC_TOOLTIP_TEXT_COMPONENT from resolving but leaves
        // GetTooltipTextWrapper and SetTooltipTextWrapper resolvable under their own constants.
        _element2Class.put(C_AZC_TOOLTIP_TEXT_COMPONENT, TooltipTextComponentWrapper.class);
        _class2Element.put(TooltipTextComponentWrapper.class, C_AZC_TOOLTIP_TEXT_COMPONENT);
        _element2Class.put(C_AZC_TITLED_COMPONENT, TitledComponentWrapper.class);
        _class2Element.put(TitledComponentWrapper.class, C_AZC_TITLED_COMPONENT);
        // Timer and timeline wrappers register their state queries and controls apart:
        // IsRepeatingWrapper, SetRepeatsWrapper, GetDelayWrapper, SetDelayWrapper, StartWrapper,
        // StopWrapper and IsRunningWrapper each have their own C_CZC_ constant and resolve one to
        // one.
        _element2Class.put(C_CZC_IS_REPEATING, IsRepeatingWrapper.class);
        _class2Element.put(IsRepeatingWrapper.class, C_CZC_IS_REPEATING);
        _element2Class.put(C_AZC_CHECKMARK_COMPONENT, CheckmarkComponentWrapper.class);
        _class2Element.put(CheckmarkComponentWrapper.class, C_AZC_CHECKMARK_COMPONENT);
        // Setting the text selection belongs to the api group of input operations and so takes the
        // C_AZC_ prefix; classes imported from components.api always pair with C_AZC_ constants in
        // this method, which keeps the prefix a reliable hint of a wrapper's package.
        _element2Class.put(C_AZC_SET_TEXT_SELECTION, SetTextSelectionWrapper.class);
        _class2Element.put(SetTextSelectionWrapper.class, C_AZC_SET_TEXT_SELECTION);
        // Sizing limits are registered as independent getter and setter pairs: max size and min
        // size here and later, plus MinSizeComponentWrapper. A missing half would make that
        // property resolvable by constant but not by class, or the other way round.
        _element2Class.put(C_AZC_GET_MAXSIZE, GetMaxsizeWrapper.class);
        _class2Element.put(GetMaxsizeWrapper.class, C_AZC_GET_MAXSIZE);
        // Layout containers and their child wrappers are separate pairs: ColumnLayoutWrapper here
        // and ColumnLayoutChildrenWrapper later, and likewise for portal layout and table layout.
        // The registry records no link between a layout and its children; the pairing is only by
        // constant.
        _element2Class.put(C_CZC_COLUMN_LAYOUT, ColumnLayoutWrapper.class);
        _class2Element.put(ColumnLayoutWrapper.class, C_CZC_COLUMN_LAYOUT);
        _element2Class.put(C_AZC_IS_MINIMIZED, IsMinimizedWrapper.class);
        _class2Element.put(IsMinimizedWrapper.class, C_AZC_IS_MINIMIZED);
        // Draggable handling has add, remove, clear and get forms, each its own api pair. Because
        // each operation has a distinct class, a reverse lookup tells callers exactly which
        // operation a wrapper stands for, never a generic draggable entry.
        _element2Class.put(C_AZC_REMOVE_DRAGGABLE, RemoveDraggableWrapper.class);
        _class2Element.put(RemoveDraggableWrapper.class, C_AZC_REMOVE_DRAGGABLE);
        // Style class handling has parallel families for the component's own class, its content
        // and odd rows: add, remove, clear and get for each. Each family member is its own pair;
        // for example GetContentSClassWrapper here is unrelated to GetSClassWrapper registered
        // later.
        _element2Class.put(C_AZC_GET_CONTENT_S_CLASS, GetContentSClassWrapper.class);
        _class2Element.put(GetContentSClassWrapper.class, C_AZC_GET_CONTENT_S_CLASS);
        _element2Class.put(C_CZC_FROZEN_CONTAINER, FrozenContainerWrapper.class);
        _class2Element.put(FrozenContainerWrapper.class, C_CZC_FROZEN_CONTAINER);
        // Position getters and setters for slider-like components (current position, step,
        // position, start, total size) are separate C_CZC_ pairs scattered through the method;
        // their placement does not link getter and setter, so each must be added or removed as a
        // complete pair.
        _element2Class.put(C_CZC_GET_CURRENT_POS, GetCurrentPosWrapper.class);
        _class2Element.put(GetCurrentPosWrapper.class, C_CZC_GET_CURRENT_POS);
        _element2Class.put(C_CZC_TAB, TabWrapper.class);
        _class2Element.put(TabWrapper.class, C_CZC_TAB);
        _element2Class.put(C_CZC_GET_MENU_POPUP, GetMenuPopupWrapper.class);
        _class2Element.put(GetMenuPopupWrapper.class, C_CZC_GET_MENU_POPUP);
        // CheckWrapper, IsCheckedWrapper, IsUncheckedWrapper, CheckedStateComponentWrapper,
        // CheckableComponentWrapper and the checkmark wrappers are all distinct api pairs. A
        // caller that holds IsUncheckedWrapper.class gets only C_AZC_IS_UNCHECKED back, not the
        // checked query.
        _element2Class.put(C_AZC_CHECK, CheckWrapper.class);
        _class2Element.put(CheckWrapper.class, C_AZC_CHECK);
        _element2Class.put(C_CZC_GET_SELECTED_PANEL, GetSelectedPanelWrapper.class);
        _class2Element.put(GetSelectedPanelWrapper.class, C_CZC_GET_SELECTED_PANEL);
        _element2Class.put(C_AZC_SET_MAXSIZE, SetMaxsizeWrapper.class);
        _class2Element.put(SetMaxsizeWrapper.class, C_AZC_SET_MAXSIZE);
        _element2Class.put(C_AZC_SET_CHECKMARK, SetCheckmarkWrapper.class);
        _class2Element.put(SetCheckmarkWrapper.class, C_AZC_SET_CHECKMARK);
        // Selection operations in the api group (select all, select value, select values, select
        // entity, select entities, select index, plain select, clear selection) each map one to
        // one. None replaces another, so a new selection operation needs its own constant rather
        // than reusing one of these.
        _element2Class.put(C_AZC_SELECT_ALL, SelectAllWrapper.class);
        _class2Element.put(SelectAllWrapper.class, C_AZC_SELECT_ALL);
        _element2Class.put(C_AZC_SET_LEFT_MARGIN, SetLeftMarginWrapper.class);
        _class2Element.put(SetLeftMarginWrapper.class, C_AZC_SET_LEFT_MARGIN);
        _element2Class.put(C_CZC_ABSTRACT_TREE, AbstractTreeWrapper.class);
        _class2Element.put(AbstractTreeWrapper.class, C_CZC_ABSTRACT_TREE);
        _element2Class.put(C_AZC_IS_VISIBLE_IN_TREE, IsVisibleInTreeWrapper.class);
        _class2Element.put(IsVisibleInTreeWrapper.class, C_AZC_IS_VISIBLE_IN_TREE);
        // Border layout regions are registered twice over: region wrappers (north, south, east,
        // west, center) and region getters (GetNorthWrapper and the others), all with different
        // C_CZC_ constants. The region and its getter are separate classes, so neither lookup
        // returns the other.
        _element2Class.put(C_CZC_NORTH, NorthWrapper.class);
        _class2Element.put(NorthWrapper.class, C_CZC_NORTH);
        _element2Class.put(C_CZC_WEST, WestWrapper.class);
        _class2Element.put(WestWrapper.class, C_CZC_WEST);
        // Control-key handling has a listener pair here and an event pair under
        // C_CZE_CTRL_KEY_EVENT. Both are events-package wrappers, and the names differ only
        // slightly, so each constant must be checked against its own class when editing.
        _element2Class.put(C_CZE_CTRL_KEYS_LISTENER, CtrlKeysListenerWrapper.class);
        _class2Element.put(CtrlKeysListenerWrapper.class, C_CZE_CTRL_KEYS_LISTENER);
        _element2Class.put(C_AZC_IS_AUTOSCROLL, IsAutoscrollWrapper.class);
        _class2Element.put(IsAutoscrollWrapper.class, C_AZC_IS_AUTOSCROLL);
        _element2Class.put(C_AZC_SET_TABINDEX, SetTabindexWrapper.class);
        _class2Element.put(SetTabindexWrapper.class, C_AZC_SET_TABINDEX);
        // Paging settings are spread across many api pairs: auto paging query and setter, page
        // size, page increment, active page, page count, page position and paging position. Each
        // resolves on its own; the registry does not check that a component which uses one also
        // has the others.
        _element2Class.put(C_AZC_IS_AUTO_PAGING, IsAutoPagingWrapper.class);
        _class2Element.put(IsAutoPagingWrapper.class, C_AZC_IS_AUTO_PAGING);
        _element2Class.put(C_CZC_MENU_ITEM, MenuItemWrapper.class);
        _class2Element.put(MenuItemWrapper.class, C_CZC_MENU_ITEM);
        _element2Class.put(C_CZC_ROW_RENDERER, RowRendererWrapper.class);
        _class2Element.put(RowRendererWrapper.class, C_CZC_ROW_RENDERER);
        _element2Class.put(C_AZC_SET_TOP, SetTopWrapper.class);
        _class2Element.put(SetTopWrapper.class, C_AZC_SET_TOP);
        // Breaking this put over several lines is only layout; the key and value are the same as
        // in the one-line form, and the matching reverse put follows right after so the pair stays
        // easy to check.
        _element2Class
                .put
                        (C_CZC_ADD_LIST_ITEMS_TO_SELECTION, AddListItemsToSelectionWrapper.class);
        _class2Element.put(AddListItemsToSelectionWrapper.class, C_CZC_ADD_LIST_ITEMS_TO_SELECTION);
        // CellWrapper and GetCellWrapper are two different pairs: one names the cell component,
        // the other names the accessor. Because both are components-package wrappers, both
        // constants carry C_CZC_, and only the constant name tells them apart.
        _element2Class.put(C_CZC_CELL, CellWrapper.class);
        _class2Element.put(CellWrapper.class, C_CZC_CELL);
        // Collapse margins have eight separate pairs, a getter and a setter for each of top,
        // bottom, left and right, spread through the method. Each side resolves on its own, so a
        // missing pair for one side does not affect the other three.
        _element2Class.put(C_AZC_SET_TOP_COLLAPSE_MARGIN, SetTopCollapseMarginWrapper.class);
        _class2Element.put(SetTopCollapseMarginWrapper.class, C_AZC_SET_TOP_COLLAPSE_MARGIN);
        _element2Class.put(C_CZC_SET_SHADOW, SetShadowWrapper.class);
        _class2Element.put(SetShadowWrapper.class, C_CZC_SET_SHADOW);
        // Row and column spans are independent getter and setter pairs (rowspan, colspan),
        // alongside span wrappers (SetSpanWrapper, GetSpanWrapper, SpanComponentWrapper,
        // SimpleSpanComponentWrapper) and the span element SpanWrapper. Each has its own key, so a
        // span lookup never lands on a rowspan class.
        _element2Class.put(C_AZC_SET_ROWSPAN, SetRowspanWrapper.class);
        _class2Element.put(SetRowspanWrapper.class, C_AZC_SET_ROWSPAN);
        _element2Class.put(C_AZC_HEADER_COMPONENT, HeaderComponentWrapper.class);
        _class2Element.put(HeaderComponentWrapper.class, C_AZC_HEADER_COMPONENT);
        _element2Class.put(C_AZC_GET_LEFT, GetLeftWrapper.class);
        _class2Element.put(GetLeftWrapper.class, C_AZC_GET_LEFT);
        // This statement spans lines only for layout. Value selection removal has siblings for
        // entities and for list items under other constants; each removal wrapper must stay under
        // its own key, or callers asking to remove by value would receive the wrong operation.
        _element2Class.put
                (C_AZC_REMOVE_VALUES_FROM_SELECTION, RemoveValuesFromSelectionWrapper.class);
        _class2Element
                .put
                        (RemoveValuesFromSelectionWrapper.class,
                                C_AZC_REMOVE_VALUES_FROM_SELECTION);
        // Autocheck has a setter here and the query IsAutocheckWrapper near the end; both are
        // components-package wrappers under C_CZC_ constants. Their distance apart in the code has
        // no effect on lookups.
        _element2Class.put(C_CZC_SET_AUTOCHECK, SetAutocheckWrapper.class);
        _class2Element.put(SetAutocheckWrapper.class, C_CZC_SET_AUTOCHECK);
        _element2Class.put(C_CZC_TREE_DESCENDANT, TreeDescendantWrapper.class);
        _class2Element.put(TreeDescendantWrapper.class, C_CZC_TREE_DESCENDANT);
        // Selected-item getters come in value, entity and index forms in the api group, and in
        // list item, list items, tree item, tree items, combo item, radio, panel, tab and string
        // forms in the components group. Each is a separate pair; plural and singular forms
        // resolve to different classes.
        _element2Class.put(C_AZC_GET_SELECTED_ENTITY, GetSelectedEntityWrapper.class);
        _class2Element.put(GetSelectedEntityWrapper.class, C_AZC_GET_SELECTED_ENTITY);
        _element2Class.put(C_CZC_ABSTRACT_COMBO_BOX, AbstractComboBoxWrapper.class);
        _class2Element.put(AbstractComboBoxWrapper.class, C_CZC_ABSTRACT_COMBO_BOX);
        _element2Class.put(C_AZC_SET_TARGET, SetTargetWrapper.class);
        _class2Element.put(SetTargetWrapper.class, C_AZC_SET_TARGET);
        // Alignment has a component-level wrapper here and separate get and set pairs for
        // horizontal and vertical alignment, plus HasAlignUseWrapper. All are api classes under
        // C_AZC_, and each maps one to one.
        _element2Class.put(C_AZC_ALIGNABLE_COMPONENT, AlignableComponentWrapper.class);
        _class2Element.put(AlignableComponentWrapper.class, C_AZC_ALIGNABLE_COMPONENT);
        _element2Class.put(C_CZC_TIMER, TimerWrapper.class);
        _class2Element.put(TimerWrapper.class, C_CZC_TIMER);
        _element2Class.put(C_CZC_GET_FROZEN, GetFrozenWrapper.class);
        _class2Element.put(GetFrozenWrapper.class, C_CZC_GET_FROZEN);
        // Hyperlink properties are split into href and target getter and setter pairs plus
        // HyperLinkComponentWrapper. Callers resolve each property by its own constant; the
        // component-level entry does not stand in for any of them.
        _element2Class.put(C_AZC_GET_HREF, GetHrefWrapper.class);
        _class2Element.put(GetHrefWrapper.class, C_AZC_GET_HREF);
        _element2Class.put(C_AZC_HYPER_LINK_COMPONENT, HyperLinkComponentWrapper.class);
        _class2Element.put(HyperLinkComponentWrapper.class, C_AZC_HYPER_LINK_COMPONENT);
        _element2Class.put(C_CZC_COLUMN_LAYOUT_CHILDREN, ColumnLayoutChildrenWrapper.class);
        _class2Element.put(ColumnLayoutChildrenWrapper.class, C_CZC_COLUMN_LAYOUT_CHILDREN);
        _element2Class.put(C_CZC_GRID, GridWrapper.class);
        _class2Element.put(GridWrapper.class, C_CZC_GRID);
        // Event objects and listeners share the C_CZE_ prefix because both come from the events
        // package; here the input event is registered well away from InputListenerWrapper, and
        // each pair is still complete on its own.
        _element2Class.put(C_CZE_INPUT_EVENT, InputEventWrapper.class);
        _class2Element.put(InputEventWrapper.class, C_CZE_INPUT_EVENT);
        _element2Class.put(C_CZE_CLICK_LISTENER, ClickListenerWrapper.class);
        _class2Element.put(ClickListenerWrapper.class, C_CZE_CLICK_LISTENER);
        // Paginal components and their paginal getter are separate pairs, and both differ from the
        // paging component (PagingWrapper) and the api paging wrappers. Keeping each under its own
        // constant stops a paging lookup from returning a paginal class.
        _element2Class.put(C_CZC_PAGINAL_COMPONENT, PaginalComponentWrapper.class);
        _class2Element.put(PaginalComponentWrapper.class, C_CZC_PAGINAL_COMPONENT);
        _element2Class.put(C_CZC_GET_PAGINAL, GetPaginalWrapper.class);
        _class2Element.put(GetPaginalWrapper.class, C_CZC_GET_PAGINAL);
        _element2Class.put(C_CZC_BAND_BOX, BandBoxWrapper.class);
        _class2Element.put(BandBoxWrapper.class, C_CZC_BAND_BOX);
        _element2Class.put(C_CZC_IS_COLUMNS_HIDE, IsColumnsHideWrapper.class);
        _class2Element.put(IsColumnsHideWrapper.class, C_CZC_IS_COLUMNS_HIDE);
        // Binary content has a component-level wrapper, a setter, a getter and a URL getter, each
        // its own api pair. A reverse lookup by GetBinContentUrlWrapper.class returns
        // C_AZC_GET_BIN_CONTENT_URL, not the plain content getter's constant.
        _element2Class.put(C_AZC_BIN_CONTENT_COMPONENT, BinContentComponentWrapper.class);
        _class2Element.put(BinContentComponentWrapper.class, C_AZC_BIN_CONTENT_COMPONENT);
        _element2Class.put(C_CZC_GET_SELECTED_STRING, GetSelectedStringWrapper.class);
        _class2Element.put(GetSelectedStringWrapper.class, C_CZC_GET_SELECTED_STRING);
        _element2Class.put(C_CZC_GET_TAB_PANELS, GetTabPanelsWrapper.class);
        _class2Element.put(GetTabPanelsWrapper.class, C_CZC_GET_TAB_PANELS);
        _element2Class.put(C_AZC_SET_AUTOHIDE, SetAutohideWrapper.class);
        _class2Element.put(SetAutohideWrapper.class, C_AZC_SET_AUTOHIDE);
        _element2Class.put(C_CZC_IN_POPUP, InPopupWrapper.class);
        _class2Element.put(InPopupWrapper.class, C_CZC_IN_POPUP);
        // Focus exists as a listener in the events package, as an action wrapper FocusWrapper and
        // as a query HasFocusWrapper in the api package. The prefixes follow those packages:
        // C_CZE_ for the listener and C_AZC_ for the other two.
        _element2Class.put(C_CZE_FOCUS_LISTENER, FocusListenerWrapper.class);
        _class2Element.put(FocusListenerWrapper.class, C_CZE_FOCUS_LISTENER);
        _element2Class.put(C_CZC_IS_COLUMNS_GROUP, IsColumnsGroupWrapper.class);
        _class2Element.put(IsColumnsGroupWrapper.class, C_CZC_IS_COLUMNS_GROUP);
        _element2Class.put(C_CZE_MOVE_EVENT, MoveEventWrapper.class);
        _class2Element.put(MoveEventWrapper.class, C_CZE_MOVE_EVENT);
        _element2Class.put(C_CZE_UPLOAD_EVENT, UploadEventWrapper.class);
        _class2Element.put(UploadEventWrapper.class, C_CZE_UPLOAD_EVENT);
        _element2Class.put(C_CZE_MOUSE_EVENT, MouseEventWrapper.class);
        _class2Element.put(MouseEventWrapper.class, C_CZE_MOUSE_EVENT);
        _element2Class.put(C_AZC_IS_CLOSABLE, IsClosableWrapper.class);
        _class2Element.put(IsClosableWrapper.class, C_AZC_IS_CLOSABLE);
        _element2Class.put(C_CZC_GET_ROWS, GetRowsWrapper.class);
        _class2Element.put(GetRowsWrapper.class, C_CZC_GET_ROWS);
        // List item selection operations that take list items (select, add to, remove from,
        // toggle) are components-package wrappers with C_CZC_ constants, unlike the value and
        // entity forms in the api package; the prefix reflects the import, not the operation.
        _element2Class.put(C_CZC_SELECT_LIST_ITEMS, SelectListItemsWrapper.class);
        _class2Element.put(SelectListItemsWrapper.class, C_CZC_SELECT_LIST_ITEMS);
        _element2Class.put(C_CZC_MENU_POPUP, MenuPopupWrapper.class);
        _class2Element.put(MenuPopupWrapper.class, C_CZC_MENU_POPUP);
        _element2Class.put(C_AZC_SET_HREF, SetHrefWrapper.class);
        _class2Element.put(SetHrefWrapper.class, C_AZC_SET_HREF);
        // Layout only: the put is split across lines. The model-driven radio group is a separate
        // key from RadioGroupWrapper and AbstractRadioGroupWrapper, so three radio-group classes
        // each resolve to their own constant.
        _element2Class.put
                (C_CZC_MODEL_DRIVEN_RADIO_GROUP, ModelDrivenRadioGroupWrapper.class);
        _class2Element
                .put
                        (ModelDrivenRadioGroupWrapper.class,
                                C_CZC_MODEL_DRIVEN_RADIO_GROUP);
        _element2Class.put(C_AZC_SET_LEFT, SetLeftWrapper.class);
        _class2Element.put(SetLeftWrapper.class, C_AZC_SET_LEFT);
        _element2Class.put(C_CZC_GET_SELECTED_TREE_ITEM, GetSelectedTreeItemWrapper.class);
        _class2Element.put(GetSelectedTreeItemWrapper.class, C_CZC_GET_SELECTED_TREE_ITEM);
        _element2Class.put(C_CZC_SET_CURRENT_POS, SetCurrentPosWrapper.class);
        _class2Element.put(SetCurrentPosWrapper.class, C_CZC_SET_CURRENT_POS);
        _element2Class.put(C_CZC_GET_PANEL_SPACING, GetPanelSpacingWrapper.class);
        _class2Element.put(GetPanelSpacingWrapper.class, C_CZC_GET_PANEL_SPACING);
        _element2Class.put(C_CZE_SCROLL_LISTENER, ScrollListenerWrapper.class);
        _class2Element.put(ScrollListenerWrapper.class, C_CZE_SCROLL_LISTENER);
        _element2Class.put(C_CZC_IN_MODAL, InModalWrapper.class);
        _class2Element.put(InModalWrapper.class, C_CZC_IN_MODAL);
        // Basic size and look getters (style class, width, height, style) are among the api pairs
        // most components share; each getter and setter still resolves alone, so a component
        // needing width has to ask for the width constant, not a generic size entry.
        _element2Class.put(C_AZC_GET_S_CLASS, GetSClassWrapper.class);
        _class2Element.put(GetSClassWrapper.class, C_AZC_GET_S_CLASS);
        _element2Class.put(C_AZC_GET_WIDTH, GetWidthWrapper.class);
        _class2Element.put(GetWidthWrapper.class, C_AZC_GET_WIDTH);
        _element2Class.put(C_CZE_UNCHECK_EVENT, UncheckEventWrapper.class);
        _class2Element.put(UncheckEventWrapper.class, C_CZE_UNCHECK_EVENT);
        // The default action on show has a getter here and a setter later, both components-package
        // wrappers. The split statement is only layout; the key stays
        // C_CZC_GET_DEFAULT_ACTION_ON_SHOW and the reverse put keeps the same pairing.
        _element2Class
                .put(C_CZC_GET_DEFAULT_ACTION_ON_SHOW, GetDefaultActionOnShowWrapper.class);
        _class2Element
                .put(GetDefaultActionOnShowWrapper.class, C_CZC_GET_DEFAULT_ACTION_ON_SHOW);
        // Input-state colors (watermark, valid entry, invalid entry) each have a getter and a
        // setter pair under C_CZC_ constants. That makes six independent entries; the registry
        // does not tie a getter to its setter.
        _element2Class.put(C_CZC_GET_WATERMARK_COLOR, GetWatermarkColorWrapper.class);
        _class2Element.put(GetWatermarkColorWrapper.class, C_CZC_GET_WATERMARK_COLOR);
        _element2Class.put(C_AZC_SET_MAXLENGTH, SetMaxlengthWrapper.class);
        _class2Element.put(SetMaxlengthWrapper.class, C_AZC_SET_MAXLENGTH);
        _element2Class.put(C_AZC_CLOSABLE_COMPONENT, ClosableComponentWrapper.class);
        _class2Element.put(ClosableComponentWrapper.class, C_AZC_CLOSABLE_COMPONENT);
        _element2Class.put(C_AZC_SET_SIZED_BY_CONTENT, SetSizedByContentWrapper.class);
        _class2Element.put(SetSizedByContentWrapper.class, C_AZC_SET_SIZED_BY_CONTENT);
        _element2Class.put(C_AZC_SET_POPUP, SetPopupWrapper.class);
        _class2Element.put(SetPopupWrapper.class, C_AZC_SET_POPUP);
        _element2Class.put(C_CZE_CHECK_LISTENER, CheckListenerWrapper.class);
        _class2Element.put(CheckListenerWrapper.class, C_CZE_CHECK_LISTENER);
        _element2Class.put(C_AZC_SET_MAXIMIZABLE, SetMaximizableWrapper.class);
        _class2Element.put(SetMaximizableWrapper.class, C_AZC_SET_MAXIMIZABLE);
        // Sorting appears as a listener (events), a sort action, a sort setter, a sorted query and
        // a component-level wrapper (api). The SortListenerWrapper pair here is the only one of
        // these with the C_CZE_ prefix.
        _element2Class.put(C_CZE_SORT_LISTENER, SortListenerWrapper.class);
        _class2Element.put(SortListenerWrapper.class, C_CZE_SORT_LISTENER);
        _element2Class.put(C_CZE_COL_SIZE_LISTENER, ColSizeListenerWrapper.class);
        _class2Element.put(ColSizeListenerWrapper.class, C_CZE_COL_SIZE_LISTENER);
        _element2Class.put(C_CZC_SET_COORDS, SetCoordsWrapper.class);
        _class2Element.put(SetCoordsWrapper.class, C_CZC_SET_COORDS);
        // Index and item-count providers are component-level api wrappers kept apart from the
        // concrete getters such as GetItemCountWrapper and GetVisibleItemCountWrapper; each
        // provider has a distinct class and constant.
        _element2Class.put(C_AZC_INDEX_PROVIDER, IndexProviderWrapper.class);
        _class2Element.put(IndexProviderWrapper.class, C_AZC_INDEX_PROVIDER);
        _element2Class.put(C_AZC_GET_REGION_POSITION, GetRegionPositionWrapper.class);
        _class2Element.put(GetRegionPositionWrapper.class, C_AZC_GET_REGION_POSITION);
        _element2Class.put(C_AZC_ORIENTABLE_COMPONENT, OrientableComponentWrapper.class);
        _class2Element.put(OrientableComponentWrapper.class, C_AZC_ORIENTABLE_COMPONENT);
        _element2Class.put(C_CZC_HTML, HtmlWrapper.class);
        _class2Element.put(HtmlWrapper.class, C_CZC_HTML);
        _element2Class.put(C_CZC_SET_WATERMARK_COLOR, SetWatermarkColorWrapper.class);
        _class2Element.put(SetWatermarkColorWrapper.class, C_CZC_SET_WATERMARK_COLOR);
        _element2Class.put(C_AZC_SORT, SortWrapper.class);
        _class2Element.put(SortWrapper.class, C_AZC_SORT);
        _element2Class.put(C_CZC_PORTAL_LAYOUT, PortalLayoutWrapper.class);
        _class2Element.put(PortalLayoutWrapper.class, C_CZC_PORTAL_LAYOUT);
        _element2Class.put(C_CZC_LIST_CELL, ListCellWrapper.class);
        _class2Element.put(ListCellWrapper.class, C_CZC_LIST_CELL);
        _element2Class.put(C_AZC_SET_COLUMNS, SetColumnsWrapper.class);
        _class2Element.put(SetColumnsWrapper.class, C_AZC_SET_COLUMNS);
        _element2Class.put(C_CZE_SELECT_EVENT, SelectEventWrapper.class);
        _class2Element.put(SelectEventWrapper.class, C_CZE_SELECT_EVENT);
        // The split layout stores the same pair as a one-line put. Each multi-line forward put is
        // followed by a reverse put with the same class and constant, and that symmetry is what
        // keeps round trips working.
        _element2Class.put
                (C_AZC_VALUE_EVENT_RELATED_COMPONENT, ValueEventRelatedComponentWrapper.class);
        _class2Element
                .put
                        (ValueEventRelatedComponentWrapper.class,
                                C_AZC_VALUE_EVENT_RELATED_COMPONENT);
        // SizedByContentComponentWrapper sits next to the IsSizedByContentWrapper query and the
        // SetSizedByContentWrapper setter, each with its own constant, so the three
        // sized-by-content wrappers never resolve to one another.
        _element2Class.put(C_AZC_SIZED_BY_CONTENT_COMPONENT, SizedByContentComponentWrapper.class);
        _class2Element
                .put
                        (SizedByContentComponentWrapper.class,
                                C_AZC_SIZED_BY_CONTENT_COMPONENT);
        _element2Class.put(C_CZC_TREE_CHILDREN_CONTAINER, TreeChildrenContainerWrapper.class);
        _class2Element
                .put
                        (TreeChildrenContainerWrapper.class,
                                C_CZC_TREE_CHILDREN_CONTAINER);
        // Border layout accessors such as this center getter return-side wrappers are
        // components-package classes, so the constant is C_CZC_GET_CENTER; the region wrapper
        // itself, CenterWrapper, is a different pair near the end.
        _element2Class.put(C_CZC_GET_CENTER, GetCenterWrapper.class);
        _class2Element.put(GetCenterWrapper.class, C_CZC_GET_CENTER);
        _element2Class.put(C_CZC_SELECT_COMBO_ITEM, SelectComboItemWrapper.class);
        _class2Element.put(SelectComboItemWrapper.class, C_CZC_SELECT_COMBO_ITEM);
        _element2Class.put(C_CZC_TREE_CELL, TreeCellWrapper.class);
        _class2Element.put(TreeCellWrapper.class, C_CZC_TREE_CELL);
        _element2Class.put(C_CZC_GET_LIST_HEAD, GetListHeadWrapper.class);
        _class2Element.put(GetListHeadWrapper.class, C_CZC_GET_LIST_HEAD);
        _element2Class.put(C_AZC_IS_OPEN, IsOpenWrapper.class);
        _class2Element.put(IsOpenWrapper.class, C_AZC_IS_OPEN);
        _element2Class.put(C_CZC_SET_COLUMNS_HIDE, SetColumnsHideWrapper.class);
        _class2Element.put(SetColumnsHideWrapper.class, C_CZC_SET_COLUMNS_HIDE);
        _element2Class.put(C_CZC_PAGING, PagingWrapper.class);
        _class2Element.put(PagingWrapper.class, C_CZC_PAGING);
        // ZulComponentWrapper and AbstractComponentWrapper are general api entries registered like
        // any other; this method has no notion of hierarchy, so a lookup by a more specific
        // wrapper class never returns these general constants.
        _element2Class.put(C_AZC_ZUL_COMPONENT, ZulComponentWrapper.class);
        _class2Element.put(ZulComponentWrapper.class, C_AZC_ZUL_COMPONENT);
        _element2Class.put
                (C_AZC_BORDER_LAYOUT_SIDE_COMPONENT, BorderLayoutSideComponentWrapper.class);
        _class2Element
                .put
                        (BorderLayoutSideComponentWrapper.class,
                                C_AZC_BORDER_LAYOUT_SIDE_COMPONENT);
        _element2Class.put(C_AZC_SET_COLSPAN, SetColspanWrapper.class);
        _class2Element.put(SetColspanWrapper.class, C_AZC_SET_COLSPAN);
        // Page activation has entity, value and list item forms plus two component-level
        // activators. The entity and value forms are api pairs and the list item form is a
        // components pair, so each can be resolved without knowing the others exist.
        _element2Class.put(C_AZC_ENTITY_PAGE_ACTIVATOR, EntityPageActivatorWrapper.class);
        _class2Element.put(EntityPageActivatorWrapper.class, C_AZC_ENTITY_PAGE_ACTIVATOR);
        _element2Class.put(C_AZC_SET_VSPACE, SetVspaceWrapper.class);
        _class2Element.put(SetVspaceWrapper.class, C_AZC_SET_VSPACE);
        _element2Class.put
                (C_AZC_SET_RIGHT_COLLAPSE_MARGIN, SetRightCollapseMarginWrapper.class);
        _class2Element
                .put
                        (SetRightCollapseMarginWrapper.class,
                                C_AZC_SET_RIGHT_COLLAPSE_MARGIN);
        _element2Class.put(C_CZC_GET_LIST_HEADER, GetListHeaderWrapper.class);
        _class2Element.put(GetListHeaderWrapper.class, C_CZC_GET_LIST_HEADER);
        _element2Class.put(C_CZC_DO_OVERLAP, DoOverlapWrapper.class);
        _class2Element.put(DoOverlapWrapper.class, C_CZC_DO_OVERLAP);
        _element2Class.put(C_CZC_TREE_FOOTER, TreeFooterWrapper.class);
        _class2Element.put(TreeFooterWrapper.class, C_CZC_TREE_FOOTER);
        _element2Class.put(C_CZC_COMBO_ITEM_RENDERER, ComboItemRendererWrapper.class);
        _class2Element.put(ComboItemRendererWrapper.class, C_CZC_COMBO_ITEM_RENDERER);
        // Split layout only. VerticalAlignableComponentWrapper is distinct from
        // AlignableComponentWrapper, so horizontal and vertical alignment components resolve to
        // different constants.
        _element2Class.put
                (C_AZC_VERTICAL_ALIGNABLE_COMPONENT, VerticalAlignableComponentWrapper.class);
        _class2Element
                .put
                        (VerticalAlignableComponentWrapper.class,
                                C_AZC_VERTICAL_ALIGNABLE_COMPONENT);
        _element2Class.put(C_AZC_GET_LABEL, GetLabelWrapper.class);
        _class2Element.put(GetLabelWrapper.class, C_AZC_GET_LABEL);
        _element2Class.put(C_CZC_LIST_HEADER_ASSOCIATED, ListHeaderAssociatedWrapper.class);
        _class2Element.put(ListHeaderAssociatedWrapper.class, C_CZC_LIST_HEADER_ASSOCIATED);
        _element2Class.put(C_CZC_IS_DETAILED, IsDetailedWrapper.class);
        _class2Element.put(IsDetailedWrapper.class, C_CZC_IS_DETAILED);
        _element2Class.put(C_AZC_SET_SPLITTABLE, SetSplittableWrapper.class);
        _class2Element.put(SetSplittableWrapper.class, C_AZC_SET_SPLITTABLE);
        _element2Class.put(C_AZC_SET_ROWS, SetRowsWrapper.class);
        _class2Element.put(SetRowsWrapper.class, C_AZC_SET_ROWS);
        _element2Class.put(C_AZC_GET_TOP_MARGIN, GetTopMarginWrapper.class);
        _class2Element.put(GetTopMarginWrapper.class, C_AZC_GET_TOP_MARGIN);
        // Content style has a component-level wrapper here and separate getter and setter pairs,
        // independent of the content style class family; removing one of these pairs leaves the
        // content style class wrappers resolvable.
        _element2Class.put(C_AZC_CONTENT_STYLE_COMPONENT, ContentStyleComponentWrapper.class);
        _class2Element
                .put
                        (ContentStyleComponentWrapper.class,
                                C_AZC_CONTENT_STYLE_COMPONENT);
        // InputBoxWrapper is a components-package entry, while InputComponentWrapper is an api
        // entry registered later. The two names are close, and only the constant prefix and class
        // distinguish them in the tables.
        _element2Class.put(C_CZC_INPUT_BOX, InputBoxWrapper.class);
        _class2Element.put(InputBoxWrapper.class, C_CZC_INPUT_BOX);
        _element2Class.put(C_CZC_GET_LINKED_TREE_ROW, GetLinkedTreeRowWrapper.class);
        _class2Element.put(GetLinkedTreeRowWrapper.class, C_CZC_GET_LINKED_TREE_ROW);
        _element2Class.put(C_AZC_CLEAR_SELECTION, ClearSelectionWrapper.class);
        _class2Element.put(ClearSelectionWrapper.class, C_AZC_CLEAR_SELECTION);
        _element2Class.put(C_AZC_HTML_BASED_COMPONENT, HtmlBasedComponentWrapper.class);
        _class2Element.put(HtmlBasedComponentWrapper.class, C_AZC_HTML_BASED_COMPONENT);
        _element2Class.put(C_CZC_ABSTRACT_RADIO, AbstractRadioWrapper.class);
        _class2Element.put(AbstractRadioWrapper.class, C_CZC_ABSTRACT_RADIO);
        _element2Class.put(C_AZC_VALUE_COMPONENT, ValueComponentWrapper.class);
        _class2Element.put(ValueComponentWrapper.class, C_AZC_VALUE_COMPONENT);
        _element2Class.put(C_CZC_GET_FOOT, GetFootWrapper.class);
        _class2Element.put(GetFootWrapper.class, C_CZC_GET_FOOT);
        // Index-based selectors exist for entities and values as separate api pairs, and the index
        // selection itself is SelectIndexWrapper. Each remains a separate key, so a selector class
        // resolves to its own constant only.
        _element2Class.put(C_AZC_ENTITY_AT_INDEX_SELECTOR, EntityAtIndexSelectorWrapper.class);
        _class2Element
                .put
                        (EntityAtIndexSelectorWrapper.class,
                                C_AZC_ENTITY_AT_INDEX_SELECTOR);
        _element2Class.put(C_CZC_GET_COLLAPSE, GetCollapseWrapper.class);
        _class2Element.put(GetCollapseWrapper.class, C_CZC_GET_COLLAPSE);
        // Modal mode has the action DoModalWrapper and the query InModalWrapper as two pairs. When
        // changing window modes, add both the Do and the In entries, or one of the two wrappers
        // will resolve in neither direction.
        _element2Class.put(C_CZC_DO_MODAL, DoModalWrapper.class);
        _class2Element.put(DoModalWrapper.class, C_CZC_DO_MODAL);
        _element2Class.put(C_AZC_SET_RIGHT_MARGIN, SetRightMarginWrapper.class);
        _class2Element.put(SetRightMarginWrapper.class, C_AZC_SET_RIGHT_MARGIN);
        _element2Class.put(C_CZC_GET_SELECTED_RADIO, GetSelectedRadioWrapper.class);
        _class2Element.put(GetSelectedRadioWrapper.class, C_CZC_GET_SELECTED_RADIO);
        _element2Class.put(C_AZC_GET_BIN_CONTENT, GetBinContentWrapper.class);
        _class2Element.put(GetBinContentWrapper.class, C_AZC_GET_BIN_CONTENT);
        _element2Class.put(C_AZC_REMOVE_S_CLASS, RemoveSClassWrapper.class);
        _class2Element.put(RemoveSClassWrapper.class, C_AZC_REMOVE_S_CLASS);
        _element2Class.put(C_CZC_GET_DROP_DOWN, GetDropDownWrapper.class);
        _class2Element.put(GetDropDownWrapper.class, C_CZC_GET_DROP_DOWN);
        _element2Class.put(C_CZC_GET_EAST, GetEastWrapper.class);
        _class2Element.put(GetEastWrapper.class, C_CZC_GET_EAST);
        _element2Class.put(C_CZC_AUX_HEAD, AuxHeadWrapper.class);
        _class2Element.put(AuxHeadWrapper.class, C_CZC_AUX_HEAD);
        _element2Class.put(C_CZC_GET_STEP, GetStepWrapper.class);
        _class2Element.put(GetStepWrapper.class, C_CZC_GET_STEP);
        _element2Class.put(C_CZC_RADIO_RENDERER, RadioRendererWrapper.class);
        _class2Element.put(RadioRendererWrapper.class, C_CZC_RADIO_RENDERER);
        _element2Class.put(C_CZE_OK_CANCEL_LISTENER, OkCancelListenerWrapper.class);
        _class2Element.put(OkCancelListenerWrapper.class, C_CZE_OK_CANCEL_LISTENER);
        // Split layout only. Clearing odd row style classes is distinct from removing a single one
        // (RemoveOddRowSClassWrapper) and from adding (AddOddRowSClassWrapper), and each is a
        // separate api pair.
        _element2Class.put(C_AZC_CLEAR_ODD_ROW_S_CLASS, ClearOddRowSClassWrapper.class);
        _class2Element
                .put
                        (ClearOddRowSClassWrapper.class,
                                C_AZC_CLEAR_ODD_ROW_S_CLASS);
        // The index-of-list-item getter pairs with a C_CZC_ constant because the wrapper comes
        // from the components package; its split layout leaves the stored key and value unchanged.
        _element2Class.put
                (C_CZC_GET_INDEX_OF_LIST_ITEM, GetIndexOfListItemWrapper.class);
        _class2Element
                .put
                        (GetIndexOfListItemWrapper.class,
                                C_CZC_GET_INDEX_OF_LIST_ITEM);
        _element2Class.put(C_CZC_CAPTION, CaptionWrapper.class);
        _class2Element.put(CaptionWrapper.class, C_CZC_CAPTION);
        _element2Class.put(C_AZC_SET_VERTICAL_ALIGN, SetVerticalAlignWrapper.class);
        _class2Element.put(SetVerticalAlignWrapper.class, C_AZC_SET_VERTICAL_ALIGN);
        _element2Class.put(C_AZC_TEXT_BOX, TextBoxWrapper.class);
        _class2Element.put(TextBoxWrapper.class, C_AZC_TEXT_BOX);
        _element2Class.put(C_AZC_IS_REVERSE_DIRECTION, IsReverseDirectionWrapper.class);
        _class2Element.put(IsReverseDirectionWrapper.class, C_AZC_IS_REVERSE_DIRECTION);
        _element2Class.put(C_CZC_GET_NORTH, GetNorthWrapper.class);
        _class2Element.put(GetNorthWrapper.class, C_CZC_GET_NORTH);
        _element2Class.put(C_AZC_SET_SIZABLE, SetSizableWrapper.class);
        _class2Element.put(SetSizableWrapper.class, C_AZC_SET_SIZABLE);
        _element2Class.put(C_CZC_GET_OWNER_MENU_POPUP, GetOwnerMenuPopupWrapper.class);
        _class2Element.put(GetOwnerMenuPopupWrapper.class, C_CZC_GET_OWNER_MENU_POPUP);
        _element2Class.put(C_CZC_GET_CAPTION, GetCaptionWrapper.class);
        _class2Element.put(GetCaptionWrapper.class, C_CZC_GET_CAPTION);
        // Show-time defaults pair a components setter here with the getter registered earlier;
        // each half resolves alone, and keeping both present is needed for both directions of both
        // wrappers.
        _element2Class.put(C_CZC_SET_DEFAULT_ACTION_ON_SHOW, SetDefaultActionOnShowWrapper.class);
        _class2Element.put(SetDefaultActionOnShowWrapper.class, C_CZC_SET_DEFAULT_ACTION_ON_SHOW);
        _element2Class.put(C_CZC_ABSTRACT_LIST_BOX, AbstractListBoxWrapper.class);
        _class2Element.put(AbstractListBoxWrapper.class, C_CZC_ABSTRACT_LIST_BOX);
        _element2Class.put(C_AZC_GET_RIGHT_MARGIN, GetRightMarginWrapper.class);
        _class2Element.put(GetRightMarginWrapper.class, C_AZC_GET_RIGHT_MARGIN);
        _element2Class.put(C_CZC_STOP, StopWrapper.class);
        _class2Element.put(StopWrapper.class, C_CZC_STOP);
        _element2Class.put(C_CZC_IN_OVERLAPPED, InOverlappedWrapper.class);
        _class2Element.put(InOverlappedWrapper.class, C_CZC_IN_OVERLAPPED);
        _element2Class.put(C_CZE_SCROLL_EVENT, ScrollEventWrapper.class);
        _class2Element.put(ScrollEventWrapper.class, C_CZE_SCROLL_EVENT);
        _element2Class.put(C_AZC_GET_VSPACE, GetVspaceWrapper.class);
        _class2Element.put(GetVspaceWrapper.class, C_AZC_GET_VSPACE);
        _element2Class.put(C_AZC_SET_MULTIPLE, SetMultipleWrapper.class);
        _class2Element.put(SetMultipleWrapper.class, C_AZC_SET_MULTIPLE);
        _element2Class.put(C_CZE_PAGING_LISTENER, PagingListenerWrapper.class);
        _class2Element.put(PagingListenerWrapper.class, C_CZE_PAGING_LISTENER);
        _element2Class.put(C_AZC_GET_ACTIVE_PAGE, GetActivePageWrapper.class);
        _class2Element.put(GetActivePageWrapper.class, C_AZC_GET_ACTIVE_PAGE);
        _element2Class.put(C_AZC_IS_MAXIMIZED, IsMaximizedWrapper.class);
        _class2Element.put(IsMaximizedWrapper.class, C_AZC_IS_MAXIMIZED);
        _element2Class.put(C_AZC_GET_TABINDEX, GetTabindexWrapper.class);
        _class2Element.put(GetTabindexWrapper.class, C_AZC_GET_TABINDEX);
        _element2Class.put(C_AZC_SET_SPAN, SetSpanWrapper.class);
        _class2Element.put(SetSpanWrapper.class, C_AZC_SET_SPAN);
        _element2Class.put(C_AZC_IS_HORIZONTAL, IsHorizontalWrapper.class);
        _class2Element.put(IsHorizontalWrapper.class, C_AZC_IS_HORIZONTAL);
        _element2Class.put(C_AZC_SELECT_VALUES, SelectValuesWrapper.class);
        _class2Element.put(SelectValuesWrapper.class, C_AZC_SELECT_VALUES);
        // The set-value-before-event setter and IsSetValueBeforeEventWrapper are distinct api
        // pairs; their names differ only by the leading verb, so edits must match each constant to
        // its own class.
        _element2Class.put(C_AZC_SET_SET_VALUE_BEFORE_EVENT, SetSetValueBeforeEventWrapper.class);
        _class2Element
                .put
                        (SetSetValueBeforeEventWrapper.class,
                                C_AZC_SET_SET_VALUE_BEFORE_EVENT);
        _element2Class.put(C_AZC_SET_HEIGHT, SetHeightWrapper.class);
        _class2Element.put(SetHeightWrapper.class, C_AZC_SET_HEIGHT);
        _element2Class.put(C_CZE_OPEN_EVENT, OpenEventWrapper.class);
        _class2Element.put(OpenEventWrapper.class, C_CZE_OPEN_EVENT);
        _element2Class.put(C_AZC_SET_NORMAL_DIRECTION, SetNormalDirectionWrapper.class);
        _class2Element.put(SetNormalDirectionWrapper.class, C_AZC_SET_NORMAL_DIRECTION);
        _element2Class.put(C_CZC_PANEL_CHILDREN, PanelChildrenWrapper.class);
        _class2Element.put(PanelChildrenWrapper.class, C_CZC_PANEL_CHILDREN);
        _element2Class.put(C_AZC_IS_CHECKABLE, IsCheckableWrapper.class);
        _class2Element.put(IsCheckableWrapper.class, C_AZC_IS_CHECKABLE);
        _element2Class.put(C_AZC_CHECKED_STATE_COMPONENT, CheckedStateComponentWrapper.class);
        _class2Element
                .put
                        (CheckedStateComponentWrapper.class,
                                C_AZC_CHECKED_STATE_COMPONENT);
        _element2Class.put(C_CZC_GET_WEST, GetWestWrapper.class);
        _class2Element.put(GetWestWrapper.class, C_CZC_GET_WEST);
        // Null handling is split into a null selector, a null-selection-allowed query and setter,
        // and a null value representation getter, setter and component-level wrapper. Each is a
        // separate api pair with a one-to-one mapping.
        _element2Class.put(C_AZC_NULL_SELECTOR, NullSelectorWrapper.class);
        _class2Element.put(NullSelectorWrapper.class, C_AZC_NULL_SELECTOR);
        _element2Class.put(C_CZC_SET_BAR, SetBarWrapper.class);
        _class2Element.put(SetBarWrapper.class, C_CZC_SET_BAR);
        _element2Class.put(C_CZC_GET_STRING_AT_INDEX, GetStringAtIndexWrapper.class);
        _class2Element.put(GetStringAtIndexWrapper.class, C_CZC_GET_STRING_AT_INDEX);
        _element2Class.put(C_AZC_PAGING_COMPONENT, PagingComponentWrapper.class);
        _class2Element.put(PagingComponentWrapper.class, C_AZC_PAGING_COMPONENT);
        _element2Class.put(C_AZC_REMOVE_CONTENT_S_CLASS, RemoveContentSClassWrapper.class);
        _class2Element
                .put
                        (RemoveContentSClassWrapper.class,
                                C_AZC_REMOVE_CONTENT_S_CLASS);
        _element2Class.put(C_AZC_SET_LABEL, SetLabelWrapper.class);
        _class2Element.put(SetLabelWrapper.class, C_AZC_SET_LABEL);
        _element2Class.put(C_CZC_EAST, EastWrapper.class);
        _class2Element.put(EastWrapper.class, C_CZC_EAST);
        _element2Class.put(C_AZC_SET_PAGING_POSITION, SetPagingPositionWrapper.class);
        _class2Element.put(SetPagingPositionWrapper.class, C_AZC_SET_PAGING_POSITION);
        _element2Class.put(C_CZC_TABS, TabsWrapper.class);
        _class2Element.put(TabsWrapper.class, C_CZC_TABS);
        _element2Class.put(C_AZC_GET_MODEL, GetModelWrapper.class);
        _class2Element.put(GetModelWrapper.class, C_AZC_GET_MODEL);
        _element2Class.put(C_AZC_SELECT_ENTITIES, SelectEntitiesWrapper.class);
        _class2Element.put(SelectEntitiesWrapper.class, C_AZC_SELECT_ENTITIES);
        _element2Class.put(C_CZC_DROP_DOWN_LIST, DropDownListWrapper.class);
        _class2Element.put(DropDownListWrapper.class, C_CZC_DROP_DOWN_LIST);
        // Layout only: the value's class literal is split after the class name, and it still names
        // MaximizableMinimizableComponentWrapper. Maximize and minimize actions, queries and
        // setters are separate pairs from this component-level entry.
        _element2Class.put
                (C_AZC_MAXIMIZABLE_MINIMIZABLE_COMPONENT, MaximizableMinimizableComponentWrapper
                        .class);
        _class2Element
                .put
                        (MaximizableMinimizableComponentWrapper.class,
                                C_AZC_MAXIMIZABLE_MINIMIZABLE_COMPONENT);
        _element2Class.put(C_AZC_COLUMNS_COMPONENT, ColumnsComponentWrapper.class);
        _class2Element.put(ColumnsComponentWrapper.class, C_AZC_COLUMNS_COMPONENT);
        _element2Class.put(C_CZC_MENU, MenuWrapper.class);
        _class2Element.put(MenuWrapper.class, C_CZC_MENU);
        _element2Class.put(C_AZC_GET_COLUMN_INDEX, GetColumnIndexWrapper.class);
        _class2Element.put(GetColumnIndexWrapper.class, C_AZC_GET_COLUMN_INDEX);
        _element2Class.put(C_AZC_ENTITY_SELECTOR, EntitySelectorWrapper.class);
        _class2Element.put(EntitySelectorWrapper.class, C_AZC_ENTITY_SELECTOR);
        _element2Class.put(C_AZC_IS_SIZED_BY_CONTENT, IsSizedByContentWrapper.class);
        _class2Element.put(IsSizedByContentWrapper.class, C_AZC_IS_SIZED_BY_CONTENT);
        _element2Class.put(C_CZC_PORTAL_LAYOUT_CHILDREN, PortalLayoutChildrenWrapper.class);
        _class2Element
                .put
                        (PortalLayoutChildrenWrapper.class,
                                C_CZC_PORTAL_LAYOUT_CHILDREN);
        _element2Class.put(C_CZC_SET_MENU_POPUP, SetMenuPopupWrapper.class);
        _class2Element.put(SetMenuPopupWrapper.class, C_CZC_SET_MENU_POPUP);
        _element2Class.put(C_CZC_SPAN, SpanWrapper.class);
        _class2Element.put(SpanWrapper.class, C_CZC_SPAN);
        // The null value representation setter sits next to its getter and component-level wrapper
        // registered elsewhere; each of the three resolves to a different constant, so callers
        // pick the one they need by key.
        _element2Class.put(C_AZC_SET_NULL_VALUE_REPRESENTATION, SetNullValueRepresentationWrapper.class);
        _class2Element
                .put
                        (SetNullValueRepresentationWrapper.class,
                                C_AZC_SET_NULL_VALUE_REPRESENTATION);
        _element2Class.put(C_AZC_MAXLENGTH_COMPONENT, MaxlengthComponentWrapper.class);
        _class2Element.put(MaxlengthComponentWrapper.class, C_AZC_MAXLENGTH_COMPONENT);
        _element2Class.put(C_AZC_SET_BIN_CONTENT, SetBinContentWrapper.class);
        _class2Element.put(SetBinContentWrapper.class, C_AZC_SET_BIN_CONTENT);
        _element2Class.put
                (C_AZC_NULL_REPRESENTABLE_COMPONENT, NullRepresentableComponentWrapper.class);
        _class2Element
                .put
                        (NullRepresentableComponentWrapper.class,
                                C_AZC_NULL_REPRESENTABLE_COMPONENT);
        _element2Class.put(C_AZC_CLEAR_S_CLASS, ClearSClassWrapper.class);
        _class2Element.put(ClearSClassWrapper.class, C_AZC_CLEAR_S_CLASS);
        // Z-index has an event and a listener in the events package plus getter and setter
        // wrappers in the api package. The prefixes follow those packages, so the two event-side
        // constants start with C_CZE_ and the two property ones with C_AZC_.
        _element2Class.put(C_CZE_Z_INDEX_EVENT, ZIndexEventWrapper.class);
        _class2Element.put(ZIndexEventWrapper.class, C_CZE_Z_INDEX_EVENT);
        _element2Class.put(C_AZC_GET_SELECTED_INDEX, GetSelectedIndexWrapper.class);
        _class2Element.put(GetSelectedIndexWrapper.class, C_AZC_GET_SELECTED_INDEX);
        _element2Class.put(C_AZC_SET_SPACING, SetSpacingWrapper.class);
        _class2Element.put(SetSpacingWrapper.class, C_AZC_SET_SPACING);
        _element2Class.put(C_CZC_SET_COLLAPSE, SetCollapseWrapper.class);
        _class2Element.put(SetCollapseWrapper.class, C_CZC_SET_COLLAPSE);
        _element2Class.put(C_CZE_MOUSE_LISTENER, MouseListenerWrapper.class);
        _class2Element.put(MouseListenerWrapper.class, C_CZE_MOUSE_LISTENER);
        _element2Class.put(C_AZC_IS_MINIMIZABLE, IsMinimizableWrapper.class);
        _class2Element.put(IsMinimizableWrapper.class, C_AZC_IS_MINIMIZABLE);
        _element2Class.put(C_AZC_SET_COLLAPSIBLE, SetCollapsibleWrapper.class);
        _class2Element.put(SetCollapsibleWrapper.class, C_AZC_SET_COLLAPSIBLE);
        _element2Class.put(C_AZC_GET_CONTENT_STYLE, GetContentStyleWrapper.class);
        _class2Element.put(GetContentStyleWrapper.class, C_AZC_GET_CONTENT_STYLE);
        _element2Class.put(C_AZC_IS_INPLACE, IsInplaceWrapper.class);
        _class2Element.put(IsInplaceWrapper.class, C_AZC_IS_INPLACE);
        _element2Class.put(C_CZC_IS_SHADOW, IsShadowWrapper.class);
        _class2Element.put(IsShadowWrapper.class, C_CZC_IS_SHADOW);
        // EventDescriptionWrapper is a components-package class despite its name, so it pairs with
        // a C_CZC_ constant rather than C_CZE_; the prefix tracks the import, not the wording of
        // the class name.
        _element2Class.put(C_CZC_EVENT_DESCRIPTION, EventDescriptionWrapper.class);
        _class2Element.put(EventDescriptionWrapper.class, C_CZC_EVENT_DESCRIPTION);
        _element2Class.put(C_CZC_SET_STEP, SetStepWrapper.class);
        _class2Element.put(SetStepWrapper.class, C_CZC_SET_STEP);
        _element2Class.put(C_AZC_SET_STYLE, SetStyleWrapper.class);
        _class2Element.put(SetStyleWrapper.class, C_AZC_SET_STYLE);
        _element2Class.put(C_CZC_BAND_POPUP, BandPopupWrapper.class);
        _class2Element.put(BandPopupWrapper.class, C_CZC_BAND_POPUP);
        _element2Class.put(C_CZC_COMBO_BOX, ComboBoxWrapper.class);
        _class2Element.put(ComboBoxWrapper.class, C_CZC_COMBO_BOX);
        _element2Class.put(C_AZC_SET_LEFT_COLLAPSE_MARGIN, SetLeftCollapseMarginWrapper.class);
        _class2Element
                .put
                        (SetLeftCollapseMarginWrapper.class,
                                C_AZC_SET_LEFT_COLLAPSE_MARGIN);
        _element2Class.put(C_CZE_CHANGE_LISTENER, ChangeListenerWrapper.class);
        _class2Element.put(ChangeListenerWrapper.class, C_CZE_CHANGE_LISTENER);
        // Orientation setters are separate for vertical and horizontal, alongside the IsVertical
        // and IsHorizontal queries and OrientableComponentWrapper; each of these five resolves one
        // to one.
        _element2Class.put
                (C_AZC_SET_VERTICAL_ORIENTATION, SetVerticalOrientationWrapper.class);
        _class2Element
                .put
                        (SetVerticalOrientationWrapper.class,
                                C_AZC_SET_VERTICAL_ORIENTATION);
        _element2Class.put(C_AZC_GET_ALIGN, GetAlignWrapper.class);
        _class2Element.put(GetAlignWrapper.class, C_AZC_GET_ALIGN);
        _element2Class.put(C_AZC_SET_NULL_SELECTION_ALLOWED, SetNullSelectionAllowedWrapper.class);
        _class2Element
                .put
                        (SetNullSelectionAllowedWrapper.class,
                                C_AZC_SET_NULL_SELECTION_ALLOWED);
        // Multiple selection has a component-level wrapper here plus an is-multiple query and a
        // set-multiple setter; all three are api pairs that do not stand in for each other.
        _element2Class.put
                (C_AZC_MULTIPLE_SELECTION_COMPONENT, MultipleSelectionComponentWrapper.class);
        _class2Element
                .put
                        (MultipleSelectionComponentWrapper.class,
                                C_AZC_MULTIPLE_SELECTION_COMPONENT);
        _element2Class.put(C_CZC_RADIO_GROUP, RadioGroupWrapper.class);
        _class2Element.put(RadioGroupWrapper.class, C_CZC_RADIO_GROUP);
        _element2Class.put(C_CZC_GET_DELAY, GetDelayWrapper.class);
        _class2Element.put(GetDelayWrapper.class, C_CZC_GET_DELAY);
        _element2Class.put
                (C_CZC_GET_SELECTED_LIST_ITEMS, GetSelectedListItemsWrapper.class);
        _class2Element
                .put
                        (GetSelectedListItemsWrapper.class,
                                C_CZC_GET_SELECTED_LIST_ITEMS);
        _element2Class.put(C_AZC_IS_NONE_BORDER, IsNoneBorderWrapper.class);
        _class2Element.put(IsNoneBorderWrapper.class, C_AZC_IS_NONE_BORDER);
        _element2Class.put(C_CZE_KEY_EVENT, KeyEventWrapper.class);
        _class2Element.put(KeyEventWrapper.class, C_CZE_KEY_EVENT);
        // Layout only. Singular and plural selected-tree-item getters are different classes with
        // different constants, so a caller asking for the plural form never receives the singular
        // wrapper.
        _element2Class
                .put
                        (C_CZC_GET_SELECTED_TREE_ITEMS, GetSelectedTreeItemsWrapper.class);
        _class2Element.put
                (GetSelectedTreeItemsWrapper.class, C_CZC_GET_SELECTED_TREE_ITEMS);
        _element2Class.put(C_CZC_IS_WRAP, IsWrapWrapper.class);
        _class2Element.put(IsWrapWrapper.class, C_CZC_IS_WRAP);
        _element2Class.put(C_AZC_GET_LEFT_COLLAPSE_MARGIN, GetLeftCollapseMarginWrapper.class);
        _class2Element.put(GetLeftCollapseMarginWrapper.class, C_AZC_GET_LEFT_COLLAPSE_MARGIN);
        _element2Class.put(C_AZC_SET_PAGE_SIZE, SetPageSizeWrapper.class);
        _class2Element.put(SetPageSizeWrapper.class, C_AZC_SET_PAGE_SIZE);
        _element2Class.put(C_CZC_GET_SELECTED_COMBO_ITEM, GetSelectedComboItemWrapper.class);
        _class2Element.put(GetSelectedComboItemWrapper.class, C_CZC_GET_SELECTED_COMBO_ITEM);
        _element2Class.put(C_CZC_LIST_DESCENDANT, ListDescendantWrapper.class);
        _class2Element.put(ListDescendantWrapper.class, C_CZC_LIST_DESCENDANT);
        _element2Class.put(C_CZC_IS_BAR, IsBarWrapper.class);
        _class2Element.put(IsBarWrapper.class, C_CZC_IS_BAR);
        _element2Class.put(C_AZC_GET_HEIGHT, GetHeightWrapper.class);
        _class2Element.put(GetHeightWrapper.class, C_AZC_GET_HEIGHT);
        _element2Class.put(C_AZC_ITEM_COUNT_PROVIDER, ItemCountProviderWrapper.class);
        _class2Element.put(ItemCountProviderWrapper.class, C_AZC_ITEM_COUNT_PROVIDER);
        _element2Class.put(C_AZC_SET_MINIMIZABLE, SetMinimizableWrapper.class);
        _class2Element.put(SetMinimizableWrapper.class, C_AZC_SET_MINIMIZABLE);
        _element2Class.put(C_CZC_SELECT_TAB, SelectTabWrapper.class);
        _class2Element.put(SelectTabWrapper.class, C_CZC_SELECT_TAB);
        _element2Class.put(C_AZC_SET_CONTENT_STYLE, SetContentStyleWrapper.class);
        _class2Element.put(SetContentStyleWrapper.class, C_AZC_SET_CONTENT_STYLE);
        _element2Class.put(C_AZC_LABEL_IMAGE_COMPONENT, LabelImageComponentWrapper.class);
        _class2Element.put(LabelImageComponentWrapper.class, C_AZC_LABEL_IMAGE_COMPONENT);
        _element2Class.put(C_AZC_SET_HTML, SetHtmlWrapper.class);
        _class2Element.put(SetHtmlWrapper.class, C_AZC_SET_HTML);
        _element2Class.put(C_CZC_PRINT_COMPONENT, PrintComponentWrapper.class);
        _class2Element.put(PrintComponentWrapper.class, C_CZC_PRINT_COMPONENT);
        _element2Class.put(C_CZC_GET_SELECTED_TAB, GetSelectedTabWrapper.class);
        _class2Element.put(GetSelectedTabWrapper.class, C_CZC_GET_SELECTED_TAB);
        _element2Class.put(C_CZC_GET_TREE_ITEMS, GetTreeItemsWrapper.class);
        _class2Element.put(GetTreeItemsWrapper.class, C_CZC_GET_TREE_ITEMS);
        _element2Class.put(C_CZC_ABSTRACT_TREE_CELL, AbstractTreeCellWrapper.class);
        _class2Element.put(AbstractTreeCellWrapper.class, C_CZC_ABSTRACT_TREE_CELL);
        _element2Class.put(C_AZC_OPEN_POPUP_IN_XY, OpenPopupInXYWrapper.class);
        _class2Element.put(OpenPopupInXYWrapper.class, C_AZC_OPEN_POPUP_IN_XY);
        // The value's class literal is split after the class name for layout only. Removing list
        // items from selection is a components-package operation, separate from the api forms that
        // remove values or entities.
        _element2Class
                .put
                        (C_CZC_REMOVE_LIST_ITEMS_FROM_SELECTION, RemoveListItemsFromSelectionWrapper
                                .class);
        _class2Element
                .put
                        (RemoveListItemsFromSelectionWrapper.class,
                                C_CZC_REMOVE_LIST_ITEMS_FROM_SELECTION);
        _element2Class.put(C_AZC_GET_TOOLTIP_TEXT, GetTooltipTextWrapper.class);
        _class2Element.put(GetTooltipTextWrapper.class, C_AZC_GET_TOOLTIP_TEXT);
        _element2Class.put(C_AZC_CLOSE_POPUP, ClosePopupWrapper.class);
        _class2Element.put(ClosePopupWrapper.class, C_AZC_CLOSE_POPUP);
        _element2Class.put(C_CZC_ROW, RowWrapper.class);
        _class2Element.put(RowWrapper.class, C_CZC_ROW);
        _element2Class.put(C_CZC_TOOL_BAR, ToolBarWrapper.class);
        _class2Element.put(ToolBarWrapper.class, C_CZC_TOOL_BAR);
        _element2Class.put(C_AZC_GET_HSPACE, GetHspaceWrapper.class);
        _class2Element.put(GetHspaceWrapper.class, C_AZC_GET_HSPACE);
        _element2Class.put(C_AZC_GET_HOVER, GetHoverWrapper.class);
        _class2Element.put(GetHoverWrapper.class, C_AZC_GET_HOVER);
        _element2Class.put(C_CZC_IS_SCROLLABLE, IsScrollableWrapper.class);
        _class2Element.put(IsScrollableWrapper.class, C_CZC_IS_SCROLLABLE);
        _element2Class.put(C_AZC_GET_MAXLENGTH, GetMaxlengthWrapper.class);
        _class2Element.put(GetMaxlengthWrapper.class, C_AZC_GET_MAXLENGTH);
        // ZulEventWrapper is the general events-package entry; it is registered like the specific
        // events, and a lookup by a specific event class such as MouseEventWrapper.class returns
        // only that class's own constant.
        _element2Class.put(C_CZE_ZUL_EVENT, ZulEventWrapper.class);
        _class2Element.put(ZulEventWrapper.class, C_CZE_ZUL_EVENT);
        _element2Class.put(C_AZC_GET_TEXT_ROWS, GetTextRowsWrapper.class);
        _class2Element.put(GetTextRowsWrapper.class, C_AZC_GET_TEXT_ROWS);
        _element2Class.put(C_CZC_ROWS, RowsWrapper.class);
        _class2Element.put(RowsWrapper.class, C_CZC_ROWS);
        // Entity selection toggling pairs with an api constant; together with value and list item
        // toggling these are three independent operations, each with its own key.
        _element2Class.put(C_AZC_TOGGLE_ENTITIES_SELECTION, ToggleEntitiesSelectionWrapper.class);
        _class2Element
                .put
                        (ToggleEntitiesSelectionWrapper.class,
                                C_AZC_TOGGLE_ENTITIES_SELECTION);
        _element2Class.put
                (C_AZC_PAGE_INCREMENTER_COMPONENT, PageIncrementerComponentWrapper.class);
        _class2Element
                .put
                        (PageIncrementerComponentWrapper.class,
                                C_AZC_PAGE_INCREMENTER_COMPONENT);
        _element2Class.put(C_CZC_TAB_PANEL, TabPanelWrapper.class);
        _class2Element.put(TabPanelWrapper.class, C_CZC_TAB_PANEL);
        _element2Class.put(C_AZC_GET_PAGE_INCREMENT, GetPageIncrementWrapper.class);
        _class2Element.put(GetPageIncrementWrapper.class, C_AZC_GET_PAGE_INCREMENT);
        _element2Class.put(C_CZC_GET_GRID, GetGridWrapper.class);
        _class2Element.put(GetGridWrapper.class, C_CZC_GET_GRID);
        _element2Class.put(C_AZC_SET_SORT, SetSortWrapper.class);
        _class2Element.put(SetSortWrapper.class, C_AZC_SET_SORT);
        _element2Class.put(C_CZE_RADIO_CHECK_LISTENER, RadioCheckListenerWrapper.class);
        _class2Element.put(RadioCheckListenerWrapper.class, C_CZE_RADIO_CHECK_LISTENER);
        _element2Class.put(C_AZC_SET_MIN_HEIGHT, SetMinHeightWrapper.class);
        _class2Element.put(SetMinHeightWrapper.class, C_AZC_SET_MIN_HEIGHT);
        // Layout only. The selectionable, selected-index and selection-capture component wrappers
        // are three separate api pairs, so a lookup by one of these classes never returns the
        // constant of another.
        _element2Class.put
                (C_AZC_SELECTIONABLE_COMPONENT, SelectionableComponentWrapper.class);
        _class2Element.put(SelectionableComponentWrapper.class, C_AZC_SELECTIONABLE_COMPONENT);
        _element2Class.put(C_CZC_LIST_HEADER, ListHeaderWrapper.class);
        _class2Element.put(ListHeaderWrapper.class, C_CZC_LIST_HEADER);
        _element2Class.put(C_CZC_AUX_HEADER, AuxHeaderWrapper.class);
        _class2Element.put(AuxHeaderWrapper.class, C_CZC_AUX_HEADER);
        _element2Class.put
                (C_AZC_SET_BOTTOM_COLLAPSE_MARGIN, SetBottomCollapseMarginWrapper.class);
        _class2Element
                .put
                        (SetBottomCollapseMarginWrapper.class,
                                C_AZC_SET_BOTTOM_COLLAPSE_MARGIN);
        _element2Class.put(C_CZC_TABLE_LAYOUT_CHILDREN, TableLayoutChildrenWrapper.class);
        _class2Element
                .put
                        (TableLayoutChildrenWrapper.class,
                                C_CZC_TABLE_LAYOUT_CHILDREN);
        _element2Class.put(C_AZC_SET_PAGE_INCREMENT, SetPageIncrementWrapper.class);
        _class2Element.put(SetPageIncrementWrapper.class, C_AZC_SET_PAGE_INCREMENT);
        _element2Class.put(C_CZE_DROP_EVENT, DropEventWrapper.class);
        _class2Element.put(DropEventWrapper.class, C_CZE_DROP_EVENT);
        _element2Class.put(C_AZC_SET_TEXT_ROWS, SetTextRowsWrapper.class);
        _class2Element.put(SetTextRowsWrapper.class, C_AZC_SET_TEXT_ROWS);
        _element2Class.put(C_AZC_IS_TOP_MOST, IsTopMostWrapper.class);
        _class2Element.put(IsTopMostWrapper.class, C_AZC_IS_TOP_MOST);
        // SeparatorWrapper and MenuSeparatorWrapper are distinct components classes with distinct
        // constants; a menu separator lookup never falls back to the plain separator.
        _element2Class.put(C_CZC_SEPARATOR, SeparatorWrapper.class);
        _class2Element.put(SeparatorWrapper.class, C_CZC_SEPARATOR);
        _element2Class.put(C_AZC_IS_CLOSED, IsClosedWrapper.class);
        _class2Element.put(IsClosedWrapper.class, C_AZC_IS_CLOSED);
        _element2Class.put(C_CZC_DO_EMBEDDED, DoEmbeddedWrapper.class);
        _class2Element.put(DoEmbeddedWrapper.class, C_CZC_DO_EMBEDDED);
        _element2Class.put(C_CZC_GET_RADIO_AT_INDEX, GetRadioAtIndexWrapper.class);
        _class2Element.put(GetRadioAtIndexWrapper.class, C_CZC_GET_RADIO_AT_INDEX);
        _element2Class.put(C_CZC_ABSTRACT_RADIO_GROUP, AbstractRadioGroupWrapper.class);
        _class2Element.put(AbstractRadioGroupWrapper.class, C_CZC_ABSTRACT_RADIO_GROUP);
        _element2Class.put(C_CZC_ABSTRACT_ROW, AbstractRowWrapper.class);
        _class2Element.put(AbstractRowWrapper.class, C_CZC_ABSTRACT_ROW);
        // Popup handling spans component-level, open, open-at-xy, close and get and set popup
        // entries in the api package, plus PopupWrapper and BandPopupWrapper in the components
        // package. Each pair is one to one.
        _element2Class.put(C_AZC_POPUP_COMPONENT, PopupComponentWrapper.class);
        _class2Element.put(PopupComponentWrapper.class, C_AZC_POPUP_COMPONENT);
        _element2Class.put(C_AZC_FULL_PAGING_COMPONENT, FullPagingComponentWrapper.class);
        _class2Element.put(FullPagingComponentWrapper.class, C_AZC_FULL_PAGING_COMPONENT);
        _element2Class.put(C_AZC_SPACING_COMPONENT, SpacingComponentWrapper.class);
        _class2Element.put(SpacingComponentWrapper.class, C_AZC_SPACING_COMPONENT);
        _element2Class.put(C_AZC_GET_BOTTOM_MARGIN, GetBottomMarginWrapper.class);
        _class2Element.put(GetBottomMarginWrapper.class, C_AZC_GET_BOTTOM_MARGIN);
        _element2Class.put(C_CZC_LIST_CELL_RENDERER, ListCellRendererWrapper.class);
        _class2Element.put(ListCellRendererWrapper.class, C_CZC_LIST_CELL_RENDERER);
        _element2Class.put(C_CZC_IMAGE, ImageWrapper.class);
        _class2Element.put(ImageWrapper.class, C_CZC_IMAGE);
        _element2Class.put(C_AZC_IS_READONLY, IsReadonlyWrapper.class);
        _class2Element.put(IsReadonlyWrapper.class, C_AZC_IS_READONLY);
        _element2Class.put(C_AZC_HAS_FOCUS, HasFocusWrapper.class);
        _class2Element.put(HasFocusWrapper.class, C_AZC_HAS_FOCUS);
        _element2Class.put
                (C_AZC_SELECTED_INDEX_COMPONENT, SelectedIndexComponentWrapper.class);
        _class2Element.put(SelectedIndexComponentWrapper.class, C_AZC_SELECTED_INDEX_COMPONENT);
        _element2Class.put(C_CZE_PAGING_EVENT, PagingEventWrapper.class);
        _class2Element.put(PagingEventWrapper.class, C_CZE_PAGING_EVENT);
        _element2Class.put(C_AZC_SET_NONE_BORDER, SetNoneBorderWrapper.class);
        _class2Element.put(SetNoneBorderWrapper.class, C_AZC_SET_NONE_BORDER);
        _element2Class.put(C_AZC_GET_ITEM_COUNT, GetItemCountWrapper.class);
        _class2Element.put(GetItemCountWrapper.class, C_AZC_GET_ITEM_COUNT);
        _element2Class.put(C_AZC_GET_IMAGE_URL, GetImageUrlWrapper.class);
        _class2Element.put(GetImageUrlWrapper.class, C_AZC_GET_IMAGE_URL);
        _element2Class.put(C_CZE_Z_INDEX_LISTENER, ZIndexListenerWrapper.class);
        _class2Element.put(ZIndexListenerWrapper.class, C_CZE_Z_INDEX_LISTENER);
        _element2Class.put(C_CZC_START, StartWrapper.class);
        _class2Element.put(StartWrapper.class, C_CZC_START);
        _element2Class.put(C_CZC_CAPTION_CONTAINER, CaptionContainerWrapper.class);
        _class2Element.put(CaptionContainerWrapper.class, C_CZC_CAPTION_CONTAINER);
        _element2Class.put(C_CZC_TREE_CHILDREN, TreeChildrenWrapper.class);
        _class2Element.put(TreeChildrenWrapper.class, C_CZC_TREE_CHILDREN);
        _element2Class.put(C_AZC_GET_TARGET, GetTargetWrapper.class);
        _class2Element.put(GetTargetWrapper.class, C_AZC_GET_TARGET);
        _element2Class.put(C_AZC_CHANGE_MOLD, ChangeMoldWrapper.class);
        _class2Element.put(ChangeMoldWrapper.class, C_AZC_CHANGE_MOLD);
        _element2Class.put(C_AZC_INPUT_COMPONENT, InputComponentWrapper.class);
        _class2Element.put(InputComponentWrapper.class, C_AZC_INPUT_COMPONENT);
        _element2Class.put(C_AZC_SIZABLE_COMPONENT, SizableComponentWrapper.class);
        _class2Element.put(SizableComponentWrapper.class, C_AZC_SIZABLE_COMPONENT);
        _element2Class.put(C_CZC_SET_PACK, SetPackWrapper.class);
        _class2Element.put(SetPackWrapper.class, C_CZC_SET_PACK);
        // Conditional styling has entry wrappers (conditional entry, string entry, style class
        // entry) and list wrappers; only the list wrappers are also recorded in _lists, while the
        // entry wrappers here are only put into the two tables.
        _element2Class.put
                (C_AZC_CONDITIONAL_STYLE_CLASS_ENTRY, ConditionalStyleClassEntryWrapper.class);
        _class2Element
                .put
                        (ConditionalStyleClassEntryWrapper.class,
                                C_AZC_CONDITIONAL_STYLE_CLASS_ENTRY);
        _element2Class.put(C_CZC_SET_WRAP, SetWrapWrapper.class);
        _class2Element.put(SetWrapWrapper.class, C_CZC_SET_WRAP);
        _element2Class.put(C_CZC_SELECT_STRING, SelectStringWrapper.class);
        _class2Element.put(SelectStringWrapper.class, C_CZC_SELECT_STRING);
        _element2Class.put(C_AZC_OPEN_POPUP, OpenPopupWrapper.class);
        _class2Element.put(OpenPopupWrapper.class, C_AZC_OPEN_POPUP);
        _element2Class.put(C_AZC_HIDE, HideWrapper.class);
        _class2Element.put(HideWrapper.class, C_AZC_HIDE);
        _element2Class.put(C_AZC_IS_TEXT_BOX_TYPE_PASSWORD, IsTextBoxTypePasswordWrapper.class);
        _class2Element
                .put
                        (IsTextBoxTypePasswordWrapper.class,
                                C_AZC_IS_TEXT_BOX_TYPE_PASSWORD);
        _element2Class.put(C_AZC_GET_MINSIZE, GetMinsizeWrapper.class);
        _class2Element.put(GetMinsizeWrapper.class, C_AZC_GET_MINSIZE);
        _element2Class.put(C_AZC_SET_NORMAL_BORDER, SetNormalBorderWrapper.class);
        _class2Element.put(SetNormalBorderWrapper.class, C_AZC_SET_NORMAL_BORDER);
        _element2Class.put(C_CZE_BEFORE_CLOSE_LISTENER, BeforeCloseListenerWrapper.class);
        _class2Element.put(BeforeCloseListenerWrapper.class, C_CZE_BEFORE_CLOSE_LISTENER);
        _element2Class.put(C_AZC_MODEL_COMPONENT, ModelComponentWrapper.class);
        _class2Element.put(ModelComponentWrapper.class, C_AZC_MODEL_COMPONENT);
        _element2Class.put(C_CZC_SET_TAB_SCROLL, SetTabScrollWrapper.class);
        _class2Element.put(SetTabScrollWrapper.class, C_CZC_SET_TAB_SCROLL);
        _element2Class.put(C_AZC_ADD_ODD_ROW_S_CLASS, AddOddRowSClassWrapper.class);
        _class2Element.put(AddOddRowSClassWrapper.class, C_AZC_ADD_ODD_ROW_S_CLASS);
        _element2Class.put(C_AZC_SET_ALIGN, SetAlignWrapper.class);
        _class2Element.put(SetAlignWrapper.class, C_AZC_SET_ALIGN);
        _element2Class.put(C_CZC_GET_TREE, GetTreeWrapper.class);
        _class2Element.put(GetTreeWrapper.class, C_CZC_GET_TREE);
        _element2Class.put(C_AZC_GET_LEFT_MARGIN, GetLeftMarginWrapper.class);
        _class2Element.put(GetLeftMarginWrapper.class, C_AZC_GET_LEFT_MARGIN);
        _element2Class.put(C_CZC_GET_ITEM_DESCRIPTION, GetItemDescriptionWrapper.class);
        _class2Element.put(GetItemDescriptionWrapper.class, C_CZC_GET_ITEM_DESCRIPTION);
        _element2Class.put(C_CZC_IS_TABSCROLL, IsTabscrollWrapper.class);
        _class2Element.put(IsTabscrollWrapper.class, C_CZC_IS_TABSCROLL);
        _element2Class.put(C_AZC_SET_MINSIZE, SetMinsizeWrapper.class);
        _class2Element.put(SetMinsizeWrapper.class, C_AZC_SET_MINSIZE);
        _element2Class.put(C_CZC_GET_START, GetStartWrapper.class);
        _class2Element.put(GetStartWrapper.class, C_CZC_GET_START);
        _element2Class.put(C_AZC_MAXIMIZE, MaximizeWrapper.class);
        _class2Element.put(MaximizeWrapper.class, C_AZC_MAXIMIZE);
        _element2Class.put(C_CZC_LIST_BOX, ListBoxWrapper.class);
        _class2Element.put(ListBoxWrapper.class, C_CZC_LIST_BOX);
        _element2Class.put(C_AZC_IS_AUTOHIDE, IsAutohideWrapper.class);
        _class2Element.put(IsAutohideWrapper.class, C_AZC_IS_AUTOHIDE);
        _element2Class.put(C_AZC_IS_DISABLED, IsDisabledWrapper.class);
        _class2Element.put(IsDisabledWrapper.class, C_AZC_IS_DISABLED);
        _element2Class.put(C_CZC_DROP_DOWN_LIST_ITEM, DropDownListItemWrapper.class);
        _class2Element.put(DropDownListItemWrapper.class, C_CZC_DROP_DOWN_LIST_ITEM);
        _element2Class.put(C_CZC_IS_AUTOCOMPLETE, IsAutocompleteWrapper.class);
        _class2Element.put(IsAutocompleteWrapper.class, C_CZC_IS_AUTOCOMPLETE);
        _element2Class.put(C_CZC_SET_POSITION, SetPositionWrapper.class);
        _class2Element.put(SetPositionWrapper.class, C_CZC_SET_POSITION);
        _element2Class.put(C_CZC_TREE_COL, TreeColWrapper.class);
        _class2Element.put(TreeColWrapper.class, C_CZC_TREE_COL);
        _element2Class.put(C_AZC_GET_SELECTED_VALUE, GetSelectedValueWrapper.class);
        _class2Element.put(GetSelectedValueWrapper.class, C_AZC_GET_SELECTED_VALUE);
        _element2Class.put(C_AZC_SET_CHECKABLE, SetCheckableWrapper.class);
        _class2Element.put(SetCheckableWrapper.class, C_AZC_SET_CHECKABLE);
        _element2Class.put(C_CZC_SET_COLUMNS_GROUP, SetColumnsGroupWrapper.class);
        _class2Element.put(SetColumnsGroupWrapper.class, C_CZC_SET_COLUMNS_GROUP);
        _element2Class.put(C_CZC_SET_INVALID_ENTRY_COLOR, SetInvalidEntryColorWrapper.class);
        _class2Element.put(SetInvalidEntryColorWrapper.class, C_CZC_SET_INVALID_ENTRY_COLOR);
        // Split layout only. This query is the counterpart of the set-value-before-event setter
        // registered earlier; the two resolve independently.
        _element2Class.put(C_AZC_IS_SET_VALUE_BEFORE_EVENT, IsSetValueBeforeEventWrapper.class);
        _class2Element
                .put
                        (IsSetValueBeforeEventWrapper.class,
                                C_AZC_IS_SET_VALUE_BEFORE_EVENT);
        _element2Class.put(C_CZC_BUTTON, ButtonWrapper.class);
        _class2Element.put(ButtonWrapper.class, C_CZC_BUTTON);
        _element2Class.put(C_CZC_TREE_COLS, TreeColsWrapper.class);
        _class2Element.put(TreeColsWrapper.class, C_CZC_TREE_COLS);
        _element2Class.put(C_AZC_SET_COLS, SetColsWrapper.class);
        _class2Element.put(SetColsWrapper.class, C_AZC_SET_COLS);
        _element2Class.put(C_AZC_GET_COLS, GetColsWrapper.class);
        _class2Element.put(GetColsWrapper.class, C_AZC_GET_COLS);
        _element2Class.put(C_AZC_VALUE_PAGE_ACTIVATOR, ValuePageActivatorWrapper.class);
        _class2Element.put(ValuePageActivatorWrapper.class, C_AZC_VALUE_PAGE_ACTIVATOR);
        _element2Class.put(C_CZE_MAXIMIZE_EVENT, MaximizeEventWrapper.class);
        _class2Element.put(MaximizeEventWrapper.class, C_CZE_MAXIMIZE_EVENT);
        _element2Class.put(C_AZC_ACTIVE_PAGE_BY_ENTITY, ActivePageByEntityWrapper.class);
        _class2Element.put(ActivePageByEntityWrapper.class, C_AZC_ACTIVE_PAGE_BY_ENTITY);
        _element2Class.put(C_CZC_GET_VALID_ENTRY_COLOR, GetValidEntryColorWrapper.class);
        _class2Element.put(GetValidEntryColorWrapper.class, C_CZC_GET_VALID_ENTRY_COLOR);
        _element2Class.put(C_AZC_HAS_MEASURE_USE, HasMeasureUseWrapper.class);
        _class2Element.put(HasMeasureUseWrapper.class, C_AZC_HAS_MEASURE_USE);
        _element2Class.put
                (C_AZC_CONDITIONAL_STRING_ENTRY, ConditionalStringEntryWrapper.class);
        _class2Element.put
                (ConditionalStringEntryWrapper.class, C_AZC_CONDITIONAL_STRING_ENTRY);
        _element2Class.put(C_AZC_DIRECTIONAL_COMPONENT, DirectionalComponentWrapper.class);
        _class2Element.put(DirectionalComponentWrapper.class, C_AZC_DIRECTIONAL_COMPONENT);
        _element2Class.put(C_CZC_RESIZE, ResizeWrapper.class);
        _class2Element.put(ResizeWrapper.class, C_CZC_RESIZE);
        _element2Class.put(C_AZC_CLEAR_DRAGGABLE, ClearDraggableWrapper.class);
        _class2Element.put(ClearDraggableWrapper.class, C_AZC_CLEAR_DRAGGABLE);
        _element2Class.put(C_AZC_MULTI_VALUE_SELECTOR, MultiValueSelectorWrapper.class);
        _class2Element.put(MultiValueSelectorWrapper.class, C_AZC_MULTI_VALUE_SELECTOR);
        _element2Class.put(C_CZC_GET_POSITION, GetPositionWrapper.class);
        _class2Element.put(GetPositionWrapper.class, C_CZC_GET_POSITION);
        _element2Class.put(C_CZC_GET_SOUTH, GetSouthWrapper.class);
        _class2Element.put(GetSouthWrapper.class, C_CZC_GET_SOUTH);
        // The key and value are split across lines for layout only. Removing entities from
        // selection is an api operation distinct from removing values or list items, and each
        // keeps its own constant.
        _element2Class
                .put
                        (C_AZC_REMOVE_ENTITIES_FROM_SELECTION,
                                RemoveEntitiesFromSelectionWrapper.class);
        _class2Element.put
                (RemoveEntitiesFromSelectionWrapper.class,
                        C_AZC_REMOVE_ENTITIES_FROM_SELECTION);
        _element2Class
                .put
                        (C_AZC_GET_BOTTOM_COLLAPSE_MARGIN, GetBottomCollapseMarginWrapper.class);
        _class2Element.put
                (GetBottomCollapseMarginWrapper.class, C_AZC_GET_BOTTOM_COLLAPSE_MARGIN);
        _element2Class.put(C_AZC_SET_CLOSABLE, SetClosableWrapper.class);
        _class2Element.put(SetClosableWrapper.class, C_AZC_SET_CLOSABLE);
        _element2Class.put(C_CZC_GET_DESCRIPTION, GetDescriptionWrapper.class);
        _class2Element.put(GetDescriptionWrapper.class, C_CZC_GET_DESCRIPTION);
        _element2Class.put(C_CZC_MENU_SEPARATOR, MenuSeparatorWrapper.class);
        _class2Element.put(MenuSeparatorWrapper.class, C_CZC_MENU_SEPARATOR);
        _element2Class.put(C_AZC_VISIBLE_ITEM_COUNTER, VisibleItemCounterWrapper.class);
        _class2Element.put(VisibleItemCounterWrapper.class, C_AZC_VISIBLE_ITEM_COUNTER);
        _element2Class.put(C_CZC_GET_TREE_FOOT, GetTreeFootWrapper.class);
        _class2Element.put(GetTreeFootWrapper.class, C_CZC_GET_TREE_FOOT);
        _element2Class.put(C_AZC_TOP_MOST_COMPONENT, TopMostComponentWrapper.class);
        _class2Element.put(TopMostComponentWrapper.class, C_AZC_TOP_MOST_COMPONENT);
        _element2Class.put
                (C_CZC_ACTIVE_PAGE_BY_LIST_ITEM, ActivePageByListItemWrapper.class);
        _class2Element.put(ActivePageByListItemWrapper.class, C_CZC_ACTIVE_PAGE_BY_LIST_ITEM);
        _element2Class.put(C_AZC_IS_TABBABLE, IsTabbableWrapper.class);
        _class2Element.put(IsTabbableWrapper.class, C_AZC_IS_TABBABLE);
        // Split layout only. The getter for the null value representation is registered well after
        // its setter; their order does not matter because each put affects only its own key.
        _element2Class
                .put
                        (C_AZC_GET_NULL_VALUE_REPRESENTATION,
                                GetNullValueRepresentationWrapper.class);
        _class2Element.put
                (GetNullValueRepresentationWrapper.class,
                        C_AZC_GET_NULL_VALUE_REPRESENTATION);
        _element2Class.put(C_CZC_GET_TOTAL_SIZE, GetTotalSizeWrapper.class);
        _class2Element.put(GetTotalSizeWrapper.class, C_CZC_GET_TOTAL_SIZE);
        _element2Class.put(C_CZC_TOOL_BAR_BUTTON, ToolBarButtonWrapper.class);
        _class2Element.put(ToolBarButtonWrapper.class, C_CZC_TOOL_BAR_BUTTON);
        _element2Class.put(C_AZC_IS_MAXIMIZABLE, IsMaximizableWrapper.class);
        _class2Element.put(IsMaximizableWrapper.class, C_AZC_IS_MAXIMIZABLE);
        _element2Class.put(C_AZC_SET_TOP_MARGIN, SetTopMarginWrapper.class);
        _class2Element.put(SetTopMarginWrapper.class, C_AZC_SET_TOP_MARGIN);
        _element2Class.put(C_CZC_TABLE_LAYOUT, TableLayoutWrapper.class);
        _class2Element.put(TableLayoutWrapper.class, C_CZC_TABLE_LAYOUT);
        _element2Class.put(C_CZC_FOOTER, FooterWrapper.class);
        _class2Element.put(FooterWrapper.class, C_CZC_FOOTER);
        _element2Class.put(C_AZC_IS_UNCHECKED, IsUncheckedWrapper.class);
        _class2Element.put(IsUncheckedWrapper.class, C_AZC_IS_UNCHECKED);
        _element2Class.put(C_AZC_IS_SIZABLE, IsSizableWrapper.class);
        _class2Element.put(IsSizableWrapper.class, C_AZC_IS_SIZABLE);
        _element2Class.put(C_CZC_GET_TREE_CHILDREN, GetTreeChildrenWrapper.class);
        _class2Element.put(GetTreeChildrenWrapper.class, C_CZC_GET_TREE_CHILDREN);
        _element2Class.put(C_CZC_SET_ITEM_DESCRIPTION, SetItemDescriptionWrapper.class);
        _class2Element.put(SetItemDescriptionWrapper.class, C_CZC_SET_ITEM_DESCRIPTION);
        _element2Class.put(C_CZC_TREE_ITEM, TreeItemWrapper.class);
        _class2Element.put(TreeItemWrapper.class, C_CZC_TREE_ITEM);
        _element2Class.put(C_CZC_TAB_PANELS, TabPanelsWrapper.class);
        _class2Element.put(TabPanelsWrapper.class, C_CZC_TAB_PANELS);
        _element2Class.put(C_CZC_TREE_CELL_RENDERER, TreeCellRendererWrapper.class);
        _class2Element.put(TreeCellRendererWrapper.class, C_CZC_TREE_CELL_RENDERER);
        _element2Class.put(C_AZC_GET_LEVEL, GetLevelWrapper.class);
        _class2Element.put(GetLevelWrapper.class, C_AZC_GET_LEVEL);
        _element2Class.put(C_AZC_SET_AUTOSCROLL, SetAutoscrollWrapper.class);
        _class2Element.put(SetAutoscrollWrapper.class, C_AZC_SET_AUTOSCROLL);
        _element2Class.put(C_AZC_SET_MODEL, SetModelWrapper.class);
        _class2Element.put(SetModelWrapper.class, C_AZC_SET_MODEL);
        _element2Class.put(C_AZC_CONDITIONAL_ENTRY, ConditionalEntryWrapper.class);
        _class2Element.put(ConditionalEntryWrapper.class, C_AZC_CONDITIONAL_ENTRY);
        _element2Class.put
                (C_AZC_CONDITIONAL_STYLE_COMPONENT, ConditionalStyleComponentWrapper.class);
        _class2Element
                .put
                        (ConditionalStyleComponentWrapper.class,
                                C_AZC_CONDITIONAL_STYLE_COMPONENT);
        // Layout only. Toggling list item selection is a components-package wrapper under C_CZC_,
        // matching the other list-item selection operations registered before it.
        _element2Class.put
                (C_CZC_TOGGLE_LIST_ITEMS_SELECTION, ToggleListItemsSelectionWrapper.class);
        _class2Element
                .put
                        (ToggleListItemsSelectionWrapper.class,
                                C_CZC_TOGGLE_LIST_ITEMS_SELECTION);
        _element2Class.put(C_AZC_HTML_CONTENT_COMPONENT, HtmlContentComponentWrapper.class);
        _class2Element.put(HtmlContentComponentWrapper.class, C_AZC_HTML_CONTENT_COMPONENT);
        _element2Class.put(C_CZC_COLUMNS, ColumnsWrapper.class);
        _class2Element.put(ColumnsWrapper.class, C_CZC_COLUMNS);
        _element2Class.put(C_CZC_SOUTH, SouthWrapper.class);
        _class2Element.put(SouthWrapper.class, C_CZC_SOUTH);
        _element2Class.put(C_CZC_GET_COLUMN, GetColumnWrapper.class);
        _class2Element.put(GetColumnWrapper.class, C_CZC_GET_COLUMN);
        _element2Class.put(C_CZC_MODEL_DRIVEN_TREE, ModelDrivenTreeWrapper.class);
        _class2Element.put(ModelDrivenTreeWrapper.class, C_CZC_MODEL_DRIVEN_TREE);
        _element2Class.put(C_AZC_ABSTRACT_COMPONENT, AbstractComponentWrapper.class);
        _class2Element.put(AbstractComponentWrapper.class, C_AZC_ABSTRACT_COMPONENT);
        _element2Class.put(C_CZC_SET_DETAILED, SetDetailedWrapper.class);
        _class2Element.put(SetDetailedWrapper.class, C_CZC_SET_DETAILED);
        // SelectionCaptureComponentWrapper stands apart from the selection operation wrappers;
        // callers that need to capture selection resolve it by C_AZC_SELECTION_CAPTURE_COMPONENT
        // alone.
        _element2Class.put
                (C_AZC_SELECTION_CAPTURE_COMPONENT, SelectionCaptureComponentWrapper.class);
        _class2Element.put(SelectionCaptureComponentWrapper.class, C_AZC_SELECTION_CAPTURE_COMPONENT);
        _element2Class.put(C_CZC_CALENDAR, CalendarWrapper.class);
        _class2Element.put(CalendarWrapper.class, C_CZC_CALENDAR);
        _element2Class.put(C_AZC_LABEL_COMPONENT, LabelComponentWrapper.class);
        _class2Element.put(LabelComponentWrapper.class, C_AZC_LABEL_COMPONENT);
        _element2Class.put(C_CZC_TAB_BOX, TabBoxWrapper.class);
        _class2Element.put(TabBoxWrapper.class, C_CZC_TAB_BOX);
        _element2Class.put(C_AZC_GET_POPUP, GetPopupWrapper.class);
        _class2Element.put(GetPopupWrapper.class, C_AZC_GET_POPUP);
        _element2Class.put
                (C_AZC_IMAGE_CONTENT_COMPONENT, ImageContentComponentWrapper.class);
        _class2Element.put(ImageContentComponentWrapper.class, C_AZC_IMAGE_CONTENT_COMPONENT);
        _element2Class.put
                (C_AZC_READONLY_STATE_COMPONENT, ReadonlyStateComponentWrapper.class);
        _class2Element.put(ReadonlyStateComponentWrapper.class, C_AZC_READONLY_STATE_COMPONENT);
        _element2Class.put(C_CZC_PANEL, PanelWrapper.class);
        _class2Element.put(PanelWrapper.class, C_CZC_PANEL);
        _element2Class.put(C_AZC_GET_VERTICAL_ALIGN, GetVerticalAlignWrapper.class);
        _class2Element.put(GetVerticalAlignWrapper.class, C_AZC_GET_VERTICAL_ALIGN);
        _element2Class.put(C_AZC_CLOSE, CloseWrapper.class);
        _class2Element.put(CloseWrapper.class, C_AZC_CLOSE);
        _element2Class.put(C_CZC_GET_SHAPE, GetShapeWrapper.class);
        _class2Element.put(GetShapeWrapper.class, C_CZC_GET_SHAPE);
        _element2Class.put(C_CZC_LIST_FOOTER, ListFooterWrapper.class);
        _class2Element.put(ListFooterWrapper.class, C_CZC_LIST_FOOTER);
        _element2Class.put(C_AZC_GET_VISIBLE_ITEM_COUNT, GetVisibleItemCountWrapper.class);
        _class2Element.put(GetVisibleItemCountWrapper.class, C_AZC_GET_VISIBLE_ITEM_COUNT);
        _element2Class.put(C_CZC_SELECT_PANEL, SelectPanelWrapper.class);
        _class2Element.put(SelectPanelWrapper.class, C_CZC_SELECT_PANEL);
        _element2Class.put(C_AZC_IS_SELECTED, IsSelectedWrapper.class);
        _class2Element.put(IsSelectedWrapper.class, C_AZC_IS_SELECTED);
        _element2Class.put(C_AZC_IS_NORMAL_BORDER, IsNormalBorderWrapper.class);
        _class2Element.put(IsNormalBorderWrapper.class, C_AZC_IS_NORMAL_BORDER);
        _element2Class.put(C_CZC_GET_TREE_COLS, GetTreeColsWrapper.class);
        _class2Element.put(GetTreeColsWrapper.class, C_CZC_GET_TREE_COLS);
        _element2Class.put
                (C_CZC_GET_SELECTED_LIST_ITEM, GetSelectedListItemWrapper.class);
        _class2Element.put(GetSelectedListItemWrapper.class, C_CZC_GET_SELECTED_LIST_ITEM);
        _element2Class.put(C_AZC_GET_ROWSPAN, GetRowspanWrapper.class);
        _class2Element.put(GetRowspanWrapper.class, C_AZC_GET_ROWSPAN);
        _element2Class.put(C_CZC_DETAIL, DetailWrapper.class);
        _class2Element.put(DetailWrapper.class, C_CZC_DETAIL);
        _element2Class.put(C_AZC_GET_MIN_WIDTH, GetMinWidthWrapper.class);
        _class2Element.put(GetMinWidthWrapper.class, C_AZC_GET_MIN_WIDTH);
        _element2Class.put(C_AZC_IS_CHECKED, IsCheckedWrapper.class);
        _class2Element.put(IsCheckedWrapper.class, C_AZC_IS_CHECKED);
        _element2Class.put(C_AZC_GET_COLSPAN, GetColspanWrapper.class);
        _class2Element.put(GetColspanWrapper.class, C_AZC_GET_COLSPAN);
        _element2Class.put(C_CZC_TIMELINE, TimelineWrapper.class);
        _class2Element.put(TimelineWrapper.class, C_CZC_TIMELINE);
        _element2Class.put(C_AZC_SET_VFLEX, SetVflexWrapper.class);
        _class2Element.put(SetVflexWrapper.class, C_AZC_SET_VFLEX);
        _element2Class.put(C_CZC_GET_DETAIL, GetDetailWrapper.class);
        _class2Element.put(GetDetailWrapper.class, C_CZC_GET_DETAIL);
        _element2Class.put(C_CZC_SET_REPEATS, SetRepeatsWrapper.class);
        _class2Element.put(SetRepeatsWrapper.class, C_CZC_SET_REPEATS);
        _element2Class.put(C_AZC_CLEAR_CONTENT_S_CLASS, ClearContentSClassWrapper.class);
        _class2Element
                .put
                        (ClearContentSClassWrapper.class,
                                C_AZC_CLEAR_CONTENT_S_CLASS);
        _element2Class.put(C_CZC_GET_PACK, GetPackWrapper.class);
        _class2Element.put(GetPackWrapper.class, C_CZC_GET_PACK);
        _element2Class.put(C_AZC_GET_VALUE, GetValueWrapper.class);
        _class2Element.put(GetValueWrapper.class, C_AZC_GET_VALUE);
        _element2Class.put(C_CZC_IN_ENBEDDED, InEnbeddedWrapper.class);
        _class2Element.put(InEnbeddedWrapper.class, C_CZC_IN_ENBEDDED);
        _element2Class.put(C_CZC_GET_SCROLLING, GetScrollingWrapper.class);
        _class2Element.put(GetScrollingWrapper.class, C_CZC_GET_SCROLLING);
        _element2Class.put(C_CZC_SPLITTER, SplitterWrapper.class);
        _class2Element.put(SplitterWrapper.class, C_CZC_SPLITTER);
        _element2Class.put(C_CZE_STOP_PROPAGATION, StopPropagationWrapper.class);
        _class2Element.put(StopPropagationWrapper.class, C_CZE_STOP_PROPAGATION);
        _element2Class.put(C_CZC_ABSTRACT_LIST_ITEM, AbstractListItemWrapper.class);
        _class2Element.put(AbstractListItemWrapper.class, C_CZC_ABSTRACT_LIST_ITEM);
        _element2Class.put(C_AZC_SET_VALUE, SetValueWrapper.class);
        _class2Element.put(SetValueWrapper.class, C_AZC_SET_VALUE);
        _element2Class.put(C_CZC_LIST_FOOT, ListFootWrapper.class);
        _class2Element.put(ListFootWrapper.class, C_CZC_LIST_FOOT);
        _element2Class.put(C_AZC_GET_STYLE, GetStyleWrapper.class);
        _class2Element.put(GetStyleWrapper.class, C_AZC_GET_STYLE);
        _element2Class.put(C_AZC_TABINDEX_COMPONENT, TabindexComponentWrapper.class);
        _class2Element.put(TabindexComponentWrapper.class, C_AZC_TABINDEX_COMPONENT);
        _element2Class.put(C_CZC_LABEL, LabelWrapper.class);
        _class2Element.put(LabelWrapper.class, C_CZC_LABEL);
        // Maximize and minimize events come through one listener wrapper here, while
        // MaximizeEventWrapper and MinimizeEventWrapper are separate event pairs; the one listener
        // entry does not make the event classes resolvable.
        _element2Class.put(C_CZE_MAXIMIZE_MINIMIZE_LISTENER, MaximizeMinimizeListenerWrapper.class);
        _class2Element
                .put
                        (MaximizeMinimizeListenerWrapper.class,
                                C_CZE_MAXIMIZE_MINIMIZE_LISTENER);
        _element2Class.put(C_AZC_SELECT_ENTITY, SelectEntityWrapper.class);
        _class2Element.put(SelectEntityWrapper.class, C_AZC_SELECT_ENTITY);
        _element2Class.put(C_CZC_PROGRESS_METER, ProgressMeterWrapper.class);
        _class2Element.put(ProgressMeterWrapper.class, C_CZC_PROGRESS_METER);
        _element2Class.put(C_AZC_VALUE_SELECTOR, ValueSelectorWrapper.class);
        _class2Element.put(ValueSelectorWrapper.class, C_AZC_VALUE_SELECTOR);
        _element2Class.put(C_CZC_GET_RADIO_GROUP, GetRadioGroupWrapper.class);
        _class2Element.put(GetRadioGroupWrapper.class, C_CZC_GET_RADIO_GROUP);
        _element2Class.put(C_AZC_MINIMIZE, MinimizeWrapper.class);
        _class2Element.put(MinimizeWrapper.class, C_AZC_MINIMIZE);
        _element2Class.put(C_AZC_SELECT_INDEX, SelectIndexWrapper.class);
        _class2Element.put(SelectIndexWrapper.class, C_AZC_SELECT_INDEX);
        _element2Class.put(C_CZE_CTRL_KEY_EVENT, CtrlKeyEventWrapper.class);
        _class2Element.put(CtrlKeyEventWrapper.class, C_CZE_CTRL_KEY_EVENT);
        _element2Class.put(C_AZC_GET_VALUE_AT_INDEX, GetValueAtIndexWrapper.class);
        _class2Element.put(GetValueAtIndexWrapper.class, C_AZC_GET_VALUE_AT_INDEX);
        _element2Class.put(C_AZC_SET_HSPACE, SetHspaceWrapper.class);
        _class2Element.put(SetHspaceWrapper.class, C_AZC_SET_HSPACE);
        _element2Class.put(C_AZC_MIN_SIZE_COMPONENT, MinSizeComponentWrapper.class);
        _class2Element.put(MinSizeComponentWrapper.class, C_AZC_MIN_SIZE_COMPONENT);
        _element2Class.put
                (C_AZC_SET_HORIZONTAL_ORIENTATION, SetHorizontalOrientationWrapper.class);
        _class2Element
                .put
                        (SetHorizontalOrientationWrapper.class,
                                C_AZC_SET_HORIZONTAL_ORIENTATION);
        _element2Class.put
                (C_AZC_DISABLE_STATE_COMPONENT, DisableStateComponentWrapper.class);
        _class2Element.put(DisableStateComponentWrapper.class, C_AZC_DISABLE_STATE_COMPONENT);
        _element2Class.put(C_AZC_SET_HFLEX, SetHflexWrapper.class);
        _class2Element.put(SetHflexWrapper.class, C_AZC_SET_HFLEX);
        _element2Class.put(C_CZE_MOUSE_FULL_LISTENER, MouseFullListenerWrapper.class);
        _class2Element.put(MouseFullListenerWrapper.class, C_CZE_MOUSE_FULL_LISTENER);
        // The components-package class AWrapper pairs with C_CZC_A like every other components
        // wrapper, so a reverse lookup by AWrapper.class returns C_CZC_A.
        _element2Class.put(C_CZC_A, AWrapper.class);
        _class2Element.put(AWrapper.class, C_CZC_A);
        _element2Class.put(C_AZC_GET_HOVER_URL, GetHoverUrlWrapper.class);
        _class2Element.put(GetHoverUrlWrapper.class, C_AZC_GET_HOVER_URL);
        _element2Class.put(C_CZC_WINDOW, WindowWrapper.class);
        _class2Element.put(WindowWrapper.class, C_CZC_WINDOW);
        _element2Class.put(C_CZC_SET_VALID_ENTRY_COLOR, SetValidEntryColorWrapper.class);
        _class2Element.put(SetValidEntryColorWrapper.class, C_CZC_SET_VALID_ENTRY_COLOR);
        _element2Class
                .put
                        (C_CZC_GET_COMBO_ITEM_AT_INDEX, GetComboItemAtIndexWrapper.class);
        _class2Element.put
                (GetComboItemAtIndexWrapper.class, C_CZC_GET_COMBO_ITEM_AT_INDEX);
        _element2Class.put(C_AZC_SET_BOTTOM_MARGIN, SetBottomMarginWrapper.class);
        _class2Element.put(SetBottomMarginWrapper.class, C_AZC_SET_BOTTOM_MARGIN);
        _element2Class.put(C_AZC_ADD_DRAGGABLE, AddDraggableWrapper.class);
        _class2Element.put(AddDraggableWrapper.class, C_AZC_ADD_DRAGGABLE);
        _element2Class.put(C_CZC_I_FRAME, IFrameWrapper.class);
        _class2Element.put(IFrameWrapper.class, C_CZC_I_FRAME);
        _element2Class.put(C_AZC_HAS_COORDENATE_USE, HasCoordenateUseWrapper.class);
        _class2Element.put(HasCoordenateUseWrapper.class, C_AZC_HAS_COORDENATE_USE);
        _element2Class.put(C_CZC_GET_TOOL_BAR, GetToolBarWrapper.class);
        _class2Element.put(GetToolBarWrapper.class, C_CZC_GET_TOOL_BAR);
        _element2Class.put(C_CZC_ABSTRACT_LIST_CELL, AbstractListCellWrapper.class);
        _class2Element.put(AbstractListCellWrapper.class, C_CZC_ABSTRACT_LIST_CELL);
        _element2Class.put
                (C_AZC_IS_NULL_SELECTION_ALLOWED, IsNullSelectionAllowedWrapper.class);
        _class2Element.put(IsNullSelectionAllowedWrapper.class, C_AZC_IS_NULL_SELECTION_ALLOWED);
        _element2Class.put(C_AZC_ANY_GROUP_CHILD, AnyGroupChildWrapper.class);
        _class2Element.put(AnyGroupChildWrapper.class, C_AZC_ANY_GROUP_CHILD);
        _element2Class.put(C_AZC_IS_AUTODROP, IsAutodropWrapper.class);
        _class2Element.put(IsAutodropWrapper.class, C_AZC_IS_AUTODROP);
        _element2Class.put(C_AZC_IMAGE_COMPONENT, ImageComponentWrapper.class);
        _class2Element.put(ImageComponentWrapper.class, C_AZC_IMAGE_COMPONENT);
        // The value's class literal breaks after the class name only for layout. The
        // empty-string-equals-null component wrapper here, its setter and its query are three
        // separate api pairs.
        _element2Class.put
                (C_AZC_EMPTY_STRING_EQUALS_NULL_COMPONENT, EmptyStringEqualsNullComponentWrapper
                        .class);
        _class2Element
                .put
                        (EmptyStringEqualsNullComponentWrapper.class,
                                C_AZC_EMPTY_STRING_EQUALS_NULL_COMPONENT);
        _element2Class.put(C_CZC_ABSTRACT_TREE_ITEM, AbstractTreeItemWrapper.class);
        _class2Element.put(AbstractTreeItemWrapper.class, C_CZC_ABSTRACT_TREE_ITEM);
        _element2Class.put(C_CZC_GET_LIST_FOOT, GetListFootWrapper.class);
        _class2Element.put(GetListFootWrapper.class, C_CZC_GET_LIST_FOOT);
        _element2Class
                .put
                        (C_AZC_REMOVE_ODD_ROW_S_CLASS, RemoveOddRowSClassWrapper.class);
        _class2Element.put
                (RemoveOddRowSClassWrapper.class, C_AZC_REMOVE_ODD_ROW_S_CLASS);
        _element2Class.put(C_AZC_GET_SPACING, GetSpacingWrapper.class);
        _class2Element.put(GetSpacingWrapper.class, C_AZC_GET_SPACING);
        _element2Class.put(C_AZC_GET_COLUMNS, GetColumnsWrapper.class);
        _class2Element.put(GetColumnsWrapper.class, C_AZC_GET_COLUMNS);
        _element2Class
                .put
                        (C_AZC_VALUE_AT_INDEX_SELECTOR, ValueAtIndexSelectorWrapper.class);
        _class2Element.put
                (ValueAtIndexSelectorWrapper.class, C_AZC_VALUE_AT_INDEX_SELECTOR);
        _element2Class.put(C_AZC_IS_SORTED, IsSortedWrapper.class);
        _class2Element.put(IsSortedWrapper.class, C_AZC_IS_SORTED);
        _element2Class.put
                (C_AZC_BORDER_LAYOUT_COMPONENT, BorderLayoutComponentWrapper.class);
        _class2Element.put(BorderLayoutComponentWrapper.class, C_AZC_BORDER_LAYOUT_COMPONENT);
        _element2Class
                .put
                        (C_CZC_TREE_COL_ASSOCIATED, TreeColAssociatedWrapper.class);
        _class2Element.put
                (TreeColAssociatedWrapper.class, C_CZC_TREE_COL_ASSOCIATED);
        _element2Class.put(C_CZC_ABSTRACT_COMBO_ITEM, AbstractComboItemWrapper.class);
        _class2Element.put(AbstractComboItemWrapper.class, C_CZC_ABSTRACT_COMBO_ITEM);
        _element2Class.put
                (C_AZC_SIMPLE_SPAN_COMPONENT, SimpleSpanComponentWrapper.class);
        _class2Element.put(SimpleSpanComponentWrapper.class, C_AZC_SIMPLE_SPAN_COMPONENT);
        _element2Class.put(C_AZC_IS_ENABLED, IsEnabledWrapper.class);
        _class2Element.put(IsEnabledWrapper.class, C_AZC_IS_ENABLED);
        _element2Class.put(C_AZC_SELECT, SelectWrapper.class);
        _class2Element.put(SelectWrapper.class, C_AZC_SELECT);
        _element2Class.put(C_AZC_OPEN_COMPONENT, OpenComponentWrapper.class);
        _class2Element.put(OpenComponentWrapper.class, C_AZC_OPEN_COMPONENT);
        _element2Class.put(C_AZC_SELECT_VALUE, SelectValueWrapper.class);
        _class2Element.put(SelectValueWrapper.class, C_AZC_SELECT_VALUE);
        _element2Class.put(C_AZC_GET_HTML, GetHtmlWrapper.class);
        _class2Element.put(GetHtmlWrapper.class, C_AZC_GET_HTML);
        _element2Class.put(C_CZC_IS_PRE, IsPreWrapper.class);
        _class2Element.put(IsPreWrapper.class, C_CZC_IS_PRE);
        _element2Class.put(C_AZC_IS_FLEX, IsFlexWrapper.class);
        _class2Element.put(IsFlexWrapper.class, C_AZC_IS_FLEX);
        // The right-click listener pairs with an events-package class under C_CZE_. The constant
        // and class names must match the inherited constant and imported class exactly as spelled,
        // because both are resolved at compile time and a mismatch stops the build.
        _element2Class.put
                (C_CZE_RIGHT_CLICK_L_ISTENER, RightClickLIstenerWrapper.class);
        _class2Element.put(RightClickLIstenerWrapper.class, C_CZE_RIGHT_CLICK_L_ISTENER);
        _element2Class
                .put
                        (C_AZC_ADD_VALUES_TO_SELECTION, AddValuesToSelectionWrapper.class);
        _class2Element.put
                (AddValuesToSelectionWrapper.class, C_AZC_ADD_VALUES_TO_SELECTION);
        _element2Class.put(C_AZC_SPAN_COMPONENT, SpanComponentWrapper.class);
        _class2Element.put(SpanComponentWrapper.class, C_AZC_SPAN_COMPONENT);
        // The conditional string list is one of two entries in this method that also go into
        // _lists; the other is the conditional style class list. Every other entry here is only
        // put into the two tables.
        _element2Class.put
                (C_AZC_CONDITIONAL_STRING_LIST, ConditionalStringListWrapper.class);
        // Adding the constant to _lists between the forward and reverse puts has no ordering
        // effect within this method, because neither put reads _lists. What _lists changes for
        // these elements is decided by code that reads it later.
        _lists.add(C_AZC_CONDITIONAL_STRING_LIST);
        _class2Element.put
                (ConditionalStringListWrapper.class, C_AZC_CONDITIONAL_STRING_LIST);
        _element2Class.put(C_AZC_GET_PAGE_POSITION, GetPagePositionWrapper.class);
        _class2Element.put(GetPagePositionWrapper.class, C_AZC_GET_PAGE_POSITION);
        _element2Class.put(C_AZC_IMAGE_PROPERTY_COMPONENT, ImagePropertyComponentWrapper.class);
        _class2Element.put(ImagePropertyComponentWrapper.class, C_AZC_IMAGE_PROPERTY_COMPONENT);
        _element2Class.put(C_AZC_GET_Z_INDEX, GetZIndexWrapper.class);
        _class2Element.put(GetZIndexWrapper.class, C_AZC_GET_Z_INDEX);
        _element2Class.put(C_AZC_MULTI_ENTITY_SELECTOR, MultiEntitySelectorWrapper.class);
        _class2Element.put(MultiEntitySelectorWrapper.class, C_AZC_MULTI_ENTITY_SELECTOR);
        _element2Class.put(C_AZC_SET_TITLE, SetTitleWrapper.class);
        _class2Element.put(SetTitleWrapper.class, C_AZC_SET_TITLE);
        _element2Class.put
                (C_CZC_SET_SLIDING_TEXT, SetSlidingTextWrapper.class);
        _class2Element.put(SetSlidingTextWrapper.class, C_CZC_SET_SLIDING_TEXT);
        _element2Class.put(C_AZC_GET_SPAN, GetSpanWrapper.class);
        _class2Element.put(GetSpanWrapper.class, C_AZC_GET_SPAN);
        _element2Class.put(C_AZC_IS_VERTICAL, IsVerticalWrapper.class);
        _class2Element.put(IsVerticalWrapper.class, C_AZC_IS_VERTICAL);
        _element2Class.put(C_AZC_GET_HFLEX, GetHflexWrapper.class);
        _class2Element.put(GetHflexWrapper.class, C_AZC_GET_HFLEX);
        _element2Class.put(C_CZC_SET_TOTAL_SIZE, SetTotalSizeWrapper.class);
        _class2Element.put(SetTotalSizeWrapper.class, C_CZC_SET_TOTAL_SIZE);
        _element2Class.put(C_AZC_ACTIVE_PAGE_BY_VALUE, ActivePageByValueWrapper.class);
        _class2Element.put(ActivePageByValueWrapper.class, C_AZC_ACTIVE_PAGE_BY_VALUE);
        _element2Class
                .put
                        (C_AZC_GET_TOP_COLLAPSE_MARGIN, GetTopCollapseMarginWrapper.class);
        _class2Element.put
                (GetTopCollapseMarginWrapper.class, C_AZC_GET_TOP_COLLAPSE_MARGIN);
        _element2Class.put(C_AZC_GET_SELECTION_SIZE, GetSelectionSizeWrapper.class);
        _class2Element.put(GetSelectionSizeWrapper.class, C_AZC_GET_SELECTION_SIZE);
        _element2Class.put(C_CZC_GET_LINKED_PANEL, GetLinkedPanelWrapper.class);
        _class2Element.put(GetLinkedPanelWrapper.class, C_CZC_GET_LINKED_PANEL);
        _element2Class.put(C_AZC_GET_MOLD, GetMoldWrapper.class);
        _class2Element.put(GetMoldWrapper.class, C_AZC_GET_MOLD);
        _element2Class.put(C_AZC_SET_TEXT_BOX_TYPE_NORMAL, SetTextBoxTypeNormalWrapper.class);
        _class2Element
                .put
                        (SetTextBoxTypeNormalWrapper.class,
                                C_AZC_SET_TEXT_BOX_TYPE_NORMAL);
        _element2Class.put(C_AZC_SORT_COMPONENT, SortComponentWrapper.class);
        _class2Element.put(SortComponentWrapper.class, C_AZC_SORT_COMPONENT);
        _element2Class
                .put
                        (C_AZC_GET_BIN_CONTENT_URL, GetBinContentUrlWrapper.class);
        _class2Element.put
                (GetBinContentUrlWrapper.class, C_AZC_GET_BIN_CONTENT_URL);
        _element2Class.put(C_CZC_LIST_ITEM, ListItemWrapper.class);
        _class2Element.put(ListItemWrapper.class, C_CZC_LIST_ITEM);
        _element2Class.put(C_CZC_CHECK_BOX, CheckBoxWrapper.class);
        _class2Element.put(CheckBoxWrapper.class, C_CZC_CHECK_BOX);
        // Split layout only. The selection change listener is an events-package pair, kept apart
        // from the selection and select event wrappers, which have their own C_CZE_ constants.
        _element2Class.put
                (C_CZE_SELECTION_CHANGE_LISTENER, SelectionChangeListenerWrapper.class);
        _class2Element.put(SelectionChangeListenerWrapper.class, C_CZE_SELECTION_CHANGE_LISTENER);
        _element2Class.put(C_AZC_IS_CHECKMARK, IsCheckmarkWrapper.class);
        _class2Element.put(IsCheckmarkWrapper.class, C_AZC_IS_CHECKMARK);
        _element2Class.put(C_AZC_GET_TITLE, GetTitleWrapper.class);
        _class2Element.put(GetTitleWrapper.class, C_AZC_GET_TITLE);
        _element2Class.put(C_AZC_AUTOHIDE_COMPONENT, AutohideComponentWrapper.class);
        _class2Element.put(AutohideComponentWrapper.class, C_AZC_AUTOHIDE_COMPONENT);
        _element2Class.put(C_AZC_SET_INPLACE, SetInplaceWrapper.class);
        _class2Element.put(SetInplaceWrapper.class, C_AZC_SET_INPLACE);
        _element2Class.put(C_CZC_SET_SCROLLABLE, SetScrollableWrapper.class);
        _class2Element.put(SetScrollableWrapper.class, C_CZC_SET_SCROLLABLE);
        _element2Class
                .put
                        (C_CZC_SET_PANEL_SPACING, SetPanelSpacingWrapper.class);
        _class2Element.put(SetPanelSpacingWrapper.class, C_CZC_SET_PANEL_SPACING);
        _element2Class.put(C_CZE_CLOSE_EVENT, CloseEventWrapper.class);
        _class2Element.put(CloseEventWrapper.class, C_CZE_CLOSE_EVENT);
        _element2Class.put(C_CZE_SIZE_EVENT, SizeEventWrapper.class);
        _class2Element.put(SizeEventWrapper.class, C_CZE_SIZE_EVENT);
        _element2Class.put(C_CZC_GROUP_BOX, GroupBoxWrapper.class);
        _class2Element.put(GroupBoxWrapper.class, C_CZC_GROUP_BOX);
        _element2Class.put
                (C_CZC_LIST_ITEM_RENDERER, ListItemRendererWrapper.class);
        _class2Element.put(ListItemRendererWrapper.class, C_CZC_LIST_ITEM_RENDERER);
        _element2Class.put(C_CZC_TEMPLATE_COMPONENT, TemplateComponentWrapper.class);
        _class2Element.put(TemplateComponentWrapper.class, C_CZC_TEMPLATE_COMPONENT);
        _element2Class.put(C_AZC_BORDER_COMPONENT, BorderComponentWrapper.class);
        _class2Element.put(BorderComponentWrapper.class, C_AZC_BORDER_COMPONENT);
        _element2Class.put(C_AZC_GET_VFLEX, GetVflexWrapper.class);
        _class2Element.put(GetVflexWrapper.class, C_AZC_GET_VFLEX);
        _element2Class.put(C_AZC_GET_PAGE_SIZE, GetPageSizeWrapper.class);
        _class2Element.put(GetPageSizeWrapper.class, C_AZC_GET_PAGE_SIZE);
        _element2Class.put(C_AZC_SET_WIDTH, SetWidthWrapper.class);
        _class2Element.put(SetWidthWrapper.class, C_AZC_SET_WIDTH);
        _element2Class.put(C_AZC_IS_VISIBLE, IsVisibleWrapper.class);
        _class2Element.put(IsVisibleWrapper.class, C_AZC_IS_VISIBLE);
        _element2Class.put
                (C_CZC_GET_INVALID_ENTRY_COLOR, GetInvalidEntryColorWrapper.class);
        _class2Element.put(GetInvalidEntryColorWrapper.class, C_CZC_GET_INVALID_ENTRY_COLOR);
        _element2Class.put(C_AZC_ADD_S_CLASS, AddSClassWrapper.class);
        _class2Element.put(AddSClassWrapper.class, C_AZC_ADD_S_CLASS);
        _element2Class.put(C_CZC_BOX, BoxWrapper.class);
        _class2Element.put(BoxWrapper.class, C_CZC_BOX);
        _element2Class.put(C_AZC_SET_BUTTON_VISIBLE, SetButtonVisibleWrapper.class);
        _class2Element.put(SetButtonVisibleWrapper.class, C_AZC_SET_BUTTON_VISIBLE);
        _element2Class
                .put
                        (C_CZC_TREE_ITEM_PROVIDER, TreeItemProviderWrapper.class);
        _class2Element.put
                (TreeItemProviderWrapper.class, C_CZC_TREE_ITEM_PROVIDER);
        _element2Class.put
                (C_AZC_CHECKABLE_COMPONENT, CheckableComponentWrapper.class);
        _class2Element.put(CheckableComponentWrapper.class, C_AZC_CHECKABLE_COMPONENT);
        _element2Class.put(C_CZE_CLOSE_LISTENER, CloseListenerWrapper.class);
        _class2Element.put(CloseListenerWrapper.class, C_CZE_CLOSE_LISTENER);
        // The conditional style class list is the second entry also recorded in _lists. A new
        // list-type wrapper would need the forward put, the reverse put and the _lists add,
        // matching this pattern.
        _element2Class.put
                (C_AZC_CONDITIONAL_STYLE_CLASS_LIST, ConditionalStyleClassListWrapper.class);
        // Like the string list, this _lists add sits between the two puts; moving it before or
        // after them changes nothing here, because the three statements touch different
        // structures.
        _lists.add(C_AZC_CONDITIONAL_STYLE_CLASS_LIST);
        _class2Element.put
                (ConditionalStyleClassListWrapper.class, C_AZC_CONDITIONAL_STYLE_CLASS_LIST);
        _element2Class.put(C_CZE_DROP_LISTENER, DropListenerWrapper.class);
        _class2Element.put(DropListenerWrapper.class, C_CZE_DROP_LISTENER);
        _element2Class.put
                (C_CZC_TAB_BOX_DESCENDANT, TabBoxDescendantWrapper.class);
        _class2Element.put(TabBoxDescendantWrapper.class, C_CZC_TAB_BOX_DESCENDANT);
        _element2Class.put(C_AZC_GET_TOP, GetTopWrapper.class);
        _class2Element.put(GetTopWrapper.class, C_AZC_GET_TOP);
        _element2Class
                .put
                        (C_CZC_MODEL_DRIVEN_COMBO_BOX, ModelDrivenComboBoxWrapper.class);
        _class2Element.put
                (ModelDrivenComboBoxWrapper.class, C_CZC_MODEL_DRIVEN_COMBO_BOX);
        _element2Class.put(C_CZC_GET_LIST_BOX, GetListBoxWrapper.class);
        _class2Element.put(GetListBoxWrapper.class, C_CZC_GET_LIST_BOX);
        _element2Class.put(C_CZC_POPUP, PopupWrapper.class);
        _class2Element.put(PopupWrapper.class, C_CZC_POPUP);
        _element2Class.put(C_CZC_IS_RUNNING, IsRunningWrapper.class);
        _class2Element.put(IsRunningWrapper.class, C_CZC_IS_RUNNING);
        _element2Class.put(C_AZC_SET_TABBABLE, SetTabbableWrapper.class);
        _class2Element.put(SetTabbableWrapper.class, C_AZC_SET_TABBABLE);
        _element2Class.put(C_CZE_TIMER_LISTENER, TimerListenerWrapper.class);
        _class2Element.put(TimerListenerWrapper.class, C_CZE_TIMER_LISTENER);
        _element2Class
                .put
                        (C_AZC_AUTODROP_COMPONENT, AutodropComponentWrapper.class);
        _class2Element.put
                (AutodropComponentWrapper.class, C_AZC_AUTODROP_COMPONENT);
        _element2Class.put(C_CZC_LIST_HEAD, ListHeadWrapper.class);
        _class2Element.put(ListHeadWrapper.class, C_CZC_LIST_HEAD);
        _element2Class.put
                (C_CZE_OPEN_CLOSE_LISTENER, OpenCloseListenerWrapper.class);
        _class2Element.put(OpenCloseListenerWrapper.class, C_CZE_OPEN_CLOSE_LISTENER);
        _element2Class.put(C_CZC_SET_DELAY, SetDelayWrapper.class);
        _class2Element.put(SetDelayWrapper.class, C_CZC_SET_DELAY);
        _element2Class
                .put
                        (C_AZC_ODD_ROW_COMPONENT, OddRowComponentWrapper.class);
        _class2Element.put
                (OddRowComponentWrapper.class, C_AZC_ODD_ROW_COMPONENT);
        _element2Class.put(C_CZC_DIV, DivWrapper.class);
        _class2Element.put(DivWrapper.class, C_CZC_DIV);
        _element2Class.put(C_CZC_GET_LINKED_TAB, GetLinkedTabWrapper.class);
        _class2Element.put(GetLinkedTabWrapper.class, C_CZC_GET_LINKED_TAB);
        _element2Class.put(C_AZC_SET_FLEX, SetFlexWrapper.class);
        _class2Element.put(SetFlexWrapper.class, C_AZC_SET_FLEX);
        _element2Class.put(C_AZC_GET_PAGE_COUNT, GetPageCountWrapper.class);
        _class2Element.put(GetPageCountWrapper.class, C_AZC_GET_PAGE_COUNT);
        _element2Class.put(C_CZC_SLIDER, SliderWrapper.class);
        _class2Element.put(SliderWrapper.class, C_CZC_SLIDER);
        _element2Class.put(C_AZC_GET_IMAGE, GetImageWrapper.class);
        _class2Element.put(GetImageWrapper.class, C_AZC_GET_IMAGE);
        _element2Class.put(C_CZC_SELECT_RADIO, SelectRadioWrapper.class);
        _class2Element.put(SelectRadioWrapper.class, C_CZC_SELECT_RADIO);
        _element2Class.put(C_CZC_FOOT, FootWrapper.class);
        _class2Element.put(FootWrapper.class, C_CZC_FOOT);
        _element2Class.put(C_CZC_SET_AUTOCOMPLETE, SetAutocompleteWrapper.class);
        _class2Element.put(SetAutocompleteWrapper.class, C_CZC_SET_AUTOCOMPLETE);
        _element2Class.put(C_AZC_FOCUS, FocusWrapper.class);
        _class2Element.put(FocusWrapper.class, C_AZC_FOCUS);
        // Split layout only. Adding a content style class is an api operation; like the other add,
        // remove and clear operations it has its own key, and none of them depends on the getter
        // being registered.
        _element2Class
                .put
                        (C_AZC_ADD_CONTENT_S_CLASS, AddContentSClassWrapper.class);
        _class2Element.put
                (AddContentSClassWrapper.class, C_AZC_ADD_CONTENT_S_CLASS);
        _element2Class
                .put
                        (C_AZC_GET_ENTITY_AT_INDEX, GetEntityAtIndexWrapper.class);
        _class2Element.put
                (GetEntityAtIndexWrapper.class, C_AZC_GET_ENTITY_AT_INDEX);
        _element2Class.put(C_CZC_BANDINFO, BandinfoWrapper.class);
        _class2Element.put(BandinfoWrapper.class, C_CZC_BANDINFO);
        _element2Class.put(C_CZC_SET_PRE, SetPreWrapper.class);
        _class2Element.put(SetPreWrapper.class, C_CZC_SET_PRE);
        _element2Class.put(C_CZC_SET_START, SetStartWrapper.class);
        _class2Element.put(SetStartWrapper.class, C_CZC_SET_START);
        _element2Class.put(C_CZC_AREA, AreaWrapper.class);
        _class2Element.put(AreaWrapper.class, C_CZC_AREA);
        _element2Class.put(C_AZC_HOVER_COMPONENT, HoverComponentWrapper.class);
        _class2Element.put(HoverComponentWrapper.class, C_AZC_HOVER_COMPONENT);
        _element2Class
                .put
                        (C_AZC_SET_TOOLTIP_TEXT, SetTooltipTextWrapper.class);
        _class2Element.put
                (SetTooltipTextWrapper.class, C_AZC_SET_TOOLTIP_TEXT);
        _element2Class
                .put
                        (C_CZC_MODEL_DRIVEN_LIST_BOX, ModelDrivenListBoxWrapper.class);
        _class2Element.put
                (ModelDrivenListBoxWrapper.class, C_CZC_MODEL_DRIVEN_LIST_BOX);
        _element2Class.put(C_AZC_COLUMN_INDEX_GETTER, ColumnIndexGetterWrapper.class);
        _class2Element.put(ColumnIndexGetterWrapper.class, C_AZC_COLUMN_INDEX_GETTER);
        _element2Class.put(C_AZC_HAS_ALIGN_USE, HasAlignUseWrapper.class);
        _class2Element.put(HasAlignUseWrapper.class, C_AZC_HAS_ALIGN_USE);
        _element2Class.put(C_CZC_DO_HIGHTLIGHT, DoHightlightWrapper.class);
        _class2Element.put(DoHightlightWrapper.class, C_CZC_DO_HIGHTLIGHT);
        // Key and value are split over two lines for layout only. Setting empty-string-equals-null
        // is separate from its query and its component-level wrapper, each with its own C_AZC_
        // constant.
        _element2Class
                .put
                        (C_AZC_SET_EMPTY_STRING_EQUALS_NULL,
                                SetEmptyStringEqualsNullWrapper.class);
        _class2Element.put
                (SetEmptyStringEqualsNullWrapper.class,
                        C_AZC_SET_EMPTY_STRING_EQUALS_NULL);
        _element2Class.put(C_CZC_COLUMN, ColumnWrapper.class);
        _class2Element.put(ColumnWrapper.class, C_CZC_COLUMN);
        _element2Class.put(C_AZC_DISABLE, DisableWrapper.class);
        _class2Element.put(DisableWrapper.class, C_AZC_DISABLE);
        // The reverse-direction setter pairs with C_AZC_SET_REVERSEL_DIRECTION as spelled; both
        // sides of the pair must keep that exact spelling, since the constant is inherited and
        // resolved at compile time.
        _element2Class.put
                (C_AZC_SET_REVERSEL_DIRECTION, SetReverselDirectionWrapper.class);
        _class2Element.put(SetReverselDirectionWrapper.class, C_AZC_SET_REVERSEL_DIRECTION);
        _element2Class.put
                (C_AZC_VISIBLE_IN_TREE_COMPONENT, VisibleInTreeComponentWrapper.class);
        _class2Element
                .put
                        (VisibleInTreeComponentWrapper.class,
                                C_AZC_VISIBLE_IN_TREE_COMPONENT);
        _element2Class.put(C_CZE_COL_SIZE_EVENT, ColSizeEventWrapper.class);
        _class2Element.put(ColSizeEventWrapper.class, C_CZE_COL_SIZE_EVENT);
        _element2Class
                .put
                        (C_AZC_SET_MIN_WIDTH, SetMinWidthWrapper.class);
        _class2Element.put
                (SetMinWidthWrapper.class, C_AZC_SET_MIN_WIDTH);
        _element2Class.put(C_AZC_SHOW, ShowWrapper.class);
        _class2Element.put(ShowWrapper.class, C_AZC_SHOW);
        _element2Class.put(C_AZC_SET_AUTO_PAGING, SetAutoPagingWrapper.class);
        _class2Element.put(SetAutoPagingWrapper.class, C_AZC_SET_AUTO_PAGING);
        _element2Class.put(C_CZC_GET_TAB_BOX, GetTabBoxWrapper.class);
        _class2Element.put(GetTabBoxWrapper.class, C_CZC_GET_TAB_BOX);
        _element2Class.put(C_AZC_SET_READONLY, SetReadonlyWrapper.class);
        _class2Element.put(SetReadonlyWrapper.class, C_AZC_SET_READONLY);
        _element2Class.put(C_CZC_CENTER, CenterWrapper.class);
        _class2Element.put(CenterWrapper.class, C_CZC_CENTER);
        _element2Class.put(C_AZC_GET_DRAGGABLE, GetDraggableWrapper.class);
        _class2Element.put(GetDraggableWrapper.class, C_AZC_GET_DRAGGABLE);
        // Split layout only. Scrolling has a setter here and a getter GetScrollingWrapper earlier,
        // separate from the scrollable setter and query, so four scrolling-related components
        // wrappers each resolve to their own constant.
        _element2Class.put
                (C_CZC_SET_SCROLLING, SetScrollingWrapper.class);
        _class2Element.put(SetScrollingWrapper.class, C_CZC_SET_SCROLLING);
        _element2Class.put
                (C_AZC_IS_NORMAL_DIRECTION, IsNormalDirectionWrapper.class);
        _class2Element.put(IsNormalDirectionWrapper.class, C_AZC_IS_NORMAL_DIRECTION);
        _element2Class.put(C_CZE_SELECTION_EVENT, SelectionEventWrapper.class);
        _class2Element.put(SelectionEventWrapper.class, C_CZE_SELECTION_EVENT);
        _element2Class.put
                (C_AZC_IS_BUTTON_VISIBLE, IsButtonVisibleWrapper.class);
        _class2Element.put(IsButtonVisibleWrapper.class, C_AZC_IS_BUTTON_VISIBLE);
        _element2Class.put(C_CZE_MINIMIZE_EVENT, MinimizeEventWrapper.class);
        _class2Element.put(MinimizeEventWrapper.class, C_CZE_MINIMIZE_EVENT);
        _element2Class.put(C_CZC_GET_TREE_COL, GetTreeColWrapper.class);
        _class2Element.put(GetTreeColWrapper.class, C_CZC_GET_TREE_COL);
        _element2Class.put(C_CZC_BORDER_LAYOUT, BorderLayoutWrapper.class);
        _class2Element.put(BorderLayoutWrapper.class, C_CZC_BORDER_LAYOUT);
        _element2Class.put(C_AZC_SET_ACTIVE_PAGE, SetActivePageWrapper.class);
        _class2Element.put(SetActivePageWrapper.class, C_AZC_SET_ACTIVE_PAGE);
        _element2Class.put(C_CZC_IMAGE_MAP, ImageMapWrapper.class);
        _class2Element.put(ImageMapWrapper.class, C_CZC_IMAGE_MAP);
        _element2Class.put(C_CZC_RADIO, RadioWrapper.class);
        _class2Element.put(RadioWrapper.class, C_CZC_RADIO);
        _element2Class.put
                (C_CZC_IS_SPLITTER_HORIZONTAL, IsSplitterHorizontalWrapper.class);
        _class2Element.put(IsSplitterHorizontalWrapper.class, C_CZC_IS_SPLITTER_HORIZONTAL);
        _element2Class.put(C_AZC_SET_AUTODROP, SetAutodropWrapper.class);
        _class2Element.put(SetAutodropWrapper.class, C_AZC_SET_AUTODROP);
        // The fully qualified name is needed because the simple name GetRowsWrapper already refers
        // to the imported components-package class, which is registered under C_CZC_GET_ROWS; this
        // api class of the same simple name pairs with C_AZC_GET_ROWS, and writing it unqualified
        // would pair that constant with the wrong class.
        _element2Class.put(C_AZC_GET_ROWS, com.fenterix.ui.zul.beans.wrappers.components.api.GetRowsWrapper.class);
        // The reverse put must use the same fully qualified api class; with the short name, the
        // components GetRowsWrapper.class key would be overwritten to point at C_AZC_GET_ROWS, and
        // the api class would have no reverse entry.
        _class2Element.put(com.fenterix.ui.zul.beans.wrappers.components.api.GetRowsWrapper.class, C_AZC_GET_ROWS);
        _element2Class.put(C_AZC_IS_SPLITTABLE, IsSplittableWrapper.class);
        _class2Element.put(IsSplittableWrapper.class, C_AZC_IS_SPLITTABLE);
        _element2Class.put(C_CZC_ABSTRACT_GRID, AbstractGridWrapper.class);
        _class2Element.put(AbstractGridWrapper.class, C_CZC_ABSTRACT_GRID);
        _element2Class.put(C_CZC_GET_CELL, GetCellWrapper.class);
        _class2Element.put(GetCellWrapper.class, C_CZC_GET_CELL);
        _element2Class.put(C_AZC_GET_MIN_HEIGHT, GetMinHeightWrapper.class);
        _class2Element.put(GetMinHeightWrapper.class, C_AZC_GET_MIN_HEIGHT);
        _element2Class.put
                (C_AZC_GET_ODD_ROW_S_CLASS, GetOddRowSClassWrapper.class);
        _class2Element.put(GetOddRowSClassWrapper.class, C_AZC_GET_ODD_ROW_S_CLASS);
        _element2Class.put(C_CZC_FROZEN, FrozenWrapper.class);
        _class2Element.put(FrozenWrapper.class, C_CZC_FROZEN);
        _element2Class.put(C_CZC_SET_TOPMOST, SetTopmostWrapper.class);
        _class2Element.put(SetTopmostWrapper.class, C_CZC_SET_TOPMOST);
        _element2Class.put(C_CZC_COMBO_ITEM, ComboItemWrapper.class);
        _class2Element.put(ComboItemWrapper.class, C_CZC_COMBO_ITEM);
        _element2Class.put(C_CZC_IN_HIGHLIGHTED, InHighlightedWrapper.class);
        _class2Element.put(InHighlightedWrapper.class, C_CZC_IN_HIGHLIGHTED);
        // Layout only. Renderer wrappers for list items, list cells, rows, combo items, radios,
        // tree items and tree cells are separate components pairs; a lookup by one renderer class
        // returns only its own constant.
        _element2Class
                .put
                        (C_CZC_TREE_ITEM_RENDERER, TreeItemRendererWrapper.class);
        _class2Element.put
                (TreeItemRendererWrapper.class, C_CZC_TREE_ITEM_RENDERER);
        _element2Class.put(C_AZC_IS_MULTIPLE, IsMultipleWrapper.class);
        _class2Element.put(IsMultipleWrapper.class, C_AZC_IS_MULTIPLE);
        // Split layout only. The size detector is an events-package wrapper under C_CZE_, separate
        // from SizeEventWrapper, so each resolves only to its own constant.
        _element2Class.put
                (C_CZE_SIZE_DETECTOR, SizeDetectorWrapper.class);
        _class2Element.put(SizeDetectorWrapper.class, C_CZE_SIZE_DETECTOR);
        _element2Class.put
                (C_CZC_COLOR_BOX, ColorBoxWrapper.class);
        _class2Element.put(ColorBoxWrapper.class, C_CZC_COLOR_BOX);
        _element2Class.put(C_CZE_UPLOAD_LISTENER, UploadListenerWrapper.class);
        _class2Element.put(UploadListenerWrapper.class, C_CZE_UPLOAD_LISTENER);
        _element2Class.put(C_AZC_SET_ZINDEX, SetZindexWrapper.class);
        _class2Element.put(SetZindexWrapper.class, C_AZC_SET_ZINDEX);
        _element2Class
                .put
                        (C_CZC_IS_AUTOCHECK, IsAutocheckWrapper.class);
        _class2Element.put
                (IsAutocheckWrapper.class, C_CZC_IS_AUTOCHECK);
        // The query for empty-string-equals-null completes its trio with the setter and the
        // component-level wrapper registered earlier; the split layout does not change the stored
        // pair.
        _element2Class.put
                (C_AZC_IS_EMPTY_STRING_EQUALS_NULL, IsEmptyStringEqualsNullWrapper.class);
        _class2Element
                .put
                        (IsEmptyStringEqualsNullWrapper.class,
                                C_AZC_IS_EMPTY_STRING_EQUALS_NULL);
        _element2Class.put
                (C_AZC_COLLAPSIBLE_COMPONENT, CollapsibleComponentWrapper.class);
        _class2Element.put(CollapsibleComponentWrapper.class, C_AZC_COLLAPSIBLE_COMPONENT);
        // Layout only. Rows-sized components are a component-level api entry apart from
        // SetRowsWrapper, the api GetRowsWrapper and the text-row getter and setter; each has its
        // own key.
        _element2Class.put
                (C_AZC_ROWS_SIZED_COMPONENT, RowsSizedComponentWrapper.class);
        _class2Element.put(RowsSizedComponentWrapper.class, C_AZC_ROWS_SIZED_COMPONENT);
        _element2Class.put(C_CZC_GRID_DESCENDANT, GridDescendantWrapper.class);
        _class2Element.put(GridDescendantWrapper.class, C_CZC_GRID_DESCENDANT);
        _element2Class.put
                (C_CZC_MENU_BAR, MenuBarWrapper.class);
        _class2Element.put(MenuBarWrapper.class, C_CZC_MENU_BAR);
        _element2Class.put(C_AZC_IS_VALID, IsValidWrapper.class);
        _class2Element.put(IsValidWrapper.class, C_AZC_IS_VALID);
        _element2Class.put(C_CZC_GET_TABS, GetTabsWrapper.class);
        _class2Element.put(GetTabsWrapper.class, C_CZC_GET_TABS);
        _element2Class.put
                (C_CZC_TREE_FOOT, TreeFootWrapper.class);
        _class2Element.put(TreeFootWrapper.class, C_CZC_TREE_FOOT);
        _element2Class
                .put
                        (C_CZC_GET_SLIDING_TEXT, GetSlidingTextWrapper.class);
        _class2Element.put
                (GetSlidingTextWrapper.class, C_CZC_GET_SLIDING_TEXT);
        // Layout only. This is the last of the eight collapse-margin pairs; with it present, each
        // of the four sides has both its getter and its setter in both tables.
        _element2Class.put
                (C_AZC_GET_RIGHT_COLLAPSE_MARGIN, GetRightCollapseMarginWrapper.class);
        _class2Element.put
                (GetRightCollapseMarginWrapper.class, C_AZC_GET_RIGHT_COLLAPSE_MARGIN);
        // This is the method's last registration; anything put after it would be recorded the same
        // way. The split layout does not change the pair, and the reverse put that follows
        // completes it.
        _element2Class.put
                (C_AZC_BUTTON_CONTAINER_COMPONENT, ButtonContainerComponentWrapper.class);
        _class2Element.put(ButtonContainerComponentWrapper.class, C_AZC_BUTTON_CONTAINER_COMPONENT);
    }

}
