/*
 * Renders a shape group as one node: children built from the group's factories are drawn, measured
 * and merged into a path from last to first, under an optional transform whose matrix and opacity
 * come from a TransformHolder. When the callback asks for isolation, a translucent group with
 * several renderable children is drawn into one saveLayer so its alpha applies once to the
 * composite. The matrix, path and rectangle fields are scratch state shared by draw, getPath and
 * computeBounds.
 */
package com.android.launcher3;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

public final class CompositeDrawable implements Renderable, PathProvider, ElementCollector {

    public final boolean hidden;
    public final ArrayList<ListChangeListener> children;

    public final RectF bounds = new RectF();
    public final Matrix matrix = new Matrix();
    public final Path path = new Path();

    public ArrayList<PathProvider> cachedChildren;
    public TransformHolder maskDrawable;

    public final AlphaPaint paint = new AlphaPaint();
    public final DrawableCallback callback;
    public final RectF tmpBounds = new RectF();

    /**
     * Children come from group.shapes with null results dropped; the first TransformGroup among
     * the shapes, or null if there is none, becomes the transform, and group.closed becomes
     * hidden.
     */
    public CompositeDrawable(DrawableCallback callback, BaseLayer layer, ShapeGroup group,
            AnimationComposition composition) {
        this(callback, layer, group.closed, createShapes(callback, group, composition, layer),
                findTransformGroup(group.shapes));
    }

    private static ArrayList<ListChangeListener> createShapes(DrawableCallback callback, ShapeGroup group,
            AnimationComposition composition, BaseLayer layer) {
        List<TaskFactory> shapes = group.shapes;
        ArrayList<ListChangeListener> newShapes = new ArrayList<>(shapes.size());
        for (int i = 0; i < shapes.size(); i++) {
            ListChangeListener content = shapes.get(i).create(callback, composition, layer);
            if (content != null) {
                newShapes.add(content);
            }
        }
        return newShapes;
    }

    private static TransformGroup findTransformGroup(List<TaskFactory> shapes) {
        for (int i = 0; i < shapes.size(); i++) {
            TaskFactory content = shapes.get(i);
            if (content instanceof TransformGroup) {
                return (TransformGroup) content;
            }
        }
        return null;
    }

    public CompositeDrawable(DrawableCallback callback, BaseLayer layer, boolean hidden,
            ArrayList<ListChangeListener> children, TransformGroup transform) {
        this.callback = callback;
        this.hidden = hidden;
        this.children = children;
        // The holder is attached to the layer and registers this drawable as its listener.
        if (transform != null) {
            TransformHolder transformHolder = new TransformHolder(transform);
            this.maskDrawable = transformHolder;
            transformHolder.attach(layer);
            this.maskDrawable.addListener(this);
        }
        // IterListener children are collected back to front and then called in reverse, which is
        // list order: for children [A, B, C], A runs first; each gets a fresh iterator placed
        // after the last child.
        ArrayList<IterListener> iterators = new ArrayList<>();
        for (int i = children.size() - 1; i >= 0; i--) {
            ListChangeListener content = children.get(i);
            if (content instanceof IterListener) {
                iterators.add((IterListener) content);
            }
        }
        for (int i = iterators.size() - 1; i >= 0; i--) {
            iterators.get(i).onIterate(children.listIterator(children.size()));
        }
    }

    @Override
    public final void invalidate() {
        this.callback.invalidateSelf();
    }

    /**
     * Scans for PathProvider children on the first call only; later calls return the cached list.
     */
    public final List<PathProvider> getDrawables() {
        if (this.cachedChildren == null) {
            ArrayList<PathProvider> drawables = new ArrayList<>();
            for (int i = 0; i < this.children.size(); i++) {
                ListChangeListener content = this.children.get(i);
                if (content instanceof PathProvider) {
                    drawables.add((PathProvider) content);
                }
            }
            this.cachedChildren = drawables;
        }
        return this.cachedChildren;
    }

