/*
 * Turns Android MotionEvents into a FolderItemHolder of MotionPointer records, giving each Android
 * pointer id a long id from a counter that only grows. The id map, the marked pointers and the
 * last tool type and source persist across calls, so events must arrive in delivery order. Each
 * call clears and refills the shared pointers list with one record per pointer.
 */
package com.android.launcher3;

import android.os.Build;
import android.util.SparseBooleanArray;
import android.util.SparseLongArray;
import android.view.MotionEvent;

import java.util.ArrayList;

public final class MotionEventConverter {
    /**
     * Maps each Android pointer id to the converter's long id; entries stay between events until
     * the pointer lifts unmarked, disappears from an event or state is cleared.
     */
    public final SparseLongArray pointerIndexMap = new SparseLongArray();
    /**
     * Pointers marked at down with tool type 3 or by a hover action; a marked pointer keeps its id
     * when it lifts.
     */
    public final SparseBooleanArray stylusPointers = new SparseBooleanArray();
    public final ArrayList pointers = new ArrayList();
    public int lastSource;
    public int lastToolType;
    public long nextPointerId;

    /**
     * Tool type codes are never negative, so the first single-pointer event always records its
     * tool type and source.
     */
    public MotionEventConverter() {
        this.lastToolType = -1;
        this.lastSource = -1;
    }

    public final void removePointer(int androidId) {
        this.stylusPointers.delete(androidId);
        this.pointerIndexMap.delete(androidId);
    }

