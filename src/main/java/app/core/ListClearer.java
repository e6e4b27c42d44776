package app.core;

import androidx.annotation.NonNull;

import java.util.List;

public final class ListClearer implements FactoryPools.Cleaner {
    @Override
    public final void clear(@NonNull Object obj) {
        List list = (List) obj;
        list.clear();
    }
}
