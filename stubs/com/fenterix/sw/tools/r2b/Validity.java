// Stand-in replacement of the outside runtime com.fenterix.sw (not available): the result of a validation.
package com.fenterix.sw.tools.r2b;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The reasons in the order they were added; none means valid. */
public class Validity {
    private final List<InvalidityReason> _reasons = new ArrayList<InvalidityReason>();

    public void addInvalidityReason(InvalidityReason pReason) {
        _reasons.add(pReason);
    }

    public boolean isValid() {
        return _reasons.isEmpty();
    }

    public List<InvalidityReason> getInvalidityReasons() {
        return Collections.unmodifiableList(_reasons);
    }
}
