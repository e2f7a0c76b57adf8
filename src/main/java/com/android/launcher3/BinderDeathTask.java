package com.android.launcher3;

import android.widget.Advanceable;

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
			case 8: {
                ((BinderDeathWatcher) target).onBinderDied();
				return;
        	}
			case 21: {
				ColorResourceTarget target1 = (ColorResourceTarget) target;
				Advanceable advanceable = target1.getAdvanceable();
				if (advanceable != null) {
				    advanceable.advance();
				}
				// The advance is rescheduled even when there is nothing to advance.
				target1.scheduleAutoAdvance();
				return;
        	}
		}
	}
}
