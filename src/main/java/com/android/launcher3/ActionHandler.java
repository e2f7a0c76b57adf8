/*
 * Declares a handler that turns a PageMetadata into a HandleResult.
 */
package com.android.launcher3;

public interface ActionHandler extends BaseHandler {
    HandleResult handle(PageMetadata result);
}
