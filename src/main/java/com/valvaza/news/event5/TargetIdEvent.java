/*
 * Carries a single Long id to its receiver; the constructor always replaces the -1 initializer,
 * even with null.
 */
package com.valvaza.news.event5;

public class TargetIdEvent {
    private Long targetId = -1L;

    public TargetIdEvent(Long targetId)
    {
        this.targetId = targetId;
    }

    public Long getTargetId()
    {
        return targetId;
    }
}
