/*
 * Wraps a navigation controller in a zero-argument function that pops its back stack once on each
 * invoke and returns Unit.
 */
package app.core;

import kotlin.Unit;

import androidx.navigation.NavHostController;

import kotlin.jvm.functions.Function0;

/**
 * 返回上一级
 * */
public final class PopBackStackAction extends ArityFunction implements Function0 {

    public final NavHostController controller;

    public PopBackStackAction(NavHostController controller) {
        // The 0 passed up matches the zero parameters of Function0.
        super(0);
        this.controller = controller;
    }

    @Override
    public final Object invoke() {
        controller.popBackStack();
        return Unit.INSTANCE;
    }
}
