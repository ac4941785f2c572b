// Stand-in for a bean type of the outside user-interaction vocabulary, which can't be had here.
package com.fenterix.pfui.beans.ui;

import com.fenterix.var.beans.Condition;

public interface ComponentBasedCondition extends ComponentBasedFunction, Condition {
}
