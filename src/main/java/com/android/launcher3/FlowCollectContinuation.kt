/*
 * Runs a two-state restartable coroutine body that builds a DrawerFolderEditor and passes it to
 * ScopeRunner.execute. State 0 reads the owner's buttonDrawableField and getPosition, wraps the
 * owner and delegate in a DrawerFolderEntry, and starts the editor. State 1 is reached only by
 * resuming after that call suspended, and it ends with Unit.
 */
package com.android.launcher3

class FlowCollectContinuation(
    @JvmField val flow: FlowOwner,
    @JvmField val source: SourceHandle,
    @JvmField val delegate: TwoArgFunction,
    completion: ValueBuilder?
) : AbstractIndexedNode(2, completion), TwoArgFunction {
    @JvmField
    var state: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineMarker.COROUTINE_SUSPENDED
        when (state) {
            0 -> {
                ResultChecks.throwOnFailure(result)

                val owner = flow
                val buttonDrawable = owner.buttonDrawableField
                val position = owner.getPosition
                val entry = DrawerFolderEntry(owner, delegate, null)
                // The state is set before the call so that a resume after suspension takes branch
                // 1 instead of repeating the setup.
                state = 1
                val editor = DrawerFolderEditor(source, buttonDrawable, entry, position, null)
                if (ScopeRunner.execute(editor, this) === suspended) {
                    return suspended
                }
            }
            1 -> ResultChecks.throwOnFailure(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return UnitValue.instance
    }

    override fun combine(value: Any?, completion: Any?): Any? {
        val scope = value as TaskScope
        return (create(completion as ValueBuilder?, scope) as FlowCollectContinuation)
            .invokeSuspend(UnitValue.instance)
    }

    override fun create(completion: ValueBuilder?, value: Any?): ValueBuilder {
        return FlowCollectContinuation(flow, source, delegate, completion)
    }
}