    @Override
    public final void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        if (this.hidden) {
            return;
        }
        // preConcat puts the group transform before the parent matrix, so points are transformed
        // by the group first.
        this.matrix.set(parentMatrix);
        TransformHolder mask = this.maskDrawable;
        if (mask != null) {
            this.matrix.preConcat(mask.getMatrix());
            LayoutInfo layoutInfo = mask.opacity;
            // Opacity is a percentage scaling the incoming alpha: opacity 50 with parentAlpha 200
            // gives 50 / 100 * 200 / 255 * 255 = 100; with no opacity value the alpha stays as is.
            parentAlpha = (int) ((layoutInfo == null ? 100 : ((Integer) layoutInfo.getValue()).intValue()) / 100.0f
                    * parentAlpha / 255.0f * 255.0f);
        }
        boolean isolated = this.callback.isolated;
        boolean requiresIsolation = false;
        if (isolated) {
            int contentCount = 0;
            int i = 0;
            while (true) {
                if (i >= this.children.size()) {
                    break;
                }
                Object child = this.children.get(i);
                if (child instanceof Renderable) {
                    contentCount++;
                }
                // Only a translucent group with several drawn children needs its own layer.
                if (contentCount >= 2) {
                    requiresIsolation = parentAlpha != 255;
                    break;
                }
                i++;
            }
        }
        if (requiresIsolation) {
            // computeBounds only unions into its output, so the rectangle is zeroed first; the
            // call also resets this.matrix to the same value set above.
            this.bounds.set(0.0f, 0.0f, 0.0f, 0.0f);
            computeBounds(this.bounds, parentMatrix, true);
            AlphaPaint paint = this.paint;
            paint.setAlpha(parentAlpha);
            FrameClock.saveLayer(canvas, this.bounds, paint);
        }
        // Inside the layer children draw opaque and the layer paint applies the alpha; without a
        // layer each child gets the group alpha.
        int m = requiresIsolation ? 255 : parentAlpha;
        for (int i2 = this.children.size() - 1; i2 >= 0; i2--) {
            Object bleh = this.children.get(i2);
            if (bleh instanceof Renderable) {
                ((Renderable) bleh).draw(canvas, this.matrix, m);
            }
        }
        if (requiresIsolation) {
            canvas.restore();
        }
    }

    @Override
    public final Path getPath() {
        // Unlike draw, only the group transform applies, and the same Path object is reset and
        // returned each time, so callers see it change on the next call.
        this.matrix.reset();
        TransformHolder mask = this.maskDrawable;
        if (mask != null) {
            this.matrix.set(mask.getMatrix());
        }
        this.path.reset();
        if (this.hidden) {
            return this.path;
        }
        for (int i = this.children.size() - 1; i >= 0; i--) {
            ListChangeListener content = this.children.get(i);
            if (content instanceof PathProvider) {
                this.path.addPath(((PathProvider) content).getPath(), this.matrix);
            }
        }
        return this.path;
    }

    /**
     * Hands each child, last to first, a before list of contentsBefore plus the children already
     * visited, and an after list of the lower-index children: with children [A, B, C] and
     * contentsBefore [P], C gets [P] and [A, B], B gets [P, C] and [A], A gets [P, C, B] and [].
     */
    @Override
    public final void onListsChanged(List contentsBefore, List contentsAfter) {
        int size = contentsBefore.size();
        int capacity = this.children.size() + size;
        ArrayList<ListChangeListener> before = new ArrayList<>(capacity);
        before.addAll(contentsBefore);
        for (int i = this.children.size() - 1; i >= 0; i--) {
            ListChangeListener content = this.children.get(i);
            content.onListsChanged(before, this.children.subList(0, i));
            before.add(content);
        }
    }

    /**
     * Adds each renderable child's bounds into outBounds without clearing it, under the same
     * combined matrix draw uses; callers reset the rectangle themselves, as draw does.
     */
    @Override
    public final void computeBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        this.matrix.set(parentMatrix);
        TransformHolder mask = this.maskDrawable;
        if (mask != null) {
            this.matrix.preConcat(mask.getMatrix());
        }
        this.tmpBounds.set(0.0f, 0.0f, 0.0f, 0.0f);
        for (int i = this.children.size() - 1; i >= 0; i--) {
            ListChangeListener content = this.children.get(i);
            if (content instanceof Renderable) {
                ((Renderable) content).computeBounds(this.tmpBounds, this.matrix, applyParents);
                outBounds.union(this.tmpBounds);
            }
        }
    }
}
