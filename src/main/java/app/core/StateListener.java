package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

/**
 * 状态订阅者
 * @param <S> 状态数据的类型
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public abstract class StateListener<S> {

    /**
     * 接收最新的状态数据
     * @param state 状态数据
     */
    public abstract void onUpdate(@NonNull S state);

    /**
     * 默认空实现，子类可覆盖
     */
    public void onCleared() {
    }
}
