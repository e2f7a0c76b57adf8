/*
 * Relays bottom and top changes to the owner given at construction through Owner's static
 * applyBottom and applyTop, passing each value on unchanged.
 */
package com.android.launcher3;

public final
class OwnerCallback
        extends MultiTypeWrapper
{
    public final
    Owner owner;
    
    public
    OwnerCallback(final Owner value)
    {
        super(8, value);
        this.owner = value;
    }
    
    @Override
    public final
    void onBottomChanged(final int n)
    {
        Owner.applyBottom(this.owner, n);
    }
    
    @Override
    public final
    void onTopChanged(final int n)
    {
        Owner.applyTop(this.owner, n);
    }
}
