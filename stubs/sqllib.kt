// Stand-in for the SQL library of the maker.
package brivinex.gmail.com.sqllib.abstraction.database

class UserData(val settings: Map<String, Any>)

class DatabaseData(data: UserData) {
  val connection = with(data.settings) {
    java.sql.DriverManager.getConnection("jdbc:mysql://${get("host")}:${get("port")}/${get("database")}", "${get("username")}", "${get("password")}")!!
  }
}
