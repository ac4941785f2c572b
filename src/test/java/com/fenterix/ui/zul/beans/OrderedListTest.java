/*
 * Checks that a list bean of conditional string entries keeps positions through adds at the end or
 * at an index, replacement, removal by value or by index, and duplicate adds.
 */
package com.fenterix.ui.zul.beans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.fenterix.sw.elements.ElementContainer;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.components.api.ConditionalStringEntry;
import com.fenterix.ui.zul.beans.wrappers.R2bWHelper;
import com.fenterix.ui.zul.beans.wrappers.components.api.ConditionalStringEntryWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.ConditionalStringListWrapper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** J6: an ordered list of conditional strings. */
public class OrderedListTest {
    private final RdfBeanSpace space = new RdfBeanSpace(new R2bWHelper());

    /**
     * Creates an entry in the shared space carrying only the string value that values() reads
     * back.
     */
    private ConditionalStringEntry entry(String value) {
        ConditionalStringEntryWrapper entry = new ConditionalStringEntryWrapper(space);
        entry.setStringValue(value);
        return entry;
    }

    private static List<String> values(ConditionalStringListWrapper list) {
        List<String> values = new ArrayList<String>();
        for (ConditionalStringEntry e : list.getElements()) {
            values.add(e.getStringValue());
        }
        return values;
    }

    @Test
    public void entriesKeepTheirOrderThroughEveryEdit() {
        // The list is built over a new, empty element container rather than from the space alone.
        ConditionalStringListWrapper list = new ConditionalStringListWrapper(space, new ElementContainer());
        ConditionalStringEntry a = entry("a");
        ConditionalStringEntry b = entry("b");
        list.add(a);
        list.add(b);
        list.add(0, entry("c"));
        assertEquals(List.of("c", "a", "b"), values(list));
        // Replacing index 1 drops entry a from the list, so contains(a) is false afterwards.
        list.replace(1, entry("d"));
        assertEquals(List.of("c", "d", "b"), values(list));
        assertFalse(list.contains(a));
        assertTrue(list.contains(b));
        // Removal by value returns true only when something was removed; the second call finds b
        // gone and returns false.
        assertTrue(list.remove(b));
        assertFalse(list.remove(b));
        assertEquals("c", list.remove(0).getStringValue());
        assertEquals(1, list.size());
        assertEquals("d", list.get(0).getStringValue());
        // The same entry may be held twice, and get returns the very object that was added.
        list.add(a);
        list.add(a);
        assertEquals(List.of("d", "a", "a"), values(list));
        assertSame(a, list.get(1));
    }
}
