// Stand-in for a bean type of the outside system configuration vocabulary, which can't be had here.
package com.fenterix.system.beans.conf;

import com.fenterix.sw.tools.r2b.RdfBean;

public interface DeclaredPrintConfiguration extends RdfBean {
}
