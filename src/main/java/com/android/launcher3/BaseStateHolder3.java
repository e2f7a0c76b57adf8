/*
 * Abstract StateMachine subclass that adds no members of its own.
 */
package com.android.launcher3;

public abstract class BaseStateHolder3 extends StateMachine {}
