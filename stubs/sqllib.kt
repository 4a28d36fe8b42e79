// Stand-in for the maker's SQL library: brivinex.gmail.com.sqllib.abstraction.database.
package brivinex.gmail.com.sqllib.abstraction.database

// The settings of a MySQL server: host, port, database, username, password.
class UserData(val settings: Map<String, Any>)

class DatabaseData(data: UserData) {
  val connection = with(data.settings) {
    java.sql.DriverManager.getConnection("jdbc:mysql://${get("host")}:${get("port")}/${get("database")}", "${get("username")}", "${get("password")}")!!
  }
}
