// Stand-in for commandflow.
package me.fixeddev.commandflow.bukkit.factory

class BukkitModule
