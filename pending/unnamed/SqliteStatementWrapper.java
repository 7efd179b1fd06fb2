/*
 * Exposes an Android SQLiteStatement through StatementContract. Each execute and query call goes
 * straight to the wrapped statement, which is also handed to StatementBase.
 */
package unnamed;

import android.database.sqlite.SQLiteStatement;

public final class SqliteStatementWrapper extends StatementBase implements StatementContract {
    public final SQLiteStatement statement;

    public SqliteStatementWrapper(SQLiteStatement statement) {
        super(statement);
        this.statement = statement;
    }

    @Override
    public final void execute() {
        this.statement.execute();
    }

    @Override
    public final int executeUpdateDelete() {
        return this.statement.executeUpdateDelete();
    }

    @Override
    public final long executeInsert() {
        // SQLiteStatement.executeInsert returns the new row ID, or -1 if the insert fails.
        return this.statement.executeInsert();
    }

    @Override
    public final long simpleQueryForLong() {
        // The platform reads the first column of the first row and throws if the query returns no
        // rows.
        return this.statement.simpleQueryForLong();
    }

    @Override
    public final String simpleQueryForString() {
        return this.statement.simpleQueryForString();
    }
}
