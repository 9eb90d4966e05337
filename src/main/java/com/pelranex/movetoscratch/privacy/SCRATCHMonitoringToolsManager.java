package com.pelranex.movetoscratch.privacy;

import java.util.List;

import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Keeps each registered tool enabled exactly while the user allows its category.
 */
@ParametersAreNonnullByDefault
public interface SCRATCHMonitoringToolsManager {

    void registerUsageMonitoringTools(List<SCRATCHMonitoringTool> tools);

    void registerStabilityMonitoringTools(List<SCRATCHMonitoringTool> tools);

    void registerPerformanceMonitoringTools(List<SCRATCHMonitoringTool> tools);
}
