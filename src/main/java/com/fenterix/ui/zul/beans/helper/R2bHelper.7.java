package com.fenterix.ui.zul.beans.helper;

import com.fenterix.sw.elements.BasicTriple;
import com.fenterix.sw.elements.Triple;
import com.fenterix.sw.elements.URIRef;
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
    }

}
