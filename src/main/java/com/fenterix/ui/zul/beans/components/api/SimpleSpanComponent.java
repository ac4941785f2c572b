package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.RdfBean;

import java.util.Collection;

/**
 * An span component. <br>
 * A span component is a component
 * that supports {@link #getSpan} and {@link #setSpan}.
 * <p>Spans are defined as a collection.</p>
 */
public interface SimpleSpanComponent extends Component, RdfBean {

    /**
     * Span is multi-valued like every bean property here, even though a component usually needs
     * only one.
     */
    Collection<Integer> getSpan();

    void addSpan(Integer span);

    void removeSpan(Integer span);

    void removeSpan();

    void setSpan(Collection<Integer> span);

    void setSpan(Integer span);

    /**
     * Use hasSpan before relying on this single value.
     */
    Integer getOneSpan();

    boolean hasSpan();

    boolean isSpanValid();

    Collection<InvalidityReason> getSpanInvalidityReasons();

}
