/*
 * Computes extreme times over a graph of GraphNode objects grouped into layers, by recursion. Each
 * step adds a child's weight to the running time, but only for children in a different layer from
 * the parent. A layer's start node also jumps across the layer's duration to its end node in the
 * longest case, and its end node jumps back to the start node in the shortest case. Nodes in a
 * RootLayer end the recursion and return the time they were given.
 */
package com.android.launcher3;

import java.util.ArrayList;

public final class GraphPathSolver {
    public ArrayList edges;
    public GraphLayer layer;

    /**
     * Returns the largest time reachable from node, starting from totalTime, which is also the
     * lowest value the result can take.
     */
    public static long computeLongestPath(GraphNode node, long totalTime) {
        long maxTime = totalTime;
        GraphLayer layer = node.layer;
        if (layer instanceof RootLayer) return totalTime;
        ArrayList children = node.children;
        int n = children.size();
        for (int i = 0; i < n; i++) {
            GraphChild child = (GraphChild) children.get(i);
            if (child instanceof GraphNode) {
                GraphNode childNode = (GraphNode) child;
                if (childNode.layer != layer) {
                    long childTime = childNode.weight + totalTime;
                    maxTime = Math.max(maxTime, computeLongestPath(childNode, childTime));
                }
            }
        }

        // Example: at time 0, with duration 100 and an end node of weight 10 that has no
        // other-layer children, the end node returns 100, so the result is max(0, 100, 90) = 100.
        if (node == layer.startNode) {
            long duration = layer.getDuration();
            GraphNode endNode = layer.endNode;
            long startTime = duration + totalTime;
            long endTime = computeLongestPath(endNode, startTime);
            maxTime = Math.max(Math.max(maxTime, endTime), startTime - endNode.weight);
        }
        return maxTime;
    }

    /**
     * Mirrors computeLongestPath: the result never rises above totalTime, and the layer jump runs
     * from the end node back to the start node by subtracting the duration.
     */
    public static long computeShortestPath(GraphNode node, long totalTime) {
        long minTime = totalTime;
        GraphLayer layer = node.layer;
        if (layer instanceof RootLayer) return totalTime;
        ArrayList children = node.children;
        int n = children.size();
        for (int i = 0; i < n; i++) {
            GraphChild child = (GraphChild) children.get(i);
            if (child instanceof GraphNode) {
                GraphNode childNode = (GraphNode) child;
                if (childNode.layer != layer) {
                    long childTime = childNode.weight + totalTime;
                    minTime = Math.min(minTime, computeShortestPath(childNode, childTime));
                }
            }
        }

        // Example: at time 100, with duration 100 and a start node of weight 10, endTime is 0 and
        // the last term is -10, so the result can go below zero.
        if (node == layer.endNode) {
            long duration = layer.getDuration();
            GraphNode startNode = layer.startNode;
            long endTime = totalTime - duration;
            long startTime = computeShortestPath(startNode, endTime);
            minTime = Math.min(Math.min(minTime, startTime), endTime - startNode.weight);
        }
        return minTime;
    }
}
