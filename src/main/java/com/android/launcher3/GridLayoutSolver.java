/*
 * Lays out child widgets for a constraint solver in one of three modes: the first chain item
 * alone, every chain item in order, or a grid. In grid mode, column heads are chained across the
 * container and row heads down it, and every other cell is pinned to the edges of its column head
 * and row head. The match helpers work out a child's width or height from the available space or
 * from its aspect ratio. When a child needs remeasuring, they route it through measureChild, which
 * fills one shared result object and asks the container's chain solver to measure.
 * applyConstraints clears needsLayout once the constraints are in place.
 */
package com.android.launcher3;

import java.util.ArrayList;

public final class GridLayoutSolver extends SolverBase {
    /**
     * Grid dimensions as {columns, rows}, read only by the grid mode of applyConstraints.
     */
    public int[] gridSize;
    /**
     * Cell widgets, indexed row-major by default or column-major when orientation is 1; the first
     * gridCount entries are reset before each grid pass.
     */
    public SolverWidget[] grid;
    public ArrayList items;
    public int lastSize;
    public boolean needsLayout;
    /**
     * Reused by every measureChild call; each call overwrites the request fields, so it only ever
     * holds the latest request and answer.
     */
    public MeasureResult2 measureResult;
    public ChainSolver chainSolver;
    /**
     * Column heads, one per column; every other cell in a column takes its left and right edges
     * from this head.
     */
    public SolverWidget[] horizontalChain = null;
    /**
     * Row heads, one per row; every other cell in a row takes its top and bottom edges from this
     * head.
     */
    public SolverWidget[] verticalChain = null;
    /**
     * Selects the layout in applyConstraints: 0 lays out only the first item, 1 lays out each
     * item, 2 builds the grid, and any other value adds nothing beyond the base constraints.
     */
    public int mode = 0;
    public int bottomMargin = 0;
    public int rightMargin = 0;
    public float firstRowBias;
    public int firstRowLeftMargin = 0;
    public int firstRowTopMargin = 0;
    public float firstColumnBias;
    public int firstColumnLeftMargin = 0;
    public int firstColumnTopMargin = 0;
    public float lastBias;
    public int horizontalSpacing = 0;
    public int verticalSpacing = 0;
    public int orientation = 0;
    public int spanCount = 0;
    public float horizontalWeight;
    public float verticalWeight;
    public float secondaryBias;
    public int horizontalCount = 0;
    public int verticalSize = 0;
    public int rtl = 0;
    public int verticalCount = 0;
    public int extraSize;
    public int extraIndex = 0;
    public int gridCount = 0;
    public int horizontalAlign;
    public int verticalAlign;
    public int maxElements;

    /**
     * Writes the request into measureResult, has the chain solver measure the widget, then copies
     * the measured width, height and baseline back onto the widget.
     */
    public final void measureChild(int size, int orientation, int behavior, int otherSize, SolverWidget solverWidget) {
        ChainSolver solver;
        // Takes the container's solver when this widget has none of its own
        while (true) {
            solver = this.chainSolver;
            if (solver != null) {
                break;
            }
            SolverWidget parent = this.container;
            if (parent == null) {
                break;
            }
            this.chainSolver = ((VirtualWidget) parent).chainSolver;
        }
        MeasureResult2 result = this.measureResult;
        result.orientation = orientation;
        result.behavior = behavior;
        result.size = size;
        result.otherSize = otherSize;
        solver.measure(solverWidget, result);
        solverWidget.setMeasuredWidth(result.width);
        solverWidget.setMeasuredHeight(result.height);
        solverWidget.hasBaseline = result.hasBaseline;
        int baseline = result.baseline;
        solverWidget.baseline = baseline;
        // Overrides the flag copied two lines up, so a widget counts as having a baseline only
        // when its baseline is positive.
        solverWidget.hasBaseline = baseline > 0;
    }

