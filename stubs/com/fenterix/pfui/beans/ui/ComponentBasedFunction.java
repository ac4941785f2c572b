// Stand-in for a bean type of the outside user-interaction vocabulary, which can't be had here.
package com.fenterix.pfui.beans.ui;

import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.var.beans.ApplyOnContentHolder;
import com.fenterix.var.beans.ContentDescription;
import com.fenterix.var.beans.ContentHolder;

import java.util.Collection;

public interface ComponentBasedFunction extends ApplyOnContentHolder, ContentHolder {
    void setOnComponent(Component pOnComponent);
    void setOnComponent(Collection<Component> pOnComponent);
    void addOnComponent(Component pOnComponent);
    void removeOnComponent(Component pOnComponent);
    void removeOnComponent();
    Collection<Component> getOnComponent();
    Component getOneOnComponent();
    boolean hasOnComponent();
    boolean isOnComponentValid();
    Collection<InvalidityReason> getOnComponentInvalidityReasons();

    String getLabel();
    void setLabel(String pLabel);
    void removeLabel();
    boolean hasLabel();
    boolean isLabelValid();
    Collection<InvalidityReason> getLabelInvalidityReasons();

    void setIcon(String pIcon);
    void setIcon(Collection<String> pIcon);
    void addIcon(String pIcon);
    void removeIcon(String pIcon);
    void removeIcon();
    Collection<String> getIcon();
    String getOneIcon();
    boolean hasIcon();
    boolean isIconValid();
    Collection<InvalidityReason> getIconInvalidityReasons();

    Boolean getReadOnly();
    void setReadOnly(Boolean pReadOnly);
    void removeReadOnly();
    boolean hasReadOnly();
    boolean isReadOnlyValid();
    Collection<InvalidityReason> getReadOnlyInvalidityReasons();

    void setContent(ContentDescription pContent);
    void setContent(Collection<ContentDescription> pContent);
    void addContent(ContentDescription pContent);
    void removeContent(ContentDescription pContent);
    void removeContent();
    Collection<ContentDescription> getContent();
    ContentDescription getOneContent();
    boolean hasContent();
    boolean isContentValid();
    Collection<InvalidityReason> getContentInvalidityReasons();
}
