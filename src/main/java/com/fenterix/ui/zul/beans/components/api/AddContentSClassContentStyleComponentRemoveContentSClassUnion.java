/*
 * Declares the accessors shared by the bean types that extend it: content style classes held as
 * StyleClass beans, and string descriptions. Each comes with add, remove-one, remove-all,
 * collection and single-value set, single-value get, presence, validity and invalidity-reason
 * methods. AddContentSClass extends this interface, so commands of that type carry these values.
 */
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.style.beans.StyleClass;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.RdfBean;

import java.util.Collection;

public interface AddContentSClassContentStyleComponentRemoveContentSClassUnion extends RdfBean
{
    public Collection<StyleClass> getContentStyleClass();

    public void addContentStyleClass(final StyleClass pContentStyleClass);

    public void removeContentStyleClass(final StyleClass pContentStyleClass);

    public void removeContentStyleClass();

    public void setContentStyleClass(final Collection<StyleClass> pContentStyleClass);

    public void setContentStyleClass(final StyleClass pContentStyleClass);

    public StyleClass getOneContentStyleClass();

    public boolean hasContentStyleClass();

    public boolean isContentStyleClassValid();

    public Collection<InvalidityReason> getContentStyleClassInvalidityReasons();

    public Collection<String> getDescription();

    public void addDescription(final String pDescription);

    public void removeDescription(final String pDescription);

    public void removeDescription();

    public void setDescription(final Collection<String> pDescription);

    public void setDescription(final String pDescription);

    public String getOneDescription();

    public boolean hasDescription();

    public boolean isDescriptionValid();

    public Collection<InvalidityReason> getDescriptionInvalidityReasons();
}
