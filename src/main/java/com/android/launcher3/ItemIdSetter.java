/*
 * Copies a payload's insets into the shared builder under the platform inset type matching a given
 * type code.
 */
package com.android.launcher3;

public final class ItemIdSetter extends InsetsBuilderBase {

    public ItemIdSetter() {
    }

    public ItemIdSetter(InsetsState cloneFrom) {
        super(cloneFrom);
    }

    @Override
    public void setItemId(int insetType, Payload insets) {
        WindowInsetsHelper.setBuilderInsets(this.builder, InsetTypes.toPlatformType(insetType), insets.getInsets());
    }
}
