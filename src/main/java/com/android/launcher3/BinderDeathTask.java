package com.android.launcher3;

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
		}
	}
}
