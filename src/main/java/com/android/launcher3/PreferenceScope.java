package com.android.launcher3;

/**
 * The receiver the first commit's composable lambdas cast their scope to (R8 merged the scope objects
 * into one class): here only as the type of the tabbed pager's page receiver (ComposeLambda arity 0,
 * "$this$TabPager"), with Pager, the instance the pager hands its pages (LambdaWrapper's pager page).
 * (Inferred from the casts and that one static read; no file shows a body.)
 */
public final class PreferenceScope {
    public static final PreferenceScope Pager = new PreferenceScope();

    private PreferenceScope() {
    }
}
