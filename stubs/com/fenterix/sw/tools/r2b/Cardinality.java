// Stand-in replacement of the outside runtime com.fenterix.sw (not available): the kinds of cardinality rule.
package com.fenterix.sw.tools.r2b;

public enum Cardinality {
    EXACT, MIN
}
