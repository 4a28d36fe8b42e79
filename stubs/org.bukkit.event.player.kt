// Stand-in for the Bukkit 1.8 API.
package org.bukkit.event.player

class PlayerJoinEvent(val player: org.bukkit.entity.Player) : org.bukkit.event.Event()
