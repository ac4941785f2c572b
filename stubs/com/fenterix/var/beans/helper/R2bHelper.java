// Stand-in for the helper of the outside variables vocabulary, which can't be had here.
package com.fenterix.var.beans.helper;

import com.fenterix.sw.elements.URIRef;

public class R2bHelper {
    public static final URIRef I_VAR_BOOLEAN = new URIRef("http://ontologies.ptbsl.com/clerk/pim/variables/2.0/var.owl#", "BOOLEAN");
}
