/*
 * Declares a final BaseSubscriber subclass that adds no members.
 */
package com.jaldeto.rewardmore.common.core;

import app.core.BaseSubscriber;

public final class MyGlideModule extends BaseSubscriber {
}
