/*
 * Opens a database from the given user data and creates the backpacks table if it does not exist.
 * The connection is stored only when both steps succeed. On an SQLException the message is logged
 * and getDatabaseData keeps returning null.
 */
package brivinex.gmail.com.backpacksystem.plugin.initializer;

import java.sql.SQLException;

import brivinex.gmail.com.backpacksystem.plugin.logger.Logger;
import brivinex.gmail.com.sqllib.abstraction.database.*;

public class SQLInitializer {

  private final UserData userData;
  private DatabaseData databaseData;

  public SQLInitializer(UserData userData) { this.userData = userData; }

  public void init() {
    try {
      final DatabaseData connected = new DatabaseData(userData);
      connected.getConnection().createStatement().execute("CREATE TABLE IF NOT EXISTS backpacks (uuid CHAR(36) PRIMARY KEY, contents MEDIUMTEXT)");
      databaseData = connected;
    } catch (SQLException exception) {
      Logger.log("&cCould not use MySQL: " + exception.getMessage());
    }
  }

  public DatabaseData getDatabaseData() { return databaseData; }
}
