// Stand-in replacement of the outside runtime com.fenterix.sw (not available): the kinds of literal violation.
package com.fenterix.sw.tools.r2b;

public enum LiteralRangeViolationType {
    NOT_A_LITERAL, NO_TYPE, WRONG_TYPE, WRONG_LEXICAL_REPRESENTATION
}
