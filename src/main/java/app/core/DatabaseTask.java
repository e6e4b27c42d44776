/*
 * Runs one of two static actions on the given QueryInterceptorDatabase when executed. Task type 0
 * selects the first action.
 */
package app.core;

import androidx.room.QueryInterceptorDatabase;

public final class DatabaseTask implements Runnable {
    public final int taskType;

    public final QueryInterceptorDatabase database;

    public DatabaseTask(QueryInterceptorDatabase queryInterceptorDatabase, int i) {
        this.taskType = i;
        this.database = queryInterceptorDatabase;
    }

    @Override
    public final void run() {
        // The type is not validated, so any value other than 0, such as 5, takes the default
        // branch.
        switch (this.taskType) {
            case 0:
                QueryInterceptorDatabase.偣炱嘵蟴峗舟轛(this.database);
                return;
            default:
                QueryInterceptorDatabase.旞莍癡(this.database);
                return;
        }
    }
}
