/*
 * Declares a bean contract with two multi-valued properties: spacing, held as Measure values, and
 * description, held as strings. Both follow the same accessor pattern: get or set the whole
 * collection, add or remove one value, remove with no argument, set a single value, read one
 * value, test presence, and check validity along with the invalidity reasons.
 */
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.Measure;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.RdfBean;

import java.util.Collection;

public interface SetSpacingSpacingComponentUnion extends RdfBean {

    Collection<Measure> getSpacing();

    void addSpacing(Measure spacing);

    void removeSpacing(Measure spacing);

    void removeSpacing();

    void setSpacing(Collection<Measure> spacing);

    void setSpacing(Measure spacing);

    Measure getOneSpacing();

    boolean hasSpacing();

    boolean isSpacingValid() ;

    Collection<InvalidityReason> getSpacingInvalidityReasons();

    Collection<String> getDescription();

    void addDescription(String description);

    void removeDescription(String description);

    void removeDescription();

    void setDescription(Collection<String> description);

    void setDescription(String description);

    String getOneDescription();

    boolean hasDescription();

    boolean isDescriptionValid();

    Collection<InvalidityReason> getDescriptionInvalidityReasons();
}
