/*
 * Paints background decorations behind RecyclerView rows. In mode 0 it hands drawing to a
 * HeaderProvider. Otherwise it reads each visible row's SectionStyle from the AllAppsModel's
 * adapter items and fills that row's own SectionDrawable. Rows whose style shows a badge are
 * instead gathered into one shared section, which is painted once after every row has been
 * visited.
 */
package com.android.launcher3;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.Map;

public final class DrawerItemDecoration extends DecorationBase {
    /**
     * Cast to HeaderProvider in mode 0 and to AllAppsModel in any other mode, so it must hold the
     * matching type before drawing. The no-argument constructor leaves it null.
     */
    public Object target;
    // Selects which kind of target this decoration draws for
    public final int mode;

    public DrawerItemDecoration() {
        mode = 0;
    }

    /**
     * Mode 2 takes the default branch, as any value other than 0 would.
     */
    public DrawerItemDecoration(AllAppsModel target) {
        mode = 2;
        this.target = target;
    }

    @Override
    public final void drawDecorations(Canvas canvas, RecyclerView parent) {
        switch (mode) {
            case 0: {
                ((HeaderProvider) target).drawHeaders(canvas);
                break;
            }
            default: {
                // Uses a single fixed key, so each draw pass builds at most one merged section.
                Map<String, PrivateAppsSection> sectionMap = new HashMap<>();
                for (int i = 0; i < parent.getChildCount(); i++) {
                    View child = parent.getChildAt(i);
                    int position = parent.getChildAdapterPosition(child);

                    // Skips children with no adapter position and positions beyond the model's
                    // item list, so the get below stays in range.
                    if (position < 0 || (((AllAppsModel) target).adapterItems.size() <= position))
                        continue;

                    SectionStyle style = ((AllAppsModel) target).adapterItems.get(position).decoration;
                    if (style == null) continue;

                    SectionDrawable drawable = style.icon;
                    if (style.showBadge) {
                        // Private app rows are merged into a single background
                        PrivateAppsSection newSection = sectionMap.getOrDefault("private_apps",
                            new PrivateAppsSection(
                                drawable,
                                parent.getPaddingLeft(),
                                parent.getPaddingRight()
                            )
                        );
                        if (newSection != null) {
                            // Grows the section to cover this row. The bottom uses scaled height,
                            // so a 100px row at y 40 with scaleY 0.5 covers 40 to 90.
                            newSection.bounds.union(
                                child.getLeft(),
                                child.getY(),
                                child.getRight(),
                                child.getY() + (int) (child.getHeight() * child.getScaleY())
                            );
                            // Flags are ORed, so one rounded or edge row marks the whole merged
                            // background.
                            newSection.roundedTop |= drawable.roundedTop;
                            newSection.roundedBottom |= drawable.roundedBottom;
                            newSection.leftEdge |= drawable.leftEdge;
                            newSection.rightEdge |= drawable.rightEdge;
                        }
                        sectionMap.put("private_apps", newSection);
                        continue;
                    }

                    if (child == null) {
                        drawable.getClass();
                        continue;
                    }

                    drawable.paint.setColor(drawable.color);
                    drawable.paint.setAlpha(drawable.alpha);
                    drawable.bounds.set(
                        child.getLeft(), child.getY(), child.getRight(),
                        child.getY() + (int) (child.getHeight() * child.getScaleY())
                    );
                    drawable.draw(canvas);
                }

                // Runs after the loop, so the merged section covers every badge row seen.
                for (PrivateAppsSection privateSection : sectionMap.values()) {
                    privateSection.updateBounds();
                    RectF bounds = privateSection.bounds;
                    // Overrides the horizontal extent after updateBounds. For example, a 1080-wide
                    // canvas with 16px padding on each side spans 16 to 1064.
                    bounds.left = privateSection.paddingLeft;
                    bounds.right = canvas.getWidth() - privateSection.paddingRight;
                    Paint paint = privateSection.paint;
                    paint.setColor(privateSection.color);
                    paint.setAlpha(privateSection.alpha);
                    privateSection.draw(canvas);
                }
            }
        }
    }
}
