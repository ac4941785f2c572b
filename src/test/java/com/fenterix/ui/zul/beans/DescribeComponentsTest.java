/*
 * Exercises the set, add, remove and read accessors that wrappers have for literal properties,
 * using a string, an integer and a boolean property on beans in one fresh bean space.
 */
package com.fenterix.ui.zul.beans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.wrappers.R2bWHelper;
import com.fenterix.ui.zul.beans.wrappers.components.ButtonWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.WindowWrapper;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;

/** J1: literal properties of a component. */
public class DescribeComponentsTest {
    private final RdfBeanSpace space = new RdfBeanSpace(new R2bWHelper());

    @Test
    public void literalPropertiesSetAddRemoveAndRead() {
        // Each set replaces all earlier values, so two sets and one add leave exactly two styles;
        // getStyle is compared as a set because no order is asserted.
        WindowWrapper window = new WindowWrapper(space);
        assertFalse(window.hasStyle());
        window.setStyle("color: red");
        window.setStyle("color: blue");
        window.addStyle("width: 10px");
        assertEquals(new HashSet<String>(Arrays.asList("color: blue", "width: 10px")), new HashSet<String>(window.getStyle()));
        window.removeStyle("color: blue");
        assertEquals("width: 10px", window.getOneStyle());
        // Without an argument removeStyle clears every value, after which getOneStyle yields null
        // instead of throwing.
        window.removeStyle();
        assertFalse(window.hasStyle());
        assertNull(window.getOneStyle());

        ButtonWrapper button = new ButtonWrapper(space);
        button.setTabindex(1);
        button.setTabindex(2);
        button.addTabindex(3);
        assertEquals(new HashSet<Integer>(Arrays.asList(2, 3)), new HashSet<Integer>(button.getTabindex()));
        button.removeTabindex(2);
        assertEquals(Integer.valueOf(3), button.getOneTabindex());

        // Setting false after true still leaves a stored value, so hasDisabled stays true until
        // removeDisabled runs and getDisabled turns null.
        button.setDisabled(true);
        button.setDisabled(false);
        assertTrue(button.hasDisabled());
        assertEquals(Boolean.FALSE, button.getDisabled());
        button.removeDisabled();
        assertFalse(button.hasDisabled());
        assertNull(button.getDisabled());
    }
}
