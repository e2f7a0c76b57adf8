package com.android.launcher3;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Trace;
import android.view.MotionEvent;
import android.view.autofill.AutofillId;
import android.widget.Advanceable;
import android.widget.Toast;

import com.android.launcher3.appprediction.PredictionRowView;
import com.android.launcher3.folder.Folder;
import com.android.launcher3.pageindicators.PageIndicatorDots;
import com.google.android.material.carousel.CarouselLayoutManager;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import projekt.launcher.R;

/**
 * BinderDeathTask's kinds but 8, 10, 20 and 21, moved out verbatim so that the merged class can compile with the
 * kinds that code creates (kind 8: BinderDeathWatcher posts it when its binder dies; kind 10: LongPressDetector's
 * pending long-press check). Nothing creates
 * these kinds. Several copy library code: kind 0 is AndroidX Core's {@code ActivityRecreator.recreate},
 * kind 1 Compose's {@code AndroidComposeView.sendHoverExitEvent$lambda$8}, kind 2 Compose's
 * {@code AndroidComposeViewAccessibilityDelegateCompat.semanticsChangeChecker}, kind 3 Compose's
 * {@code AndroidContentCaptureManager.contentCaptureChangeChecker$lambda$0}; the default is the root-shell
 * library's task hand-off ("LIBSU"). The launcher kinds (6, 11, 15-17, 19, 23-28) stand on names that
 * stand nowhere (BaseDragHandler, ViewToggler, LauncherContext, PopupWatcher, ViewUpdater,
 * DeferredRunner, DrawableHolder2, ...) and no built file posts them. Stays on the left-out list.
 */
public final class BinderDeathTaskKinds implements Runnable{
	public final int taskId;
	public final Object target;
	
	public BinderDeathTaskKinds(int taskId, Object target){
		this.taskId = taskId;
		this.target = target;
	}
	
