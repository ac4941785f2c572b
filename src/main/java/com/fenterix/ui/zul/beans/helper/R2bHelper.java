package com.fenterix.ui.zul.beans.helper;

import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.tools.r2b.AbstractHelper;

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
}