    /**
     * A null widget gives 0, and any horizontal behavior other than 3 gives the widget's current
     * width unchanged.
     */
    public final int resolveHorizontalMatch(SolverWidget solverWidget, int available) {
        if (solverWidget == null) {
            return 0;
        }
        int[] behaviors = solverWidget.behaviors;
        if (behaviors[0] == 3) {
            int matchMode = solverWidget.horizontalMatch;
            if (matchMode == 0) {
                return 0;
            }
            if (matchMode == 2) {
                // Truncated share of the available space: a horizontalRatio of 0.5 with 301
                // available gives 150. The widget is remeasured only when this differs from its
                // current width.
                int width = (int) (solverWidget.horizontalRatio * available);
                if (width != solverWidget.getWidth()) {
                    measureChild(1, width, behaviors[1], solverWidget.getHeight(), solverWidget);
                }
                return width;
            }
            if (matchMode == 1) {
                return solverWidget.getWidth();
            }
            if (matchMode == 3) {
                // Rounded to nearest: a height of 101 with a dimensionRatio of 1.5 gives 151.5 +
                // 0.5, which becomes 152.
                return (int) ((solverWidget.getHeight() * solverWidget.dimensionRatio) + 0.5f);
            }
        }
        return solverWidget.getWidth();
    }

    /**
     * Vertical counterpart of resolveHorizontalMatch, driven by behaviors[1], verticalMatch and
     * verticalRatio; match mode 3 derives the height from the width.
     */
    public final int resolveVerticalMatch(SolverWidget solverWidget, int available) {
        if (solverWidget == null) {
            return 0;
        }
        int[] behaviors = solverWidget.behaviors;
        int verticalBehavior = behaviors[1];
        int shift = 1 >> 3;
        if (verticalBehavior == 3) {
            int matchMode = solverWidget.verticalMatch;
            if (matchMode == 0) {
                return 0;
            }
            if (matchMode == 2) {
                int height = (int) (solverWidget.verticalRatio * available);
                if (height != solverWidget.getHeight()) {
                    measureChild(behaviors[0], solverWidget.getWidth(), 1, height, solverWidget);
                }
                return height;
            }
            if (matchMode == 1) {
                return solverWidget.getHeight();
            }
            if (matchMode == 3) {
                return (int) ((solverWidget.getWidth() * solverWidget.dimensionRatio) + 0.5f);
            }
        }
        return solverWidget.getHeight();
    }

    @Override
    public final void resetWidgets() {
        for (int i = 0; i < this.widgetCount; i++) {
            SolverWidget solverWidget = this.widgets[i];
        }
    }

