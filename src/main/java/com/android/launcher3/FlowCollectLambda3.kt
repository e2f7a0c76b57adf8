package com.android.launcher3

suspend inline fun FlowCollectLambda3(flow: FlowSource) {
    // The getter is wrapped with tag 2 and read as a flow source.
    val source = CoroutineHelpers.flowFromGetter(ClickWrapper(2, flow))
    val transform = LoadDrawableCoroutine(flow, null)
    // Each new value from the source restarts the transform; results are buffered (-2) and suspend on overflow.
    val produce: BufferedFlow = LatestTransformFlow(
        ChannelProducer(transform, null),
        source,
        NoContext.INSTANCE,
        -2,
        OverflowStrategy.SUSPEND
    )
    // Each transformed result is forwarded to the adapter built from the same flow.
    val emit = StateUpdateAdapter(flow)
    produce.collect(emit)
}
