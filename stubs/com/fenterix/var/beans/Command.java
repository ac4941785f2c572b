// Stand-in for a bean type of the outside variables vocabulary, which can't be had here.
package com.fenterix.var.beans;

import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.RdfBean;

import java.util.Collection;

public interface Command extends RdfBean {
    Boolean getIgnoreInExecution();
    void setIgnoreInExecution(Boolean pIgnoreInExecution);
    void removeIgnoreInExecution();
    boolean hasIgnoreInExecution();
    boolean isIgnoreInExecutionValid();
    Collection<InvalidityReason> getIgnoreInExecutionInvalidityReasons();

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

    void setDescription(String pDescription);
    void setDescription(Collection<String> pDescription);
    void addDescription(String pDescription);
    void removeDescription(String pDescription);
    void removeDescription();
    Collection<String> getDescription();
    String getOneDescription();
    boolean hasDescription();
    boolean isDescriptionValid();
    Collection<InvalidityReason> getDescriptionInvalidityReasons();
}
