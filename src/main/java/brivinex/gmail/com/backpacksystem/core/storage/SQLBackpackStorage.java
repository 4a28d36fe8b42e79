/*
 * Persists backpacks as rows of a backpacks table keyed by the UUID string. Every query goes
 * through one helper, which binds string parameters in order. The helper returns the first column
 * of the first row, or null when there is no result set or no row. REPLACE inserts a row for a new
 * owner and overwrites the row of an existing one.
 */
package brivinex.gmail.com.backpacksystem.core.storage;

import java.sql.*;
import java.util.UUID;

import brivinex.gmail.com.sqllib.abstraction.database.DatabaseData;

public class SQLBackpackStorage extends BackpackStorage {

  private final DatabaseData databaseData;

  public SQLBackpackStorage(DatabaseData databaseData) { this.databaseData = databaseData; }

  @Override protected String read(UUID uuid) { return execute("SELECT contents FROM backpacks WHERE uuid = ?", uuid.toString()); }

  @Override protected void write(UUID uuid, String contents) { execute("REPLACE INTO backpacks VALUES (?, ?)", uuid.toString(), contents); }

  @Override public void removeInData(UUID uuid) { execute("DELETE FROM backpacks WHERE uuid = ?", uuid.toString()); }

  private String execute(String sql, String... values) {
    try (PreparedStatement statement = databaseData.getConnection().prepareStatement(sql)) {
      for (int index = 0; index < values.length; index++) {
        statement.setString(index + 1, values[index]);
      }
      // execute returns true only when the statement yields a result set, as SELECT does; REPLACE
      // and DELETE therefore give null here.
      final ResultSet resultSet = statement.execute() ? statement.getResultSet() : null;
      return resultSet != null && resultSet.next() ? resultSet.getString(1) : null;
    } catch (SQLException exception) {
      throw new IllegalStateException(exception);
    }
  }
}