    @Override
    public final void applyConstraints(SolverSystem solverSystem) {
        // Base constraints go in first, so the chain or grid links below are added on top of them.
        super.applyConstraints(solverSystem);
        SolverWidget parent = this.container;
        boolean isRtl;
        if (parent != null) {
            // Direction comes from the container; with no container the layout runs left to right.
            isRtl = ((VirtualWidget) parent).isRtl;
        } else {
            isRtl = false;
        }
        int mode = this.mode;
        ArrayList itemList = this.items;
        if (mode != 0) {
            if (mode != 1) {
                if (mode == 2 && this.gridSize != null && this.horizontalChain != null && this.verticalChain != null) {
                    // Clears earlier connections on the first gridCount cells, so links from a
                    // previous pass do not pile up.
                    for (int i = 0; i < this.gridCount; i++) {
                        this.grid[i].reset();
                    }
                    int[] size = this.gridSize;
                    int columns = size[0];
                    int rows = size[1];
                    SolverWidget previous = null;
                    for (int column = 0; column < columns; column++) {
                        int index = column;
                        if (isRtl) {
                            // In right-to-left, position 0 reads the last column head; with 3
                            // columns, positions 0, 1 and 2 read heads 2, 1 and 0.
                            index = (columns - column) - 1;
                        }
                        SolverWidget columnHead = this.horizontalChain[index];
                        // Visibility 8 marks a gone widget
                        if (columnHead != null && columnHead.visibility != 8) {
                            SolverAnchor solverAnchor = columnHead.left;
                            // The edge links depend on the loop position, not on visibility, so if
                            // the head at position 0 is gone, no head is tied to the left edge.
                            if (column == 0) {
                                columnHead.connect(solverAnchor, this.left, this.firstRowLeftMargin);
                                columnHead.topMargin = this.firstRowTopMargin;
                                columnHead.verticalBias = this.firstRowBias;
                            }
                            if (column == columns - 1) {
                                columnHead.connect(columnHead.right, this.right, this.rightMargin);
                            }
                            // Neighbours are linked both ways, with the spacing on the forward
                            // link; because previous skips gone heads, the link jumps over a gone
                            // column.
                            if (column > 0 && previous != null) {
                                columnHead.connect(solverAnchor, previous.right, this.horizontalSpacing);
                                previous.connect(previous.right, solverAnchor, 0);
                            }
                            previous = columnHead;
                        }
                    }
                    previous = null;
                    // Row heads form the same kind of chain from top to bottom, with no
                    // right-to-left reversal.
                    for (int row = 0; row < rows; row++) {
                        SolverWidget rowHead = this.verticalChain[row];
                        if (rowHead != null && rowHead.visibility != 8) {
                            SolverAnchor topAnchor = rowHead.top;
                            if (row == 0) {
                                rowHead.connect(topAnchor, this.top, this.firstColumnTopMargin);
                                rowHead.leftMargin = this.firstColumnLeftMargin;
                                rowHead.horizontalBias = this.firstColumnBias;
                            }
                            if (row == rows - 1) {
                                rowHead.connect(rowHead.bottom, this.bottom, this.bottomMargin);
                            }
                            if (row > 0 && previous != null) {
                                rowHead.connect(topAnchor, previous.bottom, this.verticalSpacing);
                                previous.connect(previous.bottom, topAnchor, 0);
                            }
                            previous = rowHead;
                        }
                    }
                    // This loop indexes horizontalChain by the column position directly, so
                    // direction changes only the order of the head chain.
                    for (int column = 0; column < columns; column++) {
                        for (int row = 0; row < rows; row++) {
                            // With 3 columns and 2 rows, the cell at column 1, row 1 gets index
                            // 1*3+1 = 4; with orientation 1 it gets the column-major index 1*2+1 =
                            // 3.
                            int cellIndex = (row * columns) + column;
                            if (this.orientation == 1) {
                                cellIndex = (column * rows) + row;
                            }
                            SolverWidget[] cells = this.grid;
                            // When the grid holds fewer cells than columns times rows, the
                            // remaining positions stay empty.
                            if (cellIndex < cells.length) {
                                SolverWidget cell = cells[cellIndex];
                                if (cell != null && cell.visibility != 8) {
                                    SolverWidget columnHead = this.horizontalChain[column];
                                    SolverWidget rowHead = this.verticalChain[row];
                                    // A head keeps the chain links set above instead of being
                                    // pinned to itself.
                                    if (cell != columnHead) {
                                        cell.connect(cell.left, columnHead.left, 0);
                                        cell.connect(cell.right, columnHead.right, 0);
                                    }
                                    if (cell != rowHead) {
                                        cell.connect(cell.top, rowHead.top, 0);
                                        cell.connect(cell.bottom, rowHead.bottom, 0);
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                int count = itemList.size();
                // Each item receives its index and whether it is last; in mode 0 only the first
                // item runs, and it is flagged as last.
                for (int i = 0; i < count; i++) {
                    ((ChainItem) itemList.get(i)).layout(i, isRtl, i == count - 1);
                }
            }
        } else if (itemList.size() > 0) {
            ((ChainItem) itemList.get(0)).layout(0, isRtl, true);
        }
        // Cleared after every mode, including when mode 2 has no grid or chains and adds nothing.
        this.needsLayout = false;
    }
}
