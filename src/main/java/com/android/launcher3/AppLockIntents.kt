package com.android.launcher3

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import projekt.launcher.applock.LockPromptActivity

/** The unlock prompt for a locked app: LockPromptActivity reads the target from "target_component". */
fun createIntent(context: Context, componentName: ComponentName): Intent =
    Intent(context, LockPromptActivity::class.java).putExtra("target_component", componentName)
