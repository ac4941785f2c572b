package com.fenterix.ui.zul.beans.helper;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.tools.r2b.AbstractHelper;

/**
 * Constant URIRef values for ontology terms from the project, variables, JSON
 * wrapper, system, rules, style and UI vocabularies.
 */
public class R2bHelper extends AbstractHelper {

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
}
