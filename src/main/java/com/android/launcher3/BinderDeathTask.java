/*
 * Wraps one deferred action as a Runnable, where the task id picks what run does and which type
 * the stored target is cast to. A target of the wrong type for its id throws ClassCastException
 * when run executes. An id with no matching case makes run return without doing anything.
 */
package com.android.launcher3;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;
import projekt.launcher.R;

import android.widget.Advanceable;

import kotlin.jvm.functions.Function0;

public final class BinderDeathTask implements Runnable{
	public final int taskId;
	public final Object target;
	
	public BinderDeathTask(int taskId, Object target){
		this.taskId = taskId;
		this.target = target;
	}
	
	@Override
    public final void run(){
		switch(taskId){
			case 20: {
                IconPackAdapter adapter = (IconPackAdapter) target;
    			// If no installed activity can handle the market search intent, a short toast
    			// reports it and the exception goes no further.
    			try {
        			Intent intent = ByteReader.getMarketSearchIntent(adapter.appContext, "icon pack");
        			adapter.appContext.startActivity(intent);
				} catch(ActivityNotFoundException e){
                    Context context = adapter.appContext;
        			Toast.makeText(context, context.getString(R.string.activity_not_available), Toast.LENGTH_SHORT).show();
				}
				return;
        	}
			case 5: {
				// Flushable.flush is the update block's invoke: the target is the Function0 that
				// LambdaDispatcher kind 16 (the view's snapshot observer) posts.
                ((Function0) target).invoke();
				return;
        	}
			case 7: {
				((BaseWidgetHostView) target).resetWidget();
				return;
        	}
			case 8: {
                ((BinderDeathWatcher) target).onBinderDied();
				return;
        	}
			case 10: {
               ((LongPressDetector) target).triggerLongPress();
				return;
        	}
			case 18: {
				// The settle ends.
				((ProgressController) target).setState(ProgressController.STATE_IDLE);
				return;
        	}
			case 21: {
				ColorResourceTarget target1 = (ColorResourceTarget) target;
				Advanceable advanceable = target1.getAdvanceable();
				// Even when there is no advanceable, the next auto-advance is still scheduled, so
				// the repeating cycle keeps going.
				if (advanceable != null) {
				    advanceable.advance();
				}
				target1.scheduleAutoAdvance();
				return;
        	}
		}
	}
}
