/*
 * Checks the labels Utils builds for a component command: the simple label shows the type name and
 * the names of its target components, and the style label also puts the style class name in
 * brackets.
 */
package com.fenterix.ui.zul.beans;

import static org.junit.Assert.assertEquals;

import com.fenterix.style.beans.StyleClassImpl;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.facade.Utils;
import com.fenterix.ui.zul.beans.wrappers.R2bWHelper;
import com.fenterix.ui.zul.beans.wrappers.components.ButtonWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.InputBoxWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.AddSClassWrapper;

import org.junit.Test;

/** J8: labels of component commands. */
public class LabelsTest {
    private final RdfBeanSpace space = new RdfBeanSpace(new R2bWHelper());

    @Test
    public void commandsAreLabelledByTypeStyleAndTargets() {
        AddSClassWrapper command = new AddSClassWrapper(space);
        // With no targets and no style class both labels are just the type name with empty
        // parentheses.
        assertEquals("AddSClass()", Utils.getSimpleLabel(command));
        assertEquals("AddSClass()", Utils.getStyleLabel(command));

        InputBoxWrapper first = new InputBoxWrapper(space);
        first.setName("name1");
        ButtonWrapper second = new ButtonWrapper(space);
        second.setName("name2");
        command.addOnComponent(first);
        command.addOnComponent(second);
        assertEquals("AddSClass(name1, name2)", Utils.getSimpleLabel(command));

        StyleClassImpl warn = new StyleClassImpl(space);
        warn.setName("warn");
        command.setStyleClass(warn);
        assertEquals("AddSClass[warn](name1, name2)", Utils.getStyleLabel(command));
        // A style class changes only the style label; target names appear in the order the targets
        // were added.
        assertEquals("AddSClass(name1, name2)", Utils.getSimpleLabel(command));
    }
}
