// Stand-in for commandflow: me.fixeddev.commandflow.bukkit.factory.
package me.fixeddev.commandflow.bukkit.factory

class BukkitModule