    public final FolderItemHolder convert(MotionEvent event, ViewHost viewHost) {
        int index;
        int androidId;
        long id2;
        switch (event.getActionMasked()) {
            // ACTION_CANCEL and ACTION_OUTSIDE drop all mappings and emit nothing; nextPointerId
            // is kept, so later pointers still get new ids.
            case 3:
            case 4:
                this.pointerIndexMap.clear();
                this.stylusPointers.clear();
                
                return null;
            default:
                break;
        }

        // 工具类型或输入源改变时清除映射
        if (event.getPointerCount() == 1) {
            int toolType = event.getToolType(0);
            int source = event.getSource();
            // Only single-pointer events are checked, so a new tool joining an ongoing multi-touch
            // gesture doesn't reset ids.
            if (toolType != this.lastToolType || source != this.lastSource) {
                this.lastToolType = toolType;
                this.lastSource = source;
                this.stylusPointers.clear();
                this.pointerIndexMap.clear();
            }
        }
        switch (event.getActionMasked()) {
            case 0: // ACTION_DOWN
            case 5: // ACTION_POINTER_DOWN
                index = event.getActionIndex();
                androidId = event.getPointerId(index);
                // A pointer already mapped, such as one kept after a marked lift, reuses its id;
                // otherwise it takes the counter, e.g. the first down maps its pointer to 0 and
                // leaves the counter at 1.
                if (this.pointerIndexMap.indexOfKey(androidId) < 0) {
                    SparseLongArray sparseLongArray = this.pointerIndexMap;
                    long nextPointerId = this.nextPointerId;
                    this.nextPointerId = 1 + nextPointerId;
                    sparseLongArray.put(androidId, nextPointerId);
                    if (event.getToolType(index) == 3) {
                        this.stylusPointers.put(androidId, true);
                        break;
                    }
                }
                break;
            case 9: // ACTION_HOVER_ENTER
                index = event.getPointerId(0);
                if (this.pointerIndexMap.indexOfKey(index) < 0) {
                    this.pointerIndexMap.put(index, this.nextPointerId++);
                    break;
                }
                break;
        }

        boolean isHoverEvent;
        // 此事件是否为悬停事件
        switch (event.getActionMasked()) {
            case 7: // ACTION_HOVER_MOVE
            case 9: // ACTION_HOVER_ENTER
            case 10: // ACTION_HOVER_EXIT
                isHoverEvent = true;
                break;
            default:
                isHoverEvent = false;
                break;
        }
        // True for ACTION_SCROLL, which is used below to decide the pressed state.
        boolean isHoverEvent2 = event.getActionMasked() == MotionEvent.ACTION_SCROLL;
        // 标记悬停事件的指针
        if (isHoverEvent) {
            // Marking the acting pointer keeps its mapping alive when it later lifts.
            this.stylusPointers.put(event.getPointerId(event.getActionIndex()), true);
        }
        // 抬起的指针索引（ACTION_UP 或 ACTION_POINTER_UP），否则为-1
        switch (event.getActionMasked()) {
            case 1: // ACTION_UP
                index = 0;
                break;
            case 6: // ACTION_POINTER_UP
                index = event.getActionIndex();
                break;
            default:
                index = -1;
                break;
        }
        this.pointers.clear();
        int l = event.getPointerCount();
        for (int i = 0; i < l; i++) {
            boolean kExtendedTouchIsTrue;
            // 指针悬停时未按下
            if (isHoverEvent
                    || i == index
                    // 滚动时无触摸
                    || (isHoverEvent2 && event.getButtonState() == 0)) {
                // Pressed is false for every pointer of a hover event, for the lifting pointer and
                // for a scroll with no buttons down; e.g. ACTION_POINTER_UP at index 1 of two
                // pointers gives pointer 0 pressed and pointer 1 not.
                kExtendedTouchIsTrue = false;
            } else {
                kExtendedTouchIsTrue = true;
            }

            // 获取pointerId
            androidId = event.getPointerId(i);
            int keyIndex = this.pointerIndexMap.indexOfKey(androidId);
            if (keyIndex >= 0) {
                id2 = this.pointerIndexMap.valueAt(keyIndex);
            } else {
                // Pointers first seen after their down, e.g. in a move, get a new id here.
                id2 = this.nextPointerId;
                this.nextPointerId++;
                this.pointerIndexMap.put(androidId, id2);
            }

            float pressure = event.getPressure(i);
            long coordinatePackLongToInt = Launcher2.packCoords(event.getX(i), event.getY(i));
            long originalPosition = OffsetHelper.copy(coordinatePackLongToInt, 0.0F, 3);
            {
                long packCoords;
                long packCoords2;
                // getRawX and getRawY cover only the first pointer, so its local position is
                // derived from the raw screen position; before API 29 other pointers map their
                // local position to the screen instead.
                if (i == 0) {
                    packCoords = Launcher2.packCoords(event.getRawX(), event.getRawY());
                    packCoords2 = viewHost.screenToLocal(packCoords);
                } else if (Build.VERSION.SDK_INT >= 29) {
                    // API 29 起可直接取得各指针的原始坐标
                    packCoords = RawCoordinatesApi29.INSTANCE.getRawPosition(event, i);
                    packCoords2 = viewHost.screenToLocal(packCoords);
                } else {
                    packCoords = viewHost.localToScreen(coordinatePackLongToInt);
                    packCoords2 = coordinatePackLongToInt;
                }
                int toolType = event.getToolType(i);
                int toolTypeCode;
                // Stylus maps to 3 and mouse to 2, the reverse of their Android values; unknown
                // and unlisted tool types map to 0.
                switch (toolType) {
                    case MotionEvent.TOOL_TYPE_UNKNOWN:
                        toolTypeCode = 0;
                        break;
                    case MotionEvent.TOOL_TYPE_FINGER:
                        toolTypeCode = 1;
                        break;
                    case MotionEvent.TOOL_TYPE_STYLUS:
                        toolTypeCode = 3;
                        break;
                    case MotionEvent.TOOL_TYPE_MOUSE:
                        toolTypeCode = 2;
                        break;
                    case MotionEvent.TOOL_TYPE_ERASER:
                        toolTypeCode = 4;
                        break;
                    default:
                        toolTypeCode = 0;
                        break;
                }
                ArrayList<HistoricalSample> samples = new ArrayList<>(event.getHistorySize());
                int m = event.getHistorySize();
                for (int j = 0; j < m; j++) {
                    float x2 = event.getHistoricalX(i, j);
                    float y2 = event.getHistoricalY(i, j);
                    // Samples with NaN or infinite coordinates are skipped, so the list can be
                    // shorter than the history size.
                    if (!Float.isInfinite(x2) && !Float.isNaN(x2) && !Float.isInfinite(y2) && !Float.isNaN(y2)) {
                        long packHistoricalCoords = Launcher2.packCoords(x2, y2);
                        samples.add(new HistoricalSample(
                                event.getHistoricalEventTime(j),
                                packHistoricalCoords,
                                packHistoricalCoords));
                    }
                }
                long scrollAxisValue = 0L;
                if (event.getActionMasked() == MotionEvent.ACTION_SCROLL) {
                    // Horizontal scroll becomes x and negated vertical scroll y; adding 0.0F turns
                    // -0.0 into 0.0, so vertical 0 gives y 0.0 and vertical 1.0 gives -1.0.
                    scrollAxisValue = Launcher2.packCoords(event.getAxisValue(10), -event.getAxisValue(9) + 0.0F);
                }
                // Read after this event's marks, so a hovering pointer reports true on the same
                // event.
                boolean hoverPointer = stylusPointers.get(event.getPointerId(i), false);
                long eventTime = event.getEventTime();
                pointers.add(new MotionPointer(
                        id2,
                        eventTime,
                        packCoords,
                        packCoords2,
                        kExtendedTouchIsTrue,
                        pressure,
                        toolTypeCode,
                        hoverPointer,
                        samples,
                        scrollAxisValue,
                        originalPosition));
            }
        }
        // ACTION_UP / ACTION_POINTER_UP 后删除映射项
        switch (event.getActionMasked()) {
            case 1: //ACTION_UP
            case 6: //ACTION_POINTER_UP
                // 已标记的指针抬起时不删除
                androidId = event.getPointerId(event.getActionIndex());
                // Unmarked pointers lose their id here, so pressing again gives them a new one.
                if (!this.stylusPointers.get(androidId, false)) {
                    this.pointerIndexMap.delete(androidId);
                    this.stylusPointers.delete(androidId);
                }
                break;
        }
        // 删除当前MotionEvent中不存在的任何其他指针
        if (this.pointerIndexMap.size() > event.getPointerCount()) {
            // Pruning runs only when the map holds more entries than the event has pointers, and
            // walking from the end keeps removeAt from shifting unvisited entries; e.g. three
            // mapped pointers and a two-pointer event remove the missing one.
            for (int i = this.pointerIndexMap.size() - 1; i >= 0; i--) {
                androidId = this.pointerIndexMap.keyAt(i);
                int m = event.getPointerCount();
                boolean found = false;
                for (int j = 0; j < m; j++) {
                    if (event.getPointerId(j) == androidId) {
                        found = true;
                        break;
                    }
                }
                if (!found) {
                    this.pointerIndexMap.removeAt(i);
                    this.stylusPointers.delete(androidId);
                }
            }
        }
        event.getEventTime();
        return new FolderItemHolder(this.pointers, event, false);
    }
}
