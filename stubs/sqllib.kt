// Stand-in for the maker's SQL library: brivinex.gmail.com.sqllib.abstraction.database.
package brivinex.gmail.com.sqllib.abstraction.database

class UserData(val host: String, val port: String, val database: String, val username: String, val password: String)

class DatabaseData(data: UserData) {
  val connection = java.sql.DriverManager.getConnection("jdbc:mysql://${data.host}:${data.port}/${data.database}", data.username, data.password)!!
}
