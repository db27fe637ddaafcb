/*
 * Sets isLike to 1 or 0 on every reflection row whose name matches, using the SQLiteConnection
 * given to invoke. It returns an Integer taken from the connection after the update, and closes
 * the statement on both the normal and the failing path.
 */
package app.data;

import kotlin.jvm.functions.Function1;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

public final class ReflectionLikeUpdate implements Function1 {
    public final boolean liked;
    public final String name;

    public ReflectionLikeUpdate(String name, boolean liked) {
        this.liked = liked;
        this.name = name;
    }

    @Override // ValueCallback
    public final Object invoke(Object value) {
        try {
            int likedValue = (int) (this.liked ? 1 : 0);
            SQLiteConnection connection = (SQLiteConnection) value;
            String sql = "UPDATE reflection SET isLike = ? WHERE name = ?";
            SQLiteStatement statement = connection.prepare(sql);
            Integer changedRows;
            try {
                statement.bindLong(1, (long) likedValue);
                String str = this.name;
                if (str == null) {
                    // A null name binds NULL, and because name = NULL is never true in SQL, no row
                    // changes.
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, str);
                }
                statement.step();
                changedRows = com.bumptech.glide.d.M(connection);
            } catch (Throwable th) {
                statement.close();
                throw th;
            }
            statement.close();
            return changedRows;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Throws any Throwable, checked or not, without a throws clause. The cast to T is erased, so
     * the original exception reaches the caller unwrapped.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
