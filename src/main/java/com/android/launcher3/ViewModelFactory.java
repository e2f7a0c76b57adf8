/*
 * A view model factory whose kind field sets the behaviour of all three create methods. Kinds 1 to
 * 3 build a fixed view model type whatever class is requested. Kind 4 builds an ExtrasViewModel
 * from createForClass but rejects createSingle. Kind 0 rejects creation by class but creates by
 * key through BufferedSource. Any other kind hands the requested class to
 * BufferedSource.createViewModel.
 */
package com.android.launcher3;

public class ViewModelFactory implements ComponentResolver {

    public static ViewModelFactory cachedInstance;

    /**
     * This is a kind 0 instance: its createForClass and createSingle both end in
     * UnsupportedOperationException, so only createForInstance produces a model.
     */
    public static final ViewModelFactory NO_OP_FACTORY = new ViewModelFactory(0);

    // Selects which kind of view model this factory creates.
    public final int kind;

    public ViewModelFactory(int kind) {
        this.kind = kind;
    }

    @Override // com.android.launcher3.ComponentResolver
    public BaseViewModel createForClass(Class modelClass, CreationExtras extras) {
        switch (this.kind) {
            case 0: {
                createSingle(modelClass);
                throw null;
            }
            case 1:
                return createSingle(modelClass);
            case 2:
                return createSingle(modelClass);
            case 3:
                return createSingle(modelClass);
            case 4:
                return new ExtrasViewModel();
            default:
                return createSingle(modelClass);
        }
    }

    @Override // com.android.launcher3.ComponentResolver
    public final BaseViewModel createForInstance(ModelKey key, CreationExtras extras) {
        // Kinds 1 to 4 pass the extras through FactoryDefaults, while kind 0 skips the extras and
        // builds directly from the key's Java class.
        switch (this.kind) {
            case 0:
                return BufferedSource.createViewModel(BuildersKt.getJavaClass(key));
            case 1:
                return FactoryDefaults.createWithExtras(this, key, extras);
            case 2:
                return FactoryDefaults.createWithExtras(this, key, extras);
            case 3:
                return FactoryDefaults.createWithExtras(this, key, extras);
            case 4:
                return FactoryDefaults.createWithExtras(this, key, extras);
            default:
                // Other kinds convert the key to its Java class and go through createForClass,
                // which for such kinds ends in createSingle and BufferedSource.
                return createForClass(BuildersKt.getJavaClass(key), extras);
        }
    }

    @Override // com.android.launcher3.ComponentResolver
    public BaseViewModel createSingle(Class modelClass) {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException("`Factory.create(String, CreationExtras)` is not implemented. You may need to override the method and provide a custom implementation. Note that using `Factory.create(String)` is not supported and considered an error.");
            case 1:
                return new RetainingViewModel(true);
            case 2:
                return new SimpleViewModel();
            case 3:
                return new HandleStoreViewModel();
            case 4:
                throw new UnsupportedOperationException("`Factory.create(String, CreationExtras)` is not implemented. You may need to override the method and provide a custom implementation. Note that using `Factory.create(String)` is not supported and considered an error.");
            default:
                return BufferedSource.createViewModel(modelClass);
        }
    }
}
