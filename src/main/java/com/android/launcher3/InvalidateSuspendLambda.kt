package com.android.launcher3

// Runs the host's input handling block within this input scope.
internal suspend fun InputScope.handleHostInput(host: ScrollableHost) {
  CoroutineSupport.runInScope(this, InputHandlingBlock(host, null))
}