	@Override
    public final void run(){
		// i indexes control groups and is used only by case 3.
		int i = 0;
		switch(taskId){
			case 0: {
				Activity activity = (Activity) target;
				// A finishing activity is left alone.
				if (!activity.isFinishing()) {
            		int sdkInt = Build.VERSION.SDK_INT;
            		// API 28 and up always use a plain recreate.
            		if (sdkInt >= 28) {
                		Class activityClass = RecreateReflection.activityClass;
						activity.recreate();
            		} else {
                		Class activityClass = RecreateReflection.activityClass;
						int sdkFlag = (sdkInt == 26 || sdkInt == 27) ? 1 : 0;
						Method relaunchMethod = RecreateReflection.relaunchMethod;
    					boolean recreated = false;
						// On API 26 and 27 the reflective relaunch needs relaunchMethod. Below 26
						// this path still runs but ends in recreate().
						if (sdkFlag == 0 || relaunchMethod != null) {
							if (RecreateReflection.tokenField != null || RecreateReflection.tokenFieldAlt != null) {
    							try {
        							Object token = RecreateReflection.activityTokenMap.get(activity);
        							if (token != null) {
            							Object state = RecreateReflection.activityInstanceMap.get(activity);
										if (state != null) {
                							Application app = activity.getApplication();
                    						// The callbacks are registered before the relaunch.
                    						// The second task is posted in finally, so it is
                    						// queued even if invoke throws.
                    						ActivityRecreateCallbacks callback = new ActivityRecreateCallbacks(activity);
											app.registerActivityLifecycleCallbacks(callback);
											Handler mainHandler = RecreateReflection.mainHandler;
                    						mainHandler.post(new BindWidgetTask(callback, 2, token));
                							try {
												int sdkFlag2 = (sdkInt == 26 || sdkInt == 27) ? 1 : 0;
												if (sdkFlag2 != 0) {
                    								// The boxed 0 and false values fill the int and
                    								// boolean slots of the reflected call.
                    								relaunchMethod.invoke(state, new Object[]{
														token, null, null, Integer.valueOf(0), Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE});
                    							} else {
                        							activity.recreate();
												}
											} finally {
                    							mainHandler.post(new BindWidgetTask(app, 3, callback));
											}
                    						recreated = true;
        								}
									}
								} catch (Throwable e) {
									// falls back to a plain recreate below
    							}
							}
						}
                		// A missing token or state, or any thrown error, leaves recreated false
                		// and falls back to recreate().
                		if (!recreated) {
                    		activity.recreate();
						}
            		}
        		}
				return;
        	}
			case 1: {
				DescendantView view = (DescendantView) target;
				// The pending flag is cleared before the check, so it is reset even when the check
				// throws.
				view.hoverExitPending = false;
    			MotionEvent event = view.hoverEvent;
				Intrinsics.checkNotNull(event);
				// 10 is MotionEvent.ACTION_HOVER_EXIT. A stored event with any other action is
				// treated as an invalid state.
				if (event.getActionMasked() != 10) {
        			throw new IllegalStateException("The ACTION_HOVER_EXIT event was not cleared.");
    			} else {
        			view.dispatchHoverExit(event);
				}
				return;
        	}
			case 2: {
                SemanticsOwner sem = (SemanticsOwner) target;
				// Layout runs before the semantics check so the check sees current bounds. Each
				// Trace section is closed in finally, which keeps begin and end balanced if a step
				// throws.
				Trace.beginSection("measureAndLayout");
    			try {
        			sem.owner.measureAndLayout(true);
				} finally {
        			Trace.endSection();
				}
    			Trace.beginSection("checkForSemanticsChanges");
    			try {
        			sem.checkForSemanticsChanges();
				} finally {
        			Trace.endSection();
				}
				// This is cleared only after both steps succeed, so an exception leaves the update
				// marked pending.
				sem.pendingSemanticsUpdate = false;
				return;
        	}
			case 3: {
                ContentCaptureTask task = (ContentCaptureTask) target;
    			if (task.isReady()) {
        			DescendantView view = task.host;
					view.measureAndLayout(true);
        			task.captureChanges(view.holder.createStore(), task.lastSnapshot);
					HolderFactory holder = view.holder;
					task.pushSnapshot(holder.createStore(), task.lastSnapshot);
					KeyframeMap s = task.getStructure();
					long[] t = s.controlBytes;
					// u is the index of the last control group. With fewer than two control longs
					// u is negative and nothing is scanned.
					int u = t.length - 2;
					KeyframeMap keyframeCache = task.cache;
					if (u >= 0) {
    					while (true) {
        					long v = t[i];
							long w = -9187201950435737472L;
							// each control byte below 128 marks an occupied slot in the group
							if ((((~v) << 7) & v & -9187201950435737472L) != w) {
            					// Each long packs eight control bytes, so slot y = i * 8 + x; for
            					// i = 1 and x = 3 that is slot 11. In the last group, i - (length
            					// - 2) is 0 and ~0 >>> 31 is 1, so l = 7 there. Every earlier
            					// group has a negative difference, so l stays 8.
            					int l = 8 - ((~(i - (t.length - 2))) >>> 31);
            					for (int x = 0; x < l; x++) {
                					if ((v & 255) < 128) {
                    					int y = (i << 3) + x;
                    					int nodeKey = s.keys[y];
										ViewStructureNode node = (ViewStructureNode) keyframeCache.getValue(nodeKey);
                    					Object structureValue = s.getValue(nodeKey);
										ViewStructureEntry entry = (ViewStructureEntry) structureValue;
										LayoutNode2 layout = entry != null ? entry.item : null;
                    					if (layout == null) {
                        					// Every occupied key must have an entry with an item.
                        					// Otherwise fail is called, and throw null ends the
                        					// path.
                        					ColorFactory.fail("no value for specified key");
                        					throw null;
                    					}
                    					int z = layout.id;
										AccessibilityConfig mapEntry = layout.entries;
                    					// A node missing from the cache is new, so its first
                    					// primary text is sent without comparison. A cached node
                    					// sends it only when that first entry changed.
                    					if (node == null) {
                        					for (Map.Entry newState : (Iterable<Map.Entry>) mapEntry) {
												Object key = newState.getKey();
												AccessibilityKey acc = AccessibilityKeys.NAME;
                            					AccessibilityKey accessibilityKey = AccessibilityKeys.PRIMARY;
												if (Intrinsics.areEqual(key, accessibilityKey)) {
                                					Object rawValue = mapEntry.map.get(accessibilityKey);
													Object primaryValue = rawValue != null ? rawValue : null;
													List<TranslationText> list = (List<TranslationText>) primaryValue;
                                					// With no primary list, String.valueOf on a null
                                					// object sends the text "null".
                                					String str = String.valueOf(list != null ? (TranslationText) CollectionUtils.first(list) : null);
                                					// Values are set only on API 29 and up and only
                                					// while contentCapture is non-null. A missing
                                					// autofill ID for a known id is a failure.
                                					if (Build.VERSION.SDK_INT >= 29) {
    													AutofillContentCapture c = task.contentCapture;
														if (c != null) {
        													AutofillId autofillId = c.getAutofillId(z);
															if (autofillId != null) {
            													c.setValue(autofillId, str);
                                							} else {
                                								ColorFactory.fail("Invalid content capture ID");
                                								throw null;
                                							}
														}
													}
												}
											}
                    					} else {
                        					for (Map.Entry entry1 : (Iterable<Map.Entry>) mapEntry) {
                            					AccessibilityKey acc = (AccessibilityKey) entry1.getKey();
												AccessibilityKey accessibilityKey = AccessibilityKeys.NAME;
                            					AccessibilityKey accessibilityKey2 = AccessibilityKeys.PRIMARY;
                            					if (Intrinsics.areEqual(acc, accessibilityKey2)) {
                                					Object oldRaw = node.entry.map.get(accessibilityKey2);
													Object oldValue = oldRaw != null ? oldRaw : null;
													List<TranslationText> list2 = (List<TranslationText>) oldValue;
                                					TranslationText text = list2 != null ? (TranslationText) CollectionUtils.first(list2) : null;
                                					Object newRaw = mapEntry.map.get(accessibilityKey2);
													Object newValue = newRaw != null ? newRaw : null;
													List<TranslationText> list3 = (List<TranslationText>) newValue;
                                					TranslationText text2 = list3 != null ? (TranslationText) CollectionUtils.first(list3) : null;
                                					if (!Intrinsics.areEqual(text, text2)) {
														String str = String.valueOf(text2);
														if (Build.VERSION.SDK_INT >= 29) {
    														AutofillContentCapture c = task.contentCapture;
															if (c != null) {
																AutofillId autofillIdImpl = c.getAutofillId(z);
																if (autofillIdImpl != null) {
    														 	    c.setValue(autofillIdImpl, str);
																} else {
                                    								ColorFactory.fail("Invalid content capture ID");
                                    								throw null;
                                								}
															}
														}
                                					}
												}
											}
                                		}
                            		}
                            		v >>= 8;
								}
            					// Only the last group scans fewer than 8 slots, so the scan ends
            					// after it.
            					if (l != 8) break;
        					}
							if (i != u) {
								i++;
							} else {
								break;
							}
    					}
					}
    				// The cache is rebuilt from the current structure only after the diff, so the
    				// next run compares against this run's state.
    				keyframeCache.clear();
					KeyframeMap s2 = task.getStructure();
					u = s2.controlBytes.length - 2;
					if (u >= 0) {
						int l = 0;
						while (true) {
               				long v = s2.controlBytes[l];
							if ((((~v) << 7) & v & -9187201950435737472L) != -9187201950435737472L) {
								int x = 8 - ((~(l - (s2.controlBytes.length - 2))) >>> 31);
								for (int z = 0; z < x; z++) {
                					if ((v & 255) < 128) {
                    					int index = (l << 3) + z;
                    					int nodeKey = s2.keys[index];
                    					Object structureValue = s2.values[index];
										ViewStructureEntry entry = (ViewStructureEntry) structureValue;
                    					keyframeCache.putValue(nodeKey, new ViewStructureNode(entry.item, task.getStructure()));
									}
									v >>= 8;
								}
                				if (x != 8) {
                					break;
                				}
							}
                			if (l != u) {
                    			l++;
            				} else {
                				break;
            				}
        				}
					}
					task.lastSnapshot = new ViewStructureNode(holder.createStore(), task.getStructure());
					// dirty is cleared last, so it stays set if any step above throws.
					task.dirty = false;
				}
				return;
        	}
			case 4: {
                ((Flushable) target).flush();
				return;
        	}
			case 5: {
                ((Flushable) target).flush();
				return;
        	}
			case 6: {
                BaseDragHandler handler = (BaseDragHandler) target;
    			Launcher launcher = handler.launcher;
				if (launcher != null) {
        			RotationUtils rotationUtils = launcher.rotationUtils;
        			// apply() runs only when a state was pending, and pendingState is reset before
        			// it runs.
        			if (rotationUtils.pendingState != 0) {
            			rotationUtils.pendingState = 0;
            			rotationUtils.apply();
        			}
        			// The drag listener is removed even when no rotation state was pending.
        			handler.launcher.dragLayer.setOnDragListener(null);
				}
				return;
        	}
			case 9: {
        		((CarouselLayoutManager) target).wn3HWy0h1nUE4Cbma();
				return;
        	}
			case 11: {
               ((ViewToggler) target).setVisible(true);
				return;
        	}
			case 12: {
				OuterTaskHolder holder = (OuterTaskHolder) target;
    			Runnable task=holder.task;
				if (task != null) {
					// The task is cleared only after it returns. If run() throws, it stays set and
					// runs again on the next call.
					task.run();
        			holder.task = null;
				}
				return;
        	}
			case 13: {
				LifecycleOwnerHolder holder = (LifecycleOwnerHolder) target;
    			try {
        			LifecycleOwnerHolder.dispatchResume(holder);
				} catch(IllegalStateException e){
    				// Only these two exact messages are swallowed. Any other IllegalStateException
    				// or NullPointerException is rethrown.
    				if (!Intrinsics.areEqual(e.getMessage(), "Can not perform this action after onSaveInstanceState")) {
        				throw e;
    				}
				} catch(NullPointerException e){
    				if (!Intrinsics.areEqual(e.getMessage(), "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference")) {
        				throw e;
    				}
				}
				return;
			}
			case 14: {
				ContentCaptureFlusher.flush((ContentCaptureFlusher) target);
				return;
        	}
			case 15: {
                DeleteDropTarget dropTarget = (DeleteDropTarget) target;
            	int defaultMode = DeleteDropTarget.sDefaultMode;
    			LauncherContext context = dropTarget.target.context;
    			// pending is cleared before draining. The list is cleared only after every
    			// runnable has been handed to the executor.
    			context.pending = false;
    			ArrayList runnables = context.pendingRunnables;
    			for (Runnable runnable : (ArrayList<Runnable>) runnables) {
        			context.executor.execute(runnable);
    			}
    			runnables.clear();
				return;
        	}
			case 16: {
				PopupWatcher view = (PopupWatcher) target;
				boolean showing = view.popup.isPopupShowing();
               	view.onPopupStateChanged(showing);
    			// lastShowing is stored after the callback, so the callback still sees the
    			// previous value.
    			view.lastShowing = showing;
				return;
        	}
			case 17: {
				Rect rect = Folder.sTempRect;
				((Folder) target).refreshBounds();
				return;
        	}
			case 19: {
				LauncherComponentsHolder holder = (LauncherComponentsHolder) target;
				if (--holder.refCount <= 0) {
       			 	// Priority 10 is Process.THREAD_PRIORITY_BACKGROUND. It is applied once the
       			 	// count reaches zero or drops below it.
       			 	android.os.Process.setThreadPriority(ThreadHolder.sThread.getThreadId(), 10);
   				}
				return;
        	}
			case 22: {
				CancellableTask task = (CancellableTask) target;
				if (task != null) {
        			task.cancelWith(null);
				}
				return;
        	}
			case 23: {
				((ViewUpdater) target).update();
				return;
        	}
			case 24: {
				int defaultMode = PageIndicatorDots.sDefaultMode;
				PageIndicatorDots dots = (PageIndicatorDots) target;
				dots.setScrollProgress(0.0f);
				return;
        	}
			case 25: {
				FocusHighlightView target2 = (FocusHighlightView) target;
    			target2.clearHighlight();
                target2.setVisible(true);
				return;
        	}
			case 26: {
				((PredictionRowView) target).refresh();
				return;
        	}
			case 27: {
               ((DeferredRunner) target).runDeferred();
				return;
        	}
			case 28: {
                DrawableHolder2 holder = (DrawableHolder2) target;
    			Drawable drawable = holder.drawable;
				if (drawable != null) {
        			drawable.setState(DrawableHolder2.stateAttrs);
				}
    			holder.owner = null;
				return;
        	}
			default: {
				LauncherMarker task = (LauncherMarker) target;
				try {
					if (false) {
						throw (IOException) null;
					}
					ShellExecutor2 instance = ShellExecutor2.getInstance();
					// The task is handed over only while refCount is at least 1; otherwise it is
					// dropped. An IOException is logged under the "LIBSU" tag.
					if (instance.refCount >= 1) {
						instance.execute(task);
					}
				} catch (IOException e) {
					ShellLog.logError("LIBSU", e);
				}
				return;
        	}
		}
	}
}
