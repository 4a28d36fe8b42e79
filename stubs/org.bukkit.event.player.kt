// Stand-in for Bukkit 1.8.
package org.bukkit.event.player

class PlayerJoinEvent(val player: org.bukkit.entity.Player) : org.bukkit.event.Event()
