package com.fenterix.ui.zul.beans.helper;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.tools.r2b.AbstractHelper;

/**
 * Declares constant URI references to ontology terms.
 */
public class R2bHelper extends AbstractHelper
{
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
}
