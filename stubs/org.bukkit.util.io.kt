// Stand-in for Bukkit 1.8.
package org.bukkit.util.io

import java.io.*

class BukkitObjectOutputStream(output: OutputStream) : ObjectOutputStream(output)

/**
 * Plain Java deserialization here, unlike Bukkit, which also rebuilds ConfigurationSerializable
 * objects such as item stacks.
 */
class BukkitObjectInputStream(input: InputStream) : ObjectInputStream(input)
