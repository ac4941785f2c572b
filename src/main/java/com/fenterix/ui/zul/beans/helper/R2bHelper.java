package com.fenterix.ui.zul.beans.helper;

import com.fenterix.sw.elements.BasicTriple;
import com.fenterix.sw.elements.Triple;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.elements.XSD;
import com.fenterix.sw.tools.r2b.AbstractHelper;
import com.fenterix.ui.zul.beans.components.AreaShapeEnum;
import com.fenterix.ui.zul.beans.components.CollapseTypeEnum;
import com.fenterix.ui.zul.beans.components.DefaultActionOnShowEnum;
import com.fenterix.ui.zul.beans.components.IntervalUnitEnum;
import com.fenterix.ui.zul.beans.components.MaximizedModeEnum;
import com.fenterix.ui.zul.beans.components.MenuPopupIImpl;
import com.fenterix.ui.zul.beans.components.ScrollingTypeEnum;
import com.fenterix.ui.zul.beans.components.WindowPositionEnum;
import com.fenterix.ui.zul.beans.components.api.AlignTypeEnum;
import com.fenterix.ui.zul.beans.components.api.BorderTypeEnum;
import com.fenterix.ui.zul.beans.components.api.DirectionTypeEnum;
import com.fenterix.ui.zul.beans.components.api.OpenTypeEnum;
import com.fenterix.ui.zul.beans.components.api.OrientTypeEnum;
import com.fenterix.ui.zul.beans.components.api.PagingPositionTypeEnum;
import com.fenterix.ui.zul.beans.components.api.PopupTypeEnum;
import com.fenterix.ui.zul.beans.components.api.TextBoxTypeEnum;
import com.fenterix.var.beans.ObjectDescriptionIImpl;
import com.fenterix.var.beans.ObjectTypeIImpl;

public class R2bHelper extends AbstractHelper {

	public static final String NS_NS10 = "http://ontologies.ptbsl.com/clerk/pim/model/3.0/VisualModel.owl#";
	
	public static final String NS_AZC_AXIOMS = "http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents-Axioms#";
	
	public static final String NS_ED = "http://ontologies.ptbsl.com/clerk/pim/rules/1.0/ExtendedDatatype.owl#";
	
	public static final String NS_CZC_AXIOMS = "http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents-Axioms#";
	
	public static final String NS_VARAX = "http://ontologies.ptbsl.com/clerk/pim/variables/2.0/varAxioms.owl#";

	public static final String NS_COMMONS = "http://ontologies.ptbsl.com/clerk/commons/1.0/Commons.owl#";

	public static final String NS_CZE = "http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulEvents.owl#";

	public static final String NS_CZC = "http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#";

	public static final String NS_EPR = "http://ontologies.ptbsl.com/clerk/pim/project/1.0/Extra-project.owl#";

	public static final String NS_SYSTEM = "http://ontologies.ptbsl.com/clerk/pim/system/1.0/system.owl#";

	public static final String NS_NS9 = "http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#";

	public static final String NS_UI = "http://ontologies.ptbsl.com/clerk/pim/ui/1.0/UserInteraction.owl#";

	public static final String NS_CSQL = "http://ontologies.ptbsl.com/clerk/pim/model/3.0/ClerkSemanticQueryLanguaje.owl#";

	public static final String NS_AZC = "http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#";

	public static final String NS_NS5 = "http://ontologies.ptbsl.com/clerk/commons/1.0/";

	public static final String NS_NS6 = "http://ontologies.ptbsl.com/clerk/pim/model/3.0/";

	public static final String NS_NS7 = "http://ontologies.ptbsl.com/clerk/pim/project/1.0/";

	public static final String NS_NS8 = "http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#";

	public static final String NS_NS2 = "http://ontologies.ptbsl.com/clerk/pim/ui/1.0/";

	public static final String NS_STYLE = "http://ontologies.ptbsl.com/clerk/pim/style/1.0/style.owl#";

	public static final String NS_UI_AXIOMS = "http://ontologies.ptbsl.com/clerk/pim/ui/1.0/UserInteraction-Axioms#";

	public static final String NS_NS1 = "http://ontologies.ptbsl.com/clerk/pim/system/1.0/";

	public static final String NS_NS4 = "http://ontologies.ptbsl.com/clerk/commons/1.0/";

	public static final String NS_NS3 = "http://ontologies.ptbsl.com/clerk/pim/variables/2.0/";

	public static final String NS_MODEL = "http://ontologies.ptbsl.com/clerk/pim/model/3.0/VisualModel.owl#";

	public static final String NS_VAR = "http://ontologies.ptbsl.com/clerk/pim/variables/2.0/var.owl#";

	public static final String NS_PR = "http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#";

	public static final String NS_XSDW = "http://ontologies.ptbsl.com/clerk/pim/xml/1.0/xsdWrapper.owl#";

	public static final String NS_JSONW = "http://ontologies.ptbsl.com/clerk/pim/json/1.0/jsonWrapper.owl#";

	public static final String NS_CONF = "http://ontologies.ptbsl.com/clerk/pim/system/1.0/Conf.owl#";
	

	public static final URIRef C_CSQL_PROPERTY = new URIRef(NS_CSQL, "Property");
	public static final URIRef C_CZE_MOVE_LISTENER = new URIRef(NS_CZE, "MoveListener");
	public static final URIRef C_AZC_SET_IMAGE = new URIRef(NS_AZC, "SetImage");
	public static final URIRef C_CSQL_OBJECT_PROPERTY = new URIRef(NS_CSQL, "ObjectProperty");
	public static final URIRef C_XSDW_XSD_REFERENCE = new URIRef(NS_XSDW, "XSDReference");
	public static final URIRef C_CZC_GET_COORDS = new URIRef(NS_CZC, "GetCoords");
	public static final URIRef C_AZC_IS_COLLAPSIBLE = new URIRef(NS_AZC, "IsCollapsible");
	public static final URIRef C_CZC_IS_SPLITTER_VERTICAL = new URIRef(NS_CZC, "IsSplitterVertical");
	public static final URIRef C_CZC_SET_DESCRIPTION = new URIRef(NS_CZC, "SetDescription");
	public static final URIRef C_CZC_COLLAPSE_TYPE = new URIRef(NS_CZC, "CollapseType");
	public static final URIRef C_MODEL_HAS_PERSISTENT = new URIRef(NS_MODEL, "HasPersistent");
	public static final URIRef C_UI_GET_USER_PROPERTY = new URIRef(NS_UI, "GetUserProperty");
	public static final URIRef C_CZC_SPINNER = new URIRef(NS_CZC, "Spinner");
	public static final URIRef C_VAR_DECLARED_VARIABLE = new URIRef(NS_VAR, "DeclaredVariable");
	public static final URIRef C_AZC_ENABLE = new URIRef(NS_AZC, "Enable");
	public static final URIRef C_AZC_SET_HOVER = new URIRef(NS_AZC, "SetHover");
	public static final URIRef C_AZC_TOGGLE_VALUES_SELECTION = new URIRef(NS_AZC, "ToggleValuesSelection");
	public static final URIRef C_UI_GENERIC_COMPONENT = new URIRef(NS_UI, "GenericComponent");
	public static final URIRef C_AZC_OPEN = new URIRef(NS_AZC, "Open");
	public static final URIRef C_CZE_INPUT_LISTENER = new URIRef(NS_CZE, "InputListener");
	public static final URIRef C_ED_MIN_INCLUSIVE = new URIRef(NS_ED, "MinInclusive");
	public static final URIRef C_MODEL_VISIBILITY_PROPERTY_TYPE = new URIRef(NS_MODEL, "VisibilityPropertyType");
	public static final URIRef C_ED_EXTENDED_DATATYPE = new URIRef(NS_ED, "ExtendedDatatype");
	public static final URIRef C_AZC_IS_TEXT_BOX_TYPE_NORMAL = new URIRef(NS_AZC, "IsTextBoxTypeNormal");
	public static final URIRef C_CZE_DOUBLE_CLICK_LISTENER = new URIRef(NS_CZE, "DoubleClickListener");
	public static final URIRef C_CZC_TREE_ROW = new URIRef(NS_CZC, "TreeRow");
	public static final URIRef C_AZC_SET_TEXT_BOX_TYPE_PASSWORD = new URIRef(NS_AZC, "SetTextBoxTypePassword");
	public static final URIRef C_CZE_CHECK_EVENT = new URIRef(NS_CZE, "CheckEvent");
	public static final URIRef C_CZC_GET_LIST_ITEM_AT_INDEX = new URIRef(NS_CZC, "GetListItemAtIndex");
	public static final URIRef C_AZC_TEXT_BOX_TYPE = new URIRef(NS_AZC, "TextBoxType");
	public static final URIRef C_CZC_GET_COLUMNS_HEAD = new URIRef(NS_CZC, "GetColumnsHead");
	public static final URIRef C_UI_USER_INTERACTION = new URIRef(NS_UI, "UserInteraction");
	public static final URIRef C_CSQL_WS_CONFIGURATION = new URIRef(NS_CSQL, "WSConfiguration");
	public static final URIRef C_CZC_DO_POPUP = new URIRef(NS_CZC, "DoPopup");
	public static final URIRef C_UI_GET_NEXT_SIBLING = new URIRef(NS_UI, "GetNextSibling");
	public static final URIRef C_VAR_STRING_EXPRESSION_CONTAINER = new URIRef(NS_VAR, "StringExpressionContainer");
	public static final URIRef C_MODEL_LEGACY_ENUMERATED_CLASS = new URIRef(NS_MODEL, "LegacyEnumeratedClass");
	public static final URIRef C_AZC_TREE_LEVEL_COMPONENT = new URIRef(NS_AZC, "TreeLevelComponent");
	public static final URIRef C_CZC_MODEL_DRIVEN_GRID = new URIRef(NS_CZC, "ModelDrivenGrid");
	public static final URIRef C_UI_MEASURE_BASED_FUNCTION = new URIRef(NS_UI, "MeasureBasedFunction");
	public static final URIRef C_CZC_SET_SHAPE = new URIRef(NS_CZC, "SetShape");
	public static final URIRef C_UI_EVENT = new URIRef(NS_UI, "Event");
	public static final URIRef C_CZC_TREE = new URIRef(NS_CZC, "Tree");
	public static final URIRef C_AZC_TOOLTIP_TEXT_COMPONENT = new URIRef(NS_AZC, "TooltipTextComponent");
	public static final URIRef C_AZC_TITLED_COMPONENT = new URIRef(NS_AZC, "TitledComponent");
	public static final URIRef C_CZC_IS_REPEATING = new URIRef(NS_CZC, "IsRepeating");
	public static final URIRef C_AZC_CHECKMARK_COMPONENT = new URIRef(NS_AZC, "CheckmarkComponent");
	public static final URIRef C_AZC_SET_TEXT_SELECTION = new URIRef(NS_AZC, "SetTextSelection");
	public static final URIRef C_AZC_GET_MAXSIZE = new URIRef(NS_AZC, "GetMaxsize");
	public static final URIRef C_CZC_COLUMN_LAYOUT = new URIRef(NS_CZC, "ColumnLayout");
	public static final URIRef C_VAR_SYSTEM_DECLARATION = new URIRef(NS_VAR, "SystemDeclaration");
	public static final URIRef C_AZC_IS_MINIMIZED = new URIRef(NS_AZC, "IsMinimized");
	public static final URIRef C_AZC_REMOVE_DRAGGABLE = new URIRef(NS_AZC, "RemoveDraggable");
	public static final URIRef C_AZC_GET_CONTENT_S_CLASS = new URIRef(NS_AZC, "GetContentSClass");
	public static final URIRef C_VAR_SIMPLE_DECLARED_VARIABLE_SCOPE = new URIRef(NS_VAR, "SimpleDeclaredVariableScope");
	public static final URIRef C_ED_DATATYPE = new URIRef(NS_ED, "Datatype");
	public static final URIRef C_CZC_MAXIMIZED_MODE = new URIRef(NS_CZC, "MaximizedMode");
	public static final URIRef C_CZC_FROZEN_CONTAINER = new URIRef(NS_CZC, "FrozenContainer");
	public static final URIRef C_CZC_GET_CURRENT_POS = new URIRef(NS_CZC, "GetCurrentPos");
	public static final URIRef C_CZC_TAB = new URIRef(NS_CZC, "Tab");
	public static final URIRef C_CZC_GET_MENU_POPUP = new URIRef(NS_CZC, "GetMenuPopup");
	public static final URIRef C_VAR_CONDITION = new URIRef(NS_VAR, "Condition");
	public static final URIRef C_AZC_CHECK = new URIRef(NS_AZC, "Check");
	public static final URIRef C_CZC_GET_SELECTED_PANEL = new URIRef(NS_CZC, "GetSelectedPanel");
	public static final URIRef C_AZC_SET_MAXSIZE = new URIRef(NS_AZC, "SetMaxsize");
	public static final URIRef C_MODEL_AUTOGENERATED_TYPE = new URIRef(NS_MODEL, "AutogeneratedType");
	public static final URIRef C_AZC_SET_CHECKMARK = new URIRef(NS_AZC, "SetCheckmark");
	public static final URIRef C_AZC_SELECT_ALL = new URIRef(NS_AZC, "SelectAll");
	public static final URIRef C_AZC_SET_LEFT_MARGIN = new URIRef(NS_AZC, "SetLeftMargin");
	public static final URIRef C_VAR_ANONYMOUS_CONSTANT_VALUE = new URIRef(NS_VAR, "AnonymousConstantValue");
	public static final URIRef C_CZC_ABSTRACT_TREE = new URIRef(NS_CZC, "AbstractTree");
	public static final URIRef C_VAR_ROOT_STARTING_POINT = new URIRef(NS_VAR, "RootStartingPoint");
	public static final URIRef C_AZC_IS_VISIBLE_IN_TREE = new URIRef(NS_AZC, "IsVisibleInTree");
	public static final URIRef C_ED_FILTER_CATEGORY = new URIRef(NS_ED, "FilterCategory");
	public static final URIRef C_CZC_NORTH = new URIRef(NS_CZC, "North");
	public static final URIRef C_CSQL_INDIVIDUAL_NAME_PROPERTY = new URIRef(NS_CSQL, "IndividualNameProperty");
	public static final URIRef C_COMMONS_HAS_DESCRIPTION = new URIRef(NS_COMMONS, "HasDescription");
	public static final URIRef C_VAR_PATH_CONTAINER = new URIRef(NS_VAR, "PathContainer");
	public static final URIRef C_CZC_WEST = new URIRef(NS_CZC, "West");
	public static final URIRef C_CZE_CTRL_KEYS_LISTENER = new URIRef(NS_CZE, "CtrlKeysListener");
	public static final URIRef C_AZC_IS_AUTOSCROLL = new URIRef(NS_AZC, "IsAutoscroll");
	public static final URIRef C_AZC_SET_TABINDEX = new URIRef(NS_AZC, "SetTabindex");
	public static final URIRef C_CONF_DECLARED_DATASOURCE_CONFIGURATION = new URIRef(NS_CONF, "DeclaredDatasourceConfiguration");
	public static final URIRef C_VAR_STARTING_POINT = new URIRef(NS_VAR, "StartingPoint");
	public static final URIRef C_AZC_IS_AUTO_PAGING = new URIRef(NS_AZC, "IsAutoPaging");
	public static final URIRef C_SYSTEM_SESSION_VALUE = new URIRef(NS_SYSTEM, "SessionValue");
	public static final URIRef C_CZC_MENU_ITEM = new URIRef(NS_CZC, "MenuItem");
	public static final URIRef C_CZC_ROW_RENDERER = new URIRef(NS_CZC, "RowRenderer");
	public static final URIRef C_AZC_SET_TOP = new URIRef(NS_AZC, "SetTop");
	public static final URIRef C_JSONW_JSON_REFERENCE = new URIRef(NS_JSONW, "JSONReference");

	// Classes, properties and individuals that the beans use and that no piece defined
	public static final URIRef C_AZC_ABSTRACT_COMPONENT = new URIRef(NS_AZC, "AbstractComponent");
	public static final URIRef C_AZC_ACTIVE_PAGE_BY_ENTITY = new URIRef(NS_AZC, "ActivePageByEntity");
	public static final URIRef C_AZC_ACTIVE_PAGE_BY_VALUE = new URIRef(NS_AZC, "ActivePageByValue");
	public static final URIRef C_AZC_ADD_DRAGGABLE = new URIRef(NS_AZC, "AddDraggable");
	public static final URIRef C_AZC_ADD_ODD_ROW_S_CLASS = new URIRef(NS_AZC, "AddOddRowSClass");
	public static final URIRef C_AZC_ADD_VALUES_TO_SELECTION = new URIRef(NS_AZC, "AddValuesToSelection");
	public static final URIRef C_AZC_ALIGN_TYPE = new URIRef(NS_AZC, "AlignType");
	public static final URIRef C_AZC_ANY_GROUP_CHILD = new URIRef(NS_AZC, "AnyGroupChild");
	public static final URIRef C_AZC_AUTOHIDE_COMPONENT = new URIRef(NS_AZC, "AutohideComponent");
	public static final URIRef C_AZC_BORDER_LAYOUT_COMPONENT = new URIRef(NS_AZC, "BorderLayoutComponent");
	public static final URIRef C_AZC_BORDER_LAYOUT_SIDE_COMPONENT = new URIRef(NS_AZC, "BorderLayoutSideComponent");
	public static final URIRef C_AZC_BUTTON_CONTAINER_COMPONENT = new URIRef(NS_AZC, "ButtonContainerComponent");
	public static final URIRef C_AZC_CHANGE_MOLD = new URIRef(NS_AZC, "ChangeMold");
	public static final URIRef C_AZC_CHECKED_STATE_COMPONENT = new URIRef(NS_AZC, "CheckedStateComponent");
	public static final URIRef C_AZC_CLEAR_CONTENT_S_CLASS = new URIRef(NS_AZC, "ClearContentSClass");
	public static final URIRef C_AZC_CLEAR_DRAGGABLE = new URIRef(NS_AZC, "ClearDraggable");
	public static final URIRef C_AZC_CLEAR_ODD_ROW_S_CLASS = new URIRef(NS_AZC, "ClearOddRowSClass");
	public static final URIRef C_AZC_CLEAR_SELECTION = new URIRef(NS_AZC, "ClearSelection");
	public static final URIRef C_AZC_CLEAR_S_CLASS = new URIRef(NS_AZC, "ClearSClass");
	public static final URIRef C_AZC_CLOSE = new URIRef(NS_AZC, "Close");
	public static final URIRef C_AZC_CLOSE_POPUP = new URIRef(NS_AZC, "ClosePopup");
	public static final URIRef C_AZC_COLLAPSIBLE_COMPONENT = new URIRef(NS_AZC, "CollapsibleComponent");
	public static final URIRef C_AZC_COLUMNS_COMPONENT = new URIRef(NS_AZC, "ColumnsComponent");
	public static final URIRef C_AZC_CONDITIONAL_ENTRY = new URIRef(NS_AZC, "ConditionalEntry");
	public static final URIRef C_AZC_CONDITIONAL_STRING_ENTRY = new URIRef(NS_AZC, "ConditionalStringEntry");
	public static final URIRef C_AZC_CONDITIONAL_STRING_LIST = new URIRef(NS_AZC, "ConditionalStringList");
	public static final URIRef C_AZC_CONDITIONAL_STYLE_CLASS_ENTRY = new URIRef(NS_AZC, "ConditionalStyleClassEntry");
	public static final URIRef C_AZC_CONDITIONAL_STYLE_COMPONENT = new URIRef(NS_AZC, "ConditionalStyleComponent");
	public static final URIRef C_AZC_CONTENT_STYLE_COMPONENT = new URIRef(NS_AZC, "ContentStyleComponent");
	public static final URIRef C_AZC_DIRECTIONAL_COMPONENT = new URIRef(NS_AZC, "DirectionalComponent");
	public static final URIRef C_AZC_DIRECTION_TYPE = new URIRef(NS_AZC, "DirectionType");
	public static final URIRef C_AZC_DISABLE_STATE_COMPONENT = new URIRef(NS_AZC, "DisableStateComponent");
	public static final URIRef C_AZC_EMPTY_STRING_EQUALS_NULL_COMPONENT = new URIRef(NS_AZC, "EmptyStringEqualsNullComponent");
	public static final URIRef C_AZC_ENTITY_AT_INDEX_SELECTOR = new URIRef(NS_AZC, "EntityAtIndexSelector");
	public static final URIRef C_AZC_ENTITY_PAGE_ACTIVATOR = new URIRef(NS_AZC, "EntityPageActivator");
	public static final URIRef C_AZC_ENTITY_SELECTOR = new URIRef(NS_AZC, "EntitySelector");
	public static final URIRef C_AZC_FULL_PAGING_COMPONENT = new URIRef(NS_AZC, "FullPagingComponent");
	public static final URIRef C_AZC_GET_ACTIVE_PAGE = new URIRef(NS_AZC, "GetActivePage");
	public static final URIRef C_AZC_GET_ALIGN = new URIRef(NS_AZC, "GetAlign");
	public static final URIRef C_AZC_GET_BIN_CONTENT = new URIRef(NS_AZC, "GetBinContent");
	public static final URIRef C_AZC_GET_BIN_CONTENT_URL = new URIRef(NS_AZC, "GetBinContentUrl");
	public static final URIRef C_AZC_GET_BOTTOM_COLLAPSE_MARGIN = new URIRef(NS_AZC, "GetBottomCollapseMargin");
	public static final URIRef C_AZC_GET_BOTTOM_MARGIN = new URIRef(NS_AZC, "GetBottomMargin");
	public static final URIRef C_AZC_GET_COLS = new URIRef(NS_AZC, "GetCols");
	public static final URIRef C_AZC_GET_COLSPAN = new URIRef(NS_AZC, "GetColspan");
	public static final URIRef C_AZC_GET_COLUMNS = new URIRef(NS_AZC, "GetColumns");
	public static final URIRef C_AZC_GET_COLUMN_INDEX = new URIRef(NS_AZC, "GetColumnIndex");
	public static final URIRef C_AZC_GET_CONTENT_STYLE = new URIRef(NS_AZC, "GetContentStyle");
	public static final URIRef C_AZC_GET_HEIGHT = new URIRef(NS_AZC, "GetHeight");
	public static final URIRef C_AZC_GET_HFLEX = new URIRef(NS_AZC, "GetHflex");
	public static final URIRef C_AZC_GET_HOVER = new URIRef(NS_AZC, "GetHover");
	public static final URIRef C_AZC_GET_HOVER_URL = new URIRef(NS_AZC, "GetHoverUrl");
	public static final URIRef C_AZC_GET_HSPACE = new URIRef(NS_AZC, "GetHspace");
	public static final URIRef C_AZC_GET_HTML = new URIRef(NS_AZC, "GetHtml");
	public static final URIRef C_AZC_GET_IMAGE_URL = new URIRef(NS_AZC, "GetImageUrl");
	public static final URIRef C_AZC_GET_ITEM_COUNT = new URIRef(NS_AZC, "GetItemCount");
	public static final URIRef C_AZC_GET_LABEL = new URIRef(NS_AZC, "GetLabel");
	public static final URIRef C_AZC_GET_LEFT_COLLAPSE_MARGIN = new URIRef(NS_AZC, "GetLeftCollapseMargin");
	public static final URIRef C_AZC_GET_LEFT_MARGIN = new URIRef(NS_AZC, "GetLeftMargin");
	public static final URIRef C_AZC_GET_LEVEL = new URIRef(NS_AZC, "GetLevel");
	public static final URIRef C_AZC_GET_MAXLENGTH = new URIRef(NS_AZC, "GetMaxlength");
	public static final URIRef C_AZC_GET_MINSIZE = new URIRef(NS_AZC, "GetMinsize");
	public static final URIRef C_AZC_GET_MIN_HEIGHT = new URIRef(NS_AZC, "GetMinHeight");
	public static final URIRef C_AZC_GET_MIN_WIDTH = new URIRef(NS_AZC, "GetMinWidth");
	public static final URIRef C_AZC_GET_MODEL = new URIRef(NS_AZC, "GetModel");
	public static final URIRef C_AZC_GET_MOLD = new URIRef(NS_AZC, "GetMold");
	public static final URIRef C_AZC_GET_NULL_VALUE_REPRESENTATION = new URIRef(NS_AZC, "GetNullValueRepresentation");
	public static final URIRef C_AZC_GET_ODD_ROW_S_CLASS = new URIRef(NS_AZC, "GetOddRowSClass");
	public static final URIRef C_AZC_GET_PAGE_INCREMENT = new URIRef(NS_AZC, "GetPageIncrement");
	public static final URIRef C_AZC_GET_PAGE_POSITION = new URIRef(NS_AZC, "GetPagePosition");
	public static final URIRef C_AZC_GET_POPUP = new URIRef(NS_AZC, "GetPopup");
	public static final URIRef C_AZC_GET_RIGHT_COLLAPSE_MARGIN = new URIRef(NS_AZC, "GetRightCollapseMargin");
	public static final URIRef C_AZC_GET_RIGHT_MARGIN = new URIRef(NS_AZC, "GetRightMargin");
	public static final URIRef C_AZC_GET_ROWS = new URIRef(NS_AZC, "GetRows");
	public static final URIRef C_AZC_GET_ROWSPAN = new URIRef(NS_AZC, "GetRowspan");
	public static final URIRef C_AZC_GET_SELECTED_INDEX = new URIRef(NS_AZC, "GetSelectedIndex");
	public static final URIRef C_AZC_GET_SELECTED_VALUE = new URIRef(NS_AZC, "GetSelectedValue");
	public static final URIRef C_AZC_GET_SELECTION_SIZE = new URIRef(NS_AZC, "GetSelectionSize");
	public static final URIRef C_AZC_GET_SPACING = new URIRef(NS_AZC, "GetSpacing");
	public static final URIRef C_AZC_GET_SPAN = new URIRef(NS_AZC, "GetSpan");
	public static final URIRef C_AZC_GET_STYLE = new URIRef(NS_AZC, "GetStyle");
	public static final URIRef C_AZC_GET_TABINDEX = new URIRef(NS_AZC, "GetTabindex");
	public static final URIRef C_AZC_GET_TARGET = new URIRef(NS_AZC, "GetTarget");
	public static final URIRef C_AZC_GET_TEXT_ROWS = new URIRef(NS_AZC, "GetTextRows");
	public static final URIRef C_AZC_GET_TITLE = new URIRef(NS_AZC, "GetTitle");
	public static final URIRef C_AZC_GET_TOOLTIP_TEXT = new URIRef(NS_AZC, "GetTooltipText");
	public static final URIRef C_AZC_GET_TOP_COLLAPSE_MARGIN = new URIRef(NS_AZC, "GetTopCollapseMargin");
	public static final URIRef C_AZC_GET_TOP_MARGIN = new URIRef(NS_AZC, "GetTopMargin");
	public static final URIRef C_AZC_GET_VALUE = new URIRef(NS_AZC, "GetValue");
	public static final URIRef C_AZC_GET_VALUE_AT_INDEX = new URIRef(NS_AZC, "GetValueAtIndex");
	public static final URIRef C_AZC_GET_VERTICAL_ALIGN = new URIRef(NS_AZC, "GetVerticalAlign");
	public static final URIRef C_AZC_GET_VISIBLE_ITEM_COUNT = new URIRef(NS_AZC, "GetVisibleItemCount");
	public static final URIRef C_AZC_GET_VSPACE = new URIRef(NS_AZC, "GetVspace");
	public static final URIRef C_AZC_GET_Z_INDEX = new URIRef(NS_AZC, "GetZIndex");
	public static final URIRef C_AZC_HAS_COORDENATE_USE = new URIRef(NS_AZC, "HasCoordenateUse");
	public static final URIRef C_AZC_HAS_FOCUS = new URIRef(NS_AZC, "HasFocus");
	public static final URIRef C_AZC_HAS_MEASURE_USE = new URIRef(NS_AZC, "HasMeasureUse");
	public static final URIRef C_AZC_HIDE = new URIRef(NS_AZC, "Hide");
	public static final URIRef C_AZC_HTML_BASED_COMPONENT = new URIRef(NS_AZC, "HtmlBasedComponent");
	public static final URIRef C_AZC_HTML_CONTENT_COMPONENT = new URIRef(NS_AZC, "HtmlContentComponent");
	public static final URIRef C_AZC_IMAGE_COMPONENT = new URIRef(NS_AZC, "ImageComponent");
	public static final URIRef C_AZC_IMAGE_CONTENT_COMPONENT = new URIRef(NS_AZC, "ImageContentComponent");
	public static final URIRef C_AZC_IMAGE_PROPERTY_COMPONENT = new URIRef(NS_AZC, "ImagePropertyComponent");
	public static final URIRef C_AZC_INPUT_COMPONENT = new URIRef(NS_AZC, "InputComponent");
	public static final URIRef C_AZC_IS_AUTODROP = new URIRef(NS_AZC, "IsAutodrop");
	public static final URIRef C_AZC_IS_AUTOHIDE = new URIRef(NS_AZC, "IsAutohide");
	public static final URIRef C_AZC_IS_CHECKABLE = new URIRef(NS_AZC, "IsCheckable");
	public static final URIRef C_AZC_IS_CHECKED = new URIRef(NS_AZC, "IsChecked");
	public static final URIRef C_AZC_IS_CHECKMARK = new URIRef(NS_AZC, "IsCheckmark");
	public static final URIRef C_AZC_IS_CLOSED = new URIRef(NS_AZC, "IsClosed");
	public static final URIRef C_AZC_IS_DISABLED = new URIRef(NS_AZC, "IsDisabled");
	public static final URIRef C_AZC_IS_EMPTY_STRING_EQUALS_NULL = new URIRef(NS_AZC, "IsEmptyStringEqualsNull");
	public static final URIRef C_AZC_IS_ENABLED = new URIRef(NS_AZC, "IsEnabled");
	public static final URIRef C_AZC_IS_FLEX = new URIRef(NS_AZC, "IsFlex");
	public static final URIRef C_AZC_IS_HORIZONTAL = new URIRef(NS_AZC, "IsHorizontal");
	public static final URIRef C_AZC_IS_INPLACE = new URIRef(NS_AZC, "IsInplace");
	public static final URIRef C_AZC_IS_MAXIMIZABLE = new URIRef(NS_AZC, "IsMaximizable");
	public static final URIRef C_AZC_IS_MAXIMIZED = new URIRef(NS_AZC, "IsMaximized");
	public static final URIRef C_AZC_IS_MINIMIZABLE = new URIRef(NS_AZC, "IsMinimizable");
	public static final URIRef C_AZC_IS_MULTIPLE = new URIRef(NS_AZC, "IsMultiple");
	public static final URIRef C_AZC_IS_NONE_BORDER = new URIRef(NS_AZC, "IsNoneBorder");
	public static final URIRef C_AZC_IS_NORMAL_BORDER = new URIRef(NS_AZC, "IsNormalBorder");
	public static final URIRef C_AZC_IS_NULL_SELECTION_ALLOWED = new URIRef(NS_AZC, "IsNullSelectionAllowed");
	public static final URIRef C_AZC_IS_OPEN = new URIRef(NS_AZC, "IsOpen");
	public static final URIRef C_AZC_IS_READONLY = new URIRef(NS_AZC, "IsReadonly");
	public static final URIRef C_AZC_IS_REVERSE_DIRECTION = new URIRef(NS_AZC, "IsReverseDirection");
	public static final URIRef C_AZC_IS_SELECTED = new URIRef(NS_AZC, "IsSelected");
	public static final URIRef C_AZC_IS_SET_VALUE_BEFORE_EVENT = new URIRef(NS_AZC, "IsSetValueBeforeEvent");
	public static final URIRef C_AZC_IS_SIZABLE = new URIRef(NS_AZC, "IsSizable");
	public static final URIRef C_AZC_IS_SIZED_BY_CONTENT = new URIRef(NS_AZC, "IsSizedByContent");
	public static final URIRef C_AZC_IS_SORTED = new URIRef(NS_AZC, "IsSorted");
	public static final URIRef C_AZC_IS_SPLITTABLE = new URIRef(NS_AZC, "IsSplittable");
	public static final URIRef C_AZC_IS_TABBABLE = new URIRef(NS_AZC, "IsTabbable");
	public static final URIRef C_AZC_IS_TEXT_BOX_TYPE_PASSWORD = new URIRef(NS_AZC, "IsTextBoxTypePassword");
	public static final URIRef C_AZC_IS_TOP_MOST = new URIRef(NS_AZC, "IsTopMost");
	public static final URIRef C_AZC_IS_UNCHECKED = new URIRef(NS_AZC, "IsUnchecked");
	public static final URIRef C_AZC_IS_VALID = new URIRef(NS_AZC, "IsValid");
	public static final URIRef C_AZC_IS_VERTICAL = new URIRef(NS_AZC, "IsVertical");
	public static final URIRef C_AZC_ITEM_COUNT_PROVIDER = new URIRef(NS_AZC, "ItemCountProvider");
	public static final URIRef C_AZC_LABEL_COMPONENT = new URIRef(NS_AZC, "LabelComponent");
	public static final URIRef C_AZC_LABEL_IMAGE_COMPONENT = new URIRef(NS_AZC, "LabelImageComponent");
	public static final URIRef C_AZC_MAXIMIZABLE_MINIMIZABLE_COMPONENT = new URIRef(NS_AZC, "MaximizableMinimizableComponent");
	public static final URIRef C_AZC_MAXIMIZE = new URIRef(NS_AZC, "Maximize");
	public static final URIRef C_AZC_MAXLENGTH_COMPONENT = new URIRef(NS_AZC, "MaxlengthComponent");
	public static final URIRef C_AZC_MINIMIZE = new URIRef(NS_AZC, "Minimize");
	public static final URIRef C_AZC_MIN_SIZE_COMPONENT = new URIRef(NS_AZC, "MinSizeComponent");
	public static final URIRef C_AZC_MODEL_COMPONENT = new URIRef(NS_AZC, "ModelComponent");
	public static final URIRef C_AZC_MULTIPLE_SELECTION_COMPONENT = new URIRef(NS_AZC, "MultipleSelectionComponent");
	public static final URIRef C_AZC_MULTI_ENTITY_SELECTOR = new URIRef(NS_AZC, "MultiEntitySelector");
	public static final URIRef C_AZC_MULTI_VALUE_SELECTOR = new URIRef(NS_AZC, "MultiValueSelector");
	public static final URIRef C_AZC_NULL_REPRESENTABLE_COMPONENT = new URIRef(NS_AZC, "NullRepresentableComponent");
	public static final URIRef C_AZC_NULL_SELECTOR = new URIRef(NS_AZC, "NullSelector");
	public static final URIRef C_AZC_OPEN_COMPONENT = new URIRef(NS_AZC, "OpenComponent");
	public static final URIRef C_AZC_OPEN_POPUP = new URIRef(NS_AZC, "OpenPopup");
	public static final URIRef C_AZC_OPEN_POPUP_IN_XY = new URIRef(NS_AZC, "OpenPopupInXY");
	public static final URIRef C_AZC_OPEN_TYPE = new URIRef(NS_AZC, "OpenType");
	public static final URIRef C_AZC_PAGE_INCREMENTER_COMPONENT = new URIRef(NS_AZC, "PageIncrementerComponent");
	public static final URIRef C_AZC_PAGING_COMPONENT = new URIRef(NS_AZC, "PagingComponent");
	public static final URIRef C_AZC_PAGING_POSITION_TYPE = new URIRef(NS_AZC, "PagingPositionType");
	public static final URIRef C_AZC_POPUP_COMPONENT = new URIRef(NS_AZC, "PopupComponent");
	public static final URIRef C_AZC_POPUP_TYPE = new URIRef(NS_AZC, "PopupType");
	public static final URIRef C_AZC_READONLY_STATE_COMPONENT = new URIRef(NS_AZC, "ReadonlyStateComponent");
	public static final URIRef C_AZC_REMOVE_CONTENT_S_CLASS = new URIRef(NS_AZC, "RemoveContentSClass");
	public static final URIRef C_AZC_REMOVE_ENTITIES_FROM_SELECTION = new URIRef(NS_AZC, "RemoveEntitiesFromSelection");
	public static final URIRef C_AZC_REMOVE_ODD_ROW_S_CLASS = new URIRef(NS_AZC, "RemoveOddRowSClass");
	public static final URIRef C_AZC_REMOVE_S_CLASS = new URIRef(NS_AZC, "RemoveSClass");
	public static final URIRef C_AZC_ROWS_SIZED_COMPONENT = new URIRef(NS_AZC, "RowsSizedComponent");
	public static final URIRef C_AZC_SELECT = new URIRef(NS_AZC, "Select");
	public static final URIRef C_AZC_SELECTED_INDEX_COMPONENT = new URIRef(NS_AZC, "SelectedIndexComponent");
	public static final URIRef C_AZC_SELECTIONABLE_COMPONENT = new URIRef(NS_AZC, "SelectionableComponent");
	public static final URIRef C_AZC_SELECTION_CAPTURE_COMPONENT = new URIRef(NS_AZC, "SelectionCaptureComponent");
	public static final URIRef C_AZC_SELECT_ENTITIES = new URIRef(NS_AZC, "SelectEntities");
	public static final URIRef C_AZC_SELECT_ENTITY = new URIRef(NS_AZC, "SelectEntity");
	public static final URIRef C_AZC_SELECT_INDEX = new URIRef(NS_AZC, "SelectIndex");
	public static final URIRef C_AZC_SELECT_VALUE = new URIRef(NS_AZC, "SelectValue");
	public static final URIRef C_AZC_SELECT_VALUES = new URIRef(NS_AZC, "SelectValues");
	public static final URIRef C_AZC_SET_ALIGN = new URIRef(NS_AZC, "SetAlign");
	public static final URIRef C_AZC_SET_AUTODROP = new URIRef(NS_AZC, "SetAutodrop");
	public static final URIRef C_AZC_SET_AUTOSCROLL = new URIRef(NS_AZC, "SetAutoscroll");
	public static final URIRef C_AZC_SET_BIN_CONTENT = new URIRef(NS_AZC, "SetBinContent");
	public static final URIRef C_AZC_SET_BOTTOM_COLLAPSE_MARGIN = new URIRef(NS_AZC, "SetBottomCollapseMargin");
	public static final URIRef C_AZC_SET_BOTTOM_MARGIN = new URIRef(NS_AZC, "SetBottomMargin");
	public static final URIRef C_AZC_SET_CHECKABLE = new URIRef(NS_AZC, "SetCheckable");
	public static final URIRef C_AZC_SET_CLOSABLE = new URIRef(NS_AZC, "SetClosable");
	public static final URIRef C_AZC_SET_COLLAPSIBLE = new URIRef(NS_AZC, "SetCollapsible");
	public static final URIRef C_AZC_SET_COLS = new URIRef(NS_AZC, "SetCols");
	public static final URIRef C_AZC_SET_COLSPAN = new URIRef(NS_AZC, "SetColspan");
	public static final URIRef C_AZC_SET_CONTENT_STYLE = new URIRef(NS_AZC, "SetContentStyle");
	public static final URIRef C_AZC_SET_HEIGHT = new URIRef(NS_AZC, "SetHeight");
	public static final URIRef C_AZC_SET_HFLEX = new URIRef(NS_AZC, "SetHflex");
	public static final URIRef C_AZC_SET_HORIZONTAL_ORIENTATION = new URIRef(NS_AZC, "SetHorizontalOrientation");
	public static final URIRef C_AZC_SET_HSPACE = new URIRef(NS_AZC, "SetHspace");
	public static final URIRef C_AZC_SET_HTML = new URIRef(NS_AZC, "SetHtml");
	public static final URIRef C_AZC_SET_INPLACE = new URIRef(NS_AZC, "SetInplace");
	public static final URIRef C_AZC_SET_LABEL = new URIRef(NS_AZC, "SetLabel");
	public static final URIRef C_AZC_SET_LEFT_COLLAPSE_MARGIN = new URIRef(NS_AZC, "SetLeftCollapseMargin");
	public static final URIRef C_AZC_SET_MINIMIZABLE = new URIRef(NS_AZC, "SetMinimizable");
	public static final URIRef C_AZC_SET_MINSIZE = new URIRef(NS_AZC, "SetMinsize");
	public static final URIRef C_AZC_SET_MIN_HEIGHT = new URIRef(NS_AZC, "SetMinHeight");
	public static final URIRef C_AZC_SET_MODEL = new URIRef(NS_AZC, "SetModel");
	public static final URIRef C_AZC_SET_MULTIPLE = new URIRef(NS_AZC, "SetMultiple");
	public static final URIRef C_AZC_SET_NONE_BORDER = new URIRef(NS_AZC, "SetNoneBorder");
	public static final URIRef C_AZC_SET_NORMAL_BORDER = new URIRef(NS_AZC, "SetNormalBorder");
	public static final URIRef C_AZC_SET_NORMAL_DIRECTION = new URIRef(NS_AZC, "SetNormalDirection");
	public static final URIRef C_AZC_SET_NULL_SELECTION_ALLOWED = new URIRef(NS_AZC, "SetNullSelectionAllowed");
	public static final URIRef C_AZC_SET_NULL_VALUE_REPRESENTATION = new URIRef(NS_AZC, "SetNullValueRepresentation");
	public static final URIRef C_AZC_SET_PAGE_INCREMENT = new URIRef(NS_AZC, "SetPageIncrement");
	public static final URIRef C_AZC_SET_PAGE_SIZE = new URIRef(NS_AZC, "SetPageSize");
	public static final URIRef C_AZC_SET_PAGING_POSITION = new URIRef(NS_AZC, "SetPagingPosition");
	public static final URIRef C_AZC_SET_RIGHT_COLLAPSE_MARGIN = new URIRef(NS_AZC, "SetRightCollapseMargin");
	public static final URIRef C_AZC_SET_RIGHT_MARGIN = new URIRef(NS_AZC, "SetRightMargin");
	public static final URIRef C_AZC_SET_ROWS = new URIRef(NS_AZC, "SetRows");
	public static final URIRef C_AZC_SET_SET_VALUE_BEFORE_EVENT = new URIRef(NS_AZC, "SetSetValueBeforeEvent");
	public static final URIRef C_AZC_SET_SIZABLE = new URIRef(NS_AZC, "SetSizable");
	public static final URIRef C_AZC_SET_SORT = new URIRef(NS_AZC, "SetSort");
	public static final URIRef C_AZC_SET_SPACING = new URIRef(NS_AZC, "SetSpacing");
	public static final URIRef C_AZC_SET_SPAN = new URIRef(NS_AZC, "SetSpan");
	public static final URIRef C_AZC_SET_SPLITTABLE = new URIRef(NS_AZC, "SetSplittable");
	public static final URIRef C_AZC_SET_STYLE = new URIRef(NS_AZC, "SetStyle");
	public static final URIRef C_AZC_SET_TEXT_BOX_TYPE_NORMAL = new URIRef(NS_AZC, "SetTextBoxTypeNormal");
	public static final URIRef C_AZC_SET_TEXT_ROWS = new URIRef(NS_AZC, "SetTextRows");
	public static final URIRef C_AZC_SET_TITLE = new URIRef(NS_AZC, "SetTitle");
	public static final URIRef C_AZC_SET_TOP_MARGIN = new URIRef(NS_AZC, "SetTopMargin");
	public static final URIRef C_AZC_SET_VALUE = new URIRef(NS_AZC, "SetValue");
	public static final URIRef C_AZC_SET_VERTICAL_ALIGN = new URIRef(NS_AZC, "SetVerticalAlign");
	public static final URIRef C_AZC_SET_VERTICAL_ORIENTATION = new URIRef(NS_AZC, "SetVerticalOrientation");
	public static final URIRef C_AZC_SET_VFLEX = new URIRef(NS_AZC, "SetVflex");
	public static final URIRef C_AZC_SET_VSPACE = new URIRef(NS_AZC, "SetVspace");
	public static final URIRef C_AZC_SET_ZINDEX = new URIRef(NS_AZC, "SetZindex");
	public static final URIRef C_AZC_SIMPLE_SPAN_COMPONENT = new URIRef(NS_AZC, "SimpleSpanComponent");
	public static final URIRef C_AZC_SIZABLE_COMPONENT = new URIRef(NS_AZC, "SizableComponent");
	public static final URIRef C_AZC_SORT_COMPONENT = new URIRef(NS_AZC, "SortComponent");
	public static final URIRef C_AZC_SPACING_COMPONENT = new URIRef(NS_AZC, "SpacingComponent");
	public static final URIRef C_AZC_SPAN_COMPONENT = new URIRef(NS_AZC, "SpanComponent");
	public static final URIRef C_AZC_TABINDEX_COMPONENT = new URIRef(NS_AZC, "TabindexComponent");
	public static final URIRef C_AZC_TEXT_BOX = new URIRef(NS_AZC, "TextBox");
	public static final URIRef C_AZC_TOGGLE_ENTITIES_SELECTION = new URIRef(NS_AZC, "ToggleEntitiesSelection");
	public static final URIRef C_AZC_TOP_MOST_COMPONENT = new URIRef(NS_AZC, "TopMostComponent");
	public static final URIRef C_AZC_VALUE_AT_INDEX_SELECTOR = new URIRef(NS_AZC, "ValueAtIndexSelector");
	public static final URIRef C_AZC_VALUE_COMPONENT = new URIRef(NS_AZC, "ValueComponent");
	public static final URIRef C_AZC_VALUE_PAGE_ACTIVATOR = new URIRef(NS_AZC, "ValuePageActivator");
	public static final URIRef C_AZC_VALUE_SELECTOR = new URIRef(NS_AZC, "ValueSelector");
	public static final URIRef C_AZC_VERTICAL_ALIGNABLE_COMPONENT = new URIRef(NS_AZC, "VerticalAlignableComponent");
	public static final URIRef C_AZC_VISIBLE_ITEM_COUNTER = new URIRef(NS_AZC, "VisibleItemCounter");
	public static final URIRef C_AZC_ZUL_COMPONENT = new URIRef(NS_AZC, "ZulComponent");
	public static final URIRef C_COMMONS_HAS_NAME = new URIRef(NS_COMMONS, "HasName");
	public static final URIRef C_CZC_A = new URIRef(NS_CZC, "A");
	public static final URIRef C_CZC_ABSTRACT_COMBO_ITEM = new URIRef(NS_CZC, "AbstractComboItem");
	public static final URIRef C_CZC_ABSTRACT_GRID = new URIRef(NS_CZC, "AbstractGrid");
	public static final URIRef C_CZC_ABSTRACT_LIST_BOX = new URIRef(NS_CZC, "AbstractListBox");
	public static final URIRef C_CZC_ABSTRACT_LIST_CELL = new URIRef(NS_CZC, "AbstractListCell");
	public static final URIRef C_CZC_ABSTRACT_LIST_ITEM = new URIRef(NS_CZC, "AbstractListItem");
	public static final URIRef C_CZC_ABSTRACT_RADIO = new URIRef(NS_CZC, "AbstractRadio");
	public static final URIRef C_CZC_ABSTRACT_RADIO_GROUP = new URIRef(NS_CZC, "AbstractRadioGroup");
	public static final URIRef C_CZC_ABSTRACT_ROW = new URIRef(NS_CZC, "AbstractRow");
	public static final URIRef C_CZC_ABSTRACT_TREE_CELL = new URIRef(NS_CZC, "AbstractTreeCell");
	public static final URIRef C_CZC_ABSTRACT_TREE_ITEM = new URIRef(NS_CZC, "AbstractTreeItem");
	public static final URIRef C_CZC_ACTIVE_PAGE_BY_LIST_ITEM = new URIRef(NS_CZC, "ActivePageByListItem");
	public static final URIRef C_CZC_AREA_SHAPE = new URIRef(NS_CZC, "AreaShape");
	public static final URIRef C_CZC_AUX_HEAD = new URIRef(NS_CZC, "AuxHead");
	public static final URIRef C_CZC_AUX_HEADER = new URIRef(NS_CZC, "AuxHeader");
	public static final URIRef C_CZC_BAND_POPUP = new URIRef(NS_CZC, "BandPopup");
	public static final URIRef C_CZC_BUTTON = new URIRef(NS_CZC, "Button");
	public static final URIRef C_CZC_CALENDAR = new URIRef(NS_CZC, "Calendar");
	public static final URIRef C_CZC_CAPTION = new URIRef(NS_CZC, "Caption");
	public static final URIRef C_CZC_CAPTION_CONTAINER = new URIRef(NS_CZC, "CaptionContainer");
	public static final URIRef C_CZC_CHECK_BOX = new URIRef(NS_CZC, "CheckBox");
	public static final URIRef C_CZC_COLOR_BOX = new URIRef(NS_CZC, "ColorBox");
	public static final URIRef C_CZC_COLUMNS = new URIRef(NS_CZC, "Columns");
	public static final URIRef C_CZC_COMBO_BOX = new URIRef(NS_CZC, "ComboBox");
	public static final URIRef C_CZC_COMBO_ITEM = new URIRef(NS_CZC, "ComboItem");
	public static final URIRef C_CZC_COMBO_ITEM_RENDERER = new URIRef(NS_CZC, "ComboItemRenderer");
	public static final URIRef C_CZC_DEFAULT_ACTION_ON_SHOW = new URIRef(NS_CZC, "DefaultActionOnShow");
	public static final URIRef C_CZC_DETAIL = new URIRef(NS_CZC, "Detail");
	public static final URIRef C_CZC_DO_EMBEDDED = new URIRef(NS_CZC, "DoEmbedded");
	public static final URIRef C_CZC_DO_MODAL = new URIRef(NS_CZC, "DoModal");
	public static final URIRef C_CZC_DO_OVERLAP = new URIRef(NS_CZC, "DoOverlap");
	public static final URIRef C_CZC_DROP_DOWN_LIST = new URIRef(NS_CZC, "DropDownList");
	public static final URIRef C_CZC_DROP_DOWN_LIST_ITEM = new URIRef(NS_CZC, "DropDownListItem");
	public static final URIRef C_CZC_EAST = new URIRef(NS_CZC, "East");
	public static final URIRef C_CZC_EVENT_DESCRIPTION = new URIRef(NS_CZC, "EventDescription");
	public static final URIRef C_CZC_FOOTER = new URIRef(NS_CZC, "Footer");
	public static final URIRef C_CZC_FROZEN = new URIRef(NS_CZC, "Frozen");
	public static final URIRef C_CZC_GET_CAPTION = new URIRef(NS_CZC, "GetCaption");
	public static final URIRef C_CZC_GET_CELL = new URIRef(NS_CZC, "GetCell");
	public static final URIRef C_CZC_GET_CENTER = new URIRef(NS_CZC, "GetCenter");
	public static final URIRef C_CZC_GET_COLLAPSE = new URIRef(NS_CZC, "GetCollapse");
	public static final URIRef C_CZC_GET_COLUMN = new URIRef(NS_CZC, "GetColumn");
	public static final URIRef C_CZC_GET_COMBO_ITEM_AT_INDEX = new URIRef(NS_CZC, "GetComboItemAtIndex");
	public static final URIRef C_CZC_GET_DELAY = new URIRef(NS_CZC, "GetDelay");
	public static final URIRef C_CZC_GET_DESCRIPTION = new URIRef(NS_CZC, "GetDescription");
	public static final URIRef C_CZC_GET_DETAIL = new URIRef(NS_CZC, "GetDetail");
	public static final URIRef C_CZC_GET_DROP_DOWN = new URIRef(NS_CZC, "GetDropDown");
	public static final URIRef C_CZC_GET_EAST = new URIRef(NS_CZC, "GetEast");
	public static final URIRef C_CZC_GET_FOOT = new URIRef(NS_CZC, "GetFoot");
	public static final URIRef C_CZC_GET_GRID = new URIRef(NS_CZC, "GetGrid");
	public static final URIRef C_CZC_GET_INDEX_OF_LIST_ITEM = new URIRef(NS_CZC, "GetIndexOfListItem");
	public static final URIRef C_CZC_GET_ITEM_DESCRIPTION = new URIRef(NS_CZC, "GetItemDescription");
	public static final URIRef C_CZC_GET_LINKED_PANEL = new URIRef(NS_CZC, "GetLinkedPanel");
	public static final URIRef C_CZC_GET_LINKED_TREE_ROW = new URIRef(NS_CZC, "GetLinkedTreeRow");
	public static final URIRef C_CZC_GET_LIST_FOOT = new URIRef(NS_CZC, "GetListFoot");
	public static final URIRef C_CZC_GET_LIST_HEAD = new URIRef(NS_CZC, "GetListHead");
	public static final URIRef C_CZC_GET_LIST_HEADER = new URIRef(NS_CZC, "GetListHeader");
	public static final URIRef C_CZC_GET_NORTH = new URIRef(NS_CZC, "GetNorth");
	public static final URIRef C_CZC_GET_OWNER_MENU_POPUP = new URIRef(NS_CZC, "GetOwnerMenuPopup");
	public static final URIRef C_CZC_GET_PACK = new URIRef(NS_CZC, "GetPack");
	public static final URIRef C_CZC_GET_POSITION = new URIRef(NS_CZC, "GetPosition");
	public static final URIRef C_CZC_GET_RADIO_AT_INDEX = new URIRef(NS_CZC, "GetRadioAtIndex");
	public static final URIRef C_CZC_GET_RADIO_GROUP = new URIRef(NS_CZC, "GetRadioGroup");
	public static final URIRef C_CZC_GET_SCROLLING = new URIRef(NS_CZC, "GetScrolling");
	public static final URIRef C_CZC_GET_SELECTED_COMBO_ITEM = new URIRef(NS_CZC, "GetSelectedComboItem");
	public static final URIRef C_CZC_GET_SELECTED_LIST_ITEM = new URIRef(NS_CZC, "GetSelectedListItem");
	public static final URIRef C_CZC_GET_SELECTED_LIST_ITEMS = new URIRef(NS_CZC, "GetSelectedListItems");
	public static final URIRef C_CZC_GET_SELECTED_RADIO = new URIRef(NS_CZC, "GetSelectedRadio");
	public static final URIRef C_CZC_GET_SELECTED_TAB = new URIRef(NS_CZC, "GetSelectedTab");
	public static final URIRef C_CZC_GET_SELECTED_TREE_ITEMS = new URIRef(NS_CZC, "GetSelectedTreeItems");
	public static final URIRef C_CZC_GET_SHAPE = new URIRef(NS_CZC, "GetShape");
	public static final URIRef C_CZC_GET_SLIDING_TEXT = new URIRef(NS_CZC, "GetSlidingText");
	public static final URIRef C_CZC_GET_SOUTH = new URIRef(NS_CZC, "GetSouth");
	public static final URIRef C_CZC_GET_START = new URIRef(NS_CZC, "GetStart");
	public static final URIRef C_CZC_GET_STEP = new URIRef(NS_CZC, "GetStep");
	public static final URIRef C_CZC_GET_STRING_AT_INDEX = new URIRef(NS_CZC, "GetStringAtIndex");
	public static final URIRef C_CZC_GET_TABS = new URIRef(NS_CZC, "GetTabs");
	public static final URIRef C_CZC_GET_TOOL_BAR = new URIRef(NS_CZC, "GetToolBar");
	public static final URIRef C_CZC_GET_TOTAL_SIZE = new URIRef(NS_CZC, "GetTotalSize");
	public static final URIRef C_CZC_GET_TREE = new URIRef(NS_CZC, "GetTree");
	public static final URIRef C_CZC_GET_TREE_CHILDREN = new URIRef(NS_CZC, "GetTreeChildren");
	public static final URIRef C_CZC_GET_TREE_COLS = new URIRef(NS_CZC, "GetTreeCols");
	public static final URIRef C_CZC_GET_TREE_FOOT = new URIRef(NS_CZC, "GetTreeFoot");
	public static final URIRef C_CZC_GET_TREE_ITEMS = new URIRef(NS_CZC, "GetTreeItems");
	public static final URIRef C_CZC_GET_VALID_ENTRY_COLOR = new URIRef(NS_CZC, "GetValidEntryColor");
	public static final URIRef C_CZC_GET_WEST = new URIRef(NS_CZC, "GetWest");
	public static final URIRef C_CZC_GRID_DESCENDANT = new URIRef(NS_CZC, "GridDescendant");
	public static final URIRef C_CZC_IMAGE = new URIRef(NS_CZC, "Image");
	public static final URIRef C_CZC_INPUT_BOX = new URIRef(NS_CZC, "InputBox");
	public static final URIRef C_CZC_INTERVAL_UNIT = new URIRef(NS_CZC, "IntervalUnit");
	public static final URIRef C_CZC_IN_ENBEDDED = new URIRef(NS_CZC, "InEnbedded");
	public static final URIRef C_CZC_IN_HIGHLIGHTED = new URIRef(NS_CZC, "InHighlighted");
	public static final URIRef C_CZC_IN_OVERLAPPED = new URIRef(NS_CZC, "InOverlapped");
	public static final URIRef C_CZC_IS_AUTOCHECK = new URIRef(NS_CZC, "IsAutocheck");
	public static final URIRef C_CZC_IS_AUTOCOMPLETE = new URIRef(NS_CZC, "IsAutocomplete");
	public static final URIRef C_CZC_IS_BAR = new URIRef(NS_CZC, "IsBar");
	public static final URIRef C_CZC_IS_DETAILED = new URIRef(NS_CZC, "IsDetailed");
	public static final URIRef C_CZC_IS_PRE = new URIRef(NS_CZC, "IsPre");
	public static final URIRef C_CZC_IS_SCROLLABLE = new URIRef(NS_CZC, "IsScrollable");
	public static final URIRef C_CZC_IS_SHADOW = new URIRef(NS_CZC, "IsShadow");
	public static final URIRef C_CZC_IS_SPLITTER_HORIZONTAL = new URIRef(NS_CZC, "IsSplitterHorizontal");
	public static final URIRef C_CZC_IS_TABSCROLL = new URIRef(NS_CZC, "IsTabscroll");
	public static final URIRef C_CZC_IS_WRAP = new URIRef(NS_CZC, "IsWrap");
	public static final URIRef C_CZC_I_FRAME = new URIRef(NS_CZC, "IFrame");
	public static final URIRef C_CZC_LABEL = new URIRef(NS_CZC, "Label");
	public static final URIRef C_CZC_LIST_BOX = new URIRef(NS_CZC, "ListBox");
	public static final URIRef C_CZC_LIST_CELL_RENDERER = new URIRef(NS_CZC, "ListCellRenderer");
	public static final URIRef C_CZC_LIST_DESCENDANT = new URIRef(NS_CZC, "ListDescendant");
	public static final URIRef C_CZC_LIST_FOOT = new URIRef(NS_CZC, "ListFoot");
	public static final URIRef C_CZC_LIST_FOOTER = new URIRef(NS_CZC, "ListFooter");
	public static final URIRef C_CZC_LIST_HEADER = new URIRef(NS_CZC, "ListHeader");
	public static final URIRef C_CZC_LIST_HEADER_ASSOCIATED = new URIRef(NS_CZC, "ListHeaderAssociated");
	public static final URIRef C_CZC_LIST_ITEM = new URIRef(NS_CZC, "ListItem");
	public static final URIRef C_CZC_MENU = new URIRef(NS_CZC, "Menu");
	public static final URIRef C_CZC_MENU_BAR = new URIRef(NS_CZC, "MenuBar");
	public static final URIRef C_CZC_MENU_SEPARATOR = new URIRef(NS_CZC, "MenuSeparator");
	public static final URIRef C_CZC_MODEL_DRIVEN_TREE = new URIRef(NS_CZC, "ModelDrivenTree");
	public static final URIRef C_CZC_PAGING = new URIRef(NS_CZC, "Paging");
	public static final URIRef C_CZC_PANEL = new URIRef(NS_CZC, "Panel");
	public static final URIRef C_CZC_PANEL_CHILDREN = new URIRef(NS_CZC, "PanelChildren");
	public static final URIRef C_CZC_PORTAL_LAYOUT_CHILDREN = new URIRef(NS_CZC, "PortalLayoutChildren");
	public static final URIRef C_CZC_PRINT_COMPONENT = new URIRef(NS_CZC, "PrintComponent");
	public static final URIRef C_CZC_PROGRESS_METER = new URIRef(NS_CZC, "ProgressMeter");
	public static final URIRef C_CZC_RADIO = new URIRef(NS_CZC, "Radio");
	public static final URIRef C_CZC_RADIO_GROUP = new URIRef(NS_CZC, "RadioGroup");
	public static final URIRef C_CZC_RADIO_RENDERER = new URIRef(NS_CZC, "RadioRenderer");
	public static final URIRef C_CZC_REMOVE_LIST_ITEMS_FROM_SELECTION = new URIRef(NS_CZC, "RemoveListItemsFromSelection");
	public static final URIRef C_CZC_RESIZE = new URIRef(NS_CZC, "Resize");
	public static final URIRef C_CZC_ROW = new URIRef(NS_CZC, "Row");
	public static final URIRef C_CZC_ROWS = new URIRef(NS_CZC, "Rows");
	public static final URIRef C_CZC_SCROLLING_TYPE = new URIRef(NS_CZC, "ScrollingType");
	public static final URIRef C_CZC_SELECT_COMBO_ITEM = new URIRef(NS_CZC, "SelectComboItem");
	public static final URIRef C_CZC_SELECT_PANEL = new URIRef(NS_CZC, "SelectPanel");
	public static final URIRef C_CZC_SELECT_STRING = new URIRef(NS_CZC, "SelectString");
	public static final URIRef C_CZC_SELECT_TAB = new URIRef(NS_CZC, "SelectTab");
	public static final URIRef C_CZC_SEPARATOR = new URIRef(NS_CZC, "Separator");
	public static final URIRef C_CZC_SET_BAR = new URIRef(NS_CZC, "SetBar");
	public static final URIRef C_CZC_SET_COLLAPSE = new URIRef(NS_CZC, "SetCollapse");
	public static final URIRef C_CZC_SET_COLUMNS_GROUP = new URIRef(NS_CZC, "SetColumnsGroup");
	public static final URIRef C_CZC_SET_COLUMNS_HIDE = new URIRef(NS_CZC, "SetColumnsHide");
	public static final URIRef C_CZC_SET_DEFAULT_ACTION_ON_SHOW = new URIRef(NS_CZC, "SetDefaultActionOnShow");
	public static final URIRef C_CZC_SET_DETAILED = new URIRef(NS_CZC, "SetDetailed");
	public static final URIRef C_CZC_SET_INVALID_ENTRY_COLOR = new URIRef(NS_CZC, "SetInvalidEntryColor");
	public static final URIRef C_CZC_SET_ITEM_DESCRIPTION = new URIRef(NS_CZC, "SetItemDescription");
	public static final URIRef C_CZC_SET_MENU_POPUP = new URIRef(NS_CZC, "SetMenuPopup");
	public static final URIRef C_CZC_SET_PACK = new URIRef(NS_CZC, "SetPack");
	public static final URIRef C_CZC_SET_PANEL_SPACING = new URIRef(NS_CZC, "SetPanelSpacing");
	public static final URIRef C_CZC_SET_POSITION = new URIRef(NS_CZC, "SetPosition");
	public static final URIRef C_CZC_SET_REPEATS = new URIRef(NS_CZC, "SetRepeats");
	public static final URIRef C_CZC_SET_SCROLLABLE = new URIRef(NS_CZC, "SetScrollable");
	public static final URIRef C_CZC_SET_SLIDING_TEXT = new URIRef(NS_CZC, "SetSlidingText");
	public static final URIRef C_CZC_SET_STEP = new URIRef(NS_CZC, "SetStep");
	public static final URIRef C_CZC_SET_TAB_SCROLL = new URIRef(NS_CZC, "SetTabScroll");
	public static final URIRef C_CZC_SET_TOPMOST = new URIRef(NS_CZC, "SetTopmost");
	public static final URIRef C_CZC_SET_TOTAL_SIZE = new URIRef(NS_CZC, "SetTotalSize");
	public static final URIRef C_CZC_SET_VALID_ENTRY_COLOR = new URIRef(NS_CZC, "SetValidEntryColor");
	public static final URIRef C_CZC_SET_WRAP = new URIRef(NS_CZC, "SetWrap");
	public static final URIRef C_CZC_SOUTH = new URIRef(NS_CZC, "South");
	public static final URIRef C_CZC_SPAN = new URIRef(NS_CZC, "Span");
	public static final URIRef C_CZC_SPLITTER = new URIRef(NS_CZC, "Splitter");
	public static final URIRef C_CZC_START = new URIRef(NS_CZC, "Start");
	public static final URIRef C_CZC_STOP = new URIRef(NS_CZC, "Stop");
	public static final URIRef C_CZC_TABLE_LAYOUT = new URIRef(NS_CZC, "TableLayout");
	public static final URIRef C_CZC_TABLE_LAYOUT_CHILDREN = new URIRef(NS_CZC, "TableLayoutChildren");
	public static final URIRef C_CZC_TABS = new URIRef(NS_CZC, "Tabs");
	public static final URIRef C_CZC_TAB_BOX = new URIRef(NS_CZC, "TabBox");
	public static final URIRef C_CZC_TAB_PANEL = new URIRef(NS_CZC, "TabPanel");
	public static final URIRef C_CZC_TAB_PANELS = new URIRef(NS_CZC, "TabPanels");
	public static final URIRef C_CZC_TIMELINE = new URIRef(NS_CZC, "Timeline");
	public static final URIRef C_CZC_TOGGLE_LIST_ITEMS_SELECTION = new URIRef(NS_CZC, "ToggleListItemsSelection");
	public static final URIRef C_CZC_TOOL_BAR = new URIRef(NS_CZC, "ToolBar");
	public static final URIRef C_CZC_TOOL_BAR_BUTTON = new URIRef(NS_CZC, "ToolBarButton");
	public static final URIRef C_CZC_TREE_CELL = new URIRef(NS_CZC, "TreeCell");
	public static final URIRef C_CZC_TREE_CELL_RENDERER = new URIRef(NS_CZC, "TreeCellRenderer");
	public static final URIRef C_CZC_TREE_CHILDREN = new URIRef(NS_CZC, "TreeChildren");
	public static final URIRef C_CZC_TREE_COL = new URIRef(NS_CZC, "TreeCol");
	public static final URIRef C_CZC_TREE_COLS = new URIRef(NS_CZC, "TreeCols");
	public static final URIRef C_CZC_TREE_COL_ASSOCIATED = new URIRef(NS_CZC, "TreeColAssociated");
	public static final URIRef C_CZC_TREE_FOOT = new URIRef(NS_CZC, "TreeFoot");
	public static final URIRef C_CZC_TREE_FOOTER = new URIRef(NS_CZC, "TreeFooter");
	public static final URIRef C_CZC_TREE_ITEM = new URIRef(NS_CZC, "TreeItem");
	public static final URIRef C_CZC_TREE_ITEM_RENDERER = new URIRef(NS_CZC, "TreeItemRenderer");
	public static final URIRef C_CZC_WINDOW = new URIRef(NS_CZC, "Window");
	public static final URIRef C_CZC_WINDOW_POSITION = new URIRef(NS_CZC, "WindowPosition");
	public static final URIRef C_CZE_BEFORE_CLOSE_LISTENER = new URIRef(NS_CZE, "BeforeCloseListener");
	public static final URIRef C_CZE_CHANGE_LISTENER = new URIRef(NS_CZE, "ChangeListener");
	public static final URIRef C_CZE_CLOSE_EVENT = new URIRef(NS_CZE, "CloseEvent");
	public static final URIRef C_CZE_CTRL_KEY_EVENT = new URIRef(NS_CZE, "CtrlKeyEvent");
	public static final URIRef C_CZE_DROP_EVENT = new URIRef(NS_CZE, "DropEvent");
	public static final URIRef C_CZE_KEY_EVENT = new URIRef(NS_CZE, "KeyEvent");
	public static final URIRef C_CZE_MAXIMIZE_EVENT = new URIRef(NS_CZE, "MaximizeEvent");
	public static final URIRef C_CZE_MAXIMIZE_MINIMIZE_LISTENER = new URIRef(NS_CZE, "MaximizeMinimizeListener");
	public static final URIRef C_CZE_MOUSE_FULL_LISTENER = new URIRef(NS_CZE, "MouseFullListener");
	public static final URIRef C_CZE_MOUSE_LISTENER = new URIRef(NS_CZE, "MouseListener");
	public static final URIRef C_CZE_OK_CANCEL_LISTENER = new URIRef(NS_CZE, "OkCancelListener");
	public static final URIRef C_CZE_OPEN_EVENT = new URIRef(NS_CZE, "OpenEvent");
	public static final URIRef C_CZE_PAGING_EVENT = new URIRef(NS_CZE, "PagingEvent");
	public static final URIRef C_CZE_PAGING_LISTENER = new URIRef(NS_CZE, "PagingListener");
	public static final URIRef C_CZE_RADIO_CHECK_LISTENER = new URIRef(NS_CZE, "RadioCheckListener");
	public static final URIRef C_CZE_RIGHT_CLICK_L_ISTENER = new URIRef(NS_CZE, "RightClickLIstener");
	public static final URIRef C_CZE_SCROLL_EVENT = new URIRef(NS_CZE, "ScrollEvent");
	public static final URIRef C_CZE_SELECTION_CHANGE_LISTENER = new URIRef(NS_CZE, "SelectionChangeListener");
	public static final URIRef C_CZE_SIZE_DETECTOR = new URIRef(NS_CZE, "SizeDetector");
	public static final URIRef C_CZE_SIZE_EVENT = new URIRef(NS_CZE, "SizeEvent");
	public static final URIRef C_CZE_STOP_PROPAGATION = new URIRef(NS_CZE, "StopPropagation");
	public static final URIRef C_CZE_UPLOAD_LISTENER = new URIRef(NS_CZE, "UploadListener");
	public static final URIRef C_CZE_ZUL_EVENT = new URIRef(NS_CZE, "ZulEvent");
	public static final URIRef C_CZE_Z_INDEX_EVENT = new URIRef(NS_CZE, "ZIndexEvent");
	public static final URIRef C_CZE_Z_INDEX_LISTENER = new URIRef(NS_CZE, "ZIndexListener");
	public static final URIRef C_UI_CHILD = new URIRef(NS_UI, "Child");
	public static final URIRef C_UI_COMPONENT = new URIRef(NS_UI, "Component");
	public static final URIRef C_UI_COMPONENT_BASED_CONDITION = new URIRef(NS_UI, "ComponentBasedCondition");
	public static final URIRef C_UI_COMPONENT_BASED_FUNCTION = new URIRef(NS_UI, "ComponentBasedFunction");
	public static final URIRef C_UI_COMPONENT_COMMAND = new URIRef(NS_UI, "ComponentCommand");
	public static final URIRef C_UI_CONTAINER = new URIRef(NS_UI, "Container");
	public static final URIRef C_VAR_APPLY_ON_CONTENT_HOLDER = new URIRef(NS_VAR, "ApplyOnContentHolder");
	public static final URIRef C_VAR_COMMAND = new URIRef(NS_VAR, "Command");
	public static final URIRef C_VAR_CONTENT_HOLDER = new URIRef(NS_VAR, "ContentHolder");
	public static final URIRef C_VAR_FUNCTION = new URIRef(NS_VAR, "Function");
	public static final URIRef C_VAR_HAS_USING = new URIRef(NS_VAR, "HasUsing");
	public static final URIRef C_VAR_HAS_USING_RANGE = new URIRef(NS_VAR, "HasUsingRange");
	public static final URIRef C_VAR_LABELLED = new URIRef(NS_VAR, "Labelled");
	public static final URIRef C_VAR_SORT_PROVIDER = new URIRef(NS_VAR, "SortProvider");
	public static final URIRef P_AZC_ALIGN = new URIRef(NS_AZC, "align");
	public static final URIRef P_AZC_AUTODROP = new URIRef(NS_AZC, "autodrop");
	public static final URIRef P_AZC_AUTOHIDE = new URIRef(NS_AZC, "autohide");
	public static final URIRef P_AZC_AUTOSCROLL = new URIRef(NS_AZC, "autoscroll");
	public static final URIRef P_AZC_AUTO_PAGING = new URIRef(NS_AZC, "autoPaging");
	public static final URIRef P_AZC_BIN_CONTENT_PROVIDER = new URIRef(NS_AZC, "binContentProvider");
	public static final URIRef P_AZC_BORDER = new URIRef(NS_AZC, "border");
	public static final URIRef P_AZC_BOTTOM_COLLAPSE_MARGIN = new URIRef(NS_AZC, "bottomCollapseMargin");
	public static final URIRef P_AZC_BOTTOM_MARGIN = new URIRef(NS_AZC, "bottomMargin");
	public static final URIRef P_AZC_BUTTON_VISIBLE = new URIRef(NS_AZC, "buttonVisible");
	public static final URIRef P_AZC_CHECKABLE = new URIRef(NS_AZC, "checkable");
	public static final URIRef P_AZC_CHECKED = new URIRef(NS_AZC, "checked");
	public static final URIRef P_AZC_CHECKMARK = new URIRef(NS_AZC, "checkmark");
	public static final URIRef P_AZC_CLOSABLE = new URIRef(NS_AZC, "closable");
	public static final URIRef P_AZC_COLLAPSIBLE = new URIRef(NS_AZC, "collapsible");
	public static final URIRef P_AZC_COLS = new URIRef(NS_AZC, "cols");
	public static final URIRef P_AZC_COLSPAN = new URIRef(NS_AZC, "colspan");
	public static final URIRef P_AZC_COLUMNS = new URIRef(NS_AZC, "columns");
	public static final URIRef P_AZC_CONDITION = new URIRef(NS_AZC, "condition");
	public static final URIRef P_AZC_CONDITIONAL_STYLE = new URIRef(NS_AZC, "conditionalStyle");
	public static final URIRef P_AZC_CONDITIONAL_STYLE_CLASS = new URIRef(NS_AZC, "conditionalStyleClass");
	public static final URIRef P_AZC_CONTENT_SCLASS = new URIRef(NS_AZC, "contentSclass");
	public static final URIRef P_AZC_CONTENT_STYLE = new URIRef(NS_AZC, "contentStyle");
	public static final URIRef P_AZC_CONTENT_STYLE_CLASS = new URIRef(NS_AZC, "contentStyleClass");
	public static final URIRef P_AZC_CONTEXT = new URIRef(NS_AZC, "context");
	public static final URIRef P_AZC_DIR = new URIRef(NS_AZC, "dir");
	public static final URIRef P_AZC_DISABLED = new URIRef(NS_AZC, "disabled");
	public static final URIRef P_AZC_DRAGGABLE = new URIRef(NS_AZC, "draggable");
	public static final URIRef P_AZC_EMPTY_STRING_EQUALS_NULL = new URIRef(NS_AZC, "emptyStringEqualsNull");
	public static final URIRef P_AZC_FLEX = new URIRef(NS_AZC, "flex");
	public static final URIRef P_AZC_FOCUS = new URIRef(NS_AZC, "focus");
	public static final URIRef P_AZC_HEIGHT = new URIRef(NS_AZC, "height");
	public static final URIRef P_AZC_HFLEX = new URIRef(NS_AZC, "hflex");
	public static final URIRef P_AZC_HOVER_PROVIDER = new URIRef(NS_AZC, "hoverProvider");
	public static final URIRef P_AZC_HREF = new URIRef(NS_AZC, "href");
	public static final URIRef P_AZC_HSPACE = new URIRef(NS_AZC, "hspace");
	public static final URIRef P_AZC_HTML_PROVIDER = new URIRef(NS_AZC, "htmlProvider");
	public static final URIRef P_AZC_IMAGE_PROVIDER = new URIRef(NS_AZC, "imageProvider");
	public static final URIRef P_AZC_INPLACE = new URIRef(NS_AZC, "inplace");
	public static final URIRef P_AZC_LABEL = new URIRef(NS_AZC, "label");
	public static final URIRef P_AZC_LEFT = new URIRef(NS_AZC, "left");
	public static final URIRef P_AZC_LEFT_COLLAPSE_MARGIN = new URIRef(NS_AZC, "leftCollapseMargin");
	public static final URIRef P_AZC_LEFT_MARGIN = new URIRef(NS_AZC, "leftMargin");
	public static final URIRef P_AZC_MAXIMIZABLE = new URIRef(NS_AZC, "maximizable");
	public static final URIRef P_AZC_MAXIMIZED = new URIRef(NS_AZC, "maximized");
	public static final URIRef P_AZC_MAXSIZE = new URIRef(NS_AZC, "maxsize");
	public static final URIRef P_AZC_MAX_LENGTH = new URIRef(NS_AZC, "maxLength");
	public static final URIRef P_AZC_MINIMIZABLE = new URIRef(NS_AZC, "minimizable");
	public static final URIRef P_AZC_MINIMIZED = new URIRef(NS_AZC, "minimized");
	public static final URIRef P_AZC_MINSIZE = new URIRef(NS_AZC, "minsize");
	public static final URIRef P_AZC_MIN_HEIGHT = new URIRef(NS_AZC, "minHeight");
	public static final URIRef P_AZC_MIN_WIDTH = new URIRef(NS_AZC, "minWidth");
	public static final URIRef P_AZC_MODEL_PROVIDER = new URIRef(NS_AZC, "modelProvider");
	public static final URIRef P_AZC_MOLD = new URIRef(NS_AZC, "mold");
	public static final URIRef P_AZC_MULTIPLE = new URIRef(NS_AZC, "multiple");
	public static final URIRef P_AZC_NULL_SELECTION_ALLOWED = new URIRef(NS_AZC, "nullSelectionAllowed");
	public static final URIRef P_AZC_NULL_VALUE_REPRESENTATION = new URIRef(NS_AZC, "nullValueRepresentation");
	public static final URIRef P_AZC_ODD_ROW_SCLASS = new URIRef(NS_AZC, "oddRowSclass");
	public static final URIRef P_AZC_ODD_ROW_STYLE_CLASS = new URIRef(NS_AZC, "oddRowStyleClass");
	public static final URIRef P_AZC_OPEN = new URIRef(NS_AZC, "open");
	public static final URIRef P_AZC_OPEN_OVER_COMPONENT = new URIRef(NS_AZC, "openOverComponent");
	public static final URIRef P_AZC_OPEN_POSITION = new URIRef(NS_AZC, "openPosition");
	public static final URIRef P_AZC_ORIENT = new URIRef(NS_AZC, "orient");
	public static final URIRef P_AZC_PAGE_INCREMENT = new URIRef(NS_AZC, "pageIncrement");
	public static final URIRef P_AZC_PAGE_SIZE = new URIRef(NS_AZC, "pageSize");
	public static final URIRef P_AZC_PAGING_POSITION = new URIRef(NS_AZC, "pagingPosition");
	public static final URIRef P_AZC_POPUP = new URIRef(NS_AZC, "popup");
	public static final URIRef P_AZC_POPUP_TYPE = new URIRef(NS_AZC, "popupType");
	public static final URIRef P_AZC_READONLY = new URIRef(NS_AZC, "readonly");
	public static final URIRef P_AZC_RIGHT_COLLAPSE_MARGIN = new URIRef(NS_AZC, "rightCollapseMargin");
	public static final URIRef P_AZC_RIGHT_MARGIN = new URIRef(NS_AZC, "rightMargin");
	public static final URIRef P_AZC_ROWS = new URIRef(NS_AZC, "rows");
	public static final URIRef P_AZC_ROWSPAN = new URIRef(NS_AZC, "rowspan");
	public static final URIRef P_AZC_SCLASS = new URIRef(NS_AZC, "sclass");
	public static final URIRef P_AZC_SELECT = new URIRef(NS_AZC, "select");
	public static final URIRef P_AZC_SELECTION_CAPTURER = new URIRef(NS_AZC, "selectionCapturer");
	public static final URIRef P_AZC_SET_VALUE_BEFORE_EVENT = new URIRef(NS_AZC, "setValueBeforeEvent");
	public static final URIRef P_AZC_SIZABLE = new URIRef(NS_AZC, "sizable");
	public static final URIRef P_AZC_SIZED_BY_CONTENT = new URIRef(NS_AZC, "sizedByContent");
	public static final URIRef P_AZC_SORT = new URIRef(NS_AZC, "sort");
	public static final URIRef P_AZC_SPACING = new URIRef(NS_AZC, "spacing");
	public static final URIRef P_AZC_SPAN = new URIRef(NS_AZC, "span");
	public static final URIRef P_AZC_SPLITTABLE = new URIRef(NS_AZC, "splittable");
	public static final URIRef P_AZC_STRING_VALUE = new URIRef(NS_AZC, "stringValue");
	public static final URIRef P_AZC_STYLE = new URIRef(NS_AZC, "style");
	public static final URIRef P_AZC_STYLE_CLASS = new URIRef(NS_AZC, "styleClass");
	public static final URIRef P_AZC_TABBABLE = new URIRef(NS_AZC, "tabbable");
	public static final URIRef P_AZC_TABINDEX = new URIRef(NS_AZC, "tabindex");
	public static final URIRef P_AZC_TARGET = new URIRef(NS_AZC, "target");
	public static final URIRef P_AZC_TEXT_BOX_TYPE = new URIRef(NS_AZC, "textBoxType");
	public static final URIRef P_AZC_TEXT_ROWS = new URIRef(NS_AZC, "textRows");
	public static final URIRef P_AZC_TITLE = new URIRef(NS_AZC, "title");
	public static final URIRef P_AZC_TOOLTIP = new URIRef(NS_AZC, "tooltip");
	public static final URIRef P_AZC_TOOLTIP_TEXT = new URIRef(NS_AZC, "tooltipText");
	public static final URIRef P_AZC_TOP = new URIRef(NS_AZC, "top");
	public static final URIRef P_AZC_TOP_COLLAPSE_MARGIN = new URIRef(NS_AZC, "topCollapseMargin");
	public static final URIRef P_AZC_TOP_MARGIN = new URIRef(NS_AZC, "topMargin");
	public static final URIRef P_AZC_USING_AS_ALIGN = new URIRef(NS_AZC, "usingAsAlign");
	public static final URIRef P_AZC_USING_AS_MEASURE = new URIRef(NS_AZC, "usingAsMeasure");
	public static final URIRef P_AZC_USING_AS_OPEN_OVER_COMPONENT = new URIRef(NS_AZC, "usingAsOpenOverComponent");
	public static final URIRef P_AZC_USING_AS_X = new URIRef(NS_AZC, "usingAsX");
	public static final URIRef P_AZC_USING_AS_Y = new URIRef(NS_AZC, "usingAsY");
	public static final URIRef P_AZC_VALIGN = new URIRef(NS_AZC, "valign");
	public static final URIRef P_AZC_VALUE = new URIRef(NS_AZC, "value");
	public static final URIRef P_AZC_VFLEX = new URIRef(NS_AZC, "vflex");
	public static final URIRef P_AZC_VISIBLE = new URIRef(NS_AZC, "visible");
	public static final URIRef P_AZC_VSPACE = new URIRef(NS_AZC, "vspace");
	public static final URIRef P_AZC_WIDTH = new URIRef(NS_AZC, "width");
	public static final URIRef P_AZC_Z_INDEX = new URIRef(NS_AZC, "zIndex");
	public static final URIRef P_COMMONS_DESCRIPTION = new URIRef(NS_COMMONS, "description");
	public static final URIRef P_COMMONS_NAME = new URIRef(NS_COMMONS, "name");
	public static final URIRef P_CZC_AUTOCHECK = new URIRef(NS_CZC, "autocheck");
	public static final URIRef P_CZC_AUTOCOMPLETE = new URIRef(NS_CZC, "autocomplete");
	public static final URIRef P_CZC_BACKGROUND_COLOR = new URIRef(NS_CZC, "backgroundColor");
	public static final URIRef P_CZC_BAND_DATE = new URIRef(NS_CZC, "bandDate");
	public static final URIRef P_CZC_BAR = new URIRef(NS_CZC, "bar");
	public static final URIRef P_CZC_BUBBLE_VISIBLE = new URIRef(NS_CZC, "bubbleVisible");
	public static final URIRef P_CZC_CAPTURE_POS_INTO = new URIRef(NS_CZC, "capturePosInto");
	public static final URIRef P_CZC_COLLAPSE = new URIRef(NS_CZC, "collapse");
	public static final URIRef P_CZC_COLUMNS_GROUP = new URIRef(NS_CZC, "columnsGroup");
	public static final URIRef P_CZC_COLUMNS_HIDE = new URIRef(NS_CZC, "columnsHide");
	public static final URIRef P_CZC_COMPRESS_AS_BOX = new URIRef(NS_CZC, "compressAsBox");
	public static final URIRef P_CZC_COORDS = new URIRef(NS_CZC, "coords");
	public static final URIRef P_CZC_DEFAULT_ACTION_ON_SHOW = new URIRef(NS_CZC, "defaultActionOnShow");
	public static final URIRef P_CZC_DELAY = new URIRef(NS_CZC, "delay");
	public static final URIRef P_CZC_DETAILED = new URIRef(NS_CZC, "detailed");
	public static final URIRef P_CZC_DISABLE_INHERITED_MASK = new URIRef(NS_CZC, "disableInheritedMask");
	public static final URIRef P_CZC_DISABLE_INHERITED_REMEMBER = new URIRef(NS_CZC, "disableInheritedRemember");
	public static final URIRef P_CZC_DURATION = new URIRef(NS_CZC, "duration");
	public static final URIRef P_CZC_EARLIEST_END = new URIRef(NS_CZC, "earliestEnd");
	public static final URIRef P_CZC_END_DATE = new URIRef(NS_CZC, "endDate");
	public static final URIRef P_CZC_EVENT_DESCRIPTION = new URIRef(NS_CZC, "eventDescription");
	public static final URIRef P_CZC_FLOATABLE = new URIRef(NS_CZC, "floatable");
	public static final URIRef P_CZC_FORCE_SCROLLBARS = new URIRef(NS_CZC, "forceScrollbars");
	public static final URIRef P_CZC_FOREGROUND_COLOR = new URIRef(NS_CZC, "foregroundColor");
	public static final URIRef P_CZC_FRAMABLE = new URIRef(NS_CZC, "framable");
	public static final URIRef P_CZC_ICON_URL = new URIRef(NS_CZC, "iconUrl");
	public static final URIRef P_CZC_IMAGE_URL = new URIRef(NS_CZC, "imageUrl");
	public static final URIRef P_CZC_INTERVAL_PIXELS = new URIRef(NS_CZC, "intervalPixels");
	public static final URIRef P_CZC_INTERVAL_UNIT = new URIRef(NS_CZC, "intervalUnit");
	public static final URIRef P_CZC_INVALID_ENTRY_COLOR = new URIRef(NS_CZC, "invalidEntryColor");
	public static final URIRef P_CZC_ITEM_DESCRIPTION = new URIRef(NS_CZC, "itemDescription");
	public static final URIRef P_CZC_LATEST_START = new URIRef(NS_CZC, "latestStart");
	public static final URIRef P_CZC_LINK_URL = new URIRef(NS_CZC, "linkUrl");
	public static final URIRef P_CZC_MASK = new URIRef(NS_CZC, "mask");
	public static final URIRef P_CZC_MAXIMIZED_MODE = new URIRef(NS_CZC, "maximizedMode");
	public static final URIRef P_CZC_MENU_POPUP = new URIRef(NS_CZC, "menuPopup");
	public static final URIRef P_CZC_MOVABLE = new URIRef(NS_CZC, "movable");
	public static final URIRef P_CZC_OVERVIEW = new URIRef(NS_CZC, "overview");
	public static final URIRef P_CZC_PACK = new URIRef(NS_CZC, "pack");
	public static final URIRef P_CZC_PAGINAL = new URIRef(NS_CZC, "paginal");
	public static final URIRef P_CZC_PANEL_SPACING = new URIRef(NS_CZC, "panelSpacing");
	public static final URIRef P_CZC_POSITION = new URIRef(NS_CZC, "position");
	public static final URIRef P_CZC_PRE = new URIRef(NS_CZC, "pre");
	public static final URIRef P_CZC_PRINT_FORMAT = new URIRef(NS_CZC, "printFormat");
	public static final URIRef P_CZC_REPEATS = new URIRef(NS_CZC, "repeats");
	public static final URIRef P_CZC_RUNNING = new URIRef(NS_CZC, "running");
	public static final URIRef P_CZC_SCROLLABLE = new URIRef(NS_CZC, "scrollable");
	public static final URIRef P_CZC_SCROLLING = new URIRef(NS_CZC, "scrolling");
	public static final URIRef P_CZC_SET_VALUE_BEFORE_EVENT = new URIRef(NS_CZC, "setValueBeforeEvent");
	public static final URIRef P_CZC_SHADOW = new URIRef(NS_CZC, "shadow");
	public static final URIRef P_CZC_SHAPE = new URIRef(NS_CZC, "shape");
	public static final URIRef P_CZC_SLIDING_TEXT = new URIRef(NS_CZC, "slidingText");
	public static final URIRef P_CZC_START = new URIRef(NS_CZC, "start");
	public static final URIRef P_CZC_START_DATE = new URIRef(NS_CZC, "startDate");
	public static final URIRef P_CZC_STEP = new URIRef(NS_CZC, "step");
	public static final URIRef P_CZC_SYNC_WITH = new URIRef(NS_CZC, "syncWith");
	public static final URIRef P_CZC_TABSCROLL = new URIRef(NS_CZC, "tabscroll");
	public static final URIRef P_CZC_TEXT = new URIRef(NS_CZC, "text");
	public static final URIRef P_CZC_TIMEZONE = new URIRef(NS_CZC, "timezone");
	public static final URIRef P_CZC_TITLE = new URIRef(NS_CZC, "title");
	public static final URIRef P_CZC_TOTAL_SIZE = new URIRef(NS_CZC, "totalSize");
	public static final URIRef P_CZC_USE_PRINT_CONFIGURATION = new URIRef(NS_CZC, "usePrintConfiguration");
	public static final URIRef P_CZC_USING_AS_COLLAPSE = new URIRef(NS_CZC, "usingAsCollapse");
	public static final URIRef P_CZC_USING_AS_DEFAULT_ACTION_ON_SHOW = new URIRef(NS_CZC, "usingAsDefaultActionOnShow");
	public static final URIRef P_CZC_USING_AS_POS = new URIRef(NS_CZC, "usingAsPos");
	public static final URIRef P_CZC_USING_AS_SCROLLING = new URIRef(NS_CZC, "usingAsScrolling");
	public static final URIRef P_CZC_USING_AS_SHAPE = new URIRef(NS_CZC, "usingAsShape");
	public static final URIRef P_CZC_VALID_ENTRY_COLOR = new URIRef(NS_CZC, "validEntryColor");
	public static final URIRef P_CZC_WATERMARK_COLOR = new URIRef(NS_CZC, "watermarkColor");
	public static final URIRef P_CZC_WATERMARK_LABEL = new URIRef(NS_CZC, "watermarkLabel");
	public static final URIRef P_CZC_WIKI_SECTION = new URIRef(NS_CZC, "wikiSection");
	public static final URIRef P_CZC_WIKI_URL = new URIRef(NS_CZC, "wikiUrl");
	public static final URIRef P_CZC_WRAP = new URIRef(NS_CZC, "wrap");
	public static final URIRef P_CZE_ALT_PRESSED = new URIRef(NS_CZE, "altPressed");
	public static final URIRef P_CZE_CAPTURE_ACTIVE_PAGE_INTO = new URIRef(NS_CZE, "captureActivePageInto");
	public static final URIRef P_CZE_CAPTURE_AREA_INTO = new URIRef(NS_CZE, "captureAreaInto");
	public static final URIRef P_CZE_CAPTURE_COL_INDEX_INTO = new URIRef(NS_CZE, "captureColIndexInto");
	public static final URIRef P_CZE_CAPTURE_COL_INTO = new URIRef(NS_CZE, "captureColInto");
	public static final URIRef P_CZE_CAPTURE_DRAGGED_COMPONENT_INTO = new URIRef(NS_CZE, "captureDraggedComponentInto");
	public static final URIRef P_CZE_CAPTURE_END_INTO = new URIRef(NS_CZE, "captureEndInto");
	public static final URIRef P_CZE_CAPTURE_HEIGHT_INTO = new URIRef(NS_CZE, "captureHeightInto");
	public static final URIRef P_CZE_CAPTURE_IS_CHANGING_BY_SELECT_BACK = new URIRef(NS_CZE, "captureIsChangingBySelectBack");
	public static final URIRef P_CZE_CAPTURE_IS_MAXIMIZED_INTO = new URIRef(NS_CZE, "captureIsMaximizedInto");
	public static final URIRef P_CZE_CAPTURE_IS_MINIMIZED_INTO = new URIRef(NS_CZE, "captureIsMinimizedInto");
	public static final URIRef P_CZE_CAPTURE_LEFT_INTO = new URIRef(NS_CZE, "captureLeftInto");
	public static final URIRef P_CZE_CAPTURE_POS_INTO = new URIRef(NS_CZE, "capturePosInto");
	public static final URIRef P_CZE_CAPTURE_REFERENCE_INTO = new URIRef(NS_CZE, "captureReferenceInto");
	public static final URIRef P_CZE_CAPTURE_SELECTED_COMPONENTS_INTO = new URIRef(NS_CZE, "captureSelectedComponentsInto");
	public static final URIRef P_CZE_CAPTURE_SELECTED_TEXT_INTO = new URIRef(NS_CZE, "captureSelectedTextInto");
	public static final URIRef P_CZE_CAPTURE_START_INTO = new URIRef(NS_CZE, "captureStartInto");
	public static final URIRef P_CZE_CAPTURE_TARGET_COMPONENT_INTO = new URIRef(NS_CZE, "captureTargetComponentInto");
	public static final URIRef P_CZE_CAPTURE_TOP_INTO = new URIRef(NS_CZE, "captureTopInto");
	public static final URIRef P_CZE_CAPTURE_VALUE_INTO = new URIRef(NS_CZE, "captureValueInto");
	public static final URIRef P_CZE_CAPTURE_WIDTH_INTO = new URIRef(NS_CZE, "captureWidthInto");
	public static final URIRef P_CZE_CAPTURE_X_INTO = new URIRef(NS_CZE, "captureXInto");
	public static final URIRef P_CZE_CAPTURE_Y_INTO = new URIRef(NS_CZE, "captureYInto");
	public static final URIRef P_CZE_CAPTURE_Z_INDEX_INTO = new URIRef(NS_CZE, "captureZIndexInto");
	public static final URIRef P_CZE_CONTENT_TYPE_CAPTURER = new URIRef(NS_CZE, "contentTypeCapturer");
	public static final URIRef P_CZE_CTRL_KEYS = new URIRef(NS_CZE, "ctrlKeys");
	public static final URIRef P_CZE_CTRL_PRESSED = new URIRef(NS_CZE, "ctrlPressed");
	public static final URIRef P_CZE_DRAGGABLE = new URIRef(NS_CZE, "draggable");
	public static final URIRef P_CZE_FILE_NAME_CAPTURER = new URIRef(NS_CZE, "fileNameCapturer");
	public static final URIRef P_CZE_FORMAT_CAPTURER = new URIRef(NS_CZE, "formatCapturer");
	public static final URIRef P_CZE_ON_BLUR = new URIRef(NS_CZE, "onBlur");
	public static final URIRef P_CZE_ON_CANCEL = new URIRef(NS_CZE, "onCancel");
	public static final URIRef P_CZE_ON_CHANGE = new URIRef(NS_CZE, "onChange");
	public static final URIRef P_CZE_ON_CHANGING = new URIRef(NS_CZE, "onChanging");
	public static final URIRef P_CZE_ON_CHECK = new URIRef(NS_CZE, "onCheck");
	public static final URIRef P_CZE_ON_CLICK = new URIRef(NS_CZE, "onClick");
	public static final URIRef P_CZE_ON_CLOSE = new URIRef(NS_CZE, "onClose");
	public static final URIRef P_CZE_ON_COL_SIZE = new URIRef(NS_CZE, "onColSize");
	public static final URIRef P_CZE_ON_CTRL_KEY = new URIRef(NS_CZE, "onCtrlKey");
	public static final URIRef P_CZE_ON_DOUBLE_CLICK = new URIRef(NS_CZE, "onDoubleClick");
	public static final URIRef P_CZE_ON_DROP = new URIRef(NS_CZE, "onDrop");
	public static final URIRef P_CZE_ON_FOCUS = new URIRef(NS_CZE, "onFocus");
	public static final URIRef P_CZE_ON_GOING_TO_CLOSE = new URIRef(NS_CZE, "onGoingToClose");
	public static final URIRef P_CZE_ON_MAXIMIZE = new URIRef(NS_CZE, "onMaximize");
	public static final URIRef P_CZE_ON_MINIMIZE = new URIRef(NS_CZE, "onMinimize");
	public static final URIRef P_CZE_ON_MOVE = new URIRef(NS_CZE, "onMove");
	public static final URIRef P_CZE_ON_OK = new URIRef(NS_CZE, "onOK");
	public static final URIRef P_CZE_ON_OPEN = new URIRef(NS_CZE, "onOpen");
	public static final URIRef P_CZE_ON_PAGING = new URIRef(NS_CZE, "onPaging");
	public static final URIRef P_CZE_ON_RIGHT_CLICK = new URIRef(NS_CZE, "onRightClick");
	public static final URIRef P_CZE_ON_SCROLL = new URIRef(NS_CZE, "onScroll");
	public static final URIRef P_CZE_ON_SCROLLING = new URIRef(NS_CZE, "onScrolling");
	public static final URIRef P_CZE_ON_SELECT = new URIRef(NS_CZE, "onSelect");
	public static final URIRef P_CZE_ON_SELECTION = new URIRef(NS_CZE, "onSelection");
	public static final URIRef P_CZE_ON_SIZE = new URIRef(NS_CZE, "onSize");
	public static final URIRef P_CZE_ON_SORT = new URIRef(NS_CZE, "onSort");
	public static final URIRef P_CZE_ON_TIMER = new URIRef(NS_CZE, "onTimer");
	public static final URIRef P_CZE_ON_UNCKECK = new URIRef(NS_CZE, "onUnckeck");
	public static final URIRef P_CZE_ON_UPLOAD = new URIRef(NS_CZE, "onUpload");
	public static final URIRef P_CZE_ON_Z_INDEX = new URIRef(NS_CZE, "onZIndex");
	public static final URIRef P_CZE_SHIFT_PRESSED = new URIRef(NS_CZE, "shiftPressed");
	public static final URIRef P_CZE_UPLOADED_FILE = new URIRef(NS_CZE, "uploadedFile");
	public static final URIRef P_UI_APPLY_TO_ALL_RENDERERS = new URIRef(NS_UI, "applyToAllRenderers");
	public static final URIRef P_UI_CHILDREN = new URIRef(NS_UI, "children");
	public static final URIRef P_UI_COMMANDS_TO_EXECUTE = new URIRef(NS_UI, "commandsToExecute");
	public static final URIRef P_UI_CONDITIONAL_EVENTS = new URIRef(NS_UI, "conditionalEvents");
	public static final URIRef P_UI_ON_COMPONENT = new URIRef(NS_UI, "onComponent");
	public static final URIRef P_UI_PARENT = new URIRef(NS_UI, "parent");
	public static final URIRef P_UI_USER_DEFINED_PROPERTY = new URIRef(NS_UI, "userDefinedProperty");
	public static final URIRef P_VAR_ALLOWED_FORMAT = new URIRef(NS_VAR, "allowedFormat");
	public static final URIRef P_VAR_CONTENT = new URIRef(NS_VAR, "content");
	public static final URIRef P_VAR_DECLARED_CONSTANT_VALUE = new URIRef(NS_VAR, "declaredConstantValue");
	public static final URIRef P_VAR_DECLARED_EXPRESSION = new URIRef(NS_VAR, "declaredExpression");
	public static final URIRef P_VAR_DECLARED_PATH = new URIRef(NS_VAR, "declaredPath");
	public static final URIRef P_VAR_DECLARED_VARIABLE = new URIRef(NS_VAR, "declaredVariable");
	public static final URIRef P_VAR_EXTENDS = new URIRef(NS_VAR, "extends");
	public static final URIRef P_VAR_ICON = new URIRef(NS_VAR, "icon");
	public static final URIRef P_VAR_IGNORE_IN_EXECUTION = new URIRef(NS_VAR, "ignoreInExecution");
	public static final URIRef P_VAR_INITIALIZATION = new URIRef(NS_VAR, "initialization");
	public static final URIRef P_VAR_LABEL = new URIRef(NS_VAR, "label");
	public static final URIRef P_VAR_LOWER_INCLUSIVE = new URIRef(NS_VAR, "lowerInclusive");
	public static final URIRef P_VAR_MACRO = new URIRef(NS_VAR, "macro");
	public static final URIRef P_VAR_OBJECT_TYPE = new URIRef(NS_VAR, "objectType");
	public static final URIRef P_VAR_ON_CONTENT_HOLDER = new URIRef(NS_VAR, "onContentHolder");
	public static final URIRef P_VAR_READ_ONLY = new URIRef(NS_VAR, "readOnly");
	public static final URIRef P_VAR_SORT_PROVIDER = new URIRef(NS_VAR, "sortProvider");
	public static final URIRef P_VAR_UPPER_INCLUSIVE = new URIRef(NS_VAR, "upperInclusive");
	public static final URIRef P_VAR_USING = new URIRef(NS_VAR, "using");
	public static final URIRef P_VAR_USING_AS_LOWER = new URIRef(NS_VAR, "usingAsLower");
	public static final URIRef P_VAR_USING_AS_UPPER = new URIRef(NS_VAR, "usingAsUpper");
	public static final URIRef I_AZC_ABSMIDDLE = new URIRef(NS_AZC, "ABSMIDDLE");
	public static final URIRef I_AZC_ABSTRACT_COMPONENT = new URIRef(NS_AZC, "ABSTRACT_COMPONENT");
	public static final URIRef I_AZC_ABSTRACT_COMPONENT_DESCRIPTION = new URIRef(NS_AZC, "ABSTRACT_COMPONENT_DESCRIPTION");
	public static final URIRef I_AZC_AFTER_END = new URIRef(NS_AZC, "AFTER_END");
	public static final URIRef I_AZC_AFTER_POINTER = new URIRef(NS_AZC, "AFTER_POINTER");
	public static final URIRef I_AZC_ALIGNABLE_COMPONENT = new URIRef(NS_AZC, "ALIGNABLE_COMPONENT");
	public static final URIRef I_AZC_ALIGNABLE_COMPONENT_DESCRIPTION = new URIRef(NS_AZC, "ALIGNABLE_COMPONENT_DESCRIPTION");
	public static final URIRef I_AZC_AUTODROP_COMPONENT = new URIRef(NS_AZC, "AUTODROP_COMPONENT");
	public static final URIRef I_AZC_AUTODROP_COMPONENT_DESCRIPTION = new URIRef(NS_AZC, "AUTODROP_COMPONENT_DESCRIPTION");
	public static final URIRef I_AZC_BIN_CONTENT_COMPONENT_DESCRIPTION = new URIRef(NS_AZC, "BIN_CONTENT_COMPONENT_DESCRIPTION");
	public static final URIRef I_AZC_BORDER_LAYOUT_COMPONENT_DESCRIPTION = new URIRef(NS_AZC, "BORDER_LAYOUT_COMPONENT_DESCRIPTION");
	public static final URIRef I_AZC_BOTH_PAGING = new URIRef(NS_AZC, "BOTH_PAGING");
	public static final URIRef I_AZC_BUTTON_CONTAINER_DESCRIPTION = new URIRef(NS_AZC, "BUTTON_CONTAINER_DESCRIPTION");
	public static final URIRef I_AZC_CENTER = new URIRef(NS_AZC, "CENTER");
	public static final URIRef I_AZC_CHECKABLE_COMPONENT = new URIRef(NS_AZC, "CHECKABLE_COMPONENT");
	public static final URIRef I_AZC_CHECKABLE_COMPONENT_DESCRIPTION = new URIRef(NS_AZC, "CHECKABLE_COMPONENT_DESCRIPTION");
	public static final URIRef I_AZC_CHECKED_STATE_COMPONENT_DESCRIPTION = new URIRef(NS_AZC, "CHECKED_STATE_COMPONENT_DESCRIPTION");
	public static final URIRef I_AZC_CLOSABLE_COMPONENT = new URIRef(NS_AZC, "CLOSABLE_COMPONENT");
	public static final URIRef I_AZC_COLLAPSIBLE_COMPONENT = new URIRef(NS_AZC, "COLLAPSIBLE_COMPONENT");
	public static final URIRef I_AZC_COLLAPSIBLE_COMPONENT_DESCRIPTION = new URIRef(NS_AZC, "COLLAPSIBLE_COMPONENT_DESCRIPTION");
	public static final URIRef I_AZC_COLUMNS_COMPONENT_DESCRIPTION = new URIRef(NS_AZC, "COLUMNS_COMPONENT_DESCRIPTION");
	public static final URIRef I_AZC_COLUMN_INDEX_GETTER_DESCRIPTION = new URIRef(NS_AZC, "COLUMN_INDEX_GETTER_DESCRIPTION");
	public static final URIRef I_AZC_CONTENT_STYLE_COMPONENT = new URIRef(NS_AZC, "CONTENT_STYLE_COMPONENT");
	public static final URIRef I_AZC_CONTENT_STYLE_COMPONENT_DESCRIPTION = new URIRef(NS_AZC, "CONTENT_STYLE_COMPONENT_DESCRIPTION");
	public static final URIRef I_AZC_DIRECTIONAL_COMPONENT_DESCRIPTION = new URIRef(NS_AZC, "DIRECTIONAL_COMPONENT_DESCRIPTION");
	public static final URIRef I_AZC_DISABLE_STATE_COMPONENT_DESCRIPTION = new URIRef(NS_AZC, "DISABLE_STATE_COMPONENT_DESCRIPTION");
	public static final URIRef I_AZC_END_BEFORE = new URIRef(NS_AZC, "END_BEFORE");
	public static final URIRef I_AZC_ENTITY_AT_INDEX_SELECTOR = new URIRef(NS_AZC, "ENTITY_AT_INDEX_SELECTOR");
	public static final URIRef I_AZC_ENTITY_AT_INDEX_SELECTOR_DESCRIPTION = new URIRef(NS_AZC, "ENTITY_AT_INDEX_SELECTOR_DESCRIPTION");
	public static final URIRef I_AZC_ENTITY_SELECTOR = new URIRef(NS_AZC, "ENTITY_SELECTOR");
	public static final URIRef I_AZC_ENTITY_SELECTOR_DESCRIPTION = new URIRef(NS_AZC, "ENTITY_SELECTOR_DESCRIPTION");
	public static final URIRef I_AZC_FULL_PAGING_COMPONENT = new URIRef(NS_AZC, "FULL_PAGING_COMPONENT");
	public static final URIRef I_AZC_FULL_PAGING_COMPONENT_DESCRIPTION = new URIRef(NS_AZC, "FULL_PAGING_COMPONENT_DESCRIPTION");
	public static final URIRef I_AZC_HEADER_COMPONENT = new URIRef(NS_AZC, "HEADER_COMPONENT");
	public static final URIRef I_AZC_HORIZONTAL = new URIRef(NS_AZC, "HORIZONTAL");
	public static final URIRef I_AZC_HTML_BASED_COMPONENT = new URIRef(NS_AZC, "HTML_BASED_COMPONENT");
	public static final URIRef I_AZC_HTML_BASED_COMPONENT_DESCRIPTION = new URIRef(NS_AZC, "HTML_BASED_COMPONENT_DESCRIPTION");
	public static final URIRef I_AZC_HTML_CONTENT_COMPONENT = new URIRef(NS_AZC, "HTML_CONTENT_COMPONENT");
	public static final URIRef I_AZC_HTML_CONTENT_COMPONENT_DESCRIPTION = new URIRef(NS_AZC, "HTML_CONTENT_COMPONENT_DESCRIPTION");
	public static final URIRef I_AZC_HYPERLINK_COMPONENT = new URIRef(NS_AZC, "HYPERLINK_COMPONENT");
	public static final URIRef I_AZC_HYPERLINK_COMPONENT_DESCRIPTION = new URIRef(NS_AZC, "HYPERLINK_COMPONENT_DESCRIPTION");
	public static final URIRef I_AZC_IMAGE_COMPONENT = new URIRef(NS_AZC, "IMAGE_COMPONENT");
	public static final URIRef I_AZC_IMAGE_CONTENT_COMPONENT = new URIRef(NS_AZC, "IMAGE_CONTENT_COMPONENT");
	public static final URIRef I_AZC_IMAGE_PROPERTY_COMPONENT_DESCRIPTION = new URIRef(NS_AZC, "IMAGE_PROPERTY_COMPONENT_DESCRIPTION");
	public static final URIRef I_AZC_INDEX_PROVIDER_DESCRIPTION = new URIRef(NS_AZC, "INDEX_PROVIDER_DESCRIPTION");
	public static final URIRef I_AZC_INPUT_COMPONENT = new URIRef(NS_AZC, "INPUT_COMPONENT");
	public static final URIRef I_AZC_INPUT_COMPONENT_DESCRIPTION = new URIRef(NS_AZC, "INPUT_COMPONENT_DESCRIPTION");
	public static final URIRef I_AZC_ITEM_COUNT_PROVIDER = new URIRef(NS_AZC, "ITEM_COUNT_PROVIDER");
	public static final URIRef I_AZC_LABEL_COMPONENT_DESCRIPTION = new URIRef(NS_AZC, "LABEL_COMPONENT_DESCRIPTION");
	public static final URIRef I_AZC_LEFT = new URIRef(NS_AZC, "LEFT");
	public static final URIRef I_AZC_MAXIMIZABLE_MINIMIZABLE_COMPONENT = new URIRef(NS_AZC, "MAXIMIZABLE_MINIMIZABLE_COMPONENT");
	public static final URIRef I_AZC_MAXLENGTH_COMPONENT_DESCRIPTION = new URIRef(NS_AZC, "MAXLENGTH_COMPONENT_DESCRIPTION");
	public static final URIRef I_AZC_MIDDLE = new URIRef(NS_AZC, "MIDDLE");
	public static final URIRef I_AZC_MIN_SIZE_COMPONENT = new URIRef(NS_AZC, "MIN_SIZE_COMPONENT");
	public static final URIRef I_AZC_MODEL_COMPONENT = new URIRef(NS_AZC, "MODEL_COMPONENT");
	public static final URIRef I_AZC_NORMAL = new URIRef(NS_AZC, "NORMAL");
	public static final URIRef I_AZC_NULL_SELECTOR = new URIRef(NS_AZC, "NULL_SELECTOR");
	public static final URIRef I_AZC_ODD_ROW_COMPONENT = new URIRef(NS_AZC, "ODD_ROW_COMPONENT");
	public static final URIRef I_AZC_ODD_ROW_COMPONENT_DESCRIPTION = new URIRef(NS_AZC, "ODD_ROW_COMPONENT_DESCRIPTION");
	public static final URIRef I_AZC_OPEN_COMPONENT = new URIRef(NS_AZC, "OPEN_COMPONENT");
	public static final URIRef I_AZC_OPEN_COMPONENT_DESCRIPTION = new URIRef(NS_AZC, "OPEN_COMPONENT_DESCRIPTION");
	public static final URIRef I_AZC_ORIENTABLE_COMPONENT_DESCRIPTION = new URIRef(NS_AZC, "ORIENTABLE_COMPONENT_DESCRIPTION");
	public static final URIRef I_AZC_OVERLAP = new URIRef(NS_AZC, "OVERLAP");
	public static final URIRef I_AZC_PAGE_INCREMENTER_COMPONENT_DESCRIPTION = new URIRef(NS_AZC, "PAGE_INCREMENTER_COMPONENT_DESCRIPTION");
	public static final URIRef I_AZC_PAGING_COMPONENT = new URIRef(NS_AZC, "PAGING_COMPONENT");
	public static final URIRef I_AZC_POPUP_COMPONENT_DESCRIPTION = new URIRef(NS_AZC, "POPUP_COMPONENT_DESCRIPTION");
	public static final URIRef I_AZC_READONLY_STATE_COMPONENT_DESCRIPTION = new URIRef(NS_AZC, "READONLY_STATE_COMPONENT_DESCRIPTION");
	public static final URIRef I_AZC_REVERSE = new URIRef(NS_AZC, "REVERSE");
	public static final URIRef I_AZC_RIGHT = new URIRef(NS_AZC, "RIGHT");
	public static final URIRef I_AZC_ROWS_SIZE_COMPONENT = new URIRef(NS_AZC, "ROWS_SIZE_COMPONENT");
	public static final URIRef I_AZC_ROWS_SIZE_COMPONENT_DESCRIPTION = new URIRef(NS_AZC, "ROWS_SIZE_COMPONENT_DESCRIPTION");
	public static final URIRef I_AZC_SELECTED_INDEX_COMPONENT = new URIRef(NS_AZC, "SELECTED_INDEX_COMPONENT");
	public static final URIRef I_AZC_SIMPLE_SPAN_COMPONENT_DESCRIPTION = new URIRef(NS_AZC, "SIMPLE_SPAN_COMPONENT_DESCRIPTION");
	public static final URIRef I_AZC_SIZED_BY_CONTENT_COMPONENT = new URIRef(NS_AZC, "SIZED_BY_CONTENT_COMPONENT");
	public static final URIRef I_AZC_SIZED_BY_CONTENT_COMPONENT_DESCRIPTION = new URIRef(NS_AZC, "SIZED_BY_CONTENT_COMPONENT_DESCRIPTION");
	public static final URIRef I_AZC_SORT_COMPONENT = new URIRef(NS_AZC, "SORT_COMPONENT");
	public static final URIRef I_AZC_SPACING_COMPONENT = new URIRef(NS_AZC, "SPACING_COMPONENT");
	public static final URIRef I_AZC_SPACING_COMPONENT_DESCRIPTION = new URIRef(NS_AZC, "SPACING_COMPONENT_DESCRIPTION");
	public static final URIRef I_AZC_SPAN_COMPONENT_DESCRIPTION = new URIRef(NS_AZC, "SPAN_COMPONENT_DESCRIPTION");
	public static final URIRef I_AZC_START = new URIRef(NS_AZC, "START");
	public static final URIRef I_AZC_START_AFTER = new URIRef(NS_AZC, "START_AFTER");
	public static final URIRef I_AZC_START_BEFORE = new URIRef(NS_AZC, "START_BEFORE");
	public static final URIRef I_AZC_TABINDEX_COMPONENT = new URIRef(NS_AZC, "TABINDEX_COMPONENT");
	public static final URIRef I_AZC_TABINDEX_COMPONENT_DESCRIPTION = new URIRef(NS_AZC, "TABINDEX_COMPONENT_DESCRIPTION");
	public static final URIRef I_AZC_TEXT = new URIRef(NS_AZC, "TEXT");
	public static final URIRef I_AZC_TEXTTOP = new URIRef(NS_AZC, "TEXTTOP");
	public static final URIRef I_AZC_TITLED_COMPONENT_DESCRIPTION = new URIRef(NS_AZC, "TITLED_COMPONENT_DESCRIPTION");
	public static final URIRef I_AZC_TOOLTIP_TEXT_COMPONENT = new URIRef(NS_AZC, "TOOLTIP_TEXT_COMPONENT");
	public static final URIRef I_AZC_TOOLTIP_TEXT_COMPONENT_DESCRIPTION = new URIRef(NS_AZC, "TOOLTIP_TEXT_COMPONENT_DESCRIPTION");
	public static final URIRef I_AZC_TOP_MOST_COMPONENT = new URIRef(NS_AZC, "TOP_MOST_COMPONENT");
	public static final URIRef I_AZC_TOP_MOST_COMPONENT_DESCRIPTION = new URIRef(NS_AZC, "TOP_MOST_COMPONENT_DESCRIPTION");
	public static final URIRef I_AZC_TOP_PAGING = new URIRef(NS_AZC, "TOP_PAGING");
	public static final URIRef I_AZC_TREE_LEVEL_COMPONENT = new URIRef(NS_AZC, "TREE_LEVEL_COMPONENT");
	public static final URIRef I_AZC_TREE_LEVEL_COMPONENT_DESCRIPTION = new URIRef(NS_AZC, "TREE_LEVEL_COMPONENT_DESCRIPTION");
	public static final URIRef I_AZC_TYPE_CONTEXT = new URIRef(NS_AZC, "TYPE_CONTEXT");
	public static final URIRef I_AZC_TYPE_POPUP = new URIRef(NS_AZC, "TYPE_POPUP");
	public static final URIRef I_AZC_TYPE_TOOLTIP = new URIRef(NS_AZC, "TYPE_TOOLTIP");
	public static final URIRef I_AZC_VALUE_AT_INDEX_SELECTOR = new URIRef(NS_AZC, "VALUE_AT_INDEX_SELECTOR");
	public static final URIRef I_AZC_VALUE_AT_INDEX_SELECTOR_DESCRIPTION = new URIRef(NS_AZC, "VALUE_AT_INDEX_SELECTOR_DESCRIPTION");
	public static final URIRef I_AZC_VALUE_COMPONENT = new URIRef(NS_AZC, "VALUE_COMPONENT");
	public static final URIRef I_AZC_VALUE_EVENT_RELATIONSHIP_COMPONENT = new URIRef(NS_AZC, "VALUE_EVENT_RELATIONSHIP_COMPONENT");
	public static final URIRef I_AZC_VALUE_EVENT_RELATIONSHIP_COMPONENT_DESCRIPTION = new URIRef(NS_AZC, "VALUE_EVENT_RELATIONSHIP_COMPONENT_DESCRIPTION");
	public static final URIRef I_AZC_VERTICAL = new URIRef(NS_AZC, "VERTICAL");
	public static final URIRef I_AZC_VERTICAL_ALIGNABLE_COMPONENT = new URIRef(NS_AZC, "VERTICAL_ALIGNABLE_COMPONENT");
	public static final URIRef I_AZC_VERTICAL_ALIGNABLE_COMPONENT_DESCRIPTION = new URIRef(NS_AZC, "VERTICAL_ALIGNABLE_COMPONENT_DESCRIPTION");
	public static final URIRef I_AZC_VISIBLE_IN_TREE_COMPONENT = new URIRef(NS_AZC, "VISIBLE_IN_TREE_COMPONENT");
	public static final URIRef I_AZC_ZUL_COMPONENT = new URIRef(NS_AZC, "ZUL_COMPONENT");
	public static final URIRef I_CZC_ABSTRACT_GRID = new URIRef(NS_CZC, "ABSTRACT_GRID");
	public static final URIRef I_CZC_ABSTRACT_LIST_BOX = new URIRef(NS_CZC, "ABSTRACT_LIST_BOX");
	public static final URIRef I_CZC_ABSTRACT_LIST_BOX_DESCRIPTION = new URIRef(NS_CZC, "ABSTRACT_LIST_BOX_DESCRIPTION");
	public static final URIRef I_CZC_ABSTRACT_LIST_CELL = new URIRef(NS_CZC, "ABSTRACT_LIST_CELL");
	public static final URIRef I_CZC_ABSTRACT_LIST_ITEM = new URIRef(NS_CZC, "ABSTRACT_LIST_ITEM");
	public static final URIRef I_CZC_ABSTRACT_LIST_ITEM_DESCRIPTION = new URIRef(NS_CZC, "ABSTRACT_LIST_ITEM_DESCRIPTION");
	public static final URIRef I_CZC_ABSTRACT_RADIO_GROUP_DESCRIPTION = new URIRef(NS_CZC, "ABSTRACT_RADIO_GROUP_DESCRIPTION");
	public static final URIRef I_CZC_ABSTRACT_TREE = new URIRef(NS_CZC, "ABSTRACT_TREE");
	public static final URIRef I_CZC_ABSTRACT_TREE_CELL_DESCRIPTION = new URIRef(NS_CZC, "ABSTRACT_TREE_CELL_DESCRIPTION");
	public static final URIRef I_CZC_ABSTRACT_TREE_DESCRIPTION = new URIRef(NS_CZC, "ABSTRACT_TREE_DESCRIPTION");
	public static final URIRef I_CZC_APPEAR = new URIRef(NS_CZC, "APPEAR");
	public static final URIRef I_CZC_AREA_DESCRIPTION = new URIRef(NS_CZC, "AREA_DESCRIPTION");
	public static final URIRef I_CZC_AUTO = new URIRef(NS_CZC, "AUTO");
	public static final URIRef I_CZC_AUX_HEAD = new URIRef(NS_CZC, "AUX_HEAD");
	public static final URIRef I_CZC_AUX_HEAD_DESCRIPTION = new URIRef(NS_CZC, "AUX_HEAD_DESCRIPTION");
	public static final URIRef I_CZC_BAND_BOX_DESCRIPTION = new URIRef(NS_CZC, "BAND_BOX_DESCRIPTION");
	public static final URIRef I_CZC_BOX = new URIRef(NS_CZC, "BOX");
	public static final URIRef I_CZC_BOX_DESCRIPTION = new URIRef(NS_CZC, "BOX_DESCRIPTION");
	public static final URIRef I_CZC_BUTTON_DESCRIPTION = new URIRef(NS_CZC, "BUTTON_DESCRIPTION");
	public static final URIRef I_CZC_CALENDAR = new URIRef(NS_CZC, "CALENDAR");
	public static final URIRef I_CZC_CALENDAR_DESCRIPTION = new URIRef(NS_CZC, "CALENDAR_DESCRIPTION");
	public static final URIRef I_CZC_CAPTION_CONTAINER = new URIRef(NS_CZC, "CAPTION_CONTAINER");
	public static final URIRef I_CZC_CAPTION_CONTAINER_DESCRIPTION = new URIRef(NS_CZC, "CAPTION_CONTAINER_DESCRIPTION");
	public static final URIRef I_CZC_CAPTION_DESCRIPTION = new URIRef(NS_CZC, "CAPTION_DESCRIPTION");
	public static final URIRef I_CZC_CELL = new URIRef(NS_CZC, "CELL");
	public static final URIRef I_CZC_CELL_DESCRIPTION = new URIRef(NS_CZC, "CELL_DESCRIPTION");
	public static final URIRef I_CZC_CENTER_COMPONENT = new URIRef(NS_CZC, "CENTER_COMPONENT");
	public static final URIRef I_CZC_CENTER_DESCRIPTION = new URIRef(NS_CZC, "CENTER_DESCRIPTION");
	public static final URIRef I_CZC_CHECKBOX = new URIRef(NS_CZC, "CHECKBOX");
	public static final URIRef I_CZC_CHECKBOX_DESCRIPTION = new URIRef(NS_CZC, "CHECKBOX_DESCRIPTION");
	public static final URIRef I_CZC_COLOR_BOX = new URIRef(NS_CZC, "COLOR_BOX");
	public static final URIRef I_CZC_COLOR_BOX_DESCRIPTION = new URIRef(NS_CZC, "COLOR_BOX_DESCRIPTION");
	public static final URIRef I_CZC_COLUMN = new URIRef(NS_CZC, "COLUMN");
	public static final URIRef I_CZC_COLUMN_DESCRIPTION = new URIRef(NS_CZC, "COLUMN_DESCRIPTION");
	public static final URIRef I_CZC_COLUMN_LAYOUT = new URIRef(NS_CZC, "COLUMN_LAYOUT");
	public static final URIRef I_CZC_COLUMN_LAYOUT_CHILDREN = new URIRef(NS_CZC, "COLUMN_LAYOUT_CHILDREN");
	public static final URIRef I_CZC_COLUMN_LAYOUT_DESCRIPTION = new URIRef(NS_CZC, "COLUMN_LAYOUT_DESCRIPTION");
	public static final URIRef I_CZC_COLUMN_MAXIMIZE_MODE = new URIRef(NS_CZC, "COLUMN_MAXIMIZE_MODE");
	public static final URIRef I_CZC_COMBO_BOX_DESCRIPTION = new URIRef(NS_CZC, "COMBO_BOX_DESCRIPTION");
	public static final URIRef I_CZC_DAY = new URIRef(NS_CZC, "DAY");
	public static final URIRef I_CZC_DECADE = new URIRef(NS_CZC, "DECADE");
	public static final URIRef I_CZC_DETAIL = new URIRef(NS_CZC, "DETAIL");
	public static final URIRef I_CZC_DETAIL_DESCRIPTION = new URIRef(NS_CZC, "DETAIL_DESCRIPTION");
	public static final URIRef I_CZC_DIV = new URIRef(NS_CZC, "DIV");
	public static final URIRef I_CZC_EAST = new URIRef(NS_CZC, "EAST");
	public static final URIRef I_CZC_EAST_DESCRIPTION = new URIRef(NS_CZC, "EAST_DESCRIPTION");
	public static final URIRef I_CZC_FALSE = new URIRef(NS_CZC, "FALSE");
	public static final URIRef I_CZC_FOOT = new URIRef(NS_CZC, "FOOT");
	public static final URIRef I_CZC_FOOTER_DESCRIPTION = new URIRef(NS_CZC, "FOOTER_DESCRIPTION");
	public static final URIRef I_CZC_FROZEN = new URIRef(NS_CZC, "FROZEN");
	public static final URIRef I_CZC_FROZEN_CONTAINER = new URIRef(NS_CZC, "FROZEN_CONTAINER");
	public static final URIRef I_CZC_GRID = new URIRef(NS_CZC, "GRID");
	public static final URIRef I_CZC_GRID_DESCENDANT = new URIRef(NS_CZC, "GRID_DESCENDANT");
	public static final URIRef I_CZC_GRID_DESCENDANT_DESCRIPTION = new URIRef(NS_CZC, "GRID_DESCENDANT_DESCRIPTION");
	public static final URIRef I_CZC_GRID_DESCRIPTION = new URIRef(NS_CZC, "GRID_DESCRIPTION");
	public static final URIRef I_CZC_HTML = new URIRef(NS_CZC, "HTML");
	public static final URIRef I_CZC_IMAGE = new URIRef(NS_CZC, "IMAGE");
	public static final URIRef I_CZC_INPUT_BOX_DESCRIPTION = new URIRef(NS_CZC, "INPUT_BOX_DESCRIPTION");
	public static final URIRef I_CZC_LABEL = new URIRef(NS_CZC, "LABEL");
	public static final URIRef I_CZC_LEFT_CENTER = new URIRef(NS_CZC, "LEFT_CENTER");
	public static final URIRef I_CZC_LIST_BOX_DESCRIPTION = new URIRef(NS_CZC, "LIST_BOX_DESCRIPTION");
	public static final URIRef I_CZC_LIST_CELL = new URIRef(NS_CZC, "LIST_CELL");
	public static final URIRef I_CZC_LIST_DESCENDANT = new URIRef(NS_CZC, "LIST_DESCENDANT");
	public static final URIRef I_CZC_LIST_DESCENDANT_DESCRIPTION = new URIRef(NS_CZC, "LIST_DESCENDANT_DESCRIPTION");
	public static final URIRef I_CZC_LIST_FOOTER = new URIRef(NS_CZC, "LIST_FOOTER");
	public static final URIRef I_CZC_LIST_FOOT_DESCRIPTION = new URIRef(NS_CZC, "LIST_FOOT_DESCRIPTION");
	public static final URIRef I_CZC_LIST_HEADER = new URIRef(NS_CZC, "LIST_HEADER");
	public static final URIRef I_CZC_LIST_HEADER_ASSOCIATED = new URIRef(NS_CZC, "LIST_HEADER_ASSOCIATED");
	public static final URIRef I_CZC_LIST_HEADER_DESCRIPTION = new URIRef(NS_CZC, "LIST_HEADER_DESCRIPTION");
	public static final URIRef I_CZC_LIST_HEAD_DESCRIPTION = new URIRef(NS_CZC, "LIST_HEAD_DESCRIPTION");
	public static final URIRef I_CZC_LIST_ITEM_DESCRIPTION = new URIRef(NS_CZC, "LIST_ITEM_DESCRIPTION");
	public static final URIRef I_CZC_MENU_DESCRIPTION = new URIRef(NS_CZC, "MENU_DESCRIPTION");
	public static final URIRef I_CZC_MENU_ITEM = new URIRef(NS_CZC, "MENU_ITEM");
	public static final URIRef I_CZC_MENU_ITEM_DESCRIPTION = new URIRef(NS_CZC, "MENU_ITEM_DESCRIPTION");
	public static final URIRef I_CZC_MENU_POPUP = new URIRef(NS_CZC, "MENU_POPUP");
	public static final URIRef I_CZC_MENU_POPUP_DESCRIPTION = new URIRef(NS_CZC, "MENU_POPUP_DESCRIPTION");
	public static final URIRef I_CZC_MILLISECOND = new URIRef(NS_CZC, "MILLISECOND");
	public static final URIRef I_CZC_MINUTE = new URIRef(NS_CZC, "MINUTE");
	public static final URIRef I_CZC_MODEL_DRIVEN_COMBO_BOX = new URIRef(NS_CZC, "MODEL_DRIVEN_COMBO_BOX");
	public static final URIRef I_CZC_MODEL_DRIVEN_COMBO_BOX_DESCRIPTION = new URIRef(NS_CZC, "MODEL_DRIVEN_COMBO_BOX_DESCRIPTION");
	public static final URIRef I_CZC_MODEL_DRIVEN_GRID = new URIRef(NS_CZC, "MODEL_DRIVEN_GRID");
	public static final URIRef I_CZC_MODEL_DRIVEN_LIST_BOX_DESCRIPTION = new URIRef(NS_CZC, "MODEL_DRIVEN_LIST_BOX_DESCRIPTION");
	public static final URIRef I_CZC_MODEL_DRIVEN_RADIO_GROUP = new URIRef(NS_CZC, "MODEL_DRIVEN_RADIO_GROUP");
	public static final URIRef I_CZC_MODEL_DRIVEN_RADIO_GROUP_DESCRIPTION = new URIRef(NS_CZC, "MODEL_DRIVEN_RADIO_GROUP_DESCRIPTION");
	public static final URIRef I_CZC_MODEL_DRIVEN_TREE = new URIRef(NS_CZC, "MODEL_DRIVEN_TREE");
	public static final URIRef I_CZC_MODEL_DRIVEN_TREE_DESCRIPTION = new URIRef(NS_CZC, "MODEL_DRIVEN_TREE_DESCRIPTION");
	public static final URIRef I_CZC_MOVE_DIAGONAL = new URIRef(NS_CZC, "MOVE_DIAGONAL");
	public static final URIRef I_CZC_NONE = new URIRef(NS_CZC, "NONE");
	public static final URIRef I_CZC_NORTH = new URIRef(NS_CZC, "NORTH");
	public static final URIRef I_CZC_PAGING = new URIRef(NS_CZC, "PAGING");
	public static final URIRef I_CZC_PAGING_DESCRIPTION = new URIRef(NS_CZC, "PAGING_DESCRIPTION");
	public static final URIRef I_CZC_PANEL = new URIRef(NS_CZC, "PANEL");
	public static final URIRef I_CZC_PARENT = new URIRef(NS_CZC, "PARENT");
	public static final URIRef I_CZC_POLYGON = new URIRef(NS_CZC, "POLYGON");
	public static final URIRef I_CZC_PORTAL_CHILDREN_DESCRIPTION = new URIRef(NS_CZC, "PORTAL_CHILDREN_DESCRIPTION");
	public static final URIRef I_CZC_PORTAL_LAYOUT = new URIRef(NS_CZC, "PORTAL_LAYOUT");
	public static final URIRef I_CZC_PORTAL_LAYOUT_DESCRIPTION = new URIRef(NS_CZC, "PORTAL_LAYOUT_DESCRIPTION");
	public static final URIRef I_CZC_PROGRESS_METER = new URIRef(NS_CZC, "PROGRESS_METER");
	public static final URIRef I_CZC_PROGRESS_METER_DESCRIPTION = new URIRef(NS_CZC, "PROGRESS_METER_DESCRIPTION");
	public static final URIRef I_CZC_RADIO_DESCRIPTION = new URIRef(NS_CZC, "RADIO_DESCRIPTION");
	public static final URIRef I_CZC_RADIO_GROUP_DESCRIPTION = new URIRef(NS_CZC, "RADIO_GROUP_DESCRIPTION");
	public static final URIRef I_CZC_RIGHT_BOTTOM = new URIRef(NS_CZC, "RIGHT_BOTTOM");
	public static final URIRef I_CZC_RIGHT_CENTER = new URIRef(NS_CZC, "RIGHT_CENTER");
	public static final URIRef I_CZC_ROW = new URIRef(NS_CZC, "ROW");
	public static final URIRef I_CZC_ROWS = new URIRef(NS_CZC, "ROWS");
	public static final URIRef I_CZC_ROWS_DESCRIPTION = new URIRef(NS_CZC, "ROWS_DESCRIPTION");
	public static final URIRef I_CZC_ROW_DESCRIPTION = new URIRef(NS_CZC, "ROW_DESCRIPTION");
	public static final URIRef I_CZC_SECOND = new URIRef(NS_CZC, "SECOND");
	public static final URIRef I_CZC_SEPARATOR = new URIRef(NS_CZC, "SEPARATOR");
	public static final URIRef I_CZC_SLIDER = new URIRef(NS_CZC, "SLIDER");
	public static final URIRef I_CZC_SLIDE_DOWN = new URIRef(NS_CZC, "SLIDE_DOWN");
	public static final URIRef I_CZC_SOUTH = new URIRef(NS_CZC, "SOUTH");
	public static final URIRef I_CZC_SPAN = new URIRef(NS_CZC, "SPAN");
	public static final URIRef I_CZC_SPINNER = new URIRef(NS_CZC, "SPINNER");
	public static final URIRef I_CZC_SPLITTER_DESCRIPTION = new URIRef(NS_CZC, "SPLITTER_DESCRIPTION");
	public static final URIRef I_CZC_TAB = new URIRef(NS_CZC, "TAB");
	public static final URIRef I_CZC_TABLE_LAYOUT_CHILDREN = new URIRef(NS_CZC, "TABLE_LAYOUT_CHILDREN");
	public static final URIRef I_CZC_TABLE_LAYOUT_CHILDREN_DESCRIPTION = new URIRef(NS_CZC, "TABLE_LAYOUT_CHILDREN_DESCRIPTION");
	public static final URIRef I_CZC_TABLE_LAYOUT_DESCRIPTION = new URIRef(NS_CZC, "TABLE_LAYOUT_DESCRIPTION");
	public static final URIRef I_CZC_TAB_BOX_DESCENDANT = new URIRef(NS_CZC, "TAB_BOX_DESCENDANT");
	public static final URIRef I_CZC_TAB_BOX_DESCENDANT_DESCRIPTION = new URIRef(NS_CZC, "TAB_BOX_DESCENDANT_DESCRIPTION");
	public static final URIRef I_CZC_TAB_BOX_DESCRIPTION = new URIRef(NS_CZC, "TAB_BOX_DESCRIPTION");
	public static final URIRef I_CZC_TAB_DESCRIPTION = new URIRef(NS_CZC, "TAB_DESCRIPTION");
	public static final URIRef I_CZC_TAB_PANEL = new URIRef(NS_CZC, "TAB_PANEL");
	public static final URIRef I_CZC_TAB_PANELS = new URIRef(NS_CZC, "TAB_PANELS");
	public static final URIRef I_CZC_TAB_PANEL_DESCRIPTION = new URIRef(NS_CZC, "TAB_PANEL_DESCRIPTION");
	public static final URIRef I_CZC_TOOL_BAR_BUTTON = new URIRef(NS_CZC, "TOOL_BAR_BUTTON");
	public static final URIRef I_CZC_TOOL_BAR_BUTTON_DESCRIPTION = new URIRef(NS_CZC, "TOOL_BAR_BUTTON_DESCRIPTION");
	public static final URIRef I_CZC_TOOL_BAR_DESCRIPTION = new URIRef(NS_CZC, "TOOL_BAR_DESCRIPTION");
	public static final URIRef I_CZC_TREE = new URIRef(NS_CZC, "TREE");
	public static final URIRef I_CZC_TREE_CELL = new URIRef(NS_CZC, "TREE_CELL");
	public static final URIRef I_CZC_TREE_CHILDREN_CONTAINER = new URIRef(NS_CZC, "TREE_CHILDREN_CONTAINER");
	public static final URIRef I_CZC_TREE_CHILDREN_CONTAINER_DESCRIPTION = new URIRef(NS_CZC, "TREE_CHILDREN_CONTAINER_DESCRIPTION");
	public static final URIRef I_CZC_TREE_CHILDREN_DESCRIPTION = new URIRef(NS_CZC, "TREE_CHILDREN_DESCRIPTION");
	public static final URIRef I_CZC_TREE_COL_ASSOCIATED = new URIRef(NS_CZC, "TREE_COL_ASSOCIATED");
	public static final URIRef I_CZC_TREE_COL_ASSOCIATED_DESCRIPTION = new URIRef(NS_CZC, "TREE_COL_ASSOCIATED_DESCRIPTION");
	public static final URIRef I_CZC_TREE_COL_DESCRIPTION = new URIRef(NS_CZC, "TREE_COL_DESCRIPTION");
	public static final URIRef I_CZC_TREE_DESCRIPTION = new URIRef(NS_CZC, "TREE_DESCRIPTION");
	public static final URIRef I_CZC_TREE_FOOT = new URIRef(NS_CZC, "TREE_FOOT");
	public static final URIRef I_CZC_TREE_FOOTER = new URIRef(NS_CZC, "TREE_FOOTER");
	public static final URIRef I_CZC_TREE_FOOTER_DESCRIPTION = new URIRef(NS_CZC, "TREE_FOOTER_DESCRIPTION");
	public static final URIRef I_CZC_TREE_FOOT_DESCRIPTION = new URIRef(NS_CZC, "TREE_FOOT_DESCRIPTION");
	public static final URIRef I_CZC_TREE_ITEM = new URIRef(NS_CZC, "TREE_ITEM");
	public static final URIRef I_CZC_TREE_ITEM_DESCRIPTION = new URIRef(NS_CZC, "TREE_ITEM_DESCRIPTION");
	public static final URIRef I_CZC_TREE_ITEM_PROVIDER = new URIRef(NS_CZC, "TREE_ITEM_PROVIDER");
	public static final URIRef I_CZC_TREE_ITEM_PROVIDER_DESCRIPTION = new URIRef(NS_CZC, "TREE_ITEM_PROVIDER_DESCRIPTION");
	public static final URIRef I_CZC_TRUE = new URIRef(NS_CZC, "TRUE");
	public static final URIRef I_CZC_WEST_DESCRIPTION = new URIRef(NS_CZC, "WEST_DESCRIPTION");
	public static final URIRef I_CZC_WINDOW = new URIRef(NS_CZC, "WINDOW");
	public static final URIRef I_CZC_WINDOW_DESCRIPTION = new URIRef(NS_CZC, "WINDOW_DESCRIPTION");
	public static final URIRef I_CZC_YEAR = new URIRef(NS_CZC, "YEAR");
	public static final URIRef I_UI_COMPONENT_DESCRIPTION = new URIRef(NS_UI, "COMPONENT_DESCRIPTION");
	public static final URIRef I_VAR_ANYURI = new URIRef(NS_VAR, "ANYURI");
	public static final URIRef I_VAR_BOOLEAN = new URIRef(NS_VAR, "BOOLEAN");
	public static final URIRef I_VAR_STRING = new URIRef(NS_VAR, "STRING");

	public static final URIRef C_CZC_ADD_LIST_ITEMS_TO_SELECTION = new URIRef(NS_CZC, "AddListItemsToSelection");
	public static final URIRef C_CZC_CELL = new URIRef(NS_CZC, "Cell");
	public static final URIRef C_CSQL_SORTABLE_PROPERTY = new URIRef(NS_CSQL, "SortableProperty");
	public static final URIRef C_UI_SET_UNITS = new URIRef(NS_UI, "SetUnits");
	public static final URIRef C_AZC_SET_TOP_COLLAPSE_MARGIN = new URIRef(NS_AZC, "SetTopCollapseMargin");
	public static final URIRef C_CZC_SET_SHADOW = new URIRef(NS_CZC, "SetShadow");
	public static final URIRef C_AZC_SET_ROWSPAN = new URIRef(NS_AZC, "SetRowspan");
	public static final URIRef C_VARAX_IMAGE_DESCRIPTION = new URIRef(NS_VARAX, "ImageDescription");
	public static final URIRef C_AZC_HEADER_COMPONENT = new URIRef(NS_AZC, "HeaderComponent");
	public static final URIRef C_AZC_GET_LEFT = new URIRef(NS_AZC, "GetLeft");
	public static final URIRef C_AZC_REMOVE_VALUES_FROM_SELECTION = new URIRef(NS_AZC, "RemoveValuesFromSelection");
	public static final URIRef C_ED_WHITESPACE_TYPE = new URIRef(NS_ED, "WhitespaceType");
	public static final URIRef C_CZC_SET_AUTOCHECK = new URIRef(NS_CZC, "SetAutocheck");
	public static final URIRef C_CZC_TREE_DESCENDANT = new URIRef(NS_CZC, "TreeDescendant");
	public static final URIRef C_AZC_GET_SELECTED_ENTITY = new URIRef(NS_AZC, "GetSelectedEntity");
	public static final URIRef C_VARAX_BOOLEAN_CONTENT_HOLDER = new URIRef(NS_VARAX, "BooleanContentHolder");
	public static final URIRef C_CZC_ABSTRACT_COMBO_BOX = new URIRef(NS_CZC, "AbstractComboBox");
	public static final URIRef C_CONF_DECLARED_MAIL = new URIRef(NS_CONF, "DeclaredMail");
	public static final URIRef C_AZC_SET_TARGET = new URIRef(NS_AZC, "SetTarget");
	public static final URIRef C_AZC_ALIGNABLE_COMPONENT = new URIRef(NS_AZC, "AlignableComponent");
	public static final URIRef C_CZC_TIMER = new URIRef(NS_CZC, "Timer");
	public static final URIRef C_CZC_GET_FROZEN = new URIRef(NS_CZC, "GetFrozen");
	public static final URIRef C_AZC_GET_HREF = new URIRef(NS_AZC, "GetHref");
	public static final URIRef C_VAR_SIMPLE_DECLARED_VARIABLE = new URIRef(NS_VAR, "SimpleDeclaredVariable");
	public static final URIRef C_AZC_HYPER_LINK_COMPONENT = new URIRef(NS_AZC, "HyperLinkComponent");
	public static final URIRef C_CZC_COLUMN_LAYOUT_CHILDREN = new URIRef(NS_CZC, "ColumnLayoutChildren");
	public static final URIRef C_CZC_GRID = new URIRef(NS_CZC, "Grid");
	public static final URIRef C_CZE_INPUT_EVENT = new URIRef(NS_CZE, "InputEvent");
	public static final URIRef C_CZE_CLICK_LISTENER = new URIRef(NS_CZE, "ClickListener");
	public static final URIRef C_CZC_PAGINAL_COMPONENT = new URIRef(NS_CZC, "PaginalComponent");
	public static final URIRef C_CZC_GET_PAGINAL = new URIRef(NS_CZC, "GetPaginal");
	public static final URIRef C_CZC_BAND_BOX = new URIRef(NS_CZC, "BandBox");
	public static final URIRef C_CZC_IS_COLUMNS_HIDE = new URIRef(NS_CZC, "IsColumnsHide");
	public static final URIRef C_JSONW_SIMPLE_TYPE = new URIRef(NS_JSONW, "SimpleType");
	public static final URIRef C_AZC_BIN_CONTENT_COMPONENT = new URIRef(NS_AZC, "BinContentComponent");
	public static final URIRef C_CZC_GET_SELECTED_STRING = new URIRef(NS_CZC, "GetSelectedString");
	public static final URIRef C_CZC_GET_TAB_PANELS = new URIRef(NS_CZC, "GetTabPanels");
	public static final URIRef C_AZC_SET_AUTOHIDE = new URIRef(NS_AZC, "SetAutohide");
	public static final URIRef C_CZC_IN_POPUP = new URIRef(NS_CZC, "InPopup");
	public static final URIRef C_CZE_FOCUS_LISTENER = new URIRef(NS_CZE, "FocusListener");
	public static final URIRef C_ED_ANONYMOUS_EXTENDED_TYPE = new URIRef(NS_ED, "AnonymousExtendedType");
	public static final URIRef C_CZC_IS_COLUMNS_GROUP = new URIRef(NS_CZC, "IsColumnsGroup");
	public static final URIRef C_CSQL_MAX_PROPERTY = new URIRef(NS_CSQL, "MaxProperty");
	public static final URIRef C_CZE_MOVE_EVENT = new URIRef(NS_CZE, "MoveEvent");
	public static final URIRef C_VAR_PATH_PROPERTY = new URIRef(NS_VAR, "PathProperty");
	public static final URIRef C_CZE_UPLOAD_EVENT = new URIRef(NS_CZE, "UploadEvent");
	public static final URIRef C_CZE_MOUSE_EVENT = new URIRef(NS_CZE, "MouseEvent");
	public static final URIRef C_CONF_DECLARED_WTC_SERVER = new URIRef(NS_CONF, "DeclaredWTCServer");
	public static final URIRef C_AZC_IS_CLOSABLE = new URIRef(NS_AZC, "IsClosable");
	public static final URIRef C_CZC_GET_ROWS = new URIRef(NS_CZC, "GetRows");
	public static final URIRef C_CZC_SELECT_LIST_ITEMS = new URIRef(NS_CZC, "SelectListItems");
	public static final URIRef C_CZC_MENU_POPUP = new URIRef(NS_CZC, "MenuPopup");
	public static final URIRef C_AZC_SET_HREF = new URIRef(NS_AZC, "SetHref");
	public static final URIRef C_CZC_MODEL_DRIVEN_RADIO_GROUP = new URIRef(NS_CZC, "ModelDrivenRadioGroup");
	public static final URIRef C_AZC_SET_LEFT = new URIRef(NS_AZC, "SetLeft");
	public static final URIRef C_VARAX_DOUBLE_CONTENT_HOLDER = new URIRef(NS_VARAX, "DoubleContentHolder");
	public static final URIRef C_AZC_ORIENT_TYPE = new URIRef(NS_AZC, "OrientType");
	public static final URIRef C_CZC_GET_SELECTED_TREE_ITEM = new URIRef(NS_CZC, "GetSelectedTreeItem");
	public static final URIRef C_CZC_SET_CURRENT_POS = new URIRef(NS_CZC, "SetCurrentPos");
	public static final URIRef C_VAR_PRINT_FORMAT = new URIRef(NS_VAR, "PrintFormat");
	public static final URIRef C_CZC_GET_PANEL_SPACING = new URIRef(NS_CZC, "GetPanelSpacing");
	public static final URIRef C_CZE_SCROLL_LISTENER = new URIRef(NS_CZE, "ScrollListener");

	public static final URIRef C_MODEL_MODEL = new URIRef(NS_MODEL, "Model");
	public static final URIRef C_AZC_BORDER_TYPE = new URIRef(NS_AZC, "BorderType");
	public static final URIRef C_VAR_VARIABLE_SPACE = new URIRef(NS_VAR, "VariableSpace");
	public static final URIRef C_VAR_DECLARED_CONSTANT_VALUE = new URIRef(NS_VAR, "DeclaredConstantValue");
	public static final URIRef C_MODEL_JSON_DATATYPE_PROPERTY = new URIRef(NS_MODEL, "JSONDatatypeProperty");
	public static final URIRef C_VARAX_DATE_DESCRIPTION = new URIRef(NS_VARAX, "DateDescription");
	public static final URIRef C_CZC_IN_MODAL = new URIRef(NS_CZC, "InModal");
	public static final URIRef C_VAR_READ_ONLY_CONTENT_HOLDER = new URIRef(NS_VAR, "ReadOnlyContentHolder");
	public static final URIRef C_VAR_MIDDLE_PATH = new URIRef(NS_VAR, "MiddlePath");
	public static final URIRef C_AZC_GET_S_CLASS = new URIRef(NS_AZC, "GetSClass");
	public static final URIRef C_AZC_GET_WIDTH = new URIRef(NS_AZC, "GetWidth");
	public static final URIRef C_CZE_UNCHECK_EVENT = new URIRef(NS_CZE, "UncheckEvent");
	public static final URIRef C_CZC_GET_DEFAULT_ACTION_ON_SHOW = new URIRef(NS_CZC, "GetDefaultActionOnShow");
	public static final URIRef C_CZC_GET_WATERMARK_COLOR = new URIRef(NS_CZC, "GetWatermarkColor");
	public static final URIRef C_AZC_SET_MAXLENGTH = new URIRef(NS_AZC, "SetMaxlength");
	public static final URIRef C_AZC_CLOSABLE_COMPONENT = new URIRef(NS_AZC, "ClosableComponent");
	public static final URIRef C_AZC_SET_SIZED_BY_CONTENT = new URIRef(NS_AZC, "SetSizedByContent");
	public static final URIRef C_AZC_SET_POPUP = new URIRef(NS_AZC, "SetPopup");
	public static final URIRef C_CZE_CHECK_LISTENER = new URIRef(NS_CZE, "CheckListener");
	public static final URIRef C_AZC_SET_MAXIMIZABLE = new URIRef(NS_AZC, "SetMaximizable");
	public static final URIRef C_VAR_CONTENT_HOLDER_BASED_CONDITION = new URIRef(NS_VAR, "ContentHolderBasedCondition");
	public static final URIRef C_CZE_SORT_LISTENER = new URIRef(NS_CZE, "SortListener");
	public static final URIRef C_CZE_COL_SIZE_LISTENER = new URIRef(NS_CZE, "ColSizeListener");
	public static final URIRef C_MODEL_XSD_DATATYPE_PROPERTY = new URIRef(NS_MODEL, "XSDDatatypeProperty");
	public static final URIRef C_CZC_SET_COORDS = new URIRef(NS_CZC, "SetCoords");
	public static final URIRef C_AZC_INDEX_PROVIDER = new URIRef(NS_AZC, "IndexProvider");
	public static final URIRef C_AZC_GET_REGION_POSITION = new URIRef(NS_AZC, "GetRegionPosition");
	public static final URIRef C_AZC_ORIENTABLE_COMPONENT = new URIRef(NS_AZC, "OrientableComponent");
	public static final URIRef C_CZC_HTML = new URIRef(NS_CZC, "Html");
	public static final URIRef C_CSQL_HAS_OPTIONAL = new URIRef(NS_CSQL, "HasOptional");
	public static final URIRef C_PR_METAOBJECT = new URIRef(NS_PR, "Metaobject");
	public static final URIRef C_VAR_MACRO_CONTAINER = new URIRef(NS_VAR, "MacroContainer");
	public static final URIRef C_CZC_SET_WATERMARK_COLOR = new URIRef(NS_CZC, "SetWatermarkColor");
	public static final URIRef C_CSQL_OR_EXPRESSION = new URIRef(NS_CSQL, "ORExpression");
	public static final URIRef C_AZC_SORT = new URIRef(NS_AZC, "Sort");
	public static final URIRef C_CZC_PORTAL_LAYOUT = new URIRef(NS_CZC, "PortalLayout");
	public static final URIRef C_COMMONS_IS_DEPRECABLE = new URIRef(NS_COMMONS, "IsDeprecable");
	public static final URIRef C_CZC_LIST_CELL = new URIRef(NS_CZC, "ListCell");
	public static final URIRef C_CSQL_LIST_EXPRESSIONS = new URIRef(NS_CSQL, "ListExpressions");
	public static final URIRef C_AZC_SET_COLUMNS = new URIRef(NS_AZC, "SetColumns");
	public static final URIRef C_MODEL_LEGACY_CLASS = new URIRef(NS_MODEL, "LegacyClass");
	public static final URIRef C_CZE_SELECT_EVENT = new URIRef(NS_CZE, "SelectEvent");
	public static final URIRef C_AZC_VALUE_EVENT_RELATED_COMPONENT = new URIRef(NS_AZC, "ValueEventRelatedComponent");
	public static final URIRef C_AZC_SIZED_BY_CONTENT_COMPONENT = new URIRef(NS_AZC, "SizedByContentComponent");
	public static final URIRef C_MODEL_OBJECT_PROPERTY = new URIRef(NS_MODEL, "ObjectProperty");
	public static final URIRef C_CZC_TREE_CHILDREN_CONTAINER = new URIRef(NS_CZC, "TreeChildrenContainer");

//ontology components
public final static URIRef C_CZC_GROUP_BOX = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#", "GroupBox");
	public final static URIRef C_CZC_LIST_ITEM_RENDERER = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#", "ListItemRenderer");
	public final static URIRef C_CZC_TEMPLATE_COMPONENT = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#", "TemplateComponent");
	public final static URIRef C_AZC_BORDER_COMPONENT = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#", "BorderComponent");
	public final static URIRef C_AZC_GET_VFLEX = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#", "GetVflex");
	public final static URIRef C_AZC_GET_PAGE_SIZE = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#", "GetPageSize");
	public final static URIRef C_CSQL_DATATYPE_PROPERTY = new URIRef("http://ontologies.ptbsl.com/clerk/pim/model/3.0/ClerkSemanticQueryLanguaje.owl#", "DatatypeProperty");
	public final static URIRef C_AZC_SET_WIDTH = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#", "SetWidth");
	public final static URIRef C_MODEL_ORDER_ELEMENT = new URIRef("http://ontologies.ptbsl.com/clerk/pim/model/3.0/VisualModel.owl#", "OrderElement");
	public final static URIRef C_UI_MEASURE_COMMAND = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/UserInteraction.owl#", "MeasureCommand");
	public final static URIRef C_AZC_IS_VISIBLE = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#", "IsVisible");
	public final static URIRef C_PR_DOCUMENT = new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#", "Document");
	public final static URIRef C_CZC_GET_INVALID_ENTRY_COLOR = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#", "GetInvalidEntryColor");
	public final static URIRef C_AZC_ADD_S_CLASS = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#", "AddSClass");
	public final static URIRef C_CZC_BOX = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#", "Box");
	public final static URIRef C_JSONW_OBJECT = new URIRef("http://ontologies.ptbsl.com/clerk/pim/json/1.0/jsonWrapper.owl#", "Object");
	public final static URIRef C_AZC_SET_BUTTON_VISIBLE = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#", "SetButtonVisible");
	public final static URIRef C_CZC_TREE_ITEM_PROVIDER = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#", "TreeItemProvider");
	public final static URIRef C_AZC_CHECKABLE_COMPONENT = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#", "CheckableComponent");
	public final static URIRef C_CZE_CLOSE_LISTENER = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulEvents.owl#", "CloseListener");
	public final static URIRef C_AZC_CONDITIONAL_STYLE_CLASS_LIST = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#", "ConditionalStyleClassList");
	public final static URIRef C_CZE_DROP_LISTENER = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulEvents.owl#", "DropListener");
	public final static URIRef C_CZC_TAB_BOX_DESCENDANT = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#", "TabBoxDescendant");
	public final static URIRef C_AZC_GET_TOP = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#", "GetTop");
	public final static URIRef C_CZC_MODEL_DRIVEN_COMBO_BOX = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#", "ModelDrivenComboBox");
	public final static URIRef C_CSQL_MAX_EXPRESSION = new URIRef("http://ontologies.ptbsl.com/clerk/pim/model/3.0/ClerkSemanticQueryLanguaje.owl#", "MaxExpression");
	public final static URIRef C_MODEL_ASSOCIATION = new URIRef("http://ontologies.ptbsl.com/clerk/pim/model/3.0/VisualModel.owl#", "Association");
	public final static URIRef C_CZC_GET_LIST_BOX = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#", "GetListBox");
	public final static URIRef C_VAR_HAS_OUT_ASSIGNMENTS = new URIRef("http://ontologies.ptbsl.com/clerk/pim/variables/2.0/var.owl#", "HasOutAssignments");
	public final static URIRef C_CONF_DECLARED_TRANSFORMATION = new URIRef("http://ontologies.ptbsl.com/clerk/pim/system/1.0/Conf.owl#", "DeclaredTransformation");
	public final static URIRef C_CZC_POPUP = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#", "Popup");
	public final static URIRef C_CZC_IS_RUNNING = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#", "IsRunning");
	public final static URIRef C_MODEL_HAS_VISIBILITY = new URIRef("http://ontologies.ptbsl.com/clerk/pim/model/3.0/VisualModel.owl#", "HasVisibility");
	public final static URIRef C_AZC_SET_TABBABLE = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#", "SetTabbable");
	public final static URIRef C_MODEL_CLASS = new URIRef("http://ontologies.ptbsl.com/clerk/pim/model/3.0/VisualModel.owl#", "Class");
	public final static URIRef C_VAR_SCRIPT = new URIRef("http://ontologies.ptbsl.com/clerk/pim/variables/2.0/var.owl#", "Script");
	public final static URIRef C_CZE_TIMER_LISTENER = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulEvents.owl#", "TimerListener");
	public final static URIRef C_AZC_AUTODROP_COMPONENT = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#", "AutodropComponent");
	public final static URIRef C_SYSTEM_SYSTEM_CONSTANT = new URIRef("http://ontologies.ptbsl.com/clerk/pim/system/1.0/system.owl#", "SystemConstant");
	public final static URIRef C_ED_DIGITS = new URIRef("http://ontologies.ptbsl.com/clerk/pim/rules/1.0/ExtendedDatatype.owl#", "Digits");
	public final static URIRef C_CZC_LIST_HEAD = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#", "ListHead");
	public final static URIRef C_CZE_OPEN_CLOSE_LISTENER = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulEvents.owl#", "OpenCloseListener");
	public final static URIRef C_CZC_SET_DELAY = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#", "SetDelay");
	public final static URIRef C_AZC_ODD_ROW_COMPONENT = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#", "OddRowComponent");
	public final static URIRef C_CZC_DIV = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#", "Div");
	public final static URIRef C_CZC_GET_LINKED_TAB = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#", "GetLinkedTab");
	public final static URIRef C_AZC_SET_FLEX = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#", "SetFlex");
	public final static URIRef C_JSONW_PATTERN_PROPERTY = new URIRef("http://ontologies.ptbsl.com/clerk/pim/json/1.0/jsonWrapper.owl#", "PatternProperty");
	public final static URIRef C_AZC_GET_PAGE_COUNT = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#", "GetPageCount");
	public final static URIRef C_CZC_SLIDER = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#", "Slider");
	public final static URIRef C_PR_PACKAGE = new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#", "Package");
	public final static URIRef C_VARAX_NUMERIC_COLLECTION_DESCRIPTION = new URIRef("http://ontologies.ptbsl.com/clerk/pim/variables/2.0/varAxioms.owl#", "NumericCollectionDescription");
	public final static URIRef C_AZC_GET_IMAGE = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#", "GetImage");
	public final static URIRef C_CZC_SELECT_RADIO = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#", "SelectRadio");
	public final static URIRef C_MODEL_I18N_DATA = new URIRef("http://ontologies.ptbsl.com/clerk/pim/model/3.0/VisualModel.owl#", "I18nData");
	public final static URIRef C_CZC_FOOT = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#", "Foot");
	public final static URIRef C_MODEL_JSON_TYPE = new URIRef("http://ontologies.ptbsl.com/clerk/pim/model/3.0/VisualModel.owl#", "JSONType");
	public final static URIRef C_MODEL_HAS_DB_NAME = new URIRef("http://ontologies.ptbsl.com/clerk/pim/model/3.0/VisualModel.owl#", "HasDbName");
	public final static URIRef C_CZC_SET_AUTOCOMPLETE = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#", "SetAutocomplete");
	public final static URIRef C_VAR_HAS_PREVIOUS_COMMANDS = new URIRef("http://ontologies.ptbsl.com/clerk/pim/variables/2.0/var.owl#", "HasPreviousCommands");
	public final static URIRef C_AZC_FOCUS = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#", "Focus");
	public final static URIRef C_AZC_ADD_CONTENT_S_CLASS = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#", "AddContentSClass");
	public final static URIRef C_AZC_GET_ENTITY_AT_INDEX = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#", "GetEntityAtIndex");
	public final static URIRef C_CZC_BANDINFO = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#", "Bandinfo");
	public final static URIRef C_VAR_DATATYPE_PROPERTY = new URIRef("http://ontologies.ptbsl.com/clerk/pim/variables/2.0/var.owl#", "DatatypeProperty");
	public final static URIRef C_VARAX_MODEL_CONTENT_HOLDER = new URIRef("http://ontologies.ptbsl.com/clerk/pim/variables/2.0/varAxioms.owl#", "ModelContentHolder");
	public final static URIRef C_CZC_SET_PRE = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#", "SetPre");
	public final static URIRef C_CSQL_MIN_PROPERTY = new URIRef("http://ontologies.ptbsl.com/clerk/pim/model/3.0/ClerkSemanticQueryLanguaje.owl#", "MinProperty");
	public final static URIRef C_VARAX_NUMERIC_CONTENT_HOLDER = new URIRef("http://ontologies.ptbsl.com/clerk/pim/variables/2.0/varAxioms.owl#", "NumericContentHolder");
	public final static URIRef C_CZC_SET_START = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#", "SetStart");
	public final static URIRef C_CZC_AREA = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#", "Area");
	public final static URIRef C_AZC_HOVER_COMPONENT = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#", "HoverComponent");
	public final static URIRef C_AZC_SET_TOOLTIP_TEXT = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#", "SetTooltipText");
	public final static URIRef C_CSQL_MODEL_PROPERTY = new URIRef("http://ontologies.ptbsl.com/clerk/pim/model/3.0/ClerkSemanticQueryLanguaje.owl#", "ModelProperty");
	public final static URIRef C_CZC_MODEL_DRIVEN_LIST_BOX = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#", "ModelDrivenListBox");
	public final static URIRef C_AZC_COLUMN_INDEX_GETTER = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#", "ColumnIndexGetter");
	public final static URIRef C_CSQL_DERIVED_PROPERTY = new URIRef("http://ontologies.ptbsl.com/clerk/pim/model/3.0/ClerkSemanticQueryLanguaje.owl#", "DerivedProperty");
	public final static URIRef C_AZC_HAS_ALIGN_USE = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#", "HasAlignUse");
	public final static URIRef C_JSONW_UNION_PARTICIPANT = new URIRef("http://ontologies.ptbsl.com/clerk/pim/json/1.0/jsonWrapper.owl#", "UnionParticipant");
	public final static URIRef C_CZC_DO_HIGHTLIGHT = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#", "DoHightlight");
	public final static URIRef C_AZC_SET_EMPTY_STRING_EQUALS_NULL = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#", "SetEmptyStringEqualsNull");
	public final static URIRef C_CZC_COLUMN = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#", "Column");
	public final static URIRef C_AZC_DISABLE = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#", "Disable");
	public final static URIRef C_VARAX_STRING_OR_URI_CONTENT_HOLDER = new URIRef("http://ontologies.ptbsl.com/clerk/pim/variables/2.0/varAxioms.owl#", "StringOrURIContentHolder");
	
	
	public final static URIRef C_AZC_SET_REVERSEL_DIRECTION = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#", "SetReverselDirection");
	public final static URIRef C_AZC_VISIBLE_IN_TREE_COMPONENT = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#", "VisibleInTreeComponent");
	public final static URIRef C_CZE_COL_SIZE_EVENT = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulEvents.owl#", "ColSizeEvent");
	public final static URIRef C_AZC_SET_MIN_WIDTH = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#", "SetMinWidth");
	public final static URIRef C_AZC_SHOW = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#", "Show");
	public final static URIRef C_VARAX_FILE_COLLECTION = new URIRef("http://ontologies.ptbsl.com/clerk/pim/variables/2.0/varAxioms.owl#", "FileCollection");
	public final static URIRef C_AZC_SET_AUTO_PAGING = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#", "SetAutoPaging");
	public final static URIRef C_CZC_GET_TAB_BOX = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#", "GetTabBox");
	public final static URIRef C_VARAX_DATE_CONTENT_HOLDER = new URIRef("http://ontologies.ptbsl.com/clerk/pim/variables/2.0/varAxioms.owl#", "DateContentHolder");
	public final static URIRef C_AZC_SET_READONLY = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#", "SetReadonly");
	public final static URIRef C_UI_AXIOMS_COMPONENT_DESCRIPTION = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/UserInteraction-Axioms#", "ComponentDescription");
	public final static URIRef C_CZC_CENTER = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#", "Center");
	public final static URIRef C_VARAX_IMAGE_CONTENT_HOLDER = new URIRef("http://ontologies.ptbsl.com/clerk/pim/variables/2.0/varAxioms.owl#", "ImageContentHolder");
	public final static URIRef C_AZC_GET_DRAGGABLE = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#", "GetDraggable");
	public final static URIRef C_CZC_SET_SCROLLING = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#", "SetScrolling");
	public final static URIRef C_AZC_IS_NORMAL_DIRECTION = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#", "IsNormalDirection");
	public final static URIRef C_CSQL_NOT_EXPRESSION = new URIRef("http://ontologies.ptbsl.com/clerk/pim/model/3.0/ClerkSemanticQueryLanguaje.owl#", "NOTExpression");
	
	
	public final static URIRef C_CZE_SELECTION_EVENT = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulEvents.owl#", "SelectionEvent");
	public final static URIRef C_VAR_SCRIPT_FUNCTION = new URIRef("http://ontologies.ptbsl.com/clerk/pim/variables/2.0/var.owl#", "ScriptFunction");
	public final static URIRef C_AZC_IS_BUTTON_VISIBLE = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#", "IsButtonVisible");
	public final static URIRef C_CZE_MINIMIZE_EVENT = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulEvents.owl#", "MinimizeEvent");
	public final static URIRef C_CZC_GET_TREE_COL = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#", "GetTreeCol");
	public final static URIRef C_CZC_BORDER_LAYOUT = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#", "BorderLayout");
	public final static URIRef C_AZC_SET_ACTIVE_PAGE = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#", "SetActivePage");
	public final static URIRef C_CZC_IMAGE_MAP = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#", "ImageMap");

	public static final URIRef I_PR_CONF = new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#",
			"CONF");
	public static final URIRef I_PR_GENERATED_MODEL = new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#",
			"GENERATED_MODEL");
	public static final URIRef I_ED_TIME = new URIRef("http://ontologies.ptbsl.com/clerk/pim/rules/1.0/ExtendedDatatype.owl#", "time");

	
	public static final URIRef I_SYSTEM_PI = new URIRef("http://ontologies.ptbsl.com/clerk/pim/system/1.0/system.owl#", "PI");
	public static final URIRef I_SYSTEM_PM = new URIRef("http://ontologies.ptbsl.com/clerk/pim/system/1.0/system.owl#", "PM");
	public static final URIRef I_SYSTEM_ORG_ABOUT = new URIRef("http://ontologies.ptbsl.com/clerk/pim/system/1.0/system.owl#",
			"ORG_ABOUT");
	
	public static final URIRef I_AZC_PAGING_COMPONENT_DESCRIPTION = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#",
			"PAGING_COMPONENT_DESCRIPTION");
	
	public static final URIRef I_VAR_TEXT_DOC = new URIRef("http://ontologies.ptbsl.com/clerk/pim/variables/2.0/var.owl#", "TEXT_DOC");
	public static final URIRef I_VAR_GROOVY = new URIRef("http://ontologies.ptbsl.com/clerk/pim/variables/2.0/var.owl#", "GROOVY");
	public static final URIRef I_VAR_DATETIME = new URIRef("http://ontologies.ptbsl.com/clerk/pim/variables/2.0/var.owl#", "DATETIME");
	public static final URIRef I_VAR_BINARY_DOC_DESCRIPTION = new URIRef("http://ontologies.ptbsl.com/clerk/pim/variables/2.0/var.owl#", "BINARY_DOC_DESCRIPTION");

	public static final URIRef I_JSONW_INTEGER = new URIRef("http://ontologies.ptbsl.com/clerk/pim/json/1.0/jsonWrapper.owl#", "INTEGER");
	public static final URIRef I_JSONW_ARRAY = new URIRef("http://ontologies.ptbsl.com/clerk/pim/json/1.0/jsonWrapper.owl#", "ARRAY");
	public static final URIRef I_JSONW_NULL = new URIRef("http://ontologies.ptbsl.com/clerk/pim/json/1.0/jsonWrapper.owl#", "NULL");
	

	
	public static final URIRef I_PR_BPMN_WF = new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#",
			"BPMN_WF");
	
	public static final URIRef I_PR_BPMN_COLLABORATION = new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#",
			"BPMN_COLLABORATION");
	
	
	
	public static final URIRef I_VAR_INSERTION = new URIRef("http://ontologies.ptbsl.com/clerk/pim/variables/2.0/var.owl#",
			"INSERTION");
	public static final URIRef I_VAR_NULL = new URIRef("http://ontologies.ptbsl.com/clerk/pim/variables/2.0/var.owl#", "NULL");
	public static final URIRef I_VAR_USER_ABOUT = new URIRef("http://ontologies.ptbsl.com/clerk/pim/variables/2.0/var.owl#",
			"USER_ABOUT");
	
	public static final URIRef I_VAR_DECIMAL = new URIRef("http://ontologies.ptbsl.com/clerk/pim/variables/2.0/var.owl#", "DECIMAL");
	public static final URIRef I_VAR_MINUTE = new URIRef("http://ontologies.ptbsl.com/clerk/pim/variables/2.0/var.owl#", "MINUTE");
	public static final URIRef I_VAR_WEEK_OF_YEAR = new URIRef("http://ontologies.ptbsl.com/clerk/pim/variables/2.0/var.owl#", "WEEK_OF_YEAR");
	
	public static final URIRef I_VAR_INPUT_MANDATORY = new URIRef("http://ontologies.ptbsl.com/clerk/pim/variables/2.0/var.owl#", "INPUT_MANDATORY");
	public static final URIRef I_VAR_E = new URIRef("http://ontologies.ptbsl.com/clerk/pim/variables/2.0/var.owl#", "E");
	public static final URIRef I_VAR_OUTPUT = new URIRef("http://ontologies.ptbsl.com/clerk/pim/variables/2.0/var.owl#", "OUTPUT");
	
	public static final URIRef I_VAR_UNSIGNED_INT = new URIRef("http://ontologies.ptbsl.com/clerk/pim/variables/2.0/var.owl#", "UNSIGNED_INT");
	public static final URIRef I_VAR_UNSIGNED_BYTE = new URIRef("http://ontologies.ptbsl.com/clerk/pim/variables/2.0/var.owl#", "UNSIGNED_BYTE");
	public static final URIRef I_VAR_NEGATIVE_INTEGER = new URIRef("http://ontologies.ptbsl.com/clerk/pim/variables/2.0/var.owl#", "NEGATIVE_INTEGER");
	public static final URIRef I_VAR_NON_POSITIVE_INTEGER = new URIRef("http://ontologies.ptbsl.com/clerk/pim/variables/2.0/var.owl#", "NON_POSITIVE_INTEGER");
	public static final URIRef I_VAR_HEX_BINARY = new URIRef("http://ontologies.ptbsl.com/clerk/pim/variables/2.0/var.owl#", "HEX_BINARY");
	
	public static final URIRef I_VAR_TX_REQUIRES_NEW = new URIRef("http://ontologies.ptbsl.com/clerk/pim/variables/2.0/var.owl#", "TX_REQUIRES_NEW");
	public static final URIRef I_VAR_TX_MANDATORY = new URIRef("http://ontologies.ptbsl.com/clerk/pim/variables/2.0/var.owl#", "TX_MANDATORY");
	
	public static final URIRef I_VAR_GLOBAL = new URIRef("http://ontologies.ptbsl.com/clerk/pim/variables/2.0/var.owl#", "GLOBAL");
	
	/* Days of week */

	public static final URIRef I_SYSTEM_MONDAY = new URIRef("http://ontologies.ptbsl.com/clerk/pim/system/1.0/system.owl#", "MONDAY");
	public static final URIRef I_SYSTEM_FRIDAY = new URIRef("http://ontologies.ptbsl.com/clerk/pim/system/1.0/system.owl#", "FRIDAY");
	public static final URIRef I_SYSTEM_SUNDAY = new URIRef("http://ontologies.ptbsl.com/clerk/pim/system/1.0/system.owl#", "SUNDAY");
	
	/* ZUL */

	public static final URIRef I_CZC_ABSTRACT_COMBO_BOX = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#",
			"ABSTRACT_COMBO_BOX");
	public static final URIRef I_CZC_MENU_BAR_DESCRITION = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#",
			"MENU_BAR_DESCRITION");
	
	public static final URIRef I_AZC_SIZABLE_COMPONENT_DESCRIPTION = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#",
			"SIZABLE_COMPONENT_DESCRIPTION");
	public static final URIRef I_CZC_FROZEN_CONTAINER_DESCRIPTION = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#",
			"FROZEN_CONTAINER_DESCRIPTION");
	public static final URIRef I_CZC_PAGINAL_COMPONENT_DESCRIPTION = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#",
			"PAGINAL_COMPONENT_DESCRIPTION");
	public static final URIRef I_CZC_LIST_FOOTER_DESCRIPTION = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#",
			"LIST_FOOTER_DESCRIPTION");
	public static final URIRef I_CZC_LABEL_DESCRIPTION = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#",
			"LABEL_DESCRIPTION");
	public static final URIRef I_AZC_AUTOHIDE_COMPONENT_DESCRIPTION = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#",
			"AUTOHIDE_COMPONENT_DESCRIPTION");
	public static final URIRef I_CZC_HTML_DESCRIPTION = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#",
			"HTML_DESCRIPTION");
	public static final URIRef I_CZC_COLUMN_LAYOUT_CHILDREN_DESCRIPTION = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#",
			"COLUMN_LAYOUT_CHILDREN_DESCRIPTION");
	public static final URIRef I_CZC_TIMER_DESCRIPTION = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#",
			"TIMER_DESCRIPTION");
	public static final URIRef I_AZC_EMPTY_STRING_EQUALS_NULL_COMPONENT_DESCRIPTION = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#",
			"EMPTY_STRING_EQUALS_NULL_COMPONENT_DESCRIPTION");
	public static final URIRef I_AZC_ITEM_COUNT_PROVIDER_DESCRIPTION = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#",
			"ITEM_COUNT_PROVIDER_DESCRIPTION");
	public static final URIRef I_CZC_MONTH = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#",
			"MONTH");
	public static final URIRef I_AZC_NULL_SELECTOR_DESCRIPTION = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#",
			"NULL_SELECTOR_DESCRIPTION");
	public static final URIRef I_AZC_BORDER_LAYOUT_SIDE_COMPONENT = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#",
			"BORDER_LAYOUT_SIDE_COMPONENT");
	public static final URIRef I_AZC_IMAGE_COMPONENT_DESCRIPTION = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#",
			"IMAGE_COMPONENT_DESCRIPTION");
	public static final URIRef I_AZC_TEXT_BOX_DESCRIPTION = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#",
			"TEXT_BOX_DESCRIPTION");
	public static final URIRef I_AZC_MAXIMIZABLE_MINIMIZABLE_COMPONENT_DESCRIPTION = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#",
			"MAXIMIZABLE_MINIMIZABLE_COMPONENT_DESCRIPTION");
	public static final URIRef I_AZC_ZUL_COMPONENT_DESCRIPTION = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#",
			"ZUL_COMPONENT_DESCRIPTION");
	public static final URIRef I_AZC_LABEL_IMAGE_COMPONENT_DESCRIPTION = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#",
			"LABEL_IMAGE_COMPONENT_DESCRIPTION");
	public static final URIRef I_AZC_ENTITY_PAGE_ACTIVATOR_DESCRIPTION = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#",
			"ENTITY_PAGE_ACTIVATOR_DESCRIPTION");
	public static final URIRef I_AZC_EMPTY_STRING_EQUALS_NULL_COMPONENT = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#",
			"EMPTY_STRING_EQUALS_NULL_COMPONENT");
	public static final URIRef I_AZC_BORDER_NORMAL = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#",
			"BORDER_NORMAL");
	public static final URIRef I_AZC_BORDER_LAYOUT_COMPONENT = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#",
			"BORDER_LAYOUT_COMPONENT");
	public static final URIRef I_AZC_ENTITY_PAGE_ACTIVATOR = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#",
			"ENTITY_PAGE_ACTIVATOR");
	public static final URIRef I_AZC_BORDER_NONE = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#",
			"BORDER_NONE");

	public static final URIRef I_CZC_CIRCLE = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#",
			"CIRCLE");
	public static final URIRef I_CZC_CAPTION = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#",
			"CAPTION");
	public static final URIRef I_CZC_COMBO_BOX = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#",
			"COMBO_BOX");

	public static final URIRef I_CZC_CENTER_TOP = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#",
			"CENTER_TOP");
	public static final URIRef I_CZC_DROPDOWN_LIST = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#",
			"DROPDOWN_LIST");
	public static final URIRef I_CZC_PANEL_CHILDREN = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#",
			"PANEL_CHILDREN");
	public static final URIRef I_CZC_PAGINAL_COMPONENT = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#",
			"PAGINAL_COMPONENT");
	public static final URIRef I_CZC_MENU = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#",
			"MENU");
	public static final URIRef I_CZC_SPLITTER = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#",
			"SPLITTER");
	public static final URIRef I_CZC_COMBO_ITEM = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#",
			"COMBO_ITEM");
	public static final URIRef I_CZC_LEFT_TOP = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#",
			"LEFT_TOP");
	public static final URIRef I_CZC_INPUT_BOX = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#",
			"INPUT_BOX");
	public static final URIRef I_CZC_LIST_ITEM = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#",
			"LIST_ITEM");
	public static final URIRef I_CZC_AREA = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#",
			"AREA");
	public static final URIRef I_CZC_LIST_HEAD = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#",
			"LIST_HEAD");
	public static final URIRef I_CZC_TAB_BOX = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#",
			"TAB_BOX");
	public static final URIRef I_CZC_RECTANGLE = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#",
			"RECTANGLE");
	public static final URIRef I_CZC_TREE_CHILDREN = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#",
			"TREE_CHILDREN");
	public static final URIRef I_CZC_BEFORE = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#",
			"BEFORE");
	public static final URIRef I_CZC_TABS = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#",
			"TABS");
	public static final URIRef I_CZC_LIST_BOX = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#",
			"LIST_BOX");
	public static final URIRef I_CZC_ABSTRACT_TREE_ITEM = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#",
			"ABSTRACT_TREE_ITEM");
	public static final URIRef I_CZC_GROUP_BOX = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#",
			"GROUP_BOX");

	public static final URIRef I_AZC_BEFORE_START = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#",
			"BEFORE_START");
	public static final URIRef I_AZC_AFTER_START = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#",
			"AFTER_START");
	public static final URIRef I_AZC_END_AFTER = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#",
			"END_AFTER");
	public static final URIRef I_AZC_HOVER_COMPONENT = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#",
			"HOVER_COMPONENT");
	public static final URIRef I_AZC_PAGE_INCREMENTER_COMPONENT = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#",
			"PAGE_INCREMENTER_COMPONENT");
	public static final URIRef I_AZC_SELECTIONABLE_COMPONENT = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#",
			"SELECTIONABLE_COMPONENT");
	public static final URIRef I_AZC_INDEX_PROVIDER = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#",
			"INDEX_PROVIDER");
	public static final URIRef I_AZC_CHECKMARK_COMPONENT = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#",
			"CHECKMARK_COMPONENT");
	public static final URIRef I_AZC_STRETCH = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#",
			"STRETCH");
	public static final URIRef I_AZC_COLUMNS_COMPONENT = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#",
			"COLUMNS_COMPONENT");
	public static final URIRef I_AZC_IMAGE_PROPERTY_COMPONENT = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#",
			"IMAGE_PROPERTY_COMPONENT");
	public static final URIRef I_AZC_DIRECTIONAL_COMPONENT = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#",
			"DIRECTIONAL_COMPONENT");

	/* Extended datatypes */

	public static final URIRef I_ED_G_MONTH = new URIRef("http://ontologies.ptbsl.com/clerk/pim/rules/1.0/ExtendedDatatype.owl#", "gMonth");
	public static final URIRef I_ED_SHORT = new URIRef("http://ontologies.ptbsl.com/clerk/pim/rules/1.0/ExtendedDatatype.owl#", "short");
	public static final URIRef I_ED_ANY_SIMPLE_TYPE = new URIRef("http://ontologies.ptbsl.com/clerk/pim/rules/1.0/ExtendedDatatype.owl#", "anySimpleType");
	public static final URIRef I_ED_IDREF = new URIRef("http://ontologies.ptbsl.com/clerk/pim/rules/1.0/ExtendedDatatype.owl#", "IDREF");
	public static final URIRef I_ED_NAME = new URIRef("http://ontologies.ptbsl.com/clerk/pim/rules/1.0/ExtendedDatatype.owl#", "Name");

	public static final URIRef I_PR_DOCX = new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#", "DOCX");

	/* Styles */
	
	public static final URIRef I_STYLE_DECLARED = new URIRef("http://ontologies.ptbsl.com/clerk/pim/style/1.0/style.owl#", "DECLARED");

	public static final URIRef I_CSQL_EQUALS_OR_LESSER;

	public static final URIRef I_SYSTEM_YESTERDAY;

	public static final URIRef I_CZC_FOOTER;

	public static final URIRef I_ED_LANGUAGE;

	public static final URIRef I_AZC_SIMPLE_SPAN_COMPONENT;

	public static final URIRef I_XSDW_ATOMIC_DATATYPE;

	public static final URIRef I_CZC_SOUTH_DESCRIPTION;

	public static final URIRef I_CZC_BORDER_LAYOUT;

	public static final URIRef I_AZC_MULTI_VALUE_SELECTOR;

	public static final URIRef I_UI_PERCENT;

	public static final URIRef I_CZC_TREE_COLS;

	public static final URIRef I_CZC_LEFT_BOTTOM;

	public static final URIRef I_AZC_CHECKMARK_COMPONENT_DESCRIPTION;

	public static final URIRef I_ED_LONG;

	public static final URIRef I_AZC_JUSTIFY;

	public static final URIRef I_CZC_TOOL_BAR;

	public static final URIRef I_CZC_MOVE_RIGHT;

	public static final URIRef I_VAR_ENTITY;

	public static final URIRef I_AZC_SELECTIONABLE_COMPONENT_DESCRIPTION;

	public static final URIRef I_PR_BODO_ROLE;

	public static final URIRef I_CZC_FOOT_DESCRIPTION;

	public static final URIRef I_SYSTEM_MAY;

	public static final URIRef I_CZC_SPINNER_DESCRIPTION;

	public static final URIRef I_JSONW_PHONE;

	public static final URIRef I_CZC_SEPARATOR_DESCRIPTION;

	public static final URIRef I_SYSTEM_TODAY_NOW;

	public static final URIRef I_SYSTEM_WEDNESDAY;

	public static final URIRef I_ED_REPLACE;

	public static final URIRef I_AZC_VALUE_COMPONENT_DESCRIPTION;

	public static final URIRef I_AZC_SELECTION_CAPTURER;

	public static final URIRef I_CZC_CENTER_BOTTOM;

	public static final URIRef I_CZC_TREE_CELL_DESCRIPTION;

	public static final URIRef I_CZC_LIST_HEADER_ASSOCIATED_DESCRIPTION;

	public static final URIRef I_CZC_ABSTRACT_COMBO_BOX_DESCRIPTION;

	public static final URIRef I_AZC_IMAGE_CONTENT_COMPONENT_DESCRIPTION;

	public static final URIRef I_AZC_BUTTON_CONTAINER_COMPONENT;

	public static final URIRef I_AZC_TEXTBOX;

	public static final URIRef I_SYSTEM_SECOND;

	public static final URIRef I_CZC_AUX_HEADER_DESCRIPTION;

	public static final URIRef I_SYSTEM_NOVEMBER;

	public static final URIRef I_CZC_ABSTRACT_LIST_CELL_DESCRIPTION;

	public static final URIRef I_ED_DOUBLE;

	public static final URIRef I_VAR_PUBLIC;

	public static final URIRef I_VAR_NONE;

	public static final URIRef I_AZC_SPAN_COMPONENT;

	public static final URIRef I_CZC_A_DESCRIPTION;

	public static final URIRef I_CZC_COLUMNS;

	public static final URIRef I_XSDW_MODEL_GROUP_DEFINITION;

	public static final URIRef I_AZC_MULTIPLE_SELECTION_COMPONENT;

	public static final URIRef I_CZC_ABSTRACT_GRID_DESCRIPTION;

	public static final URIRef I_ED_INT;

	public static final URIRef I_SYSTEM_DAY_OF_MONTH;

	public static final URIRef I_CZC_COMBO_ITEM_DESCRIPTION;

	public static final URIRef I_CZC_MENU_SEPARATOR;

	public static final URIRef I_UI_CHILD;

	public static final URIRef I_AZC_VALUE_SELECTOR_DESCRIPTION;

	public static final URIRef I_AZC_NULL_REPRESENTABLE_COMPONENT;

	public static final URIRef I_AZC_VISIBLE_IN_TREE_COMPONENT_DESCRIPTION;

	public static final URIRef I_CZC_LIST_FOOT;

	public static final URIRef I_AZC_COLUMN_INDEX_GETTER;

	public static final URIRef I_XSDW_EXTENDED_COMPLEX_TYPE_DEFINITION;

	public static final URIRef I_CZC_NORTH_DESCRIPTION;

	public static final URIRef I_CZC_AUTO_MENU_POPUP;

	public static final URIRef I_VAR_TX_SUPPORTS;

	public static final URIRef I_AZC_CLOSABLE_COMPONENT_DESCRIPTION;

	public static final URIRef I_CZC_MENU_BAR;

	public static final URIRef I_AZC_SELECTED_INDEX_COMPONENT_DESCRIPTION;

	public static final URIRef I_CZC_ABSTRACT_TREE_ITEM_DESCRIPTION;

	public static final URIRef I_VAR_BYTE;

	public static final URIRef I_CZC_PANEL_CHILDREN_DESCRIPTION;

	public static final URIRef I_CZC_DIV_DESCRIPTION;

	public static final URIRef I_CZC_CENTER;

	public static final URIRef I_VAR_GYEAR_MONTH;

	public static final URIRef I_SYSTEM_ORGANISATION;

	public static final URIRef I_ED_BASIC_FAMILY;

	public static final URIRef I_CZC_POPUP;

	public static final URIRef I_AZC_VALUE_PAGE_ACTIVATOR_DESCRIPTION;

	public static final URIRef I_VAR_TRUE;

	public static final URIRef I_CZC_TAB_PANELS_DESCRIPTION;

	public static final URIRef I_CSQL_BEGINS_WITH;

	public static final URIRef I_AZC_CHECKED_STATE_COMPONENT;

	public static final URIRef I_AZC_TOP;

	public static final URIRef I_CZC_AUX_HEADER;

	public static final URIRef I_VAR_GMONTH;

	public static final URIRef I_CZC_MOVE_DOWN;

	public static final URIRef I_ED_G_YEAR_MONTH;

	public static final URIRef I_VAR_POSITIVE_INTEGER;

	public static final URIRef I_PR_IMAGE_BUNDLE;

	public static final URIRef I_CZC_WEEK;

	public static final URIRef I_VAR_ROW_COUNT;

	public static final URIRef I_AZC_MULTI_ENTITY_SELECTOR;

	public static final URIRef I_CZC_MILLENIUM;

	public static final URIRef I_PR_BODO_POS;

	public static final URIRef I_CZC_LIST_CELL_DESCRIPTION;

	public static final URIRef I_VAR_THURSDAY;

	public static final URIRef I_CZC_TREE_ROW_DESCRIPTION;

	public static final URIRef I_CSQL_EQUALS;

	public static final URIRef I_AZC_BORDER_COMPONENT;

	public static final URIRef I_CZC_PORTAL_LAYOUT_CHILDREN;

	public static final URIRef I_AZC_READONLY_STATE_COMPONENT;

	public static final URIRef I_SYSTEM_JANUARY;

	public static final URIRef I_CZC_TIMER;

	public static final URIRef I_VAR_USER;

	static
	{
		I_CSQL_EQUALS_OR_LESSER = new URIRef("http://ontologies.ptbsl.com/clerk/pim/model/3.0/ClerkSemanticQueryLanguaje.owl#", "EqualsOrLesser");

		I_SYSTEM_YESTERDAY = new URIRef("http://ontologies.ptbsl.com/clerk/pim/system/1.0/system.owl#", "YESTERDAY");

		I_CZC_FOOTER = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#", "FOOTER");

		I_ED_LANGUAGE = new URIRef("http://ontologies.ptbsl.com/clerk/pim/rules/1.0/ExtendedDatatype.owl#", "language");

		I_AZC_SIMPLE_SPAN_COMPONENT = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#", "SIMPLE_SPAN_COMPONENT");

		I_XSDW_ATOMIC_DATATYPE = new URIRef("http://ontologies.ptbsl.com/clerk/pim/xml/1.0/xsdWrapper.owl#", "AtomicDatatype");

		I_CZC_SOUTH_DESCRIPTION = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#", "SOUTH_DESCRIPTION");

		I_CZC_BORDER_LAYOUT = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#", "BORDER_LAYOUT");

		I_AZC_MULTI_VALUE_SELECTOR = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#", "MULTI_VALUE_SELECTOR");

		I_UI_PERCENT = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/UserInteraction.owl#", "Percent");

		I_CZC_TREE_COLS = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#", "TREE_COLS");

		I_CZC_LEFT_BOTTOM = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#", "LEFT_BOTTOM");

		I_AZC_CHECKMARK_COMPONENT_DESCRIPTION = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#", "CHECKMARK_COMPONENT_DESCRIPTION");

		I_ED_LONG = new URIRef("http://ontologies.ptbsl.com/clerk/pim/rules/1.0/ExtendedDatatype.owl#", "long");

		I_AZC_JUSTIFY = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#", "JUSTIFY");

		I_CZC_TOOL_BAR = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#", "TOOL_BAR");

		I_CZC_MOVE_RIGHT = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#", "MOVE_RIGHT");

		I_VAR_ENTITY = new URIRef("http://ontologies.ptbsl.com/clerk/pim/variables/2.0/var.owl#", "ENTITY");

		I_AZC_SELECTIONABLE_COMPONENT_DESCRIPTION = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#", "SELECTIONABLE_COMPONENT_DESCRIPTION");

		I_PR_BODO_ROLE = new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#", "BODO_ROLE");

		I_CZC_FOOT_DESCRIPTION = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#", "FOOT_DESCRIPTION");

		I_SYSTEM_MAY = new URIRef("http://ontologies.ptbsl.com/clerk/pim/system/1.0/system.owl#", "MAY");

		I_CZC_SPINNER_DESCRIPTION = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#", "SPINNER_DESCRIPTION");

		I_JSONW_PHONE = new URIRef("http://ontologies.ptbsl.com/clerk/pim/json/1.0/jsonWrapper.owl#", "PHONE");

		I_CZC_SEPARATOR_DESCRIPTION = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#", "SEPARATOR_DESCRIPTION");

		I_SYSTEM_TODAY_NOW = new URIRef("http://ontologies.ptbsl.com/clerk/pim/system/1.0/system.owl#", "TODAY_NOW");

		I_SYSTEM_WEDNESDAY = new URIRef("http://ontologies.ptbsl.com/clerk/pim/system/1.0/system.owl#", "WEDNESDAY");

		I_ED_REPLACE = new URIRef("http://ontologies.ptbsl.com/clerk/pim/rules/1.0/ExtendedDatatype.owl#", "Replace");

		I_AZC_VALUE_COMPONENT_DESCRIPTION = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#", "VALUE_COMPONENT_DESCRIPTION");

		I_AZC_SELECTION_CAPTURER = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#", "SELECTION_CAPTURER");

		I_CZC_CENTER_BOTTOM = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#", "CENTER_BOTTOM");

		I_CZC_TREE_CELL_DESCRIPTION = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#", "TREE_CELL_DESCRIPTION");

		I_CZC_LIST_HEADER_ASSOCIATED_DESCRIPTION = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#", "LIST_HEADER_ASSOCIATED_DESCRIPTION");

		I_CZC_ABSTRACT_COMBO_BOX_DESCRIPTION = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#", "ABSTRACT_COMBO_BOX_DESCRIPTION");

		I_AZC_IMAGE_CONTENT_COMPONENT_DESCRIPTION = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#", "IMAGE_CONTENT_COMPONENT_DESCRIPTION");

		I_AZC_BUTTON_CONTAINER_COMPONENT = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#", "BUTTON_CONTAINER_COMPONENT");

		I_AZC_TEXTBOX = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#", "TEXTBOX");

		I_SYSTEM_SECOND = new URIRef("http://ontologies.ptbsl.com/clerk/pim/system/1.0/system.owl#", "SECOND");

		I_CZC_AUX_HEADER_DESCRIPTION = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#", "AUX_HEADER_DESCRIPTION");

		I_SYSTEM_NOVEMBER = new URIRef("http://ontologies.ptbsl.com/clerk/pim/system/1.0/system.owl#", "NOVEMBER");

		I_CZC_ABSTRACT_LIST_CELL_DESCRIPTION = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#", "ABSTRACT_LIST_CELL_DESCRIPTION");

		I_ED_DOUBLE = new URIRef("http://ontologies.ptbsl.com/clerk/pim/rules/1.0/ExtendedDatatype.owl#", "double");

		I_VAR_PUBLIC = new URIRef("http://ontologies.ptbsl.com/clerk/pim/variables/2.0/var.owl#", "PUBLIC");

		I_VAR_NONE = new URIRef("http://ontologies.ptbsl.com/clerk/pim/variables/2.0/var.owl#", "NONE");

		I_AZC_SPAN_COMPONENT = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#", "SPAN_COMPONENT");

		I_CZC_A_DESCRIPTION = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#", "A_DESCRIPTION");

		I_CZC_COLUMNS = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#", "COLUMNS");

		I_XSDW_MODEL_GROUP_DEFINITION = new URIRef("http://ontologies.ptbsl.com/clerk/pim/xml/1.0/xsdWrapper.owl#", "ModelGroupDefinition");

		I_AZC_MULTIPLE_SELECTION_COMPONENT = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#", "MULTIPLE_SELECTION_COMPONENT");

		I_CZC_ABSTRACT_GRID_DESCRIPTION = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#", "ABSTRACT_GRID_DESCRIPTION");

		I_ED_INT = new URIRef("http://ontologies.ptbsl.com/clerk/pim/rules/1.0/ExtendedDatatype.owl#", "int");

		I_SYSTEM_DAY_OF_MONTH = new URIRef("http://ontologies.ptbsl.com/clerk/pim/system/1.0/system.owl#", "DAY_OF_MONTH");

		I_CZC_COMBO_ITEM_DESCRIPTION = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#", "COMBO_ITEM_DESCRIPTION");

		I_CZC_MENU_SEPARATOR = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#", "MENU_SEPARATOR");

		I_UI_CHILD = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/UserInteraction.owl#", "CHILD");

		I_AZC_VALUE_SELECTOR_DESCRIPTION = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#", "VALUE_SELECTOR_DESCRIPTION");

		I_AZC_NULL_REPRESENTABLE_COMPONENT = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#", "NULL_REPRESENTABLE_COMPONENT");

		I_AZC_VISIBLE_IN_TREE_COMPONENT_DESCRIPTION = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#", "VISIBLE_IN_TREE_COMPONENT_DESCRIPTION");

		I_CZC_LIST_FOOT = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#", "LIST_FOOT");

		I_AZC_COLUMN_INDEX_GETTER = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#", "COLUMN_INDEX_GETTER");

		I_XSDW_EXTENDED_COMPLEX_TYPE_DEFINITION = new URIRef("http://ontologies.ptbsl.com/clerk/pim/xml/1.0/xsdWrapper.owl#", "ExtendedComplexTypeDefinition");

		I_CZC_NORTH_DESCRIPTION = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#", "NORTH_DESCRIPTION");

		I_CZC_AUTO_MENU_POPUP = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#", "AUTO_MENU_POPUP");

		I_VAR_TX_SUPPORTS = new URIRef("http://ontologies.ptbsl.com/clerk/pim/variables/2.0/var.owl#", "TX_SUPPORTS");

		I_AZC_CLOSABLE_COMPONENT_DESCRIPTION = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#", "CLOSABLE_COMPONENT_DESCRIPTION");

		I_CZC_MENU_BAR = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#", "MENU_BAR");

		I_AZC_SELECTED_INDEX_COMPONENT_DESCRIPTION = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#", "SELECTED_INDEX_COMPONENT_DESCRIPTION");

		I_CZC_ABSTRACT_TREE_ITEM_DESCRIPTION = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#", "ABSTRACT_TREE_ITEM_DESCRIPTION");

		I_VAR_BYTE = new URIRef("http://ontologies.ptbsl.com/clerk/pim/variables/2.0/var.owl#", "BYTE");

		I_CZC_PANEL_CHILDREN_DESCRIPTION = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#", "PANEL_CHILDREN_DESCRIPTION");

		I_CZC_DIV_DESCRIPTION = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#", "DIV_DESCRIPTION");

		I_CZC_CENTER = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#", "CENTER");

		I_VAR_GYEAR_MONTH = new URIRef("http://ontologies.ptbsl.com/clerk/pim/variables/2.0/var.owl#", "GYEAR_MONTH");

		I_SYSTEM_ORGANISATION = new URIRef("http://ontologies.ptbsl.com/clerk/pim/system/1.0/system.owl#", "ORGANISATION");

		I_ED_BASIC_FAMILY = new URIRef("http://ontologies.ptbsl.com/clerk/pim/rules/1.0/ExtendedDatatype.owl#", "BASIC_FAMILY");

		I_CZC_POPUP = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#", "POPUP");

		I_AZC_VALUE_PAGE_ACTIVATOR_DESCRIPTION = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#", "VALUE_PAGE_ACTIVATOR_DESCRIPTION");

		I_VAR_TRUE = new URIRef("http://ontologies.ptbsl.com/clerk/pim/variables/2.0/var.owl#", "TRUE");

		I_CZC_TAB_PANELS_DESCRIPTION = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#", "TAB_PANELS_DESCRIPTION");

		I_CSQL_BEGINS_WITH = new URIRef("http://ontologies.ptbsl.com/clerk/pim/model/3.0/ClerkSemanticQueryLanguaje.owl#", "BeginsWith");

		I_AZC_CHECKED_STATE_COMPONENT = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#", "CHECKED_STATE_COMPONENT");

		I_AZC_TOP = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#", "TOP");

		I_CZC_AUX_HEADER = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#", "AUX_HEADER");

		I_VAR_GMONTH = new URIRef("http://ontologies.ptbsl.com/clerk/pim/variables/2.0/var.owl#", "GMONTH");

		I_CZC_MOVE_DOWN = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#", "MOVE_DOWN");

		I_ED_G_YEAR_MONTH = new URIRef("http://ontologies.ptbsl.com/clerk/pim/rules/1.0/ExtendedDatatype.owl#", "gYearMonth");

		I_VAR_POSITIVE_INTEGER = new URIRef("http://ontologies.ptbsl.com/clerk/pim/variables/2.0/var.owl#", "POSITIVE_INTEGER");

		I_PR_IMAGE_BUNDLE = new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#", "IMAGE_BUNDLE");

		I_CZC_WEEK = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#", "WEEK");

		I_VAR_ROW_COUNT = new URIRef("http://ontologies.ptbsl.com/clerk/pim/variables/2.0/var.owl#", "ROW_COUNT");

		I_AZC_MULTI_ENTITY_SELECTOR = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#", "MULTI_ENTITY_SELECTOR");

		I_CZC_MILLENIUM = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#", "MILLENIUM");

		I_PR_BODO_POS = new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#", "BODO_POS");

		I_CZC_LIST_CELL_DESCRIPTION = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#", "LIST_CELL_DESCRIPTION");

		I_VAR_THURSDAY = new URIRef("http://ontologies.ptbsl.com/clerk/pim/variables/2.0/var.owl#", "THURSDAY");

		I_CZC_TREE_ROW_DESCRIPTION = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#", "TREE_ROW_DESCRIPTION");

		I_CSQL_EQUALS = new URIRef("http://ontologies.ptbsl.com/clerk/pim/model/3.0/ClerkSemanticQueryLanguaje.owl#", "Equals");

		I_AZC_BORDER_COMPONENT = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#", "BORDER_COMPONENT");

		I_CZC_PORTAL_LAYOUT_CHILDREN = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#", "PORTAL_LAYOUT_CHILDREN");

		I_AZC_READONLY_STATE_COMPONENT = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#", "READONLY_STATE_COMPONENT");

		I_SYSTEM_JANUARY = new URIRef("http://ontologies.ptbsl.com/clerk/pim/system/1.0/system.owl#", "JANUARY");

		I_CZC_TIMER = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#", "TIMER");

		I_VAR_USER = new URIRef("http://ontologies.ptbsl.com/clerk/pim/variables/2.0/var.owl#", "USER");
	}

    // URI constants:
    
    public final static URIRef I_AZC_VISIBLE_ITEM_COUNTER = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#","VISIBLE_ITEM_COUNTER");
    public final static URIRef I_PR_PF = new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#","PF");
    public final static URIRef I_CZC_ABSTRACT_COMBO_ITEM = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#","ABSTRACT_COMBO_ITEM");
    public final static URIRef I_VAR_DAY_OF_YEAR = new URIRef("http://ontologies.ptbsl.com/clerk/pim/variables/2.0/var.owl#","DAY_OF_YEAR");
    public final static URIRef I_UI_MEASURE = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/UserInteraction.owl#","MEASURE");
    public final static URIRef I_CZC_BAND_BOX = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#","BAND_BOX");
    public final static URIRef I_AZC_NULL_REPRESENTABLE_COMPONENT_DESCRIPTION = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#","NULL_REPRESENTABLE_COMPONENT_DESCRIPTION");
    public final static URIRef I_SYSTEM_TWO_DIGITS_YEAR = new URIRef("http://ontologies.ptbsl.com/clerk/pim/system/1.0/system.owl#","TWO_DIGITS_YEAR");
    public final static URIRef I_VAR_INT = new URIRef("http://ontologies.ptbsl.com/clerk/pim/variables/2.0/var.owl#","INT");
    public final static URIRef I_CZC_RADIO = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#","RADIO");
    public final static URIRef I_VAR_SEPTEMBER = new URIRef("http://ontologies.ptbsl.com/clerk/pim/variables/2.0/var.owl#","SEPTEMBER");
    public final static URIRef I_ED_DECIMAL = new URIRef("http://ontologies.ptbsl.com/clerk/pim/rules/1.0/ExtendedDatatype.owl#","decimal");
    public final static URIRef I_AZC_MAXLENGTH_COMPONENT = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#","MAXLENGTH_COMPONENT");
    public final static URIRef I_AZC_ORIENTABLE_COMPONENT = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#","ORIENTABLE_COMPONENT");
    public final static URIRef I_VAR_NORMALIZED_STRING = new URIRef("http://ontologies.ptbsl.com/clerk/pim/variables/2.0/var.owl#","NORMALIZED_STRING");
    public final static URIRef I_CZC_ABSTRACT_RADIO = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#","ABSTRACT_RADIO");
    public final static URIRef I_JSONW_TIME = new URIRef("http://ontologies.ptbsl.com/clerk/pim/json/1.0/jsonWrapper.owl#","TIME");
    public final static URIRef I_VAR_DAY_OF_MONTH = new URIRef("http://ontologies.ptbsl.com/clerk/pim/variables/2.0/var.owl#","DAY_OF_MONTH");
    public final static URIRef I_AZC_BORDER_LAYOUT_SIDE_COMPONENT_DESCRIPTION = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#","BORDER_LAYOUT_SIDE_COMPONENT_DESCRIPTION");
    public final static URIRef I_AZC_BASELINE = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#","BASELINE");
    public final static URIRef I_AZC_ABSBOTTOM = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#","ABSBOTTOM");
    public final static URIRef I_AZC_BOTTOM_PAGING = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#","BOTTOM_PAGING");
    public final static URIRef I_VAR_TREE_CHILD_POSITION = new URIRef("http://ontologies.ptbsl.com/clerk/pim/variables/2.0/var.owl#","TREE_CHILD_POSITION");
    public final static URIRef I_CZC_IMAGE_MAP_DESCRIPTION = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#","IMAGE_MAP_DESCRIPTION");
    public final static URIRef I_CZC_FROZEN_DESCRIPTION = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#","FROZEN_DESCRIPTION");
    public final static URIRef I_CZC_ABSTRACT_RADIO_GROUP = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#","ABSTRACT_RADIO_GROUP");
    public final static URIRef I_XSDW_UNION_DATATYPE = new URIRef("http://ontologies.ptbsl.com/clerk/pim/xml/1.0/xsdWrapper.owl#","UnionDatatype");
    public final static URIRef I_VAR_DOUBLE = new URIRef("http://ontologies.ptbsl.com/clerk/pim/variables/2.0/var.owl#","DOUBLE");
    public final static URIRef I_CZC_IFRAME_DESCRIPTION = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#","IFRAME_DESCRIPTION");
    public final static URIRef I_AZC_MIN_SIZE_COMPONENT_DESCRIPTION = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#","MIN_SIZE_COMPONENT_DESCRIPTION");
    public final static URIRef I_SYSTEM_CURRENT_UI_WITH_ERRORS = new URIRef("http://ontologies.ptbsl.com/clerk/pim/system/1.0/system.owl#","CURRENT_UI_WITH_ERRORS");
    public final static URIRef I_ED_PRESERVE = new URIRef("http://ontologies.ptbsl.com/clerk/pim/rules/1.0/ExtendedDatatype.owl#","Preserve");
    public final static URIRef I_ED_ANY_URI = new URIRef("http://ontologies.ptbsl.com/clerk/pim/rules/1.0/ExtendedDatatype.owl#","anyURI");
    public final static URIRef I_VAR_OCTOBER = new URIRef("http://ontologies.ptbsl.com/clerk/pim/variables/2.0/var.owl#","OCTOBER");
    public final static URIRef I_CZC_ABSTRACT_RADIO_DESCRIPTION = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#","ABSTRACT_RADIO_DESCRIPTION");
    public final static URIRef I_SYSTEM_SEPTEMBER = new URIRef("http://ontologies.ptbsl.com/clerk/pim/system/1.0/system.owl#","SEPTEMBER");
    public final static URIRef I_AZC_AUTOHIDE_COMPONENT = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#","AUTOHIDE_COMPONENT");
    public final static URIRef I_ED_RESTRICTED_FAMILY = new URIRef("http://ontologies.ptbsl.com/clerk/pim/rules/1.0/ExtendedDatatype.owl#","RESTRICTED_FAMILY");
    public final static URIRef I_CZC_RIGHT_TOP = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#","RIGHT_TOP");
    public final static URIRef I_AZC_POPUP_COMPONENT = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#","POPUP_COMPONENT");
    public final static URIRef I_CZC_ABSTRACT_ROW = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#","ABSTRACT_ROW");
    public final static URIRef I_VAR_DECEMBER = new URIRef("http://ontologies.ptbsl.com/clerk/pim/variables/2.0/var.owl#","DECEMBER");
    public final static URIRef I_VAR_FEBRUARY = new URIRef("http://ontologies.ptbsl.com/clerk/pim/variables/2.0/var.owl#","FEBRUARY");
    public final static URIRef I_AZC_MODEL_COMPONENT_DESCRIPTION = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#","MODEL_COMPONENT_DESCRIPTION");
    public final static URIRef I_CZC_PANEL_DESCRIPTION = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#","PANEL_DESCRIPTION");
    public final static URIRef I_PR_CSQL = new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#","CSQL");
    public final static URIRef I_XSDW_MODEL_GROUP_SEQUENCE = new URIRef("http://ontologies.ptbsl.com/clerk/pim/xml/1.0/xsdWrapper.owl#","ModelGroupSequence");
    public final static URIRef I_ED_UNSIGNED_INT = new URIRef("http://ontologies.ptbsl.com/clerk/pim/rules/1.0/ExtendedDatatype.owl#","unsignedInt");
    public final static URIRef I_AZC_END = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#","END");
    public final static URIRef I_CZC_ABSTRACT_COMBO_ITEM_DESCRIPTION = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#","ABSTRACT_COMBO_ITEM_DESCRIPTION");
    public final static URIRef I_PR_BODO_NHR = new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#","BODO_NHR");
    public final static URIRef I_VAR_PRINT_AS_TEXT = new URIRef("http://ontologies.ptbsl.com/clerk/pim/variables/2.0/var.owl#","PRINT_AS_TEXT");
    public final static URIRef I_JSONW_EMAIL = new URIRef("http://ontologies.ptbsl.com/clerk/pim/json/1.0/jsonWrapper.owl#","EMAIL");
    public final static URIRef I_CZC_WEST = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#","WEST");
    public final static URIRef I_CZC_IMAGE_DESCRIPTION = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#","IMAGE_DESCRIPTION");
    public final static URIRef I_VAR_CURRENT_TREE_LEVEL = new URIRef("http://ontologies.ptbsl.com/clerk/pim/variables/2.0/var.owl#","CURRENT_TREE_LEVEL");
    public final static URIRef I_UI_CHILD_DESCRIPTION = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/UserInteraction.owl#","CHILD_DESCRIPTION");
    public final static URIRef I_CZC_TREE_ROW = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#","TREE_ROW");
    public final static URIRef I_SYSTEM_WEEK_OF_MONTH = new URIRef("http://ontologies.ptbsl.com/clerk/pim/system/1.0/system.owl#","WEEK_OF_MONTH");
    public final static URIRef I_CZC_ABSTRACT_TREE_CELL = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#","ABSTRACT_TREE_CELL");
    public final static URIRef I_VAR_PRINT_AS_XSL = new URIRef("http://ontologies.ptbsl.com/clerk/pim/variables/2.0/var.owl#","PRINT_AS_XSL");
    public final static URIRef I_CZC_AFTER = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#","AFTER");
    public final static URIRef I_PR_WSDL = new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#","WSDL");
    public final static URIRef I_AZC_SELECTION_CAPTURER_DESCRIPTION = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#","SELECTION_CAPTURER_DESCRIPTION");
    public final static URIRef I_AZC_LABEL_COMPONENT = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#","LABEL_COMPONENT");
    public final static URIRef I_CZC_COLUMNS_DESCRIPTION = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#","COLUMNS_DESCRIPTION");
    public final static URIRef I_CZC_TABS_DESCRIPTION = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#","TABS_DESCRIPTION");
    public final static URIRef I_AZC_MULTI_VALUE_SELECTOR_DESCRIPTION = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#","MULTI_VALUE_SELECTOR_DESCRIPTION");
    public final static URIRef I_AZC_MULTIPLE_SELECTION_COMPONENT_DESCRIPTION = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#","MULTIPLE_SELECTION_COMPONENT_DESCRIPTION");
    public final static URIRef I_AZC_MULTI_ENTITY_SELECTOR_DESCRIPTION = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#","MULTI_ENTITY_SELECTOR_DESCRIPTION");
    public final static URIRef I_CZC_SPAN_DESCRIPTION = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#","SPAN_DESCRIPTION");
    public final static URIRef I_AZC_BEFORE_END = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#","BEFORE_END");
    public final static URIRef I_VAR_ORG_ABOUT = new URIRef("http://ontologies.ptbsl.com/clerk/pim/variables/2.0/var.owl#","ORG_ABOUT");
    public final static URIRef I_CZC_TREE_COL = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#","TREE_COL");
    public final static URIRef I_CZC_TREE_DESCENDANT_DESCRIPTION = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#","TREE_DESCENDANT_DESCRIPTION");
    public final static URIRef I_VAR_NOVEMBER = new URIRef("http://ontologies.ptbsl.com/clerk/pim/variables/2.0/var.owl#","NOVEMBER");
    public final static URIRef I_CZC_ABSTRACT_ROW_DESCRIPTION = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#","ABSTRACT_ROW_DESCRIPTION");
    public final static URIRef I_VAR_AM_PM = new URIRef("http://ontologies.ptbsl.com/clerk/pim/variables/2.0/var.owl#","AM_PM");
    public final static URIRef I_CZC_BAND_POPUP_DESCRIPTION = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#","BAND_POPUP_DESCRIPTION");
    public final static URIRef I_AZC_TITLED_COMPONENT = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#","TITLED_COMPONENT");
    public final static URIRef I_CZC_TABLE_LAYOUT = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#","TABLE_LAYOUT");
    public final static URIRef I_CZC_CENTURY = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#","CENTURY");
    public final static URIRef I_CZC_A_COMPONENT = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#","A_COMPONENT");
    public final static URIRef I_CZC_DROPDOWN_LIST_DESCRIPTION = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#","DROPDOWN_LIST_DESCRIPTION");
    public final static URIRef I_CZC_MODEL_DRIVEN_GRID_DESCRIPTION = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#","MODEL_DRIVEN_GRID_DESCRIPTION");
    public final static URIRef I_VAR_TUESDAY = new URIRef("http://ontologies.ptbsl.com/clerk/pim/variables/2.0/var.owl#","TUESDAY");
    public final static URIRef I_AZC_VALUE_SELECTOR = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#","VALUE_SELECTOR");
    public final static URIRef I_CZC_MODEL_DRIVEN_LIST_BOX = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#","MODEL_DRIVEN_LIST_BOX");
    public final static URIRef I_ED_Q_NAME = new URIRef("http://ontologies.ptbsl.com/clerk/pim/rules/1.0/ExtendedDatatype.owl#","QName");
    public final static URIRef I_SYSTEM_THURSDAY = new URIRef("http://ontologies.ptbsl.com/clerk/pim/system/1.0/system.owl#","THURSDAY");
    public final static URIRef I_AZC_BOTTOM = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#","BOTTOM");
    public final static URIRef I_CZC_MENU_SEPARATOR_DESCRIPTION = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#","MENU_SEPARATOR_DESCRIPTION");
    public final static URIRef I_VAR_TX_REQUIRED = new URIRef("http://ontologies.ptbsl.com/clerk/pim/variables/2.0/var.owl#","TX_REQUIRED");
    public final static URIRef I_PR_VIEW = new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#","VIEW");
    public final static URIRef I_VAR_IMAGE_DOC_DESCRIPTION = new URIRef("http://ontologies.ptbsl.com/clerk/pim/variables/2.0/var.owl#","IMAGE_DOC_DESCRIPTION");
    public final static URIRef I_PR_DESKTOP = new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#","DESKTOP");
    public final static URIRef I_VAR_CLOB = new URIRef("http://ontologies.ptbsl.com/clerk/pim/variables/2.0/var.owl#","CLOB");
    public final static URIRef I_CZC_IFRAME = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#","IFRAME");
    public final static URIRef I_ED_NORMALIZED_STRING = new URIRef("http://ontologies.ptbsl.com/clerk/pim/rules/1.0/ExtendedDatatype.owl#","normalizedString");
    public final static URIRef I_AZC_LABEL_IMAGE_COMPONENT = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#","LABEL_IMAGE_COMPONENT");
    public final static URIRef I_JSONW_STRING = new URIRef("http://ontologies.ptbsl.com/clerk/pim/json/1.0/jsonWrapper.owl#","STRING");
    public final static URIRef I_SYSTEM_FEBRUARY = new URIRef("http://ontologies.ptbsl.com/clerk/pim/system/1.0/system.owl#","FEBRUARY");
    public final static URIRef I_CSQL_LESSER = new URIRef("http://ontologies.ptbsl.com/clerk/pim/model/3.0/ClerkSemanticQueryLanguaje.owl#","Lesser");
    public final static URIRef I_CZC_WHOLE_MAXIMIZE_MODE = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#","WHOLE_MAXIMIZE_MODE");

    public static final URIRef I_AZC_HOVER_COMPONENT_DESCRIPTION = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#", "HOVER_COMPONENT_DESCRIPTION");
    public static final URIRef I_AZC_HEADER_COMPONENT_DESCRIPTION = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#", "HEADER_COMPONENT_DESCRIPTION");
    public static final URIRef I_CZC_IMAGE_MAP = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#", "IMAGE_MAP");
    public static final URIRef I_CZC_RADIO_GROUP = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#", "RADIO_GROUP");
    public static final URIRef I_CZC_POPUP_DESCRIPTION = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#", "POPUP_DESCRIPTION");
    public static final URIRef I_CZC_TREE_DESCENDANT = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#", "TREE_DESCENDANT");
    public static final URIRef I_CZC_BUTTON = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#", "BUTTON");
    public static final URIRef I_CZC_BAND_POPUP = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#", "BAND_POPUP");
    public static final URIRef I_AZC_VISIBLE_ITEM_COUNTER_DESCRIPTION = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#", "VISIBLE_ITEM_COUNTER_DESCRIPTION");
    public static final URIRef I_AZC_BIN_CONTENT_COMPONENT = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#", "BIN_CONTENT_COMPONENT");
    public static final URIRef I_AZC_DISABLE_STATE_COMPONENT = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#", "DISABLE_STATE_COMPONENT");
    public static final URIRef I_AZC_BORDER_COMPONENT_DESCRIPTION = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#", "BORDER_COMPONENT_DESCRIPTION");
    public static final URIRef I_AZC_PASSWORD = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#", "PASSWORD");
    public static final URIRef I_AZC_VALUE_PAGE_ACTIVATOR = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#", "VALUE_PAGE_ACTIVATOR");
    public static final URIRef I_CZC_TREE_COLS_DESCRIPTION = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#", "TREE_COLS_DESCRIPTION");
    public static final URIRef I_AZC_SIZABLE_COMPONENT = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#", "SIZABLE_COMPONENT");
    public static final URIRef I_CZC_HOUR = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#", "HOUR");
    public static final URIRef I_CZC_BORDER_LAYOUT_DESCRIPTION = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#", "BORDER_LAYOUT_DESCRIPTION");
    public static final URIRef I_CZC_GROUP_BOX_DESCRIPTION = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#", "GROUP_BOX_DESCRIPTION");
    public static final URIRef I_CZC_SLIDER_DESCRIPTION = new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#", "SLIDER_DESCRIPTION");

    // Registers each individual under its URI: object types, object descriptions or enum constants.
    protected void initIndividuals() {
        _individuals.put(I_AZC_HOVER_COMPONENT_DESCRIPTION, new ObjectDescriptionIImpl( /* Description */
                I_AZC_HOVER_COMPONENT_DESCRIPTION,
                this,
                new Triple[]{
                        new BasicTriple(I_AZC_HOVER_COMPONENT_DESCRIPTION, P_VAR_OBJECT_TYPE, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#HOVER_COMPONENT"))
                }));
        _individuals.put(I_AZC_HEADER_COMPONENT_DESCRIPTION, new ObjectDescriptionIImpl( /* Description */
                I_AZC_HEADER_COMPONENT_DESCRIPTION,
                this,
                new Triple[]{
                        new BasicTriple(I_AZC_HEADER_COMPONENT_DESCRIPTION, P_VAR_OBJECT_TYPE, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#HEADER_COMPONENT"))
                }));
        _individuals.put(I_CZC_IMAGE_MAP, new ObjectTypeIImpl( /* ObjectType */
                I_CZC_IMAGE_MAP,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_IMAGE_MAP, P_VAR_ALLOWED_FORMAT, new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#VIEW")),
                        new BasicTriple(I_CZC_IMAGE_MAP, P_VAR_EXTENDS, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#IMAGE_CONTENT_COMPONENT"))
                }));
        _individuals.put(I_CZC_RADIO_GROUP, new ObjectTypeIImpl( /* ObjectType */
                I_CZC_RADIO_GROUP,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_RADIO_GROUP, P_VAR_ALLOWED_FORMAT, new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#VIEW")),
                        new BasicTriple(I_CZC_RADIO_GROUP, P_VAR_EXTENDS, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#ABSTRACT_RADIO_GROUP"))
                }));
        _individuals.put(I_CZC_POPUP_DESCRIPTION, new ObjectDescriptionIImpl( /* Description */
                I_CZC_POPUP_DESCRIPTION,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_POPUP_DESCRIPTION, P_VAR_OBJECT_TYPE, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#POPUP"))
                }));
        _individuals.put(I_CZC_TREE_DESCENDANT, new ObjectTypeIImpl( /* ObjectType */
                I_CZC_TREE_DESCENDANT,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_TREE_DESCENDANT, P_VAR_ALLOWED_FORMAT, new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#VIEW")),
                        new BasicTriple(I_CZC_TREE_DESCENDANT, P_VAR_EXTENDS, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/UserInteraction.owl#CHILD"))
                }));
        _individuals.put(I_CZC_BUTTON, new ObjectTypeIImpl( /* ObjectType */
                I_CZC_BUTTON,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_BUTTON, P_VAR_ALLOWED_FORMAT, new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#VIEW")),
                        new BasicTriple(I_CZC_BUTTON, P_VAR_EXTENDS, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#DISABLE_STATE_COMPONENT"))
                }));
        _individuals.put(I_CZC_BAND_POPUP, new ObjectTypeIImpl( /* ObjectType */
                I_CZC_BAND_POPUP,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_BAND_POPUP, P_VAR_ALLOWED_FORMAT, new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#VIEW")),
                        new BasicTriple(I_CZC_BAND_POPUP, P_VAR_EXTENDS, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/UserInteraction.owl#COMPONENT"))
                }));
        _individuals.put(I_AZC_VISIBLE_ITEM_COUNTER_DESCRIPTION, new ObjectDescriptionIImpl( /* Description */
                I_AZC_VISIBLE_ITEM_COUNTER_DESCRIPTION,
                this,
                new Triple[]{
                        new BasicTriple(I_AZC_VISIBLE_ITEM_COUNTER_DESCRIPTION, P_VAR_OBJECT_TYPE, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#VISIBLE_ITEM_COUNTER"))
                }));
        _individuals.put(I_AZC_BIN_CONTENT_COMPONENT, new ObjectTypeIImpl( /* ObjectType */
                I_AZC_BIN_CONTENT_COMPONENT,
                this,
                new Triple[]{
                        new BasicTriple(I_AZC_BIN_CONTENT_COMPONENT, P_VAR_ALLOWED_FORMAT, new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#VIEW")),
                        new BasicTriple(I_AZC_BIN_CONTENT_COMPONENT, P_VAR_EXTENDS, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/UserInteraction.owl#COMPONENT"))
                }));
        _individuals.put(I_AZC_DISABLE_STATE_COMPONENT, new ObjectTypeIImpl( /* ObjectType */
                I_AZC_DISABLE_STATE_COMPONENT,
                this,
                new Triple[]{
                        new BasicTriple(I_AZC_DISABLE_STATE_COMPONENT, P_VAR_ALLOWED_FORMAT, new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#VIEW")),
                        new BasicTriple(I_AZC_DISABLE_STATE_COMPONENT, P_VAR_EXTENDS, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/UserInteraction.owl#COMPONENT"))
                }));
        _individuals.put(I_AZC_BORDER_COMPONENT_DESCRIPTION, new ObjectDescriptionIImpl( /* Description */
                I_AZC_BORDER_COMPONENT_DESCRIPTION,
                this,
                new Triple[]{
                        new BasicTriple(I_AZC_BORDER_COMPONENT_DESCRIPTION, P_VAR_OBJECT_TYPE, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#BORDER_COMPONENT"))
                }));
        _individuals.put(I_AZC_PASSWORD,
                TextBoxTypeEnum.PASSWORD);
        _individuals.put(I_AZC_VALUE_PAGE_ACTIVATOR, new ObjectTypeIImpl( /* ObjectType */
                I_AZC_VALUE_PAGE_ACTIVATOR,
                this,
                new Triple[]{
                        new BasicTriple(I_AZC_VALUE_PAGE_ACTIVATOR, P_VAR_ALLOWED_FORMAT, new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#VIEW")),
                        new BasicTriple(I_AZC_VALUE_PAGE_ACTIVATOR, P_VAR_EXTENDS, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/UserInteraction.owl#COMPONENT"))
                }));
        _individuals.put(I_CZC_TREE_COLS_DESCRIPTION, new ObjectDescriptionIImpl( /* Description */
                I_CZC_TREE_COLS_DESCRIPTION,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_TREE_COLS_DESCRIPTION, P_VAR_OBJECT_TYPE, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#TREE_COLS"))
                }));
        _individuals.put(I_AZC_SIZABLE_COMPONENT, new ObjectTypeIImpl( /* ObjectType */
                I_AZC_SIZABLE_COMPONENT,
                this,
                new Triple[]{
                        new BasicTriple(I_AZC_SIZABLE_COMPONENT, P_VAR_ALLOWED_FORMAT, new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#VIEW")),
                        new BasicTriple(I_AZC_SIZABLE_COMPONENT, P_VAR_EXTENDS, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/UserInteraction.owl#COMPONENT"))
                }));
        _individuals.put(I_CZC_HOUR,
                IntervalUnitEnum.HOUR);
        _individuals.put(I_CZC_BORDER_LAYOUT_DESCRIPTION, new ObjectDescriptionIImpl( /* Description */
                I_CZC_BORDER_LAYOUT_DESCRIPTION,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_BORDER_LAYOUT_DESCRIPTION, P_VAR_OBJECT_TYPE, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#BORDER_LAYOUT"))
                }));
        _individuals.put(I_CZC_GROUP_BOX_DESCRIPTION, new ObjectDescriptionIImpl( /* Description */
                I_CZC_GROUP_BOX_DESCRIPTION,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_GROUP_BOX_DESCRIPTION, P_VAR_OBJECT_TYPE, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#GROUP_BOX"))
                }));
        _individuals.put(I_CZC_SLIDER_DESCRIPTION, new ObjectDescriptionIImpl( /* Description */
                I_CZC_SLIDER_DESCRIPTION,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_SLIDER_DESCRIPTION, P_VAR_OBJECT_TYPE, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#SLIDER"))
                }));
        _individuals.put(I_AZC_HORIZONTAL,
                OrientTypeEnum.HORIZONTAL);
        _individuals.put(I_CZC_GRID_DESCENDANT, new ObjectTypeIImpl( /* ObjectType */
                I_CZC_GRID_DESCENDANT,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_GRID_DESCENDANT, P_VAR_ALLOWED_FORMAT, new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#VIEW")),
                        new BasicTriple(I_CZC_GRID_DESCENDANT, P_VAR_EXTENDS, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/UserInteraction.owl#CHILD"))
                }));
        _individuals.put(I_CZC_FOOT, new ObjectTypeIImpl( /* ObjectType */
                I_CZC_FOOT,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_FOOT, P_VAR_ALLOWED_FORMAT, new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#VIEW")),
                        new BasicTriple(I_CZC_FOOT, P_VAR_EXTENDS, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#GRID_DESCENDANT"))
                }));
        _individuals.put(I_CZC_MODEL_DRIVEN_TREE, new ObjectTypeIImpl( /* ObjectType */
                I_CZC_MODEL_DRIVEN_TREE,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_MODEL_DRIVEN_TREE, P_VAR_ALLOWED_FORMAT, new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#VIEW")),
                        new BasicTriple(I_CZC_MODEL_DRIVEN_TREE, P_VAR_EXTENDS, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#ENTITY_PAGE_ACTIVATOR"))
                }));
        _individuals.put(I_CZC_MOVE_DIAGONAL,
                DefaultActionOnShowEnum.MOVE_DIAGONAL);
        _individuals.put(I_CZC_TABLE_LAYOUT_DESCRIPTION, new ObjectDescriptionIImpl( /* Description */
                I_CZC_TABLE_LAYOUT_DESCRIPTION,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_TABLE_LAYOUT_DESCRIPTION, P_VAR_OBJECT_TYPE, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#TABLE_LAYOUT"))
                }));
        _individuals.put(I_CZC_RIGHT_CENTER,
                WindowPositionEnum.RIGHT_CENTER);
        _individuals.put(I_AZC_TOP_PAGING,
                PagingPositionTypeEnum.TOP_PAGING);
        _individuals.put(I_CZC_MODEL_DRIVEN_GRID, new ObjectTypeIImpl( /* ObjectType */
                I_CZC_MODEL_DRIVEN_GRID,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_MODEL_DRIVEN_GRID, P_VAR_ALLOWED_FORMAT, new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#VIEW")),
                        new BasicTriple(I_CZC_MODEL_DRIVEN_GRID, P_VAR_EXTENDS, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#ABSTRACT_GRID"))
                }));
        _individuals.put(I_CZC_ABSTRACT_TREE_DESCRIPTION, new ObjectDescriptionIImpl( /* Description */
                I_CZC_ABSTRACT_TREE_DESCRIPTION,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_ABSTRACT_TREE_DESCRIPTION, P_VAR_OBJECT_TYPE, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#ABSTRACT_TREE"))
                }));
        _individuals.put(I_CZC_COLUMN_MAXIMIZE_MODE,
                MaximizedModeEnum.COLUMN_MAXIMIZE_MODE);
        _individuals.put(I_AZC_SIZED_BY_CONTENT_COMPONENT, new ObjectTypeIImpl( /* ObjectType */
                I_AZC_SIZED_BY_CONTENT_COMPONENT,
                this,
                new Triple[]{
                        new BasicTriple(I_AZC_SIZED_BY_CONTENT_COMPONENT, P_VAR_ALLOWED_FORMAT, new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#VIEW")),
                        new BasicTriple(I_AZC_SIZED_BY_CONTENT_COMPONENT, P_VAR_EXTENDS, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/UserInteraction.owl#COMPONENT"))
                }));
        _individuals.put(I_CZC_TREE_FOOT, new ObjectTypeIImpl( /* ObjectType */
                I_CZC_TREE_FOOT,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_TREE_FOOT, P_VAR_ALLOWED_FORMAT, new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#VIEW")),
                        new BasicTriple(I_CZC_TREE_FOOT, P_VAR_EXTENDS, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#ZUL_COMPONENT"))
                }));
        _individuals.put(I_AZC_ABSMIDDLE,
                AlignTypeEnum.ABSMIDDLE);
        _individuals.put(I_AZC_ENTITY_AT_INDEX_SELECTOR, new ObjectTypeIImpl( /* ObjectType */
                I_AZC_ENTITY_AT_INDEX_SELECTOR,
                this,
                new Triple[]{
                        new BasicTriple(I_AZC_ENTITY_AT_INDEX_SELECTOR, P_VAR_ALLOWED_FORMAT, new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#VIEW")),
                        new BasicTriple(I_AZC_ENTITY_AT_INDEX_SELECTOR, P_VAR_EXTENDS, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/UserInteraction.owl#COMPONENT"))
                }));
        _individuals.put(I_AZC_ALIGNABLE_COMPONENT_DESCRIPTION, new ObjectDescriptionIImpl( /* Description */
                I_AZC_ALIGNABLE_COMPONENT_DESCRIPTION,
                this,
                new Triple[]{
                        new BasicTriple(I_AZC_ALIGNABLE_COMPONENT_DESCRIPTION, P_VAR_OBJECT_TYPE, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#ALIGNABLE_COMPONENT"))
                }));
        _individuals.put(I_CZC_TAB_DESCRIPTION, new ObjectDescriptionIImpl( /* Description */
                I_CZC_TAB_DESCRIPTION,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_TAB_DESCRIPTION, P_VAR_OBJECT_TYPE, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#TAB"))
                }));
        _individuals.put(I_CZC_TAB_BOX_DESCRIPTION, new ObjectDescriptionIImpl( /* Description */
                I_CZC_TAB_BOX_DESCRIPTION,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_TAB_BOX_DESCRIPTION, P_VAR_OBJECT_TYPE, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#TAB_BOX"))
                }));
        _individuals.put(I_AZC_SPACING_COMPONENT, new ObjectTypeIImpl( /* ObjectType */
                I_AZC_SPACING_COMPONENT,
                this,
                new Triple[]{
                        new BasicTriple(I_AZC_SPACING_COMPONENT, P_VAR_ALLOWED_FORMAT, new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#VIEW")),
                        new BasicTriple(I_AZC_SPACING_COMPONENT, P_VAR_EXTENDS, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/UserInteraction.owl#COMPONENT"))
                }));
        _individuals.put(I_AZC_TYPE_POPUP,
                PopupTypeEnum.TYPE_POPUP);
        _individuals.put(I_CZC_LIST_HEADER_DESCRIPTION, new ObjectDescriptionIImpl( /* Description */
                I_CZC_LIST_HEADER_DESCRIPTION,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_LIST_HEADER_DESCRIPTION, P_VAR_OBJECT_TYPE, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#LIST_HEADER"))
                }));
        _individuals.put(I_CZC_CELL_DESCRIPTION, new ObjectDescriptionIImpl( /* Description */
                I_CZC_CELL_DESCRIPTION,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_CELL_DESCRIPTION, P_VAR_OBJECT_TYPE, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#CELL"))
                }));
        _individuals.put(I_CZC_COLUMN, new ObjectTypeIImpl( /* ObjectType */
                I_CZC_COLUMN,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_COLUMN, P_VAR_ALLOWED_FORMAT, new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#VIEW")),
                        new BasicTriple(I_CZC_COLUMN, P_VAR_EXTENDS, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#GRID_DESCENDANT"))
                }));
        _individuals.put(I_AZC_VERTICAL,
                OrientTypeEnum.VERTICAL);
        _individuals.put(I_CZC_ROWS_DESCRIPTION, new ObjectDescriptionIImpl( /* Description */
                I_CZC_ROWS_DESCRIPTION,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_ROWS_DESCRIPTION, P_VAR_OBJECT_TYPE, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#ROWS"))
                }));
        _individuals.put(I_AZC_READONLY_STATE_COMPONENT_DESCRIPTION, new ObjectDescriptionIImpl( /* Description */
                I_AZC_READONLY_STATE_COMPONENT_DESCRIPTION,
                this,
                new Triple[]{
                        new BasicTriple(I_AZC_READONLY_STATE_COMPONENT_DESCRIPTION, P_VAR_OBJECT_TYPE, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#READONLY_STATE_COMPONENT"))
                }));
        _individuals.put(I_CZC_TAB_BOX_DESCENDANT, new ObjectTypeIImpl( /* ObjectType */
                I_CZC_TAB_BOX_DESCENDANT,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_TAB_BOX_DESCENDANT, P_VAR_ALLOWED_FORMAT, new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#VIEW")),
                        new BasicTriple(I_CZC_TAB_BOX_DESCENDANT, P_VAR_EXTENDS, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/UserInteraction.owl#CHILD"))
                }));
        _individuals.put(I_CZC_MODEL_DRIVEN_TREE_DESCRIPTION, new ObjectDescriptionIImpl( /* Description */
                I_CZC_MODEL_DRIVEN_TREE_DESCRIPTION,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_MODEL_DRIVEN_TREE_DESCRIPTION, P_VAR_OBJECT_TYPE, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#MODEL_DRIVEN_TREE"))
                }));
        _individuals.put(I_AZC_CLOSABLE_COMPONENT, new ObjectTypeIImpl( /* ObjectType */
                I_AZC_CLOSABLE_COMPONENT,
                this,
                new Triple[]{
                        new BasicTriple(I_AZC_CLOSABLE_COMPONENT, P_VAR_ALLOWED_FORMAT, new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#VIEW")),
                        new BasicTriple(I_AZC_CLOSABLE_COMPONENT, P_VAR_EXTENDS, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/UserInteraction.owl#COMPONENT"))
                }));
        _individuals.put(I_CZC_ROWS, new ObjectTypeIImpl( /* ObjectType */
                I_CZC_ROWS,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_ROWS, P_VAR_ALLOWED_FORMAT, new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#VIEW")),
                        new BasicTriple(I_CZC_ROWS, P_VAR_EXTENDS, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#VISIBLE_ITEM_COUNTER"))
                }));
        _individuals.put(I_AZC_AFTER_END,
                OpenTypeEnum.AFTER_END);
        _individuals.put(I_AZC_AUTODROP_COMPONENT_DESCRIPTION, new ObjectDescriptionIImpl( /* Description */
                I_AZC_AUTODROP_COMPONENT_DESCRIPTION,
                this,
                new Triple[]{
                        new BasicTriple(I_AZC_AUTODROP_COMPONENT_DESCRIPTION, P_VAR_OBJECT_TYPE, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#AUTODROP_COMPONENT"))
                }));
        _individuals.put(I_AZC_TREE_LEVEL_COMPONENT, new ObjectTypeIImpl( /* ObjectType */
                I_AZC_TREE_LEVEL_COMPONENT,
                this,
                new Triple[]{
                        new BasicTriple(I_AZC_TREE_LEVEL_COMPONENT, P_VAR_ALLOWED_FORMAT, new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#VIEW")),
                        new BasicTriple(I_AZC_TREE_LEVEL_COMPONENT, P_VAR_EXTENDS, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/UserInteraction.owl#COMPONENT"))
                }));
        _individuals.put(I_CZC_ROW, new ObjectTypeIImpl( /* ObjectType */
                I_CZC_ROW,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_ROW, P_VAR_ALLOWED_FORMAT, new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#VIEW")),
                        new BasicTriple(I_CZC_ROW, P_VAR_EXTENDS, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#ABSTRACT_ROW"))
                }));
        _individuals.put(I_CZC_PANEL, new ObjectTypeIImpl( /* ObjectType */
                I_CZC_PANEL,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_PANEL, P_VAR_ALLOWED_FORMAT, new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#VIEW")),
                        new BasicTriple(I_CZC_PANEL, P_VAR_EXTENDS, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#OPEN_COMPONENT"))
                }));
        _individuals.put(I_CZC_BOX, new ObjectTypeIImpl( /* ObjectType */
                I_CZC_BOX,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_BOX, P_VAR_ALLOWED_FORMAT, new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#VIEW")),
                        new BasicTriple(I_CZC_BOX, P_VAR_EXTENDS, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#ALIGNABLE_COMPONENT"))
                }));
        _individuals.put(I_CZC_ABSTRACT_LIST_BOX, new ObjectTypeIImpl( /* ObjectType */
                I_CZC_ABSTRACT_LIST_BOX,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_ABSTRACT_LIST_BOX, P_VAR_ALLOWED_FORMAT, new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#VIEW")),
                        new BasicTriple(I_CZC_ABSTRACT_LIST_BOX, P_VAR_EXTENDS, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#SELECTION_CAPTURER"))
                }));
        _individuals.put(I_AZC_ZUL_COMPONENT, new ObjectTypeIImpl( /* ObjectType */
                I_AZC_ZUL_COMPONENT,
                this,
                new Triple[]{
                        new BasicTriple(I_AZC_ZUL_COMPONENT, P_VAR_ALLOWED_FORMAT, new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#VIEW")),
                        new BasicTriple(I_AZC_ZUL_COMPONENT, P_VAR_EXTENDS, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#HTML_BASED_COMPONENT"))
                }));
        _individuals.put(I_AZC_OPEN_COMPONENT_DESCRIPTION, new ObjectDescriptionIImpl( /* Description */
                I_AZC_OPEN_COMPONENT_DESCRIPTION,
                this,
                new Triple[]{
                        new BasicTriple(I_AZC_OPEN_COMPONENT_DESCRIPTION, P_VAR_OBJECT_TYPE, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#OPEN_COMPONENT"))
                }));
        _individuals.put(I_AZC_HTML_BASED_COMPONENT, new ObjectTypeIImpl( /* ObjectType */
                I_AZC_HTML_BASED_COMPONENT,
                this,
                new Triple[]{
                        new BasicTriple(I_AZC_HTML_BASED_COMPONENT, P_VAR_ALLOWED_FORMAT, new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#VIEW")),
                        new BasicTriple(I_AZC_HTML_BASED_COMPONENT, P_VAR_EXTENDS, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#TOOLTIP_TEXT_COMPONENT"))
                }));
        _individuals.put(I_CZC_WEST_DESCRIPTION, new ObjectDescriptionIImpl( /* Description */
                I_CZC_WEST_DESCRIPTION,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_WEST_DESCRIPTION, P_VAR_OBJECT_TYPE, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#WEST"))
                }));
        _individuals.put(I_AZC_HTML_CONTENT_COMPONENT_DESCRIPTION, new ObjectDescriptionIImpl( /* Description */
                I_AZC_HTML_CONTENT_COMPONENT_DESCRIPTION,
                this,
                new Triple[]{
                        new BasicTriple(I_AZC_HTML_CONTENT_COMPONENT_DESCRIPTION, P_VAR_OBJECT_TYPE, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#HTML_CONTENT_COMPONENT"))
                }));
        _individuals.put(I_CZC_TREE_FOOT_DESCRIPTION, new ObjectDescriptionIImpl( /* Description */
                I_CZC_TREE_FOOT_DESCRIPTION,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_TREE_FOOT_DESCRIPTION, P_VAR_OBJECT_TYPE, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#TREE_FOOT"))
                }));
        _individuals.put(I_CZC_CALENDAR, new ObjectTypeIImpl( /* ObjectType */
                I_CZC_CALENDAR,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_CALENDAR, P_VAR_ALLOWED_FORMAT, new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#VIEW")),
                        new BasicTriple(I_CZC_CALENDAR, P_VAR_EXTENDS, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#ZUL_COMPONENT"))
                }));
        _individuals.put(I_CZC_DECADE,
                IntervalUnitEnum.DECADE);
        _individuals.put(I_AZC_OVERLAP,
                OpenTypeEnum.OVERLAP);
        _individuals.put(I_CZC_MODEL_DRIVEN_LIST_BOX_DESCRIPTION, new ObjectDescriptionIImpl( /* Description */
                I_CZC_MODEL_DRIVEN_LIST_BOX_DESCRIPTION,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_MODEL_DRIVEN_LIST_BOX_DESCRIPTION, P_VAR_OBJECT_TYPE, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#MODEL_DRIVEN_LIST_BOX"))
                }));
        _individuals.put(I_CZC_MENU_POPUP_DESCRIPTION, new ObjectDescriptionIImpl( /* Description */
                I_CZC_MENU_POPUP_DESCRIPTION,
                this,
                new Triple[]{}));
        _individuals.put(I_CZC_SOUTH, new ObjectTypeIImpl( /* ObjectType */
                I_CZC_SOUTH,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_SOUTH, P_VAR_ALLOWED_FORMAT, new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#VIEW")),
                        new BasicTriple(I_CZC_SOUTH, P_VAR_EXTENDS, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#BORDER_LAYOUT_SIDE_COMPONENT"))
                }));
        _individuals.put(I_CZC_TREE_ITEM_PROVIDER_DESCRIPTION, new ObjectDescriptionIImpl( /* Description */
                I_CZC_TREE_ITEM_PROVIDER_DESCRIPTION,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_TREE_ITEM_PROVIDER_DESCRIPTION, P_VAR_OBJECT_TYPE, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#TREE_ITEM_PROVIDER"))
                }));
        _individuals.put(I_CZC_AREA_DESCRIPTION, new ObjectDescriptionIImpl( /* Description */
                I_CZC_AREA_DESCRIPTION,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_AREA_DESCRIPTION, P_VAR_OBJECT_TYPE, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#AREA"))
                }));
        _individuals.put(I_AZC_MAXIMIZABLE_MINIMIZABLE_COMPONENT, new ObjectTypeIImpl( /* ObjectType */
                I_AZC_MAXIMIZABLE_MINIMIZABLE_COMPONENT,
                this,
                new Triple[]{
                        new BasicTriple(I_AZC_MAXIMIZABLE_MINIMIZABLE_COMPONENT, P_VAR_ALLOWED_FORMAT, new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#VIEW")),
                        new BasicTriple(I_AZC_MAXIMIZABLE_MINIMIZABLE_COMPONENT, P_VAR_EXTENDS, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/UserInteraction.owl#COMPONENT"))
                }));
        _individuals.put(I_AZC_ODD_ROW_COMPONENT_DESCRIPTION, new ObjectDescriptionIImpl( /* Description */
                I_AZC_ODD_ROW_COMPONENT_DESCRIPTION,
                this,
                new Triple[]{
                        new BasicTriple(I_AZC_ODD_ROW_COMPONENT_DESCRIPTION, P_VAR_OBJECT_TYPE, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#ODD_ROW_COMPONENT"))
                }));
        _individuals.put(I_CZC_ABSTRACT_LIST_ITEM, new ObjectTypeIImpl( /* ObjectType */
                I_CZC_ABSTRACT_LIST_ITEM,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_ABSTRACT_LIST_ITEM, P_VAR_ALLOWED_FORMAT, new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#VIEW")),
                        new BasicTriple(I_CZC_ABSTRACT_LIST_ITEM, P_VAR_EXTENDS, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#DISABLE_STATE_COMPONENT"))
                }));
        _individuals.put(I_AZC_TEXT,
                TextBoxTypeEnum.TEXT);
        _individuals.put(I_CZC_COLUMN_DESCRIPTION, new ObjectDescriptionIImpl( /* Description */
                I_CZC_COLUMN_DESCRIPTION,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_COLUMN_DESCRIPTION, P_VAR_OBJECT_TYPE, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#COLUMN"))
                }));
        _individuals.put(I_AZC_SELECTED_INDEX_COMPONENT, new ObjectTypeIImpl( /* ObjectType */
                I_AZC_SELECTED_INDEX_COMPONENT,
                this,
                new Triple[]{
                        new BasicTriple(I_AZC_SELECTED_INDEX_COMPONENT, P_VAR_ALLOWED_FORMAT, new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#VIEW")),
                        new BasicTriple(I_AZC_SELECTED_INDEX_COMPONENT, P_VAR_EXTENDS, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/UserInteraction.owl#COMPONENT"))
                }));
        _individuals.put(I_AZC_VALUE_COMPONENT, new ObjectTypeIImpl( /* ObjectType */
                I_AZC_VALUE_COMPONENT,
                this,
                new Triple[]{
                        new BasicTriple(I_AZC_VALUE_COMPONENT, P_VAR_ALLOWED_FORMAT, new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#VIEW")),
                        new BasicTriple(I_AZC_VALUE_COMPONENT, P_VAR_EXTENDS, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/UserInteraction.owl#CONTAINER"))
                }));
        _individuals.put(I_AZC_MIN_SIZE_COMPONENT, new ObjectTypeIImpl( /* ObjectType */
                I_AZC_MIN_SIZE_COMPONENT,
                this,
                new Triple[]{
                        new BasicTriple(I_AZC_MIN_SIZE_COMPONENT, P_VAR_ALLOWED_FORMAT, new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#VIEW")),
                        new BasicTriple(I_AZC_MIN_SIZE_COMPONENT, P_VAR_EXTENDS, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/UserInteraction.owl#COMPONENT"))
                }));
        _individuals.put(I_CZC_TAB_PANEL_DESCRIPTION, new ObjectDescriptionIImpl( /* Description */
                I_CZC_TAB_PANEL_DESCRIPTION,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_TAB_PANEL_DESCRIPTION, P_VAR_OBJECT_TYPE, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#TAB_PANEL"))
                }));
        _individuals.put(I_AZC_ORIENTABLE_COMPONENT_DESCRIPTION, new ObjectDescriptionIImpl( /* Description */
                I_AZC_ORIENTABLE_COMPONENT_DESCRIPTION,
                this,
                new Triple[]{
                        new BasicTriple(I_AZC_ORIENTABLE_COMPONENT_DESCRIPTION, P_VAR_OBJECT_TYPE, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#ORIENTABLE_COMPONENT"))
                }));
        _individuals.put(I_AZC_END_BEFORE,
                OpenTypeEnum.END_BEFORE);
        _individuals.put(I_CZC_BUTTON_DESCRIPTION, new ObjectDescriptionIImpl( /* Description */
                I_CZC_BUTTON_DESCRIPTION,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_BUTTON_DESCRIPTION, P_VAR_OBJECT_TYPE, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#BUTTON"))
                }));
        _individuals.put(I_AZC_TOP_MOST_COMPONENT, new ObjectTypeIImpl( /* ObjectType */
                I_AZC_TOP_MOST_COMPONENT,
                this,
                new Triple[]{
                        new BasicTriple(I_AZC_TOP_MOST_COMPONENT, P_VAR_ALLOWED_FORMAT, new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#VIEW")),
                        new BasicTriple(I_AZC_TOP_MOST_COMPONENT, P_VAR_EXTENDS, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/UserInteraction.owl#COMPONENT"))
                }));
        _individuals.put(I_AZC_START,
                AlignTypeEnum.START);
        _individuals.put(I_AZC_ODD_ROW_COMPONENT, new ObjectTypeIImpl( /* ObjectType */
                I_AZC_ODD_ROW_COMPONENT,
                this,
                new Triple[]{
                        new BasicTriple(I_AZC_ODD_ROW_COMPONENT, P_VAR_ALLOWED_FORMAT, new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#VIEW")),
                        new BasicTriple(I_AZC_ODD_ROW_COMPONENT, P_VAR_EXTENDS, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/UserInteraction.owl#COMPONENT"))
                }));
        _individuals.put(I_CZC_NORTH, new ObjectTypeIImpl( /* ObjectType */
                I_CZC_NORTH,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_NORTH, P_VAR_ALLOWED_FORMAT, new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#VIEW")),
                        new BasicTriple(I_CZC_NORTH, P_VAR_EXTENDS, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#BORDER_LAYOUT_SIDE_COMPONENT"))
                }));
        _individuals.put(I_AZC_CHECKED_STATE_COMPONENT_DESCRIPTION, new ObjectDescriptionIImpl( /* Description */
                I_AZC_CHECKED_STATE_COMPONENT_DESCRIPTION,
                this,
                new Triple[]{
                        new BasicTriple(I_AZC_CHECKED_STATE_COMPONENT_DESCRIPTION, P_VAR_OBJECT_TYPE, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#CHECKED_STATE_COMPONENT"))
                }));
        _individuals.put(I_AZC_TYPE_CONTEXT,
                PopupTypeEnum.TYPE_CONTEXT);
        _individuals.put(I_AZC_HTML_BASED_COMPONENT_DESCRIPTION, new ObjectDescriptionIImpl( /* Description */
                I_AZC_HTML_BASED_COMPONENT_DESCRIPTION,
                this,
                new Triple[]{
                        new BasicTriple(I_AZC_HTML_BASED_COMPONENT_DESCRIPTION, P_VAR_OBJECT_TYPE, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#HTML_BASED_COMPONENT"))
                }));
        _individuals.put(I_CZC_TREE_DESCRIPTION, new ObjectDescriptionIImpl( /* Description */
                I_CZC_TREE_DESCRIPTION,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_TREE_DESCRIPTION, P_VAR_OBJECT_TYPE, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#TREE"))
                }));
        _individuals.put(I_CZC_MENU_ITEM, new ObjectTypeIImpl( /* ObjectType */
                I_CZC_MENU_ITEM,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_MENU_ITEM, P_VAR_ALLOWED_FORMAT, new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#VIEW")),
                        new BasicTriple(I_CZC_MENU_ITEM, P_VAR_EXTENDS, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#DISABLE_STATE_COMPONENT"))
                }));
        _individuals.put(I_CZC_TREE_ITEM_PROVIDER, new ObjectTypeIImpl( /* ObjectType */
                I_CZC_TREE_ITEM_PROVIDER,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_TREE_ITEM_PROVIDER, P_VAR_ALLOWED_FORMAT, new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#VIEW")),
                        new BasicTriple(I_CZC_TREE_ITEM_PROVIDER, P_VAR_EXTENDS, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/UserInteraction.owl#CONTAINER"))
                }));
        _individuals.put(I_CZC_LIST_HEAD_DESCRIPTION, new ObjectDescriptionIImpl( /* Description */
                I_CZC_LIST_HEAD_DESCRIPTION,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_LIST_HEAD_DESCRIPTION, P_VAR_OBJECT_TYPE, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#LIST_HEAD"))
                }));
        _individuals.put(I_CZC_SLIDE_DOWN,
                DefaultActionOnShowEnum.SLIDE_DOWN);
        _individuals.put(I_CZC_IMAGE, new ObjectTypeIImpl( /* ObjectType */
                I_CZC_IMAGE,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_IMAGE, P_VAR_ALLOWED_FORMAT, new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#VIEW")),
                        new BasicTriple(I_CZC_IMAGE, P_VAR_EXTENDS, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#IMAGE_CONTENT_COMPONENT"))
                }));
        _individuals.put(I_CZC_TAB_BOX_DESCENDANT_DESCRIPTION, new ObjectDescriptionIImpl( /* Description */
                I_CZC_TAB_BOX_DESCENDANT_DESCRIPTION,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_TAB_BOX_DESCENDANT_DESCRIPTION, P_VAR_OBJECT_TYPE, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#TAB_BOX_DESCENDANT"))
                }));
        _individuals.put(I_CZC_TREE_CELL, new ObjectTypeIImpl( /* ObjectType */
                I_CZC_TREE_CELL,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_TREE_CELL, P_VAR_ALLOWED_FORMAT, new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#VIEW")),
                        new BasicTriple(I_CZC_TREE_CELL, P_VAR_EXTENDS, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#TREE_LEVEL_COMPONENT"))
                }));
        _individuals.put(I_CZC_LIST_BOX_DESCRIPTION, new ObjectDescriptionIImpl( /* Description */
                I_CZC_LIST_BOX_DESCRIPTION,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_LIST_BOX_DESCRIPTION, P_VAR_OBJECT_TYPE, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#LIST_BOX"))
                }));
        _individuals.put(I_AZC_TABINDEX_COMPONENT_DESCRIPTION, new ObjectDescriptionIImpl( /* Description */
                I_AZC_TABINDEX_COMPONENT_DESCRIPTION,
                this,
                new Triple[]{
                        new BasicTriple(I_AZC_TABINDEX_COMPONENT_DESCRIPTION, P_VAR_OBJECT_TYPE, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#TABINDEX_COMPONENT"))
                }));
        _individuals.put(I_CZC_RADIO_DESCRIPTION, new ObjectDescriptionIImpl( /* Description */
                I_CZC_RADIO_DESCRIPTION,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_RADIO_DESCRIPTION, P_VAR_OBJECT_TYPE, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#RADIO"))
                }));
        _individuals.put(I_AZC_COLUMN_INDEX_GETTER_DESCRIPTION, new ObjectDescriptionIImpl( /* Description */
                I_AZC_COLUMN_INDEX_GETTER_DESCRIPTION,
                this,
                new Triple[]{
                        new BasicTriple(I_AZC_COLUMN_INDEX_GETTER_DESCRIPTION, P_VAR_OBJECT_TYPE, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#COLUMN_INDEX_GETTER"))
                }));
        _individuals.put(I_CZC_ABSTRACT_TREE_CELL_DESCRIPTION, new ObjectDescriptionIImpl( /* Description */
                I_CZC_ABSTRACT_TREE_CELL_DESCRIPTION,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_ABSTRACT_TREE_CELL_DESCRIPTION, P_VAR_OBJECT_TYPE, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#ABSTRACT_TREE_CELL"))
                }));
        _individuals.put(I_AZC_VERTICAL_ALIGNABLE_COMPONENT_DESCRIPTION, new ObjectDescriptionIImpl( /* Description */
                I_AZC_VERTICAL_ALIGNABLE_COMPONENT_DESCRIPTION,
                this,
                new Triple[]{
                        new BasicTriple(I_AZC_VERTICAL_ALIGNABLE_COMPONENT_DESCRIPTION, P_VAR_OBJECT_TYPE, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#VERTICAL_ALIGNABLE_COMPONENT"))
                }));
        _individuals.put(I_CZC_CAPTION_DESCRIPTION, new ObjectDescriptionIImpl( /* Description */
                I_CZC_CAPTION_DESCRIPTION,
                this,
                new Triple[]{}));
        _individuals.put(I_AZC_BOTH_PAGING,
                PagingPositionTypeEnum.BOTH_PAGING);
        _individuals.put(I_AZC_SIMPLE_SPAN_COMPONENT_DESCRIPTION, new ObjectDescriptionIImpl( /* Description */
                I_AZC_SIMPLE_SPAN_COMPONENT_DESCRIPTION,
                this,
                new Triple[]{
                        new BasicTriple(I_AZC_SIMPLE_SPAN_COMPONENT_DESCRIPTION, P_VAR_OBJECT_TYPE, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#SIMPLE_SPAN_COMPONENT"))
                }));
        _individuals.put(I_CZC_LIST_CELL, new ObjectTypeIImpl( /* ObjectType */
                I_CZC_LIST_CELL,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_LIST_CELL, P_VAR_ALLOWED_FORMAT, new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#VIEW")),
                        new BasicTriple(I_CZC_LIST_CELL, P_VAR_EXTENDS, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#ABSTRACT_LIST_CELL"))
                }));
        _individuals.put(I_AZC_POPUP_COMPONENT_DESCRIPTION, new ObjectDescriptionIImpl( /* Description */
                I_AZC_POPUP_COMPONENT_DESCRIPTION,
                this,
                new Triple[]{
                        new BasicTriple(I_AZC_POPUP_COMPONENT_DESCRIPTION, P_VAR_OBJECT_TYPE, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#POPUP_COMPONENT"))
                }));
        _individuals.put(I_AZC_ROWS_SIZE_COMPONENT_DESCRIPTION, new ObjectDescriptionIImpl( /* Description */
                I_AZC_ROWS_SIZE_COMPONENT_DESCRIPTION,
                this,
                new Triple[]{
                        new BasicTriple(I_AZC_ROWS_SIZE_COMPONENT_DESCRIPTION, P_VAR_OBJECT_TYPE, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#ROWS_SIZE_COMPONENT"))
                }));
        _individuals.put(I_CZC_FROZEN, new ObjectTypeIImpl( /* ObjectType */
                I_CZC_FROZEN,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_FROZEN, P_VAR_ALLOWED_FORMAT, new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#VIEW")),
                        new BasicTriple(I_CZC_FROZEN, P_VAR_EXTENDS, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#COLUMNS_COMPONENT"))
                }));
        _individuals.put(I_CZC_CHECKBOX_DESCRIPTION, new ObjectDescriptionIImpl( /* Description */
                I_CZC_CHECKBOX_DESCRIPTION,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_CHECKBOX_DESCRIPTION, P_VAR_OBJECT_TYPE, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#CHECKBOX"))
                }));
        _individuals.put(I_AZC_START_AFTER,
                OpenTypeEnum.START_AFTER);
        _individuals.put(I_AZC_SPACING_COMPONENT_DESCRIPTION, new ObjectDescriptionIImpl( /* Description */
                I_AZC_SPACING_COMPONENT_DESCRIPTION,
                this,
                new Triple[]{
                        new BasicTriple(I_AZC_SPACING_COMPONENT_DESCRIPTION, P_VAR_OBJECT_TYPE, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#SPACING_COMPONENT"))
                }));
        _individuals.put(I_AZC_AUTODROP_COMPONENT, new ObjectTypeIImpl( /* ObjectType */
                I_AZC_AUTODROP_COMPONENT,
                this,
                new Triple[]{
                        new BasicTriple(I_AZC_AUTODROP_COMPONENT, P_VAR_ALLOWED_FORMAT, new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#VIEW")),
                        new BasicTriple(I_AZC_AUTODROP_COMPONENT, P_VAR_EXTENDS, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/UserInteraction.owl#COMPONENT"))
                }));
        _individuals.put(I_CZC_MENU_ITEM_DESCRIPTION, new ObjectDescriptionIImpl( /* Description */
                I_CZC_MENU_ITEM_DESCRIPTION,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_MENU_ITEM_DESCRIPTION, P_VAR_OBJECT_TYPE, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#MENU_ITEM"))
                }));
        _individuals.put(I_CZC_INPUT_BOX_DESCRIPTION, new ObjectDescriptionIImpl( /* Description */
                I_CZC_INPUT_BOX_DESCRIPTION,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_INPUT_BOX_DESCRIPTION, P_VAR_OBJECT_TYPE, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#INPUT_BOX"))
                }));
        _individuals.put(I_CZC_FALSE,
                ScrollingTypeEnum.FALSE);
        _individuals.put(I_AZC_AFTER_POINTER,
                OpenTypeEnum.AFTER_POINTER);
        _individuals.put(I_AZC_PAGING_COMPONENT, new ObjectTypeIImpl( /* ObjectType */
                I_AZC_PAGING_COMPONENT,
                this,
                new Triple[]{
                        new BasicTriple(I_AZC_PAGING_COMPONENT, P_VAR_ALLOWED_FORMAT, new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#VIEW")),
                        new BasicTriple(I_AZC_PAGING_COMPONENT, P_VAR_EXTENDS, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/UserInteraction.owl#COMPONENT"))
                }));
        _individuals.put(I_CZC_TREE_CHILDREN_CONTAINER_DESCRIPTION, new ObjectDescriptionIImpl( /* Description */
                I_CZC_TREE_CHILDREN_CONTAINER_DESCRIPTION,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_TREE_CHILDREN_CONTAINER_DESCRIPTION, P_VAR_OBJECT_TYPE, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#TREE_CHILDREN_CONTAINER"))
                }));
        _individuals.put(I_AZC_DIRECTIONAL_COMPONENT_DESCRIPTION, new ObjectDescriptionIImpl( /* Description */
                I_AZC_DIRECTIONAL_COMPONENT_DESCRIPTION,
                this,
                new Triple[]{
                        new BasicTriple(I_AZC_DIRECTIONAL_COMPONENT_DESCRIPTION, P_VAR_OBJECT_TYPE, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#DIRECTIONAL_COMPONENT"))
                }));
        _individuals.put(I_AZC_COLLAPSIBLE_COMPONENT_DESCRIPTION, new ObjectDescriptionIImpl( /* Description */
                I_AZC_COLLAPSIBLE_COMPONENT_DESCRIPTION,
                this,
                new Triple[]{
                        new BasicTriple(I_AZC_COLLAPSIBLE_COMPONENT_DESCRIPTION, P_VAR_OBJECT_TYPE, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#COLLAPSIBLE_COMPONENT"))
                }));
        _individuals.put(I_CZC_AUX_HEAD, new ObjectTypeIImpl( /* ObjectType */
                I_CZC_AUX_HEAD,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_AUX_HEAD, P_VAR_ALLOWED_FORMAT, new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#VIEW")),
                        new BasicTriple(I_CZC_AUX_HEAD, P_VAR_EXTENDS, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#ZUL_COMPONENT"))
                }));
        _individuals.put(I_AZC_CONTENT_STYLE_COMPONENT_DESCRIPTION, new ObjectDescriptionIImpl( /* Description */
                I_AZC_CONTENT_STYLE_COMPONENT_DESCRIPTION,
                this,
                new Triple[]{
                        new BasicTriple(I_AZC_CONTENT_STYLE_COMPONENT_DESCRIPTION, P_VAR_OBJECT_TYPE, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#CONTENT_STYLE_COMPONENT"))
                }));
        _individuals.put(I_CZC_LIST_FOOTER, new ObjectTypeIImpl( /* ObjectType */
                I_CZC_LIST_FOOTER,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_LIST_FOOTER, P_VAR_ALLOWED_FORMAT, new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#VIEW")),
                        new BasicTriple(I_CZC_LIST_FOOTER, P_VAR_EXTENDS, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#COLUMN_INDEX_GETTER"))
                }));
        _individuals.put(I_CZC_SEPARATOR, new ObjectTypeIImpl( /* ObjectType */
                I_CZC_SEPARATOR,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_SEPARATOR, P_VAR_ALLOWED_FORMAT, new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#VIEW")),
                        new BasicTriple(I_CZC_SEPARATOR, P_VAR_EXTENDS, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#SPACING_COMPONENT"))
                }));
        _individuals.put(I_CZC_COLOR_BOX_DESCRIPTION, new ObjectDescriptionIImpl( /* Description */
                I_CZC_COLOR_BOX_DESCRIPTION,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_COLOR_BOX_DESCRIPTION, P_VAR_OBJECT_TYPE, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#COLOR_BOX"))
                }));
        _individuals.put(I_CZC_WINDOW_DESCRIPTION, new ObjectDescriptionIImpl( /* Description */
                I_CZC_WINDOW_DESCRIPTION,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_WINDOW_DESCRIPTION, P_VAR_OBJECT_TYPE, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#WINDOW"))
                }));
        _individuals.put(I_CZC_MODEL_DRIVEN_COMBO_BOX_DESCRIPTION, new ObjectDescriptionIImpl( /* Description */
                I_CZC_MODEL_DRIVEN_COMBO_BOX_DESCRIPTION,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_MODEL_DRIVEN_COMBO_BOX_DESCRIPTION, P_VAR_OBJECT_TYPE, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#MODEL_DRIVEN_COMBO_BOX"))
                }));
        _individuals.put(I_CZC_NONE,
                CollapseTypeEnum.NONE);
        _individuals.put(I_CZC_MODEL_DRIVEN_RADIO_GROUP_DESCRIPTION, new ObjectDescriptionIImpl( /* Description */
                I_CZC_MODEL_DRIVEN_RADIO_GROUP_DESCRIPTION,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_MODEL_DRIVEN_RADIO_GROUP_DESCRIPTION, P_VAR_OBJECT_TYPE, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#MODEL_DRIVEN_RADIO_GROUP"))
                }));
        _individuals.put(I_CZC_MENU_POPUP, new ObjectTypeIImpl( /* ObjectType */
                I_CZC_MENU_POPUP,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_MENU_POPUP, P_VAR_ALLOWED_FORMAT, new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#VIEW")),
                        new BasicTriple(I_CZC_MENU_POPUP, P_VAR_EXTENDS, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#ZUL_COMPONENT"))
                }));
        _individuals.put(I_AZC_HYPERLINK_COMPONENT, new ObjectTypeIImpl( /* ObjectType */
                I_AZC_HYPERLINK_COMPONENT,
                this,
                new Triple[]{
                        new BasicTriple(I_AZC_HYPERLINK_COMPONENT, P_VAR_ALLOWED_FORMAT, new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#VIEW")),
                        new BasicTriple(I_AZC_HYPERLINK_COMPONENT, P_VAR_EXTENDS, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/UserInteraction.owl#COMPONENT"))
                }));
        _individuals.put(I_CZC_PORTAL_LAYOUT, new ObjectTypeIImpl( /* ObjectType */
                I_CZC_PORTAL_LAYOUT,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_PORTAL_LAYOUT, P_VAR_ALLOWED_FORMAT, new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#VIEW")),
                        new BasicTriple(I_CZC_PORTAL_LAYOUT, P_VAR_EXTENDS, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#ZUL_COMPONENT"))
                }));
        _individuals.put(I_AZC_VALUE_AT_INDEX_SELECTOR_DESCRIPTION, new ObjectDescriptionIImpl( /* Description */
                I_AZC_VALUE_AT_INDEX_SELECTOR_DESCRIPTION,
                this,
                new Triple[]{
                        new BasicTriple(I_AZC_VALUE_AT_INDEX_SELECTOR_DESCRIPTION, P_VAR_OBJECT_TYPE, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#VALUE_AT_INDEX_SELECTOR"))
                }));
        _individuals.put(I_CZC_ABSTRACT_GRID, new ObjectTypeIImpl( /* ObjectType */
                I_CZC_ABSTRACT_GRID,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_ABSTRACT_GRID, P_VAR_ALLOWED_FORMAT, new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#VIEW")),
                        new BasicTriple(I_CZC_ABSTRACT_GRID, P_VAR_EXTENDS, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#SELECTION_CAPTURER"))
                }));
        _individuals.put(I_CZC_TAB_PANEL, new ObjectTypeIImpl( /* ObjectType */
                I_CZC_TAB_PANEL,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_TAB_PANEL, P_VAR_ALLOWED_FORMAT, new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#VIEW")),
                        new BasicTriple(I_CZC_TAB_PANEL, P_VAR_EXTENDS, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#TAB_BOX_DESCENDANT"))
                }));
        _individuals.put(I_CZC_EAST, new ObjectTypeIImpl( /* ObjectType */
                I_CZC_EAST,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_EAST, P_VAR_ALLOWED_FORMAT, new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#VIEW")),
                        new BasicTriple(I_CZC_EAST, P_VAR_EXTENDS, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#BORDER_LAYOUT_SIDE_COMPONENT"))
                }));
        _individuals.put(I_AZC_MIDDLE,
                AlignTypeEnum.MIDDLE);
        _individuals.put(I_AZC_START_BEFORE,
                OpenTypeEnum.START_BEFORE);
        _individuals.put(I_CZC_SPINNER, new ObjectTypeIImpl( /* ObjectType */
                I_CZC_SPINNER,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_SPINNER, P_VAR_ALLOWED_FORMAT, new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#VIEW")),
                        new BasicTriple(I_CZC_SPINNER, P_VAR_EXTENDS, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#BUTTON_CONTAINER_COMPONENT"))
                }));
        _individuals.put(I_CZC_SPLITTER_DESCRIPTION, new ObjectDescriptionIImpl( /* Description */
                I_CZC_SPLITTER_DESCRIPTION,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_SPLITTER_DESCRIPTION, P_VAR_OBJECT_TYPE, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#SPLITTER"))
                }));
        _individuals.put(I_CZC_WINDOW, new ObjectTypeIImpl( /* ObjectType */
                I_CZC_WINDOW,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_WINDOW, P_VAR_ALLOWED_FORMAT, new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#VIEW")),
                        new BasicTriple(I_CZC_WINDOW, P_VAR_EXTENDS, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#CONTENT_STYLE_COMPONENT"))
                }));
        _individuals.put(I_CZC_GRID_DESCENDANT_DESCRIPTION, new ObjectDescriptionIImpl( /* Description */
                I_CZC_GRID_DESCENDANT_DESCRIPTION,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_GRID_DESCENDANT_DESCRIPTION, P_VAR_OBJECT_TYPE, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#GRID_DESCENDANT"))
                }));
        _individuals.put(I_CZC_TOOL_BAR_BUTTON, new ObjectTypeIImpl( /* ObjectType */
                I_CZC_TOOL_BAR_BUTTON,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_TOOL_BAR_BUTTON, P_VAR_ALLOWED_FORMAT, new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#VIEW")),
                        new BasicTriple(I_CZC_TOOL_BAR_BUTTON, P_VAR_EXTENDS, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#BUTTON"))
                }));
        _individuals.put(I_CZC_GRID, new ObjectTypeIImpl( /* ObjectType */
                I_CZC_GRID,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_GRID, P_VAR_ALLOWED_FORMAT, new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#VIEW")),
                        new BasicTriple(I_CZC_GRID, P_VAR_EXTENDS, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#ABSTRACT_GRID"))
                }));
        _individuals.put(I_AZC_HYPERLINK_COMPONENT_DESCRIPTION, new ObjectDescriptionIImpl( /* Description */
                I_AZC_HYPERLINK_COMPONENT_DESCRIPTION,
                this,
                new Triple[]{
                        new BasicTriple(I_AZC_HYPERLINK_COMPONENT_DESCRIPTION, P_VAR_OBJECT_TYPE, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#HYPERLINK_COMPONENT"))
                }));
        _individuals.put(I_AZC_IMAGE_COMPONENT, new ObjectTypeIImpl( /* ObjectType */
                I_AZC_IMAGE_COMPONENT,
                this,
                new Triple[]{
                        new BasicTriple(I_AZC_IMAGE_COMPONENT, P_VAR_ALLOWED_FORMAT, new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#VIEW")),
                        new BasicTriple(I_AZC_IMAGE_COMPONENT, P_VAR_EXTENDS, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#ALIGNABLE_COMPONENT"))
                }));
        _individuals.put(I_CZC_LIST_HEADER_ASSOCIATED, new ObjectTypeIImpl( /* ObjectType */
                I_CZC_LIST_HEADER_ASSOCIATED,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_LIST_HEADER_ASSOCIATED, P_VAR_ALLOWED_FORMAT, new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#VIEW")),
                        new BasicTriple(I_CZC_LIST_HEADER_ASSOCIATED, P_VAR_EXTENDS, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#LIST_DESCENDANT"))
                }));
        _individuals.put(I_AZC_CONTENT_STYLE_COMPONENT, new ObjectTypeIImpl( /* ObjectType */
                I_AZC_CONTENT_STYLE_COMPONENT,
                this,
                new Triple[]{
                        new BasicTriple(I_AZC_CONTENT_STYLE_COMPONENT, P_VAR_ALLOWED_FORMAT, new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#VIEW")),
                        new BasicTriple(I_AZC_CONTENT_STYLE_COMPONENT, P_VAR_EXTENDS, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/UserInteraction.owl#COMPONENT"))
                }));
        _individuals.put(I_CZC_APPEAR,
                DefaultActionOnShowEnum.APPEAR);
        _individuals.put(I_CZC_MILLISECOND,
                IntervalUnitEnum.MILLISECOND);
        _individuals.put(I_AZC_HEADER_COMPONENT, new ObjectTypeIImpl( /* ObjectType */
                I_AZC_HEADER_COMPONENT,
                this,
                new Triple[]{
                        new BasicTriple(I_AZC_HEADER_COMPONENT, P_VAR_ALLOWED_FORMAT, new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#VIEW")),
                        new BasicTriple(I_AZC_HEADER_COMPONENT, P_VAR_EXTENDS, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#ALIGNABLE_COMPONENT"))
                }));
        _individuals.put(I_AZC_NORMAL,
                DirectionTypeEnum.NORMAL);
        _individuals.put(I_AZC_INDEX_PROVIDER_DESCRIPTION, new ObjectDescriptionIImpl( /* Description */
                I_AZC_INDEX_PROVIDER_DESCRIPTION,
                this,
                new Triple[]{
                        new BasicTriple(I_AZC_INDEX_PROVIDER_DESCRIPTION, P_VAR_OBJECT_TYPE, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#INDEX_PROVIDER"))
                }));
        _individuals.put(I_CZC_TRUE,
                ScrollingTypeEnum.TRUE);
        _individuals.put(I_AZC_ENTITY_PAGE_ACTIVATOR, new ObjectTypeIImpl( /* ObjectType */
                I_AZC_ENTITY_PAGE_ACTIVATOR,
                this,
                new Triple[]{
                        new BasicTriple(I_AZC_ENTITY_PAGE_ACTIVATOR, P_VAR_ALLOWED_FORMAT, new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#VIEW")),
                        new BasicTriple(I_AZC_ENTITY_PAGE_ACTIVATOR, P_VAR_EXTENDS, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/UserInteraction.owl#COMPONENT"))
                }));
        _individuals.put(I_CZC_FROZEN_CONTAINER_DESCRIPTION, new ObjectDescriptionIImpl( /* Description */
                I_CZC_FROZEN_CONTAINER_DESCRIPTION,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_FROZEN_CONTAINER_DESCRIPTION, P_VAR_OBJECT_TYPE, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#FROZEN_CONTAINER"))
                }));
        _individuals.put(I_CZC_TABS, new ObjectTypeIImpl( /* ObjectType */
                I_CZC_TABS,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_TABS, P_VAR_ALLOWED_FORMAT, new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#VIEW")),
                        new BasicTriple(I_CZC_TABS, P_VAR_EXTENDS, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#TAB_BOX_DESCENDANT"))
                }));
        _individuals.put(I_CZC_PAGINAL_COMPONENT, new ObjectTypeIImpl( /* ObjectType */
                I_CZC_PAGINAL_COMPONENT,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_PAGINAL_COMPONENT, P_VAR_ALLOWED_FORMAT, new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#VIEW")),
                        new BasicTriple(I_CZC_PAGINAL_COMPONENT, P_VAR_EXTENDS, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/UserInteraction.owl#COMPONENT"))
                }));
        _individuals.put(I_AZC_AFTER_START,
                OpenTypeEnum.AFTER_START);
        _individuals.put(I_CZC_MONTH,
                IntervalUnitEnum.MONTH);
        _individuals.put(I_AZC_HOVER_COMPONENT, new ObjectTypeIImpl( /* ObjectType */
                I_AZC_HOVER_COMPONENT,
                this,
                new Triple[]{
                        new BasicTriple(I_AZC_HOVER_COMPONENT, P_VAR_ALLOWED_FORMAT, new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#VIEW")),
                        new BasicTriple(I_AZC_HOVER_COMPONENT, P_VAR_EXTENDS, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/UserInteraction.owl#COMPONENT"))
                }));
        _individuals.put(I_CZC_PAGINAL_COMPONENT_DESCRIPTION, new ObjectDescriptionIImpl( /* Description */
                I_CZC_PAGINAL_COMPONENT_DESCRIPTION,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_PAGINAL_COMPONENT_DESCRIPTION, P_VAR_OBJECT_TYPE, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#PAGINAL_COMPONENT"))
                }));
        _individuals.put(I_AZC_STRETCH,
                AlignTypeEnum.STRETCH);
        _individuals.put(I_AZC_MAXIMIZABLE_MINIMIZABLE_COMPONENT_DESCRIPTION, new ObjectDescriptionIImpl( /* Description */
                I_AZC_MAXIMIZABLE_MINIMIZABLE_COMPONENT_DESCRIPTION,
                this,
                new Triple[]{
                        new BasicTriple(I_AZC_MAXIMIZABLE_MINIMIZABLE_COMPONENT_DESCRIPTION, P_VAR_OBJECT_TYPE, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#MAXIMIZABLE_MINIMIZABLE_COMPONENT"))
                }));
        _individuals.put(I_AZC_SELECTIONABLE_COMPONENT, new ObjectTypeIImpl( /* ObjectType */
                I_AZC_SELECTIONABLE_COMPONENT,
                this,
                new Triple[]{
                        new BasicTriple(I_AZC_SELECTIONABLE_COMPONENT, P_VAR_ALLOWED_FORMAT, new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#VIEW")),
                        new BasicTriple(I_AZC_SELECTIONABLE_COMPONENT, P_VAR_EXTENDS, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/UserInteraction.owl#COMPONENT"))
                }));
        _individuals.put(I_AZC_PAGING_COMPONENT_DESCRIPTION, new ObjectDescriptionIImpl( /* Description */
                I_AZC_PAGING_COMPONENT_DESCRIPTION,
                this,
                new Triple[]{
                        new BasicTriple(I_AZC_PAGING_COMPONENT_DESCRIPTION, P_VAR_OBJECT_TYPE, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#PAGING_COMPONENT"))
                }));
        _individuals.put(I_CZC_DROPDOWN_LIST, new ObjectTypeIImpl( /* ObjectType */
                I_CZC_DROPDOWN_LIST,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_DROPDOWN_LIST, P_VAR_ALLOWED_FORMAT, new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#VIEW")),
                        new BasicTriple(I_CZC_DROPDOWN_LIST, P_VAR_EXTENDS, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#ABSTRACT_COMBO_BOX"))
                }));
        _individuals.put(I_AZC_BORDER_LAYOUT_SIDE_COMPONENT, new ObjectTypeIImpl( /* ObjectType */
                I_AZC_BORDER_LAYOUT_SIDE_COMPONENT,
                this,
                new Triple[]{
                        new BasicTriple(I_AZC_BORDER_LAYOUT_SIDE_COMPONENT, P_VAR_ALLOWED_FORMAT, new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#VIEW")),
                        new BasicTriple(I_AZC_BORDER_LAYOUT_SIDE_COMPONENT, P_VAR_EXTENDS, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#OPEN_COMPONENT"))
                }));
        _individuals.put(I_AZC_ITEM_COUNT_PROVIDER_DESCRIPTION, new ObjectDescriptionIImpl( /* Description */
                I_AZC_ITEM_COUNT_PROVIDER_DESCRIPTION,
                this,
                new Triple[]{
                        new BasicTriple(I_AZC_ITEM_COUNT_PROVIDER_DESCRIPTION, P_VAR_OBJECT_TYPE, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#ITEM_COUNT_PROVIDER"))
                }));
        _individuals.put(I_CZC_TIMER_DESCRIPTION, new ObjectDescriptionIImpl( /* Description */
                I_CZC_TIMER_DESCRIPTION,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_TIMER_DESCRIPTION, P_VAR_OBJECT_TYPE, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#TIMER"))
                }));
        _individuals.put(I_CZC_CIRCLE,
                AreaShapeEnum.CIRCLE);
        _individuals.put(I_AZC_IMAGE_COMPONENT_DESCRIPTION, new ObjectDescriptionIImpl( /* Description */
                I_AZC_IMAGE_COMPONENT_DESCRIPTION,
                this,
                new Triple[]{
                        new BasicTriple(I_AZC_IMAGE_COMPONENT_DESCRIPTION, P_VAR_OBJECT_TYPE, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#IMAGE_COMPONENT"))
                }));
        _individuals.put(I_CZC_MENU, new ObjectTypeIImpl( /* ObjectType */
                I_CZC_MENU,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_MENU, P_VAR_ALLOWED_FORMAT, new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#VIEW")),
                        new BasicTriple(I_CZC_MENU, P_VAR_EXTENDS, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#HTML_CONTENT_COMPONENT"))
                }));
        _individuals.put(I_AZC_LABEL_IMAGE_COMPONENT_DESCRIPTION, new ObjectDescriptionIImpl( /* Description */
                I_AZC_LABEL_IMAGE_COMPONENT_DESCRIPTION,
                this,
                new Triple[]{
                        new BasicTriple(I_AZC_LABEL_IMAGE_COMPONENT_DESCRIPTION, P_VAR_OBJECT_TYPE, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#LABEL_IMAGE_COMPONENT"))
                }));
        _individuals.put(I_CZC_LEFT_TOP,
                WindowPositionEnum.LEFT_TOP);
        _individuals.put(I_AZC_NULL_SELECTOR_DESCRIPTION, new ObjectDescriptionIImpl( /* Description */
                I_AZC_NULL_SELECTOR_DESCRIPTION,
                this,
                new Triple[]{
                        new BasicTriple(I_AZC_NULL_SELECTOR_DESCRIPTION, P_VAR_OBJECT_TYPE, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#NULL_SELECTOR"))
                }));
        _individuals.put(I_AZC_TEXT_BOX_DESCRIPTION, new ObjectDescriptionIImpl( /* Description */
                I_AZC_TEXT_BOX_DESCRIPTION,
                this,
                new Triple[]{
                        new BasicTriple(I_AZC_TEXT_BOX_DESCRIPTION, P_VAR_OBJECT_TYPE, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#TEXTBOX"))
                }));
        _individuals.put(I_AZC_END_AFTER,
                OpenTypeEnum.END_AFTER);
        _individuals.put(I_AZC_DIRECTIONAL_COMPONENT, new ObjectTypeIImpl( /* ObjectType */
                I_AZC_DIRECTIONAL_COMPONENT,
                this,
                new Triple[]{
                        new BasicTriple(I_AZC_DIRECTIONAL_COMPONENT, P_VAR_ALLOWED_FORMAT, new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#VIEW")),
                        new BasicTriple(I_AZC_DIRECTIONAL_COMPONENT, P_VAR_EXTENDS, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/UserInteraction.owl#COMPONENT"))
                }));
        _individuals.put(I_CZC_ABSTRACT_TREE_ITEM, new ObjectTypeIImpl( /* ObjectType */
                I_CZC_ABSTRACT_TREE_ITEM,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_ABSTRACT_TREE_ITEM, P_VAR_ALLOWED_FORMAT, new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#VIEW")),
                        new BasicTriple(I_CZC_ABSTRACT_TREE_ITEM, P_VAR_EXTENDS, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#CHECKABLE_COMPONENT"))
                }));
        _individuals.put(I_CZC_HTML_DESCRIPTION, new ObjectDescriptionIImpl( /* Description */
                I_CZC_HTML_DESCRIPTION,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_HTML_DESCRIPTION, P_VAR_OBJECT_TYPE, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#HTML"))
                }));
        _individuals.put(I_CZC_CENTER_TOP,
                WindowPositionEnum.CENTER_TOP);
        _individuals.put(I_CZC_LABEL_DESCRIPTION, new ObjectDescriptionIImpl( /* Description */
                I_CZC_LABEL_DESCRIPTION,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_LABEL_DESCRIPTION, P_VAR_OBJECT_TYPE, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#LABEL"))
                }));
        _individuals.put(I_CZC_RECTANGLE,
                AreaShapeEnum.RECTANGLE);
        _individuals.put(I_AZC_CHECKMARK_COMPONENT, new ObjectTypeIImpl( /* ObjectType */
                I_AZC_CHECKMARK_COMPONENT,
                this,
                new Triple[]{
                        new BasicTriple(I_AZC_CHECKMARK_COMPONENT, P_VAR_ALLOWED_FORMAT, new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#VIEW")),
                        new BasicTriple(I_AZC_CHECKMARK_COMPONENT, P_VAR_EXTENDS, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/UserInteraction.owl#COMPONENT"))
                }));
        _individuals.put(I_AZC_IMAGE_PROPERTY_COMPONENT, new ObjectTypeIImpl( /* ObjectType */
                I_AZC_IMAGE_PROPERTY_COMPONENT,
                this,
                new Triple[]{
                        new BasicTriple(I_AZC_IMAGE_PROPERTY_COMPONENT, P_VAR_ALLOWED_FORMAT, new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#VIEW")),
                        new BasicTriple(I_AZC_IMAGE_PROPERTY_COMPONENT, P_VAR_EXTENDS, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/UserInteraction.owl#COMPONENT"))
                }));
        _individuals.put(I_CZC_GROUP_BOX, new ObjectTypeIImpl( /* ObjectType */
                I_CZC_GROUP_BOX,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_GROUP_BOX, P_VAR_ALLOWED_FORMAT, new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#VIEW")),
                        new BasicTriple(I_CZC_GROUP_BOX, P_VAR_EXTENDS, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#CONTENT_STYLE_COMPONENT"))
                }));
        _individuals.put(I_CZC_LIST_BOX, new ObjectTypeIImpl( /* ObjectType */
                I_CZC_LIST_BOX,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_LIST_BOX, P_VAR_ALLOWED_FORMAT, new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#VIEW")),
                        new BasicTriple(I_CZC_LIST_BOX, P_VAR_EXTENDS, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#ABSTRACT_LIST_BOX"))
                }));
        _individuals.put(I_CZC_LIST_HEAD, new ObjectTypeIImpl( /* ObjectType */
                I_CZC_LIST_HEAD,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_LIST_HEAD, P_VAR_ALLOWED_FORMAT, new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#VIEW")),
                        new BasicTriple(I_CZC_LIST_HEAD, P_VAR_EXTENDS, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#ZUL_COMPONENT"))
                }));
        _individuals.put(I_CZC_COLUMN_LAYOUT_CHILDREN_DESCRIPTION, new ObjectDescriptionIImpl( /* Description */
                I_CZC_COLUMN_LAYOUT_CHILDREN_DESCRIPTION,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_COLUMN_LAYOUT_CHILDREN_DESCRIPTION, P_VAR_OBJECT_TYPE, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#COLUMN_LAYOUT_CHILDREN"))
                }));
        _individuals.put(I_CZC_CAPTION, new ObjectTypeIImpl( /* ObjectType */
                I_CZC_CAPTION,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_CAPTION, P_VAR_ALLOWED_FORMAT, new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#VIEW")),
                        new BasicTriple(I_CZC_CAPTION, P_VAR_EXTENDS, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/UserInteraction.owl#CONTAINER"))
                }));
        _individuals.put(I_CZC_SPLITTER, new ObjectTypeIImpl( /* ObjectType */
                I_CZC_SPLITTER,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_SPLITTER, P_VAR_ALLOWED_FORMAT, new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#VIEW")),
                        new BasicTriple(I_CZC_SPLITTER, P_VAR_EXTENDS, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#OPEN_COMPONENT"))
                }));
        _individuals.put(I_AZC_COLUMNS_COMPONENT, new ObjectTypeIImpl( /* ObjectType */
                I_AZC_COLUMNS_COMPONENT,
                this,
                new Triple[]{
                        new BasicTriple(I_AZC_COLUMNS_COMPONENT, P_VAR_ALLOWED_FORMAT, new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#VIEW")),
                        new BasicTriple(I_AZC_COLUMNS_COMPONENT, P_VAR_EXTENDS, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/UserInteraction.owl#COMPONENT"))
                }));
        _individuals.put(I_AZC_EMPTY_STRING_EQUALS_NULL_COMPONENT, new ObjectTypeIImpl( /* ObjectType */
                I_AZC_EMPTY_STRING_EQUALS_NULL_COMPONENT,
                this,
                new Triple[]{
                        new BasicTriple(I_AZC_EMPTY_STRING_EQUALS_NULL_COMPONENT, P_VAR_ALLOWED_FORMAT, new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#VIEW")),
                        new BasicTriple(I_AZC_EMPTY_STRING_EQUALS_NULL_COMPONENT, P_VAR_EXTENDS, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/UserInteraction.owl#COMPONENT"))
                }));
        _individuals.put(I_AZC_EMPTY_STRING_EQUALS_NULL_COMPONENT_DESCRIPTION, new ObjectDescriptionIImpl( /* Description */
                I_AZC_EMPTY_STRING_EQUALS_NULL_COMPONENT_DESCRIPTION,
                this,
                new Triple[]{
                        new BasicTriple(I_AZC_EMPTY_STRING_EQUALS_NULL_COMPONENT_DESCRIPTION, P_VAR_OBJECT_TYPE, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#EMPTY_STRING_EQUALS_NULL_COMPONENT"))
                }));
        _individuals.put(I_AZC_ZUL_COMPONENT_DESCRIPTION, new ObjectDescriptionIImpl( /* Description */
                I_AZC_ZUL_COMPONENT_DESCRIPTION,
                this,
                new Triple[]{
                        new BasicTriple(I_AZC_ZUL_COMPONENT_DESCRIPTION, P_VAR_OBJECT_TYPE, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#ZUL_COMPONENT"))
                }));
        _individuals.put(I_AZC_BORDER_LAYOUT_COMPONENT, new ObjectTypeIImpl( /* ObjectType */
                I_AZC_BORDER_LAYOUT_COMPONENT,
                this,
                new Triple[]{
                        new BasicTriple(I_AZC_BORDER_LAYOUT_COMPONENT, P_VAR_ALLOWED_FORMAT, new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#VIEW")),
                        new BasicTriple(I_AZC_BORDER_LAYOUT_COMPONENT, P_VAR_EXTENDS, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#TITLED_COMPONENT"))
                }));
        _individuals.put(I_CZC_LIST_FOOTER_DESCRIPTION, new ObjectDescriptionIImpl( /* Description */
                I_CZC_LIST_FOOTER_DESCRIPTION,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_LIST_FOOTER_DESCRIPTION, P_VAR_OBJECT_TYPE, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#LIST_FOOTER"))
                }));
        _individuals.put(I_AZC_BEFORE_START,
                OpenTypeEnum.BEFORE_START);
        _individuals.put(I_AZC_AUTOHIDE_COMPONENT_DESCRIPTION, new ObjectDescriptionIImpl( /* Description */
                I_AZC_AUTOHIDE_COMPONENT_DESCRIPTION,
                this,
                new Triple[]{
                        new BasicTriple(I_AZC_AUTOHIDE_COMPONENT_DESCRIPTION, P_VAR_OBJECT_TYPE, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#AUTOHIDE_COMPONENT"))
                }));
        _individuals.put(I_CZC_ABSTRACT_COMBO_BOX, new ObjectTypeIImpl( /* ObjectType */
                I_CZC_ABSTRACT_COMBO_BOX,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_ABSTRACT_COMBO_BOX, P_VAR_ALLOWED_FORMAT, new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#VIEW")),
                        new BasicTriple(I_CZC_ABSTRACT_COMBO_BOX, P_VAR_EXTENDS, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#AUTODROP_COMPONENT"))
                }));
        _individuals.put(I_CZC_INPUT_BOX, new ObjectTypeIImpl( /* ObjectType */
                I_CZC_INPUT_BOX,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_INPUT_BOX, P_VAR_ALLOWED_FORMAT, new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#VIEW")),
                        new BasicTriple(I_CZC_INPUT_BOX, P_VAR_EXTENDS, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#OPEN_COMPONENT"))
                }));
        _individuals.put(I_CZC_PANEL_CHILDREN, new ObjectTypeIImpl( /* ObjectType */
                I_CZC_PANEL_CHILDREN,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_PANEL_CHILDREN, P_VAR_ALLOWED_FORMAT, new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#VIEW")),
                        new BasicTriple(I_CZC_PANEL_CHILDREN, P_VAR_EXTENDS, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#ZUL_COMPONENT"))
                }));
        _individuals.put(I_CZC_COMBO_ITEM, new ObjectTypeIImpl( /* ObjectType */
                I_CZC_COMBO_ITEM,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_COMBO_ITEM, P_VAR_ALLOWED_FORMAT, new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#VIEW")),
                        new BasicTriple(I_CZC_COMBO_ITEM, P_VAR_EXTENDS, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#ABSTRACT_COMBO_ITEM"))
                }));
        _individuals.put(I_CZC_COMBO_BOX, new ObjectTypeIImpl( /* ObjectType */
                I_CZC_COMBO_BOX,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_COMBO_BOX, P_VAR_ALLOWED_FORMAT, new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#VIEW")),
                        new BasicTriple(I_CZC_COMBO_BOX, P_VAR_EXTENDS, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#ABSTRACT_COMBO_BOX"))
                }));
        _individuals.put(I_CZC_TREE_CHILDREN, new ObjectTypeIImpl( /* ObjectType */
                I_CZC_TREE_CHILDREN,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_TREE_CHILDREN, P_VAR_ALLOWED_FORMAT, new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#VIEW")),
                        new BasicTriple(I_CZC_TREE_CHILDREN, P_VAR_EXTENDS, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#VISIBLE_ITEM_COUNTER"))
                }));
        _individuals.put(I_AZC_PAGE_INCREMENTER_COMPONENT, new ObjectTypeIImpl( /* ObjectType */
                I_AZC_PAGE_INCREMENTER_COMPONENT,
                this,
                new Triple[]{
                        new BasicTriple(I_AZC_PAGE_INCREMENTER_COMPONENT, P_VAR_ALLOWED_FORMAT, new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#VIEW")),
                        new BasicTriple(I_AZC_PAGE_INCREMENTER_COMPONENT, P_VAR_EXTENDS, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/UserInteraction.owl#COMPONENT"))
                }));
        _individuals.put(I_AZC_BORDER_NONE,
                BorderTypeEnum.BORDER_NONE);
        _individuals.put(I_AZC_ENTITY_PAGE_ACTIVATOR_DESCRIPTION, new ObjectDescriptionIImpl( /* Description */
                I_AZC_ENTITY_PAGE_ACTIVATOR_DESCRIPTION,
                this,
                new Triple[]{
                        new BasicTriple(I_AZC_ENTITY_PAGE_ACTIVATOR_DESCRIPTION, P_VAR_OBJECT_TYPE, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#ENTITY_PAGE_ACTIVATOR"))
                }));
        _individuals.put(I_CZC_MENU_BAR_DESCRITION, new ObjectDescriptionIImpl( /* Description */
                I_CZC_MENU_BAR_DESCRITION,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_MENU_BAR_DESCRITION, P_VAR_OBJECT_TYPE, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#MENU_BAR"))
                }));
        _individuals.put(I_AZC_SIZABLE_COMPONENT_DESCRIPTION, new ObjectDescriptionIImpl( /* Description */
                I_AZC_SIZABLE_COMPONENT_DESCRIPTION,
                this,
                new Triple[]{
                        new BasicTriple(I_AZC_SIZABLE_COMPONENT_DESCRIPTION, P_VAR_OBJECT_TYPE, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#SIZABLE_COMPONENT"))
                }));
        _individuals.put(I_CZC_LIST_ITEM, new ObjectTypeIImpl( /* ObjectType */
                I_CZC_LIST_ITEM,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_LIST_ITEM, P_VAR_ALLOWED_FORMAT, new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#VIEW")),
                        new BasicTriple(I_CZC_LIST_ITEM, P_VAR_EXTENDS, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#ABSTRACT_LIST_ITEM"))
                }));
        _individuals.put(I_CZC_AREA, new ObjectTypeIImpl( /* ObjectType */
                I_CZC_AREA,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_AREA, P_VAR_ALLOWED_FORMAT, new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#VIEW")),
                        new BasicTriple(I_CZC_AREA, P_VAR_EXTENDS, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#TOOLTIP_TEXT_COMPONENT"))
                }));
        _individuals.put(I_CZC_TAB_BOX, new ObjectTypeIImpl( /* ObjectType */
                I_CZC_TAB_BOX,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_TAB_BOX, P_VAR_ALLOWED_FORMAT, new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#VIEW")),
                        new BasicTriple(I_CZC_TAB_BOX, P_VAR_EXTENDS, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#ORIENTABLE_COMPONENT"))
                }));
        _individuals.put(I_AZC_BORDER_NORMAL,
                BorderTypeEnum.BORDER_NORMAL);
        _individuals.put(I_AZC_INDEX_PROVIDER, new ObjectTypeIImpl( /* ObjectType */
                I_AZC_INDEX_PROVIDER,
                this,
                new Triple[]{
                        new BasicTriple(I_AZC_INDEX_PROVIDER, P_VAR_ALLOWED_FORMAT, new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#VIEW")),
                        new BasicTriple(I_AZC_INDEX_PROVIDER, P_VAR_EXTENDS, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/UserInteraction.owl#COMPONENT"))
                }));
        _individuals.put(I_CZC_BEFORE,
                CollapseTypeEnum.BEFORE);
        _individuals.put(I_CZC_FOOTER, new ObjectTypeIImpl( /* ObjectType */
                I_CZC_FOOTER,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_FOOTER, P_VAR_ALLOWED_FORMAT, new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#VIEW")),
                        new BasicTriple(I_CZC_FOOTER, P_VAR_EXTENDS, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#COLUMN_INDEX_GETTER"))
                }));
        _individuals.put(I_AZC_SIMPLE_SPAN_COMPONENT, new ObjectTypeIImpl( /* ObjectType */
                I_AZC_SIMPLE_SPAN_COMPONENT,
                this,
                new Triple[]{
                        new BasicTriple(I_AZC_SIMPLE_SPAN_COMPONENT, P_VAR_ALLOWED_FORMAT, new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#VIEW")),
                        new BasicTriple(I_AZC_SIMPLE_SPAN_COMPONENT, P_VAR_EXTENDS, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/UserInteraction.owl#COMPONENT"))
                }));
        _individuals.put(I_CZC_SOUTH_DESCRIPTION, new ObjectDescriptionIImpl( /* Description */
                I_CZC_SOUTH_DESCRIPTION,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_SOUTH_DESCRIPTION, P_VAR_OBJECT_TYPE, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#SOUTH"))
                }));
        _individuals.put(I_CZC_BORDER_LAYOUT, new ObjectTypeIImpl( /* ObjectType */
                I_CZC_BORDER_LAYOUT,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_BORDER_LAYOUT, P_VAR_ALLOWED_FORMAT, new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#VIEW")),
                        new BasicTriple(I_CZC_BORDER_LAYOUT, P_VAR_EXTENDS, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#HTML_BASED_COMPONENT"))
                }));
        _individuals.put(I_AZC_MULTI_VALUE_SELECTOR, new ObjectTypeIImpl( /* ObjectType */
                I_AZC_MULTI_VALUE_SELECTOR,
                this,
                new Triple[]{
                        new BasicTriple(I_AZC_MULTI_VALUE_SELECTOR, P_VAR_ALLOWED_FORMAT, new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#VIEW")),
                        new BasicTriple(I_AZC_MULTI_VALUE_SELECTOR, P_VAR_EXTENDS, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/UserInteraction.owl#COMPONENT"))
                }));
        _individuals.put(I_CZC_TREE_COLS, new ObjectTypeIImpl( /* ObjectType */
                I_CZC_TREE_COLS,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_TREE_COLS, P_VAR_ALLOWED_FORMAT, new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#VIEW")),
                        new BasicTriple(I_CZC_TREE_COLS, P_VAR_EXTENDS, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#ZUL_COMPONENT"))
                }));
        _individuals.put(I_CZC_LEFT_BOTTOM,
                WindowPositionEnum.LEFT_BOTTOM);
        _individuals.put(I_AZC_CHECKMARK_COMPONENT_DESCRIPTION, new ObjectDescriptionIImpl( /* Description */
                I_AZC_CHECKMARK_COMPONENT_DESCRIPTION,
                this,
                new Triple[]{
                        new BasicTriple(I_AZC_CHECKMARK_COMPONENT_DESCRIPTION, P_VAR_OBJECT_TYPE, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#CHECKMARK_COMPONENT"))
                }));
        _individuals.put(I_AZC_JUSTIFY,
                AlignTypeEnum.JUSTIFY);
        _individuals.put(I_CZC_TOOL_BAR, new ObjectTypeIImpl( /* ObjectType */
                I_CZC_TOOL_BAR,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_TOOL_BAR, P_VAR_ALLOWED_FORMAT, new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#VIEW")),
                        new BasicTriple(I_CZC_TOOL_BAR, P_VAR_EXTENDS, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#ALIGNABLE_COMPONENT"))
                }));
        _individuals.put(I_CZC_MOVE_RIGHT,
                DefaultActionOnShowEnum.MOVE_RIGHT);
        _individuals.put(I_AZC_SELECTIONABLE_COMPONENT_DESCRIPTION, new ObjectDescriptionIImpl( /* Description */
                I_AZC_SELECTIONABLE_COMPONENT_DESCRIPTION,
                this,
                new Triple[]{
                        new BasicTriple(I_AZC_SELECTIONABLE_COMPONENT_DESCRIPTION, P_VAR_OBJECT_TYPE, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#SELECTIONABLE_COMPONENT"))
                }));
        _individuals.put(I_CZC_FOOT_DESCRIPTION, new ObjectDescriptionIImpl( /* Description */
                I_CZC_FOOT_DESCRIPTION,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_FOOT_DESCRIPTION, P_VAR_OBJECT_TYPE, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#FOOT"))
                }));
        _individuals.put(I_CZC_SPINNER_DESCRIPTION, new ObjectDescriptionIImpl( /* Description */
                I_CZC_SPINNER_DESCRIPTION,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_SPINNER_DESCRIPTION, P_VAR_OBJECT_TYPE, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#SPINNER"))
                }));
        _individuals.put(I_CZC_SEPARATOR_DESCRIPTION, new ObjectDescriptionIImpl( /* Description */
                I_CZC_SEPARATOR_DESCRIPTION,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_SEPARATOR_DESCRIPTION, P_VAR_OBJECT_TYPE, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#SEPARATOR"))
                }));
        _individuals.put(I_AZC_VALUE_COMPONENT_DESCRIPTION, new ObjectDescriptionIImpl( /* Description */
                I_AZC_VALUE_COMPONENT_DESCRIPTION,
                this,
                new Triple[]{
                        new BasicTriple(I_AZC_VALUE_COMPONENT_DESCRIPTION, P_VAR_OBJECT_TYPE, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#VALUE_COMPONENT"))
                }));
        _individuals.put(I_AZC_SELECTION_CAPTURER, new ObjectTypeIImpl( /* ObjectType */
                I_AZC_SELECTION_CAPTURER,
                this,
                new Triple[]{
                        new BasicTriple(I_AZC_SELECTION_CAPTURER, P_VAR_ALLOWED_FORMAT, new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#VIEW")),
                        new BasicTriple(I_AZC_SELECTION_CAPTURER, P_VAR_EXTENDS, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/UserInteraction.owl#COMPONENT"))
                }));
        _individuals.put(I_CZC_CENTER_BOTTOM,
                WindowPositionEnum.CENTER_BOTTOM);
        _individuals.put(I_CZC_TREE_CELL_DESCRIPTION, new ObjectDescriptionIImpl( /* Description */
                I_CZC_TREE_CELL_DESCRIPTION,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_TREE_CELL_DESCRIPTION, P_VAR_OBJECT_TYPE, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#TREE_CELL"))
                }));
        _individuals.put(I_CZC_LIST_HEADER_ASSOCIATED_DESCRIPTION, new ObjectDescriptionIImpl( /* Description */
                I_CZC_LIST_HEADER_ASSOCIATED_DESCRIPTION,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_LIST_HEADER_ASSOCIATED_DESCRIPTION, P_VAR_OBJECT_TYPE, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#LIST_HEADER_ASSOCIATED"))
                }));
        _individuals.put(I_CZC_ABSTRACT_COMBO_BOX_DESCRIPTION, new ObjectDescriptionIImpl( /* Description */
                I_CZC_ABSTRACT_COMBO_BOX_DESCRIPTION,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_ABSTRACT_COMBO_BOX_DESCRIPTION, P_VAR_OBJECT_TYPE, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#ABSTRACT_COMBO_BOX"))
                }));
        _individuals.put(I_AZC_IMAGE_CONTENT_COMPONENT_DESCRIPTION, new ObjectDescriptionIImpl( /* Description */
                I_AZC_IMAGE_CONTENT_COMPONENT_DESCRIPTION,
                this,
                new Triple[]{
                        new BasicTriple(I_AZC_IMAGE_CONTENT_COMPONENT_DESCRIPTION, P_VAR_OBJECT_TYPE, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#IMAGE_CONTENT_COMPONENT"))
                }));
        _individuals.put(I_AZC_BUTTON_CONTAINER_COMPONENT, new ObjectTypeIImpl( /* ObjectType */
                I_AZC_BUTTON_CONTAINER_COMPONENT,
                this,
                new Triple[]{
                        new BasicTriple(I_AZC_BUTTON_CONTAINER_COMPONENT, P_VAR_ALLOWED_FORMAT, new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#VIEW")),
                        new BasicTriple(I_AZC_BUTTON_CONTAINER_COMPONENT, P_VAR_EXTENDS, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/UserInteraction.owl#COMPONENT"))
                }));
        _individuals.put(I_AZC_TEXTBOX, new ObjectTypeIImpl( /* ObjectType */
                I_AZC_TEXTBOX,
                this,
                new Triple[]{
                        new BasicTriple(I_AZC_TEXTBOX, P_VAR_ALLOWED_FORMAT, new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#VIEW")),
                        new BasicTriple(I_AZC_TEXTBOX, P_VAR_EXTENDS, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#EMPTY_STRING_EQUALS_NULL_COMPONENT"))
                }));
        _individuals.put(I_CZC_AUX_HEADER_DESCRIPTION, new ObjectDescriptionIImpl( /* Description */
                I_CZC_AUX_HEADER_DESCRIPTION,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_AUX_HEADER_DESCRIPTION, P_VAR_OBJECT_TYPE, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#AUX_HEADER"))
                }));
        _individuals.put(I_CZC_ABSTRACT_LIST_CELL_DESCRIPTION, new ObjectDescriptionIImpl( /* Description */
                I_CZC_ABSTRACT_LIST_CELL_DESCRIPTION,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_ABSTRACT_LIST_CELL_DESCRIPTION, P_VAR_OBJECT_TYPE, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#ABSTRACT_LIST_CELL"))
                }));
        _individuals.put(I_AZC_SPAN_COMPONENT, new ObjectTypeIImpl( /* ObjectType */
                I_AZC_SPAN_COMPONENT,
                this,
                new Triple[]{
                        new BasicTriple(I_AZC_SPAN_COMPONENT, P_VAR_ALLOWED_FORMAT, new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#VIEW")),
                        new BasicTriple(I_AZC_SPAN_COMPONENT, P_VAR_EXTENDS, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/UserInteraction.owl#COMPONENT"))
                }));
        _individuals.put(I_CZC_A_DESCRIPTION, new ObjectDescriptionIImpl( /* Description */
                I_CZC_A_DESCRIPTION,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_A_DESCRIPTION, P_VAR_OBJECT_TYPE, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#A_COMPONENT"))
                }));
        _individuals.put(I_CZC_COLUMNS, new ObjectTypeIImpl( /* ObjectType */
                I_CZC_COLUMNS,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_COLUMNS, P_VAR_ALLOWED_FORMAT, new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#VIEW")),
                        new BasicTriple(I_CZC_COLUMNS, P_VAR_EXTENDS, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#GRID_DESCENDANT"))
                }));
        _individuals.put(I_AZC_MULTIPLE_SELECTION_COMPONENT, new ObjectTypeIImpl( /* ObjectType */
                I_AZC_MULTIPLE_SELECTION_COMPONENT,
                this,
                new Triple[]{
                        new BasicTriple(I_AZC_MULTIPLE_SELECTION_COMPONENT, P_VAR_ALLOWED_FORMAT, new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#VIEW")),
                        new BasicTriple(I_AZC_MULTIPLE_SELECTION_COMPONENT, P_VAR_EXTENDS, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/UserInteraction.owl#COMPONENT"))
                }));
        _individuals.put(I_CZC_ABSTRACT_GRID_DESCRIPTION, new ObjectDescriptionIImpl( /* Description */
                I_CZC_ABSTRACT_GRID_DESCRIPTION,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_ABSTRACT_GRID_DESCRIPTION, P_VAR_OBJECT_TYPE, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#ABSTRACT_GRID"))
                }));
        _individuals.put(I_CZC_COMBO_ITEM_DESCRIPTION, new ObjectDescriptionIImpl( /* Description */
                I_CZC_COMBO_ITEM_DESCRIPTION,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_COMBO_ITEM_DESCRIPTION, P_VAR_OBJECT_TYPE, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#COMBO_ITEM"))
                }));
        _individuals.put(I_CZC_MENU_SEPARATOR, new ObjectTypeIImpl( /* ObjectType */
                I_CZC_MENU_SEPARATOR,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_MENU_SEPARATOR, P_VAR_ALLOWED_FORMAT, new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#VIEW")),
                        new BasicTriple(I_CZC_MENU_SEPARATOR, P_VAR_EXTENDS, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#ZUL_COMPONENT"))
                }));
        _individuals.put(I_AZC_VALUE_SELECTOR_DESCRIPTION, new ObjectDescriptionIImpl( /* Description */
                I_AZC_VALUE_SELECTOR_DESCRIPTION,
                this,
                new Triple[]{
                        new BasicTriple(I_AZC_VALUE_SELECTOR_DESCRIPTION, P_VAR_OBJECT_TYPE, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#VALUE_SELECTOR"))
                }));
        _individuals.put(I_AZC_NULL_REPRESENTABLE_COMPONENT, new ObjectTypeIImpl( /* ObjectType */
                I_AZC_NULL_REPRESENTABLE_COMPONENT,
                this,
                new Triple[]{
                        new BasicTriple(I_AZC_NULL_REPRESENTABLE_COMPONENT, P_VAR_ALLOWED_FORMAT, new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#VIEW")),
                        new BasicTriple(I_AZC_NULL_REPRESENTABLE_COMPONENT, P_VAR_EXTENDS, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/UserInteraction.owl#COMPONENT"))
                }));
        _individuals.put(I_AZC_VISIBLE_IN_TREE_COMPONENT_DESCRIPTION, new ObjectDescriptionIImpl( /* Description */
                I_AZC_VISIBLE_IN_TREE_COMPONENT_DESCRIPTION,
                this,
                new Triple[]{
                        new BasicTriple(I_AZC_VISIBLE_IN_TREE_COMPONENT_DESCRIPTION, P_VAR_OBJECT_TYPE, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#VISIBLE_IN_TREE_COMPONENT"))
                }));
        _individuals.put(I_CZC_LIST_FOOT, new ObjectTypeIImpl( /* ObjectType */
                I_CZC_LIST_FOOT,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_LIST_FOOT, P_VAR_ALLOWED_FORMAT, new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#VIEW")),
                        new BasicTriple(I_CZC_LIST_FOOT, P_VAR_EXTENDS, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#ZUL_COMPONENT"))
                }));
        _individuals.put(I_AZC_COLUMN_INDEX_GETTER, new ObjectTypeIImpl( /* ObjectType */
                I_AZC_COLUMN_INDEX_GETTER,
                this,
                new Triple[]{
                        new BasicTriple(I_AZC_COLUMN_INDEX_GETTER, P_VAR_ALLOWED_FORMAT, new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#VIEW")),
                        new BasicTriple(I_AZC_COLUMN_INDEX_GETTER, P_VAR_EXTENDS, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/UserInteraction.owl#COMPONENT"))
                }));
        _individuals.put(I_CZC_NORTH_DESCRIPTION, new ObjectDescriptionIImpl( /* Description */
                I_CZC_NORTH_DESCRIPTION,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_NORTH_DESCRIPTION, P_VAR_OBJECT_TYPE, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#NORTH"))
                }));
        _individuals.put(I_CZC_AUTO_MENU_POPUP,
                new MenuPopupIImpl(I_CZC_AUTO_MENU_POPUP, this));
        _individuals.put(I_AZC_CLOSABLE_COMPONENT_DESCRIPTION, new ObjectDescriptionIImpl( /* Description */
                I_AZC_CLOSABLE_COMPONENT_DESCRIPTION,
                this,
                new Triple[]{
                        new BasicTriple(I_AZC_CLOSABLE_COMPONENT_DESCRIPTION, P_VAR_OBJECT_TYPE, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#CLOSABLE_COMPONENT"))
                }));
        _individuals.put(I_CZC_MENU_BAR, new ObjectTypeIImpl( /* ObjectType */
                I_CZC_MENU_BAR,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_MENU_BAR, P_VAR_ALLOWED_FORMAT, new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#VIEW")),
                        new BasicTriple(I_CZC_MENU_BAR, P_VAR_EXTENDS, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#AUTODROP_COMPONENT"))
                }));
        _individuals.put(I_AZC_SELECTED_INDEX_COMPONENT_DESCRIPTION, new ObjectDescriptionIImpl( /* Description */
                I_AZC_SELECTED_INDEX_COMPONENT_DESCRIPTION,
                this,
                new Triple[]{
                        new BasicTriple(I_AZC_SELECTED_INDEX_COMPONENT_DESCRIPTION, P_VAR_OBJECT_TYPE, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#SELECTED_INDEX_COMPONENT"))
                }));
        _individuals.put(I_CZC_ABSTRACT_TREE_ITEM_DESCRIPTION, new ObjectDescriptionIImpl( /* Description */
                I_CZC_ABSTRACT_TREE_ITEM_DESCRIPTION,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_ABSTRACT_TREE_ITEM_DESCRIPTION, P_VAR_OBJECT_TYPE, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#ABSTRACT_TREE_ITEM"))
                }));
        _individuals.put(I_CZC_PANEL_CHILDREN_DESCRIPTION, new ObjectDescriptionIImpl( /* Description */
                I_CZC_PANEL_CHILDREN_DESCRIPTION,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_PANEL_CHILDREN_DESCRIPTION, P_VAR_OBJECT_TYPE, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#PANEL_CHILDREN"))
                }));
        _individuals.put(I_CZC_DIV_DESCRIPTION, new ObjectDescriptionIImpl( /* Description */
                I_CZC_DIV_DESCRIPTION,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_DIV_DESCRIPTION, P_VAR_OBJECT_TYPE, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#DIV"))
                }));
        _individuals.put(I_CZC_CENTER,
                WindowPositionEnum.CENTER);
        _individuals.put(I_CZC_POPUP, new ObjectTypeIImpl( /* ObjectType */
                I_CZC_POPUP,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_POPUP, P_VAR_ALLOWED_FORMAT, new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#VIEW")),
                        new BasicTriple(I_CZC_POPUP, P_VAR_EXTENDS, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#ZUL_COMPONENT"))
                }));
        _individuals.put(I_AZC_VALUE_PAGE_ACTIVATOR_DESCRIPTION, new ObjectDescriptionIImpl( /* Description */
                I_AZC_VALUE_PAGE_ACTIVATOR_DESCRIPTION,
                this,
                new Triple[]{
                        new BasicTriple(I_AZC_VALUE_PAGE_ACTIVATOR_DESCRIPTION, P_VAR_OBJECT_TYPE, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#VALUE_PAGE_ACTIVATOR"))
                }));
        _individuals.put(I_CZC_TAB_PANELS_DESCRIPTION, new ObjectDescriptionIImpl( /* Description */
                I_CZC_TAB_PANELS_DESCRIPTION,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_TAB_PANELS_DESCRIPTION, P_VAR_OBJECT_TYPE, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#TAB_PANELS"))
                }));
        _individuals.put(I_AZC_CHECKED_STATE_COMPONENT,
                new ObjectTypeIImpl( /* ObjectType */
                        I_AZC_CHECKED_STATE_COMPONENT,
                        this,
                        new Triple[]{
                                new BasicTriple(I_AZC_CHECKED_STATE_COMPONENT, P_VAR_ALLOWED_FORMAT, new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#VIEW")),
                                new BasicTriple(I_AZC_CHECKED_STATE_COMPONENT, P_VAR_EXTENDS, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/UserInteraction.owl#COMPONENT"))
                        }));
        _individuals.put(I_AZC_TOP,
                AlignTypeEnum.TOP);
        _individuals.put(I_CZC_AUX_HEADER, new ObjectTypeIImpl( /* ObjectType */
                I_CZC_AUX_HEADER,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_AUX_HEADER, P_VAR_ALLOWED_FORMAT, new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#VIEW")),
                        new BasicTriple(I_CZC_AUX_HEADER, P_VAR_EXTENDS, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#SPAN_COMPONENT"))
                }));
        _individuals.put(I_CZC_MOVE_DOWN,
                DefaultActionOnShowEnum.MOVE_DOWN);
        _individuals.put(I_CZC_WEEK,
                IntervalUnitEnum.WEEK);
        _individuals.put(I_AZC_MULTI_ENTITY_SELECTOR, new ObjectTypeIImpl( /* ObjectType */
                I_AZC_MULTI_ENTITY_SELECTOR,
                this,
                new Triple[]{
                        new BasicTriple(I_AZC_MULTI_ENTITY_SELECTOR, P_VAR_ALLOWED_FORMAT, new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#VIEW")),
                        new BasicTriple(I_AZC_MULTI_ENTITY_SELECTOR, P_VAR_EXTENDS, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/UserInteraction.owl#COMPONENT"))
                }));
        _individuals.put(I_CZC_MILLENIUM,
                IntervalUnitEnum.MILLENIUM);
        _individuals.put(I_CZC_LIST_CELL_DESCRIPTION, new ObjectDescriptionIImpl( /* Description */
                I_CZC_LIST_CELL_DESCRIPTION,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_LIST_CELL_DESCRIPTION, P_VAR_OBJECT_TYPE, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#LIST_CELL"))
                }));
        _individuals.put(I_CZC_TREE_ROW_DESCRIPTION, new ObjectDescriptionIImpl( /* Description */
                I_CZC_TREE_ROW_DESCRIPTION,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_TREE_ROW_DESCRIPTION, P_VAR_OBJECT_TYPE, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#TREE_ROW"))
                }));
        _individuals.put(I_AZC_BORDER_COMPONENT, new ObjectTypeIImpl( /* ObjectType */
                I_AZC_BORDER_COMPONENT,
                this,
                new Triple[]{
                        new BasicTriple(I_AZC_BORDER_COMPONENT, P_VAR_ALLOWED_FORMAT, new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#VIEW")),
                        new BasicTriple(I_AZC_BORDER_COMPONENT, P_VAR_EXTENDS, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/UserInteraction.owl#COMPONENT"))
                }));
        _individuals.put(I_CZC_PORTAL_LAYOUT_CHILDREN, new ObjectTypeIImpl( /* ObjectType */
                I_CZC_PORTAL_LAYOUT_CHILDREN,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_PORTAL_LAYOUT_CHILDREN, P_VAR_ALLOWED_FORMAT, new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#VIEW")),
                        new BasicTriple(I_CZC_PORTAL_LAYOUT_CHILDREN, P_VAR_EXTENDS, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#ZUL_COMPONENT"))
                }));
        _individuals.put(I_AZC_READONLY_STATE_COMPONENT, new ObjectTypeIImpl( /* ObjectType */
                I_AZC_READONLY_STATE_COMPONENT,
                this,
                new Triple[]{
                        new BasicTriple(I_AZC_READONLY_STATE_COMPONENT, P_VAR_ALLOWED_FORMAT, new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#VIEW")),
                        new BasicTriple(I_AZC_READONLY_STATE_COMPONENT, P_VAR_EXTENDS, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/UserInteraction.owl#COMPONENT"))
                }));
        _individuals.put(I_CZC_TIMER, new ObjectTypeIImpl( /* ObjectType */
                I_CZC_TIMER,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_TIMER, P_VAR_ALLOWED_FORMAT, new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#VIEW")),
                        new BasicTriple(I_CZC_TIMER, P_VAR_EXTENDS, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#HTML_BASED_COMPONENT"))
                }));
        _individuals.put(I_AZC_FULL_PAGING_COMPONENT, new ObjectTypeIImpl( /* ObjectType */
                I_AZC_FULL_PAGING_COMPONENT,
                this,
                new Triple[]{
                        new BasicTriple(I_AZC_FULL_PAGING_COMPONENT, P_VAR_ALLOWED_FORMAT, new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#VIEW")),
                        new BasicTriple(I_AZC_FULL_PAGING_COMPONENT, P_VAR_EXTENDS, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#PAGING_COMPONENT"))
                }));
        _individuals.put(I_CZC_LIST_DESCENDANT_DESCRIPTION, new ObjectDescriptionIImpl( /* Description */
                I_CZC_LIST_DESCENDANT_DESCRIPTION,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_LIST_DESCENDANT_DESCRIPTION, P_VAR_OBJECT_TYPE, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#LIST_DESCENDANT"))
                }));
        _individuals.put(I_CZC_ABSTRACT_LIST_CELL, new ObjectTypeIImpl( /* ObjectType */
                I_CZC_ABSTRACT_LIST_CELL,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_ABSTRACT_LIST_CELL, P_VAR_ALLOWED_FORMAT, new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#VIEW"))
                }));
        _individuals.put(I_CZC_LIST_FOOT_DESCRIPTION, new ObjectDescriptionIImpl( /* Description */
                I_CZC_LIST_FOOT_DESCRIPTION,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_LIST_FOOT_DESCRIPTION, P_VAR_OBJECT_TYPE, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#LIST_FOOT"))
                }));
        _individuals.put(I_CZC_BAND_BOX_DESCRIPTION, new ObjectDescriptionIImpl( /* Description */
                I_CZC_BAND_BOX_DESCRIPTION,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_BAND_BOX_DESCRIPTION, P_VAR_OBJECT_TYPE, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#BAND_BOX"))
                }));
        _individuals.put(I_CZC_TREE_COL_DESCRIPTION, new ObjectDescriptionIImpl( /* Description */
                I_CZC_TREE_COL_DESCRIPTION,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_TREE_COL_DESCRIPTION, P_VAR_OBJECT_TYPE, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#TREE_COL"))
                }));
        _individuals.put(I_CZC_HTML, new ObjectTypeIImpl( /* ObjectType */
                I_CZC_HTML,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_HTML, P_VAR_ALLOWED_FORMAT, new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#VIEW")),
                        new BasicTriple(I_CZC_HTML, P_VAR_EXTENDS, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#HTML_CONTENT_COMPONENT"))
                }));
        _individuals.put(I_CZC_ABSTRACT_LIST_BOX_DESCRIPTION, new ObjectDescriptionIImpl( /* Description */
                I_CZC_ABSTRACT_LIST_BOX_DESCRIPTION,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_ABSTRACT_LIST_BOX_DESCRIPTION, P_VAR_OBJECT_TYPE, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#ABSTRACT_LIST_BOX"))
                }));
        _individuals.put(I_CZC_PROGRESS_METER_DESCRIPTION, new ObjectDescriptionIImpl( /* Description */
                I_CZC_PROGRESS_METER_DESCRIPTION,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_PROGRESS_METER_DESCRIPTION, P_VAR_OBJECT_TYPE, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#PROGRESS_METER"))
                }));
        _individuals.put(I_AZC_IMAGE_PROPERTY_COMPONENT_DESCRIPTION, new ObjectDescriptionIImpl( /* Description */
                I_AZC_IMAGE_PROPERTY_COMPONENT_DESCRIPTION,
                this,
                new Triple[]{
                        new BasicTriple(I_AZC_IMAGE_PROPERTY_COMPONENT_DESCRIPTION, P_VAR_OBJECT_TYPE, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#IMAGE_PROPERTY_COMPONENT"))
                }));
        _individuals.put(I_CZC_TREE_FOOTER, new ObjectTypeIImpl( /* ObjectType */
                I_CZC_TREE_FOOTER,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_TREE_FOOTER, P_VAR_ALLOWED_FORMAT, new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#VIEW")),
                        new BasicTriple(I_CZC_TREE_FOOTER, P_VAR_EXTENDS, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#COLUMN_INDEX_GETTER"))
                }));
        _individuals.put(I_CZC_SPAN, new ObjectTypeIImpl( /* ObjectType */
                I_CZC_SPAN,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_SPAN, P_VAR_ALLOWED_FORMAT, new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#VIEW")),
                        new BasicTriple(I_CZC_SPAN, P_VAR_EXTENDS, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#ZUL_COMPONENT"))
                }));
        _individuals.put(I_CZC_PORTAL_LAYOUT_DESCRIPTION, new ObjectDescriptionIImpl( /* Description */
                I_CZC_PORTAL_LAYOUT_DESCRIPTION,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_PORTAL_LAYOUT_DESCRIPTION, P_VAR_OBJECT_TYPE, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#PORTAL_LAYOUT"))
                }));
        _individuals.put(I_CZC_TOOL_BAR_BUTTON_DESCRIPTION, new ObjectDescriptionIImpl( /* Description */
                I_CZC_TOOL_BAR_BUTTON_DESCRIPTION,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_TOOL_BAR_BUTTON_DESCRIPTION, P_VAR_OBJECT_TYPE, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#TOOL_BAR_BUTTON"))
                }));
        _individuals.put(I_AZC_FULL_PAGING_COMPONENT_DESCRIPTION, new ObjectDescriptionIImpl( /* Description */
                I_AZC_FULL_PAGING_COMPONENT_DESCRIPTION,
                this,
                new Triple[]{
                        new BasicTriple(I_AZC_FULL_PAGING_COMPONENT_DESCRIPTION, P_VAR_OBJECT_TYPE, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#FULL_PAGING_COMPONENT"))
                }));
        _individuals.put(I_CZC_TREE_CHILDREN_DESCRIPTION, new ObjectDescriptionIImpl( /* Description */
                I_CZC_TREE_CHILDREN_DESCRIPTION,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_TREE_CHILDREN_DESCRIPTION, P_VAR_OBJECT_TYPE, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#TREE_CHILDREN"))
                }));
        _individuals.put(I_CZC_MENU_DESCRIPTION, new ObjectDescriptionIImpl( /* Description */
                I_CZC_MENU_DESCRIPTION,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_MENU_DESCRIPTION, P_VAR_OBJECT_TYPE, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#MENU"))
                }));
        _individuals.put(I_CZC_AUX_HEAD_DESCRIPTION, new ObjectDescriptionIImpl( /* Description */
                I_CZC_AUX_HEAD_DESCRIPTION,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_AUX_HEAD_DESCRIPTION, P_VAR_OBJECT_TYPE, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#AUX_HEAD"))
                }));
        _individuals.put(I_CZC_COLUMN_LAYOUT, new ObjectTypeIImpl( /* ObjectType */
                I_CZC_COLUMN_LAYOUT,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_COLUMN_LAYOUT, P_VAR_ALLOWED_FORMAT, new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#VIEW")),
                        new BasicTriple(I_CZC_COLUMN_LAYOUT, P_VAR_EXTENDS, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#ZUL_COMPONENT"))
                }));
        _individuals.put(I_AZC_COLUMNS_COMPONENT_DESCRIPTION, new ObjectDescriptionIImpl( /* Description */
                I_AZC_COLUMNS_COMPONENT_DESCRIPTION,
                this,
                new Triple[]{
                        new BasicTriple(I_AZC_COLUMNS_COMPONENT_DESCRIPTION, P_VAR_OBJECT_TYPE, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#COLUMNS_COMPONENT"))
                }));
        _individuals.put(I_AZC_SIZED_BY_CONTENT_COMPONENT_DESCRIPTION, new ObjectDescriptionIImpl( /* Description */
                I_AZC_SIZED_BY_CONTENT_COMPONENT_DESCRIPTION,
                this,
                new Triple[]{
                        new BasicTriple(I_AZC_SIZED_BY_CONTENT_COMPONENT_DESCRIPTION, P_VAR_OBJECT_TYPE, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#SIZED_BY_CONTENT_COMPONENT"))
                }));
        _individuals.put(I_CZC_TREE_ITEM_DESCRIPTION, new ObjectDescriptionIImpl( /* Description */
                I_CZC_TREE_ITEM_DESCRIPTION,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_TREE_ITEM_DESCRIPTION, P_VAR_OBJECT_TYPE, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#TREE_ITEM"))
                }));
        _individuals.put(I_CZC_POLYGON,
                AreaShapeEnum.POLYGON);
        _individuals.put(I_AZC_DISABLE_STATE_COMPONENT_DESCRIPTION, new ObjectDescriptionIImpl( /* Description */
                I_AZC_DISABLE_STATE_COMPONENT_DESCRIPTION,
                this,
                new Triple[]{
                        new BasicTriple(I_AZC_DISABLE_STATE_COMPONENT_DESCRIPTION, P_VAR_OBJECT_TYPE, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#DISABLE_STATE_COMPONENT"))
                }));
        _individuals.put(I_CZC_GRID_DESCRIPTION, new ObjectDescriptionIImpl( /* Description */
                I_CZC_GRID_DESCRIPTION,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_GRID_DESCRIPTION, P_VAR_OBJECT_TYPE, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#GRID"))
                }));
        _individuals.put(I_AZC_NULL_SELECTOR, new ObjectTypeIImpl( /* ObjectType */
                I_AZC_NULL_SELECTOR,
                this,
                new Triple[]{
                        new BasicTriple(I_AZC_NULL_SELECTOR, P_VAR_ALLOWED_FORMAT, new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#VIEW")),
                        new BasicTriple(I_AZC_NULL_SELECTOR, P_VAR_EXTENDS, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/UserInteraction.owl#COMPONENT"))
                }));
        _individuals.put(I_CZC_DETAIL, new ObjectTypeIImpl( /* ObjectType */
                I_CZC_DETAIL,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_DETAIL, P_VAR_ALLOWED_FORMAT, new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#VIEW")),
                        new BasicTriple(I_CZC_DETAIL, P_VAR_EXTENDS, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#CONTENT_STYLE_COMPONENT"))
                }));
        _individuals.put(I_AZC_INPUT_COMPONENT_DESCRIPTION, new ObjectDescriptionIImpl( /* Description */
                I_AZC_INPUT_COMPONENT_DESCRIPTION,
                this,
                new Triple[]{
                        new BasicTriple(I_AZC_INPUT_COMPONENT_DESCRIPTION, P_VAR_OBJECT_TYPE, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#INPUT_COMPONENT"))
                }));
        _individuals.put(I_CZC_COLUMN_LAYOUT_CHILDREN, new ObjectTypeIImpl( /* ObjectType */
                I_CZC_COLUMN_LAYOUT_CHILDREN,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_COLUMN_LAYOUT_CHILDREN, P_VAR_ALLOWED_FORMAT, new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#VIEW")),
                        new BasicTriple(I_CZC_COLUMN_LAYOUT_CHILDREN, P_VAR_EXTENDS, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#ZUL_COMPONENT"))
                }));
        _individuals.put(I_CZC_SLIDER, new ObjectTypeIImpl( /* ObjectType */
                I_CZC_SLIDER,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_SLIDER, P_VAR_ALLOWED_FORMAT, new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#VIEW")),
                        new BasicTriple(I_CZC_SLIDER, P_VAR_EXTENDS, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#ORIENTABLE_COMPONENT"))
                }));
        _individuals.put(I_AZC_LEFT,
                AlignTypeEnum.LEFT);
        _individuals.put(I_CZC_LIST_DESCENDANT, new ObjectTypeIImpl( /* ObjectType */
                I_CZC_LIST_DESCENDANT,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_LIST_DESCENDANT, P_VAR_ALLOWED_FORMAT, new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#VIEW")),
                        new BasicTriple(I_CZC_LIST_DESCENDANT, P_VAR_EXTENDS, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/UserInteraction.owl#CHILD"))
                }));
        _individuals.put(I_AZC_VALUE_EVENT_RELATIONSHIP_COMPONENT_DESCRIPTION, new ObjectDescriptionIImpl( /* Description */
                I_AZC_VALUE_EVENT_RELATIONSHIP_COMPONENT_DESCRIPTION,
                this,
                new Triple[]{
                        new BasicTriple(I_AZC_VALUE_EVENT_RELATIONSHIP_COMPONENT_DESCRIPTION, P_VAR_OBJECT_TYPE, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#VALUE_EVENT_RELATIONSHIP_COMPONENT"))
                }));
        _individuals.put(I_AZC_CHECKABLE_COMPONENT, new ObjectTypeIImpl( /* ObjectType */
                I_AZC_CHECKABLE_COMPONENT,
                this,
                new Triple[]{
                        new BasicTriple(I_AZC_CHECKABLE_COMPONENT, P_VAR_ALLOWED_FORMAT, new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#VIEW")),
                        new BasicTriple(I_AZC_CHECKABLE_COMPONENT, P_VAR_EXTENDS, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/UserInteraction.owl#COMPONENT"))
                }));
        _individuals.put(I_AZC_IMAGE_CONTENT_COMPONENT, new ObjectTypeIImpl( /* ObjectType */
                I_AZC_IMAGE_CONTENT_COMPONENT,
                this,
                new Triple[]{
                        new BasicTriple(I_AZC_IMAGE_CONTENT_COMPONENT, P_VAR_ALLOWED_FORMAT, new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#VIEW")),
                        new BasicTriple(I_AZC_IMAGE_CONTENT_COMPONENT, P_VAR_EXTENDS, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#IMAGE_COMPONENT"))
                }));
        _individuals.put(I_AZC_ITEM_COUNT_PROVIDER, new ObjectTypeIImpl( /* ObjectType */
                I_AZC_ITEM_COUNT_PROVIDER,
                this,
                new Triple[]{
                        new BasicTriple(I_AZC_ITEM_COUNT_PROVIDER, P_VAR_ALLOWED_FORMAT, new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#VIEW")),
                        new BasicTriple(I_AZC_ITEM_COUNT_PROVIDER, P_VAR_EXTENDS, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/UserInteraction.owl#COMPONENT"))
                }));
        _individuals.put(I_AZC_TYPE_TOOLTIP,
                PopupTypeEnum.TYPE_TOOLTIP);
        _individuals.put(I_AZC_HTML_CONTENT_COMPONENT, new ObjectTypeIImpl( /* ObjectType */
                I_AZC_HTML_CONTENT_COMPONENT,
                this,
                new Triple[]{
                        new BasicTriple(I_AZC_HTML_CONTENT_COMPONENT, P_VAR_ALLOWED_FORMAT, new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#VIEW")),
                        new BasicTriple(I_AZC_HTML_CONTENT_COMPONENT, P_VAR_EXTENDS, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/UserInteraction.owl#COMPONENT"))
                }));
        _individuals.put(I_AZC_MAXLENGTH_COMPONENT_DESCRIPTION, new ObjectDescriptionIImpl( /* Description */
                I_AZC_MAXLENGTH_COMPONENT_DESCRIPTION,
                this,
                new Triple[]{
                        new BasicTriple(I_AZC_MAXLENGTH_COMPONENT_DESCRIPTION, P_VAR_OBJECT_TYPE, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#MAXLENGTH_COMPONENT"))
                }));
        _individuals.put(I_AZC_ENTITY_AT_INDEX_SELECTOR_DESCRIPTION, new ObjectDescriptionIImpl( /* Description */
                I_AZC_ENTITY_AT_INDEX_SELECTOR_DESCRIPTION,
                this,
                new Triple[]{
                        new BasicTriple(I_AZC_ENTITY_AT_INDEX_SELECTOR_DESCRIPTION, P_VAR_OBJECT_TYPE, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#ENTITY_AT_INDEX_SELECTOR"))
                }));
        _individuals.put(I_CZC_RADIO_GROUP_DESCRIPTION, new ObjectDescriptionIImpl( /* Description */
                I_CZC_RADIO_GROUP_DESCRIPTION,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_RADIO_GROUP_DESCRIPTION, P_VAR_OBJECT_TYPE, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#RADIO_GROUP"))
                }));
        _individuals.put(I_AZC_TEXTTOP,
                AlignTypeEnum.TEXTTOP);
        _individuals.put(I_CZC_TREE, new ObjectTypeIImpl( /* ObjectType */
                I_CZC_TREE,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_TREE, P_VAR_ALLOWED_FORMAT, new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#VIEW")),
                        new BasicTriple(I_CZC_TREE, P_VAR_EXTENDS, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#ABSTRACT_TREE"))
                }));
        _individuals.put(I_CZC_TABLE_LAYOUT_CHILDREN_DESCRIPTION, new ObjectDescriptionIImpl( /* Description */
                I_CZC_TABLE_LAYOUT_CHILDREN_DESCRIPTION,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_TABLE_LAYOUT_CHILDREN_DESCRIPTION, P_VAR_OBJECT_TYPE, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#TABLE_LAYOUT_CHILDREN"))
                }));
        _individuals.put(I_CZC_RIGHT_BOTTOM,
                WindowPositionEnum.RIGHT_BOTTOM);
        _individuals.put(I_AZC_SPAN_COMPONENT_DESCRIPTION, new ObjectDescriptionIImpl( /* Description */
                I_AZC_SPAN_COMPONENT_DESCRIPTION,
                this,
                new Triple[]{
                        new BasicTriple(I_AZC_SPAN_COMPONENT_DESCRIPTION, P_VAR_OBJECT_TYPE, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#SPAN_COMPONENT"))
                }));
        _individuals.put(I_CZC_CAPTION_CONTAINER, new ObjectTypeIImpl( /* ObjectType */
                I_CZC_CAPTION_CONTAINER,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_CAPTION_CONTAINER, P_VAR_ALLOWED_FORMAT, new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#VIEW")),
                        new BasicTriple(I_CZC_CAPTION_CONTAINER, P_VAR_EXTENDS, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/UserInteraction.owl#CONTAINER"))
                }));
        _individuals.put(I_CZC_BOX_DESCRIPTION, new ObjectDescriptionIImpl( /* Description */
                I_CZC_BOX_DESCRIPTION,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_BOX_DESCRIPTION, P_VAR_OBJECT_TYPE, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#BOX"))
                }));
        _individuals.put(I_AZC_BUTTON_CONTAINER_DESCRIPTION, new ObjectDescriptionIImpl( /* Description */
                I_AZC_BUTTON_CONTAINER_DESCRIPTION,
                this,
                new Triple[]{
                        new BasicTriple(I_AZC_BUTTON_CONTAINER_DESCRIPTION, P_VAR_OBJECT_TYPE, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#BUTTON_CONTAINER_COMPONENT"))
                }));
        _individuals.put(I_AZC_INPUT_COMPONENT, new ObjectTypeIImpl( /* ObjectType */
                I_AZC_INPUT_COMPONENT,
                this,
                new Triple[]{
                        new BasicTriple(I_AZC_INPUT_COMPONENT, P_VAR_ALLOWED_FORMAT, new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#VIEW")),
                        new BasicTriple(I_AZC_INPUT_COMPONENT, P_VAR_EXTENDS, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#DISABLE_STATE_COMPONENT"))
                }));
        _individuals.put(I_CZC_CELL, new ObjectTypeIImpl( /* ObjectType */
                I_CZC_CELL,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_CELL, P_VAR_ALLOWED_FORMAT, new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#VIEW")),
                        new BasicTriple(I_CZC_CELL, P_VAR_EXTENDS, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#ALIGNABLE_COMPONENT"))
                }));
        _individuals.put(I_AZC_VERTICAL_ALIGNABLE_COMPONENT, new ObjectTypeIImpl( /* ObjectType */
                I_AZC_VERTICAL_ALIGNABLE_COMPONENT,
                this,
                new Triple[]{
                        new BasicTriple(I_AZC_VERTICAL_ALIGNABLE_COMPONENT, P_VAR_ALLOWED_FORMAT, new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#VIEW")),
                        new BasicTriple(I_AZC_VERTICAL_ALIGNABLE_COMPONENT, P_VAR_EXTENDS, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/UserInteraction.owl#COMPONENT"))
                }));
        _individuals.put(I_CZC_TAB, new ObjectTypeIImpl( /* ObjectType */
                I_CZC_TAB,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_TAB, P_VAR_ALLOWED_FORMAT, new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#VIEW")),
                        new BasicTriple(I_CZC_TAB, P_VAR_EXTENDS, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#TAB_BOX_DESCENDANT"))
                }));
        _individuals.put(I_CZC_EAST_DESCRIPTION, new ObjectDescriptionIImpl( /* Description */
                I_CZC_EAST_DESCRIPTION,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_EAST_DESCRIPTION, P_VAR_OBJECT_TYPE, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#EAST"))
                }));
        _individuals.put(I_CZC_TREE_CHILDREN_CONTAINER, new ObjectTypeIImpl( /* ObjectType */
                I_CZC_TREE_CHILDREN_CONTAINER,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_TREE_CHILDREN_CONTAINER, P_VAR_ALLOWED_FORMAT, new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#VIEW")),
                        new BasicTriple(I_CZC_TREE_CHILDREN_CONTAINER, P_VAR_EXTENDS, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/UserInteraction.owl#CONTAINER"))
                }));
        _individuals.put(I_AZC_TREE_LEVEL_COMPONENT_DESCRIPTION, new ObjectDescriptionIImpl( /* Description */
                I_AZC_TREE_LEVEL_COMPONENT_DESCRIPTION,
                this,
                new Triple[]{
                        new BasicTriple(I_AZC_TREE_LEVEL_COMPONENT_DESCRIPTION, P_VAR_OBJECT_TYPE, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#TREE_LEVEL_COMPONENT"))
                }));
        _individuals.put(I_CZC_TOOL_BAR_DESCRIPTION, new ObjectDescriptionIImpl( /* Description */
                I_CZC_TOOL_BAR_DESCRIPTION,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_TOOL_BAR_DESCRIPTION, P_VAR_OBJECT_TYPE, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#TOOL_BAR"))
                }));
        _individuals.put(I_CZC_COLUMN_LAYOUT_DESCRIPTION, new ObjectDescriptionIImpl( /* Description */
                I_CZC_COLUMN_LAYOUT_DESCRIPTION,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_COLUMN_LAYOUT_DESCRIPTION, P_VAR_OBJECT_TYPE, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#COLUMN_LAYOUT"))
                }));
        _individuals.put(I_AZC_CHECKABLE_COMPONENT_DESCRIPTION, new ObjectDescriptionIImpl( /* Description */
                I_AZC_CHECKABLE_COMPONENT_DESCRIPTION,
                this,
                new Triple[]{
                        new BasicTriple(I_AZC_CHECKABLE_COMPONENT_DESCRIPTION, P_VAR_OBJECT_TYPE, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#CHECKABLE_COMPONENT"))
                }));
        _individuals.put(I_CZC_TAB_PANELS, new ObjectTypeIImpl( /* ObjectType */
                I_CZC_TAB_PANELS,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_TAB_PANELS, P_VAR_ALLOWED_FORMAT, new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#VIEW")),
                        new BasicTriple(I_CZC_TAB_PANELS, P_VAR_EXTENDS, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#TAB_BOX_DESCENDANT"))
                }));
        _individuals.put(I_AZC_ENTITY_SELECTOR_DESCRIPTION, new ObjectDescriptionIImpl( /* Description */
                I_AZC_ENTITY_SELECTOR_DESCRIPTION,
                this,
                new Triple[]{
                        new BasicTriple(I_AZC_ENTITY_SELECTOR_DESCRIPTION, P_VAR_OBJECT_TYPE, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#ENTITY_SELECTOR"))
                }));
        _individuals.put(I_AZC_VALUE_EVENT_RELATIONSHIP_COMPONENT, new ObjectTypeIImpl( /* ObjectType */
                I_AZC_VALUE_EVENT_RELATIONSHIP_COMPONENT,
                this,
                new Triple[]{
                        new BasicTriple(I_AZC_VALUE_EVENT_RELATIONSHIP_COMPONENT, P_VAR_ALLOWED_FORMAT, new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#VIEW")),
                        new BasicTriple(I_AZC_VALUE_EVENT_RELATIONSHIP_COMPONENT, P_VAR_EXTENDS, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/UserInteraction.owl#COMPONENT"))
                }));
        _individuals.put(I_CZC_YEAR,
                IntervalUnitEnum.YEAR);
        _individuals.put(I_CZC_LABEL, new ObjectTypeIImpl( /* ObjectType */
                I_CZC_LABEL,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_LABEL, P_VAR_ALLOWED_FORMAT, new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#VIEW")),
                        new BasicTriple(I_CZC_LABEL, P_VAR_EXTENDS, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#MAXLENGTH_COMPONENT"))
                }));
        _individuals.put(I_CZC_TREE_COL_ASSOCIATED_DESCRIPTION, new ObjectDescriptionIImpl( /* Description */
                I_CZC_TREE_COL_ASSOCIATED_DESCRIPTION,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_TREE_COL_ASSOCIATED_DESCRIPTION, P_VAR_OBJECT_TYPE, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#TREE_COL_ASSOCIATED"))
                }));
        _individuals.put(I_CZC_PAGING_DESCRIPTION, new ObjectDescriptionIImpl( /* Description */
                I_CZC_PAGING_DESCRIPTION,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_PAGING_DESCRIPTION, P_VAR_OBJECT_TYPE, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#PAGING"))
                }));
        _individuals.put(I_AZC_BIN_CONTENT_COMPONENT_DESCRIPTION, new ObjectDescriptionIImpl( /* Description */
                I_AZC_BIN_CONTENT_COMPONENT_DESCRIPTION,
                this,
                new Triple[]{
                        new BasicTriple(I_AZC_BIN_CONTENT_COMPONENT_DESCRIPTION, P_VAR_OBJECT_TYPE, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#BIN_CONTENT_COMPONENT"))
                }));
        _individuals.put(I_CZC_MODEL_DRIVEN_RADIO_GROUP, new ObjectTypeIImpl( /* ObjectType */
                I_CZC_MODEL_DRIVEN_RADIO_GROUP,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_MODEL_DRIVEN_RADIO_GROUP, P_VAR_ALLOWED_FORMAT, new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#VIEW")),
                        new BasicTriple(I_CZC_MODEL_DRIVEN_RADIO_GROUP, P_VAR_EXTENDS, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#ABSTRACT_RADIO_GROUP"))
                }));
        _individuals.put(I_CZC_PROGRESS_METER, new ObjectTypeIImpl( /* ObjectType */
                I_CZC_PROGRESS_METER,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_PROGRESS_METER, P_VAR_ALLOWED_FORMAT, new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#VIEW")),
                        new BasicTriple(I_CZC_PROGRESS_METER, P_VAR_EXTENDS, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#ZUL_COMPONENT"))
                }));
        _individuals.put(I_AZC_RIGHT,
                AlignTypeEnum.RIGHT);
        _individuals.put(I_CZC_CENTER_COMPONENT, new ObjectTypeIImpl( /* ObjectType */
                I_CZC_CENTER_COMPONENT,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_CENTER_COMPONENT, P_VAR_ALLOWED_FORMAT, new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#VIEW")),
                        new BasicTriple(I_CZC_CENTER_COMPONENT, P_VAR_EXTENDS, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#BORDER_LAYOUT_COMPONENT"))
                }));
        _individuals.put(I_AZC_TABINDEX_COMPONENT, new ObjectTypeIImpl( /* ObjectType */
                I_AZC_TABINDEX_COMPONENT,
                this,
                new Triple[]{
                        new BasicTriple(I_AZC_TABINDEX_COMPONENT, P_VAR_ALLOWED_FORMAT, new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#VIEW")),
                        new BasicTriple(I_AZC_TABINDEX_COMPONENT, P_VAR_EXTENDS, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/UserInteraction.owl#COMPONENT"))
                }));
        _individuals.put(I_CZC_SECOND,
                IntervalUnitEnum.SECOND);
        _individuals.put(I_AZC_VALUE_AT_INDEX_SELECTOR, new ObjectTypeIImpl( /* ObjectType */
                I_AZC_VALUE_AT_INDEX_SELECTOR,
                this,
                new Triple[]{
                        new BasicTriple(I_AZC_VALUE_AT_INDEX_SELECTOR, P_VAR_ALLOWED_FORMAT, new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#VIEW")),
                        new BasicTriple(I_AZC_VALUE_AT_INDEX_SELECTOR, P_VAR_EXTENDS, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/UserInteraction.owl#COMPONENT"))
                }));
        _individuals.put(I_AZC_BORDER_LAYOUT_COMPONENT_DESCRIPTION, new ObjectDescriptionIImpl( /* Description */
                I_AZC_BORDER_LAYOUT_COMPONENT_DESCRIPTION,
                this,
                new Triple[]{
                        new BasicTriple(I_AZC_BORDER_LAYOUT_COMPONENT_DESCRIPTION, P_VAR_OBJECT_TYPE, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#BORDER_LAYOUT_COMPONENT"))
                }));
        _individuals.put(I_CZC_TREE_ITEM, new ObjectTypeIImpl( /* ObjectType */
                I_CZC_TREE_ITEM,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_TREE_ITEM, P_VAR_ALLOWED_FORMAT, new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#VIEW")),
                        new BasicTriple(I_CZC_TREE_ITEM, P_VAR_EXTENDS, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#TREE_LEVEL_COMPONENT"))
                }));
        _individuals.put(I_AZC_COLLAPSIBLE_COMPONENT, new ObjectTypeIImpl( /* ObjectType */
                I_AZC_COLLAPSIBLE_COMPONENT,
                this,
                new Triple[]{
                        new BasicTriple(I_AZC_COLLAPSIBLE_COMPONENT, P_VAR_ALLOWED_FORMAT, new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#VIEW")),
                        new BasicTriple(I_AZC_COLLAPSIBLE_COMPONENT, P_VAR_EXTENDS, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/UserInteraction.owl#COMPONENT"))
                }));
        _individuals.put(I_CZC_MINUTE,
                IntervalUnitEnum.MINUTE);
        _individuals.put(I_CZC_TREE_FOOTER_DESCRIPTION, new ObjectDescriptionIImpl( /* Description */
                I_CZC_TREE_FOOTER_DESCRIPTION,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_TREE_FOOTER_DESCRIPTION, P_VAR_OBJECT_TYPE, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#TREE_FOOTER"))
                }));
        _individuals.put(I_AZC_ALIGNABLE_COMPONENT, new ObjectTypeIImpl( /* ObjectType */
                I_AZC_ALIGNABLE_COMPONENT,
                this,
                new Triple[]{
                        new BasicTriple(I_AZC_ALIGNABLE_COMPONENT, P_VAR_ALLOWED_FORMAT, new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#VIEW")),
                        new BasicTriple(I_AZC_ALIGNABLE_COMPONENT, P_VAR_EXTENDS, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/UserInteraction.owl#COMPONENT"))
                }));
        _individuals.put(I_CZC_COMBO_BOX_DESCRIPTION, new ObjectDescriptionIImpl( /* Description */
                I_CZC_COMBO_BOX_DESCRIPTION,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_COMBO_BOX_DESCRIPTION, P_VAR_OBJECT_TYPE, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#COMBO_BOX"))
                }));
        _individuals.put(I_CZC_CALENDAR_DESCRIPTION, new ObjectDescriptionIImpl( /* Description */
                I_CZC_CALENDAR_DESCRIPTION,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_CALENDAR_DESCRIPTION, P_VAR_OBJECT_TYPE, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#CALENDAR"))
                }));
        _individuals.put(I_CZC_TABLE_LAYOUT_CHILDREN, new ObjectTypeIImpl( /* ObjectType */
                I_CZC_TABLE_LAYOUT_CHILDREN,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_TABLE_LAYOUT_CHILDREN, P_VAR_ALLOWED_FORMAT, new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#VIEW")),
                        new BasicTriple(I_CZC_TABLE_LAYOUT_CHILDREN, P_VAR_EXTENDS, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#SPAN_COMPONENT"))
                }));
        _individuals.put(I_CZC_MODEL_DRIVEN_COMBO_BOX, new ObjectTypeIImpl( /* ObjectType */
                I_CZC_MODEL_DRIVEN_COMBO_BOX,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_MODEL_DRIVEN_COMBO_BOX, P_VAR_ALLOWED_FORMAT, new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#VIEW")),
                        new BasicTriple(I_CZC_MODEL_DRIVEN_COMBO_BOX, P_VAR_EXTENDS, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#ABSTRACT_COMBO_BOX"))
                }));
        _individuals.put(I_CZC_PAGING, new ObjectTypeIImpl( /* ObjectType */
                I_CZC_PAGING,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_PAGING, P_VAR_ALLOWED_FORMAT, new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#VIEW")),
                        new BasicTriple(I_CZC_PAGING, P_VAR_EXTENDS, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#AUTOHIDE_COMPONENT"))
                }));
        _individuals.put(I_CZC_PORTAL_CHILDREN_DESCRIPTION, new ObjectDescriptionIImpl( /* Description */
                I_CZC_PORTAL_CHILDREN_DESCRIPTION,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_PORTAL_CHILDREN_DESCRIPTION, P_VAR_OBJECT_TYPE, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#PORTAL_LAYOUT_CHILDREN"))
                }));
        _individuals.put(I_CZC_DAY,
                IntervalUnitEnum.DAY);
        _individuals.put(I_CZC_LIST_ITEM_DESCRIPTION, new ObjectDescriptionIImpl( /* Description */
                I_CZC_LIST_ITEM_DESCRIPTION,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_LIST_ITEM_DESCRIPTION, P_VAR_OBJECT_TYPE, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#LIST_ITEM"))
                }));
        _individuals.put(I_AZC_TOOLTIP_TEXT_COMPONENT, new ObjectTypeIImpl( /* ObjectType */
                I_AZC_TOOLTIP_TEXT_COMPONENT,
                this,
                new Triple[]{
                        new BasicTriple(I_AZC_TOOLTIP_TEXT_COMPONENT, P_VAR_ALLOWED_FORMAT, new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#VIEW")),
                        new BasicTriple(I_AZC_TOOLTIP_TEXT_COMPONENT, P_VAR_EXTENDS, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/UserInteraction.owl#COMPONENT"))
                }));
        _individuals.put(I_CZC_TREE_COL_ASSOCIATED, new ObjectTypeIImpl( /* ObjectType */
                I_CZC_TREE_COL_ASSOCIATED,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_TREE_COL_ASSOCIATED, P_VAR_ALLOWED_FORMAT, new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#VIEW")),
                        new BasicTriple(I_CZC_TREE_COL_ASSOCIATED, P_VAR_EXTENDS, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#TREE_DESCENDANT"))
                }));
        _individuals.put(I_CZC_CHECKBOX, new ObjectTypeIImpl( /* ObjectType */
                I_CZC_CHECKBOX,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_CHECKBOX, P_VAR_ALLOWED_FORMAT, new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#VIEW")),
                        new BasicTriple(I_CZC_CHECKBOX, P_VAR_EXTENDS, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#DISABLE_STATE_COMPONENT"))
                }));
        _individuals.put(I_CZC_CAPTION_CONTAINER_DESCRIPTION, new ObjectDescriptionIImpl( /* Description */
                I_CZC_CAPTION_CONTAINER_DESCRIPTION,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_CAPTION_CONTAINER_DESCRIPTION, P_VAR_OBJECT_TYPE, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#CAPTION_CONTAINER"))
                }));
        _individuals.put(I_AZC_SORT_COMPONENT, new ObjectTypeIImpl( /* ObjectType */
                I_AZC_SORT_COMPONENT,
                this,
                new Triple[]{
                        new BasicTriple(I_AZC_SORT_COMPONENT, P_VAR_ALLOWED_FORMAT, new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#VIEW")),
                        new BasicTriple(I_AZC_SORT_COMPONENT, P_VAR_EXTENDS, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/UserInteraction.owl#COMPONENT"))
                }));
        _individuals.put(I_AZC_CENTER,
                AlignTypeEnum.CENTER);
        _individuals.put(I_AZC_ABSTRACT_COMPONENT_DESCRIPTION, new ObjectDescriptionIImpl( /* Description */
                I_AZC_ABSTRACT_COMPONENT_DESCRIPTION,
                this,
                new Triple[]{
                        new BasicTriple(I_AZC_ABSTRACT_COMPONENT_DESCRIPTION, P_VAR_OBJECT_TYPE, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#ABSTRACT_COMPONENT"))
                }));
        _individuals.put(I_AZC_VISIBLE_IN_TREE_COMPONENT, new ObjectTypeIImpl( /* ObjectType */
                I_AZC_VISIBLE_IN_TREE_COMPONENT,
                this,
                new Triple[]{
                        new BasicTriple(I_AZC_VISIBLE_IN_TREE_COMPONENT, P_VAR_ALLOWED_FORMAT, new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#VIEW")),
                        new BasicTriple(I_AZC_VISIBLE_IN_TREE_COMPONENT, P_VAR_EXTENDS, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/UserInteraction.owl#COMPONENT"))
                }));
        _individuals.put(I_CZC_COLOR_BOX, new ObjectTypeIImpl( /* ObjectType */
                I_CZC_COLOR_BOX,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_COLOR_BOX, P_VAR_ALLOWED_FORMAT, new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#VIEW")),
                        new BasicTriple(I_CZC_COLOR_BOX, P_VAR_EXTENDS, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#DISABLE_STATE_COMPONENT"))
                }));
        _individuals.put(I_AZC_ABSTRACT_COMPONENT, new ObjectTypeIImpl( /* ObjectType */
                I_AZC_ABSTRACT_COMPONENT,
                this,
                new Triple[]{
                        new BasicTriple(I_AZC_ABSTRACT_COMPONENT, P_VAR_ALLOWED_FORMAT, new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#VIEW")),
                        new BasicTriple(I_AZC_ABSTRACT_COMPONENT, P_VAR_EXTENDS, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/UserInteraction.owl#COMPONENT"))
                }));
        _individuals.put(I_CZC_ABSTRACT_RADIO_GROUP_DESCRIPTION, new ObjectDescriptionIImpl( /* Description */
                I_CZC_ABSTRACT_RADIO_GROUP_DESCRIPTION,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_ABSTRACT_RADIO_GROUP_DESCRIPTION, P_VAR_OBJECT_TYPE, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#ABSTRACT_RADIO_GROUP"))
                }));
        _individuals.put(I_CZC_ROW_DESCRIPTION, new ObjectDescriptionIImpl( /* Description */
                I_CZC_ROW_DESCRIPTION,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_ROW_DESCRIPTION, P_VAR_OBJECT_TYPE, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#ROW"))
                }));
        _individuals.put(I_AZC_ENTITY_SELECTOR, new ObjectTypeIImpl( /* ObjectType */
                I_AZC_ENTITY_SELECTOR,
                this,
                new Triple[]{
                        new BasicTriple(I_AZC_ENTITY_SELECTOR, P_VAR_ALLOWED_FORMAT, new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#VIEW")),
                        new BasicTriple(I_AZC_ENTITY_SELECTOR, P_VAR_EXTENDS, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/UserInteraction.owl#COMPONENT"))
                }));
        _individuals.put(I_AZC_TOOLTIP_TEXT_COMPONENT_DESCRIPTION, new ObjectDescriptionIImpl( /* Description */
                I_AZC_TOOLTIP_TEXT_COMPONENT_DESCRIPTION,
                this,
                new Triple[]{
                        new BasicTriple(I_AZC_TOOLTIP_TEXT_COMPONENT_DESCRIPTION, P_VAR_OBJECT_TYPE, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#TOOLTIP_TEXT_COMPONENT"))
                }));
        _individuals.put(I_CZC_DIV, new ObjectTypeIImpl( /* ObjectType */
                I_CZC_DIV,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_DIV, P_VAR_ALLOWED_FORMAT, new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#VIEW")),
                        new BasicTriple(I_CZC_DIV, P_VAR_EXTENDS, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#ALIGNABLE_COMPONENT"))
                }));
        _individuals.put(I_CZC_CENTER_DESCRIPTION, new ObjectDescriptionIImpl( /* Description */
                I_CZC_CENTER_DESCRIPTION,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_CENTER_DESCRIPTION, P_VAR_OBJECT_TYPE, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#CENTER_COMPONENT"))
                }));
        _individuals.put(I_AZC_REVERSE,
                DirectionTypeEnum.REVERSE);
        _individuals.put(I_CZC_FROZEN_CONTAINER, new ObjectTypeIImpl( /* ObjectType */
                I_CZC_FROZEN_CONTAINER,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_FROZEN_CONTAINER, P_VAR_ALLOWED_FORMAT, new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#VIEW")),
                        new BasicTriple(I_CZC_FROZEN_CONTAINER, P_VAR_EXTENDS, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/UserInteraction.owl#CONTAINER"))
                }));
        _individuals.put(I_CZC_FOOTER_DESCRIPTION, new ObjectDescriptionIImpl( /* Description */
                I_CZC_FOOTER_DESCRIPTION,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_FOOTER_DESCRIPTION, P_VAR_OBJECT_TYPE, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#FOOTER"))
                }));
        _individuals.put(I_AZC_TOP_MOST_COMPONENT_DESCRIPTION, new ObjectDescriptionIImpl( /* Description */
                I_AZC_TOP_MOST_COMPONENT_DESCRIPTION,
                this,
                new Triple[]{
                        new BasicTriple(I_AZC_TOP_MOST_COMPONENT_DESCRIPTION, P_VAR_OBJECT_TYPE, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#TOP_MOST_COMPONENT"))
                }));
        _individuals.put(I_AZC_OPEN_COMPONENT, new ObjectTypeIImpl( /* ObjectType */
                I_AZC_OPEN_COMPONENT,
                this,
                new Triple[]{
                        new BasicTriple(I_AZC_OPEN_COMPONENT, P_VAR_ALLOWED_FORMAT, new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#VIEW")),
                        new BasicTriple(I_AZC_OPEN_COMPONENT, P_VAR_EXTENDS, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/UserInteraction.owl#COMPONENT"))
                }));
        _individuals.put(I_AZC_MODEL_COMPONENT, new ObjectTypeIImpl( /* ObjectType */
                I_AZC_MODEL_COMPONENT,
                this,
                new Triple[]{
                        new BasicTriple(I_AZC_MODEL_COMPONENT, P_VAR_ALLOWED_FORMAT, new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#VIEW")),
                        new BasicTriple(I_AZC_MODEL_COMPONENT, P_VAR_EXTENDS, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/UserInteraction.owl#COMPONENT"))
                }));
        _individuals.put(I_AZC_TITLED_COMPONENT_DESCRIPTION, new ObjectDescriptionIImpl( /* Description */
                I_AZC_TITLED_COMPONENT_DESCRIPTION,
                this,
                new Triple[]{
                        new BasicTriple(I_AZC_TITLED_COMPONENT_DESCRIPTION, P_VAR_OBJECT_TYPE, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#TITLED_COMPONENT"))
                }));
        _individuals.put(I_CZC_PARENT,
                WindowPositionEnum.PARENT);
        _individuals.put(I_AZC_PAGE_INCREMENTER_COMPONENT_DESCRIPTION, new ObjectDescriptionIImpl( /* Description */
                I_AZC_PAGE_INCREMENTER_COMPONENT_DESCRIPTION,
                this,
                new Triple[]{
                        new BasicTriple(I_AZC_PAGE_INCREMENTER_COMPONENT_DESCRIPTION, P_VAR_OBJECT_TYPE, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#PAGE_INCREMENTER_COMPONENT"))
                }));
        _individuals.put(I_AZC_ROWS_SIZE_COMPONENT, new ObjectTypeIImpl( /* ObjectType */
                I_AZC_ROWS_SIZE_COMPONENT,
                this,
                new Triple[]{
                        new BasicTriple(I_AZC_ROWS_SIZE_COMPONENT, P_VAR_ALLOWED_FORMAT, new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#VIEW")),
                        new BasicTriple(I_AZC_ROWS_SIZE_COMPONENT, P_VAR_EXTENDS, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/UserInteraction.owl#COMPONENT"))
                }));
        _individuals.put(I_CZC_ABSTRACT_LIST_ITEM_DESCRIPTION, new ObjectDescriptionIImpl( /* Description */
                I_CZC_ABSTRACT_LIST_ITEM_DESCRIPTION,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_ABSTRACT_LIST_ITEM_DESCRIPTION, P_VAR_OBJECT_TYPE, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#ABSTRACT_LIST_ITEM"))
                }));
        _individuals.put(I_CZC_ABSTRACT_TREE, new ObjectTypeIImpl( /* ObjectType */
                I_CZC_ABSTRACT_TREE,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_ABSTRACT_TREE, P_VAR_ALLOWED_FORMAT, new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#VIEW")),
                        new BasicTriple(I_CZC_ABSTRACT_TREE, P_VAR_EXTENDS, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#SELECTION_CAPTURER"))
                }));
        _individuals.put(I_AZC_VISIBLE_ITEM_COUNTER, new ObjectTypeIImpl( /* ObjectType */
                I_AZC_VISIBLE_ITEM_COUNTER,
                this,
                new Triple[]{
                        new BasicTriple(I_AZC_VISIBLE_ITEM_COUNTER, P_VAR_ALLOWED_FORMAT, new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#VIEW")),
                        new BasicTriple(I_AZC_VISIBLE_ITEM_COUNTER, P_VAR_EXTENDS, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/UserInteraction.owl#COMPONENT"))
                }));
        _individuals.put(I_CZC_ABSTRACT_COMBO_ITEM, new ObjectTypeIImpl( /* ObjectType */
                I_CZC_ABSTRACT_COMBO_ITEM,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_ABSTRACT_COMBO_ITEM, P_VAR_ALLOWED_FORMAT, new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#VIEW")),
                        new BasicTriple(I_CZC_ABSTRACT_COMBO_ITEM, P_VAR_EXTENDS, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#DISABLE_STATE_COMPONENT"))
                }));
        _individuals.put(I_CZC_BAND_BOX, new ObjectTypeIImpl( /* ObjectType */
                I_CZC_BAND_BOX,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_BAND_BOX, P_VAR_ALLOWED_FORMAT, new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#VIEW")),
                        new BasicTriple(I_CZC_BAND_BOX, P_VAR_EXTENDS, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#AUTODROP_COMPONENT"))
                }));
        _individuals.put(I_AZC_NULL_REPRESENTABLE_COMPONENT_DESCRIPTION, new ObjectDescriptionIImpl( /* Description */
                I_AZC_NULL_REPRESENTABLE_COMPONENT_DESCRIPTION,
                this,
                new Triple[]{
                        new BasicTriple(I_AZC_NULL_REPRESENTABLE_COMPONENT_DESCRIPTION, P_VAR_OBJECT_TYPE, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#NULL_REPRESENTABLE_COMPONENT"))
                }));
        _individuals.put(I_CZC_RADIO, new ObjectTypeIImpl( /* ObjectType */
                I_CZC_RADIO,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_RADIO, P_VAR_ALLOWED_FORMAT, new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#VIEW")),
                        new BasicTriple(I_CZC_RADIO, P_VAR_EXTENDS, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#ABSTRACT_RADIO"))
                }));
        _individuals.put(I_AZC_MAXLENGTH_COMPONENT, new ObjectTypeIImpl( /* ObjectType */
                I_AZC_MAXLENGTH_COMPONENT,
                this,
                new Triple[]{
                        new BasicTriple(I_AZC_MAXLENGTH_COMPONENT, P_VAR_ALLOWED_FORMAT, new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#VIEW")),
                        new BasicTriple(I_AZC_MAXLENGTH_COMPONENT, P_VAR_EXTENDS, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/UserInteraction.owl#COMPONENT"))
                }));
        _individuals.put(I_AZC_ORIENTABLE_COMPONENT, new ObjectTypeIImpl( /* ObjectType */
                I_AZC_ORIENTABLE_COMPONENT,
                this,
                new Triple[]{
                        new BasicTriple(I_AZC_ORIENTABLE_COMPONENT, P_VAR_ALLOWED_FORMAT, new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#VIEW")),
                        new BasicTriple(I_AZC_ORIENTABLE_COMPONENT, P_VAR_EXTENDS, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/UserInteraction.owl#COMPONENT"))
                }));
        _individuals.put(I_CZC_ABSTRACT_RADIO, new ObjectTypeIImpl( /* ObjectType */
                I_CZC_ABSTRACT_RADIO,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_ABSTRACT_RADIO, P_VAR_ALLOWED_FORMAT, new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#VIEW")),
                        new BasicTriple(I_CZC_ABSTRACT_RADIO, P_VAR_EXTENDS, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#DISABLE_STATE_COMPONENT"))
                }));
        _individuals.put(I_AZC_BORDER_LAYOUT_SIDE_COMPONENT_DESCRIPTION, new ObjectDescriptionIImpl( /* Description */
                I_AZC_BORDER_LAYOUT_SIDE_COMPONENT_DESCRIPTION,
                this,
                new Triple[]{
                        new BasicTriple(I_AZC_BORDER_LAYOUT_SIDE_COMPONENT_DESCRIPTION, P_VAR_OBJECT_TYPE, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#BORDER_LAYOUT_SIDE_COMPONENT"))
                }));
        _individuals.put(I_AZC_BASELINE,
                AlignTypeEnum.BASELINE);
        _individuals.put(I_AZC_ABSBOTTOM,
                AlignTypeEnum.ABSBOTTOM);
        _individuals.put(I_AZC_BOTTOM_PAGING,
                PagingPositionTypeEnum.BOTTOM_PAGING);
        _individuals.put(I_CZC_IMAGE_MAP_DESCRIPTION, new ObjectDescriptionIImpl( /* Description */
                I_CZC_IMAGE_MAP_DESCRIPTION,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_IMAGE_MAP_DESCRIPTION, P_VAR_OBJECT_TYPE, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#IMAGE_MAP"))
                }));
        _individuals.put(I_CZC_FROZEN_DESCRIPTION, new ObjectDescriptionIImpl( /* Description */
                I_CZC_FROZEN_DESCRIPTION,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_FROZEN_DESCRIPTION, P_VAR_OBJECT_TYPE, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#FROZEN"))
                }));
        _individuals.put(I_CZC_ABSTRACT_RADIO_GROUP, new ObjectTypeIImpl( /* ObjectType */
                I_CZC_ABSTRACT_RADIO_GROUP,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_ABSTRACT_RADIO_GROUP, P_VAR_ALLOWED_FORMAT, new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#VIEW")),
                        new BasicTriple(I_CZC_ABSTRACT_RADIO_GROUP, P_VAR_EXTENDS, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#ITEM_COUNT_PROVIDER"))
                }));
        _individuals.put(I_CZC_IFRAME_DESCRIPTION, new ObjectDescriptionIImpl( /* Description */
                I_CZC_IFRAME_DESCRIPTION,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_IFRAME_DESCRIPTION, P_VAR_OBJECT_TYPE, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#IFRAME"))
                }));
        _individuals.put(I_AZC_MIN_SIZE_COMPONENT_DESCRIPTION, new ObjectDescriptionIImpl( /* Description */
                I_AZC_MIN_SIZE_COMPONENT_DESCRIPTION,
                this,
                new Triple[]{
                        new BasicTriple(I_AZC_MIN_SIZE_COMPONENT_DESCRIPTION, P_VAR_OBJECT_TYPE, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#MIN_SIZE_COMPONENT"))
                }));
        _individuals.put(I_CZC_ABSTRACT_RADIO_DESCRIPTION, new ObjectDescriptionIImpl( /* Description */
                I_CZC_ABSTRACT_RADIO_DESCRIPTION,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_ABSTRACT_RADIO_DESCRIPTION, P_VAR_OBJECT_TYPE, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#ABSTRACT_RADIO"))
                }));
        _individuals.put(I_AZC_AUTOHIDE_COMPONENT, new ObjectTypeIImpl( /* ObjectType */
                I_AZC_AUTOHIDE_COMPONENT,
                this,
                new Triple[]{
                        new BasicTriple(I_AZC_AUTOHIDE_COMPONENT, P_VAR_ALLOWED_FORMAT, new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#VIEW")),
                        new BasicTriple(I_AZC_AUTOHIDE_COMPONENT, P_VAR_EXTENDS, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/UserInteraction.owl#COMPONENT"))
                }));
        _individuals.put(I_CZC_RIGHT_TOP,
                WindowPositionEnum.RIGHT_TOP);
        _individuals.put(I_AZC_POPUP_COMPONENT, new ObjectTypeIImpl( /* ObjectType */
                I_AZC_POPUP_COMPONENT,
                this,
                new Triple[]{
                        new BasicTriple(I_AZC_POPUP_COMPONENT, P_VAR_ALLOWED_FORMAT, new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#VIEW")),
                        new BasicTriple(I_AZC_POPUP_COMPONENT, P_VAR_EXTENDS, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/UserInteraction.owl#COMPONENT"))
                }));
        _individuals.put(I_CZC_ABSTRACT_ROW, new ObjectTypeIImpl( /* ObjectType */
                I_CZC_ABSTRACT_ROW,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_ABSTRACT_ROW, P_VAR_ALLOWED_FORMAT, new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#VIEW")),
                        new BasicTriple(I_CZC_ABSTRACT_ROW, P_VAR_EXTENDS, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#ALIGNABLE_COMPONENT"))
                }));
        _individuals.put(I_AZC_MODEL_COMPONENT_DESCRIPTION, new ObjectDescriptionIImpl( /* Description */
                I_AZC_MODEL_COMPONENT_DESCRIPTION,
                this,
                new Triple[]{
                        new BasicTriple(I_AZC_MODEL_COMPONENT_DESCRIPTION, P_VAR_OBJECT_TYPE, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#MODEL_COMPONENT"))
                }));
        _individuals.put(I_CZC_PANEL_DESCRIPTION, new ObjectDescriptionIImpl( /* Description */
                I_CZC_PANEL_DESCRIPTION,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_PANEL_DESCRIPTION, P_VAR_OBJECT_TYPE, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#PANEL"))
                }));
        _individuals.put(I_AZC_END,
                AlignTypeEnum.END);
        _individuals.put(I_CZC_ABSTRACT_COMBO_ITEM_DESCRIPTION, new ObjectDescriptionIImpl( /* Description */
                I_CZC_ABSTRACT_COMBO_ITEM_DESCRIPTION,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_ABSTRACT_COMBO_ITEM_DESCRIPTION, P_VAR_OBJECT_TYPE, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#ABSTRACT_COMBO_ITEM"))
                }));
        _individuals.put(I_CZC_WEST, new ObjectTypeIImpl( /* ObjectType */
                I_CZC_WEST,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_WEST, P_VAR_ALLOWED_FORMAT, new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#VIEW")),
                        new BasicTriple(I_CZC_WEST, P_VAR_EXTENDS, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#BORDER_LAYOUT_SIDE_COMPONENT"))
                }));
        _individuals.put(I_CZC_IMAGE_DESCRIPTION, new ObjectDescriptionIImpl( /* Description */
                I_CZC_IMAGE_DESCRIPTION,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_IMAGE_DESCRIPTION, P_VAR_OBJECT_TYPE, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#IMAGE"))
                }));
        _individuals.put(I_CZC_TREE_ROW, new ObjectTypeIImpl( /* ObjectType */
                I_CZC_TREE_ROW,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_TREE_ROW, P_VAR_ALLOWED_FORMAT, new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#VIEW")),
                        new BasicTriple(I_CZC_TREE_ROW, P_VAR_EXTENDS, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#TREE_LEVEL_COMPONENT"))
                }));
        _individuals.put(I_CZC_ABSTRACT_TREE_CELL, new ObjectTypeIImpl( /* ObjectType */
                I_CZC_ABSTRACT_TREE_CELL,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_ABSTRACT_TREE_CELL, P_VAR_ALLOWED_FORMAT, new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#VIEW")),
                        new BasicTriple(I_CZC_ABSTRACT_TREE_CELL, P_VAR_EXTENDS, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#COLUMN_INDEX_GETTER"))
                }));
        _individuals.put(I_CZC_AFTER,
                CollapseTypeEnum.AFTER);
        _individuals.put(I_AZC_SELECTION_CAPTURER_DESCRIPTION, new ObjectDescriptionIImpl( /* Description */
                I_AZC_SELECTION_CAPTURER_DESCRIPTION,
                this,
                new Triple[]{
                        new BasicTriple(I_AZC_SELECTION_CAPTURER_DESCRIPTION, P_VAR_OBJECT_TYPE, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#SELECTION_CAPTURER"))
                }));
        _individuals.put(I_AZC_LABEL_COMPONENT, new ObjectTypeIImpl( /* ObjectType */
                I_AZC_LABEL_COMPONENT,
                this,
                new Triple[]{
                        new BasicTriple(I_AZC_LABEL_COMPONENT, P_VAR_ALLOWED_FORMAT, new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#VIEW")),
                        new BasicTriple(I_AZC_LABEL_COMPONENT, P_VAR_EXTENDS, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/UserInteraction.owl#COMPONENT"))
                }));
        _individuals.put(I_CZC_COLUMNS_DESCRIPTION, new ObjectDescriptionIImpl( /* Description */
                I_CZC_COLUMNS_DESCRIPTION,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_COLUMNS_DESCRIPTION, P_VAR_OBJECT_TYPE, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#COLUMNS"))
                }));
        _individuals.put(I_CZC_TABS_DESCRIPTION, new ObjectDescriptionIImpl( /* Description */
                I_CZC_TABS_DESCRIPTION,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_TABS_DESCRIPTION, P_VAR_OBJECT_TYPE, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#TABS"))
                }));
        _individuals.put(I_AZC_MULTI_VALUE_SELECTOR_DESCRIPTION, new ObjectDescriptionIImpl( /* Description */
                I_AZC_MULTI_VALUE_SELECTOR_DESCRIPTION,
                this,
                new Triple[]{
                        new BasicTriple(I_AZC_MULTI_VALUE_SELECTOR_DESCRIPTION, P_VAR_OBJECT_TYPE, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#MULTI_VALUE_SELECTOR"))
                }));
        _individuals.put(I_AZC_MULTIPLE_SELECTION_COMPONENT_DESCRIPTION, new ObjectDescriptionIImpl( /* Description */
                I_AZC_MULTIPLE_SELECTION_COMPONENT_DESCRIPTION,
                this,
                new Triple[]{
                        new BasicTriple(I_AZC_MULTIPLE_SELECTION_COMPONENT_DESCRIPTION, P_VAR_OBJECT_TYPE, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#MULTIPLE_SELECTION_COMPONENT"))
                }));
        _individuals.put(I_AZC_MULTI_ENTITY_SELECTOR_DESCRIPTION, new ObjectDescriptionIImpl( /* Description */
                I_AZC_MULTI_ENTITY_SELECTOR_DESCRIPTION,
                this,
                new Triple[]{
                        new BasicTriple(I_AZC_MULTI_ENTITY_SELECTOR_DESCRIPTION, P_VAR_OBJECT_TYPE, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#MULTI_ENTITY_SELECTOR"))
                }));
        _individuals.put(I_CZC_SPAN_DESCRIPTION, new ObjectDescriptionIImpl( /* Description */
                I_CZC_SPAN_DESCRIPTION,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_SPAN_DESCRIPTION, P_VAR_OBJECT_TYPE, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#SPAN"))
                }));
        _individuals.put(I_AZC_BEFORE_END,
                OpenTypeEnum.BEFORE_END);
        _individuals.put(I_CZC_TREE_COL, new ObjectTypeIImpl( /* ObjectType */
                I_CZC_TREE_COL,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_TREE_COL, P_VAR_ALLOWED_FORMAT, new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#VIEW")),
                        new BasicTriple(I_CZC_TREE_COL, P_VAR_EXTENDS, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#COLUMN_INDEX_GETTER"))
                }));
        _individuals.put(I_CZC_TREE_DESCENDANT_DESCRIPTION, new ObjectDescriptionIImpl( /* Description */
                I_CZC_TREE_DESCENDANT_DESCRIPTION,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_TREE_DESCENDANT_DESCRIPTION, P_VAR_OBJECT_TYPE, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#TREE_DESCENDANT"))
                }));
        _individuals.put(I_CZC_ABSTRACT_ROW_DESCRIPTION, new ObjectDescriptionIImpl( /* Description */
                I_CZC_ABSTRACT_ROW_DESCRIPTION,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_ABSTRACT_ROW_DESCRIPTION, P_VAR_OBJECT_TYPE, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#ABSTRACT_ROW"))
                }));
        _individuals.put(I_CZC_BAND_POPUP_DESCRIPTION, new ObjectDescriptionIImpl( /* Description */
                I_CZC_BAND_POPUP_DESCRIPTION,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_BAND_POPUP_DESCRIPTION, P_VAR_OBJECT_TYPE, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#BAND_POPUP"))
                }));
        _individuals.put(I_AZC_TITLED_COMPONENT, new ObjectTypeIImpl( /* ObjectType */
                I_AZC_TITLED_COMPONENT,
                this,
                new Triple[]{
                        new BasicTriple(I_AZC_TITLED_COMPONENT, P_VAR_ALLOWED_FORMAT, new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#VIEW")),
                        new BasicTriple(I_AZC_TITLED_COMPONENT, P_VAR_EXTENDS, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/UserInteraction.owl#COMPONENT"))
                }));
        _individuals.put(I_CZC_TABLE_LAYOUT, new ObjectTypeIImpl( /* ObjectType */
                I_CZC_TABLE_LAYOUT,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_TABLE_LAYOUT, P_VAR_ALLOWED_FORMAT, new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#VIEW")),
                        new BasicTriple(I_CZC_TABLE_LAYOUT, P_VAR_EXTENDS, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#COLUMNS_COMPONENT"))
                }));
        _individuals.put(I_CZC_CENTURY,
                IntervalUnitEnum.CENTURY);
        _individuals.put(I_CZC_A_COMPONENT, new ObjectTypeIImpl( /* ObjectType */
                I_CZC_A_COMPONENT,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_A_COMPONENT, P_VAR_ALLOWED_FORMAT, new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#VIEW")),
                        new BasicTriple(I_CZC_A_COMPONENT, P_VAR_EXTENDS, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#DISABLE_STATE_COMPONENT"))
                }));
        _individuals.put(I_CZC_DROPDOWN_LIST_DESCRIPTION, new ObjectDescriptionIImpl( /* Description */
                I_CZC_DROPDOWN_LIST_DESCRIPTION,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_DROPDOWN_LIST_DESCRIPTION, P_VAR_OBJECT_TYPE, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#DROPDOWN_LIST"))
                }));
        _individuals.put(I_CZC_MODEL_DRIVEN_GRID_DESCRIPTION, new ObjectDescriptionIImpl( /* Description */
                I_CZC_MODEL_DRIVEN_GRID_DESCRIPTION,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_MODEL_DRIVEN_GRID_DESCRIPTION, P_VAR_OBJECT_TYPE, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#MODEL_DRIVEN_GRID"))
                }));
        _individuals.put(I_AZC_VALUE_SELECTOR, new ObjectTypeIImpl( /* ObjectType */
                I_AZC_VALUE_SELECTOR,
                this,
                new Triple[]{
                        new BasicTriple(I_AZC_VALUE_SELECTOR, P_VAR_ALLOWED_FORMAT, new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#VIEW")),
                        new BasicTriple(I_AZC_VALUE_SELECTOR, P_VAR_EXTENDS, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/UserInteraction.owl#COMPONENT"))
                }));
        _individuals.put(I_CZC_MODEL_DRIVEN_LIST_BOX, new ObjectTypeIImpl( /* ObjectType */
                I_CZC_MODEL_DRIVEN_LIST_BOX,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_MODEL_DRIVEN_LIST_BOX, P_VAR_ALLOWED_FORMAT, new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#VIEW")),
                        new BasicTriple(I_CZC_MODEL_DRIVEN_LIST_BOX, P_VAR_EXTENDS, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#ENTITY_PAGE_ACTIVATOR"))
                }));
        _individuals.put(I_AZC_BOTTOM,
                AlignTypeEnum.BOTTOM);
        _individuals.put(I_CZC_MENU_SEPARATOR_DESCRIPTION, new ObjectDescriptionIImpl( /* Description */
                I_CZC_MENU_SEPARATOR_DESCRIPTION,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_MENU_SEPARATOR_DESCRIPTION, P_VAR_OBJECT_TYPE, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#MENU_SEPARATOR"))
                }));
        _individuals.put(I_CZC_IFRAME, new ObjectTypeIImpl( /* ObjectType */
                I_CZC_IFRAME,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_IFRAME, P_VAR_ALLOWED_FORMAT, new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#VIEW")),
                        new BasicTriple(I_CZC_IFRAME, P_VAR_EXTENDS, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#ALIGNABLE_COMPONENT"))
                }));
        _individuals.put(I_AZC_LABEL_IMAGE_COMPONENT, new ObjectTypeIImpl( /* ObjectType */
                I_AZC_LABEL_IMAGE_COMPONENT,
                this,
                new Triple[]{
                        new BasicTriple(I_AZC_LABEL_IMAGE_COMPONENT, P_VAR_ALLOWED_FORMAT, new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#VIEW")),
                        new BasicTriple(I_AZC_LABEL_IMAGE_COMPONENT, P_VAR_EXTENDS, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#NULL_REPRESENTABLE_COMPONENT"))
                }));
        _individuals.put(I_CZC_WHOLE_MAXIMIZE_MODE,
                MaximizedModeEnum.WHOLE_MAXIMIZE_MODE);
        _individuals.put(I_CZC_AUTO,
                ScrollingTypeEnum.AUTO);
        _individuals.put(I_CZC_LIST_HEADER, new ObjectTypeIImpl( /* ObjectType */
                I_CZC_LIST_HEADER,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_LIST_HEADER, P_VAR_ALLOWED_FORMAT, new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#VIEW")),
                        new BasicTriple(I_CZC_LIST_HEADER, P_VAR_EXTENDS, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#COLUMN_INDEX_GETTER"))
                }));
        _individuals.put(I_AZC_LABEL_COMPONENT_DESCRIPTION, new ObjectDescriptionIImpl( /* Description */
                I_AZC_LABEL_COMPONENT_DESCRIPTION,
                this,
                new Triple[]{
                        new BasicTriple(I_AZC_LABEL_COMPONENT_DESCRIPTION, P_VAR_OBJECT_TYPE, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/AbstractZulComponents.owl#LABEL_COMPONENT"))
                }));
        _individuals.put(I_CZC_LEFT_CENTER,
                WindowPositionEnum.LEFT_CENTER);
        _individuals.put(I_CZC_DETAIL_DESCRIPTION, new ObjectDescriptionIImpl( /* Description */
                I_CZC_DETAIL_DESCRIPTION,
                this,
                new Triple[]{
                        new BasicTriple(I_CZC_DETAIL_DESCRIPTION, P_VAR_OBJECT_TYPE, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/CommonZulComponents.owl#DETAIL"))
                }));
        _individuals.put(I_UI_COMPONENT_DESCRIPTION, new ObjectDescriptionIImpl( /* Description */
                I_UI_COMPONENT_DESCRIPTION,
                this,
                new Triple[]{
                        new BasicTriple(I_UI_COMPONENT_DESCRIPTION, P_VAR_OBJECT_TYPE, new URIRef("http://ontologies.ptbsl.com/clerk/pim/ui/1.0/UserInteraction.owl#COMPONENT"))
                }));
        _individuals.put(I_VAR_ANYURI, new ObjectDescriptionIImpl( /* Description */
                I_VAR_ANYURI,
                this,
                new Triple[]{
                        new BasicTriple(I_VAR_ANYURI, P_VAR_OBJECT_TYPE, new URIRef(XSD.NS, "anyURI"))
                }));
        _individuals.put(I_VAR_BINARY_DOC_DESCRIPTION, new ObjectDescriptionIImpl( /* Description */
                I_VAR_BINARY_DOC_DESCRIPTION,
                this,
                new Triple[]{
                        new BasicTriple(I_VAR_BINARY_DOC_DESCRIPTION, P_VAR_OBJECT_TYPE, new URIRef("http://ontologies.ptbsl.com/clerk/pim/variables/2.0/var.owl#BINARY_DOC"))
                }));
        _individuals.put(I_VAR_BOOLEAN, new ObjectDescriptionIImpl( /* Description */
                I_VAR_BOOLEAN,
                this,
                new Triple[]{
                        new BasicTriple(I_VAR_BOOLEAN, P_VAR_OBJECT_TYPE, new URIRef(XSD.NS, "boolean"))
                }));
        _individuals.put(I_VAR_IMAGE_DOC_DESCRIPTION, new ObjectDescriptionIImpl( /* Description */
                I_VAR_IMAGE_DOC_DESCRIPTION,
                this,
                new Triple[]{
                        new BasicTriple(I_VAR_IMAGE_DOC_DESCRIPTION, P_VAR_OBJECT_TYPE, new URIRef("http://ontologies.ptbsl.com/clerk/pim/variables/2.0/var.owl#IMAGE_DOC"))
                }));
        _individuals.put(I_VAR_INT, new ObjectDescriptionIImpl( /* Description */
                I_VAR_INT,
                this,
                new Triple[]{
                        new BasicTriple(I_VAR_INT, P_VAR_OBJECT_TYPE, new URIRef(XSD.NS, "int"))
                }));
        _individuals.put(I_VAR_STRING, new ObjectDescriptionIImpl( /* Description */
                I_VAR_STRING,
                this,
                new Triple[]{
                        new BasicTriple(I_VAR_STRING, P_VAR_OBJECT_TYPE, new URIRef(XSD.NS, "string"))
                }));
    }

}
