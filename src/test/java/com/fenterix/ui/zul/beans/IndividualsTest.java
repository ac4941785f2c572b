/*
 * Checks that enumerated and named individuals resolve consistently. A window's position enum is
 * set and read back, the helper maps individual URIs to bean instances or enum constants, and
 * copying an enum constant into another space keeps the same instance. A locked wrapper's content
 * rejects changes. The second test swaps in a helper that matches nothing, so content reads come
 * back empty.
 */
package com.fenterix.ui.zul.beans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.components.MenuPopupIImpl;
import com.fenterix.ui.zul.beans.components.WindowPositionEnum;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import com.fenterix.ui.zul.beans.wrappers.R2bWHelper;
import com.fenterix.ui.zul.beans.wrappers.components.IsWrapWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.WindowWrapper;
import com.fenterix.ui.zul.beans.wrappers.components.api.IsCollapsibleWrapper;
import com.fenterix.var.beans.ContentDescription;
import com.fenterix.var.beans.ObjectDescriptionIImpl;
import com.fenterix.var.beans.ObjectTypeIImpl;

import org.junit.Test;

/** J5: enumerated and named individuals. */
public class IndividualsTest {
    /**
     * The space and the direct matchIndividual checks share this helper, so both use the same
     * URI-to-individual mapping.
     */
    private final R2bWHelper helper = new R2bWHelper();
    private final RdfBeanSpace space = new RdfBeanSpace(helper);

    @Test
    public void individualsAreMatchedAndReadBack() {
        WindowWrapper window = new WindowWrapper(space);
        window.setPosition(WindowPositionEnum.LEFT_CENTER);
        assertSame(WindowPositionEnum.LEFT_CENTER, window.getOnePosition());
        assertTrue(window.isPositionValid());
        assertEquals(R2bHelper.I_CZC_LEFT_CENTER, WindowPositionEnum.LEFT_CENTER.getIdentity());

        assertTrue(helper.matchIndividual(R2bHelper.I_CZC_BUTTON) instanceof ObjectTypeIImpl);
        assertTrue(helper.matchIndividual(R2bHelper.I_CZC_TAB_DESCRIPTION) instanceof ObjectDescriptionIImpl);
        assertTrue(helper.matchIndividual(R2bHelper.I_CZC_AUTO_MENU_POPUP) instanceof MenuPopupIImpl);
        // An enum individual resolves to the constant itself, so identity is asserted rather than
        // type.
        assertSame(WindowPositionEnum.CENTER, helper.matchIndividual(R2bHelper.I_CZC_CENTER));

        RdfBeanSpace other = new RdfBeanSpace(helper);
        // copyInto reports false here, yet the next line shows the other space still returns the
        // identical constant for that URI.
        assertFalse(WindowPositionEnum.LEFT_CENTER.copyInto(other));
        assertSame(WindowPositionEnum.LEFT_CENTER, other.get(R2bHelper.I_CZC_LEFT_CENTER));

        IsWrapWrapper isWrap = new IsWrapWrapper(space);
        ContentDescription content = isWrap.getOneContent();
        assertEquals(R2bHelper.I_VAR_BOOLEAN, content);
        assertTrue(isWrap.hasContent());
        // setContent must throw. The catch then confirms that no content triple for this wrapper's
        // identity reached the model.
        try {
            isWrap.setContent(content);
            fail("the content of a locked wrapper is not modifiable");
        } catch (UnsupportedOperationException expected) {
            assertFalse(space.getModel().contains(com.fenterix.sw.elements.MutablePattern.newSP(isWrap.getIdentity(), R2bHelper.P_VAR_CONTENT)));
        }
    }

    @Test
    public void contentIsEmptyWhenTheHelperMatchesNoIndividual() {
        // This anonymous helper returns null for every individual, so no content can be resolved.
        RdfBeanSpace bare = new RdfBeanSpace(new R2bWHelper() {
            @Override
            public <T> T matchIndividual(URIRef pIndividual) {
                return null;
            }
        });
        // With no match, hasContent is false and getContent gives an empty collection rather than
        // null.
        IsCollapsibleWrapper isCollapsible = new IsCollapsibleWrapper(bare);
        assertFalse(isCollapsible.hasContent());
        assertTrue(isCollapsible.getContent().isEmpty());
    }
}
