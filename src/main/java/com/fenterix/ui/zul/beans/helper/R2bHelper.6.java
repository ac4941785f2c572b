package com.fenterix.ui.zul.beans.helper;

import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.tools.r2b.AbstractHelper;

/**
 * Public constant URI references to ontology terms used by the helper.
 */
public class R2bHelper extends AbstractHelper {
    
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
    
}
